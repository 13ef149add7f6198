/*
 * Gson-mapped reply from the key-generation endpoint, carrying status, errcode (mapped to code), a
 * data string and eid. isSuccess checks status alone, unlike the upload reply, which also accepts
 * codes 1310 and 1311.
 */
package com.zaltatro.ultimatetv.apm.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KgDataResp {
    /**
     * status值为1则数据有效
     */
    public int status;
    @SerializedName("errcode")
    public int code;
    /**
     * Holds the payload string returned by the server, which is meaningful only when isSuccess is
     * true.
     */
    public String data;
    public String eid;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    @Override
    public String toString() {
        return "KgDataResp{" +
                "status=" + status +
                ", code=" + code +
                ", data='" + data + '\'' +
                ", eid='" + eid + '\'' +
                '}';
    }
}
