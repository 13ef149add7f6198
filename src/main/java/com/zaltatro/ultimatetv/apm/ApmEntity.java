package com.zaltatro.ultimatetv.apm;

import java.util.HashMap;

/**
 * One APM record that a tracer builds and ApmManager sends: the APM type, up to three core
 * timings, success or error (type, category, detail), the sub-metrics as JSON, and the extra
 * string params. getParams hands out the live param map with the core fields written into it.
 */
public class ApmEntity {

    public int type;
    public Number time1;
    public Number time2;
    public Number time3;
    /** 1 success, 0 error. */
    public int status;
    public String errorType;
    public String errorCategory;
    public String errorDetail;
    public String extras;

    private final HashMap<String, String> params = new HashMap<>();

    /**
     * The params of this record: whatever the tracer put in, with the core fields (type, state,
     * timings, error and extras) written in under their own keys.
     */
    public HashMap<String, String> getParams() {
        params.put("type", String.valueOf(type));
        params.put("state", String.valueOf(status));
        putIfSet("time1", time1);
        putIfSet("time2", time2);
        putIfSet("time3", time3);
        putIfSet("error_type", errorType);
        putIfSet("error_category", errorCategory);
        putIfSet("error_detail", errorDetail);
        putIfSet("extras", extras);
        return params;
    }

    private void putIfSet(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }
}
