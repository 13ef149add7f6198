/*
 * Wraps a native recording engine behind the PlayerApi interface and rebroadcasts its segment
 * events to the registered MediaListener callbacks. The constructor loads the native library and,
 * if that succeeds, creates the engine and attaches engineListener. Each engine event then goes
 * through a notify method that logs it and forwards it to every listener in callbacks. Most
 * setters and getters pass straight through to a single engine method, while start, pause and
 * notifyPrepared share the prepared and autoPlay flags to choose between starting and resuming. A
 * dedicated handler thread is created here and stopped by release, which also drops the engine and
 * all listeners.
 */
package app.player2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zaltatro.common.player.kugouplayer.LibraryManager;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import player.kgwrapper.AudioPlayer;
import player.kgwrapper.CoreRecorder;
import qs.media.SourceRange;

public class RecorderManager implements PlayerApi, Handler.Callback {
    public static final String TAG = "RecorderManager";

    /**
     * When true, notifyPrepared starts the engine right after informing listeners; changed only
     * through setAutoPlay.
     */
    public boolean autoPlay = false;
    /**
     * Starts true so the first start() calls engine.start(); start() clears it, after which calls
     * resume instead, until notifyPrepared sets it again.
     */
    public boolean prepared = true;
    /**
     * Null if the native library fails to load or CoreRecorder.create returns null; release also
     * sets it to null.
     */
    public AudioPlayer engine;
    public final Context context;
    public final HandlerThread playbackThread;
    public final Handler playbackHandler;
    /**
     * Copy-on-write list: each notify loop walks a snapshot, so a listener may add or remove
     * listeners while being notified without a ConcurrentModificationException, and such changes
     * apply from the next event.
     */
    public final List<MediaListener> callbacks = new CopyOnWriteArrayList<>();


    public RecorderManager() {
        // The engine is created only when the native library loads; otherwise engine stays null,
        // and the methods that check for null return 0 or false or do nothing.
        if (LibraryManager.loadLibrary()) {
            engine = CoreRecorder.create(ContextProvider.get().getContext());
            if (null != engine) {
                // engineListener is already assigned here, because Java runs field initializers
                // before the constructor body even though the field is declared further down.
                engine.setListener(engineListener);
            }
        }
        context = ContextProvider.get().getContext();
        // Starts a dedicated looper thread for playbackHandler, with this object as its
        // Handler.Callback; release quits it.
        playbackThread = new HandlerThread("RecorderManager:playback");
        playbackThread.start();
        playbackHandler = new Handler(playbackThread.getLooper(), this);
    }

    /**
     * Maps each engine segment event to one notify method: progress to notifyError, start to
     * notifyCompletion, end to notifyStartRecord, cancel to notifyPrepared and failed to
     * notifyInfo, passing the what and extra codes on unchanged.
     */
    public SegmentListener engineListener = new SegmentListener() {
        @Override
        public void onSegmentProgress(AudioPlayer player, int what, int extra) {
            notifyError(what, extra);
        }

        @Override
        public void onSegmentStart(AudioPlayer player) {
            notifyCompletion();
        }

        @Override
        public void onSegmentEnd(AudioPlayer player) {
            notifyStartRecord();
        }

        @Override
        public void onSegmentCancel(AudioPlayer player) {
            notifyPrepared();
        }

        @Override
        public void onSegmentFailed(AudioPlayer player, int what, int extra) {
            notifyInfo(what, extra);
        }
    };

    public void setMode(int mode, boolean flag) {
        engine.setEarBackVolume(mode, flag);
    }

    /* =========================================================================
     * Player state hooks and listeners
     * ========================================================================= */
    public void notifyCompletion() {
        if (KGLog.DEBUG) KGLog.d(TAG, "onCompletion");
        for (MediaListener callback : callbacks)
            callback.onCompletion();
    }

    public void notifyPrepared() {
        if (KGLog.DEBUG) KGLog.d(TAG, "onPrepared");
        // Set before start() runs below, so an auto-play start calls engine.start() rather than
        // resume().
        prepared = true;
        for (MediaListener callback : callbacks)
            callback.onPrepared();

        // With autoPlay on, recording begins here right after listeners hear onPrepared, with no
        // outside call needed.
        if (autoPlay)
            start();

        // After each preparation, headset mode follows whether a headset is connected now:
        // connected gives setAutoLoop(true), which passes 1 to setHeadsetMode, otherwise 0.
        boolean headsetOn = SystemUtil.isHeadsetOn(ContextProvider.get().getContext());
        setAutoLoop(headsetOn);
    }

