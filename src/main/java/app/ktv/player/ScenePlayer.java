/*
 * Implements the scene player interface as a thin adapter over the ScenePlayerManager singleton.
 * Control calls are forwarded to the manager, and manager events are turned into
 * ScenePlayerCallBack calls through the listener that init registers, so init must run before the
 * caller receives any events. Two local flags are kept: playing, set only by this class's own
 * control calls, and nightMode, updated from the manager's mode and scene-list events. Every load
 * and play error, whether from MV, song or sound, is funnelled into the single onPlayError
 * callback.
 */
package app.ktv.player;

import android.widget.VideoView;

import com.zaltatro.ultimatetv.IUltimateScenePlayer;
import com.zaltatro.ultimatetv.entity.RelaxSpaceSceneInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.Calendar;
import java.util.List;

import app.scene.ScenePlayerManager;

public class ScenePlayer implements IUltimateScenePlayer {
    public final static String TAG = "UltimateScenePlayer";

    /**
     * Last night-mode value seen. It starts false and is compared in onSceneListChanged to detect
     * a switch.
     */
    public boolean nightMode; // 是否为夜间模式

    /**
     * Reflects only this class's own calls: true after startPlay or resumeScene, false after
     * pauseScene or release. Manager events and the alarm methods never change it, so it can
     * differ from the manager's real playback state.
     */
    public boolean playing;

    @Override
    public void init(final ScenePlayerCallBack callBack) {
        KGLog.d(TAG, "init");
        // callBack may be null, and every forwarding method in the wrapper checks it before use.
        ScenePlayerManager.getInstance().init(createPlayerListener(callBack));
    }

    @Override
    public String getGreetingMessage() {
        // Calendar.getInstance uses the device's default time zone and locale, so the greeting
        // follows local time.
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        // Bands by hour of day, each lower bound inclusive: 5–7, 8–11, 12–13, 14–16, 17–18, 19–20
        // and 21–22. Hours 23 and 0–4 fall to the final greeting, so 13:59 gives the 12–13
        // greeting and 23:05 gives the last one.
        if (h >= 5 && h < 8) {
            return "早安！";
        } else if (h >= 8 && h < 12) {
            return "上午好！";
        } else if (h >= 12 && h < 14) {
            return "午安！";
        } else if (h >= 14 && h < 17) {
            return "下午好！";
        } else if (h >= 17 && h < 19) {
            return "傍晚好！";
        } else if (h >= 19 && h < 21) {
            return "晚上好！";
        } else if (h >= 21 && h < 23) {
            return "夜深了！";
        } else {
            return "晚安！";
        }
    }

    @Override
    public int getSceneMusicVolume() {
        // Returns the manager's getSceneMvCount value as the music volume.
        return ScenePlayerManager.getInstance().getSceneMvCount();
    }

    @Override
    public int getSceneSoundEffectVolume(String soundId) {
        // Returns whatever getSceneSoundCount gives for this sound id.
        return ScenePlayerManager.getInstance().getSceneSoundCount(soundId);
    }


    @Override
    public void refreshHomeData() {
        KGLog.d(TAG, "refreshHomeData");
        ScenePlayerManager.getInstance().loadHomeData();
    }

