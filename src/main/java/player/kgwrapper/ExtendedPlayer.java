package player.kgwrapper;

import com.zaltatro.common.player.kugouplayer.KGVisualizer;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.common.player.kugouplayer.effect.VipermcsEffect;

/**
 * The player used once the native player library is loaded. On top of BasePlayer it has a play
 * speed, an audio sink, a visualizer and first-frame listener slot, and the sound engine settings
 * (equalizer, volume index and the engine* values) that ViperEffectController sets and reads back.
 */
public class ExtendedPlayer extends BasePlayer {

    private String audioSink;
    private String codecName;
    private KGVisualizer.OnDataCaptureListener visualizerListener;
    private boolean captureWaveForm;
    private boolean captureFft;
    private PlayController.OnFirstFrameRenderListener firstFrameRenderListener;
    private int[] playSpeed = new int[]{1, 1};

    private int equalizerBand;
    private int volumeIndex;
    private boolean engineEnabled;
    private byte[] engineState = new byte[0];
    private boolean engineFlag;
    private boolean engineBoost;
    private float engineLeftVolume = 1f;
    private float engineRightVolume = 1f;
    private int engineEqFreq;
    private int engineEqGain;
    private int engineEqSublevel;
    private final float[] engineGains = new float[3];
    private int engineStepFreq;
    private int engineStep;
    private int engineCurveFreq;
    private int engineCurveMode;
    private float[] engineCurve;
    private float[] enginePeaks;
    private float enginePitch;
    private boolean engineClamp;
    private boolean engineNormalize;
    private String engineSource;
    private boolean engineMute;
    private boolean engineHold;
    private boolean engineBypass;
    private float engineRate = 1f;
    private int engineMode;
    private int engineSpeed;
    private float engineReverbGainL;
    private float engineReverbGainR;
    private float engineReverbFeedback;
    private int engineReverbDelay;
    private boolean engineDither;
    private boolean engineSync;
    private boolean engineLimiter;
    private String engineConfigFirst;
    private String engineConfigSecond;
    private int engineConfigValue;
    private int engineDelay;
    private int engineScaleFreq;
    private int engineScale;
    private int engineScaleMode;
    private float engineScaleGain;
    private boolean engineAutoGain;
    private int[] engineBands = new int[0];
    private byte[] engineBytes;
    private byte[] engineRawBytes;
    private int engineRawFreq;
    private int engineRawData;
    private byte[] engineAudioData;
    private int[] engineLevels = new int[0];
    private int engineTone;

    /** Builds an extended player; the library is loaded by the caller beforehand. */
    public static ExtendedPlayer create() {
        return new ExtendedPlayer();
    }

    protected ExtendedPlayer() {
    }

    public void setAudioSink(String audioSink) {
        this.audioSink = audioSink;
    }

    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    /** Keeps the capture listener; returns 0 (accepted). */
    public int setVisualizerEnabled(KGVisualizer.OnDataCaptureListener listener, boolean captureWaveForm,
                                    boolean captureFft) {
        this.visualizerListener = listener;
        this.captureWaveForm = captureWaveForm;
        this.captureFft = captureFft;
        return 0;
    }

    public void setOnFirstFrameRenderListener(PlayController.OnFirstFrameRenderListener listener) {
        this.firstFrameRenderListener = listener;
    }

    /** Speed as the fraction speedNum / speedDen; the position clock runs at this speed. */
    public synchronized void setPlaySpeed(int speedNum, int speedDen) {
        if (speedNum <= 0 || speedDen <= 0) {
            return;
        }
        setPlaybackRate((double) speedNum / speedDen);
        playSpeed = new int[]{speedNum, speedDen};
    }

    public int[] getPlaySpeed() {
        return playSpeed.clone();
    }

