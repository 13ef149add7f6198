/*
 * Holds a single resource's id, name and picture as a bean that both Gson and Java serialization
 * can handle, with getters and setters that use Resource-prefixed names.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 单个资源
 */
public class Resource implements Serializable {
    public String id;
    /**
     * Gson fills this field from either the key "name" or the alternate key with a trailing space,
     * so both spellings land here.
     */
    @SerializedName(value = "name",alternate = "name ")
    public String name;
    public String pic;

    public String getResourceId() {
        return id;
    }

    public String getResourceName() {
        return name;
    }

    public String getResourcePic() {
        return pic;
    }

    public void setResourceId(String resourceId) {
        this.id = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.name = resourceName;
    }

    public void setResourcePic(String resourcePic) {
        this.pic = resourcePic;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "ResourceId='" + id + '\'' +
                ", ResourceName='" + name + '\'' +
                ", ResourcePic='" + pic + '\'' +
                '}';
    }

    /**
     * Java deserialization compares this value, so streams written with a different value are
     * rejected.
     */
    public static final transient long serialVersionUID = 165133050722218774L;
}
