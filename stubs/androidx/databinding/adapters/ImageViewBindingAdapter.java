// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter of the data binding
// runtime, which no registry serves here: the one adapter that the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Sets an ImageView's drawable from a binding expression. */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
