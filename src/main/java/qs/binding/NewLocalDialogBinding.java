package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.NewLocalDialogFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Abstract binding for the dialog_fragment_new_local layout. Local sound settings dialog: three seek bars with values and a close button (NewLocalDialogFragment).
 */
public abstract class NewLocalDialogBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar accVolumeSeekBar;
    @NonNull
    public final TextView accVolumeText;
    @NonNull
    public final SeekBar voiceOffsetSeekBar;
    @NonNull
    public final TextView voiceOffsetText;
    @NonNull
    public final SeekBar voiceVolumeSeekBar;
    @NonNull
    public final TextView voiceVolumeText;
    @NonNull
    public final DialogCloseImageView closeView;
    @Bindable
    protected NewLocalDialogFragment fragment;
    @Bindable
    protected int selectedOption;

    protected NewLocalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar accVolumeSeekBar, TextView accVolumeText, SeekBar voiceOffsetSeekBar, TextView voiceOffsetText, SeekBar voiceVolumeSeekBar, TextView voiceVolumeText, DialogCloseImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accVolumeSeekBar = accVolumeSeekBar;
        this.accVolumeText = accVolumeText;
        this.voiceOffsetSeekBar = voiceOffsetSeekBar;
        this.voiceOffsetText = voiceOffsetText;
        this.voiceVolumeSeekBar = voiceVolumeSeekBar;
        this.voiceVolumeText = voiceVolumeText;
        this.closeView = closeView;
    }

    public abstract void setFragment(@Nullable NewLocalDialogFragment fragment);

    @Nullable
    public NewLocalDialogFragment getFragment() {
        return fragment;
    }

    public abstract void setSelectedOption(@Nullable int selectedOption);

    @Nullable
    public int getSelectedOption() {
        return selectedOption;
    }

    @NonNull
    public static NewLocalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (NewLocalDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_new_local, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLocalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewLocalDialogBinding bind(@NonNull View view) {
        return (NewLocalDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_new_local);
    }
}
