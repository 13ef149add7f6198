package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.List;

import app.prefs.FocusUtils;
import qs.callback.NextPageCallBack;

/**
 * Song list shown on the song pages (daily, toplist, playlist, singer, purchased). It hosts the
 * touch song list, which also answers D-pad focus, and turns the row actions of the item layout,
 * the buttons over the rows and the page calls of the presenters into calls on it.
 */
public class BaseMusicListView extends RelativeLayout {
    private final TouchMusicListView listView;
    /** Song-list type from setSourceInfo; decides which rows may be deleted by a long press. */
    private int listType;

    public BaseMusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new TouchMusicListView(context, attrs, this);
        addView(listView);
        // the buttons over the rows: play all, collect the playlist or program, clear the history
        findViewById(R.id.playAllButton).setOnClickListener(v -> listView.playAll());
        findViewById(R.id.collectListButton).setOnClickListener(v -> listView.onCollectPlaylistClick());
        findViewById(R.id.collectProgramButton).setOnClickListener(v -> listView.onCollectProgramClick());
        findViewById(R.id.clearButton).setOnClickListener(v -> listView.onClearHistoryClick());
    }

    /**
     * Must be called before data arrives: the list reads the type and id when it hands songs on to
     * the player.
     */
    public void setSourceInfo(int listType, String resId, String resTitle) {
        this.listType = listType;
        listView.setResource(listType, resId, resTitle);
    }

    /** Shows the first page; with isUpdateListFocus the first row takes the focus once laid out. */
    public void setData(List<Song> list, boolean isUpdateListFocus) {
        listView.setList(list);
        if (isUpdateListFocus) {
            postDelayed(() -> FocusUtils.focusFirstItem(findViewById(R.id.recyclerView)), 100);
        }
    }

    public void addData(List<Song> list, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        listView.appendList(list);
    }

    /**
     * Asks for the next page; the button label is returned whatever happened.
     */
    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        listView.loadNextPage(isUpdateListFocus);
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * The list scrolls, so there is no page to go back to; only the label is returned.
     */
    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Nothing to stop here: the inner list pauses its animation through its own fragment
     * lifecycle observer.
     */
    public void onPause() {
    }

    /** Redraws the rows, since the play state may have changed meanwhile. */
    public void onResume() {
        listView.refreshList();
    }

    public void onSongFocused(Song song) {
        listView.setSelectedSong(song);
    }

    /** A row tap plays the song (adapting to MV unless the row hides MV). */
    public void onSongClick(Song song, boolean isHideMv, boolean isMvPriority) {
        listView.playSong(song, true, !isHideMv && isMvPriority);
    }

    /** The play button: the current MV song reopens the player, else the song plays. */
    public void onAddOrGoClick(View view, Song song, boolean isHideMv, boolean isMvPriority,
                               boolean isPlayerSong, boolean isSongExist) {
        listView.onPlaySongClick(view, song, true, !isHideMv, isPlayerSong && isSongExist, isMvPriority);
    }

    public void onCollectClick(View view, Song song) {
        listView.onFavoriteClick(view, song);
    }

    /** Sings the song: opens its accompaniment. */
    public void onMicClick(Song song) {
        listView.onAccompanyClick(song);
    }

    public void onDeleteClick(Song song, int position) {
        listView.onDeleteClick(song);
    }

    /**
     * On the favourites (12) and history (17) lists a long press asks to delete the row; other
     * lists leave the press unhandled.
     */
    public boolean onItemLongClick(Song song, int position) {
        if (listType == 12 || listType == 17) {
            listView.onDeleteClick(song);
            return true;
        }
        return false;
    }

    public void setLastPage(boolean isLastPage) {
        listView.setLastPage(isLastPage);
    }

    public void setLoading(boolean isLoading) {
        listView.setLoading(isLoading);
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        listView.setNextPageCallBack(nextPageCallBack);
    }

    public void setMusicFocusCallBack(MusicFocusCallBack musicFocusCallBack) {
        listView.setMusicFocusCallBack(musicFocusCallBack);
    }

    public void setTextColor(boolean isChangeColor) {
        listView.setChangeTextColor(isChangeColor);
    }

    public interface MusicFocusCallBack {
        void onSongFocused(Song song);
    }
}
