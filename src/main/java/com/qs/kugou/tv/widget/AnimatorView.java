package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The animated icon in a song list's corner that added songs fly to. Its animated drawable stops
 * with pause() and runs again with resume(), following the page's lifecycle.
 */
public class AnimatorView extends AppCompatImageView {

    public AnimatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the icon's animation, if it has one. */
    public void pause() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    /** Runs the icon's animation again, if it has one. */
    public void resume() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
