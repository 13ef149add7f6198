package com.qs.kugou.tv.ui.collect.model;

import com.zaltatro.ultimatetv.entity.LongAudioInfo;

/**
 * One collected long audio (a book or radio program): its program id and the SDK's info about it.
 */
public class LongAudioModel {
    private final String programId;
    private final LongAudioInfo longAudioInfo;

    public LongAudioModel(String programId, LongAudioInfo longAudioInfo) {
        this.programId = programId;
        this.longAudioInfo = longAudioInfo;
    }

    public String getProgramId() {
        return programId;
    }

    public LongAudioInfo getLongAudioInfo() {
        return longAudioInfo;
    }
}
