/*
 * Runs one scene session on Android: a muted, looping background video in a VideoView, a shuffled
 * song list played by SceneMusicManager, and ambient sounds from SceneSoundEffectManager, all
 * chosen by the current SceneTheme. Public methods mostly post messages to a main-looper Handler.
 * Network results from Rx streams and SceneUtil callbacks also come back as messages, so player
 * control and every PlayerCallback call run on the main thread. init must run first: it tears down
 * earlier state, creates the players and the handler, and stores the callback. setVideoView must
 * supply the view before any video message is handled. startPlayScene sets currentTheme, then
 * starts the MV queue, the song-list load and the sound load; release posts a teardown.
 */
package app.scene;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.VideoView;

import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.SceneApi;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.entity.RelaxSpaceSceneInfo;
import com.zaltatro.ultimatetv.entity.SceneFileInfo;
import com.zaltatro.ultimatetv.entity.SceneMv;
import com.zaltatro.ultimatetv.entity.SceneSound;
import com.zaltatro.ultimatetv.entity.SceneTheme;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.scene.SceneUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import accompaniment.api.ProxyHelper;
import app.player2.PlayerListenerAdapter;
import app.queue.MvQueue;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 场景会话播放器
 * 包含当前播放的歌曲、视频(播放队列)、音效
 */
public class ScenePlayerManager {
    public static final String TAG = "ScenePlayerManager";
    /**
     * Filename of the last MV whose URL was resolved. It is paired with lastUrl so
     * setDataSourceByMv can skip the network lookup when the same file is requested again. Both
     * are written on an IO thread.
     */
    public String lastFilename;
    public String lastUrl;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance to another thread.
     */
    public static volatile ScenePlayerManager instance;

    /**
     * Creates the singleton lazily; the second null check inside the class lock stops two threads
     * that both passed the first check from creating two instances.
     */
    public static ScenePlayerManager getInstance() {
        if (instance == null) {
            synchronized (ScenePlayerManager.class) {
                if (instance == null) {
                    instance = new ScenePlayerManager();
                }
            }
        }
        return instance;
    }


    /**
     * player回调
     */
    public interface PlayerCallback {
        /**
         * Receives the result of loadHomeData: code 0 with the URL and an empty message, or the
         * failure code with a null URL and the error text.
         */
        void onHomeDataResult(int i, String url, String msg);

        /**
         * Receives the result of loadSceneData: code 0 with the list, or the code with a null list
         * and the message. A success whose list is null also arrives here as code 0 with null list
         * and null message.
         */
        void onSceneDataResult(int code, List<RelaxSpaceSceneInfo> relaxSpaceSceneInfoList, String msg);

        /**
         * Called when the video player reports completion. The flag is SceneUtil.isOutsideDayHours
         * for the current theme, and the list is rebuilt by SceneUtil.buildSceneInfoList.
         */
        void onSceneListChanged(boolean isAlarmTime, List<RelaxSpaceSceneInfo> list);

        /**
         * Called when the video renders its first frame, with the same day-hours flag as
         * onSceneListChanged.
         */
        void onPlayModeChanged(boolean isAlarmTime);

        /**
         * 音乐播放进度变化
         */
        void onMvProgress(int progress, String extra);

        /**
         * 歌曲切换
         *
         * @param kgMusic kgMusic
         */
        void onSongChanged(KGMusic kgMusic);

        /**
         * 开始播放歌曲
         */
        void onSongPlay();

        /**
         * 暂停播放歌曲
         */
        void onSongPause();

        /**
         * 音效资源加载错误
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onSoundLoadError(int code, String message);

        /**
         * 歌曲资源加载错误
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onSongLoadError(int code, String message);

        /**
         * 视频资源加载错误
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onMvLoadError(int code, String message);

        /**
         * 视频播放错误
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onMvPlayError(int code, String message);


        /**
         * 处理视频显示容器分辨率变化
         */
        void onVideoSizeChanged2(int width, int height);

        /**
         * 歌曲播放错误
         */
        void onSongPlayError(int code, String message);


    }

    /**
     * Message codes for the main-thread handler. Codes in the 2000 range carry player events out
     * to the callback; codes from 3000 carry commands and loaded data. Each code has a case in
     * initHandler's switch.
     */
    public static final int MSG_MV_PREPARED = 2001;

    // video的尺寸有效
    public static final int MSG_VIDEO_SIZE = 2002;


    public static final int MSG_SONG_PLAY = 2004;
    public static final int MSG_SONG_PAUSE = 2005;
    public static final int MSG_PLAY_PROGRESS = 2006;
    public static final int MSG_SONG_CHANGED = 2007;
    public static final int MSG_MV_COMPLETION = 2014;
    public static final int MSG_MV_ERROR = 2015;
    public static final int MSG_MV_LOAD_ERROR = 2016;
    public static final int MSG_SONG_LOAD_ERROR = 2017;
    public static final int MSG_SOUND_LOAD_ERROR = 2018;
    public static final int MSG_SET_MV_SOURCE = 3000;

    public static final int MSG_PAUSE = 3007;
    public static final int MSG_RESUME = 3008;
    public static final int MSG_PAUSE_MV = 3009;
    public static final int MSG_RESUME_MV = 3010;
    public static final int MSG_STOP = 3011;

    public static final int MSG_PLAY_MV = 3012;


