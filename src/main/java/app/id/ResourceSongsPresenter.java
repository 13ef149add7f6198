/*
 * Pages through the songs of the playlist identified by resId, 50 per request, and separately
 * fetches playlist info for the header and the source name. pageIndex is shared state:
 * loadNextPage raises it before loading, the success handler uses it to choose between replacing
 * the list and appending to it, and the error handler steps it back. The list view's next-page
 * callback drives further loads, and an empty page ends paging. Focusing a song updates the header
 * and tints the background once.
 */
package app.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.binding.MusicListBinding4;
import io.reactivex.disposables.Disposable;
import androidx.annotation.Nullable;
import qs.listbase.ListPresenter;
import com.bumptech.glide.request.transition.Transition;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;

public class ResourceSongsPresenter extends ListPresenter<MusicListBinding4> {
    private final String resId;
    private final String resName;
    /**
     * Set from the first focused song with an album image; once non-empty, no further background
     * tint is requested.
     */
    private String coverUrl;
    private Disposable songsRequest;
    private Disposable infoRequest;
    /**
     * 1-based page number of the most recently requested page.
     */
    private int pageIndex = 1;

    public ResourceSongsPresenter(Context context, MusicListBinding4 viewDataBinding, String kgResId, String kgResName) {
        super(context, viewDataBinding);
        this.resId = kgResId;
        this.resName = kgResName;
    }

    @Override
    protected void onViewReady() {
        setupPaging();
        
        viewBinding.musicListView.setMusicFocusCallBack(this::onSongFocused);
        viewBinding.musicListView.setTextColor(true);
        viewBinding.musicListView.setSourceInfo(2, resId, resName);
        // A null or empty name shows as an empty title.
        viewBinding.leftImageView.updateTitle(2, TextUtils.isEmpty(resName) ? "" : resName, true);
    }

    @Override
    public void onDestroy() {
        dispose(songsRequest, infoRequest);
        super.onDestroy();
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        return viewBinding.musicListView.nextPage(isUpdateListFocus, true);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return viewBinding.musicListView.previousPage(isUpdateListFocus, true);
    }

    private void setupPaging() {
        viewBinding.musicListView.setNextPageCallBack(this::loadNextPage);
        loadPlaylistInfo();
        loadSongs(true, true);
    }

    private void loadPlaylistInfo() {
        dispose(infoRequest);
        infoRequest = KgApi.getPlaylistInfo(resId, new ApiCallback<Playlist>() {
            @Override
            public void onSuccess(Playlist body) {
                if (viewBinding != null) {
                    // Playlist image and intro fill the header only in touch mode; otherwise the
                    // header follows the focused song in onSongFocused.
                    if (DeviceUtils.isTouchMode()) {
                        viewBinding.leftImageView.updateSongInfo(body.picImg, body.intro, null);
                    }

                    // Replaces the source name given as an argument with the name the API returns.
                    viewBinding.musicListView.setSourceInfo(2, resId, body.playlistName);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void loadSongs(boolean updateFocus, boolean pullRefresh) {
        // Cancels the previous page request, so only the latest load's callback updates the list.
        dispose(songsRequest);
        viewBinding.musicListView.setLoading(true);
        songsRequest = KgApi.getPlaylistSongs(resId, pageIndex, 50, new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList body) {
                viewBinding.musicListView.setLoading(false);

                // Page 1 replaces the list contents; later pages are appended.
                if (pageIndex == 1) {
                    viewBinding.musicListView.setData(body.list, updateFocus);
                } else {
                    viewBinding.musicListView.addData(body.list, updateFocus, pullRefresh);
                }

                // Only a null or empty page ends paging; a full or short page does not, so the end
                // is found one request later.
                viewBinding.musicListView.setLastPage(body.list == null || body.list.size() == 0);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Undoes the increment from loadNextPage, so the next attempt asks for the same
                // page. Example: page 3 fails, pageIndex returns to 2, and the next loadNextPage
                // requests 3 again. Page 1 is never stepped back.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                viewBinding.musicListView.setLoading(false);
            }
        });
    }

    private void onSongFocused(Song song) {
        // Focus callbacks are ignored once binding is null.
        if (binding == null) {
            return;
        }

        // In touch mode the header keeps the playlist info set by loadPlaylistInfo.
        if (!DeviceUtils.isTouchMode()) {
            viewBinding.leftImageView.updateSongInfo(
                    TextUtils.isEmpty(song.albumImg) ? song.singerImg : song.albumImg,
                    song.songName,
                    song.singerName);
        }

        if (!DeviceUtils.isLowPerformance && TextUtils.isEmpty(coverUrl)) {
            coverUrl = song.albumImg;
            // skipMemoryCache(false) keeps Glide's memory cache in use for this cover.
            Glide.with(context).asBitmap().load(coverUrl).skipMemoryCache(false)
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@org.jetbrains.annotations.NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                        ColorPaletteHelper.getInstance().extractColor(resource, color -> {
                            applyBackgroundColor(color);
                        });
                    }

                    private void applyBackgroundColor(int color) {
                        if (viewBinding != null) {
                            viewBinding.parentLayout.setBackgroundColor(color);
                        }
                    }
                });
        }
    }

    private void loadNextPage(boolean updateFocus, boolean pullRefresh) {
        // Raised before loading so the request asks for the following page; onError rolls it back
        // on failure.
        pageIndex++;
        loadSongs(updateFocus, pullRefresh);
    }

}
