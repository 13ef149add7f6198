package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.widget.MainNewMeView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.zaltatro.ultimatetv.data.entity.User;
import qs.adapter.BindingAdapters;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;

/**
 * Binding of layout-land/main_new_me: shows the signed-in user's name, the login button only
 * while signed out and the exit button and VIP end date only while signed in, gives the menu and
 * VIP grids their adapters, and sends the buttons' clicks to the me view.
 */
public class MainNewMeLandBinding extends BaseMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flLeftFragment, 10);
        sViewsWithIds.put(R.id.ivHead, 11);
        sViewsWithIds.put(R.id.tvVipEndTime, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView13;
    private long mDirtyFlags = -1L;

    public MainNewMeLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MainNewMeLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[10], (AppCompatImageView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (RefreshRecyclerView) bindings[9], (RefreshRecyclerView) bindings[7], (FocusTextView) bindings[8], (FocusTextView) bindings[5], (FocusTextView) bindings[3], (AppCompatTextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.llVipInfo.setTag(null);
        this.llLoginTip.setTag(null);
        this.rvMenu.setTag(null);
        this.rvVipList.setTag(null);
        this.tvOpenVip.setTag(null);
        this.tvLogin.setTag(null);
        this.tvExit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((ListAdapter) variable);
        } else if (101 == variableId) {
            setMeView((MainNewMeView) variable);
        } else if (22 == variableId) {
            setIsLogin((Boolean) variable);
        } else if (66 == variableId) {
            setUser((User) variable);
        } else if (70 == variableId) {
            setVipAdapter((VipAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ListAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setMeView(@Nullable MainNewMeView meView) {
        this.meView = meView;
        notifyPropertyChanged(101);
    }

    @Override
    public void setIsLogin(@Nullable Boolean isLogin) {
        this.isLogin = isLogin;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setVipAdapter(@Nullable VipAdapter vipAdapter) {
        this.vipAdapter = vipAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        boolean login = isLogin != null && isLogin;
        mboundView13.setText(user != null ? user.nickName : null);
        mboundView13.setVisibility(login ? View.VISIBLE : View.GONE);
        vipEndTime.setVisibility(login ? View.VISIBLE : View.GONE);
        tvExit.setVisibility(login ? View.VISIBLE : View.GONE);
        llLoginTip.setVisibility(login ? View.GONE : View.VISIBLE);
        BindingAdapters.bindAdapter(rvMenu, adapter);
        BindingAdapters.bindAdapter(rvVipList, vipAdapter);
        tvLogin.setOnClickListener(v -> {
            if (meView != null) {
                meView.openLogin();
            }
        });
        tvOpenVip.setOnClickListener(v -> {
            if (meView != null) {
                meView.openVip();
            }
        });
        tvExit.setOnClickListener(v -> {
            if (meView != null) {
                meView.showExitDialog();
            }
        });
    }
}
