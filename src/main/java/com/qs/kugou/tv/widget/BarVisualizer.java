/*
 * Draws an animated row of vertical bars from the waveform captured for an audio session, and
 * reports one sample per capture to an optional volume listener. setAudioSessionId builds a
 * platform Visualizer whose waveform callback stores the bytes in mRawAudioBytes and invalidates
 * the view, and onDraw turns those bytes into bar heights. Every framesPerCycle draws it reads new
 * target heights, and in between it moves each bar linearly from its previous target toward the
 * new one. init must size currentHeights and targetHeights before the first draw, and that first
 * draw fixes barWidth and the baseline from the clip bounds.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;

import com.gauravk.audiovisualizer.base.BaseVisualizer;
import com.gauravk.audiovisualizer.model.AnimSpeed;
import com.gauravk.audiovisualizer.model.PositionGravity;

import java.util.Random;

import qs.config.DeviceUtils;
import qs.log.Logger;
import androidx.annotation.Nullable;
import app.prefs.AppPreferences;
import qs.visualizer.VisualizerListener;

/**
 * 自定义底部歌曲频谱
 */
public class BarVisualizer extends BaseVisualizer {

    /**
     * Number of vertical bars
     * 条形数量
     */
    private int barCount;

    /**
     * All bars have a constant width
     * 条形宽度
     */
    private float barWidth;

    /**
     * Vertical actual top and bottom positions of the view
     */
    private Rect drawBounds;

    /**
     * Array that holds the heights of all bars at a given moment
     */
    private float[] currentHeights;

    /**
     * Target heights for all bars
     */
    private float[] targetHeights;

    /**
     * Helper variable that counts how many times did the view update since
     * setting the last current and target heights
     */
    private int frameCounter;

    /**
     * Speed dependent number, that represents how many frames are there
     * between current and target heights of the bars
     */
    private int framesPerCycle;

    /**
     * Picks the bar whose target height is reused for the last bar
     */
    private Random random;

    /**
     * 监听：歌曲音量大小
     */
    private VisualizerListener listener;

    /**
     * Number of waveform bytes requested per capture; init also scales it by mDensity to get
     * barCount.
     */
    private static final int captureSize = 220;

    public BarVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces mVisualizer with one bound to the given session; any exception, including failure
     * to create it, is only logged, and the view then gets no capture data.
     */
    private void setNewAudioSessionId(int id) {
        try {
            mVisualizer = new Visualizer(id);
            // The platform Visualizer accepts a capture size change only while disabled, so it is
            // switched off first and enabled again once the listener is set.
            mVisualizer.setEnabled(false);
            mVisualizer.setCaptureSize(captureSize);
            // Asks for waveform callbacks only, with no FFT data, at half the platform's maximum
            // capture rate.
            mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                    try {
                        mRawAudioBytes = waveform;
                        // The middle byte of each waveform goes to the listener as the volume; an
                        // empty capture is not reported.
                        if (listener != null && mRawAudioBytes.length > 0)
                            listener.onVolumeChanged(mRawAudioBytes[mRawAudioBytes.length / 2]);
                        invalidate();//里面有调用onDraw
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("Visualizer=======onWaveFormDataCapture=========Exception==" + e.getMessage());
                    }
                }

                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, false);

