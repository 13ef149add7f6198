package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.search.SearchHandler;

/**
 * Binding of layout-land/frag_search_singer: finds its views and binds nothing else.
 */
public class SearchSingerLand extends SearchSingerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llKey, 11);
        sViewsWithIds.put(R.id.llKeyBoardView, 12);
        sViewsWithIds.put(R.id.llKeyBoardView9, 15);
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.rvKeyBoardView, 13);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 14);
        sViewsWithIds.put(R.id.singerListView, 16);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchSingerLand(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SearchSingerLand(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (SearchKeyBoardView9) bindings[15], (RelativeLayout) bindings[9], (SearchKeyBoardView) bindings[13], (SymbolKeyBoardView) bindings[14], (BaseSingerGridView) bindings[16], (FocusTextView) bindings[7], (TextView) bindings[3], (FocusTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (TitleTextView) bindings[10]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edSearch.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvClickSearch.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setSearchModel((SearchHandler) variable);
        } else if (101 == variableId) {
            setSearchText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable SearchHandler searchModel) {
        this.searchModel = searchModel;
        notifyPropertyChanged(100);
    }

    @Override
    public void setSearchText(@Nullable String searchText) {
        this.searchText = searchText;
        notifyPropertyChanged(101);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
