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
 * Abstract binding for the fragment_pay_microphone layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragmentPayMicrophoneBinding extends ViewDataBinding {

    protected FragmentPayMicrophoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPayMicrophoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentPayMicrophoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_microphone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayMicrophoneBinding bind(@NonNull View view) {
        return (FragmentPayMicrophoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pay_microphone);
    }
}
