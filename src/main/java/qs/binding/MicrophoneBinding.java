package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the fragment_changhong_pay_microphone layout. Microphone purchase page: background image and the focusable mic entry (MicrophoneBaseFragment).
 */
public abstract class MicrophoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View micView;

    protected MicrophoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View micView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.micView = micView;
    }

    @NonNull
    public static MicrophoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MicrophoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changhong_pay_microphone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MicrophoneBinding bind(@NonNull View view) {
        return (MicrophoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_changhong_pay_microphone);
    }
}
