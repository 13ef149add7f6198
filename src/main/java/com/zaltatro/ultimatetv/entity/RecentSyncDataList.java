/*
 * Decodes one batch of recent song records for syncing, together with paging state read from
 * has_more, bp and bp_finished. Each record is a RecentSyncData, which carries the fields of
 * RecentSyncDataOrigin at top level plus a map from a device type number to a record of that same
 * shape. Only getters are offered, so values come from Gson or from direct field writes.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RecentSyncDataList {

    @SerializedName("songs")
    public List<RecentSyncData> list;

    @SerializedName("has_more")
    public int hasMore;
    @SerializedName("bp")
    public String nextBp;

    @SerializedName("bp_finished")
    public String bpFinished;

    public List<RecentSyncData> getList() {
        return list;
    }

    /**
     * Turns the integer flag into a boolean: 1 or any positive value gives true, and 0 or a
     * negative value gives false. A missing has_more key stays 0 and so gives false.
     */
    public boolean getHasMore() {
        return hasMore > 0;
    }

    public String getNextBp() {
        return nextBp;
    }

    public String getBpFinished() {
        return bpFinished;
    }

    public static class RecentSyncDataOrigin {
        @SerializedName("song_id")
        public String songId;

        @SerializedName("device_type")
        public int deviceType;

        @SerializedName("singer_name")
        public String singerName;

        @SerializedName("song_name")
        public String songName;

        @SerializedName("album_id")
        public String albumId;

        @SerializedName("album_name")
        public String albumName;

        @SerializedName("action_type")
        public int actionType;

        @SerializedName("play_count")
        public int playCount;

        /**
         * operate_time is read into a long, so values beyond the int range decode without
         * overflow.
         */
        @SerializedName("operate_time")
        public long opTime;

        @SerializedName("playable_code")
        public int playableCode;

        @SerializedName("is_vip_song")
        public int isVipSong;

        public int getActionType() {
            return actionType;
        }

        public String getAlbumId() {
            return albumId;
        }

        public String getAlbumName() {
            return albumName;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public int getIsVipSong() {
            return isVipSong;
        }

        public long getOpTime() {
            return opTime;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getPlayableCode() {
            return playableCode;
        }

        public String getSingerName() {
            return singerName;
        }

        public String getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }
    }

    public static class RecentSyncData extends RecentSyncDataOrigin{

        /**
         * JSON object keys are strings, so Gson converts each key to an Integer for this map; for
         * example, key "2" becomes 2. A missing devices key leaves the map null.
         */
        @SerializedName("devices")
        public Map<Integer, RecentSyncDataOrigin> devicesInfo;

        public Map<Integer, RecentSyncDataOrigin> getDevicesInfo() {
            return devicesInfo;
        }
    }
}
