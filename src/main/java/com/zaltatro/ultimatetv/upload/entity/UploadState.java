package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the upload state query: whether the file is already stored, its hash when it is, and
 * the upload id of an upload still open.
 */
public class UploadState {
    @SerializedName("exist")
    public int exist;
    @SerializedName("hash")
    public String hash;
    @SerializedName("upload_id")
    public String uploadId;

    public boolean isExist() {
        return exist == 1;
    }

    public String getHash() {
        return hash;
    }

    public String getUploadId() {
        return uploadId;
    }
}
