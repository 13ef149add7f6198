/*
 * Binds the agreement dialog's nine views to an AgreementPresenter and forwards their clicks to
 * it. The constructor maps the views, clears their layout tags, creates seven ClickListener
 * objects with source ids 1 to 7 and calls invalidateAll, which sets the full-rebind bit (2) and
 * schedules executeBindings. That pass reads device and feature checks to pick the exit button
 * text and three visibilities, then attaches the listeners. A click comes back through onClick
 * with its listener's id and calls the matching presenter method; it does nothing while no
 * presenter is set. The dirtyFlags field is read and written only under the instance lock.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusTextView;

import app.agreement.AgreementPresenter;
import qs.callback.ClickListener;
import qs.config.AppConfig.FeatureFlags;
import qs.config.DeviceUtils;

public class AgreementDialogBinding extends AgreementFragmentBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.Nullable
    private final View.OnClickListener backClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener exitClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener agreeClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener privacyClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener userClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener cancelClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener okClickListener;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll. Bit 1 marks a presenter change and bit 2 a full rebind. The
     * higher bits are only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public AgreementDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent Binding, @androidx.annotation.NonNull View view) {
        // mapBindings collects nine views into the array handed to the private constructor, and
        // index 0 is the root layout.
        this(
                Binding,
                view,
                ViewDataBinding.mapBindings(Binding, view, 9, includes, viewsWithIds)
        );
    }

    private AgreementDialogBinding(androidx.databinding.DataBindingComponent Binding, View view, Object[] localFields) {
        // The 1 reserves one observable slot, local field 0, for the presenter. The array indices
        // are not in argument order: index 6 is the second view argument and index 1 the eighth,
        // so any change to the layout's view order must be mirrored here.
        super(Binding, view, 1,
                null,
                (RelativeLayout) localFields[0],
                (FocusTextView) localFields[6],
                (FocusTextView) localFields[7],
                (FocusTextView) localFields[5],
                (FocusTextView) localFields[3],
                (FocusTextView) localFields[4],
                (FocusTextView) localFields[2],
                (FocusTextView) localFields[1],
                (TextView) localFields[8]
        );
        // Clearing the mapping tags frees each view's tag, and setRootTag then stores this binding
        // on the root view.
        this.parentLayout.setTag(null);
        this.agreeText.setTag(null);
        this.exitText.setTag(null);
        this.membershipAgreementText.setTag(null);
        this.childrenPrivacyText.setTag(null);
        this.membershipPrivacyText.setTag(null);
        this.privacyText.setTag(null);
        this.userAgreementText.setTag(null);
        this.recordText.setTag(null);
        setRootTag(view);
        // Each id selects a case in onClick: 1 showPrivacyPolicyFive, 2 showPrivacyPolicyFour, 3
        // showPrivacyPolicyTwo, 4 showPrivacyPolicyThree, 5 agreeAndContinue, 6
        // showPrivacyPolicyOne, 7 exitApp. executeBindings decides which view gets which listener;
        // for example, agreeText gets cancelClickListener, id 6.
        this.backClickListener = new ClickListener(this, 2);
        this.exitClickListener = new ClickListener(this, 7);
        this.agreeClickListener = new ClickListener(this, 5);
        this.privacyClickListener = new ClickListener(this, 3);
        this.userClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 6);
        this.okClickListener = new ClickListener(this, 4);
        // Runs last, so the first binding pass finds every listener already created.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Binding,int fieldId) {
        // Local field 0 is the presenter registered in setAgreementModel, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeBinding((AgreementPresenter) Binding, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(AgreementPresenter Binding, int fieldId) {

        // Field id 0 means the whole presenter changed. Setting bit 1 and returning true makes the
        // framework schedule a rebind, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean binding = false;
        // Variable id 11 is the presenter; any other id is left unset and returns false.
        if (11 == variableId) {
            setAgreementModel((AgreementPresenter) variable);
            binding = true;
        }
        return binding;
    }

    @Override
    public void setAgreementModel(@androidx.annotation.Nullable AgreementPresenter Binding) {
        // Moves observation from the previous presenter to this one, so its changes reach
        // onFieldChange.
        updateRegistration(0, Binding);
        this.agreementModel = Binding;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because bit 2 alone drives every view
            // update and a pending bit 1 adds nothing.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String viewIndicatorExitButton = null;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during the pass set fresh bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isModelE = false;
        boolean isEnabled = false;
        boolean isFeatureA = false;
        int viewGoneBackCancel = 0;
        int viewGoneArrowUser = 0;
        int viewGoneAgree = 0;

        // Device model E and feature A are read only on a full rebind, and the branch bits added
        // below live only in the local copy.
        boolean state = (dirtyFlags & 2L) != 0L;
        if (state) {
            isModelE = DeviceUtils.isModelE();
            isFeatureA = FeatureFlags.isFeatureA();
            if ((dirtyFlags & 2L) != 0L) {
                if (isModelE) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 2L) != 0L) {
                if (DeviceUtils.isDefaultEnabled()) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 2L) != 0L) {
                if (isFeatureA) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            // membershipAgreementText is visible (0) only when feature A is on; otherwise it is
            // gone (8).
            viewGoneAgree = isFeatureA ? 0 : 8;
        }

        // Bit 256 is set only when default-enabled is false, so feature B is read only then, and
        // it decides membershipPrivacyText's visibility.
        boolean changeValue = (dirtyFlags & 256L) != 0L;
        if (changeValue) {
            isEnabled = FeatureFlags.isFeatureB();
            if ((dirtyFlags & 256L) != 0L) {
                dirtyFlags |= isEnabled ? 8L : 4L;
            }
            viewGoneArrowUser = (isEnabled) ? 0 : 8;
        }

        // Bit 4096 means not model E, and isEnabled is then overwritten with the model F check,
        // dropping the feature B value.
        boolean valueModelF = (dirtyFlags & 4096L) != 0L;
        if (valueModelF) {
            isEnabled = DeviceUtils.isModelF();
        }

        boolean viewModelPrivacyDisable = (dirtyFlags & 2L) != 0L;
        if (viewModelPrivacyDisable) {
            // Default-enabled hides membershipPrivacyText whatever feature B gave.
            if (DeviceUtils.isDefaultEnabled()) {
                viewGoneArrowUser = 8;
            }
            // With the previous step, isEnabled ends as model E or model F, and feature B never
            // reaches it. Example: not E, F true, default-enabled false, feature B true gives
            // back-button text, recordText gone and membershipPrivacyText visible.
            if (isModelE) {
                isEnabled = true;
            }
            if ((dirtyFlags & 2L) != 0L) {
                if (isEnabled) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }
            // Picks between two string resources: button_back when isEnabled,
            // button_agreement_exit otherwise.
            viewIndicatorExitButton = exitText.getResources().getString(isEnabled ? R.string.button_back : R.string.button_agreement_exit);
            viewGoneBackCancel = isEnabled ? 8 : 0;
        }

        // Listeners and visibilities are applied only on a full rebind. A presenter change needs
        // no reapply, since every listener reads agreementModel at click time.
        if (viewModelPrivacyDisable) {
            this.agreeText.setOnClickListener(this.cancelClickListener);
            this.exitText.setOnClickListener(this.exitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitText, viewIndicatorExitButton);
            this.membershipAgreementText.setOnClickListener(this.agreeClickListener);
            this.membershipAgreementText.setVisibility(viewGoneAgree);
            this.childrenPrivacyText.setOnClickListener(this.privacyClickListener);
            this.membershipPrivacyText.setOnClickListener(this.okClickListener);
            this.membershipPrivacyText.setVisibility(viewGoneArrowUser);
            this.privacyText.setOnClickListener(this.backClickListener);
            this.userAgreementText.setOnClickListener(this.userClickListener);
            this.recordText.setVisibility(viewGoneBackCancel);
        }
    }

    @Override
    public final void onClick(int sourceId, View v) {

        // Each case copies agreementModel into a local once, so the null check and the call see
        // the same reference.
        switch (sourceId) {
            case 1:
                AgreementPresenter viewModelPrivacy42Tip = this.agreementModel;
                if (viewModelPrivacy42Tip != null) {
                    viewModelPrivacy42Tip.showPrivacyPolicyFive();
                }
                break;
            case 2:
                AgreementPresenter viewModelPrivacyDisable = this.agreementModel;
                if (viewModelPrivacyDisable != null) {
                    viewModelPrivacyDisable.showPrivacyPolicyFour();
                }
                break;
            case 3:
                AgreementPresenter viewModelBaseModelE = this.agreementModel;
                if (viewModelBaseModelE != null) {
                    viewModelBaseModelE.showPrivacyPolicyTwo();
                }
                break;
            case 4:
                AgreementPresenter viewModelPrivacy = this.agreementModel;
                if (viewModelPrivacy != null) {
                    viewModelPrivacy.showPrivacyPolicyThree();
                }
                break;
            case 5:
                AgreementPresenter viewModelPrivacy42 = this.agreementModel;
                if (viewModelPrivacy42 != null) {
                    viewModelPrivacy42.agreeAndContinue();
                }
                break;
            case 6:
                AgreementPresenter viewModelPrivacyTip = this.agreementModel;
                if (viewModelPrivacyTip != null) {
                    viewModelPrivacyTip.showPrivacyPolicyOne();
                }
                break;
            case 7:
                AgreementPresenter viewModel = this.agreementModel;
                if (viewModel != null) {
                    viewModel.exitApp();
                }
                break;
        }
    }
}
