package com.zaltatro.ultimatetv.ack.retry;

import java.util.HashMap;
import java.util.Map;

/**
 * What one ack-retry attempt sends and measures: the URL on the backup host, headers to add,
 * the time the attempt started and how long it took (ms).
 */
public class RetryExtraParam {
    public String mUrl;
    public Map<String, String> mHeaders = new HashMap<>();
    public long mActTime;
    public long duration;

    public RetryExtraParam(String url) {
        this.mUrl = url;
    }

    @Override
    public String toString() {
        return "RetryExtraParam{url=" + mUrl + ", headers=" + mHeaders + ", duration=" + duration + "}";
    }
}
