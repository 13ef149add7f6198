package app.ktv.facade;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.kugou.api.KgApi;
import app.ktv.player.UltimateSongPlayerImpl;
import app.ktv.support.SystemKtvConfig;
import app.prefs.AppPreferences;
import app.prefs.JsonUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import qs.app.AppContext;
import qs.song.SongRepository;
import qs.util.FreeLoginManager;

/**
 * Static facade over the app's song player: plays lists, resources and single songs, keeps the
 * music play log (the lists played last, newest first, in the preferences) and its current entry,
 * reports the current song, position and queue, and times how long the current song has played.
 */
public final class PlayStatus {

    /** Preference key of the music play log, a JSON list of BaseMusicLogModel. */
    private static final String PREF_MUSIC_PLAY_LOG = "PREF_MUSIC_PLAY_LOG";
    /** Resource type meaning "the current play log entry". */
    private static final String RES_TYPE_LOG = "14";

    /** The play log entry being played, or null when none is. */
    public static BaseMusicLogModel currentLog;

    /** When the current stretch of playing began, or -1 while not playing. */
    private static long startTime = -1;
    /** Milliseconds the current song has played before the present stretch. */
    private static long playedTime = 0;
    /** True while the queue is made of songs picked one by one rather than a list. */
    private static boolean playingQueue;
    private static boolean backgroundPlay = true;
    private static boolean timing;

    private static final SongPlayStateListener timer = new SongPlayStateListener() {
        @Override
        public void onPrepared() {
            startTime = -1;
            playedTime = 0;
        }

        @Override
        public void onPlay() {
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onPause() {
            stopTiming();
        }

        @Override
        public void onStop() {
            stopTiming();
        }

        @Override
        public void onCompletion() {
            stopTiming();
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void onError(int what, String msg) {
        }

        @Override
        public void onError(int what, int extra, String msg) {
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onAutoNextOnError(int errCode, int delay) {
        }

        @Override
        public void onTrialPlayEnd(int i) {
        }

        @Override
        public void onWarning(int i, String s, Object o) {
        }
    };

    private PlayStatus() {
    }

    private static UltimateSongPlayerImpl player() {
        return UltimateSongPlayer.getInstance();
    }

    private static void stopTiming() {
        if (startTime != -1) {
            playedTime += System.currentTimeMillis() - startTime;
            startTime = -1;
        }
    }

    /** Clears the play timing and the current log entry, and starts timing the player's songs. */
    public static void reset() {
        startTime = -1;
        playedTime = 0;
        playingQueue = false;
        currentLog = null;
        if (!timing) {
            timing = true;
            player().addSongPlayStateListener(timer);
        }
    }

    /** Registers the listener once, however often it is handed in (as setPlayStateListener). */
    public static void addListener(SongPlayStateListener listener) {
        setPlayStateListener(listener);
    }

    /** Registers the listener once, however often it is handed in. */
    public static void setPlayStateListener(SongPlayStateListener listener) {
        player().removeSongPlayStateListener(listener);
        player().addSongPlayStateListener(listener);
    }

    public static long getStartTime() {
        return startTime;
    }

    /** Milliseconds the current song has played so far, the running stretch included. */
    public static long getPlayedTime() {
        return startTime == -1 ? playedTime : playedTime + System.currentTimeMillis() - startTime;
    }

    /** Whether the player has a song to show (its queue is not empty). */
    public static boolean isActive() {
        return player().getQueueSize() > 0;
    }

    public static boolean isPlaying() {
        return player().isPlaying();
    }

    public static boolean isPlayingQueue() {
        return playingQueue;
    }

    public static KGMusic getCurrentMusic() {
        return player().getCurPlaySong();
    }

    public static SongInfo getSongInfo() {
        return player().getSongInfo();
    }

    public static boolean isCurrentSong(String songId) {
        KGMusic music = getCurrentMusic();
        return music != null && !TextUtils.isEmpty(songId) && songId.equals(music.getSongId());
    }

    public static boolean isQueued(String songId) {
        return indexInQueue(songId) >= 0;
    }

    private static int indexInQueue(String songId) {
        List<KGMusic> queue = getPlayList();
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i) != null && TextUtils.equals(songId, queue.get(i).getSongId())) {
                return i;
            }
        }
        return -1;
    }

