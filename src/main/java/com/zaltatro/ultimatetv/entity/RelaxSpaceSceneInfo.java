/*
 * Builds a display-ready scene from a SceneTheme by copying its id, name, VIP types, volume and
 * six day/night pictures, and by turning each of its base sounds into an inner SoundEffect. The
 * caller supplies the playable, VIP and limited-time-free flags, because the theme does not carry
 * them. The picture getters and SoundEffect.getDefaultVolume ask SceneUtil, keyed by this scene's
 * sceneId, whether the scene is outside its day hours. The big-picture getter also asks whether
 * the screen is landscape. The fields stay fixed after construction, but those results can change
 * from one call to the next.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.scene.SceneUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @alias 休闲空间
 * @description 场景资源实体类
 */
@Keep
public class RelaxSpaceSceneInfo {
    /**
     * 场景可播放
     */
    public boolean playable;
    /**
     * 场景ID
     */
    public String sceneId;
    /**
     * 场景名称
     */
    public String sceneName;
    /**
     * vip类型
     */
    public List<String> vipTypeList;
    /**
     * 白天横版大图
     */
    public String dayLandPic;
    /**
     * 白天竖版大图
     */
    public String dayPortPic;
    /**
     * 白天小图
     */
    public String daySmallPic;
    /**
     * 夜晚横版大图
     */
    public String nightLandPic;
    /**
     * 夜晚竖版大图
     */
    public String nightPortPic;
    /**
     * 夜晚小图
     */
    public String nightSmallPic;
    /**
     * 背景音效
     */
    public List<SoundEffect> soundEffectList;
    /**
     * 场景是否为VIP资源
     */
    public boolean isVip;
    /**
     * vip限时免费资源
     */
    public boolean isFreeForLimitTime;
    /**
     * 播放音量
     */
    public int volume;

    /**
     * Values are copied once at construction, so later changes to the theme's scalar fields do not
     * show here; vipTypeList holds the same list reference that the theme's getVips returns.
     */
    public RelaxSpaceSceneInfo(SceneTheme sceneTheme, boolean playable, boolean isVipResource,boolean isFreeForLimitTime) {
        this.sceneId = sceneTheme.getId();
        this.sceneName = sceneTheme.getName();
        this.vipTypeList = sceneTheme.getVips();
        this.volume = sceneTheme.getVolume();
        this.dayPortPic = sceneTheme.getPicDayPortrait();
        this.dayLandPic = sceneTheme.getPicDayLandscape();
        this.daySmallPic = sceneTheme.getPicDaySmall();
        this.nightPortPic = sceneTheme.getPicNightPortrait();
        this.nightLandPic = sceneTheme.getPicNightLandscape();
        this.nightSmallPic = sceneTheme.getPicNightSmall();
        // soundEffectList stays null rather than empty when the theme has no base sounds, so
        // callers of getSoundEffectList must check for null. Each sound must carry both volumes,
        // because SceneSound.getDayVolume and getNightVolume unbox Integer fields.
        if (sceneTheme.getBaseSounds() != null && !sceneTheme.getBaseSounds().isEmpty()) {
            soundEffectList = new ArrayList<>();
            for (SceneSound sceneSound : sceneTheme.getBaseSounds()) {
                // SoundEffect is an inner, non-static class, so each instance is bound to this
                // scene and reads this scene's sceneId when choosing between day and night.
                SoundEffect soundEffect = new SoundEffect();
                soundEffect.soundID = sceneSound.getSoundId();
                soundEffect.soundName = sceneSound.getName();
                soundEffect.soundImgUrl = sceneSound.getPicUrl();
                soundEffect.dayVolume = sceneSound.getDayVolume();
                soundEffect.nightVolume = sceneSound.getNightVolume();
                soundEffectList.add(soundEffect);
            }
        }
        this.playable = playable;
        this.isVip = isVipResource;
        this.isFreeForLimitTime = isFreeForLimitTime;
    }

    /**
     * 当前场景是否可播放
     */
    public boolean canPlay() {
        return playable;
    }

    /**
     * 获取场景ID
     */
    public String getSceneId() {
        return sceneId;
    }

    /**
     * 获取场景原图Url
     */
    public String getSceneImgUrl() {
        // The day/night check comes first and orientation then picks landscape or portrait; for
        // example, outside day hours on a landscape screen this yields nightLandPic.
        if (SceneUtil.getInstance().isOutsideDayHours(sceneId)) {
            // 夜晚时段返回夜间模式大图
            return SceneUtil.getInstance().isLandscape() ? nightLandPic : nightPortPic;
        }
        return SceneUtil.getInstance().isLandscape() ? dayLandPic : dayPortPic;
    }

    /**
     * 获取场景名称
     */
    public String getSceneName() {
        return sceneName;
    }

    /**
     * 获取场景小图Url
     */
    public String getSceneSmallImgUrl() {
        // Unlike getSceneImgUrl, orientation plays no part here; only the day/night state of this
        // scene picks the small picture.
        if (SceneUtil.getInstance().isOutsideDayHours(sceneId)) {
            // 夜晚时段返回夜间模式小图
            return nightSmallPic;
        } else {
            return daySmallPic;
        }
    }

    /**
     * 获取场景音效
     */
    public List<SoundEffect> getSoundEffectList() {
        return soundEffectList;
    }

    public List<String> getVipTypeList() {
        return vipTypeList;
    }

    /**
     * vip限时免费资源
     */
    public boolean isFreeForLimitTime() {
        return isFreeForLimitTime;
    }
    /**
     * 场景是否为VIP资源
     */
    public boolean isVipResource() {
        return isVip;
    }

    /**
     * 场景音效
     */
    @Keep
    public class SoundEffect {
        /**
         * 音效ID
         */
        public String soundID;
        /**
         * 音效名称
         */
        public String soundName;
        /**
         * 音效图片Url
         */
        public String soundImgUrl;
        /**
         * 白天模式音效音量
         */
        public int dayVolume;
        /**
         * 夜晚模式音效音量
         */
        public int nightVolume;
        /**
         * 获取音效默认音量
         */
        public int getDefaultVolume() {
            // Day or night is judged from the enclosing scene's sceneId, not from the sound
            // itself; for example, dayVolume 60 and nightVolume 30 give 30 when the scene is
            // outside its day hours.
            if (SceneUtil.getInstance().isOutsideDayHours(sceneId)) {
                // 夜晚时段返回夜间模式音效音量
                return nightVolume;
            }
            return dayVolume;
        }

        /**
         * 获取音效ID
         */
        public String getSoundID() {
            return soundID;
        }

        /**
         * 获取音效图片
         */
        public String getSoundImgUrl() {
            return soundImgUrl;
        }

        /**
         * 获取音效名称
         */
        public String getSoundName() {
            return soundName;
        }
    }
}
