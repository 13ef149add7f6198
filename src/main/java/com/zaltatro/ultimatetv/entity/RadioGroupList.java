/*
 * Models a named group of radio stations as delivered in JSON: Gson fills groupId, groupName and
 * the radios array into list, and each element becomes a nested Radio. Radio is also a Room
 * entity, so the same objects read from the network can be stored in a local database table keyed
 * by radioId.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

public class RadioGroupList {

    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("radios")
    public List<Radio> list;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Radio> getList() {
        return list;
    }

    public void setList(List<Radio> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RadioGroupList{" +
                "groupId='" + groupId + '\'' +
                ",groupName='" + groupName + '\'' +
                ",list=" + list +
                '}';
    }

    @Entity
    public static class Radio {

        @NonNull
        @PrimaryKey
        @SerializedName("radio_id")
        public String radioId;
        @SerializedName("radio_name")
        public String radioName;
        @SerializedName("radio_img")
        public String radioImg;

        public String getRadioId() {
            return radioId;
        }

        public void setRadioId(String radioId) {
            this.radioId = radioId;
        }

        public String getRadioName() {
            return radioName;
        }

        public void setRadioName(String radioName) {
            this.radioName = radioName;
        }

        public String getRadioImg() {
            return radioImg;
        }

        public void setRadioImg(String radioImg) {
            this.radioImg = radioImg;
        }

        @Override
        public String toString() {
            return "RadioEntity{" +
                    "radioId='" + radioId + '\'' +
                    ", radioName='" + radioName + '\'' +
                    ", radioImg='" + radioImg + '\'' +
                    '}';
        }
    }
}
