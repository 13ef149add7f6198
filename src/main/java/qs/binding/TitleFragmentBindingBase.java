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
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.title.TitleModel;

/**
 * Abstract binding for the frag_microphone_operation_guide layout. Microphone guide: a title over a fragment frame.
 */
public abstract class TitleFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final TitleTextView tvTitle;
    @Bindable
    protected TitleModel model;

    protected TitleFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragment, TitleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable TitleModel model);

    @Nullable
    public TitleModel getModel() {
        return model;
    }

    @NonNull
    public static TitleFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TitleFragmentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_microphone_operation_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleFragmentBindingBase bind(@NonNull View view) {
        return (TitleFragmentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_microphone_operation_guide);
    }
}
