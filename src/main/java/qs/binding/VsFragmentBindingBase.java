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
import qs.fragment.FragmentViewModel;

/**
 * Abstract binding for the frag_voice_search layout. Voice search: a fragment frame.
 */
public abstract class VsFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout vsFragment;
    @Bindable
    protected FragmentViewModel mViewModel;

    protected VsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout vsFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vsFragment = vsFragment;
    }

    public abstract void setViewModel(@Nullable FragmentViewModel viewModel);

    @Nullable
    public FragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VsFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (VsFragmentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_voice_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VsFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VsFragmentBindingBase bind(@NonNull View view) {
        return (VsFragmentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_voice_search);
    }
}
