/*
 * Binds a layout with a background, a horizontal grid and three clickable entries to a
 * CarTabPresenter, an avatar url and a TabItemAdapter. mDirtyFlags uses bit 0x1 for the presenter,
 * 0x2 for the adapter, 0x4 for the url and 0x8 for a full rebind. Setters mark their bit under a
 * lock and request a rebind, and executeBindings snapshots and clears the mask. It rebinds the
 * background from the url and the grid from the adapter when their bits or the full bit are set,
 * and attaches the click listeners only on a full rebind. Clicks come back through ClickListener
 * ids 1 to 3 into onClick, which calls the presenter.
 */
package qs.binding;

import android.view.View;

import com.miudrive.kugou.R;
import qs.adapter.BindingAdapters;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.main.adapter.TabItemAdapter;
import app.maintab.CarTabPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCenterBinding extends MainCarBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views found by id take slots 5 to 8 of the 9-slot array from mapBindings, and the tagged
        // views take slots 0 to 4.
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvVip, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.flMainFragment, 8);
    }

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.leanback.widget.HorizontalGridView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.cslMain.setTag(null);
        this.mainGridView.setTag(null);
        this.llBackHome.setTag(null);
        this.llLogin.setTag(null);
        this.llSearchLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Id 1 goes on llBackHome (goHome), id 2 on llSearchLeft (openPage) and id 3 on llLogin
        // (openVip), as wired in executeBindings.
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // binding
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Id 11 sets the presenter, id 9 the avatar url and id 62 the adapter; other ids return
        // false and set nothing.
        if (11 == variableId) {
            setUserModel((CarTabPresenter) variable);
        } else if (9 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        } else if (62 == variableId) {
            setVipModel((TabItemAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        CarTabPresenter userModel = this.userModel;
        // Each case rechecks userModel, and clicks do nothing while it is null.
        boolean userModelJavaLangObjectNull = false;

        // Example: a tap on llLogin arrives as sourceId 3 and calls openVip; any id outside 1 to 3
        // matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                userModelJavaLangObjectNull = (this.userModel) != (null);
                if (userModelJavaLangObjectNull) {
                    userModel.goHome();
                }
                break;
            }
            case 2: {
                userModelJavaLangObjectNull = (this.userModel) != (null);
                if (userModelJavaLangObjectNull) {
                    userModel.openPage();
                }
                break;
            }
            case 3: {
                userModelJavaLangObjectNull = (this.userModel) != (null);
                if (userModelJavaLangObjectNull) {
                    userModel.openVip();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserModel((CarTabPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserModel(CarTabPresenter userModel,
                                      int fieldId) {
        // Only field id 0 marks the presenter dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserModel(@Nullable CarTabPresenter userModel) {
        // Registering under local field 0 routes presenter notifications to onFieldChange and ends
        // the previous presenter's registration.
        updateRegistration(0, userModel);
        this.userModel = userModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVipModel(@Nullable TabItemAdapter vipModel) {
        this.vipModel = vipModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the setters' lock, so a bit set after this point waits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabItemAdapter vipModel = this.vipModel;
        java.lang.String avatarUrl = this.avatarUrl;

        // 0xc is a url change (0x4) or a full rebind (0x8): setAvatarUrl sets 4, and 4 & 0xc = 4,
        // so the background is rebound while 4 & 0xa = 0 leaves the grid alone.
        if ((0xcL & dirtyFlags) != 0) {
            BindingAdapters.bindBackground(this.cslMain, true, avatarUrl);
        }
        // 0xa is an adapter change (0x2) or a full rebind; after invalidateAll, 8 & 0xa = 8, so
        // both blocks run once and a possibly null adapter is bound.
        if ((0xaL & dirtyFlags) != 0) {
            BindingAdapters.bindHorizontalAdapter(this.mainGridView, vipModel);
        }
        // 0x8: full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. They read userModel at click time, so
            // a model change (0x1) needs no rebind here.
            this.llBackHome.setOnClickListener(mCallback1);
            this.llLogin.setOnClickListener(mCallback3);
            this.llSearchLeft.setOnClickListener(mCallback2);
        }
    }
}
