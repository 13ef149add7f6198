/*
 * Keeps the surround effect's state for one player: whether it is open, which preset mode is
 * chosen, and the last setting for each of stereo and multichannel output. The output mode lives
 * in the ViperAtmosEffect created by the constructor. configureOutput() and setMode() both
 * recompute the cached setting for the active output through updatePresetSetting(). open()
 * refreshes that setting, opens the effect, sends equalizer bands chosen by mode and then applies
 * the setting; close() undoes this only after open() has run. PanoramaSettingProvider turns each
 * preset id or saved long into a PanoramaSetting.
 */
package app.audio.viper;

import android.content.Context;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.ultimatetv.util.DeviceInfoUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import app.noop.ViperEffect;
import app.panorama.PanoramaSettingProvider;
import app.player2.PlayerManager;
import app.settings.SettingsPreferences;

public class ViperAtmosEffectManager {
    public static final String TAG = "ViperAtmosEffectManager";


    /**
     * Preset ids for stereo output: mode 0 uses presetOne, and modes 1 to 4 use presetTwo to
     * presetFive.
     */
    public interface StereoPresetIds {
        public static final long presetOne = 218557040740038L;

        public static final long presetTwo = 36561942813520562L;
        public static final long presetThree = 196481159188688L;
        public static final long presetFour = 196480491367853L;
        public static final long presetFive = 240632751572678L;
    }

    /**
     * The same mapping from mode to preset as StereoPresetIds, used for multichannel output.
     */
    public interface MultiChannelPresetIds {
        public static final long presetOne = 251671743882468L;

        public static final long presetTwo = 36561942897406642L;
        public static final long presetThree = 196481410846928L;
        public static final long presetFour = 174404107804318L;
        public static final long presetFive = 218556535462618L;
    }

    /**
     * Ten-band equalizer gains sent only in stereo output. open() maps mode 1 to E, 2 to C, 3 to B
     * and 4 to D; mode 0 and a null argument both give zeroBands.
     */
    public interface EqualizerPresets {
        static final int[] zeroBands = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        static final int[] bandsSetB = new int[]{0, 20, 0, -10, -10, 33, -33, 0, 20, 20};
        static final int[] bandsSetC = new int[]{42, 42, 0, 0, -20, 0, 0, 0, 0, 0};
        static final int[] bandsSetD = new int[]{-25, -33, -33, -25, 25, 33, 42, 33, -20, -20};
        static final int[] bandsSetE = new int[]{58, 50, 17, 8, -25, -33, 17, 8, 33, 42};
    }


    /**
     * 0 selects the default preset and 1 to 4 the other presets; any other value leaves the
     * current setting in place.
     */
    public int effectMode = 0;

    /**
     * Cached separately for each output, so switching outputs keeps each one's setting;
     * getCurrentSetting() fills a null entry from SettingsPreferences.
     */
    public PanoramaSetting multiChannelSetting;
    public PanoramaSetting stereoSetting;

    public ViperAtmosEffect atmosEffect;

    public PlayerManager player;

    /**
     * Set by open() and cleared by close(); close() touches the effect and the equalizer only
     * while this is true.
     */
    public boolean opened = false;


    public ViperAtmosEffectManager(PlayerManager player) {
        this.player = player;
        // Creating the effect starts its background load of the .flt files.
        createEffect();
    }


    private void applyOpenState(boolean open) {
        if (atmosEffect != null) {
            if (open) {
                atmosEffect.open();
            } else {
                atmosEffect.close();
            }
        }
    }

    /**
     * Throws if there is no player. Null bands mean all zeros. Bands reach the controller only
     * while the player is not muted, and six-channel output always gets zero bands.
     */
    private final void applyEqBands(int[] equalizerBands) {
        if (this.player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }

        int[] bands = equalizerBands;
        if (bands == null) {
            bands = EqualizerPresets.zeroBands;
        }

        if (!this.player.isMuted()) {
            if (isMultiChannel()) {
                ((ViperEffect)this.player.getEffectController()).setEqBands(EqualizerPresets.zeroBands);
            } else {
                ((ViperEffect)this.player.getEffectController()).setEqBands(bands);
            }
        }
    }

    private void setMultiChannelMode(boolean enable) {
        if (atmosEffect != null) {
            atmosEffect.setMultiChannel(enable);
        }
    }

    private void createEffect() {
        atmosEffect = new ViperAtmosEffect();
        atmosEffect.setPlayer(player);
    }

