package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.pay.vip.MicrophoneViewModel;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_pay_microphone_item layout. One microphone offer (MicrophoneAdapter).
 */
public abstract class MicrophoneItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemLayout;
    @NonNull
    public final View selectedView;
    @Bindable
    protected MicrophoneViewModel viewModel;

    protected MicrophoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemLayout, View selectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.selectedView = selectedView;
    }

    public abstract void setViewModel(@Nullable MicrophoneViewModel viewModel);

    @Nullable
    public MicrophoneViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MicrophoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MicrophoneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_microphone_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicrophoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MicrophoneItemBinding bind(@NonNull View view) {
        return (MicrophoneItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_microphone_item);
    }
}
