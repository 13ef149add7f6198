package qs.effect;

import player.kgwrapper.SoundPlayer;

/**
 * Effect controller of the plain player (player kind 1), which has no sound engine: track
 * effects, pitch and volumes work as for every player, while the engine settings (engine levels
 * and tone) are not applied; an equalizer band or volume index given with save is still kept,
 * so that it holds once a player with an engine plays.
 */
public class DefaultEffectController extends BaseEffectController {

    public DefaultEffectController(SoundPlayer player) {
        super(player);
    }

    @Override
    public void setEngineLevels(int[] levels) {
    }

    @Override
    public void setEngineTone(int index) {
    }

    @Override
    public void setEqualizerBand(int band, boolean save) {
        rememberEqualizerBand(band, save);
    }

    @Override
    public void setVolumeIndex(int volumeIndex, boolean save) {
        rememberVolumeIndex(volumeIndex, save);
    }
}
