/*
 * Concrete SearchLongAudiosBinding for the search screen. The constructor maps 14 view slots,
 * builds three click listeners with source ids 1 to 3 and schedules a full rebind. setSearchState
 * registers the SearchViewModel as observable field 0 and sets bit 1, after which executeBindings
 * moves the model's text watcher onto tvSearch. The full-rebind bit 2 also attaches the click
 * listeners and runs BindingAdapters.bindView on the root. onClick sends each source id to its own
 * method on the current model.
 */
package qs.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import qs.search.SearchViewModel;

public class SearchBinding extends SearchLongAudiosBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout ids slots 5 to 13; slots 0 to 4 are the root and the four views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FocusTextView mboundView2;
    @NonNull
    private final RelativeLayout mrootLayout;
    /**
     * The watcher now attached to tvSearch, kept so it can be removed when another is bound; null
     * while none is attached.
     */
    @Nullable
    private TextWatcher mBoundTextWatcher;

    static {
        sViewsWithIds.put(R.id.edSearch, 5);
        sViewsWithIds.put(R.id.llKeyBoardView, 6);
        sViewsWithIds.put(R.id.rvKeyBoardView, 7);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 8);
        sViewsWithIds.put(R.id.llKeyBoardView9, 9);
        sViewsWithIds.put(R.id.musicListView, 10);
        sViewsWithIds.put(R.id.tipListView, 11);
        sViewsWithIds.put(R.id.tvSearchHint, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
    }

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 sets bit 1, which makes executeBindings rebind the text watcher; other property
     * ids return false.
     */
    private boolean onChangeViewModel(SearchViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            setSearchState((SearchViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Source ids: 1 = mboundView2, 2 = tvDeleteAll, 3 = tvChangeKeyBoardView.
    @Override
    public final void onClick(int sourceId, View view) {
        // Every branch reads mState at click time, so a click before setSearchState, or after a
        // null state is set, does nothing.
        if (sourceId == 1) {
            SearchViewModel searchViewModel = this.mState;
            if (searchViewModel != null) {
                searchViewModel.onTextClick();
            }
        } else if (sourceId == 2) {
            SearchViewModel searchViewModel2 = this.mState;
            if (searchViewModel2 != null) {
                searchViewModel2.onDeleteAllClick();
            }
        } else if (sourceId == 3) {
            SearchViewModel searchViewModel3 = this.mState;
            if (searchViewModel3 != null) {
                searchViewModel3.onChangeKeyBoardViewClick();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SearchViewModel) object, fieldId);
    }

    @Override
    public void setSearchState(@Nullable SearchViewModel SearchState) {
        // Moves observation from any earlier state to this one, so its later changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, SearchState);
        this.mState = SearchState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 11 is the same id setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TextWatcher textWatcher;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.mState;
        // The watcher is read only when bit 1 or 2 is set. Example: flags 1 after
        // setSearchState(s) give s.textWatcher, and a null state gives null.
        if ((3 & dirtyFlags) == 0 || searchViewModel == null) {
            textWatcher = null;
        } else {
            textWatcher = searchViewModel.textWatcher;
        }
        // The listeners are final, so they are attached only on a full rebind and are not touched
        // when only the state changes.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.bindView(this.mrootLayout, true, null);
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.tvChangeKeyBoardView.setOnClickListener(this.mCallback3);
            this.tvDeleteAll.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs on a new state as well as on a full rebind. addTextChangedListener adds to the
            // TextView's listeners rather than replacing an earlier one, so the earlier one is removed.
            if (this.mBoundTextWatcher != null) {
                this.tvSearch.removeTextChangedListener(this.mBoundTextWatcher);
            }
            if (textWatcher != null) {
                this.tvSearch.addTextChangedListener(textWatcher);
            }
            // Example: binding state A and then state B removes A's watcher and adds B's; binding
            // null afterwards removes B's and leaves none attached.
            this.mBoundTextWatcher = textWatcher;
        }
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 provides the single registration slot that setSearchState uses.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[5], (LinearLayout) bindings[6], (SearchKeyBoardView9) bindings[9], (BaseLongAudioGridView) bindings[10], (SearchKeyBoardView) bindings[7], (SymbolKeyBoardView) bindings[8], (SearchTipListView) bindings[11], (FocusTextView) bindings[4], null, (FocusTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[12], (TitleTextView) bindings[13]);
        this.mrootLayout = (RelativeLayout) bindings[0];
        this.mrootLayout.setTag(null);
        this.mboundView2 = (FocusTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // All three listeners are created before invalidateAll so the first full rebind can attach
        // them.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }
}
