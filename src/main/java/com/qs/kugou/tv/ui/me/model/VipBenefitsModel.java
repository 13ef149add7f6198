package com.qs.kugou.tv.ui.me.model;

/**
 * One entry of the personal page's grid: its icon, its title and the page it opens.
 */
public class VipBenefitsModel {

    private final int icon;

    private final String title;

    private final String jumpPage;

    public VipBenefitsModel(int icon, String title, String jumpPage) {
        this.icon = icon;
        this.title = title;
        this.jumpPage = jumpPage;
    }

    /** The drawable resource of the icon. */
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    /** The "page:" route the entry opens. */
    public String getJumpPage() {
        return jumpPage;
    }
}
