package qs.helper;

import android.text.TextUtils;

import com.miudrive.kugou.R;

import qs.log.Logger;
import qs.toast.ToastUtil;

/**
 * Tells the user about a failed request: the server's message when it sent one, the generic
 * "request failed" text otherwise. The code is logged.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(int errorCode, String message) {
        Logger.error("request failed: code " + errorCode + ", " + message);
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show(R.string.tips_error);
        } else {
            ToastUtil.show(message);
        }
    }
}
