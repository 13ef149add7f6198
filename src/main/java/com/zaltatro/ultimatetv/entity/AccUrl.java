package com.zaltatro.ultimatetv.entity;

/**
 * The trial state of one accompaniment: how many free plays are left and whether it may play.
 */
public class AccUrl {
    public int left;
    public int status;

    public int getLeft() {
        return left;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
