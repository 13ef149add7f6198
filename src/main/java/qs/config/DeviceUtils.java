package qs.config;

import android.os.Build;
import android.text.TextUtils;

import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;

import app.home.AppThemeConfig;

public class DeviceUtils {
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

    public static boolean isRestrictedDevice() {
        return isModelG() || isModelB() || isModelC();
    }
}
