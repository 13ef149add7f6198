package qs.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Binding adapters that put a binding expression's drawable into a view. */
public final class DrawableBinder {

    private DrawableBinder() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Same as {@link #setImageDrawable}; the name some generated bindings call. */
    public static void setDrawable(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
