package com.qs.kugou.tv.ui.main.model.response;

/**
 * A resource (album, playlist, MV list...) returned by the back end resource query: id, name, image.
 */
public class ResponseImageTextModel {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
