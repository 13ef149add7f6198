package qs.effect;

import com.zaltatro.common.player.kugouplayer.effect.VipermcsEffect;

import app.noop.ViperEffect;
import player.kgwrapper.ExtendedPlayer;

/**
 * Effect controller of the native player (player kind 0): besides the common track effects it
 * passes every setting of the player's sound engine (equalizer, reverb, gains, pitch, limiter,
 * bands, raw configuration data) straight to that player, and so do the Viper panorama settings,
 * until release drops the player.
 */
public class ViperEffectController extends BaseEffectController implements ViperEffect {
    private ExtendedPlayer player;

    public ViperEffectController(ExtendedPlayer player) {
        super(player);
        this.player = player;
    }

    /** Drops the player as the base does; later calls do nothing. */
    @Override
    public void release() {
        super.release();
        player = null;
    }

    @Override
    public void setEqualizerBand(int band, boolean save) {
        rememberEqualizerBand(band, save);
        if (player != null) {
            player.setEqualizerBand(band);
        }
    }

    @Override
    public void setVolumeIndex(int volumeIndex, boolean save) {
        rememberVolumeIndex(volumeIndex, save);
        if (player != null) {
            player.setVolumeIndex(volumeIndex);
        }
    }

    public boolean isEngineActive() {
        return player != null && player.isEngineActive();
    }

    public boolean isEngineRunning() {
        return player != null && player.isEngineRunning();
    }

    public boolean isEngineEnabled() {
        return player != null && player.isEngineEnabled();
    }

    public void setEngineEnabled(boolean flag) {
        if (player != null) {
            player.setEngineEnabled(flag);
        }
    }

    public byte[] getEngineState() {
        return player != null ? player.getEngineState() : null;
    }

    public void resetEngine() {
        if (player != null) {
            player.resetEngine();
        }
    }

    public void resetEngineFilter() {
        if (player != null) {
            player.resetEngineFilter();
        }
    }

    public void setEngineFlag(boolean flag) {
        if (player != null) {
            player.setEngineFlag(flag);
        }
    }

    public void setEngineBoost(boolean flag) {
        if (player != null) {
            player.setEngineBoost(flag);
        }
    }

    public boolean isEngineFadeOn() {
        return player != null && player.isEngineFadeOn();
    }

    public void setEngineVolume(float left, float right) {
        if (player != null) {
            player.setEngineVolume(left, right);
        }
    }

    public void setEngineEq(int freq, int gain, int sublevel) {
        if (player != null) {
            player.setEngineEq(freq, gain, sublevel);
        }
    }

    public void setEngineGains(float first, float second, float third) {
        if (player != null) {
            player.setEngineGains(first, second, third);
        }
    }

    public void setEngineStep(int freq, int step) {
        if (player != null) {
            player.setEngineStep(freq, step);
        }
    }

    public void setEngineCurve(int freq, int mode, float[] curve, float[] peaks) {
        if (player != null) {
            player.setEngineCurve(freq, mode, curve, peaks);
        }
    }

    public void setEnginePitch(float pitch) {
        if (player != null) {
            player.setEnginePitch(pitch);
        }
    }

    public boolean isEngineSeekable() {
        return player != null && player.isEngineSeekable();
    }

    public void setEngineClamp(boolean flag) {
        if (player != null) {
            player.setEngineClamp(flag);
        }
    }

    public void setEngineNormalize(boolean flag) {
        if (player != null) {
            player.setEngineNormalize(flag);
        }
    }

    public void setEngineSource(String source) {
        if (player != null) {
            player.setEngineSource(source);
        }
    }

    public boolean isEngineLooping() {
        return player != null && player.isEngineLooping();
    }

    public void setEngineMute(boolean flag) {
        if (player != null) {
            player.setEngineMute(flag);
        }
    }

    public void setEngineHold(boolean flag) {
        if (player != null) {
            player.setEngineHold(flag);
        }
    }

    public void setEngineBypass(boolean flag) {
        if (player != null) {
            player.setEngineBypass(flag);
        }
    }

    public void setEngineRate(float rate) {
        if (player != null) {
            player.setEngineRate(rate);
        }
    }

    public void setEngineMode(int version) {
        if (player != null) {
            player.setEngineMode(version);
        }
    }

