package qs.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables and colour state lists from resources, vector drawables and theme attributes
 * included, the way AppCompat does on every API level.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int colorRes) {
        return AppCompatResources.getColorStateList(context, colorRes);
    }
}
