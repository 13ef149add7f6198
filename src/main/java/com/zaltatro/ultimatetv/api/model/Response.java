package com.zaltatro.ultimatetv.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every SDK cloud answer: an error code (0 means success), its message and the
 * payload. Callers also build one by hand to hand a cached or local result on in the same shape.
 */
public class Response<T> {

    public static final int SUCCESS = 0;

    @SerializedName("error_code")
    public int code;
    @SerializedName("error_msg")
    public String msg;
    @SerializedName("data")
    public T data;
    /** State of the upload hosts' answers, which carry 1 for success instead of an error code. */
    @SerializedName("status")
    public int status;

    /**
     * A successful envelope around data, as the caches answer with.
     */
    public static <T> Response<T> success(T data) {
        Response<T> response = new Response<>();
        response.code = SUCCESS;
        response.data = data;
        return response;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    /** Success as the upload hosts report it (status 1). */
    public boolean isStateSuccess() {
        return status == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
