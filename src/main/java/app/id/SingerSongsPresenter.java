/*
 * Shows one singer's songs, 50 per page, and separately loads the singer's photos to fill the
 * title, the header and the source info. pageIndex is raised by loadNextPage, chooses between
 * replacing and appending on success, and is stepped back on error. The list view's next-page
 * callback drives paging, and an empty page ends it. onViewReady also reports the singer id
 * through PlaybackReporter, and onDestroy cancels both requests.
 */
package app.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.SongList;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import app.kugou.api.ShareApi;
import qs.binding.MusicListBindingBase;
import io.reactivex.disposables.Disposable;
import androidx.annotation.Nullable;
import qs.listbase.ListPresenter;
import com.bumptech.glide.request.transition.Transition;
import app.ktv.support.PlaybackReporter;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;

public class SingerSongsPresenter extends ListPresenter<MusicListBindingBase> {
    private final String singerId;
    private Disposable listRequest;
    private Disposable photoRequest;
    /**
     * 1-based page number of the most recently requested page.
     */
    private int pageIndex = 1;

    public SingerSongsPresenter(Context context, MusicListBindingBase viewDataBinding, String singerId) {
        super(context, viewDataBinding);
        this.singerId = singerId;
    }

    @Override
    protected void onViewReady() {
        // Starts page 1 and registers the next-page callback before the singer info request is
        // sent.
        setupPaging();
        loadSingerInfo();
        viewBinding.musicListView.setTextColor(true);

        // Reported on every onViewReady call.
        PlaybackReporter.reportSingerId(singerId);
    }

    @Override
    public void onDestroy() {
        dispose(listRequest, photoRequest);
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
        loadSongs(true, false);
    }

    private void loadSongs(boolean updateFocus, boolean pullRefresh) {
        viewBinding.musicListView.setLoading(true);
        // Cancels any previous page request, so only the latest load's response updates the list.
        if (listRequest != null) {
            listRequest.dispose();
        }
        listRequest = KgApi.getSingerSongs(singerId, pageIndex, 50, new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList body) {
                viewBinding.musicListView.setLoading(false);

                // Page 1 replaces the list; later pages are appended, with pullRefresh passed
                // through.
                if (pageIndex == 1) {
                    viewBinding.musicListView.setData(body.list, updateFocus);
                } else {
                    viewBinding.musicListView.addData(body.list, updateFocus, pullRefresh);
                }

                // A null or empty page marks the end; a short page does not.
                viewBinding.musicListView.setLastPage(body.list == null || body.list.size() == 0);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Rolls back the increment from loadNextPage, so a retry requests the same page;
                // for example, a failed page 4 leaves pageIndex at 3.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                viewBinding.musicListView.setLoading(false);
            }
        });
    }

    private void loadSingerInfo() {
        // Source info and title are set only in this success handler, so after a failure they stay
        // unset.
        photoRequest = ShareApi.getSingerPhotos(singerId, "2,3", new ApiCallback<SingerPhotoList>() {
            @Override
            public void onSuccess(SingerPhotoList body) {
                viewBinding.musicListView.setSourceInfo(6, singerId, body.singerName);
                viewBinding.leftImageView.updateTitle(6, body.singerName, true);
                viewBinding.leftImageView.updateSongInfo(body.singerImg, body.singerName, null);

                // On low-performance devices no bitmap is loaded and the background keeps its
                // layout color.
                if (!DeviceUtils.isLowPerformance) {
                    Glide.with(context).asBitmap().load(body.singerImg).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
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
                            // The color arrives asynchronously, so the binding is checked before
                            // use.
                            if (viewBinding != null) {
                                viewBinding.llParent.setBackgroundColor(color);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    private void loadNextPage(boolean updateFocus, boolean pullRefresh) {
        // Advances first so that loadSongs requests the next page; the error handler undoes this
        // on failure.
        pageIndex++;
        loadSongs(updateFocus, pullRefresh);
    }
}
