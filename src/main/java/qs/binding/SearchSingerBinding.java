/*
 * Declares the view handles for the frag_search_singer layout, which has an edit field, several
 * keyboard views and a singer grid. It also declares two bindable slots, a SearchHandler and the
 * search text. Setting either slot is left to the concrete binding, and the getters return the
 * stored values. The inflate and bind factories pass frag_search_singer to ViewDataBinding,
 * filling in DataBindingUtil's default component when none is given.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.search.SearchHandler;

public abstract class SearchSingerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final LinearLayout llKeyBoardView;

  @NonNull
  public final SearchKeyBoardView9 llKeyBoardView9;

  @NonNull
  public final SearchKeyBoardView rvKeyBoardView;

  @NonNull
  public final SymbolKeyBoardView rvSymbolBoardView;

  @NonNull
  public final BaseSingerGridView singerListView;

  @NonNull
  public final FocusTextView tvChangeKeyBoardView;

  @NonNull
  public final FocusTextView tvDeleteAll;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchResult;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * llKey, llTitle and tvClickSearch are marked nullable, so callers must check them for null
   * before use.
   */
  @Nullable
  public final LinearLayout llKey;

  @Nullable
  public final RelativeLayout llTitle;

  @Nullable
  public final TextView tvClickSearch;

  /**
   * Bindable field that the subclass fills through setSearchModel; getSearchModel returns it as
   * stored.
   */
  @Bindable
  protected SearchHandler searchModel;

  /**
   * Kept as a plain String; getSearchText returns it as stored, null included.
   */
  @Bindable
  protected String searchText;

  /**
   * The parameters run alphabetically, not in field declaration order. Several share a type (llKey
   * and llKeyBoardView, tvSearch and tvSearchResult), so a misordered call from the subclass would
   * compile and bind the wrong view.
   */
  protected SearchSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edSearch, LinearLayout llKey, LinearLayout llKeyBoardView,
      SearchKeyBoardView9 llKeyBoardView9, RelativeLayout llTitle, SearchKeyBoardView rvKeyBoardView,
      SymbolKeyBoardView rvSymbolBoardView, BaseSingerGridView singerListView,
      FocusTextView tvChangeKeyBoardView, TextView tvClickSearch, FocusTextView tvDeleteAll,
      AppCompatTextView tvSearch, AppCompatTextView tvSearchResult, TitleTextView tvTitle) {
    // _localFieldCount sets how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.llKey = llKey;
    this.llKeyBoardView = llKeyBoardView;
    this.llKeyBoardView9 = llKeyBoardView9;
    this.llTitle = llTitle;
    this.rvKeyBoardView = rvKeyBoardView;
    this.rvSymbolBoardView = rvSymbolBoardView;
    this.singerListView = singerListView;
    this.tvChangeKeyBoardView = tvChangeKeyBoardView;
    this.tvClickSearch = tvClickSearch;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the handler reaches the views.
   */
  public abstract void setSearchModel(@Nullable SearchHandler searchModel);

  @Nullable
  public SearchHandler getSearchModel() {
    return searchModel;
  }

  public abstract void setSearchText(@Nullable String searchText);

  @Nullable
  public String getSearchText() {
    return searchText;
  }

  @NonNull
  public static SearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, when given, supplies layout params, and the tree is added
    // to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while frag_search_singer is bound by a subclass of this type.
    return (SearchSingerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.frag_search_singer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchSingerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.frag_search_singer, null, false, component);
  }

  /**
   * Binds a frag_search_singer tree that is already inflated instead of inflating again.
   */
  public static SearchSingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSingerBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload takes an explicit component object; the one above passes the default.
    return (SearchSingerBinding) ViewDataBinding.bind(component, view, R.layout.frag_search_singer);
  }
}
