package app.prefs;

import android.view.View;

import qs.toast.ToastUtil;

/**
 * Shows a short toast with a text resource, read through the context of the view it is shown for.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(View view, int resId) {
        ToastUtil.show(view.getContext().getString(resId));
    }
}
