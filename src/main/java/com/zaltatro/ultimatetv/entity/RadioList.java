/*
 * Top level of a radio listing: Gson reads the groups array into RadioGroupList objects, each
 * holding its own radios, so stations are reached group by group.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RadioList {

    @SerializedName("groups")
    public List<RadioGroupList> groups;

    public List<RadioGroupList> getGroups() {
        return groups;
    }

    public void setGroups(List<RadioGroupList> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "RadioList{" +
                "groups=" + groups +
                '}';
    }
}
