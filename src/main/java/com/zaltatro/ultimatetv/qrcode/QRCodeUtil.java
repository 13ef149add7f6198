package com.zaltatro.ultimatetv.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes text as a square QR code bitmap (ZXing core), optionally over a background picture
 * and with a logo in the middle.
 */
public class QRCodeUtil {

    private QRCodeUtil() {
    }

    /** Black on white, UTF-8, error level M, no quiet zone. */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        return createQRCodeBitmap(content, size, "UTF-8", "M", "0", 0xFF000000, 0xFFFFFFFF, null, null, 0F);
    }

    /**
     * @param errorLevel  L, M, Q or H
     * @param margin      quiet zone in modules, as text ("0", "2" ...)
     * @param background  drawn under the code, scaled to its size, where the code is light; may be null
     * @param logo        drawn in the middle; may be null
     * @param logoPercent logo width as a share of the code's width (0 to 1)
     * @return the bitmap, or null for empty content, a size under 1 or content that cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int size, String charset, String errorLevel,
            String margin, int colorBlack, int colorWhite, Bitmap background, Bitmap logo, float logoPercent) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorLevel)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap scaledBackground = background == null ? null : Bitmap.createScaledBitmap(background, size, size, false);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * size + x] = colorBlack;
                } else {
                    pixels[y * size + x] = scaledBackground != null ? scaledBackground.getPixel(x, y) : colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null && logoPercent > 0F && logoPercent < 1F) {
            addLogo(bitmap, logo, logoPercent);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap code, Bitmap logo, float logoPercent) {
        float logoWidth = code.getWidth() * logoPercent;
        float logoHeight = logoWidth * logo.getHeight() / Math.max(logo.getWidth(), 1);
        float left = (code.getWidth() - logoWidth) / 2f;
        float top = (code.getHeight() - logoHeight) / 2f;
        new Canvas(code).drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                new RectF(left, top, left + logoWidth, top + logoHeight), null);
    }
}
