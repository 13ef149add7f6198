/*
 * Shows a singer header and a paged list of that singer's accompaniments. onViewReady registers
 * loadNextPage, requests the singer photos and the first page of songs, and sends list focus
 * changes to bindAccompaniment, which updates the header. Unless the device is marked
 * low-performance, bindAccompaniment also tints the background once from the album image's
 * extracted color. page is shared by loadSongs and loadNextPage; each request asks for 20 items,
 * and an empty page marks the end.
 */
package app.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.miudrive.kugou.R;

import androidx.annotation.Nullable;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import qs.binding.FragmentSingerAccBinding;
import com.bumptech.glide.request.target.CustomTarget;
import qs.listbase.ListPresenter;
import org.jetbrains.annotations.NotNull;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;
import app.ktv.support.PlaybackReporter;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.request.transition.Transition;

public class SingerAccPresenter extends ListPresenter<FragmentSingerAccBinding> {

    private final String singerId;

    private int page = 1;
    private Disposable photoCall;
    private Disposable songsCall;
    /**
     * Stays empty until a focused item supplies an image; after that, no further background loads
     * start.
     */
    private String lastAlbumImage;

    public SingerAccPresenter(Context context, FragmentSingerAccBinding binding, String singerId) {
        super(context, binding);
        this.singerId = singerId;
    }

    private void loadSongs(boolean select, boolean update) {
        // Cancels any earlier request so a stale page cannot reach the list.
        dispose(songsCall);
        if (binding != null) {
            binding.accListView.setLoading(true);
            // Requests page number page with 20 items per page for this singer.
            songsCall = ShareApi.getSingerAccList(singerId, page, 20, new ApiCallback<AccompanimentList>() {
                @Override
                public void onSuccess(AccompanimentList accompanimentList) {
                    // The first page replaces the list contents; later pages are appended, and an
                    // empty response marks the last page.
                    if (page == 1) {
                        binding.accListView.setInitData(accompanimentList.list, select);
                    } else {
                        binding.accListView.insertData(accompanimentList.list, select, update);
                    }
                    binding.accListView.setLastPage(accompanimentList.list.size() == 0);
                }

                @Override
                public void onError(int code, String msg) {
                    // Undoes the increment from loadNextPage so a retry asks for the same page;
                    // page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    binding.accListView.setLoading(false);
                }
            });
        }
    }

    private void loadSingerInfo() {
        photoCall = ShareApi.getSingerPhotos(singerId, "", new ApiCallback<SingerPhotoList>() {
            @Override
            public void onSuccess(SingerPhotoList singerPhotoList) {
                // Skipped when the binding is gone; the photo list is reported only when the
                // header was filled.
                if (binding != null) {
                    binding.singerHeaderView.setImageUrl(singerPhotoList.singerImg);
                    binding.singerHeaderView.updateTitle(0, singerPhotoList.singerName, true);
                    PlaybackReporter.reportSingerPhotos(singerPhotoList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void bindAccompaniment(Accompaniment accompaniment) {
        // The header text and image follow every focus change.
        binding.singerHeaderView.updateSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
        // For example, if the first focused item has an image, it becomes lastAlbumImage and its
        // color tints the background; later focus changes only update the header. An item with an
        // empty image leaves lastAlbumImage empty, so the next item tries again.
        if (!DeviceUtils.isLowPerformance && TextUtils.isEmpty(lastAlbumImage)) {
            lastAlbumImage = accompaniment.albumImg;
            Glide.with(context)
                    .asBitmap().load(lastAlbumImage).into(new CustomTarget<Bitmap>() {

                        private void applyBackground(int color) {
                            // The color may arrive after the binding is released, so it is applied
                            // only while the binding exists.
                            if (binding != null) {
                                binding.backgroundView.setBackgroundColor(color);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is used only for color extraction; the helper passes the
                            // chosen color to applyBackground.
                            ColorPaletteHelper.getInstance().extractColor(resource, this::applyBackground);
                        }
                    });
        }
    }

    private void loadNextPage(boolean keepPosition, boolean focusFirstOnly) {
        // Incremented before loading; onError in loadSongs lowers it again if the request fails.
        page++;
        loadSongs(keepPosition, focusFirstOnly);
    }

    private void bindPagingCallback() {
        if (binding != null) {
            binding.accListView.setNextPageCallBack(this::loadNextPage);
        }
    }

    @Override
    protected void onViewReady() {
        // Without a binding, no callbacks are set and nothing is loaded.
        if (binding == null) {
            return;
        }
        this.bindPagingCallback();
        this.loadSingerInfo();
        // The first page is requested with select set to true.
        this.loadSongs(true, false);
        binding.accListView.setAccFocusCallBack(this::bindAccompaniment);
        // The values 6 and true are passed to the list view as they stand.
        binding.accListView.setListType(6);
        binding.accListView.setTextColor(true);
        // The title stays empty until the photo response supplies the singer name.
        binding.singerHeaderView.updateTitle(0, "", true);
        PlaybackReporter.reportSingerId(singerId);
    }

    @Override
    public void onDestroy() {
        // Cancels any outstanding song and photo requests.
        dispose(songsCall, photoCall);
        super.onDestroy();
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        // Paging goes to the list view while the binding exists; otherwise a fixed resource string
        // is returned.
        if (binding != null) {
            return binding.accListView.nextPage(isUpdateListFocus, true);
        }
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        if (binding != null) {
            return binding.accListView.previousPage(isUpdateListFocus, true);
        }
        return context.getString(R.string.text_previous_page);
    }
}
