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
 * Abstract binding for the item_hgv_microphone_group layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemHgvMicrophoneGroupBinding extends ViewDataBinding {

    protected ItemHgvMicrophoneGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHgvMicrophoneGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHgvMicrophoneGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hgv_microphone_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHgvMicrophoneGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHgvMicrophoneGroupBinding bind(@NonNull View view) {
        return (ItemHgvMicrophoneGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hgv_microphone_group);
    }
}