    public void notifyStartRecord() {
        if (KGLog.DEBUG) KGLog.d(TAG, "onStartRecord");
        // Listeners receive this event as onStopped.
        for (MediaListener callback : callbacks)
            callback.onStopped();
    }

    public void notifyError(int what, int extra) {
        if (KGLog.DEBUG) KGLog.d(TAG, "onError, what: " + what + ", extra: " + extra);
        // The what and extra codes reach listeners as the position and duration arguments of
        // onProgress.
        for (MediaListener callback : callbacks)
            callback.onProgress(what, extra);
    }

    public void notifyInfo(int what, int extra) {
        if (KGLog.DEBUG) KGLog.d(TAG, "onInfo, what: " + what + ", extra: " + extra);
        for (MediaListener callback : callbacks)
            callback.onInfo(what, extra);
    }

    public int reset() {
        return 1;
    }

    public void reset2() {
    }

    @Override
    public void setAutoLoop(boolean possible) {
        // Maps the flag to the engine's integer mode: true becomes 1, false becomes 0.
        engine.setHeadsetMode(possible ? 1 : 0);
    }

    @Override
    public void setAutoPlay(boolean enabled) {
        autoPlay = enabled;
        if (KGLog.DEBUG) KGLog.d(TAG, "setAutoPlay, isAutoPlay" + autoPlay);
    }

    public void setRange(int channel, int length) {
        engine.setSampleRateAndChannels(channel, length);
    }

    @Override
    public void setFadeIn(boolean enabled, boolean duration) {
        engine.setRealPause(enabled, duration);
    }

    @Override
    public void setVolume(int volume) {
        engine.setVolume(volume);
    }

    @Override
    public void setLooping(boolean enabled) {
        engine.enableExtendAudioTrack(enabled);
    }

    @Override
    public void setSourceWithRange(String path, String name, long eventTime, long elapsedTime, SourceRange range) {
    }

    public int ensureEngine() {
        return 1;
    }

    public void setFlags(boolean echo, boolean monitor) {
        engine.setEarBack(echo, monitor);
    }

    public void setBufferSize(int size) {
        engine.setPreferRecordDeviceType(size);
    }

    @Override
    public void useAudioStreamType(int stream) {
        // Ignored when there is no engine, like useAudioContentType and useAudioUsage.
        if (null != engine)
            engine.useAudioStreamType(stream);
    }

    @Override
    public void useAudioContentType(int contentType) {
        if (null != engine)
            engine.useAudioContentType(contentType);
    }

    @Override
    public void setSourceWithAll(String path, long eventTime, long elapsedTime, String name, int width, long height, String session, int direction, int position) {
        ensureEngine();
        // The record path and its details must reach the engine before prepareAsync below starts
        // preparing it.
        engine.setRecordPathFull(path, eventTime, elapsedTime, name, width, height, session, direction, position);
        prepareAsync();
    }

    @Override
    public void seekToMs(long msec) {
        engine.stop();
    }

    @Override
    public void start() {
        ensureEngine();
        // Example: after construction prepared is true, so the first start() clears it and calls
        // engine.start(); a second start(), say after pause(), finds it false and calls
        // engine.resume().
        if (prepared) {
            prepared = false;
            engine.start();
        } else {
            engine.resume();
        }
    }

    @Override
    public void stop() {
        engine.stop();
    }

    public void setMute(boolean mute) {
        engine.enableScoring(mute);
    }

    @Override
    public void useAudioUsage(int usage) {
        if (null != engine)
            engine.useAudioUsage(usage);
    }

    @Override
    public void setStreamType(int streamType) {
        engine.setRecordContextType(streamType);
    }

    @Override
    public void setMute2(boolean mute) {
        engine.setSmartAccompany(mute);
    }

    public void setRecordType(int type) {
        engine.setRecordType(type);
    }

    @Override
    public void setDataSource(String dataSource) {
        engine.setComment(dataSource);
    }

