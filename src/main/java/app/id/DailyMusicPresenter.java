/*
 * Fills the daily recommendation list. onViewReady sets the title, the source info and the header
 * image from AppThemeConfig. On capable devices it tints the background with a color taken from
 * that image, then requests the list. The request's Disposable is kept so that a reload or
 * onDestroy cancels it. getFocusJson and getJsonData forward to the list view's page navigation.
 */
package app.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.SongList;
import com.miudrive.kugou.R;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.binding.DailyMusicListBinding;
import io.reactivex.disposables.Disposable;
import app.home.AppThemeConfig;
import androidx.annotation.Nullable;
import qs.listbase.ListPresenter;
import com.bumptech.glide.request.transition.Transition;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;

public class DailyMusicPresenter extends ListPresenter<DailyMusicListBinding> {
    /**
     * Held so that loadDailyList and onDestroy can cancel a pending request.
     */
    private Disposable dataRequest;

    public DailyMusicPresenter(Context context, DailyMusicListBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    @Override
    protected void onViewReady() {
        viewBinding.leftImageView.updateTitle(8, context.getString(R.string.title_music_daily), true);
        viewBinding.musicListView.setSourceInfo(8, "music_daily", context.getString(R.string.title_music_daily));
        viewBinding.musicListView.setTextColor(true);
        viewBinding.leftImageView.updateSongInfo(AppThemeConfig.getInstance().getDailyMusicImage(), "", context.getString(R.string.text_music_daily));

        // Skipped on low-performance devices; the background then keeps its layout color and no
        // bitmap is decoded for it.
        if (!DeviceUtils.isLowPerformance) {
            Glide.with(context).asBitmap().load(AppThemeConfig.getInstance().getDailyMusicImage()).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}

                @Override
                public void onResourceReady(@org.jetbrains.annotations.NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                    ColorPaletteHelper.getInstance().extractColor(resource, color -> {
                        applyBackgroundColor(color);
                    });
                }

                private void applyBackgroundColor(int color) {
                    // The color arrives asynchronously, so the binding is checked before it is
                    // used.
                    if (viewBinding != null) {
                        viewBinding.parentLayout.setBackgroundColor(color);
                    }
                }
            });
        }

        loadDailyList();
    }

    @Override
    public void onDestroy() {
        // Cancels the list request before the base teardown runs.
        dispose(dataRequest);
        super.onDestroy();
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        // getFocusJson moves forward through nextPage and getJsonData moves back through
        // previousPage; both pass true as the second flag.
        return viewBinding.musicListView.nextPage(isUpdateListFocus, true);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return viewBinding.musicListView.previousPage(isUpdateListFocus, true);
    }

    private void loadDailyList() {
        // Cancels any earlier request first, so a stale response cannot land after a newer load
        // starts.
        dispose(dataRequest);
        dataRequest = KgApi.getDailyRecommend(new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList body) {
                if (viewBinding != null) {
                    // The whole list comes in one response, so it is marked as the last page at
                    // once and no further paging is triggered.
                    viewBinding.musicListView.setData(body.list, true);
                    viewBinding.musicListView.setLastPage(true);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

}
