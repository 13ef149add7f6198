/*
 * A singleton lazily creates a conversion and recording engine from ConvertEngineFactory and
 * forwards most control calls to it. When no engine could be made, those calls return 0, false or
 * an empty array. Engine callbacks arrive through engineListener and are fanned out to
 * ConvertListeners held in a copy-on-write list. convertFile, startConvertPair and
 * startRecordingFile first check that the source file exists, then configure the engine, then set
 * autoStart so the next prepared callback calls start().
 */
package app.player2;

import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import player.kgwrapper.ConvertEngineFactory;
import player.kgwrapper.RecorderBase;
import app.noop.EffectController;

public class MediaConvertManager implements MediaConvertControl {
    public static final String TAG = "BaseMediaConvertManager";
    /**
     * When true, onEnginePrepared starts the engine before notifying listeners. The three entry
     * points set it, and stop() clears it.
     */
    public boolean autoStart = false;
    public boolean converting = false;
    /**
     * Stays null if the factory returns null. Every method that talks to the engine checks
     * ensurePlayer first.
     */
    public RecorderBase engine;
    /**
     * Routes engine callbacks into onPlaybackCompleted, onError and onEnginePrepared. It is
     * attached once, when initPlayer creates the engine.
     */
    public RecorderBase.CompositeListener engineListener = new RecorderBase.CompositeListener() {
        @Override
        public void onCompletion(RecorderBase recorderBase) {
            if (KGLog.DEBUG) {
                KGLog.d(MediaConvertManager.TAG, "onCompletion");
            }
            MediaConvertManager.this.onPlaybackCompleted();
        }

        @Override
        public void onError(RecorderBase recorderBase, int i, int i2) {
            MediaConvertManager.this.onError(i, i2);
        }

        @Override
        public void onPrepared(RecorderBase recorderBase) {
            MediaConvertManager.this.onEnginePrepared();
        }
    };
    /**
     * Copy-on-write, so each notify loop walks a snapshot and tolerates add/remove during a
     * callback. Duplicates are kept and are notified once per entry.
     */
    public final List<ConvertListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * False for conversions and the caller's flag for startRecordingFile. Only isRecording() reads
     * it.
     */
    public boolean recording = false;
    public static MediaConvertManager instance;

    /**
     * Double-checked lazy creation under the class lock, so callers share one instance.
     */
    public static MediaConvertManager getInstance() {
        if (instance == null) {
            synchronized (MediaConvertManager.class) {
                if (instance == null) {
                    instance = new MediaConvertManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the engine on first use under the class lock, and initPlayer rechecks null inside.
     * If the factory returns null, every later call tries again.
     */
    public boolean ensurePlayer() {
        if (this.engine == null) {
            synchronized (MediaConvertManager.class) {
                initPlayer();
            }
        }
        return this.engine != null;
    }

    @Override
    public EffectController getEffectController() {
        return null;
    }

    /**
     * The null check makes repeated calls harmless. Listeners are attached only when the factory
     * actually returned an engine.
     */
    public void initPlayer() {
        if (this.engine == null) {
            RecorderBase recorderBase = ConvertEngineFactory.create();
            this.engine = recorderBase;
            if (recorderBase != null) {
                recorderBase.setListeners(this.engineListener);
            }
        }
    }

    @Override
    public boolean isAutoStart() {
        return this.autoStart;
    }

    @Override
    public boolean isEngineRunning() {
        if (ensurePlayer()) {
            return this.engine.isRecording();
        }
        return false;
    }

    /**
     * Returns the stored flag, not the engine state; isEngineRunning asks the engine instead.
     */
    public boolean isRecording() {
        return this.recording;
    }

    public float getProgress() {
        if (ensurePlayer()) {
            return this.engine.getProgress();
        }
        return 0.0F;
    }

    /**
     * Auto start runs before listeners get onPrepared, so with autoStart on they see an engine
     * that start() was already called on.
     */
    public void onEnginePrepared() {
        if (this.autoStart) {
            start();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "AutoStart");
            }
        }
        for (ConvertListener convertListener : this.listeners) {
            convertListener.onPrepared();
        }
    }

    /**
     * Passes the engine's two codes to each listener unchanged and leaves autoStart as it is.
     */
    public void onError(int i, int i2) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onError what=" + i + " extra=" + i2);
        }
        for (ConvertListener convertListener : this.listeners) {
            convertListener.onConvertError(i, i2);
        }
    }

