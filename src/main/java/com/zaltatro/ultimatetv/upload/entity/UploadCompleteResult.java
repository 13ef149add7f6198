package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the multipart complete call: the stored file's name and hash.
 */
public class UploadCompleteResult {
    @SerializedName("filename")
    public String fileName;
    @SerializedName("hash")
    public String hash;

    public String getFileName() {
        return fileName;
    }

    public String getHash() {
        return hash;
    }
}
