package com.qs.kugou.tv.model;

/**
 * An accompaniment handed over by a voice assistant as JSON (param_from_voice); only its id is read.
 */
public class AccModel {
    private String accId;

    public String getAccId() {
        return accId;
    }
}
