/*
 * Wraps two player wrappers, kgPlayer and dolbyPlayer, behind the media, video and effect control
 * interfaces, and forwards most calls to whichever one currentPlayer points at. Player events
 * arrive through playStateListener, which hands each one to a dispatch method. That method updates
 * shared state, such as prepared and the static wake locker, and then notifies the registered
 * PlaybackListeners; visualizer data is relayed to its own listeners the same way. An optional
 * FadeController can fade out before a pause, and volumeFadePending makes the next play, start or
 * prepared event reapply the stored volume. Both wrappers use the looper of one HandlerThread
 * started in the constructor, and release() tears down the fade, both wrappers and that looper, in
 * that order.
 */
package app.player2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.IKGVisualizerListener;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.WakeLockManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import qs.n7.AudioInfo;
import player.kgwrapper.BasePlayer;
import player.kgwrapper.ExtendedPlayer;
import player.kgwrapper.KGPlayerWrapper;
import player.kgwrapper.MediaSource;
import app.noop.EffectController;

/**
 * Subclasses must supply createThreadName() and may override the hooks and handleMessage to act on
 * messages posted to handler.
 */
abstract public class PlayerManager implements MediaPlayerApi, VideoPlayer, EffectControl, Handler.Callback {

    //全局的locker, 防止内部快速重启KGPlayer实例时, 每次重新new导致locker失效
    public volatile static WakeLockManager.KGWakeLocker wakeLocker;

    /**
     * Created lazily by createFadePlayer or startFade over the underlying player of whichever
     * wrapper was current at that moment; null until then and again after destroyFadePlayer.
     */
    public FadeController fadePlayer;

    /**
     * Returned as is by getSourceInfo; this class never assigns it, so it holds whatever outside
     * code stored in this public field, or null.
     */
    public EffectController sourceInfo;

    /**
     * The instance hash code is appended so log lines from several managers can be told apart,
     * e.g. "PlayerManager" followed by a decimal number such as 118352462.
     */
    public final String      logTag  = "PlayerManager" + hashCode();

    /**
     * Set true by dispatchPrepared, and false whenever a new source is set or playback completes,
     * ends a trial or fails to start; isPrepared() does not read it but asks the wrapper.
     */
    public boolean prepared = false;

    /**
     * Pushed into the wrappers as playWhenReady by the constructor, initPlayer and setAutoPlay.
     */
    public boolean autoPlay = true;
    /**
     * Counts toward isAutoPlay(); start() clears it once it actually starts playback.
     */
    public boolean autoPlayPending = false;
    /**
     * Last value given to setPlayWhenReady, kept so setDolbyEnabled can reapply it to the wrapper
     * it switches to.
     */
    public boolean playWhenReady = true;

    /**
     * Volume last set through setSpeedRatio; restoreVolume sends this value to the player again.
     */
    public float volume = 1f;
    /**
     * Set by fadeListener when a pause fade ends or is interrupted; play(), start() and
     * dispatchPrepared() check it and call restoreVolume, which clears it.
     */
    public boolean volumeFadePending = false;
    /**
     * A pause fades only when this is true and fadePlayer exists, as checked by isFadeActive.
     */
    public boolean fadeInAndOut = false;

    /**
     * getDefaultPlaySpeed returns this same array, so a caller that changes its elements changes
     * them for every later caller.
     */
    public int[] playSpeed  = new int[]{1, 1};

    /**
     * Copy-on-write, so a listener may add or remove listeners during a dispatch loop without a
     * ConcurrentModificationException; each loop iterates the snapshot taken when it began. Adding
     * the same listener twice makes it receive each event twice.
     */
    public List<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Filled by addVisualizerListener and read by visualizerListener, with the same copy-on-write
     * behaviour as listeners.
     */
    public List<IKGVisualizerListener> visualizerListeners = new CopyOnWriteArrayList<>();

    /**
     * The routing targets start at -2; each use* setter stores any value but forwards only values
     * of 0 or more, so a negative value is recorded without being applied.
     */
    public int targetStreamType = -2;
    public int targetUsage = -2;
    public int targetContentType = -2;
    /**
     * setPreferredDevice forwards only values above 0, so this default of 0 is not sent to a
     * player.
     */
    public int preferredDevice = 0;

