/*
 * Abstract binding for the dlg_prompt layout that keeps its title, content and two button views
 * plus a bindable ConfirmDialog, with setPrompt left to a subclass. The public bind and inflate
 * methods pass the default DataBindingComponent to the deprecated variants, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.dlg_prompt and cast the result to this
 * type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusTextView;

import qs.dialog.ConfirmDialog;

public abstract class DlgPromptBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView contentText;
    @androidx.annotation.NonNull
    public final FocusTextView leftButton;
    @androidx.annotation.NonNull
    public final FocusTextView rightButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.databinding.Bindable
    protected ConfirmDialog prompt;

    /**
     * i is the number of observable local fields handed to ViewDataBinding, and the four views
     * come from the subclass's mapped view array.
     */
    protected DlgPromptBinding(Object obj, View view, int i, AppCompatTextView tvContent, FocusTextView tvLeftBtContent, FocusTextView tvRightBtContent, AppCompatTextView tvTitle) {
        super(obj, view, i);
        this.contentText = tvContent;
        this.leftButton = tvLeftBtContent;
        this.rightButton = tvRightBtContent;
        this.titleText = tvTitle;
    }

    @Deprecated
    public static DlgPromptBinding bindDeprecated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (DlgPromptBinding) ViewDataBinding.bind(obj, view, R.layout.dlg_prompt);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DlgPromptBinding inflateDeprecated(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // z is attachToParent: when true, the inflated root is added to viewGroup.
        return (DlgPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_prompt, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DlgPromptBinding inflateDeprecatedNoRoot(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against a parent.
        return (DlgPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_prompt, null, false, obj);
    }

    public static DlgPromptBinding bind(@androidx.annotation.NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DlgPromptBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflateDeprecated(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null while no prompt has been set.
     */
    @androidx.annotation.Nullable
    public ConfirmDialog getPrompt() {
        return this.prompt;
    }

    @androidx.annotation.NonNull
    public static DlgPromptBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateDeprecatedNoRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPrompt(@androidx.annotation.Nullable ConfirmDialog ConfirmDialog);
}