    /** Sets the speed as a rate (1.0 is normal); non-positive rates are ignored. */
    public synchronized void setPlaybackRate(double rate) {
        if (rate <= 0) {
            return;
        }
        if (status == STATUS_PLAYING) {
            basePositionMs = positionNow();
            startedAtMs = android.os.SystemClock.elapsedRealtime();
        }
        speed = rate;
        playSpeed = new int[]{(int) Math.round(rate * 100), 100};
    }

    public double getPlaybackRate() {
        return speed;
    }

    /**
     * Runs one frame through the engine. No effect is applied here, so the source is copied into
     * dstData (or a new array when dstData is too small) and that array is returned.
     */
    public byte[] processFrame(byte[] srcData, byte[] dstData) {
        if (srcData == null) {
            return null;
        }
        byte[] out = dstData != null && dstData.length >= srcData.length ? dstData : new byte[srcData.length];
        System.arraycopy(srcData, 0, out, 0, srcData.length);
        return out;
    }

    /** Share of the media played so far, in percent; 0 while the duration is unknown. */
    public float getEngineProgress() {
        int duration = getDuration();
        return duration > 0 ? getCurrentPosition() * 100f / duration : 0f;
    }

    public void setEqualizerBand(int band) {
        this.equalizerBand = band;
    }

    public void setVolumeIndex(int volumeIndex) {
        this.volumeIndex = volumeIndex;
    }

    /** The engine is active while it is enabled and not bypassed. */
    public boolean isEngineActive() {
        return engineEnabled && !engineBypass;
    }

    /** The engine runs while it is active and the player plays. */
    public boolean isEngineRunning() {
        return isEngineActive() && isPlaying();
    }

    public boolean isEngineEnabled() {
        return engineEnabled;
    }

    public void setEngineEnabled(boolean enabled) {
        this.engineEnabled = enabled;
    }

    /** The last state bytes handed to the engine (setEngineBytes). */
    public byte[] getEngineState() {
        return engineState.clone();
    }

    /** Puts every engine setting back to its start value. */
    public void resetEngine() {
        engineEnabled = false;
        engineState = new byte[0];
        engineFlag = false;
        engineBoost = false;
        engineLeftVolume = 1f;
        engineRightVolume = 1f;
        enginePitch = 0f;
        engineClamp = false;
        engineNormalize = false;
        engineSource = null;
        engineMute = false;
        engineHold = false;
        engineBypass = false;
        engineRate = 1f;
        engineMode = 0;
        engineSpeed = 0;
        engineDither = false;
        engineSync = false;
        engineLimiter = false;
        engineDelay = 0;
        engineAutoGain = false;
        engineBands = new int[0];
        engineLevels = new int[0];
        engineTone = 0;
        resetEngineFilter();
    }

    /** Clears the filter settings: equalizer, gains, steps, curves, reverb and scale. */
    public void resetEngineFilter() {
        engineEqFreq = 0;
        engineEqGain = 0;
        engineEqSublevel = 0;
        engineGains[0] = 0f;
        engineGains[1] = 0f;
        engineGains[2] = 0f;
        engineStepFreq = 0;
        engineStep = 0;
        engineCurveFreq = 0;
        engineCurveMode = 0;
        engineCurve = null;
        enginePeaks = null;
        engineReverbGainL = 0f;
        engineReverbGainR = 0f;
        engineReverbFeedback = 0f;
        engineReverbDelay = 0;
        engineScaleFreq = 0;
        engineScale = 0;
        engineScaleMode = 0;
        engineScaleGain = 0f;
    }

    public void setEngineFlag(boolean flag) {
        this.engineFlag = flag;
    }

    public void setEngineBoost(boolean boost) {
        this.engineBoost = boost;
    }

    public boolean isEngineFadeOn() {
        return engineFlag;
    }

    public void setEngineVolume(float left, float right) {
        this.engineLeftVolume = left;
        this.engineRightVolume = right;
    }

    public void setEngineEq(int freq, int gain, int sublevel) {
        this.engineEqFreq = freq;
        this.engineEqGain = gain;
        this.engineEqSublevel = sublevel;
    }

