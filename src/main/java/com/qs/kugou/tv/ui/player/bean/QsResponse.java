package com.qs.kugou.tv.ui.player.bean;

/**
 * The envelope of the app back end's replies: a status code, a message and the data itself.
 */
public class QsResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
