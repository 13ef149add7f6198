package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import qs.search.SearchViewModel;

/**
 * Binding of layout-port/frag_search_acc: finds its views and binds nothing else.
 */
public class SearchAccPort extends SearchBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accListView, 15);
        sViewsWithIds.put(R.id.edSearch, 17);
        sViewsWithIds.put(R.id.llKeyBoardView, 10);
        sViewsWithIds.put(R.id.llKeyBoardView9, 13);
        sViewsWithIds.put(R.id.llLeft, 7);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.rvKeyBoardView, 11);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 12);
        sViewsWithIds.put(R.id.tvClickSearch, 18);
        sViewsWithIds.put(R.id.tvSearchHint, 16);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.wxQrCode, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchAccPort(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private SearchAccPort(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BaseAccListView) bindings[15], (AppCompatEditText) bindings[17], (FocusFrameLayout) bindings[5], (LinearLayout) bindings[10], (SearchKeyBoardView9) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[9], (SearchKeyBoardView) bindings[11], (SymbolKeyBoardView) bindings[12], (FocusTextView) bindings[4], (TextView) bindings[18], (FocusTextView) bindings[2], (FocusTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[16], (TitleTextView) bindings[8], (KtvWxaQRCodeView) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flVoiceSearch.setTag(null);
        this.llRoot.setTag(null);
        this.tvSwitchKeyboard.setTag(null);
        this.tvClear.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSearchContent.setTag(null);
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
        if (67 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(67);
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
