package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.zaltatro.ultimatetv.data.entity.User;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;
import qs.mymusic.MePresenter;

/**
 * Binding of layout-port/frag_me: finds its views and binds nothing else.
 */
public class MePort extends FragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flLeftFragment, 20);
        sViewsWithIds.put(R.id.ivHead, 22);
        sViewsWithIds.put(R.id.llLogin, 21);
        sViewsWithIds.put(R.id.llSignOut, 25);
        sViewsWithIds.put(R.id.rlVipKSing, 23);
        sViewsWithIds.put(R.id.rlVipSong, 24);
        sViewsWithIds.put(R.id.tvTitle, 26);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MePort(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private MePort(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[20], (AppCompatImageView) bindings[22], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (FocusLinearLayout) bindings[4], (RelativeLayout) bindings[23], (RelativeLayout) bindings[24], (RefreshRecyclerView) bindings[18], (RefreshRecyclerView) bindings[19], (RefreshRecyclerView) bindings[16], (FocusTextView) bindings[17], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (FocusTextView) bindings[15], (FocusTextView) bindings[3], (TitleTextView) bindings[26], (FocusTextView) bindings[8], (FocusTextView) bindings[13]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transferTipLayout.setTag(null);
        this.listRecycler.setTag(null);
        this.modelEListRecycler.setTag(null);
        this.vipRecycler.setTag(null);
        this.recommendedVipButton.setTag(null);
        this.kSingVipLabel.setTag(null);
        this.kSingValidityText.setTag(null);
        this.loginButton.setTag(null);
        this.exitAccountButton.setTag(null);
        this.kSingVipButton.setTag(null);
        this.vipButton.setTag(null);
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
            setBinding((MePresenter) variable);
        } else if (70 == variableId) {
            setVipAdapter((VipAdapter) variable);
        } else if (3 == variableId) {
            setAdapter((ListAdapter) variable);
        } else if (66 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable MePresenter binding) {
        this.binding = binding;
        notifyPropertyChanged(11);
    }

    @Override
    public void setVipAdapter(@Nullable VipAdapter vipAdapter) {
        this.vipAdapter = vipAdapter;
        notifyPropertyChanged(70);
    }

    @Override
    public void setAdapter(@Nullable ListAdapter adapter) {
        this.adapter = adapter;
        notifyPropertyChanged(3);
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
