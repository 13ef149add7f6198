package com.zaltatro.ultimatetv.entity;

/**
 * The answer to a token refresh: whether it was refreshed (1) and, in the inherited UserAuth
 * fields, for which user and with which new token and expiry.
 */
public class RefreshToken extends UserAuth {
    public int refresh;

    public int getRefresh() {
        return refresh;
    }
}
