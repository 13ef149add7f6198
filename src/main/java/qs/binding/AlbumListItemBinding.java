/*
 * Declares the binding for an album list row. It exposes the row's layout and singer-name views
 * and holds the album and list view that the layout's expressions read. It creates instances by
 * inflating or binding the item_rv_album_list layout. Subclasses supply the setters. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and passes
 * DataBindingUtil's default component where the caller gives none.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Album;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AlbumListItemBinding extends ViewDataBinding {
  @NonNull
  public final FocusRelativeLayout albumLayout;

  @NonNull
  public final MarqueeTextView singerNameView;

  /**
   * Bindable values read by the layout; only subclass setters change them, and the getters return
   * them as stored, possibly null.
   */
  @Bindable
  protected Album album;

  @Bindable
  protected BaseAlbumListView albumListView;

  /**
   * Captures the two views found when the layout was mapped; the local field count goes straight
   * to ViewDataBinding.
   */
  protected AlbumListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusRelativeLayout rlAlbum, MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumLayout = rlAlbum;
    this.singerNameView = tvSingerName;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return album;
  }

  public abstract void setAlbumListView(@Nullable BaseAlbumListView albumListView);

  @Nullable
  public BaseAlbumListView getAlbumListView() {
    return albumListView;
  }

  @Deprecated
  @NonNull
  public static AlbumListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_album_list, root, attachToRoot, component);
  }

  @Deprecated
  public static AlbumListItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AlbumListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_album_list);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumListItemBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_album_list, null, false, component);
  }

  /**
   * The view must be the root of an item_rv_album_list layout, and the result is cast to this
   * type.
   */
  public static AlbumListItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
