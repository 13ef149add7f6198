/*
 * Holds the views of the fragment_collect_ku_gou_play_list layout: two focusable linear layouts,
 * the playlist grid, an optional item layout and a text view. It also holds a bindable
 * PlaylistViewModel, which concrete subclasses store through the abstract setMainModel. Static
 * factories inflate or bind the layout. The plain overloads forward DataBindingUtil's default
 * component to the deprecated variants, which call the base bind or inflateInternal and cast the
 * result. getMainModel returns whatever a subclass last stored, or null before any set.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.playlist.PlaylistViewModel;
import androidx.databinding.Bindable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class CollectPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FocusLinearLayout llManagement;

  @NonNull
  public final FocusLinearLayout llUpdate;

  @NonNull
  public final BasePlaylistGridView playlistGridView;

  @Nullable
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvManagement;

  @Bindable
  protected PlaylistViewModel mainModel;

  protected CollectPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusLinearLayout llManagement, FocusLinearLayout llUpdate,
      BasePlaylistGridView playlistGridView, RelativeLayout rlItem, TextView tvManagement) {
    // The base constructor records the root and the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llManagement = llManagement;
    this.llUpdate = llUpdate;
    this.playlistGridView = playlistGridView;
    this.rlItem = rlItem;
    this.tvManagement = tvManagement;
  }

  @Deprecated
  public static CollectPlaylistBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CollectPlaylistBinding)bind(component, view, R.layout.fragment_collect_ku_gou_play_list);
  }

  @Deprecated
  @NonNull
  public static CollectPlaylistBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an explicit component, which lets binding adapters come from something other
    // than the default component.
    return (CollectPlaylistBinding)inflateInternal(inflater, R.layout.fragment_collect_ku_gou_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectPlaylistBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CollectPlaylistBinding)inflateInternal(inflater, R.layout.fragment_collect_ku_gou_play_list, null, false, component);
  }

  public static CollectPlaylistBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PlaylistViewModel getMainModel() {
    return this.mainModel;
  }

  /**
   * Each concrete binding decides whether storing the model also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setMainModel(@Nullable PlaylistViewModel mainModel);

  @NonNull
  public static CollectPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
