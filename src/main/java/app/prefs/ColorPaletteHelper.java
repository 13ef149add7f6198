package app.prefs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds the dominant colour of a cover image off the main thread and hands it back on the main
 * thread, for tinting page backgrounds after the cover.
 */
public final class ColorPaletteHelper {

    /** Receives the extracted colour on the main thread. */
    public interface OnColorExtracted {
        void onColorExtracted(int color);
    }

    private static final ColorPaletteHelper INSTANCE = new ColorPaletteHelper();

    /** Side of the copy that is sampled; enough to find the main colour of a cover. */
    private static final int SAMPLE_SIZE = 32;
    /** Pixels more transparent than this are ignored. */
    private static final int MIN_ALPHA = 128;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ColorPaletteHelper() {
    }

    public static ColorPaletteHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Samples the bitmap on a worker thread and calls back on the main thread with its dominant
     * colour (opaque). The bitmap is only read, never recycled.
     */
    public void extractColor(final Bitmap bitmap, final OnColorExtracted callback) {
        final Bitmap sample = Bitmap.createScaledBitmap(bitmap, SAMPLE_SIZE, SAMPLE_SIZE, true);
        executor.execute(() -> {
            final int color = dominantColor(sample);
            if (sample != bitmap) {
                sample.recycle();
            }
            mainHandler.post(() -> callback.onColorExtracted(color));
        });
    }

    /**
     * Groups the pixels by colour at 4 bits per channel and returns the average colour of the
     * largest group; black when every pixel is transparent.
     */
    static int dominantColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        SparseIntArray counts = new SparseIntArray();
        int bestKey = -1;
        int bestCount = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < MIN_ALPHA) {
                continue;
            }
            int key = quantize(pixel);
            int count = counts.get(key) + 1;
            counts.put(key, count);
            if (count > bestCount) {
                bestCount = count;
                bestKey = key;
            }
        }
        if (bestKey == -1) {
            return Color.BLACK;
        }
        long red = 0;
        long green = 0;
        long blue = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) >= MIN_ALPHA && quantize(pixel) == bestKey) {
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
            }
        }
        return Color.rgb((int) (red / bestCount), (int) (green / bestCount), (int) (blue / bestCount));
    }

    private static int quantize(int pixel) {
        return ((Color.red(pixel) >> 4) << 8) | ((Color.green(pixel) >> 4) << 4) | (Color.blue(pixel) >> 4);
    }
}
