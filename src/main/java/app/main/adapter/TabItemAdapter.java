/*
 * Binds main tabs for CarTabPresenter in a list adapter. Each tab gets a background selector, a
 * colour list for its title, and either its image or its title shown. Focus changes on the tab
 * layout are posted to run later; updateFocusState then tells the presenter which tab gained focus
 * and restyles the views. Three maps keyed by focus state hold the views last seen with and
 * without focus, so the previous tab can be set back to normal when another one gains focus.
 */
package app.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import qs.base.BaseBindingAdapter;
import qs.binding.TabItemBinding2;
import qs.adapter.BindingAdapters;
import app.prefs.ColorParser;
import app.prefs.FocusUtils;
import app.prefs.NumberUtils;
import app.prefs.ShapeDrawables;
import app.maintab.CarTabPresenter;

public class TabItemAdapter extends BaseBindingAdapter<AppMainTabModel> {
    private final CarTabPresenter viewModel;
    private final ColorParser colorParser;
    /**
     * Key true holds the views of the tab last reported as gaining focus, key false those of the
     * tab last reported as losing it; each entry stays until another event for the same key
     * replaces it.
     */
    private final Map<Boolean, View> textViews;
    private final Map<Boolean, View> indicatorViews;
    private final Map<Boolean, ImageView> imageViews;
    public TabItemAdapter(Context context, List<AppMainTabModel> data, int layoutId, CarTabPresenter viewModel) {
        super(context, data, layoutId);
        this.viewModel = viewModel;
        textViews = new HashMap<>();
        indicatorViews = new HashMap<>();
        imageViews = new HashMap<>();
        colorParser = new ColorParser();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, AppMainTabModel item, int position) {
        TabItemBinding2 itemBinding = (TabItemBinding2) binding;
        itemBinding.setViewModel(viewModel);
        itemBinding.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getNewTabTextSize()[0]);
        itemBinding.layoutTab.setOnFocusChangeListener((view, hasFocus) -> onItemFocusChange(itemBinding, item, position, view, hasFocus));

        // 设置bg color
        String[] tabBgColors = colorParser.parseBgColors(item.getTabBgColor());
        // The background is a selector built from the parsed colour list plus the model's border
        // radius and width.
        itemBinding.layoutTab.setBackground(ShapeDrawables.createBorderSelector(false, Arrays.asList(tabBgColors),
                item.getTabBorderRadius(),
                item.getTabBorderWidth(),
                false));

        // 设置text color
        String[] tabTextColors = colorParser.getTextColors(item.getTabTextColor());
        // Create the ColorStateList
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected}
                },
                new int[]{
                        Color.parseColor(tabTextColors[0]),
                        Color.parseColor(tabTextColors[1])
                }
        );

        // Set the ColorStateList to the TextView
        itemBinding.tvTabTitle.setTextColor(colorStateList);

        // 设置图片
        BindingAdapters.loadImage(itemBinding.ivTabImage, item.getTabImage());
        // An empty image path shows the title at wrap width; otherwise only the image is shown, at
        // the model's scaled tab width.
        if (TextUtils.isEmpty(item.getTabImage())) {
            applyTabWidth(itemBinding.tvTabTitle, item, false);
            itemBinding.ivTabImage.setVisibility(View.GONE);
            itemBinding.tvTabTitle.setVisibility(View.VISIBLE);
        } else {
            applyTabWidth(itemBinding.ivTabImage, item, true);
            itemBinding.ivTabImage.setVisibility(View.VISIBLE);
            itemBinding.tvTabTitle.setVisibility(View.GONE);
        }
    }

    private void onItemFocusChange(TabItemBinding2 itemBinding, AppMainTabModel item, int position, View view, boolean hasFocus) {
        // Posting defers the restyle to the view's message queue, so it runs after the current
        // focus dispatch, with loss and gain handled in the order their events arrived.
        itemBinding.layoutTab.post(() -> onDeferredFocus(itemBinding, item, position, hasFocus));
    }

    private void onDeferredFocus(TabItemBinding2 itemBinding, AppMainTabModel item, int position, boolean hasFocus) {
        updateFocusState(itemBinding, item, position, hasFocus);
    }

    /**
     * Example: focus moves from tab A to tab B. A's loss stores A's views under false, and B's
     * gain calls selectTab and stores B's views under true. The false entry then gets size index 0
     * and the true entry index 1, both read from the model of the tab being handled. FocusUtils
     * marks them unfocused and focused.
     */
    private void updateFocusState(TabItemBinding2 itemBinding, AppMainTabModel appMainTabModel, int position, boolean hasFocus) {
        if (hasFocus) {
            viewModel.selectTab(itemBinding.layoutTab, position);
        }
        textViews.put(hasFocus, itemBinding.tvTabTitle);
        indicatorViews.put(hasFocus, itemBinding.viewIndicator);
        imageViews.put(hasFocus, itemBinding.ivTabImage);

        // The indicator is enabled only while this tab is the one being handled with focus.
        itemBinding.viewIndicator.setEnabled(hasFocus);
        if (textViews.get(false) != null) {
            TextView normalTextView = (TextView) textViews.get(false);
            Objects.requireNonNull(normalTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, appMainTabModel.getNewTabTextSize()[0]);
        }
        if (textViews.get(true) != null) {
            TextView selectedTextView = (TextView) textViews.get(true);
            Objects.requireNonNull(selectedTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, appMainTabModel.getNewTabTextSize()[1]);
        }
        // Entries are null until a tab has both lost and gained focus once; they are passed to
        // FocusUtils as they are.
        FocusUtils.setFocused(false, indicatorViews.get(false), imageViews.get(false), textViews.get(false));
        FocusUtils.setFocused(true, indicatorViews.get(true), imageViews.get(true), textViews.get(true));
    }

    /**
     * Image tabs take the scaled tab width and text tabs wrap their content. Both use 14 as the
     * padding argument. A NumberFormatException is printed and setLayoutParams is skipped.
     */
    private void applyTabWidth(View view, AppMainTabModel item, boolean isShowWidth) {
        try {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (isShowWidth) {
                layoutParams.width = NumberUtils.getScaledWidthOrHeight(item.getTabWidth(), 0, true);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setPadding(NumberUtils.getScaledSizeCompulsive(false, item.getPaddingLR(), 14), 0, NumberUtils.getScaledSizeCompulsive(false, item.getPaddingLR(), 14), 0);
            view.setLayoutParams(layoutParams);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
