package com.zaltatro.ultimatetv;

import android.widget.VideoView;

import com.zaltatro.ultimatetv.entity.RelaxSpaceSceneInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.util.List;

/**
 * The relax-space scene player: a scene's MV loop, music and sound effects with their volumes,
 * the home and scene data loads, and the alarm fade; events go to a {@link ScenePlayerCallBack}.
 */
public interface IUltimateScenePlayer {

    void init(ScenePlayerCallBack callBack);

    String getGreetingMessage();

    int getSceneMusicVolume();

    int getSceneSoundEffectVolume(String soundId);

    void refreshHomeData();

    void refreshRelaxSpaceSceneData();

    boolean isPlaying();

    void setSceneMusicVolume(int volumePercenter);

    void setSceneSoundEffectVolume(String soundId, int count);

    void startPlay(String sceneId);

    void pauseScene();

    void resumeScene();

    void release();

    void startAlarm();

    void stopAlarm();

    void setVideoView(VideoView videoView);

    boolean isMvPlaying();

    void pauseMv();

    void resumeMv();

    /** Hears the scene player's data loads, changes and errors. */
    interface ScenePlayerCallBack {

        void onPlayError(int code, String msg);

        void onSceneThemeInfoChange(List<RelaxSpaceSceneInfo> sceneInfoList);

        void onMusicChanged(KGMusic kgMusic);

        void onSceneThemeInfoLoad(int code, List<RelaxSpaceSceneInfo> data, String msg);

        void onSceneHomeDataLoad(int code, String url, String msg);

        void onMvPrepared();
    }
}
