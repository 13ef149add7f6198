/*
 * Shows a draggable floating player with cover art, previous/play/next controls and a try-listen
 * badge. A player listener registered at construction keeps it in sync with playback, and the
 * listener is removed on detach. Seven child views feed their touches into handleTouch, which
 * moves the view within its parent and snaps it to the left or right edge after a drag. The shared
 * dragged flag makes the public action methods ignore the click that ends a drag. Cover loads
 * fetch the art with Glide and tint the background with a color taken from it.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;

import org.jetbrains.annotations.NotNull;
import qs.app.AppContext;
import qs.binding.FloatViewBinding;
import app.home.AppThemeConfig;
import app.home.PlayQueueManager;
import qs.event.PlayerEventListener;
import app.kugou.api.SongPlayerManager;
import androidx.annotation.Nullable;
import app.ktv.facade.PlayStatus;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.ColorPaletteHelper;
import qs.config.DeviceUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import app.ktv.support.EventTracker;
import qs.transform.CoverTransformation;
import com.bumptech.glide.request.transition.Transition;

/**
 * 悬浮音乐球
 */
public class FloatView extends LinearLayout {

    private FloatViewBinding binding;

    public FloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Requests an automatic login when not logged in; the caller goes on with its playback action
     * right after this returns.
     */
    private void ensureLoggedIn() {
        boolean isLogin = PlayStatus.isLoggedIn();
        if (!isLogin) {
            PlayStatus.autoLogin(true);
        }
    }

    /**
     * Raw screen coordinates of the last accepted touch event, used to compute each move's delta.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Set by the first move of 2 px or more after a press and cleared on the next press, so it
     * stays true after a drag until the next ACTION_DOWN.
     */
    private boolean dragged = false;
    /**
     * Parent width, height and top are captured on each ACTION_DOWN. All three are 0 until then,
     * so a MOVE with a positive raw x fails the bounds check and is ignored.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentTop = 0;

    /**
     * 事件拦截
     */
    private boolean handleTouch(MotionEvent event) {
        // Raw coordinates stay in screen space while setX/setY move this view under the finger.
        float newX = event.getRawX();
        float newY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下
                dragged = false;
                lastTouchX = newX;
                lastTouchY = newY;
                // getParent() is cast to ViewGroup; when it is null, the bounds from the previous
                // press remain.
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    int[] parentPos = new int[2];
                    parent.getLocationInWindow(parentPos);
                    //获取控件的高度
                    parentHeight = parent.getMeasuredHeight();
                    //获取空间的宽度
                    parentWidth = parent.getMeasuredWidth();
                    parentTop = parentPos[1];
                }
                break;

            // A move outside the bounds returns without updating lastTouchX/Y, so the next
            // accepted move applies the whole distance since the last accepted one.
            case MotionEvent.ACTION_MOVE://手指移动
                //当移动超出屏幕范围则不进行跟随移动
                if (newX < 0 || newX > parentWidth ||
                        newY < parentTop || newY > parentTop + parentHeight) {
                    return false;
                }

                //获取移动到每个坐标{x,y}移动的距离
                float translationX = newX - lastTouchX;
                float translationY = newY - lastTouchY;

                // The drag threshold is 2 px of distance: a delta of (1, 1) is about 1.41 and does
                // not count, while (2, 0) does.
                if (!dragged) {
                    dragged = Math.sqrt(
                            translationX * translationX + translationY * translationY) >= 2;
                }
                //当前位置
                float x = getX() + translationX;
                float y = getY() + translationY;

                //获取控件拖动的范围(或者是父控件可以移动的范围)
                float minX = 0;
                // Clamps the view to the parent's area. For example, a parent 1000 px wide and a
                // view 200 px wide give maxX 800, so x 850 becomes 800 and x -30 becomes 0.
                float maxX = parentWidth - getWidth();
                float minY = 0;
                float maxY = parentHeight - getHeight();

                //移动过程中不能超过控件的范围
                if (x < minX)
                    x = minX;
                else
                    x = Math.min(x, maxX);

                if (y < minY)
                    y = minY;
                else
                    y = Math.min(y, maxY);

                setX(x);
                setY(y);
                lastTouchX = newX;
                lastTouchY = newY;

                break;

            case MotionEvent.ACTION_UP:
                // Only a drag snaps; a plain tap leaves the position as it is.
                if (dragged) {
                    // Snaps to the edge of the half where the finger was lifted. With a 1000 px
                    // parent, end is 500: a release at x 300 animates to 0, and one at 700
                    // animates to 1000 minus the view width, with a 500 ms bounce.
                    float end = parentWidth >> 1;
                    if (lastTouchX <= end)
                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                    else//从右向左 通过动画移动
                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(parentWidth - getWidth()).start();
                }
                break;

