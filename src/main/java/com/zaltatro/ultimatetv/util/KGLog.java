package com.zaltatro.ultimatetv.util;

import android.util.Log;
import android.util.Printer;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The SDK's logger. Writes through android.util.Log and, when one is set, also hands each line to
 * the app's own printer. v/d/i/w lines are written only while DEBUG is on; e lines always are.
 */
public class KGLog {

    /** Ordinary logging. */
    public static final int LOG_MODE_NORMAL = 0;
    /** Strict logging: callers leave out lines that carry user or network details. */
    public static final int LOG_MODE_STRICT = 1;

    @IntDef({LOG_MODE_NORMAL, LOG_MODE_STRICT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LOGMODE {
    }

    /** Whether the SDK logs at all; set by UltimateTv.enableLog. */
    public static volatile boolean DEBUG = false;

    /** Whether request and response details of HTTP calls are logged. */
    public static volatile boolean httpApiDebug = false;

    private static volatile boolean developDebugLog = false;

    private static volatile boolean nativeLog = false;

    private static volatile int logMode = LOG_MODE_NORMAL;

    private static volatile Printer selfLog;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void enableHttpApiLog(boolean enable) {
        httpApiDebug = enable;
    }

    public static void enableDevelopDebugLog(boolean open) {
        developDebugLog = open;
    }

    public static boolean isDevelopDebugMode() {
        return developDebugLog;
    }

    /**
     * Remembers whether the native player engine may log.
     */
    public static void setNativeLog(boolean enable) {
        nativeLog = enable;
    }

    public static void setLogMode(@LOGMODE int mode) {
        logMode = mode;
    }

    public static boolean isStrictLogMode() {
        return logMode == LOG_MODE_STRICT;
    }

    /**
     * Every line that is written also goes to this printer, as "D/tag: msg"; null stops that.
     */
    public static void setSelfLog(Printer printer) {
        selfLog = printer;
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            write(Log.VERBOSE, tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            write(Log.DEBUG, tag, msg);
        }
    }

    /**
     * Debug line built with String.format, e.g. dF(TAG, "code is [%d]", 3).
     */
    public static void dF(String tag, String format, Object... args) {
        if (DEBUG) {
            write(Log.DEBUG, tag, String.format(format, args));
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            write(Log.INFO, tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            write(Log.WARN, tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void printStackTrace(String tag, Throwable e) {
        printStackTrace(tag, e, null);
    }

    /**
     * Writes the throwable with its stack trace as an error line, after msg when there is one.
     */
    public static void printStackTrace(String tag, Throwable e, String msg) {
        String trace = Log.getStackTraceString(e);
        write(Log.ERROR, tag, msg == null ? trace : msg + "\n" + trace);
    }

    private static void write(int priority, String tag, String msg) {
        String text = String.valueOf(msg);
        Log.println(priority, tag, text);
        Printer printer = selfLog;
        if (printer != null) {
            printer.println(levelLetter(priority) + "/" + tag + ": " + text);
        }
    }

    private static String levelLetter(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            default:
                return "E";
        }
    }
}
