package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video of the QR banner on the home page; release() stops it and frees its player when the
 * banner is hidden or the page goes away.
 */
public class QrVideoView extends VideoView {

    public QrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the video and frees its player. */
    public void release() {
        stopPlayback();
    }
}
