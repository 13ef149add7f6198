package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One relax-space ambient sound with its day and night volume, and the VIP types that may use it.
 */
public class SoundEffect {
    @SerializedName("sound_id")
    public String soundID;
    @SerializedName("sound_name")
    public String soundName;
    @SerializedName("sound_img_url")
    public String soundImgUrl;
    @SerializedName("day_volume")
    public int dayVolume;
    @SerializedName("night_volume")
    public int nightVolume;
    @SerializedName("vip_type_list")
    public List<String> vipTypeList;

    public String getSoundID() {
        return soundID;
    }

    public void setSoundID(String soundID) {
        this.soundID = soundID;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public String getSoundImgUrl() {
        return soundImgUrl;
    }

    public void setSoundImgUrl(String soundImgUrl) {
        this.soundImgUrl = soundImgUrl;
    }

    public int getDayVolume() {
        return dayVolume;
    }

    public void setDayVolume(int dayVolume) {
        this.dayVolume = dayVolume;
    }

    public int getNightVolume() {
        return nightVolume;
    }

    public void setNightVolume(int nightVolume) {
        this.nightVolume = nightVolume;
    }

    public List<String> getVipTypeList() {
        return vipTypeList;
    }
}
