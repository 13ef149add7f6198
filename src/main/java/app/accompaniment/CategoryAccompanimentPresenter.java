/*
 * Shows one accompaniment category. The category's name and image are fetched once for the left
 * panel, and its accompaniments are fetched in pages of 20 into accListView, with further pages
 * requested through the list view's next-page callback. The page counter is raised before each
 * further request and lowered when that request fails. Focus on an item refreshes the left panel's
 * song info. On devices not flagged low-performance, the first focused cover also tints
 * contentView. Both pending requests are disposed in onDestroy.
 */
package app.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import io.reactivex.disposables.Disposable;
import qs.listbase.ListPresenter;
import app.ktv.support.PlaybackReporter;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import qs.binding.BaseListLeftBinding;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import org.jetbrains.annotations.NotNull;

public class CategoryAccompanimentPresenter extends ListPresenter<BaseListLeftBinding> {
    /**
     * Fixed at construction; both the category request and the list request use it.
     */
    private final String categoryId;
    private Disposable listDisposable;
    private Disposable categoryDisposable;
    private String backgroundImageUrl;
    /**
     * Counts from 1; page 1 resets the list and later pages append.
     */
    private int page = 1;

    public CategoryAccompanimentPresenter(Context context, BaseListLeftBinding viewDataBinding, String categoryId) {
        super(context, viewDataBinding);
        this.categoryId = categoryId;
    }

    private void loadCategoryInfo() {
        categoryDisposable = ShareApi.getAccCategory(categoryId, new ApiCallback<AccCategory>() {
            @Override
            public void onSuccess(AccCategory body) {
                // The left panel shows the category's image and name, and the report is made only
                // after a successful fetch.
                binding.leftImageView.setImageUrl(body.categoryImg);
                binding.leftImageView.updateTitle(0, body.categoryName, true);
                PlaybackReporter.reportAccCategory(body);
            }

            // Failures are ignored, and the left panel keeps its earlier content.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    private void loadAccompaniments(final boolean updateFocus, final boolean scrollToFocus) {
        // Cancels any list request still in flight, so only the newest request can update the
        // list.
        dispose(listDisposable);
        listDisposable = ShareApi.getCategoryAccList(categoryId, page, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList body) {
                if (page == 1) {
                    binding.accListView.setInitData(body.list, updateFocus);
                } else {
                    binding.accListView.insertData(body.list, updateFocus, scrollToFocus);
                }
                // The end is reached only on an empty page, not on a page shorter than 20.
                binding.accListView.setLastPage(body.list.size() == 0);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Roll back the increment from onNextPage so the next call asks for the same page
                // again. For example, a failed page 2 returns page to 1, and the next onNextPage
                // requests page 2 again.
                if (page > 1) {
                    page--;
                }
                binding.accListView.setLoading(false);
            }
        });
    }

    private void onAccompanimentFocused(Accompaniment accompaniment) {
        // Song info follows every focus change, independent of the one-time tint.
        binding.leftImageView.updateSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
        // The background is tinted once, from the cover of the first focused item
        if (!DeviceUtils.isLowPerformance && TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = accompaniment.albumImg;
            Glide.with(context).asBitmap().load(backgroundImageUrl).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    ColorPaletteHelper.getInstance().extractColor(resource, color -> {
                        // The color callback may run after teardown, so the binding is checked
                        // first.
                        if (binding != null) {
                            binding.contentView.setBackgroundColor(color);
                        }
                    });
                }
            });
        }
    }

    private void onNextPage(boolean updateFocus, boolean scrollToFocus) {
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
        dispose(listDisposable, categoryDisposable);
        super.onDestroy();
    }

    @Override
    protected void onViewReady() {
        setupNextPageCallback();
        loadCategoryInfo();
        // scrollToFocus is used only by insertData, so for page 1 the false has no effect.
        loadAccompaniments(true, false);
        binding.accListView.setAccFocusCallBack(accompaniment -> onAccompanimentFocused(accompaniment));
        binding.accListView.setListType(1);
        binding.accListView.setTextColor(true);
    }
}
