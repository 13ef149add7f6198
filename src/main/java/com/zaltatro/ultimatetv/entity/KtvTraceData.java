package com.zaltatro.ultimatetv.entity;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;

/**
 * The measurements of one karaoke play for the performance report: load, download and prepare times, MV buffering, errors and play state. reset() clears it for the next play.
 */
public class KtvTraceData {
    public AccompanimentInfo accompanimentInfo;
    public MvInfo mvInfo;
    public int playState;
    public boolean isLoadError;
    public int errorCodeWhat;
    public int errorCodeExtra;
    public int playableCode;
    public boolean isHQAcc;
    public int loadDataSourceTime;
    public int loadAccTime;
    public int loadMvTime;
    public int loadLyricTime;
    public int loadLyricSegmentTime;
    public int loadPitchTime;
    public int loadSingerPhotoTime;
    public int downloadAccTime;
    public int prepareTime;
    public int mvPrepareTime;
    public int renderTime;
    public int duration;
    public int position;
    public int actualPlayTime;
    public long fileSize;
    public String format;
    public int recordMode;
    public int recordType;
    public int mvQuality;
    public int mvBufferingCount;
    public int mvBufferingTime;
    public int mvSyncCount;
    public int decodeType;
    public int extractorType;
    public int mvFileSize;
    public String mvFormat;

    public AccompanimentInfo getAccompanimentInfo() {
        return accompanimentInfo;
    }

    public void setAccompanimentInfo(AccompanimentInfo accompanimentInfo) {
        this.accompanimentInfo = accompanimentInfo;
    }

    public MvInfo getMvInfo() {
        return mvInfo;
    }

    public void setMvInfo(MvInfo mvInfo) {
        this.mvInfo = mvInfo;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setErrorCodeWhat(int errorCodeWhat) {
        this.errorCodeWhat = errorCodeWhat;
    }

    public void setErrorCodeExtra(int errorCodeExtra) {
        this.errorCodeExtra = errorCodeExtra;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setLoadDataSourceTime(int loadDataSourceTime) {
        this.loadDataSourceTime = loadDataSourceTime;
    }

    public void setLoadAccTime(int loadAccTime) {
        this.loadAccTime = loadAccTime;
    }

    public void setLoadMvTime(int loadMvTime) {
        this.loadMvTime = loadMvTime;
    }

    public void setLoadLyricTime(int loadLyricTime) {
        this.loadLyricTime = loadLyricTime;
    }

    public void setLoadLyricSegmentTime(int loadLyricSegmentTime) {
        this.loadLyricSegmentTime = loadLyricSegmentTime;
    }

    public void setLoadPitchTime(int loadPitchTime) {
        this.loadPitchTime = loadPitchTime;
    }

    public void setLoadSingerPhotoTime(int loadSingerPhotoTime) {
        this.loadSingerPhotoTime = loadSingerPhotoTime;
    }

    public void setDownloadAccTime(int downloadAccTime) {
        this.downloadAccTime = downloadAccTime;
    }

    public void setPrepareTime(int prepareTime) {
        this.prepareTime = prepareTime;
    }

    public void setMvPrepareTime(int mvPrepareTime) {
        this.mvPrepareTime = mvPrepareTime;
    }

    public void setRenderTime(int renderTime) {
        this.renderTime = renderTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getActualPlayTime() {
        return actualPlayTime;
    }

    public void setActualPlayTime(int actualPlayTime) {
        this.actualPlayTime = actualPlayTime;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setRecordMode(int recordMode) {
        this.recordMode = recordMode;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getMvQuality() {
        return mvQuality;
    }

    public void setMvQuality(int mvQuality) {
        this.mvQuality = mvQuality;
    }

    public int getMvBufferingCount() {
        return mvBufferingCount;
    }

    public void setMvBufferingCount(int mvBufferingCount) {
        this.mvBufferingCount = mvBufferingCount;
    }

    public int getMvBufferingTime() {
        return mvBufferingTime;
    }

    public void setMvBufferingTime(int mvBufferingTime) {
        this.mvBufferingTime = mvBufferingTime;
    }

    public int getMvSyncCount() {
        return mvSyncCount;
    }

    public void setMvSyncCount(int mvSyncCount) {
        this.mvSyncCount = mvSyncCount;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
    }

    public void setExtractorType(int extractorType) {
        this.extractorType = extractorType;
    }

    public void setMvFileSize(int mvFileSize) {
        this.mvFileSize = mvFileSize;
    }

    public void setMvFormat(String mvFormat) {
        this.mvFormat = mvFormat;
    }

    public void setLoadError(boolean loadError) {
        this.isLoadError = loadError;
    }

    public void setHQAcc(boolean hqAcc) {
        this.isHQAcc = hqAcc;
    }

    /**
     * Clears every measurement so that the next play starts from nothing.
     */
    public void reset() {
        accompanimentInfo = null;
        mvInfo = null;
        playState = 0;
        isLoadError = false;
        errorCodeWhat = 0;
        errorCodeExtra = 0;
        playableCode = 0;
        isHQAcc = false;
        loadDataSourceTime = 0;
        loadAccTime = 0;
        loadMvTime = 0;
        loadLyricTime = 0;
        loadLyricSegmentTime = 0;
        loadPitchTime = 0;
        loadSingerPhotoTime = 0;
        downloadAccTime = 0;
        prepareTime = 0;
        mvPrepareTime = 0;
        renderTime = 0;
        duration = 0;
        position = 0;
        actualPlayTime = 0;
        fileSize = 0;
        format = null;
        recordMode = 0;
        recordType = 0;
        mvQuality = 0;
        mvBufferingCount = 0;
        mvBufferingTime = 0;
        mvSyncCount = 0;
        decodeType = 0;
        extractorType = 0;
        mvFileSize = 0;
        mvFormat = null;
    }

    @Override
    public String toString() {
        return "KtvTraceData{" +
                "playState=" + playState +
                ", isLoadError=" + isLoadError +
                ", errorCodeWhat=" + errorCodeWhat +
                ", errorCodeExtra=" + errorCodeExtra +
                ", loadAccTime=" + loadAccTime +
                ", prepareTime=" + prepareTime +
                ", duration=" + duration +
                ", position=" + position +
                ", actualPlayTime=" + actualPlayTime +
                ", mvQuality=" + mvQuality +
                '}';
    }
}
