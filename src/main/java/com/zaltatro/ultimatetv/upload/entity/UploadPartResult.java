package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a part upload or of the part count query: the number of parts the host holds; the
 * upload id and authorization are set by UploadClient for the next call.
 */
public class UploadPartResult {
    @SerializedName("partnumber")
    public int partNumber;
    public transient String uploadId;
    public transient String authorization;

    public int getPartNumber() {
        return partNumber;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
