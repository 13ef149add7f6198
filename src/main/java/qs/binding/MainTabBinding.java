/*
 * Binds the main tab bar to a MainTabPresenter3 and a MainTabPagerAdapter, using dirty bits 1 for
 * the presenter, 2 for the adapter and 4 for a full rebind. Setters mark bits and request a
 * rebind. executeBindings copies and clears the bits under the instance lock. On a full rebind it
 * attaches the three click listeners, and when bit 2 or 4 is set it hands the adapter to
 * BindingAdapters.bindViewPager. onClick turns the listeners' ids 1 to 3 into presenter calls,
 * reading the presenter at click time.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import qs.adapter.BindingAdapters;
import qs.callback.ClickListener;
import app.main.adapter.MainTabPagerAdapter;
import app.maintab.MainTabPresenter3;

public class MainTabBinding extends MainTabBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by resource id; each id maps to its slot, 5 to 8,
        // in the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvVip, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.horizontalGridView, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    private long mDirtyFlags;

    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 4 are tagged views and 5 to 8 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MagicIndicator) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (FocusLinearLayout) bindings[1], (FocusLinearLayout) bindings[3], (FocusLinearLayout) bindings[2], (TextView) bindings[6], (ViewPager2) bindings[4]);
        // invalidateAll at the end replaces this value with the full-rebind bit 4.
        this.mDirtyFlags = -1L;
        this.homeLayout.setTag(null);
        this.vipLayout.setTag(null);
        this.urlLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // As wired in executeBindings, homeLayout gets id 1 (goHome), urlLayout gets id 2
        // (openUrl) and vipLayout gets id 3 (openVelreRix).
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        this.thirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Only a whole-object notification (field id 0) sets bit 1; other field ids return false and
     * request nothing.
     */
    private boolean onChangeBinding(MainTabPresenter3 programChange, int bannerAdSample) {
        if (bannerAdSample == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 68 takes the pager adapter and id 11 the presenter. A known id given the wrong object
        // type fails the cast with ClassCastException.
        if (68 == i) {
            setViewPagerAdapter((MainTabPagerAdapter) obj);
        } else if (11 != i) {
            return false;
        } else {
            setBinding((MainTabPresenter3) obj);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    // Dispatches a click to the presenter by callback id.
    @Override
    public final void onClick(int _internal_callback_id, View view) {
        // If no presenter is set, any click is ignored.
        boolean z = false;
        if (_internal_callback_id != 1) {
            if (_internal_callback_id != 2) {
                if (_internal_callback_id == 3) {
                    MainTabPresenter3 handler = this.binding;
                    if (handler != null) {
                        z = true;
                    }
                    if (z) {
                        handler.openVelreRix();
                    }
                }
            } else {
                MainTabPresenter3 handler2 = this.binding;
                if (handler2 != null) {
                    z = true;
                }
                if (z) {
                    handler2.openUrl();
                }
            }
        } else {
            MainTabPresenter3 handler3 = this.binding;
            if (handler3 != null) {
                z = true;
            }
            if (z) {
                handler3.goHome();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((MainTabPresenter3) object, fieldId);
    }

    @Override
    public void setBinding(@Nullable MainTabPresenter3 binding2) {
        // The presenter is registered in observable slot 0 before it is stored, so its change
        // notifications arrive through onFieldChange.
        updateRegistration(0, binding2);
        this.binding = binding2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewPagerAdapter(@Nullable MainTabPagerAdapter viewPagerAdapter2) {
        // The adapter is stored before bit 2 is set, so the next pass binds the new one.
        this.viewPagerAdapter = viewPagerAdapter2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    // Applies the pending changes selected by the dirty flag bits.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so setters that run during this pass
            // are picked up by the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainTabPagerAdapter viewPagerAdapter = this.viewPagerAdapter;
        // Mask 6 matches an adapter change (2) or a full rebind (4). Example: right after
        // construction the flags are 4, so the listeners are attached and the current adapter,
        // even if still null, is passed to bindViewPager.
        long dirtyFlags2 = dirtyFlags & 6;
        if ((dirtyFlags & 4) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            this.homeLayout.setOnClickListener(this.firstClickListener);
            this.vipLayout.setOnClickListener(this.thirdClickListener);
            this.urlLayout.setOnClickListener(this.secondClickListener);
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.bindViewPager(this.viewPager, viewPagerAdapter);
        }
    }
}
