/*
 * Static helpers that read values from an already obtained TypedArray, first trying the referenced
 * resource through DrawableUtils and otherwise falling back to the TypedArray's own conversion.
 * TextAppearance uses them to resolve its colors and to choose which font-family attribute to
 * read. createTextAppearance builds a TextAppearance from a style reference.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;

import qs.res.DrawableUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearanceUtils {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private TextAppearanceUtils() {
    }

    @Nullable
    public static ColorStateList resolveColorStateList(
            Context context, TypedArray attributes, @StyleableRes int index) {
        // A set attribute whose resource id is 0 (a literal color, for example), or whose lookup
        // returns null, falls through to the TypedArray conversion below.
        if (attributes.hasValue(index)) {
            final int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = DrawableUtils.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    @Nullable
    public static Drawable resolveDrawable(
            Context context, TypedArray attributes, @StyleableRes int index) {
        // Same lookup order as resolveColorStateList, applied to drawables.
        if (attributes.hasValue(index)) {
            final int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                final Drawable value = DrawableUtils.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    @StyleableRes
    static int getFirstAvailableAttr(
            TypedArray attributes, @StyleableRes int firstAttr, @StyleableRes int secondAttr) {
        // TextAppearance passes the app fontFamily attribute first, so it wins over
        // android:fontFamily when both are set.
        return attributes.hasValue(firstAttr) ? firstAttr : secondAttr;
    }

    @Nullable
    public static TextAppearance createTextAppearance(
            Context context, TypedArray attributes, @StyleableRes int id) {
        // Returns null when the attribute is missing or is not a reference, so callers must handle
        // a missing appearance.
        if (attributes.hasValue(id)) {
            final int resourceId = attributes.getResourceId(id, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }
}
