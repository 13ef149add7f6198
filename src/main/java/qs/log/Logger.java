package qs.log;

import android.util.Log;

import qs.config.AppConstants;

/**
 * The app's log lines: debug, info and error messages written to the Android log under the app's
 * log tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(AppConstants.AppConfig.LOG_TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(AppConstants.AppConfig.LOG_TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(AppConstants.AppConfig.LOG_TAG, String.valueOf(msg));
    }
}