    public static final int MSG_RELEASE = 3020;
    public static final int MSG_PLAY_SONG = 3021;
    public static final int MSG_HOME_DATA = 3022;
    public static final int MSG_SCENE_DATA = 3023;
    //收藏列表id
    public static final String DEFAULT_PLAYLIST_ID = "collection_3_1815280412_122_0";
    /**
     * Radio list id that loadAlarmMusicDataIfNeed fetches for the alarm songs.
     */
    public static final String RADIO_LIST_ID = "150";
    /**
     * Only the first page, up to PAGE_SIZE songs, of a scene playlist is ever requested.
     */
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 50;

    /**
     * Created by init and set to null by releaseInternal. The playback, fade and volume methods
     * dereference it directly, so they need init to have run.
     */
    public SceneMusicManager songPlayer;
    public VideoView videoView;
    public SceneSoundEffectManager soundManager;
    /**
     * Created by initHandler on the main looper and never set back to null. Methods that post to
     * it need init to have run once.
     */
    public Handler handler;
    /**
     * The MV file-info lookup in progress. It is disposed before a new one starts and on release,
     * so only the latest lookup can post a URL.
     */
    public Disposable request;
    /**
     * Holds every song-list request, so releaseInternal can cancel them all at once.
     */
    private final CompositeDisposable songListRequests = new CompositeDisposable();
    /**
     * Filtered songs of the current scene playlist; MSG_PLAY_SONG always plays this list.
     */
    public List<Song> songList;
    /**
     * Filtered radio songs for the alarm. releaseInternal does not clear them, so once loaded they
     * stay across sessions.
     */
    public List<Song> alarmSongs;
    /**
     * True while the radio request runs, so concurrent calls start only one request.
     */
    public volatile boolean loadingAlarm = false;
    public SceneTheme currentTheme;
    /**
     * Playlist id being loaded. A second request for the same id returns early until a response or
     * an error resets it.
     */
    public volatile String loadingPlayListId = null;
    /**
     * Sound playlist being loaded. It is reset on failure, or on success when the theme still
     * matches.
     */
    public volatile String loadingSoundPlayList = null;
    /**
     * Only one fade runs at a time: fadeVolume cancels the previous timer before creating the
     * next.
     */
    public CountDownTimer volumeTimer;
    public MvQueue<SceneMv> mvQueue = new MvQueue<>();
    public PlayerCallback callback;

    /**
     * Asks SceneUtil for the home file info and posts MSG_HOME_DATA. On success arg1 is 0 and obj
     * is the URL; on failure arg1 is the code and obj is the message. Needs init to have created
     * the handler.
     */
    public void loadHomeData() {
        SceneUtil.getInstance().loadHomeData(new SceneUtil.SceneHomeDataCallBack() {
            @Override
            public void onLoadDataFail(int code, String msg) {
                handler.obtainMessage(MSG_HOME_DATA, code, 0, msg).sendToTarget();
            }

            @Override
            public void onLoadDataSuccess(SceneFileInfo info) {
                handler.obtainMessage(MSG_HOME_DATA, 0, 0, info.getUrl()).sendToTarget();
            }
        });
    }

    /**
     * Loads the scene configuration and posts MSG_SCENE_DATA. On success arg1 is 0 and obj is the
     * list; on failure arg1 is the code and obj is the message.
     */
    public void loadSceneData() {
        SceneUtil.getInstance().loadSceneConfig(new SceneUtil.SceneDataCallBack() {
            @Override
            public void onLoadDataFail(int code, String msg) {
                handler.obtainMessage(MSG_SCENE_DATA, code, 0, msg).sendToTarget();
            }

            @Override
            public void onLoadDataSuccess(List<RelaxSpaceSceneInfo> sceneInfos) {
                handler.obtainMessage(MSG_SCENE_DATA, 0, 0, sceneInfos).sendToTarget();
            }
        });
    }


