/*
 * Converts design sizes to pixels in two stages: it picks a reference width bucket for the device,
 * then applies display density. getBaseWidth reads the stored screen width from AppPreferences,
 * converts it to dp and maps it to a bucket. dpToPx scales the requested size by twice that bucket
 * over 960, then multiplies by density.
 */
package app.prefs;

import android.content.Context;
import android.util.DisplayMetrics;

import com.qs.kugou.tv.MyApplication_;

import java.util.Objects;

public class DimenUtils {
    private DimenUtils() {
    }

    /**
     * Worked example at density 2 with a stored width of 1920 px: the base width is 960, so dbSize
     * 10 becomes 2 * 960 * 10 / 960 = 20, then 2 * 20 + 0.5 = 40.5, truncated to 40 px.
     */
    public static int dpToPx(Context activity, double dbSize) {
        Objects.requireNonNull(activity, "需要把dp/sp转换成px的文件所调用的方法传入进来的activity不能为空，请仔细查看代码逻辑");
        return dpToPxByDensity(activity, 2 * getBaseWidth(activity) * dbSize / 960);
    }

    public static int dpToPxByDensity(Context activity, double dbSize) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive sizes; for negative sizes the
        // cast truncates toward zero instead.
        return (int) (density * dbSize + 0.5);
    }

    // 根据屏幕宽度(dp)取对应的适配基准宽度
    private static double getBaseWidth(Context activity) {
        Objects.requireNonNull(activity, "文件所调用的方法传入进来的activity不能为空，请仔细查看代码逻辑");
        double px = AppPreferences.getInstance().getScreenWidth();
        // pxToDp already adds 0.5, so 1920 px at density 2 gives 960.5 dp, which lands in the dp <
        // 961 bucket and yields 960.
        double dp = pxToDp(activity, px);
        // The starting value is always replaced below. Each branch picks the lower bound of the
        // interval dp falls in, so 400 <= dp < 410 gives 400; below 360 the result is 320, and
        // from 1365 up it is 1365.
        double ret = 768;
        if (dp < 360) {
            ret = 320;
        } else if (dp < 384) {
            ret = 360;
        } else if (dp < 390) {
            ret = 384;
        } else if (dp < 392) {
            ret = 390;
        } else if (dp < 393) {
            ret = 392;
        } else if (dp < 400) {
            ret = 393;
        } else if (dp < 410) {
            ret = 400;
        } else if (dp < 411) {
            ret = 410;
        } else if (dp < 420) {
            ret = 411;
        } else if (dp < 432) {
            ret = 420;
        } else if (dp < 450) {
            ret = 432;
        } else if (dp < 480) {
            ret = 450;
        } else if (dp < 524) {
            ret = 480;
        } else if (dp < 533) {
            ret = 524;
        } else if (dp < 540) {
            ret = 533;
        } else if (dp < 592) {
            ret = 540;
        } else if (dp < 600) {
            ret = 592;
        } else if (dp < 640) {
            ret = 600;
        } else if (dp < 662) {
            ret = 640;
        } else if (dp < 720) {
            ret = 662;
        } else if (dp < 750) {
            ret = 720;
        } else if (dp < 768) {
            ret = 750;
        } else if (dp < 800) {
            ret = 768;
        } else if (dp < 810) {
            ret = 800;
        } else if (dp < 811) {
            ret = 810;
        } else if (dp < 820) {
            ret = 811;
        } else if (dp < 960) {
            ret = 820;
        } else if (dp < 961) {
            ret = 960;
        } else if (dp < 1024) {
            ret = 961;
        } else if (dp < 1280) {
            ret = 1024;
        } else if (dp < 1365) {
            ret = 1280;
        } else {
            ret = 1365;
        }
        return ret;
    }

    public static double pxToDp(Context activity, double pxValue) {
        float density = activity.getResources().getDisplayMetrics().density;
        return pxValue / density + 0.5;
    }

    public static void initScreenSize() {
        DisplayMetrics displayMetrics = MyApplication_.getInstance().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Taking max and min stores the long side as width and the short side as height, whatever
        // the current orientation.
        int screenWidth = Math.max(widthPixels, heightPixels);
        int screenHeight = Math.min(widthPixels, heightPixels);
        AppPreferences.getInstance().setHeightPixels(screenHeight);
        AppPreferences.getInstance().setWidthPixels(screenWidth);
    }
}
