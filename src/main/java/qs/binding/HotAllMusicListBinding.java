/*
 * Declares the typed view holder for the frag_kg_hot_all_music_list layout. It keeps the banner,
 * music list and subtitle views, plus two bindable values, a HotListPresenter and a title string.
 * Subclasses supply setInfo and setTitle. The static inflate and bind methods create an instance
 * through ViewDataBinding and cast it to this type, using the default binding component unless one
 * is passed in.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.id.HotListPresenter;

public abstract class HotAllMusicListBinding extends ViewDataBinding {

  @NonNull
  public final LeftBannerView leftBannerList;

  @NonNull
  public final BaseMusicListView musicList;

  @NonNull
  public final MarqueeTextView subTitleView;

  @Bindable
  protected HotListPresenter info;

  @Bindable
  protected String title;

  /**
   * Subclasses pass in the views they found in the inflated layout; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected HotAllMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftBannerView leftBannerList, BaseMusicListView musicList, MarqueeTextView subTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBannerList = leftBannerList;
    this.musicList = musicList;
    this.subTitleView = subTitleView;
  }

  /**
   * Implemented by a subclass; getInfo only returns whatever that implementation last stored in
   * the protected field.
   */
  public abstract void setInfo(@Nullable HotListPresenter info);

  @Nullable
  public HotListPresenter getInfo() {
    return info;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  @Deprecated
  public static HotAllMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, then casts the
    // result; the cast throws ClassCastException if the layout yields a different binding class.
    return (HotAllMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_all_music_list, root, attachToRoot, 
        component);
  }

  @NonNull
  @Deprecated
  public static HotAllMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the view is not attached and no parent layout params apply.
    return (HotAllMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_all_music_list, null, false, component);
  }

  @Deprecated
  public static HotAllMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotAllMusicListBinding)bind(component, view, R.layout.frag_kg_hot_all_music_list);
  }

  @NonNull
  public static HotAllMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // These non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotAllMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HotAllMusicListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