            default:
                break;
        }
        // Always returns false, so the touched child still handles the event itself, including its
        // clicks; after a drag, clicks are held back by the dragged flag instead.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        // The same handler is attached to every interactive child, so a drag can start from any of
        // them.
        binding.viewLandscape.setOnTouchListener((v, event) -> handleTouch(event));
        binding.layoutBackground.setOnTouchListener((v, event) -> handleTouch(event));
        binding.ivTryListen.setOnTouchListener((v, event) -> handleTouch(event));
        binding.ivCover.setOnTouchListener((v, event) -> handleTouch(event));

        binding.ivPrevious.setOnTouchListener((v, event) -> handleTouch(event));
        binding.ivPlay.setOnTouchListener((v, event) -> handleTouch(event));
        binding.ivNext.setOnTouchListener((v, event) -> handleTouch(event));
    }

    private void initView() {
        binding = FloatViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
        refreshCoverVisibility();
        registerPlayerCallbacks();
        bindTouchListeners();
    }

    private void registerPlayerCallbacks() {
        // The key is this view's hashCode as a string; onDetachedFromWindow must use the same key
        // to remove the listener.
        SongPlayerManager.addListener(String.valueOf(hashCode()), new PlayerEventListener() {
            @Override
            public void onPlay() {
                refreshCoverVisibility();
                // A play event shows the pause icon and reloads the cover for the current music.
                updateCover(PlayStatus.getCurrentMusic(), true);
                binding.rotateView.startRotate();
                refreshTryListenBadge();
            }

            @Override
            public void onPause() {
                binding.ivPlay.setImageResource(R.drawable.ic_mv);
                binding.rotateView.stopRotate();
            }

            @Override
            public void onPrepared() {
                // Prepared but not yet playing: rotation stops and the cover is reloaded with the
                // play icon.
                binding.rotateView.stopRotate();
                updateCover(PlayStatus.getCurrentMusic(), false);
            }
        });
    }

    private void refreshTryListenBadge() {
        if (binding == null) {
            return;
        }

        SongInfo mCurrentSong = PlayStatus.getSongInfo();
        KGMusic mKGMusic = PlayStatus.getCurrentMusic();
        boolean isShos = mCurrentSong != null && mKGMusic != null;
        // The badge shows only when both song objects exist, the song is a try-listen VIP song
        // with no freeToken, and isCarVip() returns false; in every other case it is hidden.
        boolean isTryListen = isShos &&
                mCurrentSong.isTryListen() && mKGMusic.freeToken == null &&
                mKGMusic.isVipSong() && !UltimateTv.getInstance().isCarVip();
        binding.ivTryListen.setVisibility(isTryListen ? VISIBLE : GONE);
    }

    public void refreshCoverVisibility() {
        if (binding == null) {
            return;
        }
        boolean isLand = PlayStatus.isLandscape();
        // Only landscape touch mode changes the cover view; in other modes its visibility stays as
        // the layout or an earlier call left it.
        if (isLand && DeviceUtils.isTouchMode()) {
            boolean show = !ActivityStack.shouldHideCover();
            binding.viewLandscape.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void updateCover(KGMusic music, boolean isPlaying) {
        // The icon is set even for null music, in which case the cover and background stay
        // unchanged.
        binding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_k_pause : R.drawable.ic_mv);
        if (music != null) {
            String strUrl;
            // TextUtils.isEmpty also treats null as empty, so a missing or empty album image falls
            // back to the singer image.
            if (TextUtils.isEmpty(music.albumImgMedium)) {
                strUrl = music.singerImg;
            } else {
                strUrl = music.albumImgMedium;
            }
            // The request uses the application context, so it follows the application's lifecycle
            // rather than this view's.
            Glide.with(AppContext.getContext()).asBitmap().skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new CoverTransformation())).load(strUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> onLoadCompleted) {
                    binding.ivCover.setImageBitmap(resource);
                    // The extracted color arrives through the callback and becomes a rounded
                    // background whose corner radius is the dp_30 dimension.
                    ColorPaletteHelper.getInstance().extractColor(resource, this::applyBackdrop);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                private void applyBackdrop(int dominantColor) {
                    binding.layoutBackground.setBackground(createRoundedBackground(
                            dominantColor,
                            MyApplication_.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_30)
                    ));
                }
            });
        }
    }

    private Drawable createRoundedBackground(int base, float blur) {
        try {
            final GradientDrawable result = new GradientDrawable();
            result.setShape(GradientDrawable.RECTANGLE);
            result.setColor(base);
            // Alpha 240 out of 255 leaves the background slightly translucent.
            result.setAlpha(240);
            // The blur argument is used as the corner radius.
            result.setCornerRadius(blur);
            return result;
        } catch (Exception e) {
            // On failure the caller sets a null background, which removes any previous one.
            return null;
        }
    }

    public void openPlayerPage() {
        // Does nothing while dragged is true, that is, after a drag until the next press.
        if (!dragged) {
            Analytics.getInstance().openPage(ActivityStack.getTopActivity(), "page:kPlayerMusic",
                    "14", null, null,
                    null, 0, 0, null, null,
                    false, false);
        }
    }

    public void openVelreRix() {
        if (dragged) return;
        int value = 0;
        try {
            // A null config value, or one that is not an integer, is logged and leaves value at 0.
            value = Integer.parseInt(AppThemeConfig.getInstance().getBorderWidthZero());
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().openPage(getContext(), "page:appVip", value, false);
        EventTracker.getInstance().showVipEntry(800);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must use the same key as the one registered in registerPlayerCallbacks, or the listener
        // stays registered.
        SongPlayerManager.removeListener(String.valueOf(hashCode()));
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Each playback action runs only when no drag has happened since the last press, and first
     * requests a login if needed.
     */
    public void playNext() {
        if (!dragged) {
            ensureLoggedIn();
            PlayStatus.playNext();//下一首
            EventTracker.getInstance().trackMessage(MyApplication_.getInstance().getString(R.string.text_play_next), 0);
        }
    }

    public void togglePlayPause() {
        if (!dragged) {
            ensureLoggedIn();
            PlayStatus.togglePlay();
            // The icon reads isPlaying after the toggle, so it shows the state togglePlay left
            // behind; the queue manager is notified afterwards.
            binding.ivPlay.setImageResource(PlayStatus.isPlaying() ? R.drawable.ic_k_pause : R.drawable.ic_mv);
            PlayQueueManager.getInstance().notifyChanged();
        }
    }

    public void playPrevious() {
        if (!dragged) {
            ensureLoggedIn();
            PlayStatus.playPrevious();
            EventTracker.getInstance().trackMessage(MyApplication_.getInstance().getString(R.string.text_play_previous), 0);
        }
    }

}
