/*
 * Wraps the hot search keyword list that Gson reads from the "keywords" key.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchHotTabList {
    @SerializedName("keywords")
    public List<String> keywords;


    /**
     * The getter and setter are named for tips, but they read and write the keywords field.
     */
    public List<String> getTips() {
        return keywords;
    }

    public void setTips(List<String> tips) {
        this.keywords = tips;
    }

    @Override
    public String toString() {
        return "SearchHotTabList{" +
                "keywords='" + keywords + '\'' +
                '}';
    }


}
