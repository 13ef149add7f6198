package player.kgwrapper;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Common player that the app drives through KGPlayerWrapper. It keeps the media, the settings and
 * the play state itself: the position runs with the clock while playing, and prepared, seek and
 * completion callbacks are posted to the output looper (or the caller's looper, else the main one).
 */
public abstract class BasePlayer {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_INITIALIZED = 1;
    public static final int STATUS_PREPARING = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_BUFFERING = 4;
    public static final int STATUS_PLAYING = 5;
    public static final int STATUS_PAUSED = 6;
    public static final int STATUS_STOPPED = 7;
    public static final int STATUS_COMPLETED = 8;

    /** Error "what" code reported when prepare is called without a media source. */
    public static final int ERROR_NO_SOURCE = 1;

    /** Receives every event of the player. */
    public interface PlayerListener {
        void onPrepared(BasePlayer player);

        void onBufferingUpdate(BasePlayer player, int percent);

        void onVideoSizeChanged(BasePlayer player, int width, int height);

        void onSeekComplete(BasePlayer player);

        void onError(BasePlayer player, int what, int extra);

        void onCompletion(BasePlayer player);

        void onInfoBytes(BasePlayer player, int what, int extra, byte[] data);

        void onInfoText(BasePlayer player, int what, int extra, String data);

        void onInfo(BasePlayer player, int what, int extra);
    }

    /** Receives only the prepared event. */
    public interface OnPreparedListener {
        void onPrepared(BasePlayer player);
    }

    private static int nextSessionId = 1;

    protected PlayerListener playerListener;
    protected Handler callbackHandler;
    protected Looper outputLooper;
    protected Context context;
    protected int contextFlags;

    protected String path;
    protected Object data;
    protected int sourceType;
    protected long startOffsetMs;
    protected long lengthMs;

    protected int status = STATUS_IDLE;
    protected boolean ready;
    /** Position in ms at the last start, pause or seek. */
    protected long basePositionMs;
    /** Clock time of the last start while playing. */
    protected long startedAtMs;
    protected double speed = 1.0;

    protected final int sessionId;
    protected int audioSessionId;
    protected int audioOutput;
    protected int audioStreamType;
    protected int preferredDevice;
    protected int audioTrack = 0;
    protected int trackIndex;
    protected int volumeMode;
    protected float volume = 1f;
    protected float leftVolume = 1f;
    protected float rightVolume = 1f;
    protected int playbackVolume = 100;
    protected final float[] trackVolumeDb = new float[8];
    protected final int[] trackVolumeLevel = new int[8];
    protected int pitch;
    protected int loopMode;
    protected int bufferDurationMs;
    protected int playRangeStart;
    protected int playRangeEnd;
    protected int sampleRate;
    protected int channels;
    protected boolean streamMuted;
    protected boolean skipSilence;
    protected boolean stereo = true;
    protected boolean spatialAudio;
    protected boolean audioEnabled = true;
    protected Object extra;
    protected volatile boolean seeking;
    protected int audioContentType;
    protected int audioUsage;
    protected int effectMode;
    protected int effectType;
    protected int effectParamFirst;
    protected int effectParamSecond;
    protected boolean effectParamEnabled;
    protected int voiceMoveStep;
    protected SurfaceHolder display;
    protected final List<Surface> surfaces = new ArrayList<>();
    protected final List<AudioEffect> effects = new ArrayList<>();

    private final Runnable completionCheck = this::checkCompletion;

    protected BasePlayer() {
        synchronized (BasePlayer.class) {
            sessionId = nextSessionId++;
        }
    }

    public void setPlayerListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    public void setContext(Context context, int flags) {
        this.context = context;
        this.contextFlags = flags;
    }

    /** Callbacks go to this looper from now on. */
    public synchronized void setOutputLooper(Looper looper) {
        this.outputLooper = looper;
        this.callbackHandler = null;
    }

    protected synchronized Handler handler() {
        if (callbackHandler == null) {
            Looper looper = outputLooper;
            if (looper == null) {
                looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            }
            callbackHandler = new Handler(looper);
        }
        return callbackHandler;
    }

    /** True once the player can take commands; this player needs no native part. */
    public boolean isNativeReady() {
        return true;
    }

    public void setDataSource(String source, int sourceType) {
        setMediaPath(source, sourceType, 0, 0);
    }

    public void setFilePath(String source, int sourceType) {
        setMediaPath(source, sourceType, 0, 0);
    }

    /** Sets a path or URL; length 0 plays to the end. */
    public synchronized void setMediaPath(String path, int mediaType, long startOffsetMs, long lengthMs) {
        this.path = path;
        this.data = null;
        setSource(mediaType, startOffsetMs, lengthMs);
    }

    /** Sets a data source (a stream); length 0 plays to the end. */
    public synchronized void setMediaData(Object data, int mediaType, long startOffsetMs, long lengthMs) {
        this.path = null;
        this.data = data;
        setSource(mediaType, startOffsetMs, lengthMs);
    }

    private void setSource(int mediaType, long startOffsetMs, long lengthMs) {
        handler().removeCallbacks(completionCheck);
        this.sourceType = mediaType;
        this.startOffsetMs = Math.max(0, startOffsetMs);
        this.lengthMs = Math.max(0, lengthMs);
        this.basePositionMs = this.startOffsetMs;
        this.ready = false;
        this.status = STATUS_INITIALIZED;
    }

    /** Prepares the source and posts onPrepared, or onError when no source is set. */
    public synchronized void prepare() {
        if (path == null && data == null) {
            post(() -> {
                if (playerListener != null) {
                    playerListener.onError(this, ERROR_NO_SOURCE, 0);
                }
            });
            return;
        }
        status = STATUS_PREPARING;
        post(() -> {
            synchronized (this) {
                if (status != STATUS_PREPARING) {
                    return;
                }
                status = STATUS_PREPARED;
                ready = true;
                learnLength();
            }
            onPreparedEvent();
        });
    }

    /** Called on the callback looper once the player is prepared. */
    protected void onPreparedEvent() {
        if (playerListener != null) {
            playerListener.onPrepared(this);
        }
    }

    public synchronized void start() {
        if (status == STATUS_PLAYING || !isPrepared()) {
            return;
        }
        if (status == STATUS_COMPLETED) {
            basePositionMs = startOffsetMs;
        }
        status = STATUS_PLAYING;
        startedAtMs = SystemClock.elapsedRealtime();
        scheduleCompletion();
        postState(STATUS_PLAYING);
    }

    /** Reports a play state change as the native player does: info of type 2 with the status. */
    private void postState(int state) {
        post(() -> {
            if (playerListener != null) {
                playerListener.onInfo(this, 2, state);
            }
        });
    }

    public synchronized void pause() {
        if (status != STATUS_PLAYING) {
            return;
        }
        basePositionMs = positionNow();
        status = STATUS_PAUSED;
        handler().removeCallbacks(completionCheck);
        postState(STATUS_PAUSED);
    }

    public synchronized void stop() {
        if (status == STATUS_PLAYING) {
            basePositionMs = positionNow();
        }
        handler().removeCallbacks(completionCheck);
        if (status != STATUS_IDLE) {
            status = STATUS_STOPPED;
        }
        ready = false;
    }

    /** Back to idle: the source is dropped, settings stay. */
    public synchronized void reset() {
        handler().removeCallbacks(completionCheck);
        path = null;
        data = null;
        startOffsetMs = 0;
        lengthMs = 0;
        basePositionMs = 0;
        ready = false;
        status = STATUS_IDLE;
    }

    public synchronized void release() {
        reset();
        playerListener = null;
        effects.clear();
        surfaces.clear();
        display = null;
    }

    /** Prepares the source again from the current position. */
    public synchronized void refresh() {
        if (path == null && data == null) {
            return;
        }
        long position = isPrepared() ? positionNow() : basePositionMs;
        handler().removeCallbacks(completionCheck);
        status = STATUS_INITIALIZED;
        ready = false;
        basePositionMs = position;
        prepare();
    }

    /** Moves to msec (from the start of the media) and posts onSeekComplete. */
    public synchronized void seekTo(int msec) {
        long target = Math.max(startOffsetMs, msec);
        long end = endMs();
        if (end > 0) {
            target = Math.min(target, end);
        }
        basePositionMs = target;
        if (status == STATUS_PLAYING) {
            startedAtMs = SystemClock.elapsedRealtime();
            scheduleCompletion();
        } else if (status == STATUS_COMPLETED) {
            status = STATUS_PAUSED;
        }
        seeking = true;
        post(() -> {
            seeking = false;
            if (playerListener != null) {
                playerListener.onSeekComplete(this);
            }
        });
    }

    protected long endMs() {
        return lengthMs > 0 ? startOffsetMs + lengthMs : 0;
    }

    protected synchronized long positionNow() {
        long position = basePositionMs;
        if (status == STATUS_PLAYING) {
            position += (long) ((SystemClock.elapsedRealtime() - startedAtMs) * speed);
        }
        long end = endMs();
        return end > 0 ? Math.min(position, end) : position;
    }

    private void scheduleCompletion() {
        Handler h = handler();
        h.removeCallbacks(completionCheck);
        long end = endMs();
        if (end > 0) {
            long delay = (long) Math.max(0, (end - positionNow()) / Math.max(speed, 0.01));
            h.postDelayed(completionCheck, delay);
        }
    }

    private void checkCompletion() {
        boolean restart = false;
        synchronized (this) {
            if (status != STATUS_PLAYING) {
                return;
            }
            long end = endMs();
            if (end <= 0) {
                return;
            }
            if (positionNow() < end) {
                scheduleCompletion();
                return;
            }
            if (loopMode != 0) {
                basePositionMs = startOffsetMs;
                startedAtMs = SystemClock.elapsedRealtime();
                restart = true;
            } else {
                basePositionMs = end;
                status = STATUS_COMPLETED;
            }
        }
        if (restart) {
            scheduleCompletion();
        } else if (playerListener != null) {
            playerListener.onCompletion(this);
        }
    }

    protected void post(Runnable r) {
        handler().post(r);
    }

    public int getCurrentPosition() {
        return (int) positionNow();
    }

    /** Length of the media in ms, or -1 while unknown. */
    public int getDuration() {
        learnLength();
        return lengthMs > 0 ? (int) (startOffsetMs + lengthMs) : -1;
    }

    /** Buffered up to the end once prepared: the whole source is at hand. */
    public int getBufferedPosition() {
        int duration = getDuration();
        return duration > 0 ? duration : getCurrentPosition();
    }

    public int getPlayStatus() {
        return status;
    }

    /** 1 for audio and 2 for video (a display or surface is set). */
    public int getPlayMode() {
        return display != null || !surfaces.isEmpty() ? 2 : 1;
    }

    public synchronized boolean isPrepared() {
        return ready && status >= STATUS_PREPARED && status <= STATUS_COMPLETED
                && status != STATUS_STOPPED;
    }

    public boolean isPlaying() {
        return status == STATUS_PLAYING;
    }

    public boolean isBuffering() {
        return status == STATUS_BUFFERING;
    }

    public boolean isLoading() {
        return status == STATUS_PREPARING;
    }

    public boolean isSeekable() {
        return isPrepared();
    }

    public boolean isLooping() {
        return loopMode != 0;
    }

    /** Marks the player ready to start (set when its prepared event has been handled). */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setStereoVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public void setPlaybackVolume(int volume) {
        this.playbackVolume = volume;
    }

    public void setVolumeLevel(int volumeLevel, int trackIndex) {
        if (trackIndex >= 0 && trackIndex < trackVolumeLevel.length) {
            trackVolumeLevel[trackIndex] = volumeLevel;
        }
    }

    public void setVolumeDb(float volumeDb, int trackIndex) {
        if (trackIndex >= 0 && trackIndex < trackVolumeDb.length) {
            trackVolumeDb[trackIndex] = volumeDb;
        }
    }

    public void setVolumeMode(int mode) {
        this.volumeMode = mode;
    }

    public void setStreamMuted(boolean mute) {
        this.streamMuted = mute;
    }

    public void setSkipSilence(boolean skipSilence) {
        this.skipSilence = skipSilence;
    }

    public void setStereo(boolean stereo) {
        this.stereo = stereo;
    }

    public void setSpatialAudio(boolean spatialAudio) {
        this.spatialAudio = spatialAudio;
    }

    public void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    public void setAudioOutput(int output) {
        this.audioOutput = output;
    }

    public void setAudioSessionId(int sessionId) {
        this.audioSessionId = sessionId;
    }

    /** The session id given by setAudioSessionId, else this player's own id. */
    public int getSessionId() {
        return audioSessionId != 0 ? audioSessionId : sessionId;
    }

    public void setAudioStreamType(int streamType) {
        this.audioStreamType = streamType;
    }

    public void setPreferredDevice(int deviceId) {
        this.preferredDevice = deviceId;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    /** Selects an audio track; returns 0 on success, -1 for a negative index. */
    public int selectAudioTrack(int audioTrack) {
        if (audioTrack < 0) {
            return -1;
        }
        this.audioTrack = audioTrack;
        return 0;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setBufferDuration(int bufferDurationMs) {
        this.bufferDurationMs = bufferDurationMs;
    }

    public void setPlayRange(int sampleRate, int channels, int start, int end) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.playRangeStart = start;
        this.playRangeEnd = end;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        this.display = surfaceHolder;
    }

    public boolean addSurface(Surface surface) {
        if (surface == null || surfaces.contains(surface)) {
            return false;
        }
        return surfaces.add(surface);
    }

    public boolean addAudioEffect(AudioEffect effect) {
        if (effect == null || effects.contains(effect)) {
            return false;
        }
        return effects.add(effect);
    }

    /** Adds an effect at a priority slot (clamped to the list). */
    public boolean attachAudioEffect(AudioEffect effect, int priority) {
        if (effect == null || effects.contains(effect)) {
            return false;
        }
        effects.add(Math.max(0, Math.min(priority, effects.size())), effect);
        return true;
    }

    /** No video is decoded here, so the size is 0 until a decoder reports one. */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoRotation() {
        return 0;
    }

    /** Muted while the volume is 0 or the stream is muted. */
    public boolean isMuted() {
        return streamMuted || volume == 0f;
    }

    public boolean isCompleted() {
        return status == STATUS_COMPLETED;
    }

    /** True from seekTo until its onSeekComplete has been sent. */
    public boolean isSeeking() {
        return seeking;
    }

    public boolean removeAudioEffect(AudioEffect effect) {
        return effects.remove(effect);
    }

    public void setAudioContentType(int contentType) {
        this.audioContentType = contentType;
    }

    public void setAudioUsage(int usage) {
        this.audioUsage = usage;
    }

    /** Drops the display and the surfaces. */
    public void flush() {
        display = null;
        surfaces.clear();
    }

    public void setEffectMode(int mode) {
        this.effectMode = mode;
    }

    public void setEffectType(int type) {
        this.effectType = type;
    }

    public void setEffectParams(int first, int second, boolean enabled) {
        this.effectParamFirst = first;
        this.effectParamSecond = second;
        this.effectParamEnabled = enabled;
    }

    public void setVoiceMoveStep(int step) {
        this.voiceMoveStep = step;
    }

    /**
     * With no length given, takes the media's own once its header is there (a stream fills while
     * it downloads), and from then on ends the play at it.
     */
    private synchronized void learnLength() {
        if (lengthMs != 0 || !ready) {
            return;
        }
        lengthMs = Math.max(0, mediaLengthMs() - startOffsetMs);
        if (lengthMs > 0 && status == STATUS_PLAYING) {
            scheduleCompletion();
        }
    }

    /**
     * Length in ms of the WAV media at the path or behind the stream, from its header (byte rate
     * and data size); 0 when the header is not there or is no WAV header.
     */
    protected long mediaLengthMs() {
        byte[] header = new byte[256];
        int read = 0;
        try {
            if (path != null) {
                try (java.io.InputStream in = new java.io.FileInputStream(path.replaceFirst("^file://", ""))) {
                    read = Math.max(0, in.read(header));
                }
            } else if (data instanceof com.zaltatro.common.player.kgplayer.PlayStream
                    && android.os.Build.VERSION.SDK_INT >= 23) {
                read = Math.max(0, new StreamDataSource((com.zaltatro.common.player.kgplayer.PlayStream) data)
                        .readAt(0, header, 0, header.length));
            }
        } catch (java.io.IOException e) {
            return 0;
        }
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(header, 0, read).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (read < 12 || buffer.getInt(0) != 0x46464952 || buffer.getInt(8) != 0x45564157) {
            return 0;
        }
        long byteRate = 0;
        for (int chunk = 12; chunk + 8 <= read; chunk += 8 + buffer.getInt(chunk + 4)) {
            int id = buffer.getInt(chunk);
            if (id == 0x20746d66 && chunk + 20 <= read) {
                byteRate = buffer.getInt(chunk + 16) & 0xffffffffL;
            } else if (id == 0x61746164) {
                return byteRate > 0 ? (buffer.getInt(chunk + 4) & 0xffffffffL) * 1000 / byteRate : 0;
            }
            if (buffer.getInt(chunk + 4) < 0) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Bit rate of the media at the path, in bits per second, as the media metadata gives it; 0 for
     * a stream source or when the metadata has none.
     */
    public int getBitrate() {
        String source = path;
        if (source == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            return bitrate != null ? Integer.parseInt(bitrate.trim()) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