    public static List<KGMusic> getPlayList() {
        List<KGMusic> queue = player().getQueue();
        return queue == null ? Collections.emptyList() : queue;
    }

    public static int getQueueSize() {
        return player().getQueueSize();
    }

    public static int getCurrentIndex() {
        return player().getCurrentIndex();
    }

    /** Position in the current song in ms; 0 when there is none. */
    public static long getCurrentPosition() {
        return Math.max(0, player().getPlayPositionMs());
    }

    public static long getDuration() {
        return Math.max(0, player().getPlayDurationMs());
    }

    public static List<Integer> getSupportQualities() {
        return player().getSupportQualities();
    }

    public static void play() {
        player().play();
    }

    public static void pausePlayer() {
        player().pause();
    }

    public static void togglePlay() {
        player().toggle();
    }

    public static void stopPlayer() {
        player().stop();
    }

    public static void playNext() {
        player().next();
    }

    public static void playPrevious() {
        player().previous();
    }

    public static void playAt(int index) {
        player().playByIndex(index);
    }

    public static void seekTo(int positionMs) {
        player().seekTo(positionMs);
    }

    /** Loads the current song again and plays it from the position (e.g. full song after a trial). */
    public static void playFrom(long positionMs) {
        player().rePlayCurr(positionMs);
    }

    public static void clearQueue() {
        player().clearPlayQueue();
    }

    /** Takes the song out of the play queue, then runs done. */
    public static void removeFromQueue(String songId, Runnable done) {
        int index = indexInQueue(songId);
        if (index >= 0) {
            player().deleteItemInPlayQueue(index);
        }
        if (done != null) {
            done.run();
        }
    }

    /** With false, a song that fails plays on instead of skipping to the next one. */
    public static void setAutoNextEnabled(boolean enabled) {
        player().setAutoNextOnError(enabled);
    }

    public static void setBackgroundPlay(boolean enabled) {
        backgroundPlay = enabled;
    }

    public static boolean isLoggedIn() {
        return SystemKtvConfig.getInstance().isLoggedIn();
    }

    /**
     * Asks the cloud to log this device in by its free-login grant: query (true) or activate
     * (false). Does nothing while a user is logged in.
     */
    public static void autoLogin(boolean query) {
        if (isLoggedIn()) {
            return;
        }
        String key = (query ? "queryDeviceFreeLogin" : "activeDeviceFreeLogin") + 0;
        FreeLoginManager.getInstance().add(key, KgApi.activeDeviceFreeLogin(query ? 1 : 0, 0));
    }

    public static boolean isLandscape() {
        return AppContext.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Plays a list or resource and makes it the newest play log entry. The songs are taken from
     * songs, else built from ids, else loaded for the resource (resType, resId); type "14" plays
     * the current log entry. position is the index to start at.
     */
    public static void playList(String resType, ArrayList<Song> songs, ArrayList<String> ids,
                                String resId, int position, String title, String title1) {
        playingQueue = false;
        if (RES_TYPE_LOG.equals(resType) && currentLog != null) {
            resType = currentLog.getResType();
            resId = currentLog.getResId();
        } else if (!TextUtils.isEmpty(resId)) {
            currentLog = newLog(resId, resType, title, title1, position);
            saveLog(currentLog);
        }
        if (songs != null && !songs.isEmpty()) {
            player().play(songs, clampIndex(position, songs.size()), true);
        } else if (ids != null && !ids.isEmpty()) {
            UltimateSongApi.getBatchQuerySongInfoList(ids.toArray(new String[0]))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> playIds(ids, response.getData() == null ? null : response.getData().getList(), position),
                            error -> playIds(ids, null, position));
        } else if (!TextUtils.isEmpty(resId)) {
            loadAndPlay(resId, resType, position, true);
        }
    }

