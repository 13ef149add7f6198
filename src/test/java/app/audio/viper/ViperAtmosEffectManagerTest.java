package app.audio.viper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltatro.common.eq.entity.PanoramaSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.audio.viper.ViperAtmosEffectManager.MultiChannelPresetIds;
import app.audio.viper.ViperAtmosEffectManager.StereoPresetIds;
import app.panorama.PanoramaSettingProvider;
import app.player.SongPlayerManager;
import app.settings.SettingsPreferences;
import player.kgwrapper.ExtendedPlayer;

/**
 * The song player's viper panorama: each output mode (forced multi-channel, stereo) plays and
 * keeps its own setting, and opening the effect turns on the mode's path with its preset.
 */
@RunWith(RobolectricTestRunner.class)
public class ViperAtmosEffectManagerTest {

    private static PanoramaSetting saved(long preset) {
        PanoramaSetting setting = PanoramaSettingProvider.getSetting(preset);
        setting.change |= 0x10000;
        return setting;
    }

    @Test
    public void eachOutputModeKeepsItsOwnSettingAndOpeningPlaysTheModesPreset() {
        SongPlayerManager player = new SongPlayerManager(0, null);
        ExtendedPlayer engine = (ExtendedPlayer) player.kgPlayer.getPlayer();

        player.applyPanoramaEffect(2, false);
        assertTrue(player.panoramaController.isMultiChannel());
        player.setPanoramaSetting(saved(MultiChannelPresetIds.presetThree));
        assertEquals(6, engine.getViperChannelScales().length);
        assertEquals(MultiChannelPresetIds.presetThree, SettingsPreferences.getInstance().getViperAtmosEffect6chSetting());

        player.applyPanoramaEffect(1, false);
        assertFalse(player.panoramaController.isMultiChannel());
        player.setPanoramaSetting(saved(StereoPresetIds.presetFour));
        assertEquals(6, engine.getViperChannelVolumes().length);
        assertEquals(StereoPresetIds.presetFour, SettingsPreferences.getInstance().getViperAtmosEffectStereoSetting());
        // the multi-channel setting is kept apart
        assertEquals(MultiChannelPresetIds.presetThree, SettingsPreferences.getInstance().getViperAtmosEffect6chSetting());

        player.panoramaController.setMode(3);
        player.panoramaController.open();
        assertTrue(engine.isViperStereoEnabled());
        assertFalse(engine.isViperMultiChannelEnabled());
        assertEquals(5, engine.getViperSurroundMode());
        // the mode's equalizer plays along, and closing sets it flat again
        assertArrayEquals(ViperAtmosEffectManager.EqualizerPresets.bandsSetB, engine.getViperEqBands());
        player.panoramaController.close();
        assertFalse(engine.isViperStereoEnabled());
        assertArrayEquals(ViperAtmosEffectManager.EqualizerPresets.zeroBands, engine.getViperEqBands());
        player.release();
    }
}
