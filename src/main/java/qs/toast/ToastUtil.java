package qs.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.qs.kugou.tv.MyApplication_;

/**
 * Shows short toasts from any thread. A new toast replaces the one still on screen, so quick
 * repeats do not queue up.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtil() {
    }

    public static void show(int resId) {
        show(MyApplication_.getInstance().getString(resId));
    }

    /**
     * Empty text shows nothing.
     */
    public static void show(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(String text) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(MyApplication_.getInstance(), text, Toast.LENGTH_SHORT);
        current.show();
    }
}
