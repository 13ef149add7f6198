/*
 * Declares view handles and three bindable slots for the fragment_main_car layout: an avatar URL
 * string, a CarTabPresenter and a TabItemAdapter. Their setters are left abstract for the concrete
 * binding. Each view field is assigned once in the constructor, and the getters only return the
 * stored slots. The static inflate and bind factories pass the fragment_main_car layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.maintab.CarTabPresenter;
import app.main.adapter.TabItemAdapter;

public abstract class MainCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cslMain;

  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final HorizontalGridView mainGridView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final FocusLinearLayout llBackHome;

  @NonNull
  public final FocusLinearLayout llLogin;

  @NonNull
  public final FocusLinearLayout llSearchLeft;

  @NonNull
  public final TextView tvVip;

  /**
   * Held as a plain String; getAvatarUrl returns it unchanged, null included.
   */
  @Bindable
  protected String avatarUrl;

  @Bindable
  protected CarTabPresenter userModel;

  /**
   * Typed as TabItemAdapter; getVipModel returns that adapter as stored.
   */
  @Bindable
  protected TabItemAdapter vipModel;

  /**
   * The argument order must match the concrete class's mapped bindings. Swapping two views of the
   * same type, such as the three FocusLinearLayouts, would still compile but would bind the wrong
   * view.
   */
  protected MainCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cslMain, FrameLayout flMainFragment, HorizontalGridView mainGridView,
      AppCompatImageView ivAvatar, AppCompatImageView ivLogo, FocusLinearLayout llBackHome,
      FocusLinearLayout llLogin, FocusLinearLayout llSearchLeft, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslMain = cslMain;
    this.flMainFragment = flMainFragment;
    this.mainGridView = mainGridView;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.llBackHome = llBackHome;
    this.llLogin = llLogin;
    this.llSearchLeft = llSearchLeft;
    this.tvVip = tvVip;
  }

  /**
   * Abstract, so the concrete binding decides how the URL reaches the views.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return avatarUrl;
  }

  public abstract void setUserModel(@Nullable CarTabPresenter userModel);

  @Nullable
  public CarTabPresenter getUserModel() {
    return userModel;
  }

  public abstract void setVipModel(@Nullable TabItemAdapter vipModel);

  @Nullable
  public TabItemAdapter getVipModel() {
    return vipModel;
  }

  @NonNull
  public static MainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root, when given, supplies layout params, and the tree is added
    // to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_main_car being bound by a subclass of this type; otherwise it
    // throws ClassCastException.
    return (MainCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_car,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_car,
        null, false, component);
  }

  /**
   * Binds a fragment_main_car tree that is already inflated, without inflating again.
   */
  public static MainCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCarBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload takes an explicit component object; the one above passes the default.
    return (MainCarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_car);
  }
}
