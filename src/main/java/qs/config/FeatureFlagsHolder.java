package qs.config;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import app.prefs.JsonUtils;

/**
 * Holds the MV player's settings ({@link #flags}): the decode mode and quality the user picked,
 * and the quality options the quality dialog offers.
 */
public class FeatureFlagsHolder {

    public static final Flags flags = new Flags();

    /** The MV player's settings, read from the preferences with their defaults. */
    public static class Flags {

        /** Decode mode of the MV player; int value 0 (the player's default) until one is chosen. */
        public TextValueModel getDecodeMode() {
            TextValueModel model = JsonUtils.parseObject(TextValueModel.class,
                    AppPreferences.getInstance().getString(AppConstants.PrefKeys.MiscPrefKeys.MV_DECODE, null));
            return model != null ? model : new TextValueModel("", 0, 0, true);
        }

        /** The quality to play among the offered ones: the chosen one if offered, else the nearest below. */
        public TextValueModel getDefaultQuality(List<Integer> qualities) {
            return Options.MvOptions.getCurrentQuality(qualities);
        }

        /**
         * One option per offered quality (1 to 4), named after it; value is true for the quality
         * that plays now. Qualities above 2 are for VIP users (intValue1 1).
         */
        public List<TextValueModel> getQualityOptions(List<Integer> qualities) {
            int[] names = {R.string.text_mv_quality_ld, R.string.text_mv_quality_sd, R.string.text_mv_quality_hd,
                    R.string.text_mv_quality_fhd};
            int current = getDefaultQuality(qualities).getIntValue();
            List<TextValueModel> options = new ArrayList<>();
            for (int quality : qualities) {
                String name = quality >= 1 && quality <= names.length
                        ? MyApplication_.getInstance().getString(names[quality - 1]) : String.valueOf(quality);
                options.add(new TextValueModel(name, quality, quality > 2 ? 1 : 0, quality == current));
            }
            return options;
        }
    }
}
