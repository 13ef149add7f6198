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
 * Abstract binding for the view_touch_long_audio_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewTouchLongAudioGridBinding extends ViewDataBinding {

    protected ViewTouchLongAudioGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchLongAudioGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_long_audio_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchLongAudioGridBinding bind(@NonNull View view) {
        return (ViewTouchLongAudioGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_long_audio_grid);
    }
}
