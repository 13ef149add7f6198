package qs.effect;

import com.zaltatro.common.player.kugouplayer.effect.VipermcsEffect;

import app.noop.ViperEffect;
import player.kgwrapper.ExtendedPlayer;

/**
 * Effect controller of the native player (player kind 0): besides the common track effects it
 * passes every setting of the player's sound engine (equalizer, reverb, gains, pitch, limiter,
 * bands, raw configuration data) straight to that player, and so do the Viper panorama settings.
 */
public class ViperEffectController extends BaseEffectController implements ViperEffect {
    private final ExtendedPlayer player;

    public ViperEffectController(ExtendedPlayer player) {
        super(player);
        this.player = player;
    }

    @Override
    public void setEqualizerBand(int band, boolean save) {
        rememberEqualizerBand(band, save);
        player.setEqualizerBand(band);
    }

    @Override
    public void setVolumeIndex(int volumeIndex, boolean save) {
        rememberVolumeIndex(volumeIndex, save);
        player.setVolumeIndex(volumeIndex);
    }

    public boolean isEngineActive() {
        return player.isEngineActive();
    }

    public boolean isEngineRunning() {
        return player.isEngineRunning();
    }

    public boolean isEngineEnabled() {
        return player.isEngineEnabled();
    }

    public void setEngineEnabled(boolean flag) {
        player.setEngineEnabled(flag);
    }

    public byte[] getEngineState() {
        return player.getEngineState();
    }

    public void resetEngine() {
        player.resetEngine();
    }

    public void resetEngineFilter() {
        player.resetEngineFilter();
    }

    public void setEngineFlag(boolean flag) {
        player.setEngineFlag(flag);
    }

    public void setEngineBoost(boolean flag) {
        player.setEngineBoost(flag);
    }

    public boolean isEngineFadeOn() {
        return player.isEngineFadeOn();
    }

    public void setEngineVolume(float left, float right) {
        player.setEngineVolume(left, right);
    }

    public void setEngineEq(int freq, int gain, int sublevel) {
        player.setEngineEq(freq, gain, sublevel);
    }

    public void setEngineGains(float first, float second, float third) {
        player.setEngineGains(first, second, third);
    }

    public void setEngineStep(int freq, int step) {
        player.setEngineStep(freq, step);
    }

    public void setEngineCurve(int freq, int mode, float[] curve, float[] peaks) {
        player.setEngineCurve(freq, mode, curve, peaks);
    }

    public void setEnginePitch(float pitch) {
        player.setEnginePitch(pitch);
    }

    public boolean isEngineSeekable() {
        return player.isEngineSeekable();
    }

    public void setEngineClamp(boolean flag) {
        player.setEngineClamp(flag);
    }

    public void setEngineNormalize(boolean flag) {
        player.setEngineNormalize(flag);
    }

    public void setEngineSource(String source) {
        player.setEngineSource(source);
    }

    public boolean isEngineLooping() {
        return player.isEngineLooping();
    }

    public void setEngineMute(boolean flag) {
        player.setEngineMute(flag);
    }

    public void setEngineHold(boolean flag) {
        player.setEngineHold(flag);
    }

    public void setEngineBypass(boolean flag) {
        player.setEngineBypass(flag);
    }

    public void setEngineRate(float rate) {
        player.setEngineRate(rate);
    }

    public void setEngineMode(int version) {
        player.setEngineMode(version);
    }

    public void setEngineSpeed(int speed) {
        player.setEngineSpeed(speed);
    }

    public void setEngineReverb(float gainL, float gainR, float feedback, int delay) {
        player.setEngineReverb(gainL, gainR, feedback, delay);
    }

    public void setEngineDither(boolean flag) {
        player.setEngineDither(flag);
    }

    public void setEngineSync(boolean flag) {
        player.setEngineSync(flag);
    }

    public void setEngineLimiter(boolean flag) {
        player.setEngineLimiter(flag);
    }

    public void setEngineConfig(String first, String second, int value) {
        player.setEngineConfig(first, second, value);
    }

    public int setEngineDelay(int delay) {
        return player.setEngineDelay(delay);
    }

    public int setEngineScale(int freq, int scale, int mode, float gain) {
        return player.setEngineScale(freq, scale, mode, gain);
    }

    public int getEngineLevel(float level) {
        return player.getEngineLevel(level);
    }

    public void setEngineAutoGain(boolean flag) {
        player.setEngineAutoGain(flag);
    }

    public boolean isEngineKeyValid(String key) {
        return player.isEngineKeyValid(key);
    }

    public boolean isEngineBypassed() {
        return player.isEngineBypassed();
    }

    public boolean isEngineStereo() {
        return player.isEngineStereo();
    }

    public boolean isEngineSpatial() {
        return player.isEngineSpatial();
    }

    public boolean isEngineMixing() {
        return player.isEngineMixing();
    }

    public void setEngineBands(int[] bands) {
        player.setEngineBands(bands);
    }

    public int[] getEngineBands(byte[] buffer) {
        return player.getEngineBands(buffer);
    }

    public void setEngineBytes(byte[] bytes) {
        player.setEngineBytes(bytes);
    }

    public void setEngineRawBytes(byte[] bytes) {
        player.setEngineRawBytes(bytes);
    }

    public void setEngineRawData(int freq, int data, byte[] bytes) {
        player.setEngineRawData(freq, data, bytes);
    }

    public void setEngineAudioData(byte[] bytes) {
        player.setEngineAudioData(bytes);
    }

    public void setEngineLevels(int[] levels) {
        player.setEngineLevels(levels);
    }

    public void setEngineTone(int index) {
        player.setEngineTone(index);
    }

    @Override
    public void setFltPath(int index, String path) {
        player.setFltPath(index, path);
    }

    @Override
    public void setExtra(boolean enabled) {
        player.setViperExtra(enabled);
    }

    @Override
    public void setStereoEnabled(boolean enabled) {
        player.setViperStereoEnabled(enabled);
    }

    @Override
    public void setMultiChannelEnabled(boolean enabled) {
        player.setViperMultiChannelEnabled(enabled);
    }

    @Override
    public void setSurroundMode(int mode) {
        player.setViperSurroundMode(mode);
    }

    @Override
    public void setVolumeEffectVolumes(int count, float[] scales) {
        player.setViperChannelScales(count, scales);
    }

    @Override
    public void setChannelVolume(VipermcsEffect.ChannelVolume[] channelVolumes) {
        player.setViperChannelVolumes(channelVolumes);
    }

    @Override
    public void setChannelEnables(VipermcsEffect.ChannelEnable[] channelEnables) {
        player.setViperChannelEnables(channelEnables);
    }

    @Override
    public void setEqBands(int[] bands) {
        player.setViperEqBands(bands);
    }
}
