package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zaltatro.ultimatetv.entity.AccUrl;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;

/**
 * Cached details of one accompaniment, keyed by accId: song and singer, play URL and its file
 * facts, the local (and HQ) file it was downloaded to, the free token and the trial count.
 * updateTime dates the row for cache expiry.
 */
@Entity(tableName = "AccompanimentInfo")
public class AccompanimentInfo {
    @PrimaryKey
    @NonNull
    private String accId = "";
    private String songName;
    private String singerName;
    private String singerId;
    private String albumURL;
    private String albumURLLarge;
    private String url;
    private int duration;
    private int bitRate;
    private long fileSize;
    private boolean hasOriginal;
    private int playableCode;
    private boolean hasPitch;
    private boolean isHQ;
    private boolean hasMv;
    private int adjust;
    private int status;
    private long updateTime;
    private String localPath;
    private String hqLocalPath;
    private long localFileSize;
    private long hqLocalFileSize;
    private String freeToken;
    private String freeTokenExpire;
    private String formSource;
    private String fromSourceId;
    private int trialLeft;
    private float accAdjustVolume;
    private float originAdjustVolume;
    private boolean isDeviceMediaAssets;
    /** Song the accompaniment was asked for; kept in memory only. */
    @Ignore
    private String songId;

    public AccompanimentInfo() {
    }

    /** Takes the play URL answer: URL, status, file size, bit rate and playable code. */
    public void add(AccUrl accUrl) {
        if (accUrl == null) {
            return;
        }
        this.url = accUrl.getUrl();
        this.status = accUrl.getStatus();
        this.fileSize = accUrl.getFileSize();
        this.bitRate = accUrl.getBitRate();
        this.playableCode = accUrl.getPlayableCode();
    }

    /**
     * Takes the accompaniment's descriptive answer. A non-null accId or songId given here wins over
     * the one in the answer.
     */
    public void add(AccompanyInfo info, String accId, String songId) {
        if (info == null) {
            return;
        }
        String id = accId != null ? accId : info.getAccId();
        this.accId = id == null ? "" : id;
        this.songId = songId;
        this.songName = info.getSongName();
        this.singerName = info.getSingerName();
        this.singerId = info.getSingerId();
        this.albumURL = info.getAlbumURL();
        this.albumURLLarge = info.getAlbumURLLarge();
        this.duration = info.getDuration();
        this.hasOriginal = info.hasOriginal();
        this.hasPitch = info.hasPitch();
        this.isHQ = info.isHQ();
        this.hasMv = info.hasMv();
        this.adjust = info.getAdjust();
    }

    public String getSongId() {
        return songId;
    }

    @NonNull
    public String getAccId() {
        return accId;
    }

    public void setAccId(@NonNull String accId) {
        this.accId = accId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getAlbumURL() {
        return albumURL;
    }

    public void setAlbumURL(String albumURL) {
        this.albumURL = albumURL;
    }

    public String getAlbumURLLarge() {
        return albumURLLarge;
    }

    public void setAlbumURLLarge(String albumURLLarge) {
        this.albumURLLarge = albumURLLarge;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean hasOriginal() {
        return hasOriginal;
    }

    public void setHasOriginal(boolean hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public boolean hasPitch() {
        return hasPitch;
    }

    public void setHasPitch(boolean hasPitch) {
        this.hasPitch = hasPitch;
    }

    public boolean isHQ() {
        return isHQ;
    }

    public void setHQ(boolean isHQ) {
        this.isHQ = isHQ;
    }

    public boolean hasMv() {
        return hasMv;
    }

    public void setHasMv(boolean hasMv) {
        this.hasMv = hasMv;
    }

    public int getAdjust() {
        return adjust;
    }

    public void setAdjust(int adjust) {
        this.adjust = adjust;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getHqLocalPath() {
        return hqLocalPath;
    }

    public void setHqLocalPath(String hqLocalPath) {
        this.hqLocalPath = hqLocalPath;
    }

    public long getLocalFileSize() {
        return localFileSize;
    }

    public void setLocalFileSize(long localFileSize) {
        this.localFileSize = localFileSize;
    }

    public long getHqLocalFileSize() {
        return hqLocalFileSize;
    }

    public void setHqLocalFileSize(long hqLocalFileSize) {
        this.hqLocalFileSize = hqLocalFileSize;
    }

    public String getFreeToken() {
        return freeToken;
    }

    public void setFreeToken(String freeToken) {
        this.freeToken = freeToken;
    }

    public String getFreeTokenExpire() {
        return freeTokenExpire;
    }

    public void setFreeTokenExpire(String freeTokenExpire) {
        this.freeTokenExpire = freeTokenExpire;
    }

    public String getFormSource() {
        return formSource;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }

    public int getTrialLeft() {
        return trialLeft;
    }

    public void setTrialLeft(int trialLeft) {
        this.trialLeft = trialLeft;
    }

    public float getAccAdjustVolume() {
        return accAdjustVolume;
    }

    public void setAccAdjustVolume(float accAdjustVolume) {
        this.accAdjustVolume = accAdjustVolume;
    }

    public float getOriginAdjustVolume() {
        return originAdjustVolume;
    }

    public void setOriginAdjustVolume(float originAdjustVolume) {
        this.originAdjustVolume = originAdjustVolume;
    }

    public boolean isDeviceMediaAssets() {
        return isDeviceMediaAssets;
    }

    public void setDeviceMediaAssets(boolean isDeviceMediaAssets) {
        this.isDeviceMediaAssets = isDeviceMediaAssets;
    }
}
