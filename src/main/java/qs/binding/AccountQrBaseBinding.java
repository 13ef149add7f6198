package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.accompaniment.AccountHandler;
import app.ui.list.adapter.ItemAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;

/**
 * Abstract binding for the fragment_acc_to_sing layout. Layout of fragment acc to sing.
 */
public abstract class AccountQrBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llQrView;
    @NonNull
    public final FocusLinearLayout llAccount;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final VerticalGridView accountGridView;
    @NonNull
    public final RecyclerView accountRecycler;
    @NonNull
    public final AppCompatTextView tvShowAccNumber;
    @NonNull
    public final KtvWxaQRCodeView wxQrCode;
    @Bindable
    protected AccountHandler mBinding;
    @Bindable
    protected ItemAdapter mAdapter;

    protected AccountQrBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llQrView, FocusLinearLayout llAccount, RelativeLayout rootLayout, VerticalGridView accountGridView, RecyclerView accountRecycler, AppCompatTextView tvShowAccNumber, KtvWxaQRCodeView wxQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llQrView = llQrView;
        this.llAccount = llAccount;
        this.rootLayout = rootLayout;
        this.accountGridView = accountGridView;
        this.accountRecycler = accountRecycler;
        this.tvShowAccNumber = tvShowAccNumber;
        this.wxQrCode = wxQrCode;
    }

    public abstract void setBinding(@Nullable AccountHandler binding);

    @Nullable
    public AccountHandler getBinding() {
        return mBinding;
    }

    public abstract void setAdapter(@Nullable ItemAdapter adapter);

    @Nullable
    public ItemAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AccountQrBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AccountQrBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_acc_to_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountQrBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountQrBaseBinding bind(@NonNull View view) {
        return (AccountQrBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_acc_to_sing);
    }
}
