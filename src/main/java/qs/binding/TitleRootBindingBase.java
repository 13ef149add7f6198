package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.titleroot.TitleRootModel;

/**
 * Abstract binding for the frag_web_view layout. Web page under a title.
 */
public abstract class TitleRootBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TitleTextView tvTitle;
    @Bindable
    protected TitleRootModel model;

    protected TitleRootBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot, RelativeLayout rlTitle, TitleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable TitleRootModel model);

    @Nullable
    public TitleRootModel getModel() {
        return model;
    }

    @NonNull
    public static TitleRootBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TitleRootBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleRootBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleRootBindingBase bind(@NonNull View view) {
        return (TitleRootBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_web_view);
    }
}
