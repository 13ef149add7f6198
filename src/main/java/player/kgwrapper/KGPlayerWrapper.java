/*
 * Wraps one player engine behind two message loops. Control calls such as prepare, play, pause,
 * seekTo and release post MSG_* codes to playbackHandler, and handleMessage runs the matching
 * *Internal method on the playback thread, while most plain setters and getters call the player
 * directly on the caller's thread. Engine callbacks flow the other way: they become EVENT_*
 * messages on eventHandler, which handleEventMessage dispatches to the PlaybackListener. The
 * constructor picks a SoundPlayer or a natively backed ExtendedPlayer and records which one in
 * playerKind. The paused, playWhenReady and released fields are shared across threads, and
 * releaseAndWait blocks on this object's monitor until the playback thread sets released.
 */
package player.kgwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.KGVisualizer;
import com.zaltatro.common.player.kugouplayer.LibraryManager;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.IKGVisualizerListener;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.Supplier;

import java.util.Arrays;

import androidx.annotation.RequiresApi;
import app.player2.PlaybackListener;

/**
 * Serves as the Handler.Callback for playbackHandler, so handleMessage below runs on the playback
 * looper.
 */
public class KGPlayerWrapper implements Handler.Callback {

    /**
     * Appending the identity hash code keeps log lines from several wrappers apart.
     */
    public final String TAG = "KGPlayerWrapper" + hashCode();

    /**
     * Engine chosen in the constructor, whose every branch leaves it non-null, falling back to
     * SoundPlayer when the native engine cannot be made.
     */
    public BasePlayer player;

    public final PlaybackListener listener;
    /**
     * Handler on the caller-supplied event looper; every listener callback is delivered on that
     * looper through handleEventMessage.
     */
    public final Handler eventHandler;

    /**
     * EVENT_* codes travel only on eventHandler, so their values need not differ from the MSG_*
     * codes.
     */
    public static final int EVENT_PREPARED = 1001;
    public static final int EVENT_BUFFERING_START = 1002;   //开始缓冲
    public static final int EVENT_BUFFERING_UPDATE = 1003;
    public static final int EVENT_BUFFERING_END = 1004;     //结束缓冲
    public static final int EVENT_PLAY = 1005;              //开始播放（底层通知）
    public static final int EVENT_RESUMED = 1006;
    public static final int EVENT_PAUSE = 1007;             //暂停（底层通知）
    public static final int EVENT_VIDEO_SIZE_CHANGED = 1008;
    public static final int EVENT_SEEK_COMPLETE = 1009;
    public static final int EVENT_COMPLETION = 1010;
    public static final int EVENT_ERROR = 1011;
    public static final int EVENT_FIRST_FRAME = 1012;
    public static final int EVENT_INFO = 1013;

    /**
     * MSG_* codes travel on playbackHandler; MSG_RESERVED has no case in handleMessage, so a
     * message carrying it is reported as unhandled.
     */
    public static final int MSG_PREPARE   = 0;
    public static final int MSG_RESERVED  = 1;
    public static final int MSG_START     = 2;
    public static final int MSG_PAUSE     = 3;
    public static final int MSG_STOP      = 4;
    public static final int MSG_PLAY      = 5;
    public static final int MSG_RESET     = 6;
    public static final int MSG_SEEK      = 7;
    public static final int MSG_RELEASE   = 8;
    public static final int MSG_SET_PITCH = 9;
    public static final int MSG_SET_PLAY_WHEN_READY = 10;
    public static final int MSG_SET_AUDIO_ENABLED = 11;
    public static final int MSG_SET_MEDIA_SOURCE = 12;
    public static final int MSG_SET_AUDIO_OUTPUT = 13;
    public static final int MSG_SET_DISPLAY = 14;

    /**
     * Longest time, in milliseconds, that releaseAndWait blocks for the playback thread to finish
     * releasing.
     */
    public final long timeoutMs = 1000;

    /**
     * Non-null only when the wrapper started its own thread; releaseInternal quits it, and
     * releaseAndWait checks whether it is still alive.
     */
    public HandlerThread playbackThread;
    public final Handler playbackHandler;

    /**
     * Player type 0 means the native engine is tried first.
     */
    public KGPlayerWrapper(Looper playbackLooper, Looper eventLooper, PlaybackListener listener) {
        this(0, playbackLooper, eventLooper, listener);
    }

