package com.zaltatro.ultimatetv.deviceconnect.entity;

/**
 * One quality of the playing song as sent to a connected phone: quality code, file size, whether
 * it may be played (privilege), its download state and whether it needs VIP (1) or not (0).
 */
public class PlayQualityInfo {
    private int quality;
    private long qualitySize;
    private int privilege;
    private int downloadState;
    private int isVip;

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getQualitySize() {
        return qualitySize;
    }

    public void setQualitySize(long qualitySize) {
        this.qualitySize = qualitySize;
    }

    public int getPrivilege() {
        return privilege;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