    private void updatePresetSetting() {
        // Starts from the current setting, loading it from preferences when it is not cached, and
        // replaces it with the preset for effectMode. The result is stored under whichever output
        // is active.
        PanoramaSetting setting = getCurrentSetting();
        boolean isMultiChannelLocal = isMultiChannel();

        if (effectMode == 1) {
            if (isMultiChannelLocal) {
                setting = PanoramaSettingProvider.getSetting(MultiChannelPresetIds.presetTwo);
            } else {
                setting = PanoramaSettingProvider.getSetting(StereoPresetIds.presetTwo);
            }
        } else if (effectMode == 2) {
            if (isMultiChannelLocal) {
                setting = PanoramaSettingProvider.getSetting(MultiChannelPresetIds.presetThree);
            } else {
                setting = PanoramaSettingProvider.getSetting(StereoPresetIds.presetThree);
            }
        } else if (effectMode == 3) {
            if (isMultiChannelLocal) {
                setting = PanoramaSettingProvider.getSetting(MultiChannelPresetIds.presetFour);
            } else {
                setting = PanoramaSettingProvider.getSetting(StereoPresetIds.presetFour);
            }
        } else if (effectMode == 4) {
            if (isMultiChannelLocal) {
                setting = PanoramaSettingProvider.getSetting(MultiChannelPresetIds.presetFive);
            } else {
                setting = PanoramaSettingProvider.getSetting(StereoPresetIds.presetFive);
            }
        } else if (effectMode == 0) {
            setting = getDefaultSetting();
        }
        if (isMultiChannel()) {
            multiChannelSetting = setting;
        } else {
            stereoSetting = setting;
        }
    }

    public void setMode(int mode) {
        effectMode = mode;
        updatePresetSetting();
    }

    /**
     * 设置输出模式
     */
    public void configureOutput(int mode, Context context) {
        if (context == null) {
            KGLog.w(TAG, "context is null ");
            return;
        }

        // 0：根据设备自动选择，2：强制多声道
        boolean isMultiChannel = (mode == 0 && DeviceInfoUtil.isSupportMultiChannel(context))
                || mode == 2;

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "useMultiChannelOutput = " + isMultiChannel);
        }
        setMultiChannelMode(isMultiChannel);

        // Only the flag and the cached preset change here; the controller switches outputs in
        // ViperAtmosEffect.open().
        updatePresetSetting();

    }

    public void applyPanoramaSetting(PanoramaSetting panoramaSetting) {

        // Caches the setting for the active output and applies it right away, whether or not the
        // manager is open.
        if (isMultiChannel()) {
            multiChannelSetting = panoramaSetting;
        } else {
            stereoSetting = panoramaSetting;
        }
        atmosEffect.applyPanorama(panoramaSetting);
    }


    public boolean close() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, " close!");
        }
        if (opened) {
            applyOpenState(false);
            // Null bands reset the equalizer to zeros.
            applyEqBands(null);
        }
        opened = false;
        return true;
    }

    public PanoramaSetting getCurrentSetting() {
        // Loads the active output's setting from its saved packed long on first use; later calls
        // return the cached object.
        if (isMultiChannel()) {
            if (multiChannelSetting == null) {
                multiChannelSetting = PanoramaSettingProvider.getSetting(SettingsPreferences.getInstance().getViperAtmosEffect6chSetting());
            }

            return multiChannelSetting;
        } else {
            if (stereoSetting == null) {
                stereoSetting = PanoramaSettingProvider.getSetting(SettingsPreferences.getInstance().getViperAtmosEffectStereoSetting());
            }
            return stereoSetting;
        }
    }

    public PanoramaSetting getDefaultSetting() {
        if (isMultiChannel()) {
            return PanoramaSettingProvider.getSetting(MultiChannelPresetIds.presetOne);
        } else {
            return PanoramaSettingProvider.getSetting(StereoPresetIds.presetOne);
        }
    }

    public int getMode() {
        return effectMode;
    }

    public boolean isMultiChannel() {
        if (atmosEffect != null) {
            return atmosEffect.isMultiChannel();
        } else {
            return false;
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean open() {

        if (KGLog.DEBUG) {
            KGLog.d(TAG, " open!");
        }
        // Refreshes the cached setting so that the applyPanorama() calls below get the preset for
        // the current mode and output.
        updatePresetSetting();

        applyOpenState(true);

        // bands为null时就是默认值
        if (isMultiChannel()) {
            // Multichannel output always gets zero bands; applyEqBands() enforces the same rule.
            applyEqBands(null);
            atmosEffect.applyPanorama(multiChannelSetting);
        } else {
            // A mode outside 0 to 4 sends no bands and leaves the controller's previous bands in
            // place.
            if (effectMode == 0) {
                applyEqBands(null);
            } else if (effectMode == 1) {
                applyEqBands(EqualizerPresets.bandsSetE);
            } else if (effectMode == 2) {
                applyEqBands(EqualizerPresets.bandsSetC);
            } else if (effectMode == 3) {
                applyEqBands(EqualizerPresets.bandsSetB);
            } else if (effectMode == 4) {
                applyEqBands(EqualizerPresets.bandsSetD);
            }
            atmosEffect.applyPanorama(stereoSetting);
        }

        opened = true;

        return true;
    }
}
