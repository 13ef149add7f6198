/*
 * Holds the playlist grid and title views of the frag_kg_category_playlist_list layout. Its static
 * factories either inflate that layout or bind a view already inflated from it, and cast the
 * result to this type. The plain overloads pass DataBindingUtil's default component to the
 * deprecated component-taking variants. Those variants call the base class's bind or
 * inflateInternal with the fixed layout id. A concrete subclass supplies the views through the
 * protected constructor.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class CategoryPlaylistListBinding extends ViewDataBinding {
  @NonNull
  public final BasePlaylistGridView playlistGridView;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored as given.
   */
  protected CategoryPlaylistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasePlaylistGridView playlistGridView, TitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistGridView = playlistGridView;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static CategoryPlaylistListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to this layout's binding, so pass the root of
    // frag_kg_category_playlist_list.
    return (CategoryPlaylistListBinding)bind(component, view, R.layout.frag_kg_category_playlist_list);
  }

  @Deprecated
  @NonNull
  public static CategoryPlaylistListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryPlaylistListBinding)inflateInternal(inflater, R.layout.frag_kg_category_playlist_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryPlaylistListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the caller
    // must add it to a hierarchy.
    return (CategoryPlaylistListBinding)inflateInternal(inflater, R.layout.frag_kg_category_playlist_list, null, false, component);
  }

  public static CategoryPlaylistListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryPlaylistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryPlaylistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
