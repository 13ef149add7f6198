package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import app.main.adapter.TabItemAdapter;
import app.maintab.CarTabPresenter;
import qs.adapter.BindingAdapters;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Binding of layout-land/fragment_main_car: finds its views, gives the tab grid its adapter and
 * sends the home, search and login/VIP buttons' clicks to the presenter.
 */
public class MainCarLandBinding extends MainCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMainFragment, 8);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.tvVip, 6);
    }

    private long mDirtyFlags = -1L;

    public MainCarLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MainCarLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[8], (HorizontalGridView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (FocusLinearLayout) bindings[1], (FocusLinearLayout) bindings[3], (FocusLinearLayout) bindings[2], (TextView) bindings[6]);
        this.cslMain.setTag(null);
        this.mainGridView.setTag(null);
        this.llBackHome.setTag(null);
        this.llLogin.setTag(null);
        this.llSearchLeft.setTag(null);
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
        if (100 == variableId) {
            setUserModel((CarTabPresenter) variable);
        } else if (101 == variableId) {
            setAvatarUrl((String) variable);
        } else if (102 == variableId) {
            setVipModel((TabItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserModel(@Nullable CarTabPresenter userModel) {
        this.userModel = userModel;
        notifyPropertyChanged(100);
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(101);
    }

    @Override
    public void setVipModel(@Nullable TabItemAdapter vipModel) {
        this.vipModel = vipModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(102);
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
        BindingAdapters.bindAdapter(this.mainGridView, this.vipModel);
        this.llBackHome.setOnClickListener(v -> {
            if (userModel != null) {
                userModel.goHome();
            }
        });
        this.llSearchLeft.setOnClickListener(v -> {
            if (userModel != null) {
                userModel.openPage();
            }
        });
        this.llLogin.setOnClickListener(v -> {
            if (userModel != null) {
                userModel.openVip();
            }
        });
    }
}
