package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import app.accompaniment.RecordAccPresenter;
import app.ui.list.adapter.AccountAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Abstract binding for the fragment_acc_has_sing layout. Layout of fragment acc has sing.
 */
public abstract class BaseAccountBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FocusLinearLayout itemLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final VerticalGridView accountList;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView emptyView;
    @Bindable
    protected AccountAdapter adapter;
    @Bindable
    protected RecordAccPresenter accountModel;

    protected BaseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, FocusLinearLayout itemLayout, LinearLayout contentLayout, VerticalGridView accountList, AppCompatTextView countText, AppCompatTextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.itemLayout = itemLayout;
        this.contentLayout = contentLayout;
        this.accountList = accountList;
        this.countText = countText;
        this.emptyView = emptyView;
    }

    public abstract void setAdapter(@Nullable AccountAdapter adapter);

    @Nullable
    public AccountAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAccountModel(@Nullable RecordAccPresenter accountModel);

    @Nullable
    public RecordAccPresenter getAccountModel() {
        return accountModel;
    }

    @NonNull
    public static BaseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_acc_has_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseAccountBinding bind(@NonNull View view) {
        return (BaseAccountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_acc_has_sing);
    }
}
