package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dialog.ToneTuningFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Binding of layout-port/dialog_tone_tuning: finds its views and binds nothing else.
 */
public class DialogToneTuningPortBinding extends ToneTuningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutOriginalVolume, 1);
        sViewsWithIds.put(R.id.seekBarOriginal, 2);
        sViewsWithIds.put(R.id.textOriginalVolume, 3);
        sViewsWithIds.put(R.id.seekBarAccVolume, 4);
        sViewsWithIds.put(R.id.textAccVolume, 5);
        sViewsWithIds.put(R.id.layoutTone, 6);
        sViewsWithIds.put(R.id.seekBarAccTone, 7);
        sViewsWithIds.put(R.id.textAccTone, 8);
        sViewsWithIds.put(R.id.effectView, 9);
        sViewsWithIds.put(R.id.buttonReset, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogToneTuningPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogToneTuningPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (SeekBar) bindings[2], (TextView) bindings[3], (SeekBar) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (SeekBar) bindings[7], (TextView) bindings[8], (DialogCloseImageView) bindings[9], (Button) bindings[10]);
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
            setListener((ToneTuningFragment) variable);
        } else if (14 == variableId) {
            setEffect((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ToneTuningFragment listener) {
        this.listener = listener;
        notifyPropertyChanged(100);
    }

    @Override
    public void setEffect(@Nullable Integer effect) {
        this.effect = effect;
        notifyPropertyChanged(14);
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
