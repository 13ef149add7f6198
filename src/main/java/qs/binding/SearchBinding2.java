/*
 * Binds the search screen layout to a SearchViewModel. It maps the keyboard, list, hint and search
 * text views into the parent binding, sends four clickable views through ClickListener to model
 * callbacks, and attaches the model's TextWatcher to the active search text view.
 * DeviceUtils.isAltMode() chooses between the editable edSearch with a search button and tvSearch
 * with the keyboard layout. dirtyFlags, guarded by synchronizing on the binding, uses bit 0 for
 * model changes and bit 1 for full setup. boundSearchTextWatcher remembers the last watcher added
 * so it can be removed before a new one is attached.
 */
package qs.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import qs.config.DeviceUtils;
import qs.search.SearchViewModel;

public class SearchBinding2 extends SearchLongAudiosBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 8 to 15; slots 0 to 7 are tagged views in the layout, which gives the
    // array size of 16.
    viewsWithIds.put(R.id.llKeyBoardView, 8);
    viewsWithIds.put(R.id.rvKeyBoardView, 9);
    viewsWithIds.put(R.id.rvSymbolBoardView, 10);
    viewsWithIds.put(R.id.llKeyBoardView9, 11);
    viewsWithIds.put(R.id.tvSearchHint, 12);
    viewsWithIds.put(R.id.musicListView, 13);
    viewsWithIds.put(R.id.tipListView, 14);
    viewsWithIds.put(R.id.tvTitle, 15);
  }

  @NonNull
  private final FocusTextView titleText;

  @NonNull
  private final LinearLayout keyBoardLayout;

  @NonNull
  private final RelativeLayout searchLayout;

  @Nullable
  private final View.OnClickListener numberClickListener;

  @Nullable
  private final View.OnClickListener clearClickListener;

  @Nullable
  private final View.OnClickListener deleteClickListener;

  @Nullable
  private final View.OnClickListener searchClickListener;

  private long dirtyFlags = -1L;

  /**
   * Holds the watcher the last binding pass attached, so it can be removed from both text views
   * before another is added; null when none is attached.
   */
  @Nullable
  private TextWatcher boundSearchTextWatcher;

  public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[2]
        , (LinearLayout) bindings[8]
        , (SearchKeyBoardView9) bindings[11]
        , (BaseLongAudioGridView) bindings[13]
        , (SearchKeyBoardView) bindings[9]
        , (SymbolKeyBoardView) bindings[10]
        , (SearchTipListView) bindings[14]
        , (FocusTextView) bindings[7]
        , (TextView) bindings[3]
        , (FocusTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[12]
        , (TitleTextView) bindings[15]
        );
    // Each tagged view has its mapping tag cleared once it is assigned.
    this.edSearch.setTag(null);
    this.keyBoardLayout = (LinearLayout) bindings[4];
    this.keyBoardLayout.setTag(null);
    this.searchLayout = (RelativeLayout) bindings[0];
    this.searchLayout.setTag(null);
    this.titleText = (FocusTextView) bindings[5];
    this.titleText.setTag(null);
    this.tvChangeKeyBoardView.setTag(null);
    this.tvClickSearch.setTag(null);
    this.tvDeleteAll.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    // listeners
    this.numberClickListener = new ClickListener(this, 3);
    // Each number here is the sourceId that onClick switches on: 3 for tvDeleteAll
    // (onDeleteAllClick), 4 for tvChangeKeyBoardView (onChangeKeyBoardClick), 2 for titleText
    // (onDeleteClick) and 1 for tvClickSearch (onSearchClick), as wired in executeBindings.
    this.clearClickListener = new ClickListener(this, 4);
    this.deleteClickListener = new ClickListener(this, 2);
    this.searchClickListener = new ClickListener(this, 1);
    // invalidate all flags for binding
    invalidateAll();
  }

  private boolean onViewModelChanged(SearchViewModel viewModel, int fieldId) {
    // Only fieldId 0 sets bit 0; any other field change returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (1L << 0);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setSearchState((SearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  // this is used by dataBinding internally, do not use manually
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    switch(localFieldId) {
      case 0 :
        return onViewModelChanged((SearchViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setSearchState(@Nullable SearchViewModel searchState) {
    // Registering the model as local field 0 sends its change notices to onFieldChange case 0, and
    // the new bit 0 makes executeBindings read the model's TextWatcher again.
    updateRegistration(0, searchState);
    this.mState = searchState;
    synchronized (this) {
      dirtyFlags |= (1L << 0);
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The model is read once per pass, so every step below works on the same instance.
    SearchViewModel searchState = this.mState;
    TextWatcher searchStateEdSearchStringAttrChanged = null;
    if ((dirtyFlags & 2L) != 0) {
      if((dirtyFlags & 2) != 0) {
        if(DeviceUtils.isAltMode()) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }
    }
    // Mask 3 covers both bits, so the watcher is fetched after a model change or a full
    // invalidate; it stays null when no model is set.
    if ((dirtyFlags & 3L) != 0) {
        if (searchState != null) {
            searchStateEdSearchStringAttrChanged = searchState.searchTextWatcher;
        }
    }
    if ((dirtyFlags & 2L) != 0) {
      // Example: in alt mode, edSearch and tvClickSearch are shown while keyBoardLayout and
      // tvSearch are gone; otherwise each of them flips.
      this.edSearch.setVisibility((DeviceUtils.isAltMode()) ? View.VISIBLE : View.GONE);
      BindingAdapters.setupView(this.searchLayout, true, null);
      this.keyBoardLayout.setVisibility((DeviceUtils.isAltMode()) ? View.GONE : View.VISIBLE);
      this.titleText.setOnClickListener(deleteClickListener);
      this.tvChangeKeyBoardView.setOnClickListener(clearClickListener);
      this.tvClickSearch.setOnClickListener(searchClickListener);
      this.tvClickSearch.setVisibility((DeviceUtils.isAltMode()) ? View.VISIBLE : View.GONE);
      this.tvDeleteAll.setOnClickListener(numberClickListener);
      this.tvSearch.setVisibility((DeviceUtils.isAltMode()) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 3) != 0) {
      // The old watcher is removed from both views because the alt-mode choice that picked its
      // view is not stored.
      if (boundSearchTextWatcher != null) {
        this.edSearch.removeTextChangedListener(boundSearchTextWatcher);
        this.tvSearch.removeTextChangedListener(boundSearchTextWatcher);
      }
      // The new watcher is recorded even when it is null, so the next pass skips the removal.
      boundSearchTextWatcher = searchStateEdSearchStringAttrChanged;
      if (searchStateEdSearchStringAttrChanged != null) {
        (DeviceUtils.isAltMode() ? this.edSearch : this.tvSearch).addTextChangedListener(searchStateEdSearchStringAttrChanged);
      }
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    boolean searchStateJavaLangObjectNull = false;
    // mState is read into locals before the switch, and each case checks for null, so a click with
    // no model set does nothing.
    SearchViewModel searchState = this.mState;
    boolean searchStateJavaLangObjectNull1 = false;
    SearchViewModel searchState1 = this.mState;
    boolean searchStateJavaLangObjectNull2 = false;
    SearchViewModel searchState2 = this.mState;
    boolean searchStateJavaLangObjectNull3 = false;

    switch(sourceId) {
      case 3: {
        searchStateJavaLangObjectNull = (searchState) != (null);
        if (searchStateJavaLangObjectNull) {
          searchState.onDeleteAllClick();
        }
        break;
      }
      case 1: {
        searchStateJavaLangObjectNull1 = (searchState1) != (null);
        if (searchStateJavaLangObjectNull1) {
          searchState1.onSearchClick();
        }
        break;
      }
      case 4: {
        searchStateJavaLangObjectNull2 = (searchState2) != (null);
        if (searchStateJavaLangObjectNull2) {
          searchState2.onChangeKeyBoardClick();
        }
        break;
      }
      case 2: {
        searchStateJavaLangObjectNull3 = (searchState) != (null);
        if (searchStateJavaLangObjectNull3) {
          searchState.onDeleteClick();
        }
        break;
      }
    }
  }
}