    public KGPlayerWrapper(int playerType, Looper playbackLooper, Looper eventLooper, PlaybackListener listener) {
        // With no looper given, a dedicated thread at audio priority is started, so engine
        // commands run off the caller's thread.
        if (playbackLooper == null) {
            playbackThread = new HandlerThread("kgPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
            playbackThread.start();
            playbackLooper = playbackThread.getLooper();
        }
        // Passing this as the callback routes every playback message to handleMessage.
        playbackHandler = new Handler(playbackLooper, this);

        this.listener = listener;
        // A separate lambda handles event messages, so event and playback codes never reach the
        // same dispatch method.
        eventHandler = new Handler(eventLooper, msg -> handleEventMessage(msg));

        // Type 1 forces the plain SoundPlayer. Any other value tries the native library and then
        // ExtendedPlayer, and each failure path falls back to SoundPlayer, so playerKind ends as 0
        // only when an ExtendedPlayer was made.
        if(playerType == 1) {
            player = new SoundPlayer();
            this.playerKind = 1;
        } else {
            boolean isLibraryLoaded = LibraryManager.loadLibrary();
            if(isLibraryLoaded) {
                player = ExtendedPlayer.create();
                // create may return null even after the library loads, hence this second fallback.
                if (player != null) {
                    this.playerKind = 0;
                } else {
                    player = new SoundPlayer();
                    this.playerKind = 1;
                }
            } else {
                player = new SoundPlayer();
                this.playerKind = 1;
            }
        }

        // The listener runs on whatever thread the engine calls back on, so it only posts messages
        // or reads state and never calls the PlaybackListener itself.
        BasePlayer.PlayerListener playerListener = new BasePlayer.PlayerListener() {
            @Override
            public void onPrepared(BasePlayer mediaPlayer) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onPrepared");
                }

                // EVENT_PREPARED is queued before handlePrepared posts MSG_START, so it sits on
                // the event queue ahead of anything the start later posts.
                getEventHandler(KGPlayerWrapper.this).sendEmptyMessage(EVENT_PREPARED);

                handlePrepared();
            }

            @Override
            public void onBufferingUpdate(BasePlayer iMediaPlayer, int percent) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onBufferingUpdate, percent: " + percent);
                }
                // The percentage is boxed into obj; handleEventMessage casts it back to int.
                getEventHandler(KGPlayerWrapper.this).obtainMessage(EVENT_BUFFERING_UPDATE, percent).sendToTarget();
            }

            @Override
            public void onVideoSizeChanged(BasePlayer iMediaPlayer, int width, int height) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onVideoSizeChanged:" + width + ";"
                            + height);
                }
                // Width and height ride in arg1 and arg2.
                getEventHandler(KGPlayerWrapper.this).obtainMessage(EVENT_VIDEO_SIZE_CHANGED, width, height).sendToTarget();
            }

            @Override
            public void onSeekComplete(BasePlayer mediaPlayer) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onSeekComplete, isPrepared(): " + isPrepared2());
                }
                // Seek completions reported while the player is not prepared are dropped.
                if (isPrepared2()) {
                    getEventHandler(KGPlayerWrapper.this).sendEmptyMessage(EVENT_SEEK_COMPLETE);
                }
            }

            @Override
            public void onError(BasePlayer mediaPlayer, int what, int extra) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onError what = " + what + ", extra = " + extra);
                }
                // The engine's what and extra codes pass through unchanged as arg1 and arg2.
                getEventHandler(KGPlayerWrapper.this).obtainMessage(EVENT_ERROR, what, extra).sendToTarget();
            }

            @Override
            public void onCompletion(BasePlayer mediaPlayer) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onCompletion");
                }
                getEventHandler(KGPlayerWrapper.this).sendEmptyMessage(EVENT_COMPLETION);
            }

            @Override
            public void onInfoBytes(BasePlayer mediaPlayer, int what, int extra, byte[] data) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onInfo what = " + what + ", extra = " + extra + ", data = " + Arrays.toString(data));
                }
                // The byte payload is only logged; the event carries an empty string in its place.
                notifyInfo(KGPlayerWrapper.this, what, extra, "");
            }

            @Override
            public void onInfoText(BasePlayer mediaPlayer, int what, int extra, String data) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onInfo what = " + what + ", extra = " + extra + ", data = " + data);
                }
                // The engine's what becomes postPlayerEvent's type and extra becomes its what, so
                // one code table serves all three info callbacks.
                notifyInfo(KGPlayerWrapper.this, what, extra, data);
            }

            @Override
            public void onInfo(BasePlayer mediaPlayer, int what, int extra) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onInfo what = " + what + ", extra = " + extra);
                }
                notifyInfo(KGPlayerWrapper.this, what, extra, "");
            }
        };
        // Registered last, after the constructor has settled which engine player holds.
        this.player.setPlayerListener(playerListener);
    }

    // type 0: buffering start, type 1: buffering end, type 2: player state events
    private void postPlayerEvent(int type, int what, String data) {
        // Example: type 2 with what 6 posts EVENT_PAUSE; type 2 with what 7 and data "x" posts
        // EVENT_INFO with arg1 2, arg2 7 and obj "x"; type 3 reaches the outer default and yields
        // the same EVENT_INFO layout.
        switch (type) {
            case 0:
                eventHandler.sendEmptyMessage(EVENT_BUFFERING_START);
                break;
            case 2:
                switch (what) {
                    case 5:
                        eventHandler.sendEmptyMessage(EVENT_PLAY);
                        break;
                    case 6:
                        eventHandler.sendEmptyMessage(EVENT_PAUSE);
                        break;
                    case 8:
                        eventHandler.sendEmptyMessage(EVENT_FIRST_FRAME);
                        break;
                    default:
                        eventHandler.obtainMessage(EVENT_INFO, type, what, data).sendToTarget();
                        break;
                }
                break;
            case 1:
                eventHandler.sendEmptyMessage(EVENT_BUFFERING_END);
                break;
            default:
                eventHandler.obtainMessage(EVENT_INFO, type, what, data).sendToTarget();
                break;
        }
    }

    /**
     * The synchronized modifier gives the monitor that wait needs, and wait releases it so
     * releaseInternal's synchronized block can set the flag and call notifyAll. The condition is
     * checked before the first wait, so a flag that is already set returns at once.
     */
    private synchronized void waitUntil(Supplier<Boolean> condition, final long timeoutMs) {
        long deadlineMs = SystemClock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        boolean interruptedUnexpectedly = false;
        while (!condition.get() && remainingMs > 0) {
            try {
                wait(remainingMs);
            } catch (InterruptedException e) {
                interruptedUnexpectedly = true;
            }
            // Remaining time is recomputed from a fixed deadline, so an early or spurious wake
            // waits out only the rest: with 1000 ms and a wake at 300 ms, the next wait is about
            // 700 ms.
            remainingMs = deadlineMs - SystemClock.elapsedRealtime();
        }
        // An interrupt does not end the wait early; it is remembered and re-raised on the way out,
        // so callers still see the thread's interrupt status.
        if (interruptedUnexpectedly) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Reports false whatever player is in use.
     */
    public boolean isSupported() {
        return false;
    }

    public int getPlayerKind() {
        return playerKind;
    }

    /**
     * 0 for ExtendedPlayer and 1 for SoundPlayer, as set in the constructor.
     */
    public int playerKind;

    private boolean isPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Written on the playback thread through MSG_SET_PLAY_WHEN_READY and read in handlePrepared;
     * it starts true, so a prepared player starts unless told otherwise.
     */
    public boolean playWhenReady = true;

    /**
     * Static helpers like this one let the anonymous engine listener reach wrapper members by
     * passing the wrapper explicitly.
     */
    public static void notifyInfo(KGPlayerWrapper wrapper, int type, int what, String data) {
        wrapper.postPlayerEvent(type, what, data);
    }

    public static Handler getEventHandler(KGPlayerWrapper wrapper) {
        return wrapper.eventHandler;
    }

    public static String getTag(KGPlayerWrapper wrapper) {
        return wrapper.TAG;
    }

    public static IKGVisualizerListener getVisualizerListener(KGPlayerWrapper wrapper) {
        return wrapper.visualizerListener;
    }

    /**
     * Each case checks listener for null because the constructor accepts a null listener; events
     * are then consumed with no callback.
     */
    private boolean handleEventMessage(Message message) {

        try {
            switch (message.what) {
                case EVENT_PREPARED:
                    if (this.listener != null) {
                        this.listener.onPrepared();
                    }
                    break;
                case EVENT_BUFFERING_START:
                    if (this.listener != null) {
                        this.listener.onBufferingStart();
                    }
                    break;
                case EVENT_BUFFERING_END:
                    if (this.listener != null) {
                        this.listener.onBufferingEnd();
                    }
                    break;
                case EVENT_BUFFERING_UPDATE:
                    if (this.listener != null) {
                        // obj holds the boxed Integer from onBufferingUpdate; any other type
                        // throws here and lands in the catch below.
                        this.listener.onBufferingUpdate((int)message.obj);
                    }
                    break;
                case EVENT_PLAY:
                    if (this.listener != null) {
                        this.listener.onPlay();
                    }
                    break;
                case EVENT_PAUSE:
                    if (this.listener != null) {
                        this.listener.onPause();
                    }
                    break;
                case EVENT_RESUMED:
                    if (this.listener != null) {
                        this.listener.onStopped();
                    }
                    break;
                case EVENT_VIDEO_SIZE_CHANGED:
                    if (this.listener != null) {
                        this.listener.onSeekStart(message.arg1, message.arg2);
                    }
                    break;
                case EVENT_SEEK_COMPLETE:
                    if (this.listener != null) {
                        this.listener.onSeekComplete();
                    }
                    break;
                case EVENT_COMPLETION:
                    if (this.listener != null) {
                        this.listener.onCompletion();
                    }
                    break;
                case EVENT_ERROR:
                    if (this.listener != null) {
                        this.listener.onProgress(message.arg1, message.arg2);
                    }
                    break;
                case EVENT_FIRST_FRAME:
                    if (this.listener != null) {
                        this.listener.onReleased();
                    }
                    break;
                case EVENT_INFO:
                    if (this.listener != null) {
                        this.listener.onFailed(message.arg1, message.arg2, (String)message.obj);
                    }
                    break;
                // Unknown codes return false, so the Handler treats them as unhandled.
                default:
                    return false;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (KGLog.DEBUG)
                KGLog.d(TAG, "playStateHandler#handleMessage error: " + throwable.getLocalizedMessage());
        }

        return true;
    }

    /**
     * Direct setters like this call the engine on the caller's thread, not through
     * playbackHandler, so they can interleave with commands still queued on the playback thread.
     */
    public void setContext(Context context, int flags) {
        player.setContext(context, flags);
    }

    public void setSpatialAudio(boolean isSpatialAudio) {
        if (player != null) {
            player.setSpatialAudio(isSpatialAudio);
        }
    }

    public void setDataSourceInternal(String source, int sourceType) {
        if (player != null) {
            player.setDataSource(source, sourceType);
        }
    }

    public void setAudioSink(String dataSource) {
        // Only the native engine accepts an audio sink; with SoundPlayer the call does nothing.
        if (player instanceof ExtendedPlayer) {
            ((ExtendedPlayer) player).setAudioSink(dataSource);
        }
    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        // Posted rather than applied directly, so the surface is set on the playback thread in
        // order with other queued commands.
        playbackHandler.obtainMessage(MSG_SET_DISPLAY, surfaceHolder).sendToTarget();
    }

    public boolean isNativeReady() {
        // False without a player; otherwise the engine's own readiness decides.
        return player != null && player.isNativeReady();
    }

    public void setVolumeMode(int mode) {
        player.setVolumeMode(mode);
    }

    public void setStreamMuted(boolean mute) {
        if (player != null) {
            player.setStreamMuted(mute);
        }
    }

    public void setSkipSilence(boolean isSkipSilence) {
        if (player != null) {
            player.setSkipSilence(isSkipSilence);
        }
    }

    public void setStereo(boolean isStereo) {
        if (player != null) {
            player.setStereo(isStereo);
        }
    }

    public void setStereoVolume(float leftVolume, float rightVolume) {
        player.setStereoVolume(leftVolume, rightVolume);
    }

    public void setFilePath(String source, int sourceType) {
        player.setFilePath(source, sourceType);
    }

    public void setAudioOutput(int output) {
        // Boxed so handleMessage can unbox it with an int cast.
        playbackHandler.obtainMessage(MSG_SET_AUDIO_OUTPUT, Integer.valueOf(output)).sendToTarget();
    }

    public void setAudioOutputInternal(int output) {
        player.setAudioOutput(output);
    }

    public void setAudioSessionId(int sessionId) {
        player.setAudioSessionId(sessionId);
    }

    public int getAudioTrack() {
        if (player != null) {
            return player.getAudioTrack();
        }
        else {
            // -1 marks the absence of a player.
            return -1;
        }
    }

    public void selectAudioTrack(int audioTrack) {
        if (player != null) {
            int ret = player.selectAudioTrack(audioTrack);
            if (KGLog.DEBUG)
                KGLog.d(TAG, String.format("selectAudioTrack: audioTrack = [%d] ret = [%d]", audioTrack, ret));
        }
    }

    public void setPreferredDevice(int deviceId) {
        if (player != null) {
            player.setPreferredDevice(deviceId);
        }
        else {
            if (KGLog.DEBUG)
                KGLog.d(TAG, "setPreferredDevice: kgPlayer is null");
        }
    }

    public int enableVisualizer(boolean captureWaveForm, boolean captureFft) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "setKGVisualizerEnabled, openWave:" + captureWaveForm + " openFft:" + captureFft);
        // The callbacks look up visualizerListener on every capture, so a listener set later with
        // setVisualizerListener takes effect without enabling the visualizer again.
        if (isNativeReady()) {
            return ((ExtendedPlayer) player).setVisualizerEnabled(new KGVisualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(KGVisualizer visualizer, byte[] data, int samplingRate, long timeMillis) {
                    if (getVisualizerListener(KGPlayerWrapper.this) != null)
                        getVisualizerListener(KGPlayerWrapper.this).onWaveFormDataCapture(data, samplingRate, timeMillis);
                }

                @Override
                public void onFftDataCapture(KGVisualizer visualizer, byte[] fft, int samplingRate, long timeMillis) {
                    if (getVisualizerListener(KGPlayerWrapper.this) != null)
                        getVisualizerListener(KGPlayerWrapper.this).onFftDataCapture(fft, samplingRate, timeMillis);
                }

                @Override
                public void onInfo(KGVisualizer visualizer, int event1, int event2, long timeUs) {
                    if (getVisualizerListener(KGPlayerWrapper.this) != null)
                        getVisualizerListener(KGPlayerWrapper.this).onInfo(event1, event2, timeUs);
                }
            }, captureWaveForm, captureFft);
        }
        // -1 comes back when the native player is not ready; otherwise the engine's own result is
        // returned.
        return -1;
    }

    public boolean addAudioEffect(final AudioEffect audioEffect) {
        if (player != null) {
            return player.addAudioEffect(audioEffect);
        }
        return false;
    }

    public boolean addSurface(final Surface argObj) {
        if (player != null) {
            return player.addSurface(argObj);
        }
        KGLog.w(TAG, "invokeMediaPlayerAddSurface kgPlayer is null");
        return false;
    }

    public boolean attachAudioEffect(AudioEffect effect, int priority) {
        if (player != null) {
            return player.attachAudioEffect(effect, priority);
        }
        return false;
    }

    public int getSessionId() {
        // 0 stands for no session when there is no player.
        return player != null ? this.player.getSessionId() : 0;
    }

    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        else {
            return 0;
        }
    }

    public int getVideoRotation() {
        if (player != null) {
            return player.getVideoRotation();
        }
        else {
            return 0;
        }
    }

    public void setPlaybackVolume(int volume) {
        if (player != null) {
            player.setPlaybackVolume(volume);
        }
    }

    public int getBufferedPosition() {
        // Before the player is prepared, the buffered position reads as 0, which also makes
        // getBufferPercent report 0.
        if (player != null && player.isPrepared()) {
            return player.getBufferedPosition();
        }
        else {
            return 0;
        }
    }

    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        else {
            return 0;
        }
    }

    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        else {
            return 0;
        }
    }

    public int getPlayMode() {
        if (player != null) {
            return player.getPlayMode();
        }
        // 1 is the fallback mode when there is no player.
        return 1;
    }

    public int getPlayStatus2() {
        if (player != null) {
            return player.getPlayStatus();
        }
        // Feeds pauseIfActive, which posts a pause for codes 0 through 5.
        return 0;
    }

    /**
     * The engine listener uses this to drop seek completions that arrive before preparation.
     */
    public boolean isPrepared2() {
        if (player != null) {
            return player.isPrepared();
        }
        return false;
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public boolean isBuffering() {
        if (player != null) {
            return player.isBuffering();
        }
        return false;
    }

    public boolean isLoading() {
        if (player != null) {
            return player.isLoading();
        }
        return false;
    }

    public boolean isSeekable() {
        if (player != null) {
            return player.isSeekable();
        }
        return false;
    }

    public boolean isLooping() {
        if (player != null) {
            return player.isLooping();
        }
        return false;
    }

    public int getDurationMs() {
        if (player != null) {
            return player.getDuration();
        }
        else {
            // -1 marks an unknown duration; getBufferPercent treats it, like 0, as unknown.
            return -1;
        }
    }

    public void setTrackIndex(int trackIndex) {
        if (player != null) {
            player.setTrackIndex(trackIndex);
        }
    }

    public double getPlaybackRate() {
        // 0.0 comes back for SoundPlayer, which has no rate query here.
        if (player instanceof ExtendedPlayer) {
            return ((ExtendedPlayer) player).getPlaybackRate();
        }

        return 0.0;
    }

    public void setPlayRange(int sampleRate, int channels, int start, int end) {
        player.setPlayRange(sampleRate, channels, start, end);
    }

    public void setMediaSource(MediaSource mediaSource) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "setMediaSource, mediaSource: " + mediaSource);
        playbackHandler.obtainMessage(MSG_SET_MEDIA_SOURCE, mediaSource).sendToTarget();
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public void setVolumeLevel(int volumeLevel, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolume, volumeLevel: " + volumeLevel + ", trackIndex: " + trackIndex);
        }
        player.setVolumeLevel(volumeLevel, trackIndex);
    }

    public void setVolumeDb(float volumeDb, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolume, db: " + volumeDb + ", trackIndex: " + trackIndex);
        }
        player.setVolumeDb(volumeDb, trackIndex);
    }

    public int[] getSpeedSetting() {
        // Returns the last pair saved with saveSpeed true, starting as {1, 1}; unlike
        // getPlaySpeed, it does not ask the engine.
        return playSpeed;
    }

    /**
     * Only ExtendedPlayer takes a speed, and only when both parts are positive. With saveSpeed
     * false the engine changes but getSpeedSetting keeps the older pair. Example: (3, 2, true)
     * stores {3, 2} and passes 3 and 2 to the engine, while (0, 2, true) changes nothing.
     */
    public void setPlaySpeed(int speedNum, int speedDen, boolean saveSpeed) {
        if (player != null
                && player instanceof ExtendedPlayer) {
            if (speedNum > 0 && speedDen > 0) {
                if (KGLog.DEBUG)
                    KGLog.i(TAG, "setPlaySpeed: num: " + speedNum + ", den: " + speedDen);
                if (saveSpeed) {
                    // A fresh array is made each time, so arrays returned earlier by
                    // getSpeedSetting keep their old values.
                    playSpeed = new int[]{speedNum, speedDen};
                }

                ((ExtendedPlayer) player).setPlaySpeed(speedNum, speedDen);
            }

            if (KGLog.DEBUG)
                KGLog.i(TAG, "setPlaySpeed invalid: num: " + speedNum + ", den: " + speedDen);
        }
    }

    /**
     * Picks one of the engine's preset speeds by index; only ExtendedPlayer has them.
     */
    public void setPlaySpeedIndex(int index) {
        if (player instanceof ExtendedPlayer) {
            ((ExtendedPlayer) player).setEngineSpeed(index);
        }
    }

    public int[] getPlaySpeed() {
        if (player != null && player instanceof ExtendedPlayer) {
            return ((ExtendedPlayer) player).getPlaySpeed();
        }
        // {1, 1} is the fallback when the native engine is absent.
        return new int[]{1, 1};
    }

    public void setBufferDuration(int bufferDurationMs) {
        player.setBufferDuration(bufferDurationMs);
    }

    /**
     * Only SoundPlayer takes a microsecond position; with ExtendedPlayer the call does nothing.
     */
    @RequiresApi(api = 23)
    public void setPositionUs(long positionUs) {
        if (player != null && player instanceof SoundPlayer) {
            ((SoundPlayer) player).setPositionUs(positionUs);
        }
    }

    public void setLoopMode(int repeatMode) {
        if (player != null) {
            player.setLoopMode(repeatMode);
        }
    }

    public void setAudioEnabled(boolean enabled) {
        // Boxed to Boolean; handleMessage unboxes it with a boolean cast.
        playbackHandler.obtainMessage(MSG_SET_AUDIO_ENABLED, enabled).sendToTarget();
    }

    public void setExtra(Object extra) {
        if (player != null) {
            player.setExtra(extra);
        }
    }

    public void setOnFirstFrameRenderListener(PlayController.OnFirstFrameRenderListener renderListener) {
        // An exception thrown by the engine here is printed rather than passed on to the caller.
        try {
            if (player instanceof ExtendedPlayer) {
                ((ExtendedPlayer) player).setOnFirstFrameRenderListener(renderListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshPlayer() {
        if (player != null) {
            player.refresh();
        }
    }

    public void pauseIfActive() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "getPlayStatus() = " + getPlayStatus2());
        // Statuses 0 through 5 post a pause, and any other status leaves playback alone. Each
        // comparison calls getPlayStatus2 again, so the status can change between checks.
        if (getPlayStatus2() == 0 ||
                getPlayStatus2() == 1 ||
                getPlayStatus2() == 2 ||
                getPlayStatus2() == 3 ||
                getPlayStatus2() == 4 ||
                getPlayStatus2() == 5) {
            pause();
        }
    }

    public void unmute() {
        // unmute and mute pass the full and silent ends, 1.0 and 0.0, to setVolume.
        setVolume(1.0F);
    }

    public void mute() {
        setVolume(0.0F);
    }

    public void setOutputLooper(Looper looper) {
        player.setOutputLooper(looper);
    }

    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setVisualizerListener(IKGVisualizerListener listener) {
        // Read on each visualizer capture, so replacing or clearing the listener takes effect
        // immediately.
        this.visualizerListener = listener;
    }

    public void setPlaybackRate(double speed) {
        if (player instanceof ExtendedPlayer) {
            ((ExtendedPlayer) player).setPlaybackRate(speed);
        }
    }

    public void setPitch (final int pitch) {
        // Boxed to Integer for the int cast in handleMessage.
        playbackHandler.obtainMessage(MSG_SET_PITCH, pitch).sendToTarget();
    }

    public void start3() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "start");
        // MSG_START leads to startInternal, which like playInternal calls player.start and clears
        // paused.
        playbackHandler.sendEmptyMessage(MSG_START);
    }

    public void stop() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "stop");
        playbackHandler.sendEmptyMessage(MSG_STOP);
    }

    public void play() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "play");
        playbackHandler.sendEmptyMessage(MSG_PLAY);
    }

    public void pause () {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "pause");
        playbackHandler.sendEmptyMessage(MSG_PAUSE);
    }

    public void seekTo(int msec) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "seekTo， ms： " + msec);
        // Negative positions are clamped to 0 later, in seekToInternal on the playback thread.
        playbackHandler.obtainMessage(MSG_SEEK, msec).sendToTarget();
    }

    public void prepare() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "prepare");
        playbackHandler.sendEmptyMessage(MSG_PREPARE);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "setPlayWhenReady， playWhenReady： " + playWhenReady);
        // The flag changes only when the playback thread handles this message, so a prepare that
        // completes before then still sees the old value.
        playbackHandler.obtainMessage(MSG_SET_PLAY_WHEN_READY, playWhenReady).sendToTarget();
    }

    /**
     * Set by pauseInternal and cleared by play, start, stop, reset and release; onNotStarted reads
     * it to decide whether to post EVENT_PAUSE after a prepare.
     */
    public boolean paused = false;
    public void pauseInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "pauseInternal");
        player.pause();
        paused = true;
    }

    public void setAudioEnabledInternal(boolean enabled) {
        player.setAudioEnabled(enabled);
    }

    public void setPlayWhenReadyInternal(boolean playWhen) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "setPlayWhenReadyInternal， playWhenReady： " + playWhen);
        this.playWhenReady = playWhen;
    }

    /**
     * Boxed for the Supplier that waitUntil polls.
     */
    private Boolean getReleasedFlag() {
        return released;
    }

    /**
     * Set under the monitor in releaseInternal; once it is true, releaseAndWait returns true at
     * once without posting.
     */
    public boolean released;
    /**
     * Posts MSG_RELEASE and blocks up to timeoutMs for the playback thread to finish, returning
     * whether the release completed. Called on the playback thread itself, it cannot see the
     * release happen, because MSG_RELEASE only runs after this returns, so it waits the full
     * timeout and returns false.
     */
    public synchronized boolean releaseAndWait() {
        boolean result = false;
        // If the wrapper's own thread has already died, a posted message would never run, so the
        // release counts as done.
        if (this.released || (this.playbackThread != null && !this.playbackThread.isAlive())) {
            result = true;
        }else {
            playbackHandler.sendEmptyMessage(MSG_RELEASE);
            waitUntil(() -> getReleasedFlag(), timeoutMs);
            // False after a timeout; the flag is read under the monitor that releaseInternal sets
            // it under.
            result = this.released;
        }
        return result;
    }

    public void releaseInternal() {
        // The engine is released before the thread quits; when the wrapper owns the thread,
        // quitting it also drops any commands still queued behind MSG_RELEASE.
        player.release();
        if (playbackThread != null) {
            playbackThread.quit();
        }
        // Setting the flag and notifying under the monitor wakes a releaseAndWait blocked in
        // waitUntil.
        synchronized (this) {
            released = true;
            notifyAll();
        }
        paused = false;
    }

    /**
     * Saved speed pair for getSpeedSetting, {1, 1} until setPlaySpeed saves one.
     */
    public int[] playSpeed = new int[]{1,1};
    public void setPitchInternal(int pitch) {
        player.setPitch(pitch);
    }

    public void playInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "playInternal");
        player.start();
        this.paused = false;
    }

    public void reset() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "reset");
        playbackHandler.sendEmptyMessage(MSG_RESET);
    }

    public void resetInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "resetInternal");
        player.reset();
        this.paused = false;
    }

    public void stopInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "stopInternal");
        // Unlike pauseInternal and playInternal, this tolerates a missing player, and in that case
        // paused stays as it was.
        if (player != null) {
            player.stop();
            this.paused = false;
        }
    }

    public BasePlayer getPlayer() {
        return this.player;
    }

    public void startInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "startInternal");
        if (player != null) {
            player.start();
        }
        // paused clears even when there is no player.
        this.paused = false;
    }

    private void setDisplayInternal(SurfaceHolder surfaceHolder) {
        if (player != null) {
            player.setDisplay(surfaceHolder);
        }
    }

    public void setMediaSourceInternal(final MediaSource mediaSource) {
        if(KGLog.DEBUG)
            KGLog.d(TAG, "setMediaSourceInternal, mediaSource: " + mediaSource);

        // A non-empty path wins over in-memory data. With neither, no engine call is made and an
        // EVENT_ERROR with arg1 7 and arg2 404 is posted instead, reaching the listener through
        // handleEventMessage.
        if (!TextUtils.isEmpty(mediaSource.getPath()))
            player.setMediaPath(mediaSource.getPath(), mediaSource.getMediaType(), mediaSource.getStartOffset(), mediaSource.getLength());
        else if (mediaSource.getData() != null)
            player.setMediaData(mediaSource.getData(), mediaSource.getMediaType(), mediaSource.getStartOffset(), mediaSource.getLength());
        else
            eventHandler.obtainMessage(EVENT_ERROR, 7, 404).sendToTarget();
    }

    public void prepareInternal() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "prepareInternal");
        player.prepare();
    }

    public void seekToInternal(int msec) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "seekToInternal， ms： " + msec);
        // Negative targets become 0, so seekTo(-500) seeks to 0.
        if (msec <= 0) {
            msec = 0;
        }

        player.seekTo(msec);
    }

    /**
     * Reached from handlePrepared when playWhenReady is false; it posts EVENT_PAUSE only when
     * paused is set and the player is prepared, and otherwise sends nothing.
     */
    public void onNotStarted() {
        KGLog.d(TAG, "onNotStart");
        if (paused
                && player != null
                && player.isPrepared()
                && eventHandler != null) {
            KGLog.d(TAG, "onNotStart send onPause msg");
            eventHandler.sendEmptyMessage(EVENT_PAUSE);
        }
    }

    /**
     * Called from the engine's onPrepared callback after EVENT_PREPARED is queued; with
     * playWhenReady true it posts MSG_START instead of starting directly, so the start runs on the
     * playback thread in queue order.
     */
    public void handlePrepared() {
        KGLog.d(TAG, "onPrepared:" + isPlayWhenReady());
        if (isPlayWhenReady()) {
            start3();
        }
        else {
            onNotStarted();
        }
    }

    public IKGVisualizerListener visualizerListener;

    /**
     * Runs on the playback looper, and each command calls its *Internal counterpart. Object
     * payloads are cast back to the boxed types the posting methods used, so a message posted with
     * another type throws ClassCastException here.
     */
    @Override
    public boolean handleMessage(Message message) {

        switch (message.what) {
            case MSG_PREPARE:
                prepareInternal();
                break;
            case MSG_START:
                startInternal();
                break;
            case MSG_PAUSE:
                pauseInternal();
                break;
            case MSG_STOP:
                stopInternal();
                break;
            case MSG_PLAY:
                playInternal();
                break;
            case MSG_RESET:
                resetInternal();
                break;
            case MSG_SEEK:
                seekToInternal((int) message.obj);
                break;
            case MSG_RELEASE:
                releaseInternal();
                break;
            case MSG_SET_PITCH:
                setPitchInternal((int) message.obj);
                break;
            case MSG_SET_PLAY_WHEN_READY:
                setPlayWhenReadyInternal((boolean) message.obj);
                break;
            case MSG_SET_AUDIO_ENABLED:
                setAudioEnabledInternal((boolean) message.obj);
                break;
            case MSG_SET_MEDIA_SOURCE:
                setMediaSourceInternal((MediaSource) message.obj);
                break;
            case MSG_SET_AUDIO_OUTPUT:
                setAudioOutputInternal((int) message.obj);
                break;
            case MSG_SET_DISPLAY:
                setDisplayInternal((SurfaceHolder)message.obj);
                break;
            default:
                // Codes without a case, MSG_RESERVED among them, return false.
                return false;
        }

        return true;
    }

    public boolean isMuted() {
        return player != null && player.isMuted();
    }

    public boolean isCompleted() {
        return player != null && player.isCompleted();
    }

    public boolean isSeeking() {
        return player != null && player.isSeeking();
    }

    /** Buffered share of the media in percent; 0 while the duration is unknown. */
    public int getBufferPercent() {
        int duration = getDurationMs();
        if (duration <= 0) {
            return 0;
        }
        // Example: a duration of 200000 ms and 50000 ms buffered give 25. The long multiply keeps
        // buffered times above 21474836 ms from overflowing int, and the result is capped at 100.
        return (int) Math.min(100, getBufferedPosition() * 100L / duration);
    }

    public boolean removeAudioEffect(AudioEffect audioEffect) {
        // False when there is no player, without calling the engine.
        return player != null && player.removeAudioEffect(audioEffect);
    }

    public void setAudioContentType(int contentType) {
        if (player != null) {
            player.setAudioContentType(contentType);
        }
    }

    public void setAudioUsage(int usage) {
        if (player != null) {
            player.setAudioUsage(usage);
        }
    }

    /** Drops the display and surfaces the player draws on. */
    public void flush() {
        if (player != null) {
            player.flush();
        }
    }

    public void setEffectMode(int mode) {
        if (player != null) {
            player.setEffectMode(mode);
        }
    }

    public void setEffectType(int type) {
        if (player != null) {
            player.setEffectType(type);
        }
    }

    public void setEffectParams(int first, int second, boolean enabled) {
        if (player != null) {
            player.setEffectParams(first, second, enabled);
        }
    }

    public void setVoiceMoveStep(int step) {
        if (player != null) {
            player.setVoiceMoveStep(step);
        }
    }

    /** Bit rate of the current media in bits per second; 0 when unknown. */
    public int getBitrate() {
        return player != null ? player.getBitrate() : 0;
    }
}
