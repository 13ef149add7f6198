package com.zaltatro.ultimatetv.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.settings.SettingsPreferences;

/**
 * Quality rules for songs. Qualities are numbered 0 (standard) to 7 as the player numbers them;
 * the cloud names them by the tags in QUALITY_TAGS in its white lists and VIP configs.
 */
public class SongInfoHelper {

    static final String[] QUALITY_TAGS = {"LQ", "HQ", "SQ", "PQ", "VQ", "MQ", "DOLBY", "AQ"};

    static String tagOf(int quality) {
        return quality >= 0 && quality < QUALITY_TAGS.length ? QUALITY_TAGS[quality] : null;
    }

    /**
     * The stored default quality, or standard (0) when the stored one is not valid.
     */
    public static int getDefaultQuality() {
        int quality = SettingsPreferences.getInstance().getDefaultSongQuality();
        return checkDefaultQualityValid(quality) ? quality : 0;
    }

    public static boolean checkDefaultQualityValid(int quality) {
        return tagOf(quality) != null;
    }

    /**
     * Whether the white list names the given quality, so that it plays in full without VIP.
     */
    public static boolean isWhiteListQuality(int quality, List<String> whiteList) {
        String tag = tagOf(quality);
        return tag != null && whiteList != null && whiteList.contains(tag);
    }

    public static boolean containWhiteListQuality(SongUrl songUrl) {
        return songUrl != null && songUrl.getWhiteListQuality() != null && !songUrl.getWhiteListQuality().isEmpty();
    }

    /**
     * The VIP types that unlock the given quality; empty when none is named.
     */
    public static List<String> getVipTypeListByQuality(int quality, Map<String, List<String>> vipConfigs) {
        String tag = tagOf(quality);
        if (tag == null || vipConfigs == null || vipConfigs.get(tag) == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(vipConfigs.get(tag));
    }
}
