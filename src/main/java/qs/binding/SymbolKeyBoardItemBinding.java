/*
 * Abstract data-binding base for the item_rv_symbol_key_board layout, holding its text view and
 * the bindable subTitle and keyBoard values. The static bind and inflate methods all end in
 * ViewDataBinding.bind or inflateInternal for that layout and cast the result to this type. Where
 * no component is passed, they use the default one from DataBindingUtil. Subclasses implement the
 * two setters, and the getters return whatever was last stored in the protected fields.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;

public abstract class SymbolKeyBoardItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView tvText;
    @androidx.databinding.Bindable
    protected String subTitle;
    @androidx.databinding.Bindable
    protected SymbolKeyBoardView keyBoard;

    /**
     * localFieldCount is handed straight to ViewDataBinding and sets how many observables the
     * subclass can register.
     */
    protected SymbolKeyBoardItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    @Deprecated
    public static SymbolKeyBoardItemBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SymbolKeyBoardItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_symbol_key_board);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SymbolKeyBoardItemBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SymbolKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_symbol_key_board, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SymbolKeyBoardItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // This passes a null parent and attachToRoot false, so the inflated root is not attached
        // to any view group.
        return (SymbolKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_symbol_key_board, null, false, component);
    }

    public static SymbolKeyBoardItemBinding bind(@androidx.annotation.NonNull View view) {
        // bind(view) is the same as bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SymbolKeyBoardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSubTitle(@androidx.annotation.Nullable String subTitle);

    public abstract void setKeyBoard(@androidx.annotation.Nullable SymbolKeyBoardView keyBoard);

    @androidx.annotation.Nullable
    public String getSubTitle() {
        return this.subTitle;
    }

    @androidx.annotation.Nullable
    public SymbolKeyBoardView getKeyBoard() {
        return this.keyBoard;
    }

    @androidx.annotation.NonNull
    public static SymbolKeyBoardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same result as the three-argument inflate with no parent, but routed through
        // inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
