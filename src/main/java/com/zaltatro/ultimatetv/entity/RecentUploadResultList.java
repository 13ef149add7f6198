/*
 * Reads a songs array from JSON into a list of RecentUploadResult, each pairing a song id with an
 * integer code, so a caller can see one code per song.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecentUploadResultList {

    @SerializedName(value = "songs")
    public List<RecentUploadResult> list;


    public List<RecentUploadResult> getList() {
        return list;
    }

    public void setList(List<RecentUploadResult> list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * RecentUploadResultList; code is an int that stays 0 when the JSON omits it.
     */
    public class RecentUploadResult {
        @SerializedName(value = "song_id")
        public String songId;

        @SerializedName(value = "code")
        public int code;

        public int getCode() {
            return code;
        }

        public String getSongId() {
            return songId;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        @Override
        public String toString() {
            return "RecentUploadResult{" +
                    "songId='" + songId + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }
}
