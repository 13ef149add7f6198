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
 * Abstract binding for the view_touch_collect_acc_list layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewTouchCollectAccListBinding extends ViewDataBinding {

    protected ViewTouchCollectAccListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTouchCollectAccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchCollectAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_collect_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchCollectAccListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchCollectAccListBinding bind(@NonNull View view) {
        return (ViewTouchCollectAccListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_collect_acc_list);
    }
}
