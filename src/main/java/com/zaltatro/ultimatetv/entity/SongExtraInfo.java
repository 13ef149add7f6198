/*
 * Holds extra tempo and genre data for a song, filled by Gson: a numeric bpm, a bpm_type string
 * and an integer genre code.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

@Keep
public class SongExtraInfo {
    @SerializedName("bpm")
    public int bpm;
    @SerializedName("bpm_type")
    public String bpmType;
    @SerializedName("genre")
    public int genre;

    public int getBpm() {
        return bpm;
    }

    public String getBpmType() {
        return bpmType;
    }

    public int getGenre() {
        return genre;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setBpmType(String bpmType) {
        this.bpmType = bpmType;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    @Override
    public String toString() {
        return "SongExtraInfo{" +
                "bpm=" + bpm +
                ", bpmType='" + bpmType + '\'' +
                ", genre=" + genre +
                '}';
    }

    /**
     * Source-retention string constants for bpmType, from "0" to "3". Because they are strings,
     * compare them with equals rather than ==.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface BpmType {
        String UNKNOWN = "0"; // unknown
        String LOW_SPEED = "1";
        String MID_SPEED = "2";
        String HIGH_SPEED = "3";
    }
}
