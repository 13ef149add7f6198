/*
 * Holds signing state parsed from JSON: a list of VIP type strings and an integer signed flag.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

@Keep
public class SignInfo {

    @SerializedName("vip_types")
    public List<String> vipTypes;
    @SerializedName("signed")
    public int signed;

    public int getSigned() {
        return signed;
    }

    public List<String> getVipTypes() {
        return vipTypes;
    }

    @NonNull
    @Override
    public String toString() {
        return "SignInfo{" +
                "vipTypes='" + vipTypes + '\'' +
                ", signed=" + signed +
                '}';
    }

    /**
     * Source-retention constants for signed, where 0 is UNSIGN and 1 is SIGN_IOT; they exist only
     * at compile time and do not limit what the field can hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface SignStatus {
        int UNSIGN = 0;
        int SIGN_IOT = 1;
    }
}