    public void setEngineSpeed(int speed) {
        if (player != null) {
            player.setEngineSpeed(speed);
        }
    }

    public void setEngineReverb(float gainL, float gainR, float feedback, int delay) {
        if (player != null) {
            player.setEngineReverb(gainL, gainR, feedback, delay);
        }
    }

    public void setEngineDither(boolean flag) {
        if (player != null) {
            player.setEngineDither(flag);
        }
    }

    public void setEngineSync(boolean flag) {
        if (player != null) {
            player.setEngineSync(flag);
        }
    }

    public void setEngineLimiter(boolean flag) {
        if (player != null) {
            player.setEngineLimiter(flag);
        }
    }

    public void setEngineConfig(String first, String second, int value) {
        if (player != null) {
            player.setEngineConfig(first, second, value);
        }
    }

    public int setEngineDelay(int delay) {
        return player != null ? player.setEngineDelay(delay) : 0;
    }

    public int setEngineScale(int freq, int scale, int mode, float gain) {
        return player != null ? player.setEngineScale(freq, scale, mode, gain) : 0;
    }

    public int getEngineLevel(float level) {
        return player != null ? player.getEngineLevel(level) : 0;
    }

    public void setEngineAutoGain(boolean flag) {
        if (player != null) {
            player.setEngineAutoGain(flag);
        }
    }

    public boolean isEngineKeyValid(String key) {
        return player != null && player.isEngineKeyValid(key);
    }

    public boolean isEngineBypassed() {
        return player != null && player.isEngineBypassed();
    }

    public boolean isEngineStereo() {
        return player != null && player.isEngineStereo();
    }

    public boolean isEngineSpatial() {
        return player != null && player.isEngineSpatial();
    }

    public boolean isEngineMixing() {
        return player != null && player.isEngineMixing();
    }

    public void setEngineBands(int[] bands) {
        if (player != null) {
            player.setEngineBands(bands);
        }
    }

    public int[] getEngineBands(byte[] buffer) {
        return player != null ? player.getEngineBands(buffer) : null;
    }

    public void setEngineBytes(byte[] bytes) {
        if (player != null) {
            player.setEngineBytes(bytes);
        }
    }

    public void setEngineRawBytes(byte[] bytes) {
        if (player != null) {
            player.setEngineRawBytes(bytes);
        }
    }

    public void setEngineRawData(int freq, int data, byte[] bytes) {
        if (player != null) {
            player.setEngineRawData(freq, data, bytes);
        }
    }

    public void setEngineAudioData(byte[] bytes) {
        if (player != null) {
            player.setEngineAudioData(bytes);
        }
    }

    public void setEngineLevels(int[] levels) {
        if (player != null) {
            player.setEngineLevels(levels);
        }
    }

    public void setEngineTone(int index) {
        if (player != null) {
            player.setEngineTone(index);
        }
    }

    @Override
    public void setFltPath(int index, String path) {
        if (player != null) {
            player.setFltPath(index, path);
        }
    }

    @Override
    public void setExtra(boolean enabled) {
        if (player != null) {
            player.setViperExtra(enabled);
        }
    }

    @Override
    public void setStereoEnabled(boolean enabled) {
        if (player != null) {
            player.setViperStereoEnabled(enabled);
        }
    }

    @Override
    public void setMultiChannelEnabled(boolean enabled) {
        if (player != null) {
            player.setViperMultiChannelEnabled(enabled);
        }
    }

    @Override
    public void setSurroundMode(int mode) {
        if (player != null) {
            player.setViperSurroundMode(mode);
        }
    }

    @Override
    public void setVolumeEffectVolumes(int count, float[] scales) {
        if (player != null) {
            player.setViperChannelScales(count, scales);
        }
    }

    @Override
    public void setChannelVolume(VipermcsEffect.ChannelVolume[] channelVolumes) {
        if (player != null) {
            player.setViperChannelVolumes(channelVolumes);
        }
    }

    @Override
    public void setChannelEnables(VipermcsEffect.ChannelEnable[] channelEnables) {
        if (player != null) {
            player.setViperChannelEnables(channelEnables);
        }
    }

    @Override
    public void setEqBands(int[] bands) {
        if (player != null) {
            player.setViperEqBands(bands);
        }
    }
}
