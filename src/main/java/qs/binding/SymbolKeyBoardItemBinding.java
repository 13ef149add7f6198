package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;

/**
 * Abstract binding for R.layout.item_rv_symbol_key_board. A subclass implements the setters and
 * the rebinding.
 */
public abstract class SymbolKeyBoardItemBinding extends ViewDataBinding {

    @qs.h.n0
    public final TextView tvText;
    @qs.v1.a_2
    protected String subTitle;
    @qs.v1.a_2
    protected SymbolKeyBoardView keyBoard;

    protected SymbolKeyBoardItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    @Deprecated
    public static SymbolKeyBoardItemBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The cast assumes that the binding created for item_rv_symbol_key_board is of this type.
        return (SymbolKeyBoardItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_symbol_key_board);
    }

    @Deprecated
    @qs.h.n0
    public static SymbolKeyBoardItemBinding inflateInternal(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root,
                                                            boolean attachToRoot, @qs.h.p0 Object component) {
        return (SymbolKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_symbol_key_board, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static SymbolKeyBoardItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With a null parent and attachToRoot false, the row is not added anywhere, and the root's
        // layout_ attributes are not turned into layout params.
        return (SymbolKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_symbol_key_board, null, false, component);
    }

    /**
     * The non-deprecated entry points pass the default component.
     */
    public static SymbolKeyBoardItemBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static SymbolKeyBoardItemBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSubTitle(@qs.h.p0 String subTitle);

    public abstract void setKeyBoard(@qs.h.p0 SymbolKeyBoardView keyBoard);

    @qs.h.p0
    public String getSubTitle() {
        return this.subTitle;
    }

    @qs.h.p0
    public SymbolKeyBoardView getKeyBoard() {
        return this.keyBoard;
    }

    @qs.h.n0
    public static SymbolKeyBoardItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
