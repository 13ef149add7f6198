package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import app.ui.list.adapter.GroupAdapter;
import com.miudrive.kugou.R;
import qs.tips.TipsViewModel;

/**
 * Binding of layout-land/fragment_microphone_guide: finds its views and binds nothing else.
 */
public class MicrophoneGuideLandBinding extends MicrophoneTipsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStepOne, 2);
        sViewsWithIds.put(R.id.ivStepTwo, 4);
        sViewsWithIds.put(R.id.tvMicrophoneTips, 7);
        sViewsWithIds.put(R.id.tvStepOne, 3);
        sViewsWithIds.put(R.id.tvStepThree, 6);
        sViewsWithIds.put(R.id.tvStepTwo, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MicrophoneGuideLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MicrophoneGuideLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalGridView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gridView.setTag(null);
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
        if (67 == variableId) {
            setViewModel((TipsViewModel) variable);
        } else if (15 == variableId) {
            setGroupAdapter((GroupAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TipsViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(67);
    }

    @Override
    public void setGroupAdapter(@Nullable GroupAdapter groupAdapter) {
        this.mGroupAdapter = groupAdapter;
        notifyPropertyChanged(15);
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
