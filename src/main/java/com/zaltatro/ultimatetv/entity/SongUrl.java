package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The play addresses of one song, one per quality, with its trial range, playability, the qualities it comes in, the white-listed qualities and the VIP types each quality needs.
 */
public class SongUrl {
    @SerializedName("song_id")
    public String songId;
    @SerializedName("song_name")
    public String songName;
    @SerializedName("song_url")
    public String songUrl;
    @SerializedName("song_url_hq")
    public String songUrlHq;
    @SerializedName("song_url_sq")
    public String songUrlSq;
    @SerializedName("song_url_pq")
    public String songUrlPq;
    @SerializedName("song_url_vq")
    public String songUrlVq;
    @SerializedName("song_url_mq")
    public String songUrlMq;
    @SerializedName("song_url_dolby_sq")
    public String songUrlDolbySq;
    @SerializedName("song_url_aq")
    public String songUrlAq;
    @SerializedName("try_url")
    public String tryUrl;
    @SerializedName("try_begin_pos")
    public int tryBeginPos;
    @SerializedName("try_end_pos")
    public int tryEndPos;
    @SerializedName("playable_code")
    public int playableCode;
    public int duration;
    @SerializedName("support_quality")
    public List<String> supportQuality;
    @SerializedName("white_list_quality")
    public List<String> whiteListQuality;
    @SerializedName("vip_configs")
    public Map<String, List<String>> vipConfigs;
    public String requestApi;
    /** Set on an answer rebuilt from the cache that was a trial answer when it was stored. */
    public boolean trial;

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getSongUrlHq() {
        return songUrlHq;
    }

    public String getSongUrlSq() {
        return songUrlSq;
    }

    public String getSongUrlPq() {
        return songUrlPq;
    }

    public String getSongUrlVq() {
        return songUrlVq;
    }

    public String getSongUrlMq() {
        return songUrlMq;
    }

    public String getSongUrlDolbySq() {
        return songUrlDolbySq;
    }

    public String getSongUrlAq() {
        return songUrlAq;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public int getTryBeginPos() {
        return tryBeginPos;
    }

    public int getTryEndPos() {
        return tryEndPos;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public int getDuration() {
        return duration;
    }

    public List<String> getSupportQuality() {
        return supportQuality;
    }

    public List<String> getWhiteListQuality() {
        return whiteListQuality;
    }

    public Map<String, List<String>> getVipConfigs() {
        return vipConfigs;
    }

    public String getRequestApi() {
        return requestApi;
    }

    public void setRequestApi(String requestApi) {
        this.requestApi = requestApi;
    }

    /**
     * A trial answer carries only the trial address.
     */
    public boolean isTrial() {
        return trial || !android.text.TextUtils.isEmpty(tryUrl);
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    /**
     * The play details of this answer, with one quality entry for each quality that has an
     * address.
     */
    public SongInfo toSongInfo() {
        SongInfo info = new SongInfo();
        info.songId = songId;
        info.duration = duration;
        info.playableCode = playableCode;
        info.tryBeginPos = tryBeginPos;
        info.tryEndPos = tryEndPos;
        info.supportQualityInfoList = new ArrayList<>();
        String[] urls = {songUrl, songUrlHq, songUrlSq, songUrlPq, songUrlVq, songUrlMq, songUrlDolbySq, songUrlAq};
        for (int quality = 0; quality < urls.length; quality++) {
            if (!android.text.TextUtils.isEmpty(urls[quality])) {
                List<String> vipTypes = SongInfoHelper.getVipTypeListByQuality(quality, vipConfigs);
                int playable = playableCode == 0 || SongInfoHelper.isWhiteListQuality(quality, whiteListQuality) ? 1 : 0;
                info.supportQualityInfoList.add(new SongInfo.QualityInfo(quality, 0, playable, vipTypes));
            }
        }
        return info;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setSongUrlHq(String songUrlHq) {
        this.songUrlHq = songUrlHq;
    }

    public void setSongUrlSq(String songUrlSq) {
        this.songUrlSq = songUrlSq;
    }

    public void setSongUrlPq(String songUrlPq) {
        this.songUrlPq = songUrlPq;
    }

    public void setSongUrlVq(String songUrlVq) {
        this.songUrlVq = songUrlVq;
    }

    public void setSongUrlMq(String songUrlMq) {
        this.songUrlMq = songUrlMq;
    }

    public void setSongUrlDolbySq(String songUrlDolbySq) {
        this.songUrlDolbySq = songUrlDolbySq;
    }

    public void setSongUrlAq(String songUrlAq) {
        this.songUrlAq = songUrlAq;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }

    public void setTryBeginPos(int tryBeginPos) {
        this.tryBeginPos = tryBeginPos;
    }

    public void setTryEndPos(int tryEndPos) {
        this.tryEndPos = tryEndPos;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setSupportQuality(List<String> supportQuality) {
        this.supportQuality = supportQuality;
    }

    public void setVipConfigs(Map<String, List<String>> vipConfigs) {
        this.vipConfigs = vipConfigs;
    }

    public void setWhiteListQuality(List<String> whiteListQuality) {
        this.whiteListQuality = whiteListQuality;
    }
}