    /**
     * Puts the picked songs in front of the queue and plays the one with songId (else the one at
     * position); with replace the queue holds only them. done runs once they are queued.
     */
    public static void playSongs(String resType, ArrayList<Song> songs, ArrayList<String> ids, String resId,
                                 int position, String title, boolean replace, String songId, Runnable done) {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        playingQueue = true;
        int index = clampIndex(position, songs.size());
        for (int i = 0; i < songs.size(); i++) {
            if (TextUtils.equals(songId, songs.get(i).getSongId())) {
                index = i;
            }
        }
        if (replace || getQueueSize() == 0) {
            player().play(songs, index, true);
        } else {
            player().insertPlay(new ArrayList<>(songs), true);
            if (index > 0) {
                player().playByIndex(getCurrentIndex() + index);
            }
        }
        if (done != null) {
            done.run();
        }
    }

    /**
     * Plays the current log entry's songs from its saved position (from the start when
     * fromStart). Nothing happens without a current entry.
     */
    public static void playCurrentLog(boolean fromStart, boolean autoStart, boolean asQueue, boolean save) {
        if (currentLog == null) {
            return;
        }
        playingQueue = asQueue;
        if (save) {
            saveLog(currentLog);
        }
        loadAndPlay(currentLog.getResId(), currentLog.getResType(),
                fromStart ? 0 : currentLog.getPosition(), autoStart);
    }

    /**
     * Puts the current log entry's songs back into the queue, e.g. at start-up: the given songs,
     * else the entry's resource loaded again, at the entry's saved position when keepPosition.
     * autoStart plays at once; with append the given songs go after the present queue; without
     * keepLog the entry stops being current.
     */
    public static void restorePlayList(ArrayList<Song> songs, boolean append, boolean keepLog,
                                       boolean autoStart, boolean keepPosition, boolean asQueue) {
        BaseMusicLogModel log = currentLog;
        if (log == null) {
            return;
        }
        playingQueue = asQueue;
        int position = keepPosition ? log.getPosition() : 0;
        if (!keepLog) {
            currentLog = null;
        }
        if (songs == null || songs.isEmpty()) {
            loadAndPlay(log.getResId(), log.getResType(), position, autoStart);
        } else if (append) {
            player().enqueue(songs);
        } else {
            player().play(songs, clampIndex(position, songs.size()), autoStart);
        }
    }

    private static void loadAndPlay(String resId, String resType, int position, boolean autoStart) {
        Observable.fromCallable(() -> SongRepository.getInstance().getSongs(resId, resType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null && !list.isEmpty()) {
                        player().play(list, clampIndex(position, list.size()), autoStart);
                    }
                }, Throwable::printStackTrace);
    }

    /** Plays the ids in their order, each with its details where found has them (else its id alone). */
    private static void playIds(List<String> ids, List<Song> found, int position) {
        ArrayList<Song> list = new ArrayList<>();
        for (String id : ids) {
            Song song = new Song();
            song.setSongId(id);
            for (Song detail : found == null ? Collections.<Song>emptyList() : found) {
                if (id.equals(detail.getSongId())) {
                    song = detail;
                }
            }
            list.add(song);
        }
        player().play(list, clampIndex(position, list.size()), true);
    }

    private static int clampIndex(int position, int size) {
        return Math.max(0, Math.min(position, size - 1));
    }

    private static BaseMusicLogModel newLog(String resId, String resType, String title, String title1, int position) {
        JsonObject json = new JsonObject();
        json.addProperty("resId", resId);
        json.addProperty("resType", resType);
        json.addProperty("value", title);
        json.addProperty("value1", title1);
        json.addProperty("position", position);
        return JsonUtils.parseObject(BaseMusicLogModel.class, json.toString());
    }

    /** Puts the entry first in the stored play log, dropping an older entry for the same resource. */
    private static void saveLog(BaseMusicLogModel log) {
        List<BaseMusicLogModel> logs = JsonUtils.parseList(BaseMusicLogModel.class,
                AppPreferences.getInstance().getString(PREF_MUSIC_PLAY_LOG, "[]"));
        for (int i = logs.size() - 1; i >= 0; i--) {
            BaseMusicLogModel old = logs.get(i);
            if (TextUtils.equals(old.getResId(), log.getResId())
                    && TextUtils.equals(old.getResType(), log.getResType())) {
                logs.remove(i);
            }
        }
        logs.add(0, log);
        AppPreferences.getInstance().putString(PREF_MUSIC_PLAY_LOG, JsonUtils.toJson(logs));
    }
}
