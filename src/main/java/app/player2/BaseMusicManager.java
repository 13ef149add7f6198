package app.player2;

import android.media.AudioManager;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.List;

import app.noop.EffectController;
import app.queue.MvQueue;
import player.kgwrapper.MediaSource;

/**
 * A player that plays the entries of a queue: it keeps the queue and its current index, moves
 * through it on next/previous/auto-next under the play mode, and hands each entry to
 * loadDataSource, which subclasses implement to find the entry's source and call
 * playWithSource. Player events (start, completion, error) reach the hook methods below.
 */
public abstract class BaseMusicManager<T> extends PlayerManager implements PlayQueue<T> {
    /** Value for setPendingFlag: playback should start once the loaded source is ready. */
    public static final boolean PLAY_FLAG = true;

    public final MvQueue<T> playQueue = new MvQueue<>();
    /** The entry handed to the last loadDataSourceInternal; older loads compare against it. */
    public volatile T currentWrapper;
    /** The effect controller of the player kind in use, set by subclasses. */
    public EffectController effectController;
    /** True from onPrepared until a new source is loaded or playback ends. */
    public volatile boolean playerReady;
    /** Set when a reload restarts the current entry instead of loading a new one. */
    public volatile boolean deferredMode;
    public volatile boolean extraEnabled;
    public float volumeFactor = 1.0F;
    private String queueId = String.valueOf(System.currentTimeMillis());

    private final PlaybackListener eventHook = new PlayerListenerAdapter() {
        @Override
        public void onPrepared() {
            playerReady = true;
        }

        @Override
        public void onPlay() {
            onStartPlay();
        }

        @Override
        public void onCompletion() {
            playerReady = false;
            autoNextOnSongEnd();
        }

        @Override
        public void onFailed(int what, int extra, String data) {
            playerReady = false;
            onErrorDetail(what, extra, data);
        }
    };

    public BaseMusicManager(int playerType) {
        super(playerType);
        addEventListener(eventHook);
    }

    /** Name of the player thread; also used in logs. */
    public String getTagSuffix() {
        return "BaseMusicManager";
    }

    @Override
    public String createThreadName() {
        return getTagSuffix();
    }

    /** Loads the entry from its start. */
    public void loadDataSource(T wrapper) {
        loadDataSourceInternal(wrapper, 0, false);
    }

    /**
     * Makes the entry the one being loaded and drops the readiness of the previous source.
     * Subclasses then fetch the source and call playWithSource.
     */
    public void loadDataSourceInternal(T wrapper, long startPos, boolean userChangeQuality) {
        currentWrapper = wrapper;
        playerReady = false;
    }

    /** Hands a source to the current player wrapper. */
    public void playWithSource(MediaSource source) {
        playerReady = false;
        setMediaSource(source);
    }

    /** Prepares the source handed to playWithSource; it plays when ready if auto-play is on. */
    public void playInternal() {
        setPlayWhenReady(isAutoPlay());
        prepareAsync();
    }

    /** Stops the current source so a new one can be set. */
    public void prepareCurrent() {
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        playerReady = false;
    }

    /** Drops the prepared state kept for the previous source. */
    public void releaseEngine() {
        playerReady = false;
        deferredMode = false;
    }

    /**
     * Re-applies the play-when-ready state to the player; with recreate the player wrapper is
     * built anew first.
     */
    public void initPlayer(boolean recreate) {
        if (recreate) {
            initPlayer(getPlayerType());
        }
        setPlayWhenReady(isAutoPlay());
    }

    /** A play request waiting for the source; counts for isAutoPlay until playback starts. */
    public void setPendingFlag(boolean pending) {
        autoPlayPending = pending;
    }

    /** Sets the stored auto-play value without touching the player. */
    public void setAutoPlayFlag(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean hasPlayer() {
        return currentPlayer != null;
    }

    public boolean isPlayerAvailable() {
        return kgPlayer != null && kgPlayer.isNativeReady();
    }

    public EffectController getEffect() {
        return effectController;
    }

    @Override
    public EffectController getEffectController() {
        return effectController;
    }

    public int getPosition() {
        return getCurrentPosition();
    }

    public int getStreamType() {
        return targetStreamType >= 0 ? targetStreamType : AudioManager.STREAM_MUSIC;
    }

    public int getPlayerStatus() {
        return currentPlayer != null ? currentPlayer.getPlayStatus2() : 0;
    }

    public void setVolume(float volume) {
        this.volume = volume * volumeFactor;
        if (currentPlayer != null) {
            currentPlayer.setVolume(this.volume);
        }
    }

    public void setVolumeFactor(float volumeFactor) {
        this.volumeFactor = volumeFactor;
    }

    public void addPlaybackListener(PlaybackListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            addEventListener(listener);
        }
    }

    public T getPlayingWrapper() {
        return playQueue.getCurrent();
    }

    /** Song id of the current entry; subclasses that know their entry type override it. */
    public String getCurrentSongId() {
        T wrapper = getPlayingWrapper();
        return wrapper == null ? null : String.valueOf(wrapper);
    }

    /** Clears the queue-related state after a reset. */
    public void onReset() {
        playerReady = false;
        deferredMode = false;
        onResetHook();
    }

