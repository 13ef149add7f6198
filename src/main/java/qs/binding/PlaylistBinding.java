/*
 * Declares the typed view holder for the frag_playlist layout. It holds a fragment container, a
 * MagicIndicator tab strip, a title, two optional tab grids and a ViewPager2, plus one bindable
 * PlaylistViewModel. Subclasses implement setViewModel. The static inflate and bind methods create
 * the binding through ViewDataBinding and cast it, passing the default binding component when none
 * is given.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.playlist.PlaylistViewModel;

public abstract class PlaylistBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Unlike the other views, vgvLangTab and vgvPortTab are nullable, so code that uses them must
   * check for null first.
   */
  @Nullable
  public final BaseFocusGridView vgvLangTab;

  @Nullable
  public final BaseFocusGridView vgvPortTab;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PlaylistViewModel viewModel;

  /**
   * The constructor only stores the views; it neither sets the view model nor touches any view.
   */
  protected PlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, MagicIndicator magicIndicator, TitleTextView tvTitle,
      BaseFocusGridView vgvLangTab, BaseFocusGridView vgvPortTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.vgvLangTab = vgvLangTab;
    this.vgvPortTab = vgvPortTab;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  @Deprecated
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; the cast throws
    // ClassCastException if frag_playlist yields another binding type.
    return (PlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_playlist, root, attachToRoot, 
        component);
  }

  @NonNull
  @Deprecated
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_playlist, null, false, component);
  }

  @Deprecated
  public static PlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from frag_playlist.
    return (PlaylistBinding)bind(component, view, R.layout.frag_playlist);
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // These non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PlaylistBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
