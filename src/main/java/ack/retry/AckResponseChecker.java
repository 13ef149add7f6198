package ack.retry;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

/**
 * Reads the 6xx/7xx answers of backup hosts: such an answer counts only when it carries the
 * "ack" header with a number (the host's data version), which is kept per request URL.
 */
public final class AckResponseChecker {

    private static final String HEADER_ACK = "ack";
    private static final AckResponseChecker INSTANCE = new AckResponseChecker();

    private final ConcurrentHashMap<String, Integer> values = new ConcurrentHashMap<>();

    private AckResponseChecker() {
    }

    public static AckResponseChecker getInstance() {
        return INSTANCE;
    }

    public boolean isValid(Response response) {
        String value = response.header(HEADER_ACK);
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The version in the "ack" header, or -1 when there is none. */
    public int parseValue(Response response) {
        try {
            return Integer.parseInt(response.header(HEADER_ACK, "-1").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void saveValue(String url, int value) {
        values.put(url, value);
    }
}
