package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's UserAuth payload: the user id, the access token and its expiry (epoch seconds).
 */
public class UserAuth {
    @SerializedName("userid")
    public String userId;
    public String token;
    @SerializedName("expire_time")
    public long expireTime;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
