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

/**
 * Abstract binding for R.layout.dlg_prompt. It exposes the title and content texts and the two
 * buttons; a subclass supplies setPrompt.
 */
public abstract class DlgPromptBinding extends ViewDataBinding {

    @qs.h.n0
    public final AppCompatTextView contentText;
    @qs.h.n0
    public final FocusTextView leftButton;
    @qs.h.n0
    public final FocusTextView rightButton;
    @qs.h.n0
    public final AppCompatTextView titleText;

    @qs.v1.a_2
    protected ConfirmDialog prompt;

    protected DlgPromptBinding(Object obj, View view, int i, AppCompatTextView tvContent, FocusTextView tvLeftBtContent, FocusTextView tvRightBtContent, AppCompatTextView tvTitle) {
        super(obj, view, i);
        this.contentText = tvContent;
        this.leftButton = tvLeftBtContent;
        this.rightButton = tvRightBtContent;
        this.titleText = tvTitle;
    }

    @Deprecated
    public static DlgPromptBinding bindDeprecated(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        // The view must be the root of a dlg_prompt layout for the cast to hold.
        return (DlgPromptBinding) ViewDataBinding.bind(obj, view, R.layout.dlg_prompt);
    }

    @Deprecated
    @qs.h.n0
    public static DlgPromptBinding inflateDeprecated(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        return (DlgPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_prompt, viewGroup, z, obj);
    }

    @Deprecated
    @qs.h.n0
    public static DlgPromptBinding inflateDeprecatedNoRoot(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        // No parent and no attach, so the root is returned detached and the caller adds it to a
        // container.
        return (DlgPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_prompt, null, false, obj);
    }

    public static DlgPromptBinding bind(@qs.h.n0 View view) {
        // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static DlgPromptBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        return inflateDeprecated(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public ConfirmDialog getPrompt() {
        return this.prompt;
    }

    @qs.h.n0
    public static DlgPromptBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateDeprecatedNoRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass decides whether setting the prompt triggers a rebind; getPrompt only returns
     * the stored value, which may be null.
     */
    public abstract void setPrompt(@qs.h.p0 ConfirmDialog ConfirmDialog);
}
