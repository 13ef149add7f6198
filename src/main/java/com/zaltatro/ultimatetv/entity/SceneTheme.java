/*
 * Describes one scene theme from the server. It carries charge and free-day data, the bounds of
 * the day hours, and day and night background-video file names and buckets for landscape and
 * portrait. It also holds six pictures, a volume, VIP types and the base sounds. Getters for the
 * big picture, small picture and video list ask SceneUtil whether the screen is landscape and
 * whether this theme's id is outside its day hours, so their results depend on when they are
 * called. A customVolume field, -1 when unset, lets the user override the server volume.
 */
package com.zaltatro.ultimatetv.entity;

import com.zaltatro.ultimatetv.scene.SceneUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 场景主题
 */
public class SceneTheme implements Serializable {
    /**
     * MV播放列表名
     */
    @SerializedName(value="play_list")
    public String playList;
    /**
     * 收费类型
     */
    @SerializedName(value="charge")
    public Integer charge;
    /**
     * 会员免费天数
     */
    @SerializedName(value="free_day")
    public Integer freeDay;
    /**
     * 剩余会员免费天数
     */
    @SerializedName(value="residue_free_day")
    public Integer residueFreeDay;
    /**
     * 白天开始时间
     */
    @SerializedName(value="day_start_time")
    public String dayStartTime;
    /**
     * 白天结束时间
     */
    @SerializedName(value="day_end_time")
    public String dayEndTime;
    /**
     * 白天横屏背景视频文件名
     */
    @SerializedName(value="day_landscape_mv_filename")
    public String dayLandscapeMvFilename;
    /**
     * 白天横屏背景视频bucket
     */
    @SerializedName(value="day_landscape_mv_bucket")
    public String dayLandscapeMvBucket;
    /**
     * 白天竖屏背景视频文件名
     */
    @SerializedName(value="day_portrait_mv_filename")
    public String dayPortraitMvFilename;
    /**
     * 白天竖屏背景视频bucket
     */
    @SerializedName(value="day_portrait_mv_bucket")
    public String dayPortraitMvBucket;
    /**
     * 晚上屏幕横屏背景mv文件名
     */
    @SerializedName(value="night_landscape_mv_filename")
    public String nightLandscapeMvFilename;
    /**
     * 夜晚横屏背景视频bucket
     */
    @SerializedName(value="night_landscape_mv_bucket")
    public String nightLandscapeMvBucket;
    /**
     * 夜晚竖屏背景视频文件名
     */
    @SerializedName(value="night_portrait_mv_filename")
    public String nightPortraitMvFilename;
    /**
     * 夜晚竖屏背景视频bucket
     */
    @SerializedName(value="night_portrait_mv_bucket")
    public String nightPortraitMvBucket;

    /**
     * id
     */
    @SerializedName(value="id")
    public String id;

    /**
     * 名字
     */
    @SerializedName(value="name")
    public String name;
    /**
     * 音量
     */
    @SerializedName(value="volume")
    public int volume;
    /**
     * vip信息
     */
    @SerializedName(value="vips")
    public List<String> vips;
    /**
     * 基础音效
     */
    @SerializedName(value="base_sounds")
    public List<SceneSound> baseSounds;

    /**
     * Server update timestamp kept as text; nothing here parses it.
     */
    @SerializedName(value="update_time")
    public String updateTime;

    @SerializedName(value="pic_day_landscape")
    public String picDayLandscape;

    @SerializedName(value="pic_day_portrait")
    public String picDayPortrait;

    @SerializedName(value="pic_day_small")
    public String picDaySmall;

    @SerializedName(value="pic_night_landscape")
    public String picNightLandscape;

    @SerializedName(value="pic_night_portrait")
    public String picNightPortrait;

    @SerializedName(value="pic_night_small")
    public String picNightSmall;

    /**
     * 自定义音量，-1 表示未设置
     */
    public int customVolume = -1;

    /**
     * Returns the parsed list, which may be null; RelaxSpaceSceneInfo converts each entry into a
     * SoundEffect.
     */
    public List<SceneSound> getBaseSounds() {
        return baseSounds;
    }

    /**
     * Orientation is checked first and then the time of day, selecting one of four pictures; for
     * example, portrait outside day hours returns picNightPortrait.
     */
    public String getBigPicUrl() {
        if (SceneUtil.getInstance().isLandscape()){
            //横屏
            if (SceneUtil.getInstance().isOutsideDayHours(id)) {
                //夜晚
                return picNightLandscape;
            }else{
                return picDayLandscape;
            }
        }else{
            //竖屏
            if (SceneUtil.getInstance().isOutsideDayHours(id)) {
                //夜晚
                return picNightPortrait;
            }else{
                return picDayPortrait;
            }
        }
    }

    /**
     * Unboxes charge, so the charge key must be present or this throws NullPointerException.
     */
    public int getCharge() {
        return charge;
    }

    /**
     * Returns the server volume until setCustomVolume stores a value other than -1; for example,
     * volume 50 with no override gives 50, and after setCustomVolume(20) it gives 20.
     */
    public int getCustomVolume() {
       return customVolume == -1 ? volume : customVolume;
    }

