package app.prefs;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.data.entity.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for showing account data: the day part of a "yyyy-MM-dd HH:mm:ss" end time, and a
 * user's id that is never null.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** "2025-03-01 23:59:59" gives "2025-03-01"; a time in another form comes back unchanged. */
    public static String formatDate(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /** The user's id, "" for no user or no id. */
    public static String getUserId(User user) {
        if (user == null || user.getUserId() == null) {
            return "";
        }
        return user.getUserId();
    }
}
