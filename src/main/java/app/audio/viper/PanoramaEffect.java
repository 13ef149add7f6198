package app.audio.viper;

import com.zaltatro.common.eq.entity.PanoramaSetting;

import app.noop.ViperEffect;
import app.panorama.PanoramaSettingProvider;
import app.settings.SettingsPreferences;

/**
 * The panorama sound effect (effect id 5): plays the song in stereo through the Viper engine with
 * the channel volumes and switches of the saved panorama setting. A new setting is saved and,
 * while the effect is open, applied at once.
 */
public class PanoramaEffect extends AtmosEffectBase {

    private final ViperAtmosEffect stereo = new ViperAtmosEffect();

    public PanoramaEffect() {
        effectId = 5;
        stereo.setMultiChannel(false);
    }

    @Override
    public void setPlayer(app.player2.PlayerManager player) {
        super.setPlayer(player);
        stereo.setPlayer(player);
    }

    @Override
    public void open() {
        super.open();
        if (isEffectReady()) {
            stereo.open();
            stereo.applyPanorama(getPanoramaSetting());
        }
    }

    @Override
    public void close() {
        super.close();
        if (isEffectReady()) {
            stereo.close();
        }
    }

    public PanoramaSetting getPanoramaSetting() {
        return PanoramaSettingProvider.fromValue(SettingsPreferences.getInstance().getViperPanoramaSetting());
    }

    public void setPanoramaSetting(PanoramaSetting setting) {
        if (setting == null) {
            return;
        }
        SettingsPreferences.getInstance().setViperPanoramaSetting(PanoramaSettingProvider.toValue(setting));
        if (opened && isEffectReady()) {
            stereo.applyPanorama(setting);
        }
    }

    private boolean isEffectReady() {
        return player != null && player.getEffectController() instanceof ViperEffect;
    }

    @Override
    public int getEffectType() {
        // Type 2, next to ViperAtmosEffect's 0 and ViperStereoEffect's 1.
        return 2;
    }
}
