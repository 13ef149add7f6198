package com.zaltatro.ultimatetv.entity;

import com.zaltatro.ultimatetv.data.entity.MvInfo;

/**
 * The measurements of one MV play for the performance report: URL, load and prepare times, buffering, trial range, errors and play state. reset() clears it for the next play.
 */
public class MvTraceData {
    public MvInfo mvInfo;
    public int playState;
    public boolean loadError;
    public int errorCodeWhat;
    public int errorCodeExtra;
    public int playableCode;
    public int quality;
    public int decodeType;
    public int extractorType;
    public int loadUrlTime;
    public int loadDataSourceTime;
    public int prepareTime;
    public int renderTime;
    public int bufferingCount;
    public int bufferingTime;
    public boolean isTry;
    public long trialBeginTime;
    public long trialEndTime;
    public long duration;
    public long position;
    public int actualPlayTime;
    public int fileSize;
    public String format;

    public boolean isLoadError() {
        return loadError;
    }

    /**
     * Clears every measurement so that the next play starts from nothing.
     */
    public void reset() {
        mvInfo = null;
        playState = 0;
        loadError = false;
        errorCodeWhat = 0;
        errorCodeExtra = 0;
        playableCode = 0;
        quality = 0;
        decodeType = 0;
        extractorType = 0;
        loadUrlTime = 0;
        loadDataSourceTime = 0;
        prepareTime = 0;
        renderTime = 0;
        bufferingCount = 0;
        bufferingTime = 0;
        isTry = false;
        trialBeginTime = 0;
        trialEndTime = 0;
        duration = 0;
        position = 0;
        actualPlayTime = 0;
        fileSize = 0;
        format = null;
    }
}
