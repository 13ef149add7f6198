package com.qs.kugou.tv.ui.launcher.model;

/**
 * A launcher advertisement from the back end; adsStartCount tells after how many starts it shows
 * (-1: every start).
 */
public class ResponseAdvertiseModel {
    private int adsStartCount;

    public int getAdsStartCount() {
        return adsStartCount;
    }
}
