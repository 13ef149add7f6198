package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;

/**
 * Abstract binding for the view_main_me layout. The "me" block of the main page.
 */
public abstract class MainMeViewBinding extends ViewDataBinding {
    @Bindable
    protected MainMeView view;
    @Bindable
    protected MainItemParentModel model;

    protected MainMeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable MainMeView view);

    @Nullable
    public MainMeView getView() {
        return view;
    }

    public abstract void setModel(@Nullable MainItemParentModel model);

    @Nullable
    public MainItemParentModel getModel() {
        return model;
    }

    @NonNull
    public static MainMeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainMeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainMeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainMeViewBinding bind(@NonNull View view) {
        return (MainMeViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_main_me);
    }
}
