/*
 * Drives the player's ViperEffect controller for a six-channel surround effect: front left, front
 * right, center, bass, rear left and rear right. The constructor starts loading three .flt files
 * on the IO scheduler. Any missing file is first unpacked from the flts.zip asset into
 * FltStorage.dir, and the files are then registered with the controller in slots 3 to 5. open()
 * switches the controller to multichannel or stereo output by the multiChannel flag, reads the
 * saved setting for that output and passes it to applyPanorama(). applyPanorama() turns each
 * channel volume into a gain and, when the setting's change field asks for it, stores a packed
 * form of the setting in SettingsPreferences, with a separate key for each output.
 */
package app.audio.viper;

import android.content.Context;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.common.player.kugouplayer.effect.VipermcsEffect;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import qs.schedulers.IoScheduler;
import app.ktv.player.FltStorage;
import app.noop.ViperEffect;
import app.panorama.PanoramaSettingProvider;
import app.settings.SettingsPreferences;

public class ViperAtmosEffect extends AtmosEffectBase {
    public static final String TAG = "ViperAtmosEffect";

    /**
     * 多声道输出 true 立体声 false
     */
    public boolean multiChannel = true;

    /**
     * Set only after all three files are registered; loadFlts() returns at once when it is true,
     * and a failure leaves it false so a later call retries.
     */
    public boolean fltsLoaded = false;

    public ViperAtmosEffect() {
        // Loading runs off the calling thread. open() calls loadFlts() again on its own thread,
        // and because the method is synchronized that call waits for a run in progress, then
        // returns early if it succeeded.
        IoScheduler.instance().execute(this::loadFltsAsync);
    }

    private void loadFltsAsync() {
        loadFlts();
    }

    /**
     * Checks for the three files, unpacks the asset if any is missing, checks again, and registers
     * the files only when all three exist.
     */
    private synchronized void loadFlts() {
        if (fltsLoaded) {
            return;
        }
        try {

            String filePath = FltStorage.dir;
            final Context context = ContextProvider.get().getContext();
            String path1 = filePath + "/DijonOpera.flt";
            String path2 = filePath + "/DisneyConcertHall.flt";
            String path3 = filePath + "/SidneyOpera.flt";
            if (!FileUtil.isFileExists(path1) || !FileUtil.isFileExists(path2) || !FileUtil.isFileExists(path3)) {
                unzipFlts(context, filePath);
            }
            // This second check catches an asset that lacks a file or an unpack that failed: an
            // error is logged and fltsLoaded stays false.
            if (!FileUtil.isFileExists(path1) || !FileUtil.isFileExists(path2) || !FileUtil.isFileExists(path3)) {
                KGLog.e(TAG, "蝰蛇全景声音效反射文件不存在，请检查！！！");
                return;
            }

            ((ViperEffect)player.getEffectController()).setFltPath(3, path1);
            ((ViperEffect)player.getEffectController()).setFltPath(4, path2);
            ((ViperEffect)player.getEffectController()).setFltPath(5, path3);
            fltsLoaded = true;

        } catch (Exception e) {
            // Any exception, including one from the effect controller, ends up here and leaves
            // fltsLoaded false.
            e.printStackTrace();
            KGLog.e(TAG, "load flt files error !!! " + e.getLocalizedMessage());
        }
    }

    /**
     * Converts a linear gain to decibels as 20·log10(gain). Gains at or below 1e-7, such as the 0
     * from a channel at volume 0, map to a floor of -140 instead of log10(0), which is negative
     * infinity; for example, a gain of 0.9 gives about -0.92 dB.
     */
    private float toDecibel(float gain) {
        return gain <= 1.0E-7f ? -140f : 20f * (float) Math.log10(gain);
    }

