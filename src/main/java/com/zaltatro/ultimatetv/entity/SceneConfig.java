/*
 * Holds the server's scene configuration: Gson fills themeList from the theme_list key, with one
 * SceneTheme entry per scene.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @alias 休闲空间
 * @description 服务器配置config
 */
public class SceneConfig {
    @SerializedName("theme_list")
    public List<SceneTheme> themeList;

    public List<SceneTheme> getThemeList() {
        return themeList;
    }

    @Override
    public String toString() {
        return "RadioSceneConfig{" +
                "themeList=" + themeList +
                '}';
    }
}
