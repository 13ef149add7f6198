/*
 * Declares the binding for the frag_search_long_audios layout: a search edit box, keyboard and
 * symbol-board views, a tip list, a long-audio grid and several text views, together with the
 * bound SearchViewModel. Static inflate and bind methods wrap ViewDataBinding.inflateInternal and
 * bind for that layout. The variants without a component pass DataBindingUtil's default one.
 * Subclasses implement setSearchState and the binding itself.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.miudrive.kugou.R;
import qs.search.SearchViewModel;
import androidx.databinding.Bindable;

/**
 * 长音频搜索
 */
public abstract class SearchLongAudiosBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edSearch;
    @NonNull
    public final LinearLayout llKeyBoardView;
    @NonNull
    public final SearchKeyBoardView9 llKeyBoardView9;
    @NonNull
    public final BaseLongAudioGridView musicListView;
    @NonNull
    public final SearchKeyBoardView rvKeyBoardView;
    @NonNull
    public final SymbolKeyBoardView rvSymbolBoardView;
    @NonNull
    public final SearchTipListView tipListView;
    @NonNull
    public final FocusTextView tvChangeKeyBoardView;
    @Nullable
    public final TextView tvClickSearch;
    @NonNull
    public final FocusTextView tvDeleteAll;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView tvSearchHint;
    @NonNull
    public final TitleTextView tvTitle;
    /**
     * Holds the last SearchViewModel the subclass stored; getSearchState returns it, possibly
     * null.
     */
    @Bindable
    protected SearchViewModel mState;

    /**
     * Stores each view argument unchanged, and tvClickSearch may be null. _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected SearchLongAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText edSearch, LinearLayout llKeyBoardView, SearchKeyBoardView9 llKeyBoardView9
        , BaseLongAudioGridView musicListView, SearchKeyBoardView rvKeyBoardView
        , SymbolKeyBoardView rvSymbolBoardView, SearchTipListView tipListView
        , FocusTextView tvChangeKeyBoardView, TextView tvClickSearch, FocusTextView tvDeleteAll
        , AppCompatTextView tvSearch, AppCompatTextView tvSearchHint, TitleTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.llKeyBoardView = llKeyBoardView;
        this.llKeyBoardView9 = llKeyBoardView9;
        this.musicListView = musicListView;
        this.rvKeyBoardView = rvKeyBoardView;
        this.rvSymbolBoardView = rvSymbolBoardView;
        this.tipListView = tipListView;
        this.tvChangeKeyBoardView = tvChangeKeyBoardView;
        this.tvClickSearch = tvClickSearch;
        this.tvDeleteAll = tvDeleteAll;
        this.tvSearch = tvSearch;
        this.tvSearchHint = tvSearchHint;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    @NonNull
    public static SearchLongAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates frag_search_long_audios through the given component. root supplies layout
        // parameters and receives the tree only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_long_audios, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchLongAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_long_audios, null, false, component);
    }

    @Deprecated
    public static SearchLongAudiosBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout and casts the base result to this type.
        return (SearchLongAudiosBinding)bind(component, view, R.layout.frag_search_long_audios);
    }

    @NonNull
    public static SearchLongAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the two other non-deprecated factories
        // below also do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLongAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchLongAudiosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: how the model is stored and observed is left to the subclass.
     */
    public abstract void setSearchState(@Nullable SearchViewModel searchViewModel);

    @Nullable
    public SearchViewModel getSearchState() {
        return mState;
    }
}
