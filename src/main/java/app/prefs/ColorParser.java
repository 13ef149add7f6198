package app.prefs;

import android.text.TextUtils;

import java.util.List;

import app.home.AppThemeConfig;

/**
 * Turns the style values of the theme and of the home items (radii, colours and text sizes,
 * given as comma-separated strings or as lists) into fixed-size arrays, filling every missing or
 * empty entry with a default. Pairs hold the normal value at index 0 and the focused or selected
 * one at index 1, except where a method says otherwise; radii run top-left, top-right,
 * bottom-right, bottom-left.
 *
 * <p>The String forms read the saved theme, so their defaults are the built-in ones (they run
 * while {@link AppThemeConfig} is being built). The List forms read item values, so their
 * defaults come from the current theme.
 */
public class ColorParser {

    private static final String SEPARATOR = ",";

    // ---- theme values (built-in defaults) ----

    public String[] parseRadius(String radius) {
        return fill(split(radius), "7", "7", "7", "7");
    }

    public String[] parseBorderColor(String borderColor) {
        return fill(split(borderColor), "#2F8CFF00", "#2F8CFF88");
    }

    /** Index 0 is the selected tab's size, index 1 the unselected one's. */
    public String[] parseTabTextSize(String tabTextSize) {
        return fill(split(tabTextSize), "14", "14");
    }

    /** Index 0 is the selected tab's colour, index 1 the unselected one's. */
    public String[] parseTabTextColor(String tabTextColor) {
        return fill(split(tabTextColor), "#FFFFFF", "#2F8CFF88");
    }

    public String[] parseTitleSize(String titleSize) {
        return fill(split(titleSize), "13", "13");
    }

    public String[] parseItemTitleSize(String itemTitleSize) {
        return fill(split(itemTitleSize), "12", "12");
    }

    public String[] parseTitleColor(String titleColor) {
        return fill(split(titleColor), "#FFFFFFAA", "#FFFFFF");
    }

    public String[] parseSubTitleSize(String subTitleSize) {
        return fill(split(subTitleSize), "12", "12");
    }

    public String[] parseSubTitleColor(String subTitleColor) {
        return fill(split(subTitleColor), "#FFFFFFAA", "#FFFFFF");
    }

    public String[] parseTabBgColor(String tabBgColor) {
        return fill(split(tabBgColor), "#2F8CFF00", "#2F8CFF");
    }

    // ---- item values (theme defaults) ----

    public String[] parseRadius(List<String> radius) {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        return fill(toArray(radius), theme.getRadiusTopLeft(), theme.getRadiusTopRight(),
                theme.getRadiusBottomRight(), theme.getRadiusBottomLeft());
    }

    public String[] parseBorderColors(List<String> borderColor) {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        return fill(toArray(borderColor), theme.getBorderColorStart(), theme.getBorderColorEnd());
    }

    public String[] parseBgColors(List<String> bgColor) {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        return fill(toArray(bgColor), theme.getTabBgColorStart(), theme.getTabBgColorEnd());
    }

    /** Tab text colours: index 0 when not selected, index 1 when selected. */
    public String[] getTextColors(List<String> textColor) {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        return fill(toArray(textColor), theme.getTabTextColorUnselected(), theme.getTabTextColorSelected());
    }

    public String[] parseTitleColors(List<String> textColor) {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        return fill(toArray(textColor), theme.getTitleColorStart(), theme.getTitleColorEnd());
    }

    public String[] parseSubTitleColors(List<String> textColor) {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        return fill(toArray(textColor), theme.getSubTitleColorStart(), theme.getSubTitleColorEnd());
    }

    /** The list's entries as they are; null gives an empty array. */
    public String[] toArray(List<String> values) {
        return values == null ? new String[0] : values.toArray(new String[0]);
    }

    /**
     * Four entries (top, right, bottom, left, as paddings are written), each missing or empty one
     * replaced by defaultValue.
     */
    public String[] toArrayWithDefault(List<String> values, String defaultValue) {
        return fill(toArray(values), defaultValue, defaultValue, defaultValue, defaultValue);
    }

    private static String[] split(String value) {
        if (TextUtils.isEmpty(value)) {
            return new String[0];
        }
        String[] parts = value.split(SEPARATOR);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    /** One entry per default: the given value where there is a non-empty one, else the default. */
    private static String[] fill(String[] values, String... defaults) {
        String[] result = new String[defaults.length];
        for (int i = 0; i < defaults.length; i++) {
            String value = i < values.length ? values[i] : null;
            result[i] = TextUtils.isEmpty(value) ? defaults[i] : value.trim();
        }
        return result;
    }
}
