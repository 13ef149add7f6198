/*
 * Animated playing icon that draws bottom-aligned vertical bars on a Canvas. A main-thread Handler
 * message recomputes each bar height from a sine of a moving phase, invalidates and posts itself
 * again, so the loop runs until stopAnimation removes the pending message. onLayout supplies the
 * baseline and bar gap that onDraw uses. Detaching drops the Handler and the next attach builds a
 * new one.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.miudrive.kugou.R;

import qs.config.DeviceUtils;
import androidx.annotation.Nullable;
import qs.compat.ColorUtils;
import qs.util.InputModeUtils;

/**
 * 播放中的柱形律动图标，用 Canvas 绘制，由 Handler 定时刷新。
 *
 * 1. 通过正弦函数计算每根柱子的高度以展现律动效果。
 * 2. 不可见或离开窗口时停止刷新。
 */
public class VoicePlayingIcon extends View {
    /**
     * 心跳动画消息
     */
    private static final int MSG_HEART_BEAT = 200;
    private int barCount;
    private float barGap;
    private Paint paint;
    private float bottomY;
    private Float[] barHeights;
    private float phase = 0;
    private float barWidth;
    private int intervalMs;
    private Handler handler;

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initHandler();
    }

    @SuppressLint("CustomViewStyleable")
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by index: 0 colour, 1 bar count (default 4), 2 refresh interval in
        // ms (default 30), 3 bar width (default dp_2).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.voicePlayingIconAttr);
        int mainColor = ColorUtils.getColor(getContext(), DeviceUtils.isModelI()|| InputModeUtils.isTouchMode()?R.color.white:R.color.themeColor);
        mainColor = typedArray.getColor(0, mainColor);
        barCount = typedArray.getInt(1, 4);
        barWidth = typedArray.getDimensionPixelSize(3, getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
        intervalMs = typedArray.getInt(2, 30);
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mainColor);
        barHeights = new Float[barCount];
        for (int barIndex = 0; barIndex < barCount; barIndex++) {
            // Gives a staggered first frame: if dp_16 resolves to 16 px, four bars start at 0, 8,
            // 16 and 24 px.
            barHeights[barIndex] = (float) (0.5 * barIndex * getResources().getDimensionPixelSize(R.dimen.dp_16));
        }
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                for (int barIndex = 0; barIndex < barCount; barIndex++) {
                    // Bars are one radian apart in phase. At phase 0, bar 1 gets |sin 1| ≈ 0.84,
                    // so with 20 px between the top padding and the baseline it is about 16.8 px
                    // tall.
                    float barRatio = (float) Math.abs(Math.sin(phase + barIndex));
                    barHeights[barIndex] = (bottomY - getPaddingTop()) * barRatio;
                }
                phase += 0.1f;
                invalidate();
                // Posting again here keeps the loop running. Phase grows by 0.1 per frame and
                // |sin| repeats every π, so one cycle is about 31 frames, roughly 0.94 s at the
                // default 30 ms.
                startAnimation();
            }
        };
    }

    public void startAnimation() {
        // Clearing any pending message first stops repeated calls from running several loops at
        // once.
        stopAnimation();
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_HEART_BEAT, intervalMs);
        }
    }

    public void stopAnimation() {
        if (handler != null) {
            handler.removeMessages(MSG_HEART_BEAT);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler == null) {
            initHandler();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        // With the Handler gone, startAnimation does nothing until onAttachedToWindow creates a
        // new one.
        handler = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        for (Float barHeight : barHeights) {
            canvas.drawRect(left, bottomY - barHeight, left + barWidth, bottomY, paint);
            left += (barGap + barWidth);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bottomY = getHeight() - getPaddingBottom();
        float barArea = getWidth() - getPaddingLeft() - getPaddingRight() - barWidth * barCount;
        // Example: 40 px wide with no padding and four 4 px bars leaves 24 px, so the gap is 8 px.
        // With a single bar the divisor is zero, but that gap is only added after the last bar and
        // is never drawn.
        barGap = barArea / (barCount - 1);
    }

    public void setPaintColor(int color) {
        if (paint != null) {
            paint.setColor(color);
            invalidate();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible again does not restart the loop; callers must call startAnimation.
        if (visibility != VISIBLE) {
            stopAnimation();
        }
    }
}
