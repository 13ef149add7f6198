package com.qs.kugou.tv.model;

/**
 * One entry of the music play log (a played list or resource): its resource id and type, the two
 * display titles and the position played last.
 */
public class BaseMusicLogModel {
    private String resId;
    private String resType;
    private String value;
    private String value1;
    private int position;

    public String getResId() {
        return resId;
    }

    public String getResType() {
        return resType;
    }

    public String getValue() {
        return value;
    }

    public String getValue1() {
        return value1;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
