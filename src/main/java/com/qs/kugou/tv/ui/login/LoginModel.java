package com.qs.kugou.tv.ui.login;

/**
 * A QR login reported to the app back end: the device's brand and id, the device number, and the
 * logged-in user's token and id.
 */
public class LoginModel {
    private String clientType;
    private String device;
    private String dnum;
    private String token;
    private String userId;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
