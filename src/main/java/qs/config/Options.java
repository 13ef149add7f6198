package qs.config;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;

import app.prefs.AppPreferences;
import app.prefs.JsonUtils;

/**
 * The player options the user picks (song speed, song player style, song and MV quality), read
 * from the preferences with their defaults.
 */
public class Options {

    private static TextValueModel read(String key, TextValueModel defValue) {
        TextValueModel model = JsonUtils.parseObject(TextValueModel.class,
                AppPreferences.getInstance().getString(key, null));
        return model != null ? model : defValue;
    }

    /** Position of a quality in a list, or 0 when the list lacks it. */
    private static int indexOf(List<Integer> qualities, int quality) {
        int index = qualities == null ? -1 : qualities.indexOf(quality);
        return Math.max(index, 0);
    }

    /** Song player options. */
    public static class SongOptions {
        static final String KEY_SPEED = "PREF_MUSIC_SPEED";
        static final String KEY_PLAY_STYLE = "PREF_MUSIC_PLAY_STYLE";
        static final String KEY_QUALITY = "PREF_MUSIC_QUALITY";

        /** Playback speed as a ratio intValue / intValue1; normal speed (1/1) by default. */
        public static TextValueModel getSpeed() {
            return read(KEY_SPEED, new TextValueModel(
                    MyApplication_.getInstance().getString(R.string.text_normal), 1, 1, true));
        }

        /** Player style: 0 audio player, 1 KTV player, other values the lyric player; 0 by default. */
        public static TextValueModel getPlayStyle() {
            return read(KEY_PLAY_STYLE, new TextValueModel("", 0, 0, true));
        }

        /**
         * Position of the chosen song quality among the supported ones; 0 (the standard quality)
         * when no list is given or the choice is not in it.
         */
        public static int getQualitySelection(List<Integer> supportQualities) {
            return indexOf(supportQualities, AppPreferences.getInstance().readInt(KEY_QUALITY, 0));
        }
    }

    /** MV player options. */
    public static class MvOptions {

        /**
         * The MV quality to play among the given ones: the chosen quality if offered, else the best
         * offered one below it, else the lowest offered one.
         */
        public static TextValueModel getCurrentQuality(List<Integer> qualities) {
            int chosen = AppPreferences.getInstance().getMvQuality();
            int quality = -1;
            int lowest = Integer.MAX_VALUE;
            for (int q : qualities) {
                if (q <= chosen && q > quality) {
                    quality = q;
                }
                lowest = Math.min(lowest, q);
            }
            if (quality < 0) {
                quality = lowest == Integer.MAX_VALUE ? chosen : lowest;
            }
            return new TextValueModel("", quality, 0, true);
        }

        /** Position of the quality that plays among the given ones. */
        public static int getQualitySelection(List<Integer> qualities) {
            return indexOf(qualities, getCurrentQuality(qualities).getIntValue());
        }
    }
}
