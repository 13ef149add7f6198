/*
 * Binds a list of strings in which one view at a time is marked selected, and reports the
 * selection to ItemListViewModel. Focus and click both go through updateFocus. updateFocus stores
 * views under the key true for the selected view and false for the view to clear, then refreshes
 * both. In touch mode, binding the first item selects it.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qs.base.BaseBindingAdapter;
import qs.binding.TextItemBinding;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import qs.viewmodel.ItemListViewModel;

public class TextListAdapter extends BaseBindingAdapter<String> {
    private final ItemListViewModel model;
    /**
     * Holds at most two views: key true for the currently selected view, key false for the view to
     * unhighlight.
     */
    private final Map<Boolean, View> focusedViews;

    public TextListAdapter(Context context, List<String> list, int layoutId, ItemListViewModel model) {
        super(context, list, layoutId);
        this.model = model;
        this.focusedViews = new HashMap<>();
    }

    /**
     * Moves the current selection into the false slot, so the clicked view takes the true slot and
     * the old one is unhighlighted.
     */
    private void onItemClick(String s, View v) {
        focusedViews.put(false, focusedViews.get(true));
        updateFocus(v, s, true);
    }

    private void onItemFocus(String s, View v, boolean hasFocus) {
        updateFocus(v, s, hasFocus);
    }

    /**
     * A loss of focus stores v under false and so unhighlights it, while the true entry stays
     * highlighted. Only a gain of focus notifies the model.
     */
    private void updateFocus(View v, String s, boolean hasFocus) {
        focusedViews.put(hasFocus, v);

        if (hasFocus) {
            model.onItemSelected(s);
        }

        FocusUtils.setFocused(false,focusedViews.get(false));
        FocusUtils.setFocused(true,focusedViews.get(true));
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String s, int position) {
        TextItemBinding childBinding = (TextItemBinding) binding;
        // 67 is the generated data-binding variable id of the view model
        childBinding.setVariable(67, model);

        // Touch mode has no D-pad focus, so binding position 0 selects the first item and reports
        // it to the model.
        if(DeviceUtils.isTouchMode()){
            if(position==0){
                updateFocus(childBinding.getRoot(),s ,true);
            }
        }

        binding.getRoot().setOnClickListener(v -> onItemClick(s, v));
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocus(s, v, hasFocus));
    }

}
