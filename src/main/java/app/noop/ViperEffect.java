package app.noop;

import com.zaltatro.common.player.kugouplayer.effect.VipermcsEffect;

/**
 * Effect controller of a player that carries the Viper panorama engine: reflection (.flt) files,
 * stereo or multi-channel output, surround mode, channel volumes and switches, and the equalizer.
 */
public interface ViperEffect extends EffectController {

    void setFltPath(int index, String path);

    void setExtra(boolean enabled);

    void setStereoEnabled(boolean enabled);

    void setMultiChannelEnabled(boolean enabled);

    void setSurroundMode(int mode);

    void setVolumeEffectVolumes(int count, float[] scales);

    void setChannelVolume(VipermcsEffect.ChannelVolume[] channelVolumes);

    void setChannelEnables(VipermcsEffect.ChannelEnable[] channelEnables);

    void setEqBands(int[] bands);
}
