package com.qs.kugou.tv.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import app.home.AppThemeConfig;
import app.prefs.NumberUtils;

/**
 * One main tab as sent by the back end and saved under PREF_PAGE_TAB: its id (also the key of its
 * cached sections), name, kind (resForm, e.g. "children" or "carMePage"), page background and the
 * tab's own look. The text sizes in pixels (unselected, selected) are worked out once by
 * {@link #updateNewTabTextSize()} before the tabs are saved.
 */
public class AppMainTabModel implements Serializable {
    private String id;
    private String name;
    private String resForm;
    private String pageBgImage;
    private String tabImage;
    /** Background gradient colours of the tab, start then end. */
    private List<String> tabBgColor;
    private List<String> tabBorderRadius;
    private String tabBorderWidth;
    /** Text colours of the tab, unselected then selected. */
    private List<String> tabTextColor;
    /** Unselected and selected text sizes joined by "_", e.g. "14_16"; empty takes the theme's. */
    private String tabTextSize;
    private String tabWidth;
    private String paddingLR;
    private float[] newTabTextSize;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResForm() {
        return resForm;
    }

    public String getPageBgImage() {
        return pageBgImage;
    }

    public String getTabImage() {
        return tabImage;
    }

    public List<String> getTabBgColor() {
        return tabBgColor;
    }

    public List<String> getTabBorderRadius() {
        return tabBorderRadius;
    }

    public String getTabBorderWidth() {
        return tabBorderWidth;
    }

    public List<String> getTabTextColor() {
        return tabTextColor;
    }

    public String getTabWidth() {
        return tabWidth;
    }

    public String getPaddingLR() {
        return paddingLR;
    }

    /** Unselected ([0]) and selected ([1]) text size in pixels. */
    public float[] getNewTabTextSize() {
        if (newTabTextSize == null) {
            updateNewTabTextSize();
        }
        return newTabTextSize;
    }

    /**
     * Works out the pixel text sizes from this tab's "unselected_selected" sizes, falling back on
     * the theme's tab sizes for a missing part, scaled to the display width.
     */
    public void updateNewTabTextSize() {
        AppThemeConfig theme = AppThemeConfig.getInstance();
        String unselected = theme.getTabTextSizeUnselected();
        String selected = theme.getTabTextSizeSelected();
        if (!TextUtils.isEmpty(tabTextSize)) {
            String[] parts = tabTextSize.split("_");
            if (!TextUtils.isEmpty(parts[0])) {
                unselected = parts[0];
            }
            selected = parts.length > 1 && !TextUtils.isEmpty(parts[1]) ? parts[1] : unselected;
        }
        newTabTextSize = new float[]{
                NumberUtils.getScaledSize(unselected, 0, 14),
                NumberUtils.getScaledSize(selected, 0, 14)};
    }
}
