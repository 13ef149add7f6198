package com.zaltatro.ultimatetv.entity;

/**
 * The answer to a gift-VIP code request: status 0 means the gift was granted.
 */
public class KgGiveCode {
    public int status;

    public int getStatus() {
        return status;
    }
}
