package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One play record for the SDK cloud's listen monitor (monitor/listen): what was played (song or
 * opus id), its length and the time played (ms), the address it came from and its source id, the
 * time the play ended, the player and record type, the quality, the trial type and the interface
 * the play URL came from. MonitorManager stores it as one JSON line until it is uploaded.
 */
public class PlayData {
    @SerializedName("songid")
    public String songId;
    @SerializedName("duration")
    public long duration;
    @SerializedName("playtime")
    public long playTime;
    @SerializedName("fo")
    public String fromAddress;
    @SerializedName("fo_id")
    public String fromSourceId;
    @SerializedName("lvt")
    public String lastTime;
    @SerializedName("player")
    public int playerId;
    @SerializedName("type")
    public int type;
    @SerializedName("quality")
    public String quality;
    @SerializedName("try_play")
    public int tryPlayType;
    @SerializedName("interface")
    public String interfaceName;

    public PlayData(String songId, long duration, long playTime, String fromAddress, String fromSourceId,
                    String lastTime, int playerId, int type, String quality, int tryPlayType, String interfaceName) {
        this.songId = songId;
        this.duration = duration;
        this.playTime = playTime;
        this.fromAddress = fromAddress;
        this.fromSourceId = fromSourceId;
        this.lastTime = lastTime;
        this.playerId = playerId;
        this.type = type;
        this.quality = quality;
        this.tryPlayType = tryPlayType;
        this.interfaceName = interfaceName;
    }

    public String getSongId() {
        return songId;
    }

    public long getDuration() {
        return duration;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    @Override
    public String toString() {
        return "PlayData{songId=" + songId + ", duration=" + duration + ", playTime=" + playTime
                + ", from=" + fromAddress + ", fromSourceId=" + fromSourceId + ", lvt=" + lastTime
                + ", player=" + playerId + ", type=" + type + ", quality=" + quality
                + ", tryPlayType=" + tryPlayType + ", interface=" + interfaceName + "}";
    }
}
