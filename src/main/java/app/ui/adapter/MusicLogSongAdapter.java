package app.ui.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Song;

import java.util.List;

import app.dialog.MusicPlayLogDialog;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * The songs of one play-log entry in the play-log dialog: a click plays the song from that entry,
 * a long click takes the song out of the play queue and the list.
 */
public class MusicLogSongAdapter extends BaseBindingAdapter<Song> {

    private final MusicPlayLogDialog dialog;

    private final int logPosition;

    public MusicLogSongAdapter(Context context, List<Song> items, int layoutId, MusicPlayLogDialog dialog, int logPosition) {
        super(context, items, layoutId);
        this.dialog = dialog;
        this.logPosition = logPosition;
    }

    /** The index of the play-log entry whose songs are listed. */
    public int getLogPosition() {
        return logPosition;
    }

    /** Removes the song, if it is listed. */
    public void removeItem(Song song) {
        int index = items.indexOf(song);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, items.size() - index);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Song item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        binding.getRoot().setOnClickListener(v -> dialog.onSongPlayed(item, position));
        binding.getRoot().setOnLongClickListener(v -> {
            dialog.onSongClick(item);
            return true;
        });
    }
}
