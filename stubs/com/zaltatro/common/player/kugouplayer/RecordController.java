// Stand-in for the native karaoke recorder (microphone capture mixed with the accompaniment), a
// device that can't be had here. It records no sound and writes no file: it keeps the paths and
// settings it is given, moves through its states, and reports a position that advances with the
// clock while recording.
package com.zaltatro.common.player.kugouplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.player2.SegmentListener;

/**
 * The recorder of one singing session. Events go to the SegmentListener on the main looper, with
 * a null player, in the roles the app gives its methods: onSegmentCancel = prepared,
 * onSegmentEnd = recording started, onSegmentStart = completed (the end time was reached),
 * onSegmentProgress(what, extra) = error, onSegmentFailed(what, extra) = info.
 */
public class RecordController {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_INITIALIZED = 1;
    public static final int STATUS_PREPARING = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_RECORDING = 4;
    public static final int STATUS_STOPPED = 5;
    public static final int STATUS_PAUSED = 6;
    public static final int STATUS_RELEASED = 7;

    /** Error what: prepareAsync without a record path. */
    public static final int ERROR_NO_RECORD_PATH = 1;
    /** Error what: a call not allowed in the current status; extra is that status. */
    public static final int ERROR_ILLEGAL_STATE = 2;

    public static final AtomicInteger nextSessionId = new AtomicInteger(1);

    /**
     * Paths and settings of one recording. recordPath is where the voice would go,
     * accompanyPath the accompaniment played with it.
     */
    public static class RecordParam {
        public String accompanyPath;
        public String recordPath;
        public int format;
    }

    /**
     * Model files of the one-key voice fix.
     */
    public static class OnekeyFixInfo {
        public String configPath;
        public String fstPath;
        public String wordPath;
        public String featurePath;
    }

