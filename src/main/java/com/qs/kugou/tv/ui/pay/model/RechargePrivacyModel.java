package com.qs.kugou.tv.ui.pay.model;

/**
 * A policy link shown under the VIP products: its name, URL and jump type (0 opens the URL, 1 and 2
 * open the built-in policy pages).
 */
public class RechargePrivacyModel {
    private String name;
    private String url;
    private int jumpType;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getJumpType() {
        return jumpType;
    }
}
