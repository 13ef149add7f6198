// Stand-in for com.gauravk.audiovisualizer.base.BaseVisualizer of the audiovisualizer library,
// which no registry serves here.
package com.gauravk.audiovisualizer.base;

import android.content.Context;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.gauravk.audiovisualizer.model.AnimSpeed;
import com.gauravk.audiovisualizer.model.PositionGravity;

/**
 * A view that captures the waveform of an audio session through android.media.audiofx.Visualizer
 * and leaves the drawing to its subclass: each capture lands in mRawAudioBytes and the view is
 * invalidated, and the subclass draws the bytes with mPaint in onDraw. Nothing is drawn until
 * show() turns isVisualizationEnabled on. init() runs once from the constructor, after the
 * defaults below are set.
 */
public abstract class BaseVisualizer extends View {

    /** Latest waveform capture, 8-bit samples; null until the first one arrives. */
    protected byte[] mRawAudioBytes;
    protected Paint mPaint;
    protected Visualizer mVisualizer;
    protected PositionGravity mPositionGravity = PositionGravity.BOTTOM;
    /** Share of the capture that gets a bar (bars = density * capture size). */
    protected float mDensity = 0.05f;
    protected AnimSpeed mAnimSpeed = AnimSpeed.MEDIUM;
    protected boolean isVisualizationEnabled;

    public BaseVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        init();
    }

    /** Sets up the subclass's drawing state; called once from the constructor. */
    protected abstract void init();

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setAnimationSpeed(AnimSpeed animSpeed) {
        mAnimSpeed = animSpeed;
    }

    /** Starts capturing the waveform of the given audio session, dropping any earlier capture. */
    public void setAudioSessionId(int audioSessionId) {
        release();
        mVisualizer = new Visualizer(audioSessionId);
        mVisualizer.setEnabled(false);
        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                mRawAudioBytes = waveform;
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        mVisualizer.setEnabled(true);
        show();
    }

    /** Stops the capture and frees it. */
    public void release() {
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
        }
    }

    /** Lets onDraw draw the captured bytes from now on. */
    public void show() {
        isVisualizationEnabled = true;
        invalidate();
    }
}
