package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a token refresh: whether it was refreshed and for which user.
 */
public class RefreshToken {
    public int refresh;
    @SerializedName("userid")
    public String userId;

    public int getRefresh() {
        return refresh;
    }

    public String getUserId() {
        return userId;
    }
}
