package com.zaltatro.ultimatetv.entity;

/**
 * The play address of one opus.
 */
public class OpusUrl {
    public String url;

    public String getUrl() {
        return url;
    }
}
