/*
 * Binds the agreement screen's buttons and text views to an AgreementPresenter. The constructor
 * wraps seven click sources in ClickListener objects, executeBindings attaches them and sets the
 * exit text and visibilities from device checks and feature flags, and onClick routes each source
 * id back to a presenter method. The presenter is stored by setAgreementModel and read only at
 * click time, so with no presenter a click does nothing. mDirtyFlags is shared under
 * synchronized(this): bit 0x1 marks a presenter change, and 0x2 marks a full refresh and is the
 * only bit that makes executeBindings touch views.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miudrive.kugou.R;

import app.agreement.AgreementPresenter;
import qs.callback.ClickListener;
import qs.config.DeviceUtils;
import qs.config.FeatureFlags;

/**
 * Implements ClickListener.ClickCallback so each listener made in the constructor calls back into
 * onClick with its own source id.
 */
public class AgreementButtonsBinding extends AgreementFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only llBtn is found by id, into slot 9 of the ten-slot array mapBindings returns; the
        // constructor reads that slot as the LinearLayout.
        sViewsWithIds.put(R.id.llBtn, 9);
    }

    /**
     * Starts with every bit set, so the object counts as pending until invalidateAll in the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback7;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback3;

    public AgreementButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private AgreementButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the presenter, registered in setAgreementModel and
        // dispatched through onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[7]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[5]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[4]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        this.parentLayout.setTag(null);
        this.agreeText.setTag(null);
        this.exitText.setTag(null);
        this.membershipAgreementText.setTag(null);
        this.childrenPrivacyText.setTag(null);
        this.membershipPrivacyText.setTag(null);
        this.privacyText.setTag(null);
        this.userAgreementText.setTag(null);
        this.recordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 7);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Must come after the listeners are created, since the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone drives every view
            // update in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 selects the presenter; any other id returns false.
        if (11 == variableId) {
            setAgreementModel((AgreementPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgreementModel(@Nullable AgreementPresenter agreementModel) {
        // Registers the presenter as local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, agreementModel);
        this.agreementModel = agreementModel;
        synchronized (this) {
            // executeBindings does not act on 0x1 by itself; onClick reads the field directly, so
            // a new presenter takes effect on the next click without any view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeAgreementModel((AgreementPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAgreementModel(AgreementPresenter agreementModel, int fieldId) {
        // Only property id 0 marks the binding dirty and returns true; other property ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the field into a local once, so the null check and the call see the
        // same presenter even if setAgreementModel runs in between; with no presenter the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.showPrivacyPolicyFive();
                }
            }
            break;
            case 2: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.showPrivacyPolicyFour();
                }
            }
            break;
            case 3: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.showPrivacyPolicyTwo();
                }
            }
            break;
            case 4: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.showPrivacyPolicyThree();
                }
            }
            break;
            case 5: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.showPrivacyPolicyOne();
                }
            }
            break;
            case 6: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.agreeAndContinue();
                }
            }
            break;
            case 7: {
                boolean agreementModelJavaLangObjectNull = false;
                AgreementPresenter agreementModel = this.agreementModel;
                agreementModelJavaLangObjectNull = (agreementModel) != (null);
                if (agreementModelJavaLangObjectNull) {
                    agreementModel.exitApp();
                }
            }
            break;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set while this runs start a fresh pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exitButtonText = null;
        int noticeTextVisibility = android.view.View.GONE;
        int policyThreeVisibility = 0;
        boolean modelE;
        int policyOneVisibility;

        // View values are computed only on a full refresh; the else branches leave defaults that
        // the final block, also gated on 0x2, never applies.
        if ((dirtyFlags & 0x2L) != 0) {
            modelE = DeviceUtils.isModelE();
            boolean policyOneEnabled = FeatureFlags.Agreement.isPolicyOneEnabled();
            if((dirtyFlags & 0x2L) != 0) {
                if(modelE) {
                    // Bits set on the local copy gate later sections: 0x1000 (not model E) enables
                    // the model F check, and 0x100 (not model G) enables reading the policy-three
                    // flag.
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(DeviceUtils.isModelG()) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(policyOneEnabled) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The membership agreement link shows only when the policy-one flag is on.
            policyOneVisibility = ((policyOneEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            policyOneVisibility = 0;
            modelE = false;
        }
        int policyThreeEnabledVisibility;
        // Runs only off model G; on model G the else branch leaves 0, which is later overwritten
        // with GONE.
        if((dirtyFlags & 0x100L) != 0) {
            boolean policyThreeEnabled = FeatureFlags.Agreement.isPolicyThreeEnabled();
            if((dirtyFlags & 0x100L) != 0) {
                if(policyThreeEnabled) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            policyThreeEnabledVisibility = ((policyThreeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            policyThreeEnabledVisibility = 0;
        }
        // the exit button reads "back" on model E, and on model F
        boolean showBack;
        // Model F is checked only when the device is not model E, since model E forces showBack to
        // true below.
        if((dirtyFlags & 0x1000L) != 0) {
            showBack = DeviceUtils.isModelF();
        }
        else {
            showBack = false;
        }
        if((dirtyFlags & 0x2L) != 0) {
            // Model G hides the membership privacy link whatever its flag; e.g. model G with the
            // flag on: 0x100 is unset, the value starts at 0 and becomes GONE here.
            if(DeviceUtils.isModelG()) {
                policyThreeEnabledVisibility = android.view.View.GONE;
            }
            if(modelE) {
                showBack = true;
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(showBack) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Worked cases: model E gives button_back; not E but F gives button_back; neither
            // gives button_agreement_exit and makes recordText visible.
            exitButtonText = exitText.getResources().getString((showBack) ? (R.string.button_back) : (R.string.button_agreement_exit));
            // recordText stays GONE whenever the button reads back.
            if(!showBack) {
                noticeTextVisibility = android.view.View.VISIBLE;
            }
            policyThreeVisibility = policyThreeEnabledVisibility;
        }
        else {
            noticeTextVisibility = 0;
        }

    // Listeners are reattached only on a full refresh; a presenter change needs no reattachment
    // because onClick reads the field at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.agreeText.setOnClickListener(mCallback6);
        this.exitText.setOnClickListener(mCallback7);
        TextViewBindingAdapter.setText(this.exitText, exitButtonText);
        this.membershipAgreementText.setOnClickListener(mCallback5);
        this.membershipAgreementText.setVisibility(policyOneVisibility);
        this.childrenPrivacyText.setOnClickListener(mCallback3);
        this.membershipPrivacyText.setOnClickListener(mCallback4);
        this.membershipPrivacyText.setVisibility(policyThreeVisibility);
        this.privacyText.setOnClickListener(mCallback2);
        this.userAgreementText.setOnClickListener(mCallback1);
        this.recordText.setVisibility(noticeTextVisibility);
    }
}
}
