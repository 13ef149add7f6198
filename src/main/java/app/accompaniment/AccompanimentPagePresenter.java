/*
 * Drives the recommended accompaniment list: pages of 20 are fetched from ShareApi into
 * accListView, and the list view asks for more through the next-page callback. The page counter is
 * shared by loading, paging and error handling: onNextPage raises it before each further request
 * and onError rolls it back. Focus on an item refreshes the left panel's song info. On devices not
 * flagged low-performance, the first focused cover also tints the background through the palette
 * helper.
 */
package app.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import io.reactivex.disposables.Disposable;
import qs.listbase.ListPresenter;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import qs.binding.FragRecommendAccBinding;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import org.jetbrains.annotations.NotNull;

public class AccompanimentPagePresenter extends ListPresenter<FragRecommendAccBinding> {
    /**
     * Counts from 1; page 1 replaces the list and later pages are appended.
     */
    private int page = 1;
    /**
     * Only one list request is tracked, and each load disposes the previous one.
     */
    private Disposable listDisposable;
    /**
     * Once non-empty, no more covers are loaded for tinting; an empty albumImg leaves it empty, so
     * the next focus tries again.
     */
    private String backgroundImageUrl;

    public AccompanimentPagePresenter(Context context, FragRecommendAccBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    private void loadAccompaniments(final boolean updateFocus, final boolean scrollToFocus) {
        dispose(listDisposable);
        ((FragRecommendAccBinding) this.binding).accListView.setLoading(true);
        listDisposable = ShareApi.getRecommendAccList(page, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList body) {
                if (page == 1) {
                    binding.accListView.setInitData(body.list, updateFocus);
                } else {
                    binding.accListView.insertData(body.list, updateFocus, scrollToFocus);
                }
                // Only an empty page marks the end; for example, a page of 7 items still leaves
                // paging open.
                binding.accListView.setLastPage(body.list.size() == 0);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Undo onNextPage's increment so the next request asks for the same page. For
                // example, a failed page 3 resets page to 2, and the retry raises it to 3 again;
                // page 1 never drops to 0.
                if (page > 1) {
                    page--;
                }
                binding.accListView.setLoading(false);
            }
        });
    }

    private void onAccompanimentFocused(Accompaniment accompaniment) {
        binding.leftImageView.updateSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
        // The background is tinted once, from the cover of the first focused item
        if (!DeviceUtils.isLowPerformance && TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = accompaniment.albumImg;
            // Loaded as a Bitmap only to extract a color, not to display it.
            Glide.with(context).asBitmap().load(backgroundImageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NotNull final Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    ColorPaletteHelper.getInstance().extractColor(resource, color -> {
                        // The color arrives asynchronously, possibly after the binding is gone.
                        if (binding != null) {
                            binding.llParent.setBackgroundColor(color);
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    private void onNextPage(boolean updateFocus, boolean scrollToFocus) {
        // Raised before the request; onError lowers it again on failure.
        page++;
        loadAccompaniments(updateFocus, scrollToFocus);
    }

    private void setupNextPageCallback() {
        binding.accListView.setNextPageCallBack((updateFocus, scrollToFocus) -> onNextPage(updateFocus, scrollToFocus));
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        return binding.accListView.nextPage(isUpdateListFocus, true);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return binding.accListView.previousPage(isUpdateListFocus, true);
    }

    @Override
    public void onDestroy() {
        // Cancel the pending request before the base teardown runs.
        dispose(listDisposable);
        super.onDestroy();
    }

    @Override
    protected void onViewReady() {
        setupNextPageCallback();
        loadAccompaniments(true, true);
        binding.accListView.setAccFocusCallBack(accompaniment -> onAccompanimentFocused(accompaniment));
        binding.accListView.setListType(4);
        binding.leftImageView.updateTitle(0, "", true);
        binding.accListView.setTextColor(true);
    }
}
