package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a multipart upload's initiate call: the upload id, the host the parts go to (when
 * another than the initiating one) and, set by UploadClient, the authorization in use.
 */
public class UploadInitResult {
    @SerializedName("upload_id")
    public String uploadId;
    @SerializedName("external_host")
    public String externalHost;
    public transient String authorization;

    public String getUploadId() {
        return uploadId;
    }

    public String getExternalHost() {
        return externalHost;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
