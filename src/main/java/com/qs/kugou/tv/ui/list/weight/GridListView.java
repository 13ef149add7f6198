package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.Playlist;

import app.prefs.Analytics;
import qs.binding.ViewGridListBinding;

/**
 * Grid of playlist cards bound through GridAdapter; the item layouts report clicks here.
 */
public class GridListView extends RelativeLayout {
    public ViewGridListBinding binding;

    public GridListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGridListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Opens the clicked playlist's songs. */
    public void onItemClick(Playlist item) {
        if (item != null) {
            Analytics.getInstance().openMusicList(getContext(), "page:kMusicList", item.getPlaylistName(), null,
                    item.getPlaylistId(), null, null, null, false);
        }
    }
}