    public static RecordController create(Context context) {
        return new RecordController();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int audioSessionId = nextSessionId.getAndIncrement();
    public final Runnable completionCheck = this::checkCompletion;

    public SegmentListener listener;
    public int status = STATUS_IDLE;

    // Where and what to record.
    public String recordPath;
    public String accompanyPath;
    public String onekeyPath;
    public Object recordParam;
    public int format;
    public int recordContextType;
    public int recordType;
    public long accompanyStartMs;
    public long accompanyEndMs;
    public int delayMs;
    public long recordDelayMs;
    public long endTimeMs;

    // Clock: position = recordedMs plus the time since startedAtMs while recording.
    public long recordedMs;
    public long startedAtMs;

    // Output and device settings.
    public float playVolumeRate = 1f;
    public float recordVolumeRate = 1f;
    public double volumeRatio = 1d;
    public int volumePercent = 100;
    public boolean earBack;
    public boolean earBackUseSystem;
    public int earBackVolume;
    public int oemEarBack;
    public int earbackEffectType;
    public int headsetMode;
    public int useSample;
    public int volumeUpExtra;
    public int blueToothSpeaker;
    public int sampleRate;
    public int channels;
    public int preferredDevice;
    public int audioUsage;
    public int audioContentType;
    public int audioStreamType;
    public boolean needDenoise = true;
    public boolean scoringEnabled;
    public boolean extendAudioTrackEnabled;
    public boolean aacCodec;
    public boolean smartAccompany;
    public boolean useAudioTrackPlayer;
    public int voiceMusicAlign;
    public String comment;
    public String lastEffectFile;
    public boolean realPauseStart;
    public boolean realPause;
    public OnekeyFixInfo onekeyFixInfo;
    public final List<AudioEffect> effects = new ArrayList<>();
    public final List<AudioEffect> mixerEffects = new ArrayList<>();

    // Scoring input; no voice is analysed, so the score and pitch stay 0.
    public int[] lyricTimes;
    public int lyricCount;
    public int scoreSpeed;

    public synchronized void setRecordListener(SegmentListener listener) {
        this.listener = listener;
    }

    public synchronized void setRecordPath(String path) {
        setPaths(null, 0, 0, path, 0, 0, 0, null);
    }

    /**
     * Takes a RecordParam, or a String as the record path.
     */
    public synchronized void setRecordPath(Object param) {
        if (param instanceof RecordParam) {
            RecordParam p = (RecordParam) param;
            setPaths(p.accompanyPath, 0, 0, p.recordPath, p.format, 0, 0, null);
        } else if (param instanceof String) {
            setPaths(null, 0, 0, (String) param, 0, 0, 0, null);
        }
        this.recordParam = param;
    }

    public synchronized void setRecordPath(String path, int format, int contextType) {
        setPaths(null, 0, 0, path, format, 0, 0, null);
        this.recordContextType = contextType;
    }

    public synchronized void setRecordPath(String path, int format) {
        setPaths(null, 0, 0, path, format, 0, 0, null);
    }

    public synchronized void setRecordPath(String accompanyPath, String path, int format) {
        setPaths(accompanyPath, 0, 0, path, format, 0, 0, null);
    }

    public synchronized void setRecordPath(String accompanyPath, String path) {
        setPaths(accompanyPath, 0, 0, path, 0, 0, 0, null);
    }

    /**
     * Records path against the accompaniment between accompanyStartMs and accompanyEndMs; that
     * span, when given, is the length of the recording.
     */
    public synchronized void setRecordPath(String accompanyPath, long accompanyStartMs, long accompanyEndMs,
                                           String path, int delayMs, long recordDelayMs, String onekeyPath) {
        setPaths(accompanyPath, accompanyStartMs, accompanyEndMs, path, 0, delayMs, recordDelayMs, onekeyPath);
    }

    private void setPaths(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String path,
                          int format, int delayMs, long recordDelayMs, String onekeyPath) {
        if (status == STATUS_RELEASED) {
            return;
        }
        handler.removeCallbacks(completionCheck);
        this.accompanyPath = accompanyPath;
        this.accompanyStartMs = accompanyStartMs;
        this.accompanyEndMs = accompanyEndMs;
        this.recordPath = path;
        this.format = format;
        this.delayMs = delayMs;
        this.recordDelayMs = recordDelayMs;
        this.onekeyPath = onekeyPath;
        this.recordParam = null;
        this.recordedMs = 0;
        this.status = STATUS_INITIALIZED;
    }

    /**
     * Reports prepared on the main looper, or an error when no record path was set.
     */
    public synchronized void prepareAsync() {
        if (status == STATUS_RELEASED) {
            return;
        }
        if (recordPath == null || recordPath.isEmpty()) {
            postError(ERROR_NO_RECORD_PATH, status);
            return;
        }
        status = STATUS_PREPARING;
        handler.post(() -> {
            SegmentListener l;
            synchronized (this) {
                if (status != STATUS_PREPARING) {
                    return;
                }
                status = STATUS_PREPARED;
                l = listener;
            }
            if (l != null) {
                l.onSegmentCancel(null);
            }
        });
    }

    /**
     * Starts recording from position 0; only once prepared (or stopped, to record again).
     */
    public synchronized void start() {
        if (status != STATUS_PREPARED && status != STATUS_STOPPED) {
            postError(ERROR_ILLEGAL_STATE, status);
            return;
        }
        recordedMs = 0;
        startedAtMs = SystemClock.elapsedRealtime();
        status = STATUS_RECORDING;
        scheduleCompletion();
        handler.post(() -> {
            SegmentListener l = listener;
            if (l != null) {
                l.onSegmentEnd(null);
            }
        });
    }

    public synchronized void pause() {
        if (status == STATUS_RECORDING) {
            recordedMs = getCurrentPosition();
            status = STATUS_PAUSED;
            handler.removeCallbacks(completionCheck);
        }
    }

    public synchronized void resume() {
        if (status == STATUS_PAUSED) {
            startedAtMs = SystemClock.elapsedRealtime();
            status = STATUS_RECORDING;
            scheduleCompletion();
        }
    }

    public synchronized void stop() {
        if (status == STATUS_RECORDING || status == STATUS_PAUSED) {
            recordedMs = getCurrentPosition();
        }
        if (status != STATUS_RELEASED && status != STATUS_IDLE) {
            status = STATUS_STOPPED;
        }
        handler.removeCallbacks(completionCheck);
    }

    public synchronized void pausePartRecord() {
        pause();
    }

    /**
     * Takes the paths of the next part and goes on recording from where the pause left off.
     */
    public synchronized void resumePartRecord(String accompanyPath, long accompanyStartMs, long accompanyEndMs,
                                              String path, int delayMs, long recordDelayMs, String onekeyPath) {
        if (status != STATUS_PAUSED) {
            postError(ERROR_ILLEGAL_STATE, status);
            return;
        }
        this.accompanyPath = accompanyPath;
        this.accompanyStartMs = accompanyStartMs;
        this.accompanyEndMs = accompanyEndMs;
        this.recordPath = path;
        this.delayMs = delayMs;
        this.recordDelayMs = recordDelayMs;
        this.onekeyPath = onekeyPath;
        resume();
    }

    /**
     * pause true pauses; otherwise start true resumes a paused recording.
     */
    public synchronized void setRealPause(boolean start, boolean pause) {
        this.realPauseStart = start;
        this.realPause = pause;
        if (pause) {
            pause();
        } else if (start) {
            resume();
        }
    }

    /**
     * Position at which the recording completes, in ms; 0 or less for none.
     */
    public synchronized void setEndTime(long endTimeMs) {
        this.endTimeMs = endTimeMs;
        if (status == STATUS_RECORDING) {
            scheduleCompletion();
        }
    }

    public synchronized long getCurrentPosition() {
        if (status == STATUS_RECORDING) {
            long position = recordedMs + (SystemClock.elapsedRealtime() - startedAtMs);
            long end = plannedLengthMs();
            return end > 0 ? Math.min(position, end) : position;
        }
        return recordedMs;
    }

    /**
     * The planned length (end time, or the accompaniment span), else what was recorded so far.
     */
    public synchronized long getDuration() {
        long planned = plannedLengthMs();
        return planned > 0 ? planned : getCurrentPosition();
    }

    public synchronized int getStatus() {
        return status;
    }

    private long plannedLengthMs() {
        if (endTimeMs > 0) {
            return endTimeMs;
        }
        if (accompanyEndMs > accompanyStartMs) {
            return accompanyEndMs - accompanyStartMs;
        }
        return 0;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionCheck);
        long end = plannedLengthMs();
        if (end > 0 && status == STATUS_RECORDING) {
            handler.postDelayed(completionCheck, Math.max(0, end - getCurrentPosition()));
        }
    }