    @Override
    public void refreshRelaxSpaceSceneData() {
        KGLog.d(TAG, "refreshRelaxSpaceData");
        ScenePlayerManager.getInstance().loadSceneData();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setSceneMusicVolume(int volumePercenter) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setCurrentSceneMusicVolume:" + volumePercenter);
        }
        ScenePlayerManager.getInstance().setSongVolume(volumePercenter);
    }

    @Override
    public void setSceneSoundEffectVolume(String soundId, int count) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setCurrentSceneSoundEffectVolume  soundId:" + soundId + "  percent:" + count);
        }
        ScenePlayerManager.getInstance().setSoundVolume(soundId, count);
    }

    @Override
    public void startPlay(String sceneId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "startPlay:" + sceneId);
        }
        ScenePlayerManager.getInstance().startPlayScene(sceneId);
        // Set right after the manager call, without waiting for any playback event.
        playing = true;
    }

    @Override
    public void pauseScene() {
        KGLog.d(TAG, "pauseScene");
        ScenePlayerManager.getInstance().pause();
        playing = false;
    }

    @Override
    public void resumeScene() {
        KGLog.d(TAG, "resumeScene");
        ScenePlayerManager.getInstance().resume();
        playing = true;
    }

    @Override
    public void release() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "release");
        }
        ScenePlayerManager.getInstance().release();
        playing = false;
    }


    @Override
    public void startAlarm() {
        KGLog.d(TAG, "startAlarm");
        ScenePlayerManager.getInstance().playWithFade();
    }

    @Override
    public void stopAlarm() {
        KGLog.d(TAG, "stopAlarm");
        // Resumes through the manager with a fade-in instead of stopping anything, and leaves
        // playing unchanged.
        ScenePlayerManager.getInstance().resumeWithFadeIn();
    }

    @Override
    public void setVideoView(VideoView videoView) {
        KGLog.d(TAG, "setVideoView");
        ScenePlayerManager.getInstance().setVideoView(videoView);
    }

    @Override
    public boolean isMvPlaying() {
        return ScenePlayerManager.getInstance().isMvPlaying();
    }


    @Override
    public void pauseMv() {
        KGLog.d(TAG, "pauseMv");
        ScenePlayerManager.getInstance().pauseMv();
    }

    @Override
    public void resumeMv() {
        KGLog.d(TAG, "resumeMv");
        ScenePlayerManager.getInstance().resumeMv();
    }

    /**
     * create player listener
     */
    private ScenePlayerManager.PlayerCallback createPlayerListener(final ScenePlayerCallBack sceneListener) {
        return new ScenePlayerManager.PlayerCallback() {
            @Override
            public void onMvLoadError(int code, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "onMvLoadError code:" + code + " msg: " + errorMsg);
                }
                if (sceneListener != null) {
                    sceneListener.onPlayError(code, errorMsg);
                }
            }

            @Override
            public void onSongLoadError(int code, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "onMusicLoadError code:" + code + " msg: " + errorMsg);
                }
                if (sceneListener != null) {
                    sceneListener.onPlayError(code, errorMsg);
                }
            }

            @Override
            public void onSoundLoadError(int code, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "onSoundEffectLoadError code:" + code + " msg: " + errorMsg);
                }
                if (sceneListener != null) {
                    sceneListener.onPlayError(code, errorMsg);
                }
            }

            @Override
            public void onSceneListChanged(boolean isNightMode, List<RelaxSpaceSceneInfo> sceneInfoList) {
                // The scene list is forwarded only when the mode flips; an update in the same mode
                // is dropped. On a flip, the manager moves to the next item before the caller is
                // told.
                if (isNightMode != nightMode) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "onMvPlayComplete isNightMode changed:" + isNightMode);
                    }
                    nightMode = isNightMode;
                    ScenePlayerManager.getInstance().playNext();
                    if (sceneListener != null) {
                        sceneListener.onSceneThemeInfoChange(sceneInfoList);
                    }
                }
            }

            // Song pause and play events are only logged and never update playing.
            @Override
            public void onSongPause() {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onSongPlayPause");
                }
            }

            @Override
            public void onSongChanged(KGMusic kgMusic) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onSongModified");
                }
                if (sceneListener != null) {
                    sceneListener.onMusicChanged(kgMusic);
                }
            }

            @Override
            public void onSceneDataResult(int code, List<RelaxSpaceSceneInfo> data, String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onRelaxSpaceThemeInfoLoad code:" + code + "  msg:" + msg);
                }
                // Code, data and message are forwarded as received, including for failure codes.
                if (sceneListener != null) {
                    sceneListener.onSceneThemeInfoLoad(code, data, msg);
                }
            }

            @Override
            public void onHomeDataResult(int code, String url, String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onRelaxSpaceHomeDataLoad code:" + code + "  videoUrl:" + url + "  msg:" + msg);
                }
                if (sceneListener != null) {
                    sceneListener.onSceneHomeDataLoad(code, url, msg);
                }
            }

            @Override
            public void onMvPlayError(int code, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "onMvPlayError code:" + code + " msg: " + errorMsg);
                }
                if (sceneListener != null) {
                    sceneListener.onPlayError(code, errorMsg);
                }
            }

            @Override
            public void onSongPlay() {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onSongPlayStart");
                }
            }

            @Override
            public void onPlayModeChanged(boolean isNightMode) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onMvPrepared:" + isNightMode);
                }
                // Updates nightMode without calling playNext. If this event arrives first with a
                // new mode, a later onSceneListChanged in that mode sees no change, so it neither
                // plays next nor forwards the list.
                nightMode = isNightMode;
                if (sceneListener != null) {
                    sceneListener.onMvPrepared();
                }
            }

            @Override
            public void onSongPlayError(int code, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "onSongPlayError code:" + code + " msg: " + errorMsg);
                }
                if (sceneListener != null) {
                    sceneListener.onPlayError(code, errorMsg);
                }
            }

            // MV progress is ignored here, and the size callback below only logs.
            @Override
            public void onMvProgress(int progress, String extra) {
            }

            @Override
            public void onVideoSizeChanged2(int width, int height) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onMvReceiveSize w:" + width + " h:" + height);
                }
            }
        };
    }


}
