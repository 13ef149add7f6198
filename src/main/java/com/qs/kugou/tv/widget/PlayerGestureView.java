package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Transparent layer over a player that turns touches into player gestures: a tap, a double tap
 * and horizontal drags (for seeking), passed to the player's control view.
 */
public class PlayerGestureView extends FrameLayout {
    private final GestureDetector detector;
    private OnGestureListener listener;
    private boolean dragging;

    public PlayerGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (listener != null && e1 != null && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                    dragging = true;
                    listener.onHorizontalDrag((e2.getX() - e1.getX()) / Math.max(getWidth(), 1));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            if (listener != null) {
                listener.onDragEnd();
            }
        }
        return handled;
    }

    public void setOnGestureListener(OnGestureListener gestureListener) {
        listener = gestureListener;
    }

    /** Implemented by the player control views. */
    public interface OnGestureListener {
        void onSingleTap();

        void onDoubleTap();

        /** fraction: drag length as a share of this view's width, negative to the left. */
        void onHorizontalDrag(float fraction);

        void onDragEnd();
    }
}
