/*
 * Fetches microphone models off the main thread and chooses one background image from them by
 * channel and orientation. The image is loaded into the screen's image view with Glide. The
 * subscription is kept so onDestroy can cancel it. On resume, focus goes to micView. Pressing DPAD
 * right while micView has focus moves the enclosing pager to page 1 once the login check passes.
 */
package app.pay.vip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.base.BasePresenter;
import qs.binding.MicrophoneBinding;
import app.ktv.support.SystemKtvConfig;
import net.client.ApiClient;
import qs.observer.BaseObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import qs.schedulers.IoScheduler;
import qs.service.MicrophoneApi;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.prefs.ChannelUtils;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class MicrophonePresenter extends BasePresenter<MicrophoneBinding> {
    private Disposable disposable;

    protected MicrophonePresenter(Context context, MicrophoneBinding binding) {
        super(context, binding);
    }

    private void loadImages(List<MicrophoneModel> models) {
        // Defaults, used when no model carries the matching flag.
        String bgImage = "http://images.example/group1/M00/06/71/wKhCPGHXo-CAJzGDAAX73AQApqU975.jpg";
        String wxImage = "http://images.example/group1/M00/06/71/wKhCPGHXpG2AWB7BAAXEaHTtIJE176.jpg";
        String cmImage = "http://images.example/group1/M00/06/71/wKhCPGHXpDuAIGoYAAWxjsLv1pk821.jpg";
        if (models != null && models.size() > 0) {
            for (MicrophoneModel item : models) {
                // A later model with the same flag overwrites an earlier one, and one model can
                // set more than one of the three images.
                if (item.isMic()) {
                    // Landscape uses getImg and other orientations use getVerticalImg. The same
                    // rule applies to all three flags.
                    bgImage = DeviceUtils.isLandscape ? item.getImg() : item.getVerticalImg();
                }

                if (item.isMicCm()) {
                    cmImage = DeviceUtils.isLandscape ? item.getImg() : item.getVerticalImg();
                }

                if (item.isMicKg()) {
                    wxImage = DeviceUtils.isLandscape ? item.getImg() : item.getVerticalImg();
                }
            }
        }

        boolean isWxChannel = ChannelUtils.isKgChannel();
        boolean isCmChannel = ChannelUtils.isCmChannel();

        // The cm channel takes precedence. Otherwise the kg channel gets wxImage, and any other
        // channel keeps bgImage.
        if (isCmChannel) {
            bgImage = cmImage;
        } else {
            bgImage = isWxChannel ? wxImage : bgImage;
        }


        try {
            // The bitmap is set only while the binding exists. Any exception thrown while starting
            // the load is swallowed and leaves the image unchanged. For example, Glide.with throws
            // for a destroyed activity context.
            Glide.with(context).asBitmap().load(bgImage).skipMemoryCache(false).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (binding != null) {
                        binding.imageView.setImageBitmap(resource);
                    }
                }

                // Nothing to release, because the presenter keeps no reference to the bitmap.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } catch (Exception ignored) {
        }


    }

    @Override
    protected void onViewReady() {
        ApiClient.getInstance().createService(MicrophoneApi.class).
                getMicrophones("-1").
                subscribeOn(IoScheduler.instance()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<MicrophoneModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onDestroy can dispose a request that is still pending.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<MicrophoneModel> models) {
                        loadImages(models);
                    }

                    // On failure no image is loaded at all, and not even the defaults are shown.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispose(disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so micView regains focus after returning to this screen.
        FocusUtils.requestFocus(binding.micView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here. All other actions go straight to the base
        // handler.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // The key is consumed whenever micView has focus, even if the login check then
                    // stops the page switch.
                    if (binding.micView.hasFocus()) {
                        switchToPageOne();
                        return true;
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void switchToPageOne() {
        if (SystemKtvConfig.getInstance().checkLogin(context, null, null, null)) {
            // This depends on the layout nesting: the root view's great-grandparent must be the
            // ViewPager2, or the cast fails.
            ViewPager2 viewPager2 = (ViewPager2) binding.getRoot().getParent().getParent().getParent();
            // Jumps to index 1 without a scroll animation.
            viewPager2.setCurrentItem(1, false);
        }
    }
}
