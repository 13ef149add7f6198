package com.zaltatro.ultimatetv.deviceconnect.entity;

/**
 * The sign-in a connected phone lends this device: the phone user's id and token, valid until
 * expire (same clock as DateUtil.getCorrectTimestamp). Kept as JSON in the settings.
 */
public class DeviceAuth {
    private String userid;
    private String token;
    private long expire;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
