package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.accompaniment.CategoryAccompanimentPresenter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

/**
 * Abstract binding for the frag_category_acc_list layout. Accompaniments of a category: a left image and the list.
 */
public abstract class BaseListLeftBinding extends ViewDataBinding {
    @NonNull
    public final BaseAccListView accListView;
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View contentView;
    @Bindable
    protected CategoryAccompanimentPresenter store;

    protected BaseListLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAccListView accListView, LeftImageView leftImageView, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.contentView = contentView;
    }

    public abstract void setBinding(@Nullable CategoryAccompanimentPresenter binding);

    @Nullable
    public CategoryAccompanimentPresenter getBinding() {
        return store;
    }

    @NonNull
    public static BaseListLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseListLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseListLeftBinding bind(@NonNull View view) {
        return (BaseListLeftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_category_acc_list);
    }
}
