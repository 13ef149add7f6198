package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

import androidx.core.content.res.ResourcesCompat;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.FontRes;
import androidx.appcompat.R;

/**
 * Values read once from a text appearance style; the typeface is resolved lazily and cached once
 * fontLoaded is set.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearance {
    private static final String TAG = "TextAppearance";

    // SANS, SERIF, MONOSPACE corresponds to 1, 2, 3 in
    // the TextAppearance_android_typeface attribute.
    private static final int TYPEFACE_SANS = 1;
    private static final int TYPEFACE_SERIF = 2;
    private static final int TYPEFACE_MONOSPACE = 3;

    @Nullable private Typeface typeface;
    /**
     * Once true, getFont and getFontAsync return the cached typeface and never try loading again.
     */
    private boolean fontLoaded = false;

    public final float textSize;
    @Nullable public final ColorStateList textColor;
    @Nullable public final ColorStateList textColorHint;
    @Nullable public final ColorStateList textColorLink;
    public final int textStyle;
    public final int typefaceIndex;
    @FontRes
    private final int fontResId;
    @Nullable public final String fontFamily;
    public final boolean allCaps;
    @Nullable public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public TextAppearance(Context context, @StyleRes int id) {
        final TypedArray appearance =
                context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        textSize =
                appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        textColor =
                TextAppearanceUtils.resolveColorStateList(
                        context, appearance, R.styleable.TextAppearance_android_textColor);
        textColorHint =
                TextAppearanceUtils.resolveColorStateList(
                        context, appearance, R.styleable.TextAppearance_android_textColorHint);
        textColorLink =
                TextAppearanceUtils.resolveColorStateList(
                        context, appearance, R.styleable.TextAppearance_android_textColorLink);
        textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        typefaceIndex =
                appearance.getInt(R.styleable.TextAppearance_android_typeface, TYPEFACE_SANS);
        // The app-namespace fontFamily takes precedence over android:fontFamily when both are set.
        final int firstFontFamilyId =
                TextAppearanceUtils.getFirstAvailableAttr(
                        appearance,
                        R.styleable.TextAppearance_fontFamily,
                        R.styleable.TextAppearance_android_fontFamily);
        // 0 when the family is a plain name rather than a font resource; fontFamily then still
        // holds that name for the fallback path.
        fontResId = appearance.getResourceId(firstFontFamilyId, 0);
        fontFamily = appearance.getString(firstFontFamilyId);
        allCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        shadowColor =
                TextAppearanceUtils.resolveColorStateList(
                        context, appearance, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
        // Every read must happen before this; the TypedArray cannot be used after recycle.
        appearance.recycle();
    }

    /** Should be used internally to apply a fallback font, when custom font cannot be loaded. */
    private void applyFallbackTypeface() {
        // Assign the original fallback font if necessary.
        if (typeface == null && fontFamily != null) {
            // Only reached when no font was loaded, so an already set typeface is never replaced.
            typeface = Typeface.create(fontFamily, textStyle);
        }

        // If the original route still doesn't work, do manual matching.
        if (typeface == null) {
            // Maps the android:typeface enum; values other than 1, 2 or 3 (including 0) fall to
            // DEFAULT.
            switch (typefaceIndex) {
                case TYPEFACE_SANS:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case TYPEFACE_SERIF:
                    typeface = Typeface.SERIF;
                    break;
                case TYPEFACE_MONOSPACE:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            if (typeface != null) {
                // Re-derives the base face with textStyle so bold or italic comes from a real
                // style where the platform has one.
                typeface = Typeface.create(typeface, textStyle);
            }
        }
    }

    /**
     * Returns the {@link Typeface} from {@link #fontResId} or {@link #fontFamily} if one is
     * defined. If not, then the {@link Typeface} for the {@link #typefaceIndex} is returned.
     */
    @VisibleForTesting
    @NonNull
    public Typeface getFont(Context context) {
        if (fontLoaded) {
            return typeface;
        }
        // Restricted contexts skip resource font loading and go straight to the fallback.
        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, fontResId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException
                    | Resources.NotFoundException ignored) {
                // The fallback typeface is used instead.
            } catch (Exception e) {
                // Unexpected errors are only logged; the fallback below still produces a typeface.
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }
        applyFallbackTypeface();
        // Set after the fallback, so a failed load is cached too and is not retried by later
        // calls.
        fontLoaded = true;
        return typeface;
    }

    /**
     * Applies the loaded font to the given paint, or loads it through a callback and applies it
     * to the paint once it has been retrieved.
     */
    public void getFontAsync(
            final Context context,
            final TextPaint paint,
            @NonNull final ResourcesCompat.FontCallback callback) {
        if (fontLoaded) {
            applyToPaint(paint, typeface);
            return;
        }
        // Run before the request so typeface is non-null when applyFont paints immediately while
        // the load is pending.
        applyFallbackTypeface();

        if (context.isRestricted()) {
            fontLoaded = true;
            applyToPaint(paint, typeface);
            return;
        }

        try {
            ResourcesCompat.getFont(
                    context, fontResId, new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrieved(@NonNull final Typeface typeface) {
                            // The field stores the styled face, while the paint and the caller's
                            // callback receive the retrieved face unstyled; applyToPaint fakes any
                            // missing style bits.
                            TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
                            applyToPaint(paint, typeface);
                            // Set only after the paint is updated, so applyFont can tell whether
                            // this callback ran synchronously.
                            fontLoaded = true;
                            if (callback != null) {
                                callback.onFontRetrieved(typeface);
                            }
                        }

                        @Override
                        public void onFontRetrievalFailed(final int reason) {
                            // typeface already holds the fallback from before the request, so this
                            // keeps it.
                            applyFallbackTypeface();
                            fontLoaded = true;
                            if (callback != null) {
                                callback.onFontRetrievalFailed(reason);
                            }
                        }
                    }, null);
        } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            // The fallback typeface is used instead.
        } catch (Exception e) {
            // fontLoaded stays false after an exception here, so the next call tries the load
            // again.
            Log.d(TAG, "Error loading font " + fontFamily, e);
        }
    }

    /**
     * Applies the font, the text color and the shadow of this appearance to the given paint.
     */
    public void updateDrawState(
            Context context, TextPaint tp, ResourcesCompat.FontCallback callback) {
        // The font goes first; color and shadow below do not depend on it.
        applyFont(context, tp, callback);

        // And then update the style.
        tp.setColor(
                textColor != null
                        ? textColor.getColorForState(tp.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
        // Without a shadow color the shadow layer is transparent, so the offsets and radius have
        // no visible effect.
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(
                        tp.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    /**
     * Loads the font and responds to success and failure using the provided {@link
     * ResourcesCompat.FontCallback}.
     *
     * <p>If {@link FontLoadingFlags#isBypassFontLoading()} is enabled, the font is loaded
     * synchronously and applied right away.
     *
     * @see #getFontAsync(Context, TextPaint, ResourcesCompat.FontCallback)
     */
    public void applyFont(Context context, TextPaint textPaint, @Nullable ResourcesCompat.FontCallback callback) {
        // With the flag set, loading blocks the caller and the callback is never invoked.
        if (FontLoadingFlags.isBypassFontLoading()) {
            applyToPaint(textPaint, getFont(context));
        } else {
            getFontAsync(context, textPaint, callback);
            // If fontLoaded, that means that getFontAsync called back synchronously and we
            // already have the right font. If not, we just set it and will get the
            // call back when it's done.
            if (!fontLoaded) {
                // Paints the fallback for now; the loader callback repaints once the font arrives.
                applyToPaint(textPaint, typeface);
            }
        }
    }

    /**
     * Applies this {@link TextAppearance} to the given paint.
     */
    public void applyToPaint(@NonNull TextPaint textPaint, @NonNull Typeface font) {
        textPaint.setTypeface(font);
        // Only style bits the font lacks are faked. Example: textStyle BOLD|ITALIC (3) on a bold
        // font (1) gives 3 & ~1 = 2, so only the italic skew is applied.
        int textStyle = this.textStyle & ~font.getStyle();
        textPaint.setFakeBoldText((textStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((textStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        // Pixels from getDimension; 0 when the style sets no size.
        textPaint.setTextSize(textSize);
    }
}