    public void setEngineGains(float first, float second, float third) {
        engineGains[0] = first;
        engineGains[1] = second;
        engineGains[2] = third;
    }

    public void setEngineStep(int freq, int step) {
        this.engineStepFreq = freq;
        this.engineStep = step;
    }

    public void setEngineCurve(int freq, int mode, float[] curve, float[] peaks) {
        this.engineCurveFreq = freq;
        this.engineCurveMode = mode;
        this.engineCurve = curve;
        this.enginePeaks = peaks;
    }

    public void setEnginePitch(float pitch) {
        this.enginePitch = pitch;
    }

    /** The engine can seek when the player can. */
    public boolean isEngineSeekable() {
        return isSeekable();
    }

    public void setEngineClamp(boolean clamp) {
        this.engineClamp = clamp;
    }

    public void setEngineNormalize(boolean normalize) {
        this.engineNormalize = normalize;
    }

    public void setEngineSource(String source) {
        this.engineSource = source;
    }

    /** The engine loops with the player. */
    public boolean isEngineLooping() {
        return isLooping();
    }

    public void setEngineMute(boolean mute) {
        this.engineMute = mute;
    }

    public void setEngineHold(boolean hold) {
        this.engineHold = hold;
    }

    public void setEngineBypass(boolean bypass) {
        this.engineBypass = bypass;
    }

    public void setEngineRate(float rate) {
        this.engineRate = rate;
    }

    public void setEngineMode(int mode) {
        this.engineMode = mode;
    }

    public void setEngineSpeed(int speed) {
        this.engineSpeed = speed;
    }

    public void setEngineReverb(float gainL, float gainR, float feedback, int delay) {
        this.engineReverbGainL = gainL;
        this.engineReverbGainR = gainR;
        this.engineReverbFeedback = feedback;
        this.engineReverbDelay = delay;
    }

    public void setEngineDither(boolean dither) {
        this.engineDither = dither;
    }

    public void setEngineSync(boolean sync) {
        this.engineSync = sync;
    }

    public void setEngineLimiter(boolean limiter) {
        this.engineLimiter = limiter;
    }

    public void setEngineConfig(String first, String second, int value) {
        this.engineConfigFirst = first;
        this.engineConfigSecond = second;
        this.engineConfigValue = value;
    }

    /** Keeps the delay (negative values become 0) and returns the value kept. */
    public int setEngineDelay(int delay) {
        this.engineDelay = Math.max(0, delay);
        return engineDelay;
    }

    /** Keeps the scale setting and returns the scale kept. */
    public int setEngineScale(int freq, int scale, int mode, float gain) {
        this.engineScaleFreq = freq;
        this.engineScale = scale;
        this.engineScaleMode = mode;
        this.engineScaleGain = gain;
        return engineScale;
    }

    /** Index of the first level set by setEngineLevels that reaches level; -1 when none does. */
    public int getEngineLevel(float level) {
        for (int i = 0; i < engineLevels.length; i++) {
            if (engineLevels[i] >= level) {
                return i;
            }
        }
        return -1;
    }

    public void setEngineAutoGain(boolean autoGain) {
        this.engineAutoGain = autoGain;
    }

    /** True when key names the config key kept by setEngineConfig. */
    public boolean isEngineKeyValid(String key) {
        return key != null && (key.equals(engineConfigFirst) || key.equals(engineConfigSecond));
    }

    public boolean isEngineBypassed() {
        return engineBypass;
    }

    /** Stereo output: the player's stereo flag with the engine not muted. */
    public boolean isEngineStereo() {
        return stereo && !engineMute;
    }

    public boolean isEngineSpatial() {
        return spatialAudio;
    }

    /** Mixing while the engine is active and bands are set. */
    public boolean isEngineMixing() {
        return isEngineActive() && engineBands.length > 0;
    }

    public void setEngineBands(int[] bands) {
        this.engineBands = bands != null ? bands.clone() : new int[0];
    }

