/*
 * Builds two-state GradientDrawable backgrounds from theme strings: a default look plus a look for
 * the focused or selected state. createShapeSelector computes a scaled border width and sets the
 * shape and per-corner radii when rounded corners are enabled. It then applies stroke and fill
 * colors from ColorParser and hands both drawables to buildStateList. createBgSelector and
 * createBorderSelector call it with fixed flags for fill-only and border-only variants.
 */
package app.prefs;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.List;

import app.home.AppThemeConfig;
import app.ktv.support.SystemKtvConfig;

public class ShapeDrawables {

    private ShapeDrawables() {
    }

    public static Drawable createBgSelector(List<String> bgColor, List<String> radius, String sBorderWidth, boolean isSelect, final int showRadius) {
        // Fill-only: no border colors are passed, so the stroke is the transparent one, and
        // showRadius chooses which corners stay rounded.
        return createShapeSelector(false, bgColor, null, radius, sBorderWidth, isSelect, true, false, showRadius);
    }

    public static Drawable createBorderSelector(boolean isCircle, List<String> borderColor, List<String> radius, String sBorderWidth, boolean isSelect) {
        // Border-only with showRadius 0, so all four corners are rounded and no fill color is set.
        return createShapeSelector(isCircle, null, borderColor, radius, sBorderWidth, isSelect, false, true, 0);
    }

    public static Drawable createShapeSelector(boolean isCircle, List<String> bgColor, List<String> borderColor, List<String> radius, String sBorderWidth, boolean isSelect, boolean isShowBg, boolean isShowBorder, final int showRadius) {
        ColorParser colorParser = new ColorParser();
        String[] radiusArr = colorParser.parseRadius(radius);
        // An empty sBorderWidth scales the theme border width by the max display size over 680; an
        // unparsable one uses the theme width unscaled.
        int borderWidth = NumberUtils.getScaledSizeCompulsive(true, sBorderWidth, (int) Double.parseDouble(AppThemeConfig.getInstance().getBorderWidth()));
        GradientDrawable defaultDrawable = new GradientDrawable();
        GradientDrawable focusedDrawable = new GradientDrawable();
        // Corner masks: showRadius 2 squares all corners, 1 keeps only the top two rounded, 3
        // keeps only the bottom two, and any other value rounds all four. radiusArr entries 0 to 3
        // feed top-left, top-right, bottom-right and bottom-left. Each radius is the scaled value
        // minus half the border plus 2, so a scaled 10 with a 6 px border gives 10 - 3 + 2 = 9.
        if (SystemKtvConfig.getInstance().isRoundCornerEnabled()) {
            defaultDrawable.setShape(isCircle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            focusedDrawable.setShape(isCircle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            //8个值依次为左上、右上、右下、左下圆角的x/y半径，只显示其中几个圆角时，将另外几个圆角的半径设置为0
            float radius1 = (showRadius == 3 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[0], 0) - borderWidth / 2F + 2;
            float radius2 = (showRadius == 3 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[0], 0) - borderWidth / 2F + 2;
            float radius3 = (showRadius == 3 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[1], 0) - borderWidth / 2F + 2;
            float radius4 = (showRadius == 3 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[1], 0) - borderWidth / 2F + 2;
            float radius5 = (showRadius == 1 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[2], 0) - borderWidth / 2F + 2;
            float radius6 = (showRadius == 1 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[2], 0) - borderWidth / 2F + 2;
            float radius7 = (showRadius == 1 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[3], 0) - borderWidth / 2F + 2;
            float radius8 = (showRadius == 1 || showRadius == 2) ? 0 : NumberUtils.getScaledSizeCompulsive(true, radiusArr[3], 0) - borderWidth / 2F + 2;
            float[] radiusArr2 = new float[]{radius1, radius2, radius3, radius4, radius5, radius6, radius7, radius8};
            defaultDrawable.setCornerRadii(radiusArr2);
            focusedDrawable.setCornerRadii(radiusArr2);
        } else {
            // Here both drawables are plain rectangles with no corner radii, even when isCircle is
            // true.
            defaultDrawable.setShape(GradientDrawable.RECTANGLE);
            focusedDrawable.setShape(GradientDrawable.RECTANGLE);
        }
        if (isShowBorder) {
            String[] colorArr = colorParser.parseBorderColors(borderColor);
            // Index 0 colors the default state and index 1 the focused or selected state.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            defaultDrawable.setStroke(borderWidth, Color.parseColor(colorArr[0]));
            focusedDrawable.setStroke(borderWidth, Color.parseColor(colorArr[1]));
        } else {
            // Without a visible border, both states still draw a fully transparent stroke 3 px
            // narrower than borderWidth.
            defaultDrawable.setStroke(borderWidth - 3, Color.parseColor("#00000000"));
            focusedDrawable.setStroke(borderWidth - 3, Color.parseColor("#00000000"));
        }
        if (isShowBg) {
            String[] colorArr2 = colorParser.parseBgColors(bgColor);
            // Same index order as the border colors; when isShowBg is false, no fill is set at
            // all.
            defaultDrawable.setColor(Color.parseColor(colorArr2[0]));
            focusedDrawable.setColor(Color.parseColor(colorArr2[1]));
        }
        return buildStateList(isSelect, defaultDrawable, focusedDrawable);
    }

    public static Drawable createCircleSolid(String color) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.OVAL);
        bgDrawable.setColor(Color.parseColor(color));
        return bgDrawable;
    }

    private static Drawable buildStateList(boolean isSelect, GradientDrawable drawable, GradientDrawable focusDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // isSelect makes the selected state drive the swap instead of focus. The negated entry
        // matches whenever that state is absent, so the default drawable covers every other case.
        if (isSelect) {
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, focusDrawable);
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, drawable);
        } else {
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusDrawable);
            stateListDrawable.addState(new int[]{-android.R.attr.state_focused}, drawable);
        }
        return stateListDrawable;
    }
}
