package com.qs.kugou.tv.model;

import java.util.List;

/**
 * The app theme sent by the back end and saved as JSON; AppThemeConfig applies it (tab style, colours,
 * VIP button texts, exit titles, VIP jump positions, images and version switches).
 */
public class AppThemeModel {
    private String pageBgImage;
    private int tabGravity;
    private String radius;
    private String borderWidth;
    private String borderColor;
    private int appFunctionType;
    private String tabTextSize;
    private String tabTextColor;
    private String pageTitleColor;
    private String pageTitleSize;
    private String itemTitleColor;
    private String titleSize;
    private String titleColor;
    private String subTitleSize;
    private String subTitleColor;
    private String tabBgColor;
    private String zoomFactor;
    private String accVipJumpPosition;
    private String musicVipJumpPosition;
    private String mvVipJumpPosition;
    private String mainVipBtText;
    private String mainVipBtJumpValue;
    private String mainSearchJumpPage;
    private String appUserOutTitle;
    private String appOutTitle;
    private String vipBgImage;
    private List<String> longAudiosSearchKey;
    private String dailyMusicImage;
    private String likeMusicImage;
    private String debugVersionName;
    private List<String> appNameMovement;
    private List<String> appNameMac;
    private String unSupportMic;
    private String firstRecordText;
    private String payRecordText;
    private String payInterceptImage;
    private String weChatCourseImg;
    private String aliCourseImg;
    private String payVipNameRule;
    private String openNewTvVersion;
    private String openNewTvLogoVersion;

    public String getPageBgImage() {
        return pageBgImage;
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public String getRadius() {
        return radius;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public int getAppFunctionType() {
        return appFunctionType;
    }

    public String getTabTextSize() {
        return tabTextSize;
    }

    public String getTabTextColor() {
        return tabTextColor;
    }

    public String getPageTitleColor() {
        return pageTitleColor;
    }

    public String getPageTitleSize() {
        return pageTitleSize;
    }

    public String getItemTitleColor() {
        return itemTitleColor;
    }

    public String getTitleSize() {
        return titleSize;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitleSize() {
        return subTitleSize;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getTabBgColor() {
        return tabBgColor;
    }

    public String getZoomFactor() {
        return zoomFactor;
    }

    public String getAccVipJumpPosition() {
        return accVipJumpPosition;
    }

    public String getMusicVipJumpPosition() {
        return musicVipJumpPosition;
    }

    public String getMvVipJumpPosition() {
        return mvVipJumpPosition;
    }

    public String getMainVipBtText() {
        return mainVipBtText;
    }

    public String getMainVipBtJumpValue() {
        return mainVipBtJumpValue;
    }

    public String getMainSearchJumpPage() {
        return mainSearchJumpPage;
    }

    public String getAppUserOutTitle() {
        return appUserOutTitle;
    }

    public String getAppOutTitle() {
        return appOutTitle;
    }

    public String getVipBgImage() {
        return vipBgImage;
    }

    public List<String> getLongAudiosSearchKey() {
        return longAudiosSearchKey;
    }

    public String getDailyMusicImage() {
        return dailyMusicImage;
    }

    public String getLikeMusicImage() {
        return likeMusicImage;
    }

    public String getDebugVersionName() {
        return debugVersionName;
    }

    public List<String> getAppNameMovement() {
        return appNameMovement;
    }

    public List<String> getAppNameMac() {
        return appNameMac;
    }

    public String getUnSupportMic() {
        return unSupportMic;
    }

    public String getFirstRecordText() {
        return firstRecordText;
    }

    public String getPayRecordText() {
        return payRecordText;
    }

    public String getPayInterceptImage() {
        return payInterceptImage;
    }

    public String getWeChatCourseImg() {
        return weChatCourseImg;
    }

    public String getAliCourseImg() {
        return aliCourseImg;
    }

    public String getPayVipNameRule() {
        return payVipNameRule;
    }

    public String getOpenNewTvVersion() {
        return openNewTvVersion;
    }

    public String getOpenNewTvLogoVersion() {
        return openNewTvLogoVersion;
    }
}
