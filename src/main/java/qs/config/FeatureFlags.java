package qs.config;

import com.qs.kugou.tv.model.ImageIdsModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.zaltatro.ultimatetv.entity.ResourceGroup;
import com.zaltatro.ultimatetv.entity.ResourceInfo;
import com.zaltatro.ultimatetv.entity.TopListGroupList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.ktv.support.SystemKtvConfig;
import app.prefs.AppPreferences;
import app.prefs.JsonUtils;

/**
 * Which features this build offers, taken from the platform config ({@link SystemKtvConfig}) and
 * the device, plus small helpers that turn SDK groups into the app's models.
 */
public class FeatureFlags {

    /** The "me" page entries this build offers (opus only when singing is on). */
    public static List<VipBenefitsModel> getVipBenefits() {
        return SystemKtvConfig.getInstance().getVipBenefits();
    }

    /** A microphone can be used for singing. */
    public static boolean isMicSupported() {
        return SystemKtvConfig.getInstance().isMicEnabled();
    }

    /** The resource ids of a home resource group, in order. */
    public static ArrayList<String> getResIds(ResourceGroup group) {
        ArrayList<String> ids = new ArrayList<>();
        if (group.list != null) {
            for (ResourceInfo info : group.list) {
                ids.add(info.resourceId);
            }
        }
        return ids;
    }

    /** Which parts of the app are on. */
    public static class Features {

        /** Music playback is the core of the app and always on. */
        public static boolean isMusicEnabled() {
            return true;
        }

        /** Singing (KTV) needs a microphone. */
        public static boolean isSingEnabled() {
            return SystemKtvConfig.getInstance().isMicEnabled();
        }

        public static boolean isMvEnabled() {
            return SystemKtvConfig.getInstance().isMvEnabled();
        }
    }

    /** Which VIP kinds the VIP page sells. */
    public static class Flags {

        /** The car VIP is sold on car devices. */
        public static boolean isCarVipEnabled() {
            return DeviceUtils.isCarDevice();
        }

        /** The singing VIP is sold when singing is on. */
        public static boolean isKSingVipEnabled() {
            return Features.isSingEnabled();
        }
    }

    /** Which VIP kinds the recharge binding shows. */
    public static class VipFlags {

        public static boolean isMusicVipEnabled() {
            return Features.isMusicEnabled();
        }

        public static boolean isKVipEnabled() {
            return Features.isSingEnabled();
        }
    }

    /** Defaults of the main navigation entries, used until the back end sets them. */
    public static class Defaults {

        public static boolean searchEnabled() {
            return SystemKtvConfig.getInstance().isSearchEnabled();
        }

        /** Scanning a QR code to pick songs to sing needs singing. */
        public static boolean scanEnabled() {
            return Features.isSingEnabled();
        }
    }

    /** Recording options. */
    public static class Record {
        static final String KEY_RECORD_MODE = "PREF_RECORD_MODE";

        /** The chosen record mode; int value 1 records through AudioRecord. 0 (default) otherwise. */
        public static TextValueModel getRecordMode() {
            TextValueModel model = JsonUtils.parseObject(TextValueModel.class,
                    AppPreferences.getInstance().getString(KEY_RECORD_MODE, null));
            return model != null ? model : new TextValueModel("", 0, 0, true);
        }
    }

    /** Turns SDK toplist/accompaniment groups into group tab entries. */
    public static class Converter {

        /**
         * One entry per group, named after it. The SDK group carries a single id, which serves as
         * both the group id and the list id.
         */
        public static List<ImageIdsModel> convert(List<TopListGroupList.Group> groups) {
            List<ImageIdsModel> models = new ArrayList<>();
            if (groups != null) {
                for (TopListGroupList.Group group : groups) {
                    models.add(new ImageIdsModel(group.groupId, group.groupId, group.groupName));
                }
            }
            return models;
        }
    }

    /** Which policy links the agreement page shows. */
    public static class Agreement {

        /** The membership agreement link, shown where VIP can be bought. */
        public static boolean isPolicyOneEnabled() {
            return SystemKtvConfig.getInstance().isPayEnabled();
        }

        /** The membership privacy link, shown where VIP can be bought. */
        public static boolean isPolicyThreeEnabled() {
            return SystemKtvConfig.getInstance().isPayEnabled();
        }
    }

    /** The entries of the "me" page grid, read each time the page is built. */
    public static final Supplier<List<VipBenefitsModel>> meItems =
            () -> SystemKtvConfig.getInstance().getVipBenefits();

    /** Which VIP entries the "me" page shows. */
    public static final VipEntries vipEntries = new VipEntries();

    /** The VIP entries of the "me" page: the music VIP banner and the singing VIP extra. */
    public static class VipEntries {

        public boolean showBanner() {
            return VipFlags.isMusicVipEnabled();
        }

        public boolean showExtra() {
            return VipFlags.isKVipEnabled();
        }
    }

    /**
     * The page a home resource group opens, from the SDK resource type of its items: 1 song,
     * 2 album, 3 playlist, 4 top list, 5 radio, 6 singer, 7 long audio, 8 live. Any other type
     * gives "", and such groups are left off the home page.
     */
    public static String getJumpTarget(String resourceType) {
        if (resourceType == null) {
            return "";
        }
        switch (resourceType) {
            case "1":
                return "page:kPlayerMusic";
            case "2":
                return "page:kgAlbum";
            case "3":
                return "page:kMusicList";
            case "4":
                return "page:kMusicTopList";
            case "5":
                return "page:kgRadioPlayer";
            case "6":
                return "page:kSearchSinger";
            case "7":
                return "page:kLongAudios";
            case "8":
                return "page:kPlayerLive";
            default:
                return "";
        }
    }
}
