package qs.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.List;

import app.dialog.OpusPlayListDialogFragment;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * The list of opus recordings in the opus play-list dialog: each row shows the opus's name, the
 * row that plays is marked, and a click asks the player to play the clicked row.
 */
public class OpusAdapter extends BaseBindingAdapter<Opus> {

    private final OpusPlayListDialogFragment dialog;

    private int playPosition;

    public OpusAdapter(Context context, List<Opus> items, int layoutId, OpusPlayListDialogFragment dialog, int playPosition) {
        super(context, items, layoutId);
        this.dialog = dialog;
        this.playPosition = playPosition;
    }

    /** Marks the row at the position as the one that plays. */
    public void setPlayPosition(int playPosition) {
        int old = this.playPosition;
        this.playPosition = playPosition;
        notifyItemChanged(old);
        notifyItemChanged(playPosition);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Opus item, int position) {
        ((TextView) binding.getRoot().findViewById(R.id.tvName)).setText(item.getOpusName());
        binding.getRoot().setFocusable(true);
        binding.getRoot().setSelected(position == playPosition);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        binding.getRoot().setOnClickListener(v -> {
            setPlayPosition(position);
            dialog.notifyPlayerPosition(true, position);
        });
    }
}
