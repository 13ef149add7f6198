package com.zaltatro.ultimatetv.entity;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;

/**
 * The measurements of one song play for the performance report: URL, load and prepare times, buffering, errors and play state. reset() clears it for the next play.
 */
public class SongTraceData {
    public KGMusic kgMusic;
    public SongInfo songInfo;
    public int playState;
    public boolean preparedEver;
    public int errorCodeWhat;
    public int errorCodeExtra;
    public int quality;
    public int loadUrlTime;
    public int loadDataSourceTime;
    public int prepareTime;
    public int bufferingCount;
    public int bufferingTime;
    public int duration;
    public int position;
    public int actualPlayTime;
    public int fileSize;
    public String format;

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * Clears every measurement so that the next play starts from nothing.
     */
    public void reset() {
        kgMusic = null;
        songInfo = null;
        playState = 0;
        preparedEver = false;
        errorCodeWhat = 0;
        errorCodeExtra = 0;
        quality = 0;
        loadUrlTime = 0;
        loadDataSourceTime = 0;
        prepareTime = 0;
        bufferingCount = 0;
        bufferingTime = 0;
        duration = 0;
        position = 0;
        actualPlayTime = 0;
        fileSize = 0;
        format = null;
    }
}
