package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusTextView;
import qs.activation.ActivationPresenter;

/**
 * Abstract binding for the fragment_activation layout. Layout of fragment activation.
 */
public abstract class ActivationBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView successImageView;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final FocusEditText focusEditText;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final FocusTextView activateButton;
    @NonNull
    public final FocusTextView historyButton;
    @NonNull
    public final AppCompatTextView successTextView;
    @NonNull
    public final AppCompatTextView promptTextView;
    @NonNull
    public final AppCompatTextView successHintTextView;
    @Bindable
    protected Boolean activationSuccess;
    @Bindable
    protected ActivationPresenter binding;

    protected ActivationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView successImageView, LinearLayout inputLayout, FocusEditText focusEditText, AppCompatEditText editText, FocusTextView activateButton, FocusTextView historyButton, AppCompatTextView successTextView, AppCompatTextView promptTextView, AppCompatTextView successHintTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successImageView = successImageView;
        this.inputLayout = inputLayout;
        this.focusEditText = focusEditText;
        this.editText = editText;
        this.activateButton = activateButton;
        this.historyButton = historyButton;
        this.successTextView = successTextView;
        this.promptTextView = promptTextView;
        this.successHintTextView = successHintTextView;
    }

    public abstract void setActivationSuccess(@Nullable Boolean activationSuccess);

    @Nullable
    public Boolean getActivationSuccess() {
        return activationSuccess;
    }

    public abstract void setBinding(@Nullable ActivationPresenter binding);

    @Nullable
    public ActivationPresenter getBinding() {
        return binding;
    }

    @NonNull
    public static ActivationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivationBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivationBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivationBindingBase bind(@NonNull View view) {
        return (ActivationBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activation);
    }
}
