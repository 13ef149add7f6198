package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the act_main layout. The launcher activity: a frame that holds the fragments.
 */
public abstract class BaseContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainerView;
    @NonNull
    public final RelativeLayout rootLayout;

    protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainerView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseContainerBinding bind(@NonNull View view) {
        return (BaseContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_main);
    }
}
