package qs.config;

import app.ktv.support.SystemKtvConfig;

/**
 * Start-up settings of this build and the VIP/feature switches the VIP page and the bindings read.
 */
public class AppConfig {
    /** The launcher greets the user with its hello sound. */
    public static final boolean helloSoundEnabled = true;
    /** Back on the root page opens the main page instead of leaving (callers may turn it off). */
    public static final boolean backToKugou = true;

    /** The search page shows a tip when the network is down. */
    public static boolean isNetworkTipEnabled() {
        return true;
    }

    /** Which VIP kinds and extras the VIP pages show. */
    public static class FeatureFlags {

        public static boolean isMusicVipEnabled() {
            return qs.config.FeatureFlags.VipFlags.isMusicVipEnabled();
        }

        public static boolean isSongVipEnabled() {
            return isMusicVipEnabled();
        }

        public static boolean isKSingVipEnabled() {
            return qs.config.FeatureFlags.VipFlags.isKVipEnabled();
        }

        /** The purchase details show when this build can take payments. */
        public static boolean isPurchaseInfoEnabled() {
            return SystemKtvConfig.getInstance().isPayEnabled();
        }

        /** The membership agreement is offered where VIP can be bought. */
        public static boolean isFeatureA() {
            return SystemKtvConfig.getInstance().isPayEnabled();
        }

        /** The membership privacy notice is offered where VIP can be bought. */
        public static boolean isFeatureB() {
            return SystemKtvConfig.getInstance().isPayEnabled();
        }

        /** Song rows offer their MV when MVs are on. */
        public static boolean isEnabled() {
            return SystemKtvConfig.getInstance().isMvEnabled();
        }
    }
}
