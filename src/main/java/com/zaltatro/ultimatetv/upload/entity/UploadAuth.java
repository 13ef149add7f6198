package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the upload tracker's auth (/v1/upload/auth): the authorization to send with the
 * upload calls of one file.
 */
public class UploadAuth {
    @SerializedName("authorization")
    public String authorization;

    public String getAuthorization() {
        return authorization;
    }
}
