/*
 * Settings dialog for local KTV playback. Three seek bars drive accompaniment volume, voice offset
 * and voice volume in LocalKtvFacade, and buttons bound through the layout pick effect 0, 1, 2, 4
 * or 5. The chosen effect is applied at once and reported to the listener when the dialog is
 * dismissed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.SeekBar;

import app.ktv.facade.LocalKtvFacade;
import qs.binding.NewLocalDialogBinding;
import androidx.annotation.NonNull;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class NewLocalDialogFragment extends BindingDialogFragment<NewLocalDialogBinding>
        implements SeekBar.OnSeekBarChangeListener {

    public static final String TAG = "NewLocalDialogFragment";

    @Arg
    int selectedOption;

    /**
     * A plain field, so it is gone if the fragment is recreated and has to be set again.
     */
    private ValueListener listener;

    public interface ValueListener {
        void onValueSelected(int option);
    }

    @Override
    protected void initViews() {
        // Listeners are attached before the progress is set. The initial setProgress calls then
        // fill the value labels through onProgressChanged with fromUser false, without writing
        // back to the facade. A value equal to the bar's current progress fires no callback, and
        // that label keeps its layout text.
        binding.accVolumeSeekBar.setOnSeekBarChangeListener(this);
        binding.voiceOffsetSeekBar.setOnSeekBarChangeListener(this);
        binding.voiceVolumeSeekBar.setOnSeekBarChangeListener(this);
        binding.accVolumeSeekBar.setProgress(LocalKtvFacade.getAccVolume());
        // A seek bar cannot go negative, so the offset is shown shifted by 50: an offset of -20
        // appears as progress 30.
        binding.voiceOffsetSeekBar.setProgress(LocalKtvFacade.getVoiceOffset() + 50);
        binding.voiceVolumeSeekBar.setProgress(LocalKtvFacade.getVoiceVolume());
        binding.setFragment(this);
        binding.setSelectedOption(selectedOption);
        binding.closeView.setDialog(null, this, 2);
    }

    public void selectValue5() {
        selectedOption = 5;
        // Applied right away rather than on dismiss, so closing without another choice keeps this
        // effect.
        LocalKtvFacade.setEffect(5);
        binding.setSelectedOption(selectedOption);
    }

    public void selectValue2() {
        selectedOption = 2;
        LocalKtvFacade.setEffect(2);
        binding.setSelectedOption(selectedOption);
    }

    public void selectValue0() {
        selectedOption = 0;
        LocalKtvFacade.setEffect(0);
        binding.setSelectedOption(selectedOption);
    }

    public void selectValue1() {
        selectedOption = 1;
        LocalKtvFacade.setEffect(1);
        binding.setSelectedOption(selectedOption);
    }

    public void selectValue4() {
        selectedOption = 4;
        LocalKtvFacade.setEffect(4);
        binding.setSelectedOption(selectedOption);
    }

    public void setListener(ValueListener l) {
        listener = l;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super.onDismiss lifts the background dim first. The listener then gets the last option
        // chosen, or the initial argument if none was picked.
        if (listener != null) {
            listener.onValueSelected(selectedOption);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.accVolumeSeekBar) {
            binding.accVolumeText.setText(String.valueOf(progress));
        } else if (seekBar == binding.voiceOffsetSeekBar) {
            // Undoes the shift of 50, so progress 30 reads -20.
            binding.voiceOffsetText.setText(String.valueOf(progress - 50));
        } else if (seekBar == binding.voiceVolumeSeekBar) {
            binding.voiceVolumeText.setText(String.valueOf(progress));
        }

        // Only user drags write to the facade. A failing setter is printed, and the label still
        // shows the new value.
        if (fromUser) {
            try {
                if (seekBar == binding.accVolumeSeekBar) {
                    LocalKtvFacade.setAccVolume(progress);
                } else if (seekBar == binding.voiceOffsetSeekBar) {
                    LocalKtvFacade.setVoiceOffset(progress - 50);
                } else if (seekBar == binding.voiceVolumeSeekBar) {
                    LocalKtvFacade.setVoiceVolume(progress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