    /**
     * Starts a fresh session. releaseInternal runs first and sets the players and callback to
     * null, so both null checks below always create new managers. The new handler replaces the old
     * one, whose messages were already removed.
     */
    public synchronized void init(PlayerCallback callback) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "init: " + UltimateLibInfo.string());
        }
        releaseInternal();
        if (songPlayer == null) {
            songPlayer = new SceneMusicManager(0);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("construct create SceneSongManager, hash is : [%s]", songPlayer.hashCode()));
            }
            songPlayer.setAutoPlay(true);
            songPlayer.setListener(new SceneMusicManager.PlayListener() {
                @Override
                public void onSongChanged(KGMusic song) {
                    notifySongChanged(song);
                }
            });
            // The shared listener turns progress, play and pause events into handler messages.
            // releaseInternal removes it again before releasing the player.
            songPlayer.addPlaybackListener(songPlayerListener);
        }
        if (soundManager == null) {
            soundManager = new SceneSoundEffectManager();
        }
        SceneMusicManager.setDefaultMode(2);
        // Must come before any method that posts messages, including the alarm load that follows.
        initHandler();
        // Assigned after releaseInternal, which clears callback; assigning it earlier would lose
        // it.
        this.callback = callback;
        //加载闹钟歌曲
        loadAlarmMusicDataIfNeed();
    }

    /**
     * Every message is handled on the main thread. Each case either forwards an event to the
     * callback through CallbackUtil.catchAndCheckNull, which skips a null callback, or runs the
     * matching internal player action.
     */
    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PLAY_SONG:
                        // Always plays the stored songList. The start index is random and is
                        // picked inside playSongList.
                        playSongList(songList, 0, 0, true);
                        break;
                    case MSG_SOUND_LOAD_ERROR:
                        // For the error messages below, arg1 is the error code and obj is the
                        // text.
                        CallbackUtil.catchAndCheckNull(callback, it -> it.onSoundLoadError(msg.arg1, (String) msg.obj));
                        break;
                    case MSG_SONG_LOAD_ERROR:
                        CallbackUtil.catchAndCheckNull(callback, it -> it.onSongLoadError(msg.arg1, (String) msg.obj));
                        break;
                    case MSG_MV_LOAD_ERROR:
                        CallbackUtil.catchAndCheckNull(callback, it -> it.onMvLoadError(msg.arg1, (String) msg.obj));
                        break;
                    case MSG_MV_ERROR:
                        CallbackUtil.catchAndCheckNull(callback, it -> it.onMvPlayError(msg.arg1, (String) msg.obj));
                        break;
                    case MSG_SONG_CHANGED:
                        CallbackUtil.catchAndCheckNull(callback, (it) -> it.onSongChanged(msg.obj == null ? null : (KGMusic) msg.obj));
                        break;
                    case MSG_RELEASE:
                        releaseInternal();
                        break;
                    case MSG_PAUSE:
                        pauseInternal();
                        break;
                    case MSG_RESUME:
                        resumeInternal();
                        break;
                    case MSG_STOP:
                        stopMvInternal();
                        break;
                    case MSG_PAUSE_MV:
                        pauseMvInternal();
                        break;
                    case MSG_RESUME_MV:
                        resumeMvInternal();
                        break;
                    case MSG_PLAY_MV:
                        // Sent by playNext and playPrevious with the queue item to switch to.
                        nextToInternal((SceneMv) msg.obj);
                        break;
                    case MSG_SET_MV_SOURCE:
                        // obj is the resolved URL posted by setDataSourceByMv.
                        playMvInternal((String) msg.obj);
                        break;
                    case MSG_PLAY_PROGRESS:
                        //歌曲播放进度
                        CallbackUtil.catchAndCheckNull(callback, (it) -> it.onMvProgress(msg.arg1, (String) msg.obj));
                        break;
                    case MSG_MV_COMPLETION:
                        // Reads currentTheme, so a completion that arrives after releaseInternal
                        // has cleared the theme would fail inside the callback guard.
                        CallbackUtil.catchAndCheckNull(callback, (it) -> {
                            notifySceneListChanged(it);
                        });
                        break;
                    case MSG_VIDEO_SIZE:
                        //处理视频显示容器分辨率变化
                        CallbackUtil.catchAndCheckNull(callback, (it) -> it.onVideoSizeChanged2(msg.arg1, msg.arg2));
                        break;
                    case MSG_SONG_PAUSE:
                        CallbackUtil.catchAndCheckNull(callback, PlayerCallback::onSongPause);
                        break;
                    case MSG_SONG_PLAY:
                        CallbackUtil.catchAndCheckNull(callback, PlayerCallback::onSongPlay);
                        break;
                    case MSG_MV_PREPARED:
                        // Posted on the first rendered video frame from the info listener set in
                        // setVideoView.
                        CallbackUtil.catchAndCheckNull(callback, (it) -> notifyPlayModeChanged(it));
                        break;
                    case MSG_HOME_DATA:
                        // arg1 0 means success with the URL in obj; any other value is an error
                        // code with the message in obj.
                        if (msg.arg1 == 0) {
                            CallbackUtil.catchAndCheckNull(callback, (it) -> it.onHomeDataResult(msg.arg1, (String) msg.obj, ""));
                        } else {
                            CallbackUtil.catchAndCheckNull(callback, (it) -> it.onHomeDataResult(msg.arg1, null, (String) msg.obj));
                        }
                        break;
                    case MSG_SCENE_DATA:
                        // Success needs both code 0 and a List payload. Otherwise obj is passed as
                        // the message, which is null when a success came with a null list.
                        if (msg.arg1 == 0 && msg.obj instanceof List) {
                            CallbackUtil.catchAndCheckNull(callback, (it) -> it.onSceneDataResult(msg.arg1, (List<RelaxSpaceSceneInfo>) (List<?>) msg.obj, ""));
                        } else {
                            CallbackUtil.catchAndCheckNull(callback, (it) -> it.onSceneDataResult(msg.arg1, null, (String) msg.obj));
                        }
                        break;

                }
            }

            // Both helpers read currentTheme's id, so a scene must have been started.
            private void notifySceneListChanged(PlayerCallback it) {
                it.onSceneListChanged(SceneUtil.getInstance().isOutsideDayHours(currentTheme.getId()), SceneUtil.getInstance().buildSceneInfoList());
            }

            private void notifyPlayModeChanged(PlayerCallback it) {
                it.onPlayModeChanged(SceneUtil.getInstance().isOutsideDayHours(currentTheme.getId()));
            }
        };

    }

    /**
     * Returns the value SceneUtil stores for the current theme under getThemeVolume, the same
     * value setSongVolume writes, or 0 before any scene starts.
     */
    public int getSceneMvCount() {
        if (currentTheme == null) {
            return 0;
        }
        return SceneUtil.getInstance().getThemeVolume(currentTheme.getId());

    }


    /**
     * 加载当前场景歌曲列表 并播放
     *
     * @param playListId 场景歌单id
     */
    public void loadSongList(String playListId) {
        // Drops a repeat request for the id already in flight; a different id starts a second
        // request alongside it.
        if (!TextUtils.isEmpty(loadingPlayListId) && loadingPlayListId.equals(playListId)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "loadSceneMusicDataAndPlay is loading :" + playListId);
            }
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadSceneMusicDataAndPlay:" + playListId);
        }
        // Marked before subscribing, so a repeat call made before the response arrives returns
        // early.
        loadingPlayListId = playListId;
        // Fetched on the IO scheduler and observed on the main thread, so songList and the guard
        // are written on the main thread.
        songListRequests.add(UltimateSongApi.getSongListInPlayList(playListId, FIRST_PAGE, PAGE_SIZE).subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    KGLog.d(TAG, "loadSceneMusicDataAndPlay response: " + response);
                    loadingPlayListId = null;
                    if (response.isSuccess() && response.getData() != null) {
                        songList = filterPlayableSongs(response.getData().getList());
                        // An empty filtered list falls back once to DEFAULT_PLAYLIST_ID. If that
                        // list is also empty, MSG_PLAY_SONG is still sent and playSongList returns
                        // early on the empty list.
                        if (songList.isEmpty() && !DEFAULT_PLAYLIST_ID.equals(playListId)) {
                            songList = null;
                            //播放默认歌曲列表
                            getInstance().loadSongList(DEFAULT_PLAYLIST_ID);
                        } else {
                            // Posted instead of calling playSongList directly, so playback runs
                            // from the handler like the other commands.
                            handler.sendEmptyMessage(MSG_PLAY_SONG);
                        }
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.e(TAG, "loadSceneMusicDataAndPlay fail:" + response.getCode() + "  " + response.getMsg());
                        }
                        // A response that is not successful or has no data is reported with code
                        // -4 and the server's message.
                        handler.obtainMessage(MSG_SONG_LOAD_ERROR, -4, 0, response.getMsg()).sendToTarget();
                    }
                }, this::handleSongLoadError));
    }

    /**
     * Clears the guard so the same playlist can be retried, then reports the throwable's error
     * code and message on the main thread.
     */
    private void handleSongLoadError(Throwable throwable) {
        loadingPlayListId = null;
        throwable.printStackTrace();
        handler.obtainMessage(MSG_SONG_LOAD_ERROR, ErrorCode.getThrowableErrorCode(throwable), 0, throwable.getLocalizedMessage()).sendToTarget();
        if (KGLog.DEBUG) {
            KGLog.e(TAG, "loadSceneMusicDataAndPlay exception:" + throwable);
        }
    }

    /**
     * Keeps a song that has a free token, is try-playable (1), has playable code 0, or has code 3
     * or 5 while the user is VIP for songs. For example, a code-3 song without a token is dropped
     * for a non-VIP user and kept for a VIP user. Order is kept, and a null input list throws
     * NullPointerException in the loop.
     */
    public List<Song> filterPlayableSongs(List<Song> songList) {
        List<Song> list = new ArrayList<>();
        for (Song song : songList) {
            if (!TextUtils.isEmpty(song.getFreeToken()) || song.getTryPlayable() == 1 || song.getPlayableCode() == 0 || (UltimateTv.getInstance().isVipForSong() && (song.getPlayableCode() == 3 || song.getPlayableCode() == 5))) {
                list.add(song);
            }
        }
        return list;
    }

    /**
     * 加载当前场景音效列表 并播放
     */
    public void loadSoundEffect(String playList) {
        // Duplicate guard keyed by playlist id, like loadSongList.
        if (!TextUtils.isEmpty(loadingSoundPlayList) && loadingSoundPlayList.equals(playList)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "loadSoundEffectDataAndPlay is loading :" + playList);
            }
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadSoundEffectDataAndPlay:" + playList);
        }
        loadingSoundPlayList = playList;
        // Downloads the base sounds of currentTheme, which must be set. The playList argument
        // serves only as the guard key and as the check made when the download ends.
        SceneUtil.getInstance().downloadSounds(currentTheme.getBaseSounds(), new SceneUtil.SceneSoundDataCallBack() {
            @Override
            public void onLoadDataFail(int code, String msg) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "loadSoundEffectDataAndPlay onLoadDataFail code:" + code + "  msg:" + msg);
                }
                // Reset on failure so the same playlist can be retried. The handler check covers a
                // callback arriving before init has ever run.
                loadingSoundPlayList = null;
                if (handler != null) {
                    handler.obtainMessage(MSG_SOUND_LOAD_ERROR, -6, 0, msg).sendToTarget();
                }

            }

            @Override
            public void onLoadDataSuccess(List<SceneSound> sceneSounds) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "loadSoundEffectDataAndPlay onLoadDataSuccess playList:" + playList);
                }
                // Plays only if the theme still has this playlist; a result for a scene the user
                // has left is dropped. Only a matching result resets loadingSoundPlayList.
                if (currentTheme != null && currentTheme.getPlayList().equals(playList)) {
                    if (soundManager != null) {
                        soundManager.play(sceneSounds);
                    }
                    loadingSoundPlayList = null;

                } else {
                    if (KGLog.DEBUG) {
                        KGLog.w(TAG, "loadSoundEffectDataAndPlay onLoadDataSuccess but no match currentPlayScene, do not play, playList:" + playList);
                    }
                }
            }
        });
    }

    /**
     * Replaces the MV queue and starts its first item.
     */
    public void setMvQueue(List<SceneMv> mvs) {
        playMvList(mvs, 0);
    }


    /**
     * 播放场景
     *
     * @param sceneThemeId 场景id
     */
    public void startPlayScene(String sceneThemeId) {
        // Looks up the theme and checks access before changing any state. A missing or unavailable
        // theme is reported as MV load error -2 and leaves the current scene playing.
        SceneTheme sceneTheme = SceneUtil.getInstance().findThemeById(sceneThemeId);
        if (sceneTheme != null) {
            if (SceneUtil.getInstance().isThemeAvailable(sceneTheme)) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "startPlayScene:" + sceneThemeId);
                }
                // Set before the three loads because loadSoundEffect, and later playSongList and
                // the volume methods, read currentTheme.
                this.currentTheme = sceneTheme;
                // 播放视频
                setMvQueue(sceneTheme.getMvs());
                //加载歌曲
                loadSongList(sceneTheme.getPlayList());
                //加载音效
                loadSoundEffect(sceneTheme.getPlayList());
            } else {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "startPlayScene fail, no permission:" + sceneThemeId);
                }
                handler.obtainMessage(MSG_MV_LOAD_ERROR, -2, 0, "no permission to play this scene").sendToTarget();
            }

        } else {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "startPlayScene fail, can not find the scene:" + sceneThemeId);
            }
            handler.obtainMessage(MSG_MV_LOAD_ERROR, -2, 0, "can not find the scene by sceneThemeId").sendToTarget();
        }
    }

    /**
     * False when no view has been supplied yet.
     */
    public boolean isMvPlaying() {
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return false;
    }

    /**
     * 停止当前视频，获取Mv的远程Url后播放
     *
     * @param sceneMv 要播放的mv
     */
    public synchronized void playMv(final SceneMv sceneMv) {
        // Drops every pending message, including queued callback events and commands, before
        // queuing MSG_STOP. The new URL is posted after that stop, either at once from the cache
        // or later from the network thread, so the handler stops the old video before setting the
        // new path.
        handler.removeCallbacksAndMessages(null);
        requestStop();
        setDataSourceByMv(sceneMv);
    }

    /**
     * 仅修改MediaSource, 视频的播放由Player状态监听处理
     *
     * @param sceneMv playItem
     */
    private void nextToInternal(SceneMv sceneMv) {
        // Handles MSG_PLAY_MV. An MV without a filename throws IllegalArgumentException inside
        // handleMessage on the main thread.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "nextToInternal, sceneMv: " + sceneMv);
        }
        if (TextUtils.isEmpty(sceneMv.getFilename())) {
            throw new IllegalArgumentException("sceneMv cannot be empty");
        }
        // This runs inside handleMessage, so the video is paused here rather than
        // stopped with a queued MSG_STOP. Any pending MV source message is discarded before the new
        // source is requested.
        handler.removeMessages(MSG_SET_MV_SOURCE);
        pauseMvInternal();
        setDataSourceByMv(sceneMv);

    }

    /**
     * Reuses the cached URL when the filename equals lastFilename, so replaying the same MV, such
     * as a one-item queue on playNext, needs no network call. Otherwise any earlier lookup is
     * disposed and a new one starts.
     */
    private void setDataSourceByMv(SceneMv sceneMv) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setDataSourceByMv, sceneMv: " + sceneMv);
        }
        if (TextUtils.equals(sceneMv.getFilename(), lastFilename)) {
            postPlayMvUrl(lastUrl);
            return;
        }
        //加载视频配置后 播放
        RxUtil.dispose(request);
        request = SceneApi
                .getSceneFileInfo(sceneMv.getFilename(),sceneMv.getBucket())
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    KGLog.d(TAG, "setDataSourceByMv getMvInfoOpenMv: " + response);
                    if (response.isSuccess()) {
                        SceneFileInfo sceneFileInfo = response.getData();
                        if (sceneFileInfo != null) {
                            lastFilename = sceneMv.getFilename();
                            lastUrl = sceneFileInfo.getUrl();
                            postPlayMvUrl(sceneFileInfo.getUrl());
                        } else {
                            // A success without file info is reported as -2; a failed response
                            // passes on the server code and message.
                            handler.obtainMessage(MSG_MV_LOAD_ERROR, -2, 0, "MV资源为空").sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(MSG_MV_LOAD_ERROR, response.getCode(), 0, response.getMsg()).sendToTarget();
                    }
                }, this::handleMvSourceError);
    }

    /**
     * Turns a lookup exception into MV load error, using ErrorCode's code for the throwable.
     */
    private void handleMvSourceError(Throwable throwable) {
        KGLog.e(TAG, "setDataSourceByMv throwable: " + throwable.toString());
        throwable.printStackTrace();
        handler.obtainMessage(MSG_MV_LOAD_ERROR, ErrorCode.getThrowableErrorCode(throwable), 0, throwable.getLocalizedMessage()).sendToTarget();
    }

    /**
     * A null or empty URL is reported by playMvInternal when the message is handled.
     */
    private void postPlayMvUrl(String url) {
        handler.obtainMessage(MSG_SET_MV_SOURCE, url).sendToTarget();
    }

    /**
     * Queued; pauseInternal then needs videoView, songPlayer and soundManager to be non-null.
     */
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }
        handler.sendEmptyMessage(MSG_PAUSE);
    }

    public void pauseMv() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pauseMv");
        }
        handler.sendEmptyMessage(MSG_PAUSE_MV);
    }

    /**
     * Returns early on an empty queue. Otherwise the next index comes from MvQueue and the item is
     * passed to the handler, so the switch happens on the main thread through nextToInternal.
     */
    public void playNext() {
        if (mvQueue.getQueue() == null || mvQueue.size() == 0) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "next: getQueue is empty");
            }
            return;
        }
        int index = mvQueue.nextIndex();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "next:" + index);
        }
        SceneMv sceneMv = mvQueue.getAt(index);
        handler.obtainMessage(MSG_PLAY_MV, sceneMv).sendToTarget();
    }


    /**
     * Same as playNext but takes the index from prevIndex.
     */
    public void playPrevious() {
        if (mvQueue.getQueue() == null || mvQueue.size() == 0) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "previous: getQueue is empty");
            }
            return;
        }
        int index = mvQueue.prevIndex();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "previous: " + index);
        }
        SceneMv sceneMv = mvQueue.getAt(index);
        handler.obtainMessage(MSG_PLAY_MV, sceneMv).sendToTarget();
    }

    /**
     * Removes a release still in the queue, so repeated calls collapse into one teardown on the
     * main thread. Nothing is posted before init has created the handler.
     */
    public synchronized void release() {
        KGLog.d(TAG, "release");
        if (handler != null) {
            handler.removeMessages(MSG_RELEASE);
            handler.sendEmptyMessage(MSG_RELEASE);
        }
    }


    /**
     * Queued; resumeInternal needs the players and currentTheme to be set.
     */
    public void resume() {
        handler.sendEmptyMessage(MSG_RESUME);
    }


    /**
     * Returns SceneUtil's stored volume for the given sound id in the current theme, or 0 before
     * any scene starts.
     */
    public int getSceneSoundCount(String sceneTheme) {
        if (currentTheme == null) {
            return 0;
        }
        return SceneUtil.getInstance().getSoundVolume(currentTheme.getId(), sceneTheme);
    }

    public void resumeMv() {
        handler.sendEmptyMessage(MSG_RESUME_MV);
    }


    /**
     * Tears down in order: fade timer, song player and its listener, sounds, network requests,
     * callback, pending messages, video view, then guards and theme. songList, alarmSongs, mvQueue
     * and the cached MV URL are kept for the next session.
     */
    private synchronized void releaseInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "releaseInternal");
        }
        if (volumeTimer != null) {
            volumeTimer.cancel();
            volumeTimer = null;
        }
        if (songPlayer != null) {
            songPlayer.removeEventListener(songPlayerListener);
            songPlayer.release();
            songPlayer = null;
        }
        if (soundManager != null) {
            soundManager.release();
            soundManager = null;
        }
        RxUtil.dispose(request);
        // clear disposes the requests but keeps the container usable, which the next init needs
        // because the field is final.
        songListRequests.clear();
        callback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (videoView != null) {
            videoView.suspend();
            videoView = null;
        }
        loadingAlarm = false;
        loadingPlayListId = null;
        loadingSoundPlayList = null;
        currentTheme = null;


    }

    /**
     * Restarts the video, resumes the song only when it is prepared and not already playing, and
     * restarts the base sounds of currentTheme.
     */
    private void resumeInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resumeInternal");
        }
        if (videoView != null) {
            videoView.start();
        }
        // A song that is not prepared yet, or is already playing, is left alone and only logged
        // with its status.
        if (!songPlayer.isPlaying() && songPlayer.isPrepared()) {
            songPlayer.play();
        } else {
            KGLog.w(TAG, "resumeInternal songPlayer resume fail:" + songPlayer.getPlayerStatus());
        }
        soundManager.play(currentTheme.getBaseSounds());

    }

    /**
     * stopPlayback ends the current video, so a new path must be set before the view can play
     * again.
     */
    private void stopMvInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stopInternal");
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    /**
     * Does nothing before a view has been supplied.
     */
    private void resumeMvInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resumeMvInternal");
        }
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * Needs a non-null videoView; pausing only while playing avoids a pause call on an idle
     * player.
     */
    private void pauseMvInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pauseMvInternal, isMvPlaying: " + videoView.isPlaying());
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        }

    }

    /**
     * Pauses each of the three outputs; video and song are pausable only while playing, and sounds
     * are always paused.
     */
    private void pauseInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pauseInternal, isMvPlaying: " + videoView.isPlaying() + " isSongPlaying:" + ScenePlayerManager.this.songPlayer.isPlaying());
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        if (songPlayer.isPlaying()) {
            songPlayer.pause();
        }
        soundManager.pause();

    }


    /**
     * Queued behind earlier messages, so the stop runs after them and before the URL that playMv
     * posts next.
     */
    private void requestStop() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop" );
        }
        handler.sendEmptyMessage(MSG_STOP);
    }

    /**
     * 远程视频地址播放
     *
     * @param url 远程视频地址
     */
    private void playMvInternal(String url) {
        // An empty URL is reported as MV load error -2. Otherwise the URL goes through
        // ProxyHelper.rewriteUrlForProxy before setVideoPath, and playback starts later in
        // onPrepared.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playMvInternal: " + url);
        }
        if (TextUtils.isEmpty(url)) {
            handler.obtainMessage(MSG_MV_LOAD_ERROR, -2, 0, "mv url is empty").sendToTarget();
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playMvInternal url is: " + url);
        }
        videoView.setVideoPath(ProxyHelper.rewriteUrlForProxy(url));
    }

    /**
     * Suspends the previous view when a different one is supplied, compared by hashCode. It then
     * installs listeners that start playback once prepared and forward video events to the
     * handler.
     */
    public void setVideoView(VideoView videoView) {
        KGLog.d(TAG, "setVideoView, VideoView: " + videoView);
        if (this.videoView != null && this.videoView.hashCode() != videoView.hashCode()) {
            KGLog.d(TAG, "setVideoView release last videoView");
            this.videoView.suspend();
        }
        this.videoView = videoView;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                KGLog.d(TAG, "setVideoView, onPrepared: " + videoView);
                // Looping and muted, because the song and sound players carry the scene's audio.
                mp.setLooping(true);
                //不播放视频声音
                mp.setVolume(0, 0);
                mp.start();
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // Width goes in arg1 and height in arg2, which onVideoSizeChanged2
                        // receives in that order.
                        handler.obtainMessage(MSG_VIDEO_SIZE, width, height).sendToTarget();
                    }
                });
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "setVideoView onBufferingUpdate:" + percent);
                        }
                    }
                });

            }
        });
        // VideoView.setOnInfoListener exists only from API 17. Below that MSG_MV_PREPARED is never
        // sent and onPlayModeChanged never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "onInfo(), what: " + what + ", extra: " + extra);
                    }
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            KGLog.d(TAG, "000-onMvPrepared");
                            handler.sendEmptyMessage(MSG_MV_PREPARED);
                            break;
                    }
                    return false;
                }
            });
        }

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onCompletion()");
                }
                handler.sendEmptyMessage(MSG_MV_COMPLETION);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onError(), what: " + what + ", extra: " + extra);
                }
                // Passes what as arg1 and extra as arg2, then stops the view. Returning true marks
                // the error handled, so VideoView neither shows its own error dialog nor calls the
                // completion listener.
                handler.obtainMessage(MSG_MV_ERROR, what, extra, "extra:" + extra).sendToTarget();
                if (ScenePlayerManager.this.videoView != null) {
                    ScenePlayerManager.this.videoView.stopPlayback();
                }
                return true;
            }
        });

    }


    /**
     * 播放列表mv
     *
     * @param sceneMvList list
     * @param position    第几个
     */
    public void playMvList(List<SceneMv> sceneMvList, int position) {
        // A null list is reported as -3 and skips the alarm load. A position at or past the end,
        // including any position in an empty list, is reported as -3. Otherwise the index is
        // stored and that item plays through playMv. A negative position passes the check and
        // makes get throw.
        if (sceneMvList == null) {
            handler.obtainMessage(MSG_MV_LOAD_ERROR, -3, 0, "can not find the scene mv").sendToTarget();
            return;
        }
        mvQueue.setQueue(sceneMvList, true);
        if (position < mvQueue.size()) {
            mvQueue.setIndex(position);
            //直接播放
            playMv(mvQueue.getQueue().get(position));
        } else {
            handler.obtainMessage(MSG_MV_LOAD_ERROR, -3, 0, "can not find playable mv").sendToTarget();
        }
        //加载闹钟歌曲
        loadAlarmMusicDataIfNeed();
    }

    /**
     * Wraps each Song as a KGMusicWrapper, installs the list with play mode 3, then starts the
     * item at a random index at the given offset.
     */
    private void playSongList(List<Song> songList, int position, int offset, boolean autoplay) {
        if (songList == null || songList.isEmpty()) {
            return;
        }
        ArrayList<KGMusicWrapper> songs = new ArrayList<>();
        for (int i = 0; i < songList.size(); i++) {
            songs.add(new KGMusicWrapper(new KGMusic(songList.get(i))));
        }
        songPlayer.setPlayList(songs, true);
        songPlayer.setAutoPlay(autoplay);
        songPlayer.setPlayMode(3);
        // The start index is picked at random. Random.nextInt throws IllegalArgumentException for
        // a bound of 0, so an empty list returns early above.
        int before = new Random().nextInt(songList.size());
        songPlayer.setCurrentIndex(before);
        // The theme's custom volume is clamped to 0..100 and scaled; for example 65 gives 0.65.
        // currentTheme must be set.
        songPlayer.setVolume(toVolumeFloat(currentTheme.getCustomVolume()));
        KGMusicWrapper currentMedia = songPlayer.getCurrent();

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playSongList currentMedia: " + (currentMedia != null ? currentMedia.getDisplayName() : null));
        }
        // Plays only if the player returns a current item for the chosen index.
        if (currentMedia != null) {
            songPlayer.playItem(currentMedia, offset, false);
        }

    }

    /**
     * Applies the clamped volume to the player but stores the raw value for the theme; for example
     * 120 plays at 1.0 and 120 is saved. Needs a started scene.
     */
    public void setSongVolume(int volume) {
        songPlayer.setMusicVolume(toVolumeFloat(volume));
        SceneUtil.getInstance().setThemeVolume(currentTheme.getId(), volume);
    }

    /**
     * Same as setSongVolume for one sound id: clamped for playback, raw value saved.
     */
    public void setSoundVolume(String soundId, int volume) {
        soundManager.setVolume(soundId, toVolumeFloat(volume));
        SceneUtil.getInstance().setSoundVolume(currentTheme.getId(), soundId, volume);
    }


    /**
     * Clamps to 0..100 and scales to 0..1; for example -5 gives 0.0, 40 gives 0.4 and 250 gives
     * 1.0.
     */
    private float toVolumeFloat(int volume) {
        if (volume > 100) {
            volume = 100;
        } else if (volume < 0) {
            volume = 0;
        }
        return volume / 100f;
    }

    /**
     * Truncates toward zero and clamps; for example 0.459 gives 45 and 1.2 gives 100. The fade
     * methods pair it with toVolumeFloat so each step lands on a whole percent.
     */
    private int toProgressPercent(float volume) {
        int progress = (int) (volume * 100);
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        return progress;
    }

    /**
     * Posted so onSongChanged reaches the callback on the main thread.
     */
    private void notifySongChanged(KGMusic music) {
        handler.obtainMessage(MSG_SONG_CHANGED, music).sendToTarget();
    }

    /**
     * Releases the scene sounds, then fades songs from the theme volume down to 0.1 over 1.5 s. At
     * the end it mutes, switches to alarmSongs and fades back up to the theme volume over 1.5 s.
     * For example, theme volume 80 fades 0.8 to 0.1, then 0.0 to 0.8. Null or empty alarmSongs
     * leaves the current songs playing, because playSongList returns early.
     */
    public void playWithFade() {
        soundManager.release();
        final float volume = toVolumeFloat(currentTheme.getCustomVolume());
        // 淡出
        fadeVolume(volume, 0.1f, 1500, new FadeListener() {
            @Override
            public void onFadeEnd() {
                // Muted before the switch so the alarm songs start silent and the second fade
                // brings them in.
                songPlayer.setMusicVolume(0f);
                // 播放闹钟音乐
                playSongList(alarmSongs, 0, 0, true);
                // 淡入
                fadeVolume(0.0f, volume, 1500, new FadeListener() {
                    @Override
                    public void onFadeEnd() {
                        songPlayer.setMusicVolume(volume);
                    }
                });
            }
        });
    }

    /**
     * Cancels any running fade, sets the starting volume, then about every 100 ms interpolates
     * linearly by elapsed time; onFinish calls the listener when the duration ends.
     */
    private void fadeVolume(float from, float to, long duration, FadeListener listener) {
        if (volumeTimer != null) {
            volumeTimer.cancel();
        }
        // The start value is rounded through a percent; for example 0.657 becomes 0.65.
        songPlayer.setMusicVolume(toVolumeFloat(toProgressPercent(from)));
        volumeTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (from > to) {
                    // Linear step. For example, a fade from 0.8 to 0.1 over 1500 ms with 750 ms
                    // left gives 0.8 - 0.7 * 750 / 1500 = 0.45, which is applied as 45. Each step
                    // only changes playback volume; the theme setting is not saved.
                    songPlayer.setMusicVolume(toVolumeFloat(toProgressPercent(from - ((from - to) * (duration - millisUntilFinished) / duration))));
                } else if (from < to) {
                    // Rising fade; for example 0 to 0.6 over 1000 ms with 400 ms left gives 0 +
                    // 0.6 * 600 / 1000 = 0.36, applied as 36.
                    songPlayer.setMusicVolume(toVolumeFloat(toProgressPercent(from + ((to - from) * (duration - millisUntilFinished) / duration))));
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                // The listeners in this class set the exact target volume here, since the last
                // tick can fall short of it.
                if (listener != null) {
                    listener.onFadeEnd();
                }
            }
        };
        volumeTimer.start();
    }

    /**
     * Pauses and mutes the current song, then queues MSG_PLAY_SONG to restart the scene list from
     * a new random index. The 1 s fade-in to the theme volume starts right away, while the restart
     * waits in the handler queue. Finally the base sounds of currentTheme restart.
     */
    public void resumeWithFadeIn() {
        songPlayer.pause();
        songPlayer.setMusicVolume(0f);
        // 播放场景歌曲
        handler.sendEmptyMessage(MSG_PLAY_SONG);
        final float volume = toVolumeFloat(currentTheme.getCustomVolume());
        // 淡入
        fadeVolume(0.0f, volume, 1000, new FadeListener() {
            @Override
            public void onFadeEnd() {
                songPlayer.setMusicVolume(volume);
            }
        });
        soundManager.play(currentTheme.getBaseSounds());
    }

    /**
     * Bridges song-player events into handler messages. Progress carries position in arg1 and
     * duration in arg2; onMvProgress gets the position plus a string built from the duration.
     */
    public final PlayerListenerAdapter songPlayerListener = new PlayerListenerAdapter() {
        @Override
        public void onProgress(int position, int duration) {
            super.onProgress(position, duration);
            handler.obtainMessage(MSG_PLAY_PROGRESS, position, duration, "extra:" + duration).sendToTarget();
        }

        @Override
        public void onReleased() {
            super.onReleased();
            // Only logs the position; no message is posted for release.
            KGLog.d(TAG, "position ms" + songPlayer.getCurrentPosition());

        }

        @Override
        public void onPause() {
            super.onPause();
            handler.sendEmptyMessage(MSG_SONG_PAUSE);
        }

        @Override
        public void onPlay() {
            super.onPlay();
            handler.sendEmptyMessage(MSG_SONG_PLAY);
        }
    };

    /**
     * Starts at most one radio request at a time, and none once alarmSongs is set. The
     * subscription is not stored, so releaseInternal does not cancel it.
     */
    private void loadAlarmMusicDataIfNeed() {
        if (!loadingAlarm && alarmSongs == null) {
            KGLog.d(TAG, "loadAlarmMusicDataIfNeed");
            loadingAlarm = true;
            //加载闹钟歌曲
            UltimateSongApi.getRadioSongList(RADIO_LIST_ID).subscribeOn(KGSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAlarmDataLoaded, this::onAlarmDataLoadError);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "loadAlarmMusicDataIfNeed loadingAlarmData:" + loadingAlarm);
            }
        }

    }

    /**
     * Observed on the main thread, like the other loads.
     */
    private void onAlarmDataLoaded(Response<SongList> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadAlarmMusicDataIfNeed: " + response);
        }
        if (response.isSuccess() && response.getData() != null) {
            // An empty filtered list is still non-null, so no reload happens later. A failed
            // response leaves alarmSongs null so the next init or playMvList tries again.
            alarmSongs = filterPlayableSongs(response.getData().getList());
        } else {
            KGLog.e(TAG, "loadAlarmMusicDataIfNeed fail, code:" + response.getCode() + " msg:" + response.getMsg());
        }
        loadingAlarm = false;

    }

    /**
     * Resets the guard so a later call can retry.
     */
    private void onAlarmDataLoadError(Throwable throwable) {
        loadingAlarm = false;
        throwable.printStackTrace();
        KGLog.e(TAG, "loadAlarmMusicDataIfNeed " + throwable);

    }


    /**
     * Called by fadeVolume's timer when the fade duration ends.
     */
    public interface FadeListener {
        void onFadeEnd();
    }
}
