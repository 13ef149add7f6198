/*
 * Holds one group of singer photo URLs, tagged with an integer type that is compared against the
 * SINGERPHOTO_TYPE_ constants.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SingerPhoto {

    /**
     * The type codes are not contiguous: only 2, 3, 4, 5 and 6 are defined, there is nothing for 0
     * or 1, and photoType keeps whatever value the JSON sends.
     */
    public static final int SINGERPHOTO_TYPE_HD = 3;
    public static final int SINGERPHOTO_TYPE_LARGE = 2; // 大图
    public static final int SINGERPHOTO_TYPE_HD_SMALL = 4;
    public static final int SINGERPHOTO_TYPE_SMALL = 5;
    public static final int SINGERPHOTO_TYPE_SUPER = 6;


    // 照片类型SINGERPHOTO_TYPE_
    @SerializedName(value = "type", alternate = {"photoType"})
    public int photoType;
    // 图片地址
    @SerializedName(value = "imgs", alternate = {"photoUrl"})
    public List<String> photoUrls;

    /**
     * Returns the raw code, so callers compare it against the constants themselves.
     */
    public int getPhotoType() {
        return photoType;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    @Override
    public String toString() {
        return "SingerPhoto{" +
                "photoType=" + photoType +
                ", photoUrls=" + photoUrls +
                '}';
    }
}
