package qs.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;

import app.home.AppThemeConfig;

public class DeviceUtils {
    /** The screen is at least as wide as it is high. */
    public static final boolean isLandscape;
    /** A phone-sized screen (small or normal size class), where lists show fewer rows. */
    public static final boolean isSmallScreen;
    /** The long side is clearly longer than 16:9 of the short side (e.g. 21:9 or car screens). */
    public static final boolean isWideScreen;
    /** The system counts the device as low on memory, so costly extras (cover colours) are skipped. */
    public static final boolean isLowPerformance;
    /** Phones keep the older dialog layouts, which have no room for side tabs or wide end margins. */
    public static final boolean useLegacyLayout;
    /** Keeps the home tab indicator off, so the tab grid shows instead; off unless a build sets it. */
    public static boolean indicatorDisabled;

    private static final int uiModeType;
    private static final boolean hasTouchScreen;
    private static final int smallestWidthDp;
    private static final int screenSize;

    static {
        Context context = MyApplication_.getInstance();
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        uiModeType = config.uiMode & Configuration.UI_MODE_TYPE_MASK;
        hasTouchScreen = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        smallestWidthDp = config.smallestScreenWidthDp;
        screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        isLandscape = metrics.widthPixels >= metrics.heightPixels;
        isSmallScreen = screenSize <= Configuration.SCREENLAYOUT_SIZE_NORMAL;
        isWideScreen = longSide * 9 > shortSide * 17;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        isLowPerformance = am != null && am.isLowRamDevice();
        useLegacyLayout = isPhone();
    }

    /**
     * The screen is not of the 16:9 shape the layouts are drawn for (wider, as on car screens),
     * so edge margins of the home page take their wider values.
     */
    public static boolean isSpecialResolution() {
        return isWideScreen;
    }

    /** A television: the TV ui mode, or no touch screen at all (remote control only). */
    public static boolean isTv() {
        return uiModeType == Configuration.UI_MODE_TYPE_TELEVISION || !hasTouchScreen;
    }

    /** Same as {@link #isTv()}; the name some bindings use. */
    public static boolean isTvDevice() {
        return isTv();
    }

    /** A device driven by touch rather than by a remote: lists scroll, edit texts take input. */
    public static boolean isTouchMode() {
        return !isTv();
    }

    /** Same as {@link #isTouchMode()}; the name some bindings use. */
    public static boolean isTouchScreen() {
        return isTouchMode();
    }

    /** Touch devices type into a system edit text instead of the on-screen D-pad keyboard. */
    public static boolean isAltMode() {
        return isTouchMode();
    }

    /** Same as {@link #isAltMode()}; the name the search binding uses. */
    public static boolean isAlternateLayout() {
        return isAltMode();
    }

    /** Same as {@link #isAltMode()}; the name the activation binding uses. */
    public static boolean isLeftLayout() {
        return isAltMode();
    }

    /** Touch devices have no remote back key, so the pages show a back button. */
    public static boolean isBackButtonShown() {
        return isTouchMode();
    }

    /** Touch devices swipe between tab pages, so the tabs sit over a view pager. */
    public static boolean isTabLayout() {
        return isTouchMode();
    }

    /** A touch device whose smallest side is at least 600 dp. */
    public static boolean isPad() {
        return isTouchMode() && smallestWidthDp >= 600;
    }

    /** A touch device whose smallest side is under 600 dp. */
    public static boolean isPhone() {
        return isTouchMode() && smallestWidthDp < 600;
    }

    /** The system runs in car mode. */
    public static boolean isCarDevice() {
        return uiModeType == Configuration.UI_MODE_TYPE_CAR;
    }

    /** An extra-large screen (size class xlarge). */
    public static boolean isLargeScreen() {
        return screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Every model check returns false as written, so this always yields "200023".
     */
    public static String getChannel() {
        if (isModelG() || isModelD() || isModelB() || isModelA() || isModelE() || isModelF()) {
            return MyApplication_.getInstance().getPackageName();
        }
        return isModelC() ? "kugou" : "200023";
    }

    /**
     * Case-insensitive substring match on Build.BRAND, so any brand containing one of these names
     * counts. A null or empty brand returns false.
     */
    public static boolean isSpecialBrand() {
        List<String> list = new ArrayList<>();
        list.add("toshiba");
        list.add("hisense");
        list.add("vidda");
        list.add("vidaa");
        list.add("panasonic");

        for (String str : list) {
            String str2 = Build.BRAND;
            if (!TextUtils.isEmpty(str2)
                    && str2.toLowerCase().contains(str)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isModelA() {
        return false;
    }

    public static boolean isModelB() {
        return false;
    }

    public static boolean isModelC() {
        return false;
    }

    public static boolean isModelD() {
        return false;
    }

    public static boolean isDefaultEnabled() {
        return true;
    }

    public static boolean isModelE() {
        return false;
    }

    public static boolean isNotModelB() {
        return !isModelB();
    }

    public static boolean isModelF() {
        return false;
    }

    public static boolean isModelI() {
        return false;
    }

    /**
     * Always false as written, and short-circuiting means AppThemeConfig is never touched.
     */
    public static boolean isFreeModeAllowed() {
        return (isModelE() || isModelF()) && AppThemeConfig.getInstance().isOpenNewTvLogoVersion();
    }

    public static boolean isModelG() {
        return false;
    }

    public static boolean isModelH() {
        return false;
    }

    /** Device models that show the song-pick QR code in a dialog; none, like the model checks above. */
    public static boolean useQrDialog() {
        return false;
    }

    public static boolean isRestrictedDevice() {
        return isModelG() || isModelB() || isModelC();
    }

    /**
     * The system sound is set to silent, so screens show no spoken or popped-up tips.
     */
    public static boolean isSilentMode() {
        android.media.AudioManager am = (android.media.AudioManager) MyApplication_.getInstance()
                .getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.getRingerMode() == android.media.AudioManager.RINGER_MODE_SILENT;
    }
}
