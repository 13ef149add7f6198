/*
 * Gson-mapped reply from the upload endpoint, with helpers that sort the outcome into success,
 * regenerate, retry, or retry with t2. The classification reads status, errcode (mapped to code)
 * and whether eid is non-empty. firstPostTime is a plain settable field that the helpers do not
 * read.
 */
package com.zaltatro.ultimatetv.apm.api;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApmResp {

    public long firstPostTime = 0L;
    /**
     * 返回状态码，1为成功
     */
    public int status;
    @SerializedName("errcode")
    public int code;
    public String eid;

    public static final int ERROR_CODE_NONE = 0;
    public static final int ERROR_CODE_TIMESTAMP_WRONG = 1201;
    public static final int ERROR_CODE_COOKIE_EXPIRED = 1202;
    public static final int ERROR_CODE_TOO_FREQUENT = 1203;
    public static final int ERROR_CODE_1310 = 1310;
    public static final int ERROR_CODE_1311 = 1311;
    public static final int ERROR_CODE_SERVER_EXCEPTION = 1299;

    /**
     * True only for codes 1201 and 1202, which are kept out of both retry paths and the
     * shouldRetryByT2 checks.
     */
    public boolean shouldReGen() {
        return code == ERROR_CODE_TIMESTAMP_WRONG || code == ERROR_CODE_COOKIE_EXPIRED;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so any non-empty eid, or code 1203 or 1299, asks
     * for a retry.
     */
    public boolean shouldRetry() {
        return !TextUtils.isEmpty(eid) || code == ERROR_CODE_TOO_FREQUENT || code == ERROR_CODE_SERVER_EXCEPTION;
    }

    /**
     * Narrower than shouldRetry, because codes 1201, 1202 and 1203 veto it even when eid is set.
     * For example, eid="x" with code 1203 makes shouldRetry true but this false.
     */
    public boolean shouldRetryByT2() {
        return (!TextUtils.isEmpty(eid) || code == ERROR_CODE_SERVER_EXCEPTION) &&
                code != ERROR_CODE_TIMESTAMP_WRONG && code != ERROR_CODE_COOKIE_EXPIRED &&
                code != ERROR_CODE_TOO_FREQUENT;
    }

    public long getFirstPostTime() {
        return firstPostTime;
    }

    public void setFirstPostTime(long firstPostTime) {
        this.firstPostTime = firstPostTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Codes 1310 and 1311 count as success even when status is not 1.
     */
    public boolean isSuccess() {
        return status == 1 || code == ERROR_CODE_1310 || code == ERROR_CODE_1311;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    @Override
    public String toString() {
        return "ApmResp{" +
                "firstPostTime=" + firstPostTime +
                ", status=" + status +
                ", code=" + code +
                ", eid='" + eid + '\'' +
                '}';
    }
}