    private void checkCompletion() {
        SegmentListener l;
        synchronized (this) {
            if (status != STATUS_RECORDING) {
                return;
            }
            long end = plannedLengthMs();
            if (end <= 0) {
                return;
            }
            if (getCurrentPosition() < end) {
                scheduleCompletion();
                return;
            }
            recordedMs = end;
            status = STATUS_STOPPED;
            l = listener;
        }
        if (l != null) {
            l.onSegmentStart(null);
        }
    }

    private void postError(int what, int extra) {
        handler.post(() -> {
            SegmentListener l = listener;
            if (l != null) {
                l.onSegmentProgress(null, what, extra);
            }
        });
    }

    public synchronized void release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        effects.clear();
        mixerEffects.clear();
        status = STATUS_RELEASED;
    }

    public synchronized boolean addEffect(AudioEffect effect, int trackIndex) {
        if (effect == null || status == STATUS_RELEASED) {
            return false;
        }
        return effects.contains(effect) || effects.add(effect);
    }

    public synchronized boolean addAudioEffectForMixer(AudioEffect effect, int trackIndex) {
        if (effect == null || status == STATUS_RELEASED) {
            return false;
        }
        return mixerEffects.contains(effect) || mixerEffects.add(effect);
    }

    /**
     * One voice track, plus the accompaniment when one is set.
     */
    public synchronized int getAudioTrackCount() {
        return accompanyPath != null && !accompanyPath.isEmpty() ? 2 : 1;
    }

    public int getAudioSessionId(int deviceType) {
        return audioSessionId;
    }

    /**
     * No recorded data is kept to resume from, so there is no start time to give.
     */
    public byte[] getReRecordStartTime(String path, long lastPlaytimeMs, long recordPercent) {
        return null;
    }

    // Scoring: the input is kept, nothing is analysed.

    public synchronized void initGetScore(int[] lyricTimes, int count, int speed) {
        this.lyricTimes = lyricTimes;
        this.lyricCount = count;
        this.scoreSpeed = speed;
    }

    public synchronized void setLyricTimes(int[] lyricTimes, int speed) {
        this.lyricTimes = lyricTimes;
        this.lyricCount = lyricTimes == null ? 0 : lyricTimes.length;
        this.scoreSpeed = speed;
    }

    public int getAudioScore() {
        return 0;
    }

    public int immediatelyDisplay() {
        return 0;
    }

    public synchronized void enableScoring(boolean enable) {
        this.scoringEnabled = enable;
    }

    // Volumes.

    public synchronized void setVolume(int percent) {
        this.volumePercent = percent;
        this.playVolumeRate = percent / 100f;
    }

    /**
     * Track 0 is the playback (accompaniment), any other the recorded voice.
     */
    public synchronized void setVolumeFloatDb(float db, int trackIndex) {
        float rate = (float) Math.pow(10, db / 20f);
        if (trackIndex == 0) {
            playVolumeRate = rate;
        } else {
            recordVolumeRate = rate;
        }
    }

    public synchronized float getPlayVolumeRate() {
        return playVolumeRate;
    }

    public synchronized float getRecordVolumeRate() {
        return recordVolumeRate;
    }

    public synchronized void setVolumeRatio(double ratio) {
        this.volumeRatio = ratio;
    }

    public synchronized double getVolumeRatio() {
        return volumeRatio;
    }

    // Settings that are only kept.

    public synchronized void setRecordNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public synchronized void setOEMEarBack(int value) {
        this.oemEarBack = value;
    }

    public synchronized void setUseSample(int value) {
        this.useSample = value;
    }

    public synchronized void setHeadsetMode(int mode) {
        this.headsetMode = mode;
    }

    public synchronized void setEarbackEffectType(int type) {
        this.earbackEffectType = type;
    }

    public synchronized void enableExtendAudioTrack(boolean enable) {
        this.extendAudioTrackEnabled = enable;
    }

    public synchronized boolean isExtendAudioTrackEnabled() {
        return extendAudioTrackEnabled;
    }

    public synchronized void initOnekeyFix(OnekeyFixInfo info) {
        this.onekeyFixInfo = info;
    }

    public synchronized void useAudioUsage(int usage) {
        this.audioUsage = usage;
    }

    public synchronized void useAudioContentType(int contentType) {
        this.audioContentType = contentType;
    }

    public synchronized void useAudioStreamType(int streamType) {
        this.audioStreamType = streamType;
    }

    public synchronized void setVolumeUpExtra(int value) {
        this.volumeUpExtra = value;
    }

    public synchronized void setEarBack(boolean earBack, boolean useSystem) {
        this.earBack = earBack;
        this.earBackUseSystem = useSystem;
    }

    public synchronized void setEarBackVolume(int volume, boolean useSystem) {
        this.earBackVolume = volume;
        this.earBackUseSystem = useSystem;
    }

    public synchronized void setIsBlueToothSpeaker(int value) {
        this.blueToothSpeaker = value;
    }

    public synchronized void setSampleRateAndChannels(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    public synchronized void setPreferredDevice(int deviceId) {
        this.preferredDevice = deviceId;
    }

    public synchronized void setRecordType(int type) {
        this.recordType = type;
    }

    public synchronized void setRecordContextType(int contextType) {
        this.recordContextType = contextType;
    }

    /**
     * Switches the output encoding to AAC.
     */
    public synchronized void setAACCodeSwitch() {
        this.aacCodec = true;
    }

    public synchronized void setSmartAccompany(boolean smart) {
        this.smartAccompany = smart;
    }

    public synchronized void setComment(String comment) {
        this.comment = comment;
    }

    public synchronized void setUseAudioTrackPlayer(boolean use) {
        this.useAudioTrackPlayer = use;
    }

    public synchronized void setVoiceMusicAlign(int times) {
        this.voiceMusicAlign = times;
    }

    /**
     * Would play a short sound effect file over the recording; here the file is only kept.
     */
    public synchronized void playEffectFile(String path) {
        this.lastEffectFile = path;
    }
}
