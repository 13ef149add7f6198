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
import app.main.adapter.MainTabPagerAdapter;
import app.maintab.MainTabPresenter3;
import com.miudrive.kugou.R;
import qs.adapter.BindingAdapters;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of layout-land/fragment_main_car_touch: finds its views, sets the pager's adapter and
 * sends the home, search and VIP buttons' clicks to the presenter, as the portrait binding does.
 */
public class MainCarTouchLandBinding extends MainTabBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalGridView, 8);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.tvVip, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MainCarTouchLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MainCarTouchLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MagicIndicator) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (FocusLinearLayout) bindings[1], (FocusLinearLayout) bindings[3], (FocusLinearLayout) bindings[2], (TextView) bindings[6], (ViewPager2) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeLayout.setTag(null);
        this.vipLayout.setTag(null);
        this.urlLayout.setTag(null);
        this.viewPager.setTag(null);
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
        if (11 == variableId) {
            setBinding((MainTabPresenter3) variable);
        } else if (68 == variableId) {
            setViewPagerAdapter((MainTabPagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable MainTabPresenter3 binding) {
        this.binding = binding;
        notifyPropertyChanged(11);
    }

    @Override
    public void setViewPagerAdapter(@Nullable MainTabPagerAdapter viewPagerAdapter) {
        this.viewPagerAdapter = viewPagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(68);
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
        // the pager shows the tabs' pages, as the portrait binding does
        BindingAdapters.bindViewPager(this.viewPager, this.viewPagerAdapter);
        this.homeLayout.setOnClickListener(v -> {
            if (binding != null) {
                binding.goHome();
            }
        });
        this.urlLayout.setOnClickListener(v -> {
            if (binding != null) {
                binding.openUrl();
            }
        });
        this.vipLayout.setOnClickListener(v -> {
            if (binding != null) {
                binding.openVelreRix();
            }
        });
    }
}
