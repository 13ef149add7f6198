/*
 * Binds a layout of login, VIP and menu views to five variables: a login flag, a VIP adapter, a
 * handler view, a user and a menu adapter. Each setter stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them and updates only the views whose masks match. Bit 0x20 is set only by invalidateAll,
 * is included in every mask, and is the only trigger that attaches the four click listeners, which
 * route through onClick by source ID to the handler view.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.widget.MainNewMeView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;
import qs.adapter.BindingAdapters;
import qs.adapters.TextBinder;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings({"unchecked", "deprecation"})
public class MeBinding extends BaseMeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Each listener reports to onClick the numeric source ID it was given in the constructor.
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener4;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView tvNickName;
    @NonNull
    private final LinearLayout llUserInfo;
    // The value -1 marks every bit dirty until invalidateAll, called from the constructor, narrows
    // it to 0x20.
    private long dirtyFlags = -1L;

    static {
        // Only three views are located by ID; slots 1 to 9 hold views that carry bindings and are
        // found through their tags, so the array of 13 covers slots 0 to 12.
        sViewsWithIds.put(R.id.flLeftFragment, 10);
        sViewsWithIds.put(R.id.ivHead, 11);
        sViewsWithIds.put(R.id.tvVipEndTime, 12);
    }

    public MeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RefreshRecyclerView) bindings[9]
                , (RefreshRecyclerView) bindings[7]
                , (FocusTextView) bindings[8]
                , (FocusTextView) bindings[5]
                , (FocusTextView) bindings[3]
                , (AppCompatTextView) bindings[12]
        );
        this.llVipInfo.setTag(null);
        this.llLoginTip.setTag(null);
        // Slots 0, 2 and 6 are kept in private fields instead of being passed to the base class;
        // the nickname and user-info views among them are written only by executeBindings here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickName = (AppCompatTextView) bindings[2];
        this.tvNickName.setTag(null);
        this.llUserInfo = (LinearLayout) bindings[6];
        this.llUserInfo.setTag(null);
        this.rvMenu.setTag(null);
        this.rvVipList.setTag(null);
        this.tvOpenVip.setTag(null);
        this.tvLogin.setTag(null);
        this.tvExit.setTag(null);
        setRootTag(root);
        // click listeners, each reporting its source id
        clickListener1 = new ClickListener(this, 1);
        clickListener3 = new ClickListener(this, 3);
        clickListener2 = new ClickListener(this, 2);
        clickListener4 = new ClickListener(this, 4);
        // mark everything dirty and rebind
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable IDs map to setters as follows: 22 is the login flag, 70 the VIP adapter, 11 the
        // handler view, 66 the user and 3 the menu adapter; the casts throw ClassCastException if
        // a known ID gets a value of the wrong type.
        if (22 == variableId) {
            setIsLogin((Boolean) variable);
        } else if (70 == variableId) {
            setVipAdapter((VipAdapter) variable);
        } else if (11 == variableId) {
            setMeView((MainNewMeView) variable);
        } else if (66 == variableId) {
            setUser((User) variable);
        } else if (3 == variableId) {
            setAdapter((ListAdapter) variable);
        } else {
            // An unknown ID leaves all state untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits instead of adding to them, and 0x20 appears in every
            // mask executeBindings tests, so every bound view is refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to report changes.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 is on tvExit, 2 on tvLogin, 3 on llUserInfo and 4 on tvOpenVip, so sources 3
        // and 4 both call openVip.
        switch (sourceId) {
            case 1: {
                // The handler is read once into a local for both the null check and the call; if
                // no handler has been set, the click is ignored.
                MainNewMeView meViewHandler = this.meView;
                boolean meViewHandlerJavaLangObjectNull = (meViewHandler) != (null);
                if (meViewHandlerJavaLangObjectNull) {
                    meViewHandler.showExitDialog();
                }
                break;
            }
            case 2: {
                MainNewMeView meViewHandler = this.meView;
                boolean meViewHandlerJavaLangObjectNull = (meViewHandler) != (null);
                if (meViewHandlerJavaLangObjectNull) {
                    meViewHandler.openLogin();
                }
                break;
            }
            case 4: {
                MainNewMeView meViewHandler = this.meView;
                boolean meViewHandlerJavaLangObjectNull = (meViewHandler) != (null);
                if (meViewHandlerJavaLangObjectNull) {
                    meViewHandler.openVip();
                }
                break;
            }
            case 3: {
                MainNewMeView meViewHandler = this.meView;
                boolean meViewHandlerJavaLangObjectNull = (meViewHandler) != (null);
                if (meViewHandlerJavaLangObjectNull) {
                    meViewHandler.openVip();
                }
                break;
            }
        }
    }

    @Override
    public void setAdapter(@Nullable ListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x10 is tested only through mask 0x30, so a new menu adapter rebinds only
            // rvMenu.
            dirtyFlags |= 0x10L;
        }
        // Observers are notified with the same ID that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMeView(@Nullable MainNewMeView MeView) {
        this.meView = MeView;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings because onClick reads the handler
            // directly, so setting it updates no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.isLogin = IsLogin;
        synchronized (this) {
            // Bit 0x1 falls only within mask 0x21, so a login change reruns just the two
            // visibility updates.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized (this) {
            // Bit 0x8 falls within mask 0x28; for example, setUser alone gives 0x8, and 0x8 & 0x28
            // is non-zero while 0x8 & 0x21 is zero, so only the nickname is rewritten.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setVipAdapter(@Nullable VipAdapter VipAdapter) {
        this.vipAdapter = VipAdapter;
        synchronized (this) {
            // Bit 0x2 is tested only through mask 0x22, so a new VIP adapter rebinds only
            // rvVipList.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter called during binding sets fresh
            // bits and gets its own rebind rather than being cleared here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLogin = this.isLogin;
        VipAdapter vipAdapter = this.vipAdapter;
        User user = this.user;
        String userNickName = null;
        ListAdapter adapter = this.adapter;
        // Despite its name, this holds the unboxed login value; safeUnbox turns a null Boolean
        // into false, so an unset login flag is treated as logged out.
        boolean isLoginJavaLangObjectNull = ((dirtyFlags & 0x21L) != 0) ? safeUnbox(isLogin) : (false);
        if ((dirtyFlags & 0x21L) != 0) {
            if (isLoginJavaLangObjectNull) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
        }
        // logged in: VIP info shown, login tip hidden
        int llVipInfoAndroidVi = ((dirtyFlags & 0x21L) != 0) ?
                (isLoginJavaLangObjectNull ?
                        (View.VISIBLE) :
                        (View.GONE)) : 0;
        // This is the reverse of the value above: logged in hides the login tip and logged out
        // shows it; the fallback of 0 is never applied because visibility is set only under the
        // same mask.
        int viewVISIBLEViewGONE1 = ((dirtyFlags & 0x21L) != 0) ? (isLoginJavaLangObjectNull ? (View.GONE) : (View.VISIBLE)) : 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // A null user yields a null nickname instead of throwing.
            userNickName = user != null ? user.getNickName() : null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.llVipInfo.setVisibility(llVipInfoAndroidVi);
            this.llLoginTip.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBinder.setText(this.tvNickName, userNickName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners never change after construction, so they are attached only on a full
            // bind.
            this.llUserInfo.setOnClickListener(clickListener3);
            this.tvOpenVip.setOnClickListener(clickListener4);
            this.tvLogin.setOnClickListener(clickListener2);
            this.tvExit.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindAdapter(this.rvMenu, adapter, false, 0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.bindAdapter(this.rvVipList, vipAdapter, false, 0);
        }
    }
}
