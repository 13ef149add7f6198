/*
 * Describes one background sound of a scene. Gson fills its id, picture URL, day and night
 * volumes, name and file name, while filePath and customVolume are set through setters. The volume
 * getters pick the night or day value by asking SceneUtil whether the given scene is outside its
 * day hours, and a custom volume set by the user overrides both.
 */
package com.zaltatro.ultimatetv.entity;

import com.zaltatro.ultimatetv.scene.SceneUtil;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 场景音效
 */
public class SceneSound implements Serializable {
    /**
     * 音效播放的id
     */
    @SerializedName("sound_id")
    public String soundId;
    /**
     * 图片url
     */
    @SerializedName("pic_url")
    public String picUrl;
    /**
     * 日间音量大小
     */
    @SerializedName("day_volume")
    public Integer dayVolume;
    /**
     * 夜间音量大小
     */
    @SerializedName("night_volume")
    public Integer nightVolume;
    /**
     * 总id
     */
    @SerializedName("id")
    public Integer id;
    /**
     * 名字
     */
    @SerializedName("name")
    public String name;
    /**
     * 文件名
     */
    @SerializedName("file_name")
    public String fileName;
    /**
     *音效本地路径
     */
    public String filePath;
    public static final long serialVersionUID = 3942075068349037618L;
    /**
     * 自定义音量，-1 表示未设置
     */
    public int customVolume = -1;


    /**
     * Returns customVolume when it is set, otherwise the time-of-day volume; for example, with
     * custom -1, day 60 and night 30, a call outside day hours gives 30, and after
     * setCustomVolume(45) it gives 45. Passing -1 to setCustomVolume restores the fallback.
     */
    public int getCustomVolume(String sceneId) {
        return customVolume == -1 ? getOriginalVolume(sceneId) : customVolume;
    }


    /**
     * Unboxes the Integer field, so it throws NullPointerException when day_volume was absent;
     * getNightVolume behaves the same way.
     */
    public int getDayVolume() {
        return dayVolume;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public int getNightVolume() {
        return nightVolume;
    }

    public int getOriginalVolume(String sceneId) {
        return SceneUtil.getInstance().isOutsideDayHours(sceneId)?nightVolume:dayVolume;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSoundId() {
        return soundId;
    }

    public void setCustomVolume(int customVolume) {
        this.customVolume = customVolume;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "RadioSoundBean{" +
                " soundId=" + soundId +
                ", picUrl='" + picUrl + '\'' +
                ", dayVolume=" + dayVolume +
                ", nightVolume=" + nightVolume +
                ", name='" + name + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
