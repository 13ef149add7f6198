package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's answer to publishing an uploaded recording (accompany/opus/upload): the id the
 * new opus got.
 */
public class OpusUpload {
    @SerializedName("opus_id")
    public long opusId;

    public long getOpusId() {
        return opusId;
    }
}
