/*
 * Holds the nine views of the frag_player_mv layout: a root RelativeLayout, an image, an info row,
 * a GLSurfaceView, a control view, a gesture view and three text views. It also holds two
 * independent bindable inputs, an IxdeTroViewModel and an Mv entity, which concrete subclasses set
 * through the abstract setters. Static factories inflate or bind the layout. The plain overloads
 * pass DataBindingUtil's default component to the deprecated component variants, which call the
 * base bind or inflateInternal with the fixed layout id and cast the result. The getters return
 * the last stored values, or null before a setter runs.
 */
package qs.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ixdetro.IxdeTroViewModel;

import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewIxdeTroControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.databinding.Bindable;

public abstract class IxdeTroBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final AppCompatImageView imgPlaying;

  @NonNull
  public final LinearLayout llMvInfo;

  /**
   * Under the GLSurfaceView contract, whoever owns this binding must forward lifecycle pause and
   * resume calls to this view.
   */
  @NonNull
  public final GLSurfaceView mvGLSurfaceView;

  @NonNull
  public final NewIxdeTroControlView playerControl;

  @NonNull
  public final PlayerGestureView playerGestureView;

  @NonNull
  public final TitleTextView tvBack;

  @NonNull
  public final FocusTextView tvLogin;

  @NonNull
  public final MarqueeTextView tvSongName;

  /**
   * Set through setPlayer; it may be null while mv is set, and the reverse also holds.
   */
  @Bindable
  protected IxdeTroViewModel player;

  /**
   * The second bindable input, kept apart from player so that each has its own setter and getter.
   */
  @Bindable
  protected Mv mv;

  protected IxdeTroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flRoot, AppCompatImageView imgPlaying, LinearLayout llMvInfo,
      GLSurfaceView mvGLSurfaceView, NewIxdeTroControlView playerControl,
      PlayerGestureView playerGestureView, TitleTextView tvBack, FocusTextView tvLogin,
      MarqueeTextView tvSongName) {
    // The base class needs the root and local field count before the nine view references are
    // stored; each reference is final once assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.imgPlaying = imgPlaying;
    this.llMvInfo = llMvInfo;
    this.mvGLSurfaceView = mvGLSurfaceView;
    this.playerControl = playerControl;
    this.playerGestureView = playerGestureView;
    this.tvBack = tvBack;
    this.tvLogin = tvLogin;
    this.tvSongName = tvSongName;
  }

  @Deprecated
  public static IxdeTroBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding belongs to frag_player_mv.
    return (IxdeTroBinding)bind(component, view, R.layout.frag_player_mv);
  }

  @Deprecated
  @NonNull
  public static IxdeTroBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IxdeTroBinding)inflateInternal(inflater, R.layout.frag_player_mv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IxdeTroBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root because the parent is null and attachToRoot is false.
    return (IxdeTroBinding)inflateInternal(inflater, R.layout.frag_player_mv, null, false, component);
  }

  public static IxdeTroBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IxdeTroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root immediately.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public IxdeTroViewModel getPlayer() {
    return this.player;
  }

  @Nullable
  public Mv getMv() {
    return this.mv;
  }

  public abstract void setPlayer(@Nullable IxdeTroViewModel player);

  public abstract void setMv(@Nullable Mv mv);

  @NonNull
  public static IxdeTroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
