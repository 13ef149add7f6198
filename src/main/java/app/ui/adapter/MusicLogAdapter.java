/*
 * Binds play-log entries to item views and keeps one entry visually selected. bindItem wires each
 * row's click and focus listeners, and all of them route through updateItemFocus. That method
 * reports a gained selection to the dialog, styles the row, and records the binding in a map keyed
 * by focus state. The arrow and title views are enabled only on the binding stored as focused and
 * disabled on the one stored as unfocused, so the map is the shared state that decides which row
 * shows them.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import qs.base.BaseBindingAdapter;
import qs.binding.MusicLogItemBinding;
import app.dialog.MusicPlayLogDialog;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class MusicLogAdapter extends BaseBindingAdapter<BaseMusicLogModel> {
    // Last item binding that gained focus (TRUE) and last one that lost it (FALSE)
    private final Map<Boolean, MusicLogItemBinding> itemBindings;
    private final MusicPlayLogDialog viewModel;

    public MusicLogAdapter(Context context, List<BaseMusicLogModel> list, int layoutId, MusicPlayLogDialog mainViewModel) {
        super(context, list, layoutId);
        this.viewModel = mainViewModel;
        itemBindings = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, BaseMusicLogModel model, int i) {
        MusicLogItemBinding musicLogItemBinding = (MusicLogItemBinding) binding;

        musicLogItemBinding.setViewModel(viewModel);
        musicLogItemBinding.setPosition(i);
        musicLogItemBinding.setTitle(context.getString(R.string.title_play));
        if (DeviceUtils.isTouchMode()) {
            // In touch mode this runs only when binding position 0, which selects that row: any
            // binding already stored as focused is released first, then this one is selected and
            // reported to the dialog.
            if (musicLogItemBinding.getTitle().equals(context.getString(R.string.title_play)) && i == 0) {
                if (itemBindings.get(Boolean.TRUE) != null) {
                    updateItemFocus(Objects.requireNonNull(itemBindings.get(Boolean.TRUE)), model, i, false);
                }
                updateItemFocus(musicLogItemBinding, model, i, true);
            }
        }
        musicLogItemBinding.getRoot().setOnClickListener(v -> {
            // Release must come before select: releasing A moves it to the FALSE key and disables
            // its arrow, then selecting B stores B under TRUE and enables it; in the reverse order
            // the release call would find B under TRUE and disable B's arrow.
            if (itemBindings.get(Boolean.TRUE) != null) {
                updateItemFocus(Objects.requireNonNull(itemBindings.get(Boolean.TRUE)), model, i, false);
            }
            updateItemFocus(musicLogItemBinding, model, i, true);
        });

        musicLogItemBinding.rlItem.setOnFocusChangeListener((view, hasFocus) -> {
            updateItemFocus(musicLogItemBinding, model, i, hasFocus);
        });

    }

    private void updateItemFocus(MusicLogItemBinding musicLogItemBinding,
                                 BaseMusicLogModel model, int pos, boolean hasFocus) {
        // Only gains are reported, so releasing the old row never calls onLogItemSelected, even
        // though that call passes the new row's model and position.
        if (hasFocus) {
            viewModel.onLogItemSelected(model, pos);
        }
        musicLogItemBinding.tvName.setFocusState(hasFocus);
        itemBindings.put(hasFocus, musicLogItemBinding);
        FocusUtils.setFocused(hasFocus, musicLogItemBinding.ivIcon, musicLogItemBinding.tvInfo, musicLogItemBinding.rlItem);
        if (itemBindings.get(Boolean.FALSE) != null) {
            Objects.requireNonNull(itemBindings.get(Boolean.FALSE)).getRoot().findViewById(R.id.ivArrow).setEnabled(false);
            Objects.requireNonNull(itemBindings.get(Boolean.FALSE)).getRoot().findViewById(R.id.llTitle).setEnabled(false);
        }
        if (itemBindings.get(Boolean.TRUE) != null) {
            Objects.requireNonNull(itemBindings.get(Boolean.TRUE)).getRoot().findViewById(R.id.ivArrow).setEnabled(hasFocus);
            Objects.requireNonNull(itemBindings.get(Boolean.TRUE)).getRoot().findViewById(R.id.llTitle).setEnabled(hasFocus);
        }
    }

}
