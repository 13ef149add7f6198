package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The play URL answer of one accompaniment: the URL, its file size and bit rate, the playable
 * code, and the trial state (how many free plays are left and whether it may play).
 */
public class AccUrl {
    public int left;
    public int status;
    @SerializedName("url")
    public String url;
    @SerializedName("file_size")
    public long fileSize;
    @SerializedName("bit_rate")
    public int bitRate;
    @SerializedName("playable_code")
    public int playableCode;

    public int getLeft() {
        return left;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getPlayableCode() {
        return playableCode;
    }
}