            mVisualizer.setEnabled(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("Visualizer=======setAudioSessionId=========Exception==" + e.getMessage());
        }
    }

    @Override
    protected void init() {
        applyThemeColor();
        // Never fewer than 3 bars; for example, mDensity 0.5 gives 0.5 * 220 = 110 bars.
        barCount = (int) Math.max(3, mDensity * captureSize);
        barWidth = -1f; // will be initialized onDraw
        frameCounter = 0;
        // Sets framesPerCycle from the current speed; this must happen before any draw, because
        // the interpolation divides by it.
        setAnimationSpeed(mAnimSpeed);
        random = new Random();
        drawBounds = new Rect();
        // Both arrays have length barCount, which onDraw relies on when it indexes them by bar and
        // by random.nextInt(barCount).
        currentHeights = new float[barCount];
        targetHeights = new float[barCount];
    }

    @Override
    public void release() {
        // Disabling before release stops further waveform callbacks; setting the field to null
        // lets setAudioSessionId see that no instance is still live.
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer.release();
            mVisualizer = null;
        }
    }

    public void applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if the stored preference string is not
        // a valid color.
        int themeColor = Color.parseColor(AppPreferences.getInstance().getMusicBarVisualizerColor().getStrValue());//主题颜色
        setColor(themeColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // init sets -1 as a sentinel, so this block runs only on the first draw after init.
        if (barWidth == -1f) { // called first time, initialize the view
            canvas.getClipBounds(drawBounds);//所绘制区域的大四界
            barWidth = 1f * getWidth() / barCount;//条宽

            // Every bar starts flat at the baseline: the top bound for TOP gravity, otherwise the
            // bottom bound.
            for (int barIdx = 0; barIdx < currentHeights.length; barIdx++)
                currentHeights[barIdx] = targetHeights[barIdx] = (mPositionGravity == PositionGravity.TOP ? drawBounds.top : drawBounds.bottom);
        }

        // Nothing is drawn until a capture arrives, and an empty capture also skips super.onDraw.
        if (isVisualizationEnabled && mRawAudioBytes != null) {
            if (mRawAudioBytes.length == 0) {
                return;
            }

            // A new cycle starts here: the old targets become the start heights and fresh targets
            // are read from the waveform. The random pick is made before the loop overwrites
            // targetHeights, so it is a height from the previous cycle.
            if (frameCounter == 0) {
                //当countdown=0的时候从数组中随机拿出一个音量大小
                final float maxValue = targetHeights[random.nextInt(barCount)];
                for (int barIdx = 0; barIdx < currentHeights.length; barIdx++) {

                    //计算每个条形块应该在哪个采集块录制的声音
                    final int partialLen = mRawAudioBytes.length;
                    // Takes one byte per bar, spread evenly. For example, 220 bytes and 110 bars
                    // give steps 2, 4, ..., 220; the last step equals the length, so that bar
                    // reads no sample.
                    int step = (int) Math.ceil((barIdx + 1) * (1f * partialLen / barCount));

                    //将byte转成int
                    int buckHeight = 0;
                    // An index past the end of the capture leaves buckHeight at 0.
                    if (step < partialLen) {
                        // On these models the sample's magnitude is flipped first. For example,
                        // with a 100 px view, byte 10 gives height 118 and a bar length of 93
                        // here, against 8 in the other branch.
                        if (DeviceUtils.isModelD() || DeviceUtils.isModelF()) {
                            int height = 128 - Math.abs(mRawAudioBytes[step]);
                            buckHeight = (byte) (Math.abs(height == 0 ? -128 : height) + 128) * getHeight() / 128;
                            buckHeight += getHeight();
                        } else {
                            // The byte cast wraps |b| + 128 to |b| - 128, so the result works out
                            // to about |b| * height / 128. For example, b = 10 with height 100:
                            // (byte) 138 = -118, -118 * 100 / 128 = -92, and -92 + 100 = 8. A zero
                            // byte is first mapped to -128, which wraps to 0 and yields the full
                            // height.
                            buckHeight = (byte) (Math.abs(mRawAudioBytes[step] == 0 ? -128 : mRawAudioBytes[step]) + 128) * getHeight() / 128;
                            buckHeight += getHeight();
                        }
                    }
                    // Turns the bar length into a y coordinate: it is measured from the bottom
                    // bound for TOP gravity and from the top bound otherwise.
                    float buckHeightPx = (mPositionGravity == PositionGravity.TOP ? drawBounds.bottom - buckHeight : drawBounds.top + buckHeight);

                    //每次更新值时，当前值都需要重置
                    currentHeights[barIdx] = targetHeights[barIdx];
                    targetHeights[barIdx] = buckHeightPx;
                }

                //最后一个条形块使用随机选取的目标高度
                targetHeights[currentHeights.length - 1] = maxValue;
            }

            // The counter goes up before drawing, so the first frame of a cycle already moves
            // 1/framesPerCycle of the way and the last frame lands exactly on the target.
            frameCounter++;//默认从0开始
            for (int barIdx = 0; barIdx < currentHeights.length; barIdx++) {
                final float heightDifference = targetHeights[barIdx] - currentHeights[barIdx];
                // Linear step. For example, current 100, target 40, framesPerCycle 4 and frame 2
                // give 100 + 2/4 * (-60) = 70.
                final float currentHeight = currentHeights[barIdx] + (float) frameCounter / framesPerCycle * heightDifference;
                final float currentWidth = barIdx * barWidth + barWidth / 2;//此处除以2，是表示单条频率的中部位置绘制
                // Each bar is a line at the centre of its slot, running from the view's bottom
                // edge to the interpolated y; with barWidth 4, bar 0 sits at x = 2.
                canvas.drawLine(currentWidth, getHeight(), currentWidth, currentHeight, mPaint);
            }

            // Resetting to 0 makes the next draw start a new cycle with fresh targets.
            if (frameCounter == framesPerCycle)
                frameCounter = 0;
        }
        super.onDraw(canvas);
    }

    @Override
    public void setAnimationSpeed(AnimSpeed animSpeed) {
        super.setAnimationSpeed(animSpeed);
        // Higher speed ordinals mean fewer frames per cycle: ordinal 0 gives 4 frames and ordinal
        // 2 gives 2.
        framesPerCycle = 4 - mAnimSpeed.ordinal();
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        // A session id of -1 is ignored and any current visualizer is kept; for any other id, an
        // existing visualizer is released before a new one is created.
        if (audioSessionId != -1) {
            if (mVisualizer != null)
                release();
            setNewAudioSessionId(audioSessionId);
        }
    }

    public void setBarVisualizerListener(VisualizerListener listener) {
        // The listener is read on each waveform capture, so passing null stops the volume reports.
        this.listener = listener;
    }
}
