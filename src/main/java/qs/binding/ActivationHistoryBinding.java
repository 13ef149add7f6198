/*
 * Binds the activation screen's views to an ActivationPresenter and a nullable activation-success
 * flag, and tracks pending work in a long of dirty bits: 1 for the presenter, 2 for the flag and 4
 * for a full rebind. Setters and presenter change notifications set bits and request a rebind.
 * executeBindings later takes a copy of the bits, clears them under the instance lock, and updates
 * only the views those bits select. Button clicks go through ClickListener callbacks whose integer
 * ids onClick maps to presenter methods.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusTextView;
import qs.activation.ActivationPresenter;
import qs.callback.ClickListener;
import qs.config.DeviceUtils;

public class ActivationHistoryBinding extends ActivationBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener activateClickListener;
    @Nullable
    private final View.OnClickListener historyClickListener;
    /**
     * Pending-update bits (1 presenter, 2 activation flag, 4 full rebind). The setters and
     * executeBindings read and write this field under the instance lock.
     */
    private long mDirtyFlags;

    public ActivationHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array. Slot 0 is the root layout, and slots 1 to 9 go
        // to the base constructor by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivationHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the base class's count of observable local fields; slot 0 is the presenter
        // registered in setBinding.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (LinearLayout) bindings[3], (FocusEditText) bindings[4], (AppCompatEditText) bindings[5], (FocusTextView) bindings[6], (FocusTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8]);
        // invalidateAll at the end of the constructor replaces this value with 4. The first pass
        // therefore applies the layout choice, the listeners and the activation-flag visibilities.
        this.mDirtyFlags = -1L;
        this.successImageView.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.focusEditText.setTag(null);
        this.editText.setTag(null);
        this.activateButton.setTag(null);
        this.historyButton.setTag(null);
        this.successTextView.setTag(null);
        this.promptTextView.setTag(null);
        this.successHintTextView.setTag(null);
        setRootTag(root);
        this.historyClickListener = new ClickListener(this, 2);
        this.activateClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The presenter's bit is set only for a whole-object notification (field id 0); any other
     * field id returns false and schedules nothing. No view update in executeBindings is gated by
     * bit 1 alone, because clicks read the presenter when they happen.
     */
    private boolean onChangeBinding(ActivationPresenter programChange, int bannerAdSample) {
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
        // Variable id 2 goes to the activation flag and id 11 to the presenter. Any other id
        // returns false, telling the caller the variable was not taken.
        if (2 == i) {
            setActivationSuccess((Boolean) obj);
        } else if (11 != i) {
            return false;
        } else {
            setBinding((ActivationPresenter) obj);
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
        // With no presenter set the click is dropped. z only records that the presenter is
        // non-null before it is called. Id 1 activates and id 2 opens the history.
        boolean z = false;
        if (_internal_callback_id != 1) {
            if (_internal_callback_id == 2) {
                ActivationPresenter handler = this.binding;
                if (handler != null) {
                    z = true;
                }
                if (z) {
                    handler.openHistory();
                }
            }
        } else {
            ActivationPresenter handler2 = this.binding;
            if (handler2 != null) {
                z = true;
            }
            if (z) {
                handler2.activate();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((ActivationPresenter) object, fieldId);
    }

    @Override
    public void setActivationSuccess(@Nullable Boolean activationSuccess2) {
        // The value is stored before the bit is set, so a rebind that sees bit 2 reads the new
        // flag.
        this.activationSuccess = activationSuccess2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBinding(@Nullable ActivationPresenter binding2) {
        // updateRegistration comes first: it moves observation in slot 0 to the new presenter, so
        // that presenter's notifications reach onFieldChange with local field id 0.
        updateRegistration(0, binding2);
        this.binding = binding2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // Applies the pending changes selected by the dirty flag bits.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int aLevel2ViewParamL1Visibility;
        int aLevel2ViewParamL2Visibility;
        synchronized (this) {
            // The copy is taken and the field cleared under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean activationSuccess = this.activationSuccess;
        long dirtyFlags2 = dirtyFlags & 4;
        // On a full rebind, the left-layout check only records branch bits in the local copy; the
        // view updates below are gated by masks 6 and 4.
        if (!(dirtyFlags2 == 0 || dirtyFlags2 == 0)) {
            if (DeviceUtils.isLeftLayout()) {
                dirtyFlags |= 16 | 256;
                aLevel2ViewParamL1Visibility = 4096;
            } else {
                dirtyFlags |= 8 | 128;
                aLevel2ViewParamL1Visibility = 2048;
            }
            dirtyFlags |= (long) aLevel2ViewParamL1Visibility;
        }
        long dirtyFlags3 = dirtyFlags & 6;
        if (dirtyFlags3 != 0) {
            // safeUnbox turns a null flag into false, so with no value set the page shows the
            // input state.
            boolean isActivated = ViewDataBinding.safeUnbox(activationSuccess);
            if (dirtyFlags3 != 0) {
                if (isActivated) {
                    dirtyFlags |= 64;
                    aLevel2ViewParamL2Visibility = 1024;
                } else {
                    dirtyFlags |= 32;
                    aLevel2ViewParamL2Visibility = 512;
                }
                dirtyFlags |= (long) aLevel2ViewParamL2Visibility;
            }
            // Example: when activated, the success views get 0 (VISIBLE), and the input layout and
            // prompt get 4 (INVISIBLE), keeping their space. Otherwise the success views get 8
            // (GONE) and the input and prompt get 0. A full rebind also enters this branch,
            // because mask 6 includes bit 4.
            if (isActivated) {
                aLevel2ViewParamL1Visibility = 0;
            } else {
                aLevel2ViewParamL1Visibility = 8;
            }
            if (isActivated) {
                aLevel2ViewParamL2Visibility = 4;
            } else {
                aLevel2ViewParamL2Visibility = 0;
            }
        } else {
            aLevel2ViewParamL2Visibility = 0;
            aLevel2ViewParamL1Visibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            this.successImageView.setVisibility(aLevel2ViewParamL1Visibility);
            this.inputLayout.setVisibility(aLevel2ViewParamL2Visibility);
            this.successTextView.setVisibility(aLevel2ViewParamL1Visibility);
            this.promptTextView.setVisibility(aLevel2ViewParamL2Visibility);
            this.successHintTextView.setVisibility(aLevel2ViewParamL1Visibility);
        }
        if ((dirtyFlags & 4) != 0) {
            // On left layouts the plain editText is shown, focusEditText is hidden and the history
            // button uses the left-layout string; otherwise the reverse applies.
            this.focusEditText.setVisibility(DeviceUtils.isLeftLayout() ? 8 : 0);
            this.editText.setVisibility(DeviceUtils.isLeftLayout() ? 0 : 8);
            this.activateButton.setOnClickListener(this.activateClickListener);
            this.historyButton.setOnClickListener(this.historyClickListener);
            TextViewBindingAdapter.setText(this.historyButton, (this.historyButton.getResources().getString(DeviceUtils.isLeftLayout() ? R.string.button_left_activation_history : R.string.button_activation_history)));
        }
    }
}
