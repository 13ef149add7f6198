package com.qs.kugou.tv.base;

import com.google.gson.JsonElement;

/**
 * A reply of the app back end read as it came: the status code, the message and the data kept as
 * its JSON text, for the caller to parse into the model it expects.
 */
public class BaseResponseModel {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The data as JSON text; a string value comes back without its quotes, and a missing or null
     * value as null.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
