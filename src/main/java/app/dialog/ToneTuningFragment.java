/*
 * Lets the singer adjust the original-vocal volume, accompaniment volume, accompaniment tone and
 * mic effect. Each seek bar works in coarse steps that are scaled to the stored level: original
 * volume in steps of 5, accompaniment volume in steps of 10, and tone offset by 6. User moves
 * apply the level and save it in user preferences. Updates from outside come through the static
 * tag lookups and only redraw, because onProgressChanged ignores changes the user didn't make.
 * Original volume and tone are hidden for non-VIP users.
 */
package app.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.miudrive.kugou.R;

import qs.annotation.FragmentArgs;
import qs.binding.ToneTuningBinding;
import app.ktv.facade.KtvPlayerFacade;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import app.prefs.ClickGuard;
import app.ktv.support.SystemKtvConfig;
import app.ktv.facade.VipChecker;
import qs.toast.ToastUtil;

@FragmentArgs
public class ToneTuningFragment extends BindingDialogFragment<ToneTuningBinding>
        implements SeekBar.OnSeekBarChangeListener, View.OnKeyListener {
    /**
     * The static update methods find the open dialog only under this tag.
     */
    public static final String FRAGMENT_TAG = "ToneTuningFragment";

    private void onResetClick(View v) {
        resetToDefaults();
    }

    private void showAccVolume(int progress) {
        // A level of 40 puts the bar at step 4, while the label shows the level itself.
        binding.seekBarAccVolume.setProgress(progress / 10);
        binding.textAccVolume.setText(String.valueOf(progress));
    }

    public static void updateAccVolume(Context context, int progress) {
        // Nothing happens when the dialog isn't shown, and any exception in the lookup or update
        // is swallowed.
        try {
            Fragment fragment = ActivityStack.getActivity(context)
                    .getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                ((ToneTuningFragment) fragment).showAccVolume(progress);
            }
        } catch (Exception ignored) {
        }
    }

    private void showOriginalVolume(int progress) {
        binding.seekBarOriginal.setProgress(progress / 5);
        binding.textOriginalVolume.setText(String.valueOf(progress));
        // Saving here means an external update is stored even when it only changes the display.
        AppPreferences.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", String.valueOf(progress));
    }

    public static void updateOriginalVolume(Context context, int progress) {
        try {
            Fragment fragment = ActivityStack.getActivity(context)
                    .getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                ((ToneTuningFragment) fragment).showOriginalVolume(progress);
            } else {
                // With no dialog open, the level is still stored so the next open reads it.
                AppPreferences.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", String.valueOf(progress));
            }
        } catch (Exception ignored) {
        }
    }

    private void showAccTone(int progress) {
        // Tone 0 puts the bar at step 6, and tone -6 puts it at step 0.
        binding.seekBarAccTone.setProgress(progress + 6);
        binding.textAccTone.setText(String.valueOf(progress));
    }

    @Override
    protected void initViews() {
        binding.setListener(this);
        binding.effectView.setDialog(null,this, 2);
        binding.setEffect(AppPreferences.getInstance().getMicSoundEffect());

        binding.buttonReset.setOnClickListener(v -> onResetClick(v));
        binding.seekBarOriginal.setOnSeekBarChangeListener(this);
        binding.seekBarAccVolume.setOnSeekBarChangeListener(this);
        binding.seekBarAccTone.setOnSeekBarChangeListener(this);

        binding.seekBarOriginal.setOnKeyListener(this);
        binding.seekBarAccVolume.setOnKeyListener(this);
        binding.seekBarAccTone.setOnKeyListener(this);

        if (!VipChecker.getInstance().isVip()) {
            binding.layoutOriginalVolume.setVisibility(View.GONE);
            binding.layoutTone.setVisibility(View.GONE);
        }

        // These defaults, 100, 40 and 0, match the values resetToDefaults restores.
        int originalVolume = AppPreferences.getInstance().readUserInt("PREF_K_ORIGINAL_VOLUME", 100);
        int accVolume = AppPreferences.getInstance().readUserInt("PREF_K_ACC_VOLUME", 40);
        int accTone = AppPreferences.getInstance().readUserInt("PREF_K_ACC_TONE", 0);

        binding.textOriginalVolume.setText(String.valueOf(originalVolume));
        binding.textAccVolume.setText(String.valueOf(accVolume));
        binding.textAccTone.setText(String.valueOf(accTone));

        showOriginalVolume(originalVolume);
        showAccVolume(accVolume);
        showAccTone(accTone);
    }


    public void applyEffect(int type) {
        AppPreferences.getInstance().setMicSoundEffect(type);
        binding.setEffect(type);
        SystemKtvConfig.getInstance().setEffect(type);
    }


    public void resetToDefaults() {
        // The engine gets the original volume only when tone is supported and the user is VIP; the
        // display and the stored value are reset in every case.
        if (SystemKtvConfig.getInstance().isToneEnabled() && VipChecker.getInstance().isVip())
            SystemKtvConfig.getInstance().setOriginalVolume(100);
        showOriginalVolume(100);
        AppPreferences.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", "100");

        KtvPlayerFacade.setAccVolume2(40);
        AppPreferences.getInstance().putUserString("PREF_K_ACC_VOLUME", "40");
        showAccVolume(40);

        KtvPlayerFacade.setAccTone2(0);
        AppPreferences.getInstance().putUserString("PREF_K_ACC_TONE", "0");
        showAccTone(0);

        if (AppPreferences.getInstance().isMicSoundEnabled() && SystemKtvConfig.getInstance().isToneEnabled() && VipChecker.getInstance().isVip())
            applyEffect(11);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // D-pad presses within 200 ms of the last allowed one for the same view are consumed and
        // ignored. On the original bar, non-VIP users get a toast and the key is consumed so the
        // bar never moves; otherwise false lets the SeekBar move itself.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if(ClickGuard.isClickAllowed(v.getId(),200L)){
                if (v.getId() == R.id.seekBarOriginal) {
                    if (!VipChecker.getInstance().isVip()) {
                        ToastUtil.show(R.string.tips_turn_tone);
                        return true;
                    }
                }
               return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips programmatic changes so the show methods don't apply or save a level again.
        if (!fromUser) return;

        if (seekBar == binding.seekBarOriginal) {
            if (SystemKtvConfig.getInstance().isToneEnabled() && VipChecker.getInstance().isVip()) {
                // Bar step 20 gives level 100.
                int level = progress * 5;

                SystemKtvConfig.getInstance().setOriginalVolume(level);
                AppPreferences.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", "" + level);
            } else
                ToastUtil.show(R.string.tips_turn_tone);

            // The label follows the bar even when the level was neither applied nor saved.
            binding.textOriginalVolume.setText(String.valueOf(progress * 5));
        }
        if (seekBar == binding.seekBarAccVolume) {
            // Bar step 4 gives level 40.
            int level = progress * 10;
            KtvPlayerFacade.setAccVolume2(level);
            AppPreferences.getInstance().putUserString("PREF_K_ACC_VOLUME", "" + level);
            binding.textAccVolume.setText(String.valueOf(level));
        }
        if (seekBar == binding.seekBarAccTone) {
            // Bar step 0 gives tone -6 and step 6 gives 0.
            int level = progress - 6;
            KtvPlayerFacade.setAccTone2(level);
            AppPreferences.getInstance().putUserString("PREF_K_ACC_TONE", "" + level);
            binding.textAccTone.setText(String.valueOf(level));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