    public String getDayEndTime() {
        return dayEndTime;
    }

    public String getDayLandscapeMvBucket() {
        return dayLandscapeMvBucket;
    }

    public String getDayStartTime() {
        return dayStartTime;
    }

    /**
     * Returned boxed, so callers see null when free_day was missing.
     */
    public Integer getFreeDay() {
        return freeDay;
    }

    /**
     * This id is the key passed to SceneUtil for every day/night decision in this class.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns exactly two entries for the current orientation, with the current period's video
     * first and the other period's second; for example, landscape during day hours gives day
     * landscape, then night landscape. Entries are built even when their file name or bucket is
     * null.
     */
    public List<SceneMv> getMvs(){
        List<SceneMv> mvs = new ArrayList<>();
        if (SceneUtil.getInstance().isLandscape()){
            //横屏
            if (SceneUtil.getInstance().isOutsideDayHours(id)){
                //夜晚
                mvs.add(new SceneMv(nightLandscapeMvFilename,nightLandscapeMvBucket));
                mvs.add(new SceneMv(dayLandscapeMvFilename,dayLandscapeMvBucket));
            }else{
                //白天
                mvs.add(new SceneMv(dayLandscapeMvFilename,dayLandscapeMvBucket));
                mvs.add(new SceneMv(nightLandscapeMvFilename,nightLandscapeMvBucket));
            }
        }else{
            //竖屏
            if (SceneUtil.getInstance().isOutsideDayHours(id)) {
                //夜晚
                mvs.add(new SceneMv(nightPortraitMvFilename, nightPortraitMvBucket));
                mvs.add(new SceneMv(dayPortraitMvFilename, dayPortraitMvBucket));
            } else {
                mvs.add(new SceneMv(dayPortraitMvFilename, dayPortraitMvBucket));
                mvs.add(new SceneMv(nightPortraitMvFilename, nightPortraitMvBucket));
            }
        }
        return mvs;
    }

    public String getName() {
        return name;
    }

    public String getPicDayLandscape() {
        return picDayLandscape;
    }

    public String getPicDayPortrait() {
        return picDayPortrait;
    }

    public String getPicDaySmall() {
        return picDaySmall;
    }

    public String getPicNightLandscape() {
        return picNightLandscape;
    }

    public String getPicNightPortrait() {
        return picNightPortrait;
    }

    public String getPicNightSmall() {
        return picNightSmall;
    }

    public String getPlayList() {
        return playList;
    }

    /**
     * Boxed like getFreeDay, so it is null when residue_free_day is absent.
     */
    public Integer getResidueFreeDay() {
        return residueFreeDay;
    }

    /**
     * Ignores orientation; only the day/night state of this theme's id picks the small picture.
     */
    public String getSmallPicUrl() {
        if (SceneUtil.getInstance().isOutsideDayHours(id)) {
            return picNightSmall;
        } else {
            return picDaySmall;
        }
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the list itself, which RelaxSpaceSceneInfo keeps as its vipTypeList.
     */
    public List<String> getVips() {
        return vips;
    }

    public int getVolume() {
        return volume;
    }

    public void setCustomVolume(int customVolume) {
        this.customVolume = customVolume;
    }

    /**
     * Prints every server field plus customVolume, but not updateTime.
     */
    @Override
    public String toString() {
        return "SceneTheme{" +
                "id=" + id +
                ", playList='" + playList + '\'' +
                ", freeDay=" + freeDay +
                ", residueFreeDay=" + residueFreeDay +
                ", dayStartTime='" + dayStartTime + '\'' +
                ", dayEndTime='" + dayEndTime + '\'' +
                ", dayLandscapeMvFilename='" + dayLandscapeMvFilename + '\'' +
                ", dayLandscapeMvBucket='" + dayLandscapeMvBucket + '\'' +
                ", dayPortraitMvFilename='" + dayPortraitMvFilename + '\'' +
                ", dayPortraitMvBucket='" + dayPortraitMvBucket + '\'' +
                ", nightLandscapeMvFilename='" + nightLandscapeMvFilename + '\'' +
                ", nightLandscapeMvBucket='" + nightLandscapeMvBucket + '\'' +
                ", nightPortraitMvFilename='" + nightPortraitMvFilename + '\'' +
                ", nightPortraitMvBucket='" + nightPortraitMvBucket + '\'' +
                ", name='" + name + '\'' +
                ", volume=" + volume +
                ", vips=" + vips +
                ", baseSounds=" + baseSounds +
                ", charge=" + charge +
                ", picDayLandscape='" + picDayLandscape + '\'' +
                ", picDayPortrait='" + picDayPortrait + '\'' +
                ", picDaySmall='" + picDaySmall + '\'' +
                ", picNightLandscape='" + picNightLandscape + '\'' +
                ", picNightPortrait='" + picNightPortrait + '\'' +
                ", picNightSmall='" + picNightSmall + '\'' +
                ", customVolume=" + customVolume +
                '}';
    }

    /**
     * Java serialization version id; a different value makes themes serialized earlier fail to
     * load.
     */
    public static final long serialVersionUID = 7970825388921441147L;
}
