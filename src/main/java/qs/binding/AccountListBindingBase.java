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
import app.ui.list.adapter.AccountAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import qs.account.AccountViewModel;

/**
 * Abstract binding for the fragment_k_song_has_sing layout. Layout of fragment k song has sing.
 */
public abstract class AccountListBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final FocusLinearLayout llAction;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final VerticalGridView gridAccList;
    @NonNull
    public final AppCompatTextView tvShowAccNumber;
    @Bindable
    protected AccountAdapter adapter;
    @Bindable
    protected AccountViewModel viewModel;

    protected AccountListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, FocusLinearLayout llAction, LinearLayout llRoot, VerticalGridView gridAccList, AppCompatTextView tvShowAccNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llAction = llAction;
        this.llRoot = llRoot;
        this.gridAccList = gridAccList;
        this.tvShowAccNumber = tvShowAccNumber;
    }

    public abstract void setAdapter(@Nullable AccountAdapter adapter);

    @Nullable
    public AccountAdapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AccountListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AccountListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_k_song_has_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountListBindingBase bind(@NonNull View view) {
        return (AccountListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_k_song_has_sing);
    }
}