    /** Copies the bands into buffer (one byte each, as far as it reaches) and returns them. */
    public int[] getEngineBands(byte[] buffer) {
        if (buffer != null) {
            for (int i = 0; i < buffer.length && i < engineBands.length; i++) {
                buffer[i] = (byte) engineBands[i];
            }
        }
        return engineBands.clone();
    }

    public void setEngineBytes(byte[] bytes) {
        this.engineBytes = bytes;
        this.engineState = bytes != null ? bytes.clone() : new byte[0];
    }

    public void setEngineRawBytes(byte[] bytes) {
        this.engineRawBytes = bytes;
    }

    public void setEngineRawData(int freq, int data, byte[] bytes) {
        this.engineRawFreq = freq;
        this.engineRawData = data;
        this.engineRawBytes = bytes;
    }

    public void setEngineAudioData(byte[] bytes) {
        this.engineAudioData = bytes;
    }

    public void setEngineLevels(int[] levels) {
        this.engineLevels = levels != null ? levels.clone() : new int[0];
    }

    public void setEngineTone(int index) {
        this.engineTone = index;
    }

    // The Viper panorama engine: reflection files, output paths, surround mode, channels, bands.

    private final String[] fltPaths = new String[8];
    private boolean viperExtra;
    private boolean viperStereo;
    private boolean viperMultiChannel;
    private int viperSurroundMode;
    private float[] viperChannelScales = new float[0];
    private VipermcsEffect.ChannelVolume[] viperChannelVolumes = new VipermcsEffect.ChannelVolume[0];
    private VipermcsEffect.ChannelEnable[] viperChannelEnables = new VipermcsEffect.ChannelEnable[0];
    private int[] viperEqBands = new int[0];

    public void setFltPath(int index, String path) {
        if (index >= 0 && index < fltPaths.length) {
            fltPaths[index] = path;
        }
    }

    public String getFltPath(int index) {
        return index >= 0 && index < fltPaths.length ? fltPaths[index] : null;
    }

    public void setViperExtra(boolean enabled) {
        this.viperExtra = enabled;
    }

    public boolean isViperExtra() {
        return viperExtra;
    }

    public void setViperStereoEnabled(boolean enabled) {
        this.viperStereo = enabled;
    }

    public boolean isViperStereoEnabled() {
        return viperStereo;
    }

    public void setViperMultiChannelEnabled(boolean enabled) {
        this.viperMultiChannel = enabled;
    }

    public boolean isViperMultiChannelEnabled() {
        return viperMultiChannel;
    }

    public void setViperSurroundMode(int mode) {
        this.viperSurroundMode = mode;
    }

    public int getViperSurroundMode() {
        return viperSurroundMode;
    }

    /** The first count channel scales (0 mutes a channel), as the six-channel output takes them. */
    public void setViperChannelScales(int count, float[] scales) {
        this.viperChannelScales = scales == null ? new float[0] : java.util.Arrays.copyOf(scales, Math.min(count, scales.length));
    }

    public float[] getViperChannelScales() {
        return viperChannelScales;
    }

    public void setViperChannelVolumes(VipermcsEffect.ChannelVolume[] volumes) {
        this.viperChannelVolumes = volumes == null ? new VipermcsEffect.ChannelVolume[0] : volumes;
    }

    public VipermcsEffect.ChannelVolume[] getViperChannelVolumes() {
        return viperChannelVolumes;
    }

    public void setViperChannelEnables(VipermcsEffect.ChannelEnable[] enables) {
        this.viperChannelEnables = enables == null ? new VipermcsEffect.ChannelEnable[0] : enables;
    }

    public VipermcsEffect.ChannelEnable[] getViperChannelEnables() {
        return viperChannelEnables;
    }

    public void setViperEqBands(int[] bands) {
        this.viperEqBands = bands == null ? new int[0] : bands.clone();
    }

    public int[] getViperEqBands() {
        return viperEqBands;
    }
}
