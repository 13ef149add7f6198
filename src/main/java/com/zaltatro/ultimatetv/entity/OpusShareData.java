package com.zaltatro.ultimatetv.entity;

/**
 * The share QR code of a finished opus.
 */
public class OpusShareData {
    public String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
