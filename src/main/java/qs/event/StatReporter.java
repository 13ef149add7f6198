package qs.event;

import android.app.Activity;

import app.ktv.support.EventTracker;

/**
 * Reports that a player page is showing: one analytics event naming the activity it shows in and
 * an optional detail.
 */
public class StatReporter {

    public static void report(Activity activity, String detail) {
        String source = activity == null ? "" : activity.getClass().getSimpleName();
        EventTracker.getInstance().reportEvent(System.currentTimeMillis(), "player_show",
                detail == null ? "" : detail, "", source, 0, "");
    }
}