    /**
     * One listener instance is given to every wrapper this class creates, so events from whichever
     * wrapper is playing go through the same dispatch methods; the state changes live in those
     * methods, not here.
     */
    public final PlaybackListener playStateListener = new PlayerListenerAdapter() {

        @Override
        public void onStopped() {
            // A stop from the wrapper is not passed to PlaybackListeners; it only calls the
            // onSourceEnd hook, which does nothing in this class.
            onSourceEnd();
        }

        @Override
        public void onReleased() {
            // The wrapper's release reaches dispatchStop, which releases the wake lock after a
            // delay and calls onReleased on each listener.
            dispatchStop();
        }

        @Override
        public void onSeekStart(int position, int startPosition) {
            // Seek start goes through dispatchInfo with both positions unchanged.
            dispatchInfo(position, startPosition);
        }

        @Override
        public void onFailed(int a, int b, String c) {
            dispatchErrorWithData(a, b, c);
        }

        @Override
        public void onAutoNextOnError(int errorCode, int extra) {
            dispatchAutoNextError(errorCode, extra);
        }

        @Override
        public void onBufferingEnd() {
            dispatchBufferingEnd();
        }

        @Override
        public void onBufferingStart() {
            dispatchBufferingStart();
        }

        @Override
        public void onBufferingUpdate(int progress) {
            dispatchBufferingUpdate(progress);
        }

        @Override
        public void onCompletion() {
            dispatchCompletion();
        }

        @Override
        public void onPause() {
            dispatchPause();
        }

        @Override
        public void onPlay() {
            dispatchPlay();
        }

        @Override
        public void onPrepared() {
            dispatchPrepared();
        }

        @Override
        public void onSeekComplete() {
            dispatchSeekComplete();
        }

        @Override
        public void onTrialPlayEnd() {
            dispatchTrialPlayEnd();
        }

        @Override
        public void onProgress(int i, int i1) {
            // Routed to dispatchStartFailed, which marks the manager unprepared, releases the wake
            // lock after a delay and calls both onProgress and onFileError on each listener.
            dispatchStartFailed(i, i1);
        }

        @Override
        public void onSizeChanged(int position, int startPosition) {
            // Goes through dispatchSpeedChange, which calls onSizeChanged on every listener with
            // the same two values.
            dispatchSpeedChange(position, startPosition);
        }
    };

