package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.main.adapter.MainTabPagerAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.QrVideoView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of layout-port/fragment_main_tv: finds its views and binds nothing else.
 */
public class MainTvPortBinding extends MainTabBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.qrBanner, 4);
        sViewsWithIds.put(R.id.qrVideoView, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MainTvPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainTvPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MainNavigationBar) bindings[1], (MagicIndicator) bindings[2], (ViewPager2) bindings[3], (FrameLayout) bindings[4], (QrVideoView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setPagerAdapter((MainTabPagerAdapter) variable);
        } else if (101 == variableId) {
            setPageBgImage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagerAdapter(@Nullable MainTabPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        notifyPropertyChanged(100);
    }

    @Override
    public void setPageBgImage(@Nullable String pageBgImage) {
        this.pageBgImage = pageBgImage;
        notifyPropertyChanged(101);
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
    }
}