    public void onPlaybackCompleted() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onCompletion");
        }
        for (ConvertListener convertListener : this.listeners) {
            convertListener.onConvertCompleted();
        }
    }

    @Override
    public boolean applyEffect(AudioEffect audioEffect, int i) {
        if (ensurePlayer()) {
            return this.engine.addEffect(audioEffect, i);
        }
        return false;
    }

    /**
     * A null str throws NullPointerException from new File. A missing file sends
     * onConvertError(-1, 0) to listeners and returns without touching the engine or flags.
     * Otherwise, for example, convertFile("/a.wav", "/b.mp3", 1) calls
     * engine.setRecordPath("/a.wav", "/b.mp3", 1) and only then enables autoStart.
     */
    @Override
    public void convertFile(String str, String str2, int i) {
        if (!new File(str).exists()) {
            for (ConvertListener convertListener : this.listeners) {
                convertListener.onConvertError(-1, 0);
            }
            return;
        }
        this.recording = false;
        startConvert(str, str2, i);
        setAutoStart(true);
    }

    @Override
    public void addListener(ConvertListener convertListener) {
        this.listeners.add(convertListener);
    }

    @Override
    public long getDuration() {
        if (ensurePlayer()) {
            return this.engine.getDurationMs();
        }
        return 0L;
    }

    @Override
    public long getPosition() {
        if (ensurePlayer()) {
            return this.engine.getPositionMs();
        }
        return 0L;
    }

    @Override
    public byte[] getData() {
        if (ensurePlayer()) {
            return this.engine.getAudioData();
        }
        return new byte[0];
    }

    @Override
    public void pauseRecord() {
        if (ensurePlayer()) {
            this.engine.pause();
        }
    }

    /**
     * Only drops listeners. The engine and autoStart stay as they are, so later calls still reach
     * the same engine.
     */
    @Override
    public void release() {
        this.listeners.clear();
    }

    @Override
    public void removeListener(ConvertListener convertListener) {
        this.listeners.remove(convertListener);
    }

    @Override
    public void setAutoStart(boolean z) {
        this.autoStart = z;
    }

    /**
     * Forwards the array and int to the engine's initScore.
     */
    @Override
    public void setEqBands(int[] iArr, int i) {
        if (ensurePlayer()) {
            this.engine.initScore(iArr, i);
        }
    }

    /**
     * Forwards the value to the engine's setVolumeRatio.
     */
    @Override
    public void setPlaybackRate(double d) {
        if (ensurePlayer()) {
            this.engine.setVolumeRatio(d);
        }
    }

    @Override
    public void setSourcePaths(String str, String str2) {
        if (ensurePlayer()) {
            this.engine.setDataSource(str, str2);
        }
    }

    /**
     * Passes both floats to the engine's setVolume.
     */
    @Override
    public void setSpeedAndPitch(float f, float f2) {
        if (ensurePlayer()) {
            this.engine.setVolume(f, f2);
        }
    }

    /**
     * Passes the int to the engine's setStreamType.
     */
    @Override
    public void setVoiceMoveStep(int i) {
        if (ensurePlayer()) {
            this.engine.setStreamType(i);
        }
    }

    /**
     * Passes both ints to the engine's seekTo. MediaConvertUtil sends 0 as the second for play
     * volume and 1 for record volume.
     */
    @Override
    public void setVolume(int i, int i2) {
        if (ensurePlayer()) {
            this.engine.seekTo(i, i2);
        }
    }

    @Override
    public void start() {
        if (ensurePlayer()) {
            this.engine.start();
        }
    }

    @Override
    public void startConvert(String str, String str2, int i) {
        if (ensurePlayer()) {
            this.engine.setRecordPath(str, str2, i);
        }
    }

    /**
     * Same existence check as convertFile, but it configures the engine through setDataSource with
     * both paths.
     */
    @Override
    public void startConvertPair(String str, String str2) {
        if (!new File(str).exists()) {
            for (ConvertListener convertListener : this.listeners) {
                convertListener.onConvertError(-1, 0);
            }
            return;
        }
        this.recording = false;
        setSourcePaths(str, str2);
        setAutoStart(true);
    }

    @Override
    public void startRecord(String str, String str2, String str3, boolean z, RecordController.RecordParam recordParam) {
        if (ensurePlayer()) {
            this.engine.startRecord(str, str2, str3, z, recordParam);
        }
    }

    /**
     * Same existence check on str. recording takes z before the engine's startRecord runs, and
     * autoStart is set last.
     */
    @Override
    public void startRecordingFile(String str, String str2, String str3, boolean z, RecordController.RecordParam recordParam) {
        if (!new File(str).exists()) {
            for (ConvertListener convertListener : this.listeners) {
                convertListener.onConvertError(-1, 0);
            }
            return;
        }
        this.recording = z;
        startRecord(str, str2, str3, z, recordParam);
        setAutoStart(true);
    }

    /**
     * autoStart is cleared first, so a prepared callback arriving after stop does not call
     * start().
     */
    @Override
    public void stop() {
        this.autoStart = false;
        if (ensurePlayer()) {
            this.engine.stop();
        }
    }
}