    /**
     * Writes every non-directory entry of the flts.zip asset into filePath, keeping only the part
     * of the name after the last slash (a/b/x.flt becomes x.flt) and overwriting files of the same
     * name. Returns false if anything throws, but loadFlts() ignores the result and checks the
     * files again instead.
     */
    private boolean unzipFlts(Context context, String filePath) {
        try {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "解压flt文件目标路径：" + filePath);
            }
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream is = context.getAssets().open("flts.zip");
                 ZipInputStream zis = new ZipInputStream(is)) {
            ZipEntry entry = zis.getNextEntry();
            // One 1 MiB buffer is reused for every entry.
            int bufferSize = 1024 * 1024;
            byte[] buffer = new byte[bufferSize];
            while (entry != null) {
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    name = name.substring(name.lastIndexOf("/") + 1);
                    File writeFile = new File(filePath + File.separator + name);
                    writeFile.createNewFile();
                    try (FileOutputStream fos = new FileOutputStream(writeFile)) {
                    int c;
                    // read() returns -1 at the end of the current entry, which ends this loop; the
                    // outer loop then moves to the next entry.
                    while ((c = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, c);
                    }
                    }
                }
                entry = zis.getNextEntry();
            }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            KGLog.e(TAG, "unzipFile Exception" + e.getLocalizedMessage());
            return false;
        }
    }

    public static final float VOLUME_SCALE = 1.8f;

    /**
     * Maps a volume to a linear gain as volume/100 × VOLUME_SCALE, or 0 when the channel is
     * closed. For example, an open channel at 50 gives 0.5 × 1.8 = 0.9, and at 100 it gives 1.8.
     */
    public static float toChannelVolume(int volume, boolean chOpen) {
        return chOpen ? ((volume / 100.f) * VOLUME_SCALE) : 0f;
    }

    /**
     * Packs one byte per channel, from the low byte up in the order fl, fr, center, bass, rl, rr,
     * and sets bit 48 when extra is open; for example, fl open at 50 puts 178 in the low byte. The
     * result is saved under the current output's key, which open() later reads back through
     * PanoramaSettingProvider.getSetting().
     */
    private void applyEffectBits(PanoramaSetting panoramaSetting) {
        long bits = (packChannelBits(panoramaSetting.flOpen, panoramaSetting.fl)) |
                        (packChannelBits(panoramaSetting.frOpen, panoramaSetting.fr)) << 8 |
                        (packChannelBits(panoramaSetting.centerOpen, panoramaSetting.center)) << 16 |
                        (packChannelBits(panoramaSetting.bassOpen, panoramaSetting.bass)) << 24 |
                        (packChannelBits(panoramaSetting.rlOpen, panoramaSetting.rl)) << 32 |
                        (packChannelBits(panoramaSetting.rrOpen, panoramaSetting.rr)) << 40 |
                        (panoramaSetting.extraOpen ? 1L << 48 : 0);
        if (multiChannel) {
            SettingsPreferences.getInstance().setViperAtmosEffect6chSetting(bits);
        } else {
            SettingsPreferences.getInstance().setViperAtmosEffectStereoSetting(bits);
        }
    }

    private void setExtraEnabled(boolean openExtra) {
        // Leaves the controller untouched unless it is a ViperEffect.
        if (!isEffectReady()) {
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "openExtra->" + openExtra);
        }
        ((ViperEffect)player.getEffectController()).setExtra(openExtra);
    }

    private boolean isEffectReady() {
        // True only when there is a player whose effect controller is a ViperEffect; the casts in
        // open() and close() rely on this check.
        return player != null && player.getEffectController() instanceof ViperEffect;
    }

    @Override
    public void close()
    {
        // The base class closes first. The multichannel, stereo and extra stages are then switched
        // off only when the controller is a ViperEffect.
        super.close();

        if(isEffectReady()) {
            ((ViperEffect)player.getEffectController()).setMultiChannelEnabled(false);
            ((ViperEffect)player.getEffectController()).setStereoEnabled(false);
            setExtraEnabled(false);
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "close !!!");
        }
    }

    @Override
    public void open() {
        super.open();
        // With any other controller, open() returns after the base open and applies nothing.
        if (!isEffectReady()) {
                return;
        }
        // Retries the file load in case the background run has not finished or failed; because the
        // method is synchronized, this call waits for a run in progress.
        loadFlts();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "hasLoadFlts = " + fltsLoaded);
        }

        PanoramaSetting panoramaSetting;
        // Multichannel output disables stereo and then enables multichannel; the stereo branch
        // does the reverse and also sets surround mode 5.
        if (multiChannel) {
            ((ViperEffect)player.getEffectController()).setStereoEnabled(false);
            ((ViperEffect)player.getEffectController()).setMultiChannelEnabled(true);
            // The saved value is the packed long written by applyEffectBits() for six-channel
            // output.
            panoramaSetting = PanoramaSettingProvider.getSetting(SettingsPreferences.getInstance().getViperAtmosEffect6chSetting());
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "蝰蛇全景声->多声道音效 !");
            }
        } else {
            ((ViperEffect)player.getEffectController()).setMultiChannelEnabled(false);
            ((ViperEffect)player.getEffectController()).setStereoEnabled(true);
            ((ViperEffect)player.getEffectController()).setSurroundMode(5);
            panoramaSetting = PanoramaSettingProvider.getSetting(SettingsPreferences.getInstance().getViperAtmosEffectStereoSetting());
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "蝰蛇全景声->立体声音效 !");
            }
        }

        applyPanorama(panoramaSetting);

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "open !!!");
        }
    }

    public void applyPanorama(PanoramaSetting panoramaSetting) {
        // A null setting is logged and ignored. Every volume is converted with chOpen = true, so
        // the open flags act later: as a zero factor in multichannel output, or through
        // setChannelEnables() in stereo output.
        if (panoramaSetting == null) {
            KGLog.e(TAG, "PanoramaSetting is null");
            return;
        }

        float[] chVolumes = new float[6];

        chVolumes[0] = toChannelVolume(panoramaSetting.fl, true);
        chVolumes[1] = toChannelVolume(panoramaSetting.fr, true);
        chVolumes[2] = toChannelVolume(panoramaSetting.center, true);
        chVolumes[3] = toChannelVolume(panoramaSetting.bass, true);
        chVolumes[4] = toChannelVolume(panoramaSetting.rl, true);
        chVolumes[5] = toChannelVolume(panoramaSetting.rr, true);

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setChannelVolume => chVolumes = " + Arrays.toString(chVolumes));
        }

        if (multiChannel) {
            /*设置上面双系数，得到最终音量V'=（系数1*系数2）*V，等于0就代表不发声*/
            final float day10Factor = 5.0F / 9.0F;
            float[] scales = {chVolumes[0] * (panoramaSetting.flOpen ? day10Factor : 0),
                    chVolumes[1] * (panoramaSetting.frOpen ? day10Factor : 0),
                    chVolumes[2] * (panoramaSetting.centerOpen ? day10Factor : 0),
                    chVolumes[3] * (panoramaSetting.bassOpen ? day10Factor : 0),
                    chVolumes[4] * (panoramaSetting.rlOpen ? day10Factor : 0),
                    chVolumes[5] * (panoramaSetting.rrOpen ? day10Factor : 0),
            };
            ((ViperEffect)player.getEffectController()).setVolumeEffectVolumes(6, scales);

            if (KGLog.DEBUG)
            {
                KGLog.d(TAG, "setVolumeEffectVolumes => " + Arrays.toString(scales));
            }

            // In multichannel output, extra stays off whatever extraOpen says.
            setExtraEnabled(false);
        } else {
            /*转换为dB*/
            float[] volDbsFs = {toDecibel(chVolumes[0]),
                    toDecibel(chVolumes[1]),
                    toDecibel(chVolumes[2]),
                    toDecibel(chVolumes[3]),
                    toDecibel(chVolumes[4]),
                    toDecibel(chVolumes[5])};
            /*配置通道音量*/
            VipermcsEffect.ChannelVolume[]channelVolumes = {
                    new VipermcsEffect.ChannelVolume(1,volDbsFs[0]),
                    new VipermcsEffect.ChannelVolume(2,volDbsFs[1]),
                    new VipermcsEffect.ChannelVolume(4,volDbsFs[2]),
                    new VipermcsEffect.ChannelVolume(8,volDbsFs[3]),
                    new VipermcsEffect.ChannelVolume(16,volDbsFs[4]),
                    new VipermcsEffect.ChannelVolume(32,volDbsFs[5])
            };
            ((ViperEffect)player.getEffectController()).setChannelVolume(channelVolumes);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setChannelVolume => dbs = " + Arrays.toString(volDbsFs));
            }

            /*控制通道打开关闭*/
            boolean[] ops = {
                    panoramaSetting.flOpen,
                    panoramaSetting.frOpen,
                    panoramaSetting.centerOpen,
                    panoramaSetting.bassOpen,
                    panoramaSetting.rlOpen,
                    panoramaSetting.rrOpen
            };
            // Channels are addressed by the single-bit masks 1 to 32 in the order fl, fr, center,
            // bass, rl, rr, the same order as the dB values given to setChannelVolume() above.
            VipermcsEffect.ChannelEnable[] channelEnables = {
                    new VipermcsEffect.ChannelEnable(1, ops[0]),
                    new VipermcsEffect.ChannelEnable(2, ops[1]),
                    new VipermcsEffect.ChannelEnable(4, ops[2]),
                    new VipermcsEffect.ChannelEnable(8, ops[3]),
                    new VipermcsEffect.ChannelEnable(16, ops[4]),
                    new VipermcsEffect.ChannelEnable(32, ops[5])
            };
            ((ViperEffect)player.getEffectController()).setChannelEnables(channelEnables);

            // In stereo output, the extra stage follows the setting's extraOpen.
            if(panoramaSetting.extraOpen){
                setExtraEnabled(true);
            }else{
                setExtraEnabled(false);
            }


            if (KGLog.DEBUG)
                KGLog.d(TAG, "setChannelEnable => " + Arrays.toString(ops));
        }

        // The setting is saved through applyEffectBits() only when bit 16 (0x10000) of its change
        // field is set; otherwise the controller changes but the saved value stays as it was.
        final boolean updateBits = (panoramaSetting.change & 0x10000) > 0;
        if (updateBits) {
            applyEffectBits(panoramaSetting);
        }
    }

    public void setMultiChannel(boolean multiChannel) {
        // Only stores the flag; nothing is reapplied until open() or applyPanorama() runs.
        this.multiChannel = multiChannel;
    }

    public boolean isMultiChannel() {
        return multiChannel;
    }

    public static long packChannelBits(boolean chOpen, int chVolume) {
        // Adds 128 to the volume as the open flag: open at 50 gives 178, closed at 50 gives 50.
        // applyEffectBits() then shifts each result into its own byte.
        return (chVolume) + (long) (chOpen ? 128 : 0);
    }

    @Override
    public int getEffectType() {
        return 0;
    }

}
