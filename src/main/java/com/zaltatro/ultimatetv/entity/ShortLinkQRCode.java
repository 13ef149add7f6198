/*
 * Holds one qrcode string that Gson reads from the JSON "qrcode" key.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShortLinkQRCode {
    @SerializedName("qrcode")
    public String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
