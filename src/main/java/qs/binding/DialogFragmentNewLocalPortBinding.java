package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dialog.NewLocalDialogFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Binding of layout-port/dialog_fragment_new_local: finds its views and binds nothing else.
 */
public class DialogFragmentNewLocalPortBinding extends NewLocalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accVolumeSeekBar, 1);
        sViewsWithIds.put(R.id.accVolumeText, 2);
        sViewsWithIds.put(R.id.voiceOffsetSeekBar, 3);
        sViewsWithIds.put(R.id.voiceOffsetText, 4);
        sViewsWithIds.put(R.id.voiceVolumeSeekBar, 5);
        sViewsWithIds.put(R.id.voiceVolumeText, 6);
        sViewsWithIds.put(R.id.closeView, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogFragmentNewLocalPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogFragmentNewLocalPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SeekBar) bindings[1], (TextView) bindings[2], (SeekBar) bindings[3], (TextView) bindings[4], (SeekBar) bindings[5], (TextView) bindings[6], (DialogCloseImageView) bindings[7]);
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
            setFragment((NewLocalDialogFragment) variable);
        } else if (101 == variableId) {
            setSelectedOption((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable NewLocalDialogFragment fragment) {
        this.fragment = fragment;
        notifyPropertyChanged(100);
    }

    @Override
    public void setSelectedOption(@Nullable int selectedOption) {
        this.selectedOption = selectedOption;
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
