/*
 * Binds a search screen layout to a SearchViewModel, wiring four clickable views, a network tip,
 * and the watcher on the search text field. Setting the view model registers it as observed slot 0
 * and sets dirty bit 0, while invalidateAll sets bit 1. executeBindings takes a snapshot of the
 * mask and clears it. On bit 1 it applies focus, sets the tip's visibility from AppConfig, and
 * attaches the click listeners. On either bit it swaps the TextWatcher on the search content view
 * for the one the model exposes. Each listener carries a source id from 1 to 4 that onClick maps
 * to one view-model handler, which is skipped while the model is null.
 */
package qs.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.search.SearchViewModel;
import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import qs.config.AppConfig;
import androidx.databinding.DataBindingComponent;

public class SearchBindingImpl extends SearchBindingBase  implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 17 of the eighteen-slot view array are found by these ids; slots 0 to 6 are
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.llLeft, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.llKeyBoardView, 10);
        sViewsWithIds.put(R.id.rvKeyBoardView, 11);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 12);
        sViewsWithIds.put(R.id.llKeyBoardView9, 13);
        sViewsWithIds.put(R.id.wxQrCode, 14);
        sViewsWithIds.put(R.id.accListView, 15);
        sViewsWithIds.put(R.id.tvSearchHint, 16);
        sViewsWithIds.put(R.id.edSearch, 17);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvNetworkTip;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    // dirty flag: bit 0 = view model, bit 1 = rebind all
    private long mDirtyFlags = -1L;
    /**
     * Remembers the watcher currently attached to tvSearchContent so that a later pass can remove
     * that exact instance; it changes only inside executeBindings.
     */
    @Nullable
    private TextWatcher mBoundInputWatcher;
    /** Creates an instance. */
    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // A null fills one base view parameter, so that base field has no view here; the other
        // casts must stay in the base constructor's order.
        super(bindingComponent, view, 1,  (BaseAccListView) objs[15] , (AppCompatEditText) objs[17] , (FocusFrameLayout) objs[5] , (LinearLayout) objs[10] , (SearchKeyBoardView9) objs[13] , (LinearLayout) objs[7] , (LinearLayout) objs[0] , (LinearLayout) objs[9] , (SearchKeyBoardView) objs[11] , (SymbolKeyBoardView) objs[12] , (FocusTextView) objs[4] , null , (FocusTextView) objs[2] , (FocusTextView) objs[3] , (AppCompatTextView) objs[1] , (AppCompatTextView) objs[16] , (TitleTextView) objs[8] , (KtvWxaQRCodeView) objs[14]);
        flVoiceSearch.setTag(null);
        llRoot.setTag(null);
        this.tvNetworkTip  = (androidx.appcompat.widget.AppCompatTextView) objs[6];
        this.tvNetworkTip.setTag(null);
        tvSwitchKeyboard.setTag(null);
        tvClear.setTag(null);
        tvDelete.setTag(null);
        tvSearchContent.setTag(null);
        setRootTag(view);
        // Id 1 is for clear, 2 for delete, 3 for switch keyboard and 4 for voice search;
        // executeBindings must attach each listener to the view whose handler onClick runs for
        // that id.
        clickListener4 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        clickListener1 = new ClickListener(this, 1);
        clickListener3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // The model is read once, so a single reference is used for the whole pass.
        SearchViewModel viewModel = this.viewModel;
        boolean networkJavaLangBooleanTrueViewModelNetwork = false;
        android.text.TextWatcher viewModelInputWatcherViewModel = null;
        int networkJavaLangBooleanTrueViewModelNetworkViewGONEViewVISIBLE = 0;
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Mask 3 covers bits 0 and 1. For example, after setViewModel the mask is 1, so the
        // watcher is read; with a null model the watcher stays null, which later detaches any
        // watcher attached earlier.
        if((localDirtyFlags & 3L) != 0){
            if(viewModel != null){
                viewModelInputWatcherViewModel = viewModel.inputWatcher;
            }
        }
        if((localDirtyFlags & (1L<<1L)) != 0){
            // Only the full-rebind bit re-reads the config flag, so a later change to it shows up
            // after invalidateAll, not after a model change.
            networkJavaLangBooleanTrueViewModelNetwork = AppConfig.isNetworkTipEnabled();
            if((localDirtyFlags & (1L<<1L)) != 0){
                if(networkJavaLangBooleanTrueViewModelNetwork) {
                    localDirtyFlags |= 1L << 3;
                }
                else {
                    localDirtyFlags |= 1L << 2;
                }
            }
            //Dynamically set the visibility of a view
            networkJavaLangBooleanTrueViewModelNetworkViewGONEViewVISIBLE = (networkJavaLangBooleanTrueViewModelNetwork) ? (View.VISIBLE) : (View.GONE);
        }
        if((localDirtyFlags & (1L<<1L)) != 0){
            // Focus binding, tip visibility and listeners run only on full rebinds; the listeners
            // read viewModel at click time, so they keep working after the model is replaced.
            BindingAdapters.bindFocus(this.llRoot, true, null);
            this.tvNetworkTip.setVisibility(networkJavaLangBooleanTrueViewModelNetworkViewGONEViewVISIBLE);
            this.tvSwitchKeyboard.setOnClickListener(clickListener3);
            this.tvClear.setOnClickListener(clickListener1);
            this.tvDelete.setOnClickListener(clickListener2);
            this.flVoiceSearch.setOnClickListener(clickListener4);
        }
        if((localDirtyFlags & 3L) != 0){
            // The watcher is replaced: the one attached on an earlier pass is removed, and a null
            // watcher is never attached.
            if (mBoundInputWatcher != viewModelInputWatcherViewModel) {
                // The reference check keeps the same watcher from being added twice when a pass
                // runs with an unchanged model.
                if (mBoundInputWatcher != null) {
                    this.tvSearchContent.removeTextChangedListener(mBoundInputWatcher);
                }
                if (viewModelInputWatcherViewModel != null) {
                    this.tvSearchContent.addTextChangedListener(viewModelInputWatcherViewModel);
                }
                mBoundInputWatcher = viewModelInputWatcherViewModel;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; any other id returns false without touching state.
        if (11 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1 << 1;
        }
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads viewModel into a local so that the null check and the call use the same
        // reference; ids other than 1 to 4 do nothing.
        switch(sourceId) {
            case 1 : {
                // localize variables for thread safety
                // Viewmodel
                SearchViewModel viewModel = this.viewModel;
                // Viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClearClick();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // Viewmodel
                SearchViewModel viewModel = this.viewModel;
                // Viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                // Viewmodel
                SearchViewModel viewModel = this.viewModel;
                // Viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchKeyboardClick();
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                // Viewmodel
                SearchViewModel viewModel = this.viewModel;
                // Viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVoiceSearchClick();
                }
                break;
            }
        }
    }
    /**
     * Only field id 0 marks the model dirty; other ids return false, which tells the base binding
     * that no rebind is needed.
     */
    private boolean onFieldChange(SearchViewModel Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((SearchViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel Binding) {
        // Registering slot 0 before storing the field makes later field-0 changes from this model
        // arrive through onFieldChange.
        updateRegistration(0, Binding);
        this.viewModel = Binding;
        synchronized(this) { mDirtyFlags |= 1 << 0; }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
