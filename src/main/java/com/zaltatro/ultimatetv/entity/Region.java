package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import qs.la.c;

/**
 * Public fields only, with no getters or setters, so callers read and write the fields directly.
 */
public class Region implements Serializable {

    /**
     * Changing this breaks reading of earlier serialized instances.
     */
    public static final long serialVersionUID = -266395594618332373L;

    @c("region_id")
    public int regionId;
    @c("region_name")
    public String regionName;
    @c("edit")
    public int edit;
    @c("bg_img")
    public String bgImg;
    @c("tab_img")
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
