package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's client settings of this device (device/conf/client): whether it takes the
 * device play queue and whether it plays on by itself, with their extra settings.
 */
public class AutoPlayModeInfo {
    @SerializedName("support_dev_playlist")
    public int supportDevPlaylist;
    @SerializedName("support_auto_play")
    public int supportAutoPlay;
    @SerializedName("ext")
    public Ext ext;

    public static class Ext {
    }
}
