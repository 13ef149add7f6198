package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.VoiceView;
import com.zaltatro.ultimatetv.data.entity.User;

/**
 * Binding of layout-port/main_navigation_bar_view: finds its views and binds nothing else.
 */
public class MainNavigationBarViewPortBinding extends MainNavigationBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meLayout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.vipLayout, 3);
        sViewsWithIds.put(R.id.vipIcon, 4);
        sViewsWithIds.put(R.id.vipTextStart, 5);
        sViewsWithIds.put(R.id.vipTextEnd, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.newSearchLayout, 8);
        sViewsWithIds.put(R.id.micLayout, 9);
        sViewsWithIds.put(R.id.scanSongLayout, 10);
        sViewsWithIds.put(R.id.statusView, 11);
        sViewsWithIds.put(R.id.playerMvLayout, 12);
        sViewsWithIds.put(R.id.pickView, 13);
        sViewsWithIds.put(R.id.extraTab, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MainNavigationBarViewPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MainNavigationBarViewPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (VoiceView) bindings[11], (LinearLayout) bindings[12], (HavePickView) bindings[13], (LinearLayout) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
            setView((MainNavigationBar) variable);
        } else if (101 == variableId) {
            setNewLogo((boolean) variable);
        } else if (102 == variableId) {
            setFirstRecordText((String) variable);
        } else if (22 == variableId) {
            setIsLogin((boolean) variable);
        } else if (66 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable MainNavigationBar view) {
        this.view = view;
        notifyPropertyChanged(100);
    }

    @Override
    public void setNewLogo(@Nullable boolean newLogo) {
        this.newLogo = newLogo;
        notifyPropertyChanged(101);
    }

    @Override
    public void setFirstRecordText(@Nullable String firstRecordText) {
        this.firstRecordText = firstRecordText;
        notifyPropertyChanged(102);
    }

    @Override
    public void setIsLogin(@Nullable boolean isLogin) {
        this.isLogin = isLogin;
        notifyPropertyChanged(22);
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        notifyPropertyChanged(66);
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
