package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the view_remote_control_long_audio_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewRemoteControlLongAudioGridBinding extends ViewDataBinding {

    protected ViewRemoteControlLongAudioGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRemoteControlLongAudioGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewRemoteControlLongAudioGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_long_audio_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRemoteControlLongAudioGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRemoteControlLongAudioGridBinding bind(@NonNull View view) {
        return (ViewRemoteControlLongAudioGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_remote_control_long_audio_grid);
    }
}
