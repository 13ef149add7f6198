/*
 * Does double arithmetic through BigDecimal and converts theme size strings to pixels. The
 * getScaled methods parse a size, multiply it by a display dimension from AppThemeConfig and
 * divide by 680, so 680 acts as the design width. Most parse failures fall back to the unscaled
 * default.
 */
package app.prefs;

import android.text.TextUtils;
import android.util.TypedValue;

import com.qs.kugou.tv.MyApplication_;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.home.AppThemeConfig;

public class NumberUtils {
    private NumberUtils() {
    }

    public static double add2(double value1, double value2) {
        // new BigDecimal(double) keeps the exact binary value of each double, so the sum is exact
        // before doubleValue rounds it back to the nearest double.
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.add(b2).doubleValue();
    }

    public static double multiply2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.multiply(b2).doubleValue();
    }

    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("表示需要精确到小数点以后几位的参数scale必须大于等于0，不能小于0，请仔细查看代码逻辑");
        }
        BigDecimal b1 = new BigDecimal(value);
        BigDecimal b2 = new BigDecimal("1");
        // Dividing by 1 at the given scale only rounds. Because the input is the exact binary
        // value, 2.675 (stored slightly below) rounds to 2.67, while 2.5 at scale 0 gives 3.0.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide2(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("表示需要精确到小数点以后几位的参数scale必须大于等于0，不能小于0，请仔细查看代码逻辑");
        }
        // A zero operand returns 0 at once, which also keeps BigDecimal from throwing
        // ArithmeticException on a zero divisor.
        if (value2 == 0 || value1 == 0) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // CEILING rounds toward positive infinity: 1 / 3 at scale 2 gives 0.34, while -1 / 3 gives
        // -0.33.
        return b1.divide(b2, scale, RoundingMode.CEILING).doubleValue();
    }

    public static int spToPx(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, MyApplication_.getInstance().getResources().getDisplayMetrics());
    }

    public static int getScaledSize(String size, int removeSize, int defaultSize) {
        int scaledSize = 0;
        if (TextUtils.isEmpty(size)) {
            // With no size, the result is defaultSize minus removeSize, clamped at 0 and not
            // scaled by the display width.
            scaledSize = Math.max(defaultSize - removeSize, 0);
            return scaledSize;
        }
        double tempValue;
        try {
            tempValue = Double.parseDouble(size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultSize;
        }
        int cachedDisplayWidth;
        try {
            tempValue = tempValue - removeSize / 4F;
            cachedDisplayWidth = AppThemeConfig.getInstance().getCachedDisplayWidth();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultSize;
        }
        // Example: size "100", removeSize 8 and a cached width of 1360 give (100 - 2) * 1360 / 680
        // = 196; results below zero become 0.
        tempValue = tempValue * cachedDisplayWidth / 680.0;
        tempValue = Math.max((int) tempValue, 0);
        return (int) tempValue;
    }

    public static int getScaledSizeCompulsive(boolean isCompulsive, String size, int defaultSize) {
        if (TextUtils.isEmpty(size)) {
            int saleSize = isCompulsive ? AppThemeConfig.getInstance().getMaxDisplaySize()
                    : AppThemeConfig.getInstance().getCachedDisplayWidth();
            // Multiplying before the integer division keeps precision: default 2 with a 1920 max
            // size gives 3840 / 680 = 5.
            saleSize *= defaultSize;
            saleSize /= 680;
            return saleSize;
        }
        double tempValue = 0.0F;
        try {
            tempValue = Double.parseDouble(size);
            int displaySize = isCompulsive ? AppThemeConfig.getInstance().getMaxDisplaySize()
                    : AppThemeConfig.getInstance().getCachedDisplayWidth();
            tempValue = tempValue * displaySize / 680.0;
            displaySize = (int) tempValue;
            return displaySize;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // An unparsable size returns defaultSize unscaled, unlike the empty case.
        return defaultSize;
    }

    public static int getScaledWidthOrHeight(String size, int defaultSize, boolean isMaxWidth) {
        int displaySizeForWidth;
        if (isMaxWidth) {
            displaySizeForWidth = AppThemeConfig.getInstance().getMaxDisplaySize();
        } else {
            displaySizeForWidth = AppThemeConfig.getInstance().getMinDisplaySize();
        }
        if (TextUtils.isEmpty(size)) {
            // Integer arithmetic truncates here, and unlike getScaledSize a negative result is not
            // clamped to 0.
            return defaultSize * displaySizeForWidth / 680;
        }
        double tempValue = 0.0F;
        try {
            tempValue = Double.parseDouble(size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultSize;
        }
        tempValue = tempValue * displaySizeForWidth / 680.0;
        return (int) tempValue;
    }
}
