/*
 * Groups music related to a scene into three lists (MVs, radios and playlists), each made of
 * EntityList groups that hold Entity items. Gson maps the mvs, radios and playlists keys to the
 * outer fields, group_id, group_name and list to each group, and pic, scene_name and scene_id to
 * each item. The nested classes are static and marked @Keep, so code shrinking keeps the classes
 * and the field names that Gson relies on.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

/**
 * 场景相关音乐
 */
public class SceneMusicList {
    @SerializedName(value = "mvs")
    public List<EntityList> mvs;
    @SerializedName(value = "radios")
    public List<EntityList> radios;
    @SerializedName(value = "playlists")
    public List<EntityList> playlists;

    /**
     * Each getter returns its list as parsed, so a key absent from the JSON leaves that list null.
     */
    public List<EntityList> getMvs() {
        return mvs;
    }

    public List<EntityList> getPlaylists() {
        return playlists;
    }

    public List<EntityList> getRadios() {
        return radios;
    }

    @NonNull
    @Override
    public String toString() {
        return "SceneMusicList{" +
                "mvs=" + mvs +
                ", playlists=" + playlists +
                ", radios=" + radios +
                '}';
    }

    /**
     * 类型实体
     */
    @Keep
    public static class Entity {
        @SerializedName(value = "pic")
        public String pic;
        @SerializedName(value = "scene_name")
        public String sceneName;
        @SerializedName(value = "scene_id")
        public String sceneId;

        public String getPic() {
            return pic;
        }

        public String getSceneId() {
            return sceneId;
        }

        public String getSceneName() {
            return sceneName;
        }

        @NonNull
        @Override
        public String toString() {
            return "Entity{" +
                    "pic='" + pic + '\'' +
                    ", sceneName='" + sceneName + '\'' +
                    ", sceneId='" + sceneId + '\'' +
                    '}';
        }
    }

    /**
     * 分类的列表
     */
    @Keep
    public static class EntityList {
        @SerializedName(value = "group_id")
        public String groupId;
        @SerializedName(value = "group_name")
        public String groupName;
        /**
         * Filled from the list key; getList returns it under that name even though the field is
         * called entity.
         */
        @SerializedName(value = "list")
        public List<Entity> entity;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<Entity> getList() {
            return entity;
        }

        /**
         * Prints the items before the group name and id, which is the reverse of field order.
         */
        @NonNull
        @Override
        public String toString() {
            return "EntityList{" +
                    "entity=" + entity +
                    ", groupName='" + groupName + '\'' +
                    ", groupId='" + groupId + '\'' +
                    '}';
        }
    }
}
