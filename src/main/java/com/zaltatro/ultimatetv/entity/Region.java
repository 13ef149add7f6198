/*
 * Describes one region decoded by Gson, with an integer id, a name, an integer edit value and two
 * image strings, reached only as public fields. A fixed serialVersionUID keeps stored Serializable
 * instances compatible.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Region implements Serializable {

    public static final long serialVersionUID = -266395594618332373L;

    @SerializedName("region_id")
    public int regionId;
    @SerializedName("region_name")
    public String regionName;
    @SerializedName("edit")
    public int edit;
    @SerializedName("bg_img")
    public String bgImg;
    @SerializedName("tab_img")
    public String tabImg;

    @Override
    public String toString() {
        return "Region{" +
                "regionId=" + regionId +
                ", regionName='" + regionName + '\'' +
                ", edit=" + edit +
                ", bgImg=" + bgImg +
                ", tabImg=" + tabImg +
                '}';
    }
}
