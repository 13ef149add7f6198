/*
 * Holds the result of a sign-contract request: an integer status and a pay_param string, both
 * filled by Gson.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

@Keep
public class SignContractResult {
    @SerializedName("status")
    public int status;
    @SerializedName("pay_param")
    public String payParam;

    public String getPayParam() {
        return payParam;
    }

    public int getStatus() {
        return status;
    }

    @NonNull
    @Override
    public String toString() {
        return "SignContractResult{" +
                "status=" + status +
                ", payParam='" + payParam + '\'' +
                '}';
    }

    /**
     * Source-retention constants for status, with values 0, 1 and 2; nothing here checks the field
     * against them, so an unlisted value passes through unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface SignResult {
        int SIGN_SUCCESS = 0;
        int GOOD_OFFLINE = 1;
        int SIGNED = 2;
    }
}