    @Override
    public void setSampleRate(int rate) {
        engine.setUseSample(rate);
    }

    @Override
    public void setPlaybackParams(float sampleRate, int size) {
        engine.setVolumeFloatDb(sampleRate, size);
    }

    @Override
    public long getBufferedDuration() {
        if (null != engine) {
            // Reports the engine's current position, or 0 when there is no engine.
            return engine.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void initGetScore(int[] dataSource, int size) {
        // dataSource must be non-null, since its length is read for this log before the engine
        // call.
        KGLog.d(TAG, "initPitchLine, audioDecryptData: " + dataSource.length + ", lyricOffset: " + size);
        engine.initGetScore(dataSource, size);
    }

    @Override
    public void setStartPosition(long msec) {
        // Pauses the engine, then reports onPause to every listener directly instead of waiting
        // for an engine event.
        engine.pause();
        for (MediaListener callback : callbacks)
            callback.onPause();
    }

    @Override
    public void setSourceAndStart(String path, long eventTime, long elapsedTime, String name, int width, long height) {
        ensureEngine();
        // Hands the source to resumePartRecord straight away, with no prepareAsync step as in
        // setSourceWithAll.
        engine.resumePartRecord(path, eventTime, elapsedTime, name, width, height);
    }

    @Override
    public boolean isStopped() {
        return engine.isExtendAudioTrackEnabled();
    }

    @Override
    public boolean isSeekable() {
        if (null != engine)
            return engine.isStopped();
        return false;
    }

    @Override
    public int getTrackCount() {
        return engine.getStatus();
    }

    @Override
    public void prepareAsync() {
        engine.prepareAsync();
    }

    @Override
    public int getAudioSessionId(int what) {
        if (null != engine) {
            return engine.getAudioSessionId(what);
        }
        return 0;
    }

    @Override
    public long getDuration() {
        return engine.getDuration();
    }

    @Override
    public int getPlayState() {
        if (null != engine) {
            return engine.getAudioScore();
        }
        return 0;
    }

    @Override
    public int getErrorCode() {
        if (null != engine) {
            return engine.getImmediateDisplay();
        }
        return 0;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setPreferredDevice(int deviceId) {
        if (KGLog.DEBUG) KGLog.d(TAG, String.format("setPreferredDevice: [%d]", deviceId));
        // Only positive device ids are forwarded; an id of 0 or below, or a missing engine, only
        // logs and sends nothing to the engine.
        if (null != engine && deviceId > 0) {
            engine.setPreferredDevice(deviceId);
        } else {
            if (KGLog.DEBUG) KGLog.d(TAG, "setPreferredDevice: maybe kgRecorder is null");
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void suspend() {

    }

    @Override
    public void pause() {
        engine.pause();
        // Listeners get onPause right after the engine call, on the caller's thread.
        for (MediaListener callback : callbacks)
            callback.onPause();
    }

    @Override
    public void release() {
        // The looper thread is quit first and listeners are cleared before the engine is released,
        // so notify calls made afterwards reach no one.
        if (playbackThread != null)
            playbackThread.quit();
        reset();
        callbacks.clear();
        if (engine != null) {
            engine.release();
            // Nulling the engine makes the null-checked getters return 0 or false after release.
            engine = null;
        }
        engineListener = null;
    }


    @Override
    public void addPlayerListener(MediaListener listener) {
        // Duplicates are allowed: a listener added twice is notified twice per event, and
        // removePlayerListener takes out one copy.
        callbacks.add(listener);
    }

    @Override
    public void removePlayerListener(MediaListener listener) {
        callbacks.remove(listener);
    }

    @Override
    public boolean isBuffering() {
        return engine.isPlaying();
    }

    @Override
    public void setSeekPosition(long position) {
        // Pauses the partial recording and reports onPause to every listener.
        engine.pausePartRecord();
        for (MediaListener callback : callbacks)
            callback.onPause();
    }

    @Override
    public int getAudioLevel() {
        return engine.getAudioTrackCount();
    }

    @Override
    public boolean applyAudioEffect(AudioEffect audioEffect, int id) {
        return engine.addEffect(audioEffect, id);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets Android's Handler go on to its own handleMessage for any message
        // sent to playbackHandler.
        return false;
    }
}