    /**
     * Passed by pauseInstant when it starts a pause fade. Both callbacks mark volumeFadePending
     * and pause the player, so whether the fade ran to the end or was cut short, the next play,
     * start or prepared event reapplies the stored volume. release() sets this field to null.
     */
    public FadeController.FadeListener fadeListener = new FadeController.FadeListener() {

        @Override
        public void onFadeInterrupt(boolean interrupted) {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "pauseFadeListener, onFadeInterrupt, abort: " + interrupted);
            }
            // Set before pausing, so the resume that follows reapplies the volume even when the
            // fade stopped partway.
            volumeFadePending = true;
            // Guards against currentPlayer being null, which it is after release().
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        }

        @Override
        public void onFadeEnd() {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "pauseFadeListener: onFadeEnd");
            }
            volumeFadePending = true;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        }
    };

    /**
     * setVisualizerParams registers this on the current wrapper; each capture or info event is
     * logged in debug builds and then passed to every entry in visualizerListeners.
     */
    public final IKGVisualizerListener visualizerListener = new IKGVisualizerListener() {

        @Override
        public void onFftDataCapture(byte[] fft, int samplingRate, long extra) {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "Listener size" + visualizerListeners.size() + "onFftDataCapture  fft.length:" + fft.length + " samplingRate：" + samplingRate);
            }
            for (IKGVisualizerListener listener : visualizerListeners) {
                listener.onFftDataCapture(fft, samplingRate, extra);
            }
        }

        @Override
        public void onInfo(int what, int arg1, long arg2) {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "onInfo  type:" + what + " arg1：" + arg1 + " arg2：" + arg2);
            }
            for (IKGVisualizerListener listener : visualizerListeners) {
                listener.onInfo(what, arg1, arg2);
            }
        }

        @Override
        public void onWaveFormDataCapture(byte[] waveform, int samplingRate, long extra) {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "Listener size" + visualizerListeners.size() + "onWaveFormDataCapture  waveform.length:" + waveform.length + " samplingRate：" + samplingRate);
            }
            for (IKGVisualizerListener listener : visualizerListeners) {
                listener.onWaveFormDataCapture(waveform, samplingRate, extra);
            }
        }
    };

    public final Context context;
    public final HandlerThread handlerThread;
    public final Handler handler;

    public KGPlayerWrapper kgPlayer;

    public KGPlayerWrapper dolbyPlayer;

    public KGPlayerWrapper currentPlayer;

    /**
     * Builds kgPlayer with player type 0.
     */
    public PlayerManager() {
        this(0);
    }

    /**
     * The handler thread is started before the wrappers are built because
     * HandlerThread.getLooper() returns null for a thread that has not started. kgPlayer uses
     * playerType and dolbyPlayer always uses type 1. Only kgPlayer, which becomes current,
     * receives playWhenReady here; dolbyPlayer receives it when setDolbyEnabled switches to it.
     */
    public PlayerManager(int playerType) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "PlayerManager(): " + this + ", playerType: " + playerType);
        }

        context = ContextProvider.get().getContext();
        // Runs for each instance, but the locker is created only once and later instances share
        // it.
        initWakeLock();
        //create handler for kgplayer
        handlerThread = new HandlerThread(createThreadName());
        handlerThread.start();
        // Messages posted to handler are passed to this object's handleMessage on the handler
        // thread.
        handler = new Handler(handlerThread.getLooper(), this);

        // 初始化kgplayer指定解码类型
        kgPlayer = new KGPlayerWrapper(playerType, handlerThread.getLooper(), handlerThread.getLooper(), playStateListener);
        dolbyPlayer = new KGPlayerWrapper(1, handlerThread.getLooper(), handlerThread.getLooper(), playStateListener);
        // 初始化默认播放器
        currentPlayer = kgPlayer;
        // Pushes the default autoPlay value (true) into kgPlayer as playWhenReady.
        setPlayWhenReady(autoPlay);
    }

    /**
     * Double-checked locking on the class object. Because the field is volatile, the
     * unsynchronized first check can skip the lock once the locker exists, and the second check
     * inside the lock keeps two constructors running at the same time from each creating one.
     */
    private void initWakeLock() {
        if (wakeLocker == null) {
            synchronized (PlayerManager.class) {
                if (wakeLocker == null) {
                    wakeLocker = WakeLockManager.getInstance().newLockerInstance(PlayerManager.class.getName());
                }
            }
        }
    }

    public static String getLogTag(PlayerManager manager) {
        return manager.logTag;
    }

    /**
     * Called from the superclass constructor before subclass field initializers have run, so an
     * override must not depend on subclass fields.
     */
    public abstract String createThreadName();

    /**
     * Returns 1 no matter which wrapper is current.
     */
    public int getPlayerType() {
        return 1;
    }

    /**
     * release() calls this and ignores the return value.
     */
    public int onReleaseHook() {
        return 1;
    }

    public void onInitHook() {
        // for subclass to override
    }

    /**
     * Called from playStateListener.onStopped.
     */
    public void onSourceEnd() {
        // for subclass to override
    }

    public void onResetHook() {
        // for subclass to override
    }

    /**
     * Returning false leaves the message to Handler.handleMessage, which does nothing for a plain
     * Handler, so in this class messages sent to handler have no effect.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Stops the current wrapper, then releases the old kgPlayer and waits for it to finish, then
     * makes a new wrapper of the given type both kgPlayer and currentPlayer. A manager that had
     * switched to dolbyPlayer is therefore back on kgPlayer afterwards. Only autoPlay is pushed
     * into the new wrapper; routing targets, volume and effects set earlier are not reapplied
     * here.
     */
    public void initPlayer(int playerType) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "initPlayer playerType: " + playerType + " playStateListener:" + playStateListener);
        }
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        if (kgPlayer != null) {
            kgPlayer.releaseAndWait();
        }
        currentPlayer = kgPlayer = new KGPlayerWrapper(playerType, handlerThread.getLooper(), handlerThread.getLooper(), playStateListener);
        setPlayWhenReady(autoPlay);
    }

    @Override
    public void setLooping(boolean looping) {
        currentPlayer.setAudioEnabled(looping);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void setSpeed(float speed) {

    }

    /**
     * Forcibly interrupts any fade before resetting the wrapper; prepared is left as is and
     * changes only with a new source or an end event.
     */
    @Override
    public void reset() {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "reset");
        }
        interruptFade(true);
        if (currentPlayer != null) {
            currentPlayer.reset();
        }
    }

    /**
     * Makes the same wrapper call as prepare() and needs a non-null currentPlayer.
     */
    @Override
    public void prepareAsync() {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "prepareAsync");
        }
        currentPlayer.prepare();
    }

    @Override
    public boolean isPrepared() {
        return currentPlayer != null ? currentPlayer.isPrepared2() : false;
    }

    @Override
    public int getVideoWidth() {
        return currentPlayer != null ? currentPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return currentPlayer != null ? currentPlayer.getVideoHeight() : 0;
    }

    @Override
    public boolean isPlaying() {
        return currentPlayer != null ? currentPlayer.isPlaying() : false;
    }

    @Override
    public boolean isMuted() {
        return currentPlayer != null ? currentPlayer.isMuted() : false;
    }

    @Override
    public boolean isCompleted() {
        return currentPlayer != null ? currentPlayer.isCompleted() : false;
    }

    @Override
    public int getBufferedPosition() {
        return currentPlayer != null ? currentPlayer.getBufferedPosition() : 0;
    }

    @Override
    public boolean isSeeking() {
        return currentPlayer != null ? currentPlayer.isSeeking() : false;
    }

    @Override
    public void setStereoVolume(float volumeLevel, float trackIndex) {
        if (currentPlayer != null) {
            currentPlayer.setStereoVolume(volumeLevel,  trackIndex);
        }
    }

    @Override
    public void setStereoLevels(int volumeLevel, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setVolume  volumeLevel->" + volumeLevel + "  trackIndex->" + trackIndex);
        }
        if (currentPlayer != null) {
            currentPlayer.setVolumeLevel(volumeLevel, trackIndex);
        }
    }

    @Override
    public void setVolumeDb(float db, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setVolumeFloatDb  db->" + db + "  trackIndex->" + trackIndex);
        }
        if (currentPlayer != null) {
            currentPlayer.setVolumeDb(db,trackIndex);
        }
    }

    /**
     * Without a wrapper this returns a fresh {1, 1}; getDefaultPlaySpeed instead returns the
     * shared playSpeed field.
     */
    @Override
    public int[] getPlaySpeed() {
        return currentPlayer != null ? currentPlayer.getPlaySpeed() : new int[]{1, 1};
    }

    public int[] getDefaultPlaySpeed() {
        return playSpeed;
    }

    @Override
    public int getBitrate() {
        // This getter dereferences currentPlayer without a check, so it needs a wrapper and throws
        // NullPointerException after release().
        return currentPlayer.getBitrate();
    }

    @Override
    public void setStream(PlayStream stream) {
        // Starts at position 0, with 0 as the end position and no audio type info.
        setDataSourceStream(stream, null, 0, 0);
    }

    @Override
    public boolean isSeekable() {
        return currentPlayer != null ? currentPlayer.isSeekable() : false;
    }

    @Override
    public void setEffectParams(int i1, int i2, boolean b1) {
        currentPlayer.setEffectParams(i1, i2, b1);
    }

    @Override
    public boolean removeEffect(AudioEffect audioEffect) {
        return currentPlayer.removeAudioEffect(audioEffect);
    }

    @Override
    public void setRenderArea(int i1, int i2, int i3, int i4) {
        if (currentPlayer != null) {
            currentPlayer.setPlayRange(i1, i2, i3, i4);
        }
    }

    @Override
    public boolean applyEffect(AudioEffect audioEffect, int i) {
        return currentPlayer.attachAudioEffect(audioEffect, i);
    }

    @Override
    public void setPlaySpeedIndex(int index) {
        currentPlayer.setPlaySpeedIndex(index);
    }

    @Override
    public int getDuration() {
        // Returns -1 when there is no wrapper.
        return currentPlayer != null ? currentPlayer.getDurationMs() : -1;
    }

    @Override
    public EffectController getSourceInfo() {
        return sourceInfo;
    }

    /**
     * Affects only the wrapper that is current now, not the other one.
     */
    public  void setLooper(Looper looper) {
        currentPlayer.setOutputLooper(looper);
    }

    @Override
    public void setStreamAt(PlayStream stream, long startPosition) {
        setDataSourceStream(stream, null, startPosition, 0);
    }

    /**
     * Uses a fade when isFadeActive() is true; pauseInstant(false) always pauses at once.
     */
    @Override
    public void pause() {
        pauseInstant(true);
    }

    @Override
    public void playFrom(String path, long startPosition) {
        setDataSourcePath(path, null, startPosition, 0);
    }

    @Override
    public void playSegment(String path, long startPosition, long endPosition) {
        setDataSourcePath(path, null, startPosition, endPosition);
    }

    @Override
    public int getCurrentPosition() {
        // -1 means there is no wrapper and 0 means the wrapper is not yet prepared; only a
        // prepared wrapper is asked for its position.
        if (currentPlayer == null) {
            return -1;
        }
        return currentPlayer.isPrepared2() ? currentPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void playSegment(PlayStream stream, long startPosition, long endPosition) {
        setDataSourceStream(stream, null, startPosition, endPosition);
    }

    @Override
    public void setRotation(boolean flg) {
        if (currentPlayer != null) {
            currentPlayer.setSpatialAudio(flg);
        }
    }

    public KGPlayerWrapper getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * 0.0 when the wrapped player is not an ExtendedPlayer.
     */
    public double getSpeedValue() {
        return currentPlayer.getPlaybackRate();
    }

    @Override
    public int getBufferPercent() {
        return currentPlayer.getBufferPercent();
    }

    /**
     * Only an ExtendedPlayer takes a codec name; for any other player the call does nothing.
     */
    public void setCodec(String codec) {
        if (currentPlayer.getPlayer() instanceof ExtendedPlayer) {
            ((ExtendedPlayer)currentPlayer.getPlayer()).setCodecName(codec);
        }
    }

    public void setPlaybackRate(double rate) {
        currentPlayer.setPlaybackRate(rate);
    }

    @Override
    public AudioInfo getEffectChain() {
        return null;
    }

    /**
     * The value is always stored, but only values above 0 are sent to the wrapper, e.g. 3 is
     * forwarded while 0 or -1 is only stored.
     */
    @Override
    public void setPreferredDevice(int product) {
        this.preferredDevice = product;
        if(KGLog.DEBUG) {
            KGLog.d(logTag,String.format("setPreferredDevice: [%d]",Integer.valueOf(product)));
        }
        // The else branch also runs for a non-positive product, so its debug message appears even
        // when a wrapper exists.
        if(currentPlayer != null && product > 0) {
            currentPlayer.setPreferredDevice(product);
        }else {
            if(KGLog.DEBUG) {
                KGLog.d(logTag,"setPreferredDevice: maybe kgPlayer is null");
            }
        }
    }

    @Override
    public void useAudioContentType(int targetAudioContentType) {
        this.targetContentType = targetAudioContentType;
        if(KGLog.DEBUG) {
            KGLog.i(logTag,"useAudioContentType targetAudioContentType："+ targetContentType);
        }
        // e.g. -1 is stored but not sent, while 0 is sent.
        if (currentPlayer != null && targetAudioContentType>=0) {
            currentPlayer.setAudioContentType(targetAudioContentType);
        }
    }

    @Override
    public void useAudioStreamType(int targetAudioStreamType) {
        this.targetStreamType = targetAudioStreamType;
        if(KGLog.DEBUG) {
            KGLog.i(logTag,"useAudioStreamType targetAudioStreamType："+ targetStreamType);
        }
        if (currentPlayer != null && targetAudioStreamType>=0) {
            currentPlayer.setAudioStreamType(targetAudioStreamType);
        }
    }

    @Override
    public void useAudioUsage(int targetAudioUsage) {
        this.targetUsage = targetAudioUsage;
        if(KGLog.DEBUG) {
            KGLog.i(logTag,"useAudioUsage targetAudioUsage："+ targetUsage);
        }
        if (currentPlayer != null && targetAudioUsage>=0) {
            currentPlayer.setAudioUsage(targetAudioUsage);
        }
    }

    @Override
    public int getAudioSessionId() {
        // Returns 0 when there is no wrapper.
        return currentPlayer != null ? currentPlayer.getSessionId() : 0;
    }

    @Override
    public void clearSurface() {
        currentPlayer.flush();
    }

    /**
     * Locks the shared wake locker before notifying listeners. The pause, stop, completion,
     * trial-end and start-failure dispatches unlock it with a 60 * 1000 = 60000 ms delay.
     */
    public void dispatchPlay() {
        wakeLocker.lock();
        for (PlaybackListener listener : listeners) {
            listener.onPlay();
        }
    }

    /**
     * A fade that is already running is forcibly interrupted before the new pause is handled.
     * After that, either a pause fade of type 2 starts with 0 as customDuration, or the wrapper is
     * paused directly.
     */
    public void pauseInstant(boolean usePauseFade) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "pause instant:" + usePauseFade);
        }
        interruptFade(true);

        // fade out first; the player is paused once the fade ends or is interrupted
        if (usePauseFade && isFadeActive()) {
            startFade(2, fadeListener, 0);
        } else {
            // When no fade is active or usePauseFade is false, the pause happens at once and
            // volumeFadePending is left unchanged.
            currentPlayer.pause();
        }
    }

    /**
     * Does nothing when no FadeController exists. play, start and seekTo pass false; reset, stop
     * and pauseInstant pass true.
     */
    public void interruptFade(boolean force) {
        if (KGLog.DEBUG) {
            KGLog.i(logTag, "interruptPlayerFade, abort: " + force);
        }
        if (fadePlayer != null) {
            fadePlayer.interrupt(force);
        }
    }

    /**
     * Unlocks with a delay of 60 * 1000 = 60000 ms instead of at once.
     */
    public void dispatchPause() {
        wakeLocker.unlock(60 * 1000);
        for (PlaybackListener listener : listeners) {
            listener.onPause();
        }
    }

    /**
     * Same delayed unlock as dispatchPause; listeners receive onReleased.
     */
    public void dispatchStop() {
        wakeLocker.unlock(60 * 1000);
        for (PlaybackListener listener : listeners) {
            listener.onReleased();
        }
    }

    @Override
    public boolean isAutoPlay() {
        // e.g. autoPlay false with autoPlayPending true still reports true.
        return autoPlay || autoPlayPending;
    }

    /**
     * Unlike start(), this calls start3 without checking isPlaying or isPrepared and leaves
     * autoPlayPending as it is. The fade is interrupted without force, and the stored volume is
     * reapplied first if a pause fade left volumeFadePending set.
     */
    @Override
    public void play() {
        //主动播放
        if(KGLog.DEBUG) {
            KGLog.d(logTag, "play");
        }
        interruptFade(false);
        if (this.volumeFadePending) {
            restoreVolume();
        }
        currentPlayer.start3();
    }

    @Override
    public void start() {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "start");
        }
        // A call made while the player is still preparing, or is already playing, does nothing and
        // is not queued.
        if (!isPlaying() && isPrepared()) {
            interruptFade(false);
            if (this.volumeFadePending) {
                restoreVolume();
            }
            autoPlayPending = false;
            currentPlayer.start3();
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        // Logged even when DEBUG is off.
        KGLog.i(logTag,"setAutoPlay: "+autoPlay);
        this.autoPlay = autoPlay;
        setPlayWhenReady(autoPlay);
    }

    @Override
    public void prepare() {
        //主动准备播放
        if (KGLog.DEBUG) {
            KGLog.d(logTag,"prepare");
        }
        currentPlayer.prepare();
    }

    /**
     * stop() itself changes neither prepared nor the wake lock.
     */
    @Override
    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "stop");
        }
        interruptFade(true);
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    /**
     * Order matters. The wake lock is released at once (the dispatch methods use a delay), then
     * the hook runs, the fade controller is released, and kgPlayer and then dolbyPlayer are each
     * released and waited for. The handler thread's looper is quit last, after the wrappers that
     * use it have finished.
     */
    @Override
    public void release() {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "release");
        }
        wakeLocker.unlock();
        onReleaseHook();
        if (fadePlayer != null) {
            fadePlayer.release();
        }
        fadeListener = null;
        if (kgPlayer != null) {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "kgPlayer release  begin");
            }
            kgPlayer.releaseAndWait();
            // Only set to null when kgPlayer exists; from then on the guarded getters return their
            // defaults and the unguarded calls throw NullPointerException.
            currentPlayer = null;
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "kgPlayer release  end");
            }
        }

        if (dolbyPlayer != null) {
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "dolbyPlayer release  begin");
            }
            dolbyPlayer.releaseAndWait();
            dolbyPlayer = null;
            if (KGLog.DEBUG) {
                KGLog.i(logTag, "dolbyPlayer release  end");
            }
        }
        if (handler != null) {
            Looper looper = handler.getLooper();
            if (looper != null) {
                // quitSafely needs API 18 (JELLY_BEAN_MR2) and lets messages that are already due
                // run before the loop ends; quit, used on older versions, discards all pending
                // messages.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    looper.quitSafely();
                } else {
                    looper.quit();
                }
            }
        }
    }

    /**
     * Reapplies the stored volume if a pause fade left it pending, before listeners hear
     * onPrepared, so a listener that starts playback from this callback does not start at the
     * faded level.
     */
    public void dispatchPrepared() {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "onPrepared, isAutoPlay: " + isAutoPlay());
        }
        prepared = true;
        if (volumeFadePending) {
            restoreVolume();
        }
        for (PlaybackListener listener : listeners) {
            listener.onPrepared();
        }
    }

    /**
     * Handled like completion: the manager becomes unprepared and the wake lock is released after
     * 60000 ms.
     */
    public void dispatchTrialPlayEnd() {
        prepared = false;
        wakeLocker.unlock(60 * 1000);
        for (PlaybackListener listener : listeners) {
            listener.onTrialPlayEnd();
        }
    }

    public void dispatchSeekComplete() {
        for (PlaybackListener listener : listeners) {
            listener.onSeekComplete();
        }
    }

    public void dispatchErrorWithData(int what, int extra, String data) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "what = " + what + " extra = " + extra + ", data(String): " + data);
        }
        for (PlaybackListener listener : listeners) {
            listener.onFailed(what, extra, data);
        }
    }

    public void dispatchAutoNextError(int what, int extra) {
        for (PlaybackListener listener : listeners) {
            listener.onAutoNextOnError(what, extra);
        }
    }

    public void dispatchBufferingStart() {
        for (PlaybackListener listener : listeners) {
            listener.onBufferingStart();
        }
    }

    public void dispatchBufferingEnd() {
        for (PlaybackListener listener : listeners) {
            listener.onBufferingEnd();
        }
    }

    /**
     * Clears prepared before listeners run, so a listener that sets a new source starts from an
     * unprepared state.
     */
    public void dispatchCompletion() {
        prepared = false;
        wakeLocker.unlock(60 * 1000);

        for (PlaybackListener listener : listeners) {
            listener.onCompletion();
        }
    }

    /**
     * Each listener gets two calls in order: onProgress with the two codes, then onFileError with
     * the same codes and an empty message.
     */
    public void dispatchStartFailed(int what, int extra) {
        prepared = false;
        wakeLocker.unlock(60 * 1000);

        for (PlaybackListener listener : listeners) {
            listener.onProgress(what,extra);
            listener.onFileError(what,extra,"");
        }
    }

    public  void dispatchInfo(int position, int startPosition) {
        for (PlaybackListener listener : listeners) {
            listener.onSeekStart(position,startPosition);
        }
    }
    public  void dispatchSpeedChange(int position, int startPosition) {
        for (PlaybackListener listener : listeners) {
            listener.onSizeChanged(position,startPosition);
        }
    }

    public void dispatchBufferingUpdate(int progress) {
        for (PlaybackListener listener : listeners) {
            listener.onBufferingUpdate(progress);
        }
    }

    /**
     * There is no duplicate check.
     */
    @Override
    public void addEventListener(PlaybackListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeEventListener(PlaybackListener listener) {
        // Removes only the first matching entry, so a listener that was added twice stays
        // registered once.
        listeners.remove(listener);
    }

    @Override
    public boolean isPreparing() {
        return currentPlayer != null ? currentPlayer.isLoading() : false;
    }

    /**
     * Interrupts a fade without force before seeking; needs a wrapper.
     */
    @Override
    public void seekTo(int position) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "seekTo: " + position);
        }
        interruptFade(false);
        currentPlayer.seekTo(position);
    }

    /**
     * Stores the level in volume before forwarding it to the wrapper's setVolume, so restoreVolume
     * later reapplies this value; with no wrapper the value is still kept.
     */
    @Override
    public void setSpeedRatio(float volumeLevel) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setVolume: " + volumeLevel + ", currVolume: " + volume);
        }
        this.volume = volumeLevel;
        if (currentPlayer != null) {
            currentPlayer.setVolume(volumeLevel);
        }
    }

    @Override
    public void setMute(boolean mute) {

    }

    @Override
    public void setPlaybackParamsValue(String value, int index) {
        if (currentPlayer != null) {
            currentPlayer.setFilePath(value, index);
        }
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
        currentPlayer.setStreamMuted(screenOn);
    }

    @Override
    public void setSkipSilence(boolean skipSilence) {
        currentPlayer.setSkipSilence(skipSilence);
    }

    /**
     * Clears prepared, then builds a MediaSource from the path, the optional audio type info and
     * both positions. Callers pass 0 for positions they do not set: setDataSource(path) passes 0
     * and 0, and playFrom passes startPosition and 0.
     */
    public void setDataSourcePath(String path, AudioTypeInfo audioTypeInfo, long startPosition, long endPosition) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setDataSource: path = " + path + ", audioTypeInfo = " + audioTypeInfo);
        }
        prepared = false;
        MediaSource mediaSource = new MediaSource.MediaSourceBuilder().setPath(path).setAudioTypeInfo(audioTypeInfo).setStartPosition(startPosition).setEndPosition(endPosition).build();
        currentPlayer.setMediaSource(mediaSource);
    }

    /**
     * Works like setDataSourcePath but with a PlayStream; in debug builds the log calls
     * stream.getFileKey(), so stream must not be null there.
     */
    public void setDataSourceStream(PlayStream stream, AudioTypeInfo audioTypeInfo, long startPosition, long endPosition) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setDataSource: stream.getFileKey = " + stream.getFileKey() + ", audioTypeInfo = " + audioTypeInfo);
        }
        prepared = false;
        MediaSource mediaSource = new MediaSource.MediaSourceBuilder().setPlayStream(stream).setAudioTypeInfo(audioTypeInfo).setStartPosition(startPosition).setEndPosition(endPosition).build();
        currentPlayer.setMediaSource(mediaSource);
    }

    public void setMediaSource(MediaSource mediaSource) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setMediaSource, mediaSource: " + mediaSource);
        }
        // Clears prepared the same way as the path and stream forms.
        prepared = false;
        currentPlayer.setMediaSource(mediaSource);
    }

    @Override
    public void setDataSource(String path) {
        setDataSourcePath(path, null, 0, 0);
    }

    @Override
    public void setDataSourceWithType(String path, AudioTypeInfo info) {
        setDataSourcePath(path, info, 0, 0);
    }

    /**
     * Unlike the other setDataSource forms, this goes straight to the wrapper and leaves prepared
     * unchanged.
     */
    @Override
    public void setDataSource(String value, int index) {
        currentPlayer.setDataSourceInternal(value, index);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (currentPlayer != null) {
            currentPlayer.setDisplay(holder);
        }
    }

    /**
     * Stores the flag so setDolbyEnabled can reapply it, then pushes it to the current wrapper
     * only; the other wrapper receives it when it is switched to.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setPlayWhenReady: " + playWhenReady);
        }
        this.playWhenReady = playWhenReady;
        if (this.currentPlayer != null) {
            this.currentPlayer.setPlayWhenReady(playWhenReady);
        }
    }

    public void addVisualizerListener(IKGVisualizerListener listener) {
        visualizerListeners.add(listener);
    }

    public void removeVisualizerListener(IKGVisualizerListener listener) {
        visualizerListeners.remove(listener);
    }

    @Override
    public void setFullScreen(boolean fullscreen) {
        if (currentPlayer != null) {
            currentPlayer.setStereo(fullscreen);
        }
    }

    @Override
    public void setFirstFrameListener(PlayController.OnFirstFrameRenderListener listener) {
        currentPlayer.setOnFirstFrameRenderListener(listener);
    }

    /**
     * Synchronized together with destroyFadePlayer and isFadeActive. Turning fading on builds the
     * controller over the current wrapper's player. Turning it off releases the controller and
     * reapplies the stored volume, which also clears volumeFadePending.
     */
    public synchronized void setFadeInAndOut(boolean fadeInAndOut) {
        if (KGLog.DEBUG) {
            KGLog.i(logTag, "setPlayerFadeInAndOut: fadeInAndOut: " + fadeInAndOut);
        }
        this.fadeInAndOut = fadeInAndOut;
        if (fadeInAndOut) {
            createFadePlayer();
        } else {
            destroyFadePlayer();
            restoreVolume();
        }
    }

    public void createFadePlayer() {
        if (KGLog.DEBUG) {
            KGLog.i(logTag, "createPlayerFadeInAndOut");
        }
        // An existing controller is kept, so after setDolbyEnabled or initPlayer it still refers
        // to the player it was built with.
        if (fadePlayer == null) {
            fadePlayer = new FadeController(ContextProvider.get().getContext(), currentPlayer.getPlayer());
        }
    }

    public synchronized void destroyFadePlayer() {
        if (KGLog.DEBUG) {
            KGLog.i(logTag, "destroyPlayerFadeInAndOut");
        }
        if (fadePlayer != null) {
            fadePlayer.release();
            fadePlayer = null;
        }
    }

    /**
     * Needs both the flag and an instance; a controller created by startFade while fadeInAndOut is
     * false does not make this true.
     */
    public synchronized boolean isFadeActive() {
        return fadeInAndOut && fadePlayer != null;
    }

    /**
     * Creates the controller on demand, so a fade can start even when fadeInAndOut is false;
     * customDuration is passed through unchanged.
     */
    public void startFade(int fadeType, FadeController.FadeListener listener, long customDuration) {
        if (KGLog.DEBUG) {
            KGLog.i(logTag, "startPlayerFade, fadeType: " + fadeType);
        }
        if (fadePlayer == null) {
            createFadePlayer();
        }
        fadePlayer.start(fadeType, listener, customDuration);
    }

    /**
     * Sends volume through setSpeedRatio, which writes the same value back into volume, then
     * clears the pending flag.
     */
    public void restoreVolume() {
        setSpeedRatio(volume);
        this.volumeFadePending = false;
    }

    public boolean isDolbyActive() {
        // Compares by identity; returns false when there is no wrapper.
        return currentPlayer != null ? (currentPlayer == dolbyPlayer) : false;
    }

    /**
     * Points currentPlayer at one wrapper or the other without stopping the old one or moving its
     * source. Only playWhenReady is reapplied; volume, effects, routing targets and the visualizer
     * listener are not moved to the newly current wrapper here.
     */
    public void setDolbyEnabled(boolean enableDolby) {
        if (KGLog.DEBUG) {
            if (currentPlayer != null) {
                KGLog.d(logTag, "enableDolbyPlayer-> " + enableDolby);
            }
        }
        currentPlayer = enableDolby ? dolbyPlayer : kgPlayer;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(playWhenReady);
        }
        if (KGLog.DEBUG) {
            if (currentPlayer != null) {
                KGLog.d(logTag, "current playerType = " + currentPlayer.getPlayerKind());
            }
        }
    }

    /**
     * Registers the relay listener on the wrapper that is current now and returns
     * enableVisualizer's result; after a wrapper switch, this must be called again before the new
     * wrapper delivers data.
     */
    public int setVisualizerParams(boolean enableWaveformCapture, boolean enableFftCapture) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setKGVisualizerEnabled, openWave:" + enableWaveformCapture + " openFft:" + enableFftCapture);
        }
        currentPlayer.setVisualizerListener(visualizerListener);
        return currentPlayer.enableVisualizer(enableWaveformCapture, enableFftCapture);
    }

    /**
     * Returns null unless the current wrapper holds an ExtendedPlayer.
     */
    public byte[] processFrame(byte[] srcData, byte[] dstData) {
        if (currentPlayer != null && (currentPlayer.getPlayer() instanceof ExtendedPlayer)) {
            BasePlayer mediaPlayer = currentPlayer.getPlayer();
            if (mediaPlayer != null) {
                return ((ExtendedPlayer) mediaPlayer).processFrame(srcData, dstData);
            }
        }
        return null;
    }

    @Override
    public void setVideoTarget(Object target) {
        if (currentPlayer != null) {
            currentPlayer.setExtra(target);
        }
    }

    @Override
    public void setEffectMode(int mode) {
        currentPlayer.setEffectMode(mode);
    }

    @Override
    public void setEffectType(int type) {
        currentPlayer.setEffectType(type);
    }

    @Override
    public void setVoiceMoveStep(int step) {
        if (KGLog.DEBUG) {
            KGLog.d(logTag, "setVoiceMoveStep -> " + step);
        }
        currentPlayer.setVoiceMoveStep(step);
    }

    /** Whether the source has played to its end. */
    @Override
    public boolean isEnded() {
        return isCompleted();
    }

    /** Plays the file from startPosition to endPosition (milliseconds). */
    @Override
    public void playRange(String path, long startPosition, long endPosition) {
        // Makes the same call as playSegment(String, long, long).
        setDataSourcePath(path, null, startPosition, endPosition);
    }

    /** The buffer ahead of the play position, in seconds. */
    @Override
    public void setBufferSize(int bufferSeconds) {
        if (currentPlayer != null) {
            // Converts seconds to milliseconds, e.g. 5 becomes 5000; int overflow starts at
            // 2147484 seconds, which gives a negative value.
            currentPlayer.setBufferDuration(bufferSeconds * 1000);
        }
    }

    /** Mirrored video; the player renders no mirrored picture, so this changes nothing. */
    @Override
    public void setMirror(boolean mirror) {
    }

    /** Passes a named option to the player as its extra data ("name=value"). */
    @Override
    public void setOption(String name, int value) {
        if (currentPlayer != null) {
            // e.g. name "rate" with value 2 is passed as the string "rate=2".
            currentPlayer.setExtra(name + "=" + value);
        }
    }

    /** Loads an effect's source file into the player (as setPlaybackParamsValue does). */
    @Override
    public void setEffectSource(String path, int index) {
        setPlaybackParamsValue(path, index);
    }

    /**
     * Sets the playback rate (1.0 is normal speed) and the playback volume together.
     */
    @Override
    public void setPlaybackParams(float rate, int volume) {
        // The int volume goes to setPlaybackVolume and is separate from the float volume field
        // that restoreVolume reapplies; with no wrapper, neither value is kept.
        if (currentPlayer != null) {
            currentPlayer.setPlaybackRate(rate);
            currentPlayer.setPlaybackVolume(volume);
        }
    }

    public void setBypassMode(boolean bypassMode) {

    }
}
