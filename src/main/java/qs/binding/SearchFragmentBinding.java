/*
 * Binds the search layout to a SearchHandler and a search text string, tracking pending work in
 * mDirtyFlags: 0x1 for the handler, 0x2 for the text and 0x4 for a full rebind. Setters mark bits
 * and request a rebind, and executeBindings snapshots and clears the mask. It attaches click
 * listeners and picks visibilities on a full rebind, swaps the handler's TextWatcher when the
 * handler changes, and shows the text through bindTipText. Four ClickListener callbacks with ids 1
 * to 4 route clicks into onClick, which passes each one to a handler method only while a handler
 * is set.
 */
package qs.binding;

import android.text.TextWatcher;
import android.view.View;

import com.miudrive.kugou.R;
import qs.adapter.BindingAdapters;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;
import qs.search.SearchHandler;

public class SearchFragmentBinding extends SearchSingerBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.qs.kugou.tv.widget.FocusTextView keyboardTitle;
    @NonNull
    private final android.widget.LinearLayout keyLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Remembers the watcher attached on the previous pass so it can be removed before a new one is
     * added, which stops watchers from piling up on the text views.
     */
    @Nullable
    private TextWatcher mOldTextWatcher;

    static {
        // Views found by id fill slots 9 to 16 of the 17-slot array from mapBindings, and the
        // tagged views use slots 0 to 8.
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.llKey, 11);
        sViewsWithIds.put(R.id.llKeyBoardView, 12);
        sViewsWithIds.put(R.id.rvKeyBoardView, 13);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 14);
        sViewsWithIds.put(R.id.llKeyBoardView9, 15);
        sViewsWithIds.put(R.id.singerListView, 16);
    }

    public SearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.qs.kugou.tv.widget.SearchKeyBoardView9) bindings[15]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.qs.kugou.tv.widget.SearchKeyBoardView) bindings[13]
                , (com.qs.kugou.tv.widget.SymbolKeyBoardView) bindings[14]
                , (com.qs.kugou.tv.ui.list.weight.BaseSingerGridView) bindings[16]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.qs.kugou.tv.widget.TitleTextView) bindings[10]
        );
        this.edSearch.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyLayout = (android.widget.LinearLayout) bindings[4];
        this.keyLayout.setTag(null);
        this.keyboardTitle = (com.qs.kugou.tv.widget.FocusTextView) bindings[5];
        this.keyboardTitle.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvClickSearch.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Callback ids as wired in executeBindings: 1 on tvClickSearch, 2 on keyboardTitle, 3 on
        // tvDeleteAll, 4 on tvChangeKeyBoardView.
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Id 11 sets the handler and id 56 the text; other ids return false and store nothing.
        if (11 == variableId) {
            setSearchModel((SearchHandler) variable);
        } else if (56 == variableId) {
            setSearchText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        SearchHandler searchModel = this.searchModel;
        boolean searchModelJavaLangObjectNull = (this.searchModel) != (null);

        // Example: a tap on tvDeleteAll arrives as sourceId 3 and calls onDeleteAllClick; an id
        // outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 2: {
                if (searchModelJavaLangObjectNull) {
                    searchModel.onKeyboardTitleClick();
                }
                break;
            }
            case 4: {
                if (searchModelJavaLangObjectNull) {
                    searchModel.onChangeKeyboardClick();
                }
                break;
            }
            case 3: {
                if (searchModelJavaLangObjectNull) {
                    searchModel.onDeleteAllClick();
                }
                break;
            }
            case 1: {
                if (searchModelJavaLangObjectNull) {
                    searchModel.onSearchClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the handler registered in setSearchModel.
                return onChangeBindingField((SearchHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBindingField(SearchHandler searchModel,
                                         int fieldId) {
        // Only field id 0 sets bit 0x1, which makes the next pass read the handler's textWatcher
        // again; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchModel(@Nullable SearchHandler searchModel) {
        // Registering under local field 0 routes the handler's change notifications into
        // onFieldChange and drops the previous handler's registration.
        updateRegistration(0, searchModel);
        this.searchModel = searchModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSearchText(@Nullable java.lang.String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the setters' lock means a bit set after this snapshot is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHandler searchModel = this.searchModel;
        java.lang.String searchText = this.searchText;
        if ((dirtyFlags & 0x4L) != 0) {
            if (DeviceUtils.isAlternateLayout()) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
        TextWatcher textModelAddTextChangedListener = null;

        // 0x5 is a handler change or a full rebind; with a null handler the new watcher stays
        // null, so the old one is removed and none is added.
        if ((0x5L & dirtyFlags) != 0) {
            if (searchModel != null) {
                textModelAddTextChangedListener = searchModel.textWatcher;
            }
        }

        // 0x4: full rebind
        if ((0x4L & dirtyFlags) != 0) {
            // isAlternateLayout() is read only on full rebinds: true shows edSearch and
            // tvClickSearch and hides keyLayout and tvSearch, false does the reverse.
            this.edSearch.setVisibility(DeviceUtils.isAlternateLayout() ? View.VISIBLE : View.GONE);
            BindingAdapters.bindBackground(this.rootLayout, true, null);
            this.keyLayout.setVisibility(DeviceUtils.isAlternateLayout() ? View.GONE : View.VISIBLE);
            this.keyboardTitle.setOnClickListener(mCallback2);
            this.tvChangeKeyBoardView.setOnClickListener(mCallback4);
            this.tvClickSearch.setOnClickListener(mCallback1);
            this.tvClickSearch.setVisibility(DeviceUtils.isAlternateLayout() ? View.VISIBLE : View.GONE);
            this.tvDeleteAll.setOnClickListener(mCallback3);
            this.tvSearch.setVisibility(DeviceUtils.isAlternateLayout() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The old watcher is removed from both edSearch and tvSearch because the view it went
            // on depended on isAlternateLayout() when it was added.
            if (mOldTextWatcher != null) {
                this.edSearch.removeTextChangedListener(mOldTextWatcher);
                this.tvSearch.removeTextChangedListener(mOldTextWatcher);
            }
            // The new watcher goes on edSearch when isAlternateLayout() is true, otherwise on
            // tvSearch.
            if (textModelAddTextChangedListener != null) {
                (DeviceUtils.isAlternateLayout() ? this.edSearch : this.tvSearch).addTextChangedListener(textModelAddTextChangedListener);
            }
            mOldTextWatcher = textModelAddTextChangedListener;
        }
        // 0x6 is a text change or a full rebind: after invalidateAll sets 4, 4 & 6 = 4 so the
        // text, possibly null, is shown once; a later setSearchText sets 2 and reruns only this
        // call.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindTipText(this.tvSearchResult, searchText);
        }
    }
}
