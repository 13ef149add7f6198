package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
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
 * Abstract binding for the frag_search_acc layout. Accompaniment search: keyboards, results and a QR code.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseAccListView accListView;
    @NonNull
    public final AppCompatEditText edSearch;
    @NonNull
    public final FocusFrameLayout flVoiceSearch;
    @NonNull
    public final LinearLayout llKeyBoardView;
    @NonNull
    public final SearchKeyBoardView9 llKeyBoardView9;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SearchKeyBoardView rvKeyBoardView;
    @NonNull
    public final SymbolKeyBoardView rvSymbolBoardView;
    @NonNull
    public final FocusTextView tvSwitchKeyboard;
    @NonNull
    public final TextView tvClickSearch;
    @NonNull
    public final FocusTextView tvClear;
    @NonNull
    public final FocusTextView tvDelete;
    @NonNull
    public final AppCompatTextView tvSearchContent;
    @NonNull
    public final AppCompatTextView tvSearchHint;
    @NonNull
    public final TitleTextView tvTitle;
    @NonNull
    public final KtvWxaQRCodeView wxQrCode;
    @Bindable
    protected SearchViewModel viewModel;

    protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BaseAccListView accListView, AppCompatEditText edSearch, FocusFrameLayout flVoiceSearch, LinearLayout llKeyBoardView, SearchKeyBoardView9 llKeyBoardView9, LinearLayout llLeft, LinearLayout llRoot, LinearLayout llSearch, SearchKeyBoardView rvKeyBoardView, SymbolKeyBoardView rvSymbolBoardView, FocusTextView tvSwitchKeyboard, TextView tvClickSearch, FocusTextView tvClear, FocusTextView tvDelete, AppCompatTextView tvSearchContent, AppCompatTextView tvSearchHint, TitleTextView tvTitle, KtvWxaQRCodeView wxQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accListView = accListView;
        this.edSearch = edSearch;
        this.flVoiceSearch = flVoiceSearch;
        this.llKeyBoardView = llKeyBoardView;
        this.llKeyBoardView9 = llKeyBoardView9;
        this.llLeft = llLeft;
        this.llRoot = llRoot;
        this.llSearch = llSearch;
        this.rvKeyBoardView = rvKeyBoardView;
        this.rvSymbolBoardView = rvSymbolBoardView;
        this.tvSwitchKeyboard = tvSwitchKeyboard;
        this.tvClickSearch = tvClickSearch;
        this.tvClear = tvClear;
        this.tvDelete = tvDelete;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchHint = tvSearchHint;
        this.tvTitle = tvTitle;
        this.wxQrCode = wxQrCode;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SearchBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_acc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBindingBase bind(@NonNull View view) {
        return (SearchBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_search_acc);
    }
}
