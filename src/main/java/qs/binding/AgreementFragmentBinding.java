/*
 * Declares the view handles and the presenter slot for the frag_launcher_agreement layout; how the
 * presenter is applied is left to a subclass through the abstract setter. All the static inflate
 * and bind factories lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * Each view field is assigned once in the constructor and cannot be reassigned.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusTextView;

import app.agreement.AgreementPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AgreementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FocusTextView agreeText;

  /**
   * This is the only view here marked nullable, so callers must check it for null before use.
   */
  @Nullable
  public final LinearLayout buttonLayout;

  @NonNull
  public final FocusTextView childrenPrivacyText;

  @NonNull
  public final FocusTextView exitText;

  @NonNull
  public final FocusTextView membershipAgreementText;

  @NonNull
  public final FocusTextView membershipPrivacyText;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FocusTextView privacyText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final FocusTextView userAgreementText;

  /**
   * Bindable field that the subclass fills through setAgreementModel; getAgreementModel returns it
   * as stored, null included.
   */
  @Bindable
  protected AgreementPresenter agreementModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view arguments come
   * from the subclass's mapped bindings array.
   */
  protected AgreementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, RelativeLayout parentLayout, FocusTextView agreeText,
      FocusTextView exitText, FocusTextView membershipAgreementText,
      FocusTextView childrenPrivacyText, FocusTextView membershipPrivacyText,
      FocusTextView privacyText, FocusTextView userAgreementText, TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.buttonLayout = buttonLayout;
    this.childrenPrivacyText = childrenPrivacyText;
    this.exitText = exitText;
    this.membershipAgreementText = membershipAgreementText;
    this.membershipPrivacyText = membershipPrivacyText;
    this.parentLayout = parentLayout;
    this.privacyText = privacyText;
    this.recordText = recordText;
    this.userAgreementText = userAgreementText;
  }

  /**
   * Left abstract, so the concrete binding decides how the presenter reaches the views.
   */
  public abstract void setAgreementModel(@Nullable AgreementPresenter agreementModel);

  @Nullable
  public AgreementPresenter getAgreementModel() {
    return agreementModel;
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, when given, supplies layout params, and the tree is added
    // to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while frag_launcher_agreement is bound by a subclass of this type; any
    // other layout id here would throw ClassCastException.
    return (AgreementFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.frag_launcher_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AgreementFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.frag_launcher_agreement, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating again; view must be the
   * root of frag_launcher_agreement.
   */
  public static AgreementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload takes an explicit component object; the one above passes the default.
    return (AgreementFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.frag_launcher_agreement);
  }
}
