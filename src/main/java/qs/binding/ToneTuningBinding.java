package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.ToneTuningFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Abstract binding for the dialog_tone_tuning layout. The tone tuning dialog: volume and key seek bars and the sound effects.
 */
public abstract class ToneTuningBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutOriginalVolume;
    @NonNull
    public final SeekBar seekBarOriginal;
    @NonNull
    public final TextView textOriginalVolume;
    @NonNull
    public final SeekBar seekBarAccVolume;
    @NonNull
    public final TextView textAccVolume;
    @NonNull
    public final LinearLayout layoutTone;
    @NonNull
    public final SeekBar seekBarAccTone;
    @NonNull
    public final TextView textAccTone;
    @NonNull
    public final DialogCloseImageView effectView;
    @NonNull
    public final Button buttonReset;
    @Bindable
    protected ToneTuningFragment listener;
    @Bindable
    protected Integer effect;

    protected ToneTuningBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutOriginalVolume, SeekBar seekBarOriginal, TextView textOriginalVolume, SeekBar seekBarAccVolume, TextView textAccVolume, LinearLayout layoutTone, SeekBar seekBarAccTone, TextView textAccTone, DialogCloseImageView effectView, Button buttonReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOriginalVolume = layoutOriginalVolume;
        this.seekBarOriginal = seekBarOriginal;
        this.textOriginalVolume = textOriginalVolume;
        this.seekBarAccVolume = seekBarAccVolume;
        this.textAccVolume = textAccVolume;
        this.layoutTone = layoutTone;
        this.seekBarAccTone = seekBarAccTone;
        this.textAccTone = textAccTone;
        this.effectView = effectView;
        this.buttonReset = buttonReset;
    }

    public abstract void setListener(@Nullable ToneTuningFragment listener);

    @Nullable
    public ToneTuningFragment getListener() {
        return listener;
    }

    public abstract void setEffect(@Nullable Integer effect);

    @Nullable
    public Integer getEffect() {
        return effect;
    }

    @NonNull
    public static ToneTuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ToneTuningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tone_tuning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToneTuningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToneTuningBinding bind(@NonNull View view) {
        return (ToneTuningBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_tone_tuning);
    }
}
