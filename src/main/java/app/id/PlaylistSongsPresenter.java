/*
 * Shows every song of one collected playlist at once. onViewReady asks KgApi for page 1 of 30
 * songs to learn the total. If that page is empty, loading stops there. Otherwise it fires one
 * UltimateSongApi request per 30-song page and merges them through RequestMerger. It collects the
 * results by page number and, on completion, hands the list concatenated in page order to the view
 * as its last page. Focusing a song updates the left panel and tints the background once from an
 * album cover. Both requests are disposed in onDestroy.
 */
package app.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.binding.BaseLeftImageListBinding;
import io.reactivex.disposables.Disposable;
import androidx.annotation.Nullable;
import qs.listbase.ListPresenter;
import com.bumptech.glide.request.transition.Transition;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;
import qs.utils.RequestMerger;
import io.reactivex.Observable;

public class PlaylistSongsPresenter extends ListPresenter<BaseLeftImageListBinding> {
    private final String playlistId;
    private final String type;
    private final String playListName;
    private final String playListImage;
    private String cover; // 去重机制，防止重复请求封面
    /**
     * Disposable of the first-page KgApi request.
     */
    private Disposable request;
    /**
     * Subscription of the merged page requests, captured in onSubscribe so that onDestroy can
     * cancel it.
     */
    private Disposable subscription;
    public PlaylistSongsPresenter(Context context, BaseLeftImageListBinding viewDataBinding, String playlistId, String type, String playListName, String playListImage) {
        super(context, viewDataBinding);
        this.playlistId = playlistId;
        this.type = type;
        this.playListName = playListName;
        this.playListImage = playListImage;
    }

    @Override
    protected void onViewReady() {
        viewBinding.leftImageView.updateTitle(-1, playListName, true);
        viewBinding.leftImageView.updateSongInfo(playListImage, "", "");
        // Every focus change is routed to onSongFocused.
        viewBinding.musicListView.setMusicFocusCallBack(this::onSongFocused);
        viewBinding.musicListView.setSourceInfo(18, playlistId, playListName);
        viewBinding.musicListView.setTextColor(true);
        // Loading stays shown until the empty case, an error, or the merged pages finish or fail.
        showLoading();
        loadFirstPage();
    }

    private void loadFirstPage() {
        viewBinding.musicListView.setLoading(true);
        request = KgApi.getCollectPlaylistSongs(playlistId, 1, 30, type, new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList body) {
                // A null body, a null list and an empty list all count as empty: the view gets an
                // empty list marked as last page, and no further pages are fetched.
                if (body == null || body.list == null || body.list.size() <= 0) {
                    viewBinding.musicListView.setData(new ArrayList<>(), false);
                    viewBinding.musicListView.setLastPage(true);
                    hideLoading();
                    return;
                }
                // Page 1 is requested again inside loadAllPages; this response only supplies the
                // total and the first song for the header.
                loadAllPages(body.total);
                viewBinding.leftImageView.updateSongInfo(body.list.get(0).albumImg, body.list.get(0).songName, body.list.get(0).singerName);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // On failure the list is emptied and the loader hidden, but the view is not marked
                // as last page.
                viewBinding.musicListView.setData(new ArrayList<>(), false);
                hideLoading();
            }
        });
    }

    private void onSongFocused(Song song) {
        // Falls back to the singer image when the song has no album image.
        viewBinding.leftImageView.updateSongInfo(TextUtils.isEmpty(song.albumImg) ? song.singerImg : song.albumImg, song.songName, song.singerName);
        // cover is taken from the first focused song; if that song had no album image, cover stays
        // empty and the next focus tries again.
        if (!DeviceUtils.isLowPerformance && TextUtils.isEmpty(cover)) {
            this.cover = song.albumImg;
            Glide.with(context).asBitmap().load(cover).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}

                @Override
                public void onResourceReady(@org.jetbrains.annotations.NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                    ColorPaletteHelper.getInstance().extractColor(resource, color -> {
                        applyBackgroundColor(color);
                    });
                }

                private void applyBackgroundColor(int color) {
                    if (viewBinding != null) {
                        viewBinding.rootLayout.setBackgroundColor(color);
                    }
                }
            });
        }
    }

    public void loadAllPages(int total) {
        // Example: a total of 75 gives 75/30 = 2.5, rounded up to 3 pages (1 to 3); a total of 60
        // gives exactly 2.
        int pageCount = (int) (Math.ceil((double) total / 30));
        Observable[] observables = new Observable[pageCount];
        for (int i = 1; i <= pageCount; i++) {
            // Each page request is subscribed on the io scheduler, so pages can run concurrently
            // and finish out of order.
            observables[i - 1] = UltimateSongApi.getSongsListInCollectPlaylistList(playlistId, i, 30, type).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        // Keyed by the page number reported in each response; a concurrent map because the results
        // come from streams subscribed on io threads.
        ConcurrentHashMap<Integer, List<Song>> pages = new ConcurrentHashMap<>();
        RequestMerger.getInstance().mergeAll(observables, new RequestMerger.Callback<SongList>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onNext(SongList data) {
                // A page with a null list is dropped, leaving its songs out of the final list.
                if (data.list != null) {
                    pages.put(data.page, data.list);
                }
            }

            @Override
            public void onComplete() {
                // 排序做好后，通知UI一次性刷新
                hideLoading();
                // hideLoading already ran, so the loader is cleared even when the binding is gone.
                if (viewBinding == null) {
                    return;
                }
                List<Song> allList = new ArrayList<>();
                ArrayList<Integer> keys = new ArrayList(pages.keySet());
                // 根据key排序，分页加载是乱序的
                Collections.sort(keys, (v1, v2) -> v1 - v2);
                // Example: pages arriving as 3, 1, 2 are sorted to 1, 2, 3, and their songs are
                // appended in that order.
                for (Integer key : keys) {
                    allList.addAll(pages.get(key));
                }
                // false leaves list focus where it is; the list then holds all pages, so it is
                // marked last.
                viewBinding.musicListView.setData(allList, false);
                viewBinding.musicListView.setLastPage(true);
            }

            @Override
            public void onError(Throwable e) {
                // Only the loader is hidden here; pages gathered so far are not pushed to the
                // view.
                hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels both the first-page request and the merged page requests.
        dispose(request, subscription);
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
}
