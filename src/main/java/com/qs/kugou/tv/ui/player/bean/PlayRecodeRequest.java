package com.qs.kugou.tv.ui.player.bean;

/**
 * A play record sent to the back end to upload or delete: the song or MV id (null clears all), the
 * record type (0 song, 1 MV) and the user id.
 */
public class PlayRecodeRequest {
    private String id;
    private int type;
    private String userId;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public PlayRecodeRequest(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public PlayRecodeRequest(String id, int type, String userId) {
        this(id, type);
        this.userId = userId;
    }
}