    /** Called when the player starts playing. */
    public void onStartPlay() {
        playerReady = true;
        autoPlayPending = false;
    }

    /** A player error with its description; passed on to onError. */
    public void onErrorDetail(int what, int extra, String desc) {
        if (KGLog.DEBUG) {
            KGLog.e(logTag, "onErrorDetail what:" + what + " extra:" + extra + " desc:" + desc);
        }
        onError(what, extra);
    }

    /** A player error: tells the listeners that playback failed for this entry. */
    public void onError(int what, int extra) {
        playerReady = false;
        dispatchAutoNextError(what, extra);
    }

    /** The source ended: moves on to the next entry. */
    public void autoNextOnSongEnd() {
        autoNext();
    }

    /** The trial part of the song ended: stops and tells the listeners. */
    public void onTrialSongEnd() {
        stop();
        dispatchTrialPlayEnd();
    }

    /** Tells the listeners the play position; stopped also reports that playback stopped. */
    public void notifyProgress(int duration, int position, boolean stopped) {
        for (PlaybackListener listener : listeners) {
            listener.onProgress(position, duration);
            if (stopped) {
                listener.onStopped();
            }
        }
    }

    // ---- PlayQueue ----

    @Override
    public boolean addAllToQueue(List<T> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        playQueue.addAll(playQueue.size(), list);
        return true;
    }

    @Override
    public void enqueue(List<T> list) {
        addAllToQueue(list);
    }

    @Override
    public void insertPlay(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        playQueue.insertAndSelect(list);
        T wrapper = getPlayingWrapper();
        if (wrapper != null) {
            loadDataSource(wrapper);
        }
    }

    /** Replaces the queue; terminated stops the current playback first. */
    @Override
    public boolean replaceQueue(List<T> list, boolean terminated) {
        if (terminated) {
            stop();
        }
        playQueue.setQueue(list, true);
        queueId = String.valueOf(System.currentTimeMillis());
        return list != null;
    }

    /** Sets the queue, selecting nothing; replace stops the current playback first. */
    public void setPlayQueue(List<T> list, boolean replace) {
        replaceQueue(list, replace);
    }

    /** Same as setPlayQueue. */
    public void setPlayList(List<T> list, boolean replace) {
        setPlayQueue(list, replace);
    }

    @Override
    public T getCurrent() {
        return getPlayingWrapper();
    }

    @Override
    public int getCurrentIndex() {
        return playQueue.getCurrentIndex();
    }

    @Override
    public void setCurrentIndex(int i) {
        playQueue.setIndex(i);
    }

    @Override
    public String getQueueId() {
        return queueId;
    }

    @Override
    public List<T> getQueue() {
        return playQueue.getQueue();
    }

    @Override
    public int getQueueSize() {
        return playQueue.size();
    }

    @Override
    public int getNextIndex() {
        return playQueue.getNextIndex();
    }

    @Override
    public MvQueue<T> getQueueView() {
        return playQueue;
    }

    @Override
    public int getPlayMode() {
        return playQueue.getPlayMode();
    }

    @Override
    public void setPlayMode(int mode) {
        playQueue.setPlayMode(mode);
    }

    @Override
    public void playByIndex(int i) {
        playQueue.setIndex(i);
        loadCurrent();
    }

    @Override
    public void playItem(T item, long start, boolean terminated) {
        if (item == null) {
            return;
        }
        if (terminated) {
            stop();
        }
        List<T> queue = playQueue.getQueue();
        int index = queue.indexOf(item);
        if (index < 0) {
            playQueue.addAll(playQueue.getCurrentIndex() + 1, java.util.Collections.singletonList(item));
            index = playQueue.getQueue().indexOf(item);
        }
        playQueue.setIndex(index);
        loadDataSourceInternal(item, start, false);
    }

    @Override
    public void removeItem(T item) {
        playQueue.remove(item);
    }

    @Override
    public void next() {
        if (playQueue.size() == 0) {
            return;
        }
        playQueue.nextIndex();
        loadCurrent();
    }

    @Override
    public void previous() {
        if (playQueue.size() == 0) {
            return;
        }
        playQueue.prevIndex();
        loadCurrent();
    }

    @Override
    public void autoNext() {
        if (playQueue.size() == 0) {
            return;
        }
        for (PlaybackListener listener : listeners) {
            listener.beforeNext();
        }
        playQueue.nextIndex();
        loadCurrent();
    }

    /**
     * New details of the playing song from the caller: when the current entry is that song, its
     * name is updated. The file hash and album audio id have no place on a queue entry.
     */
    @Override
    public void updateCurPlaySong(String songId, String songName, String fileHash, String albumAudioId) {
        T wrapper = getPlayingWrapper();
        if (wrapper instanceof KGMusicWrapper && !TextUtils.isEmpty(songName)) {
            KGMusic music = ((KGMusicWrapper) wrapper).getKGMusic();
            if (music != null && songId != null && songId.equals(music.getSongId())) {
                music.setSongName(songName);
            }
        }
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "updateCurPlaySong: " + songId + ", " + songName + ", " + fileHash + ", " + albumAudioId);
        }
    }

    private void loadCurrent() {
        T wrapper = getPlayingWrapper();
        if (wrapper != null) {
            loadDataSource(wrapper);
        }
    }
}
