/*
 * Binds one key of a symbol keyboard: a root layout, an inner focusable layout and the key's text
 * view. It has two variables, the key's subtitle string and the SymbolKeyBoardView that receives
 * it. Both layouts get a ClickListener (ids 1 and 2), and each click passes the current subtitle
 * to the keyboard's dispatchLetter. executeBindings attaches the listeners on a full rebind and
 * writes the subtitle into the text view when the subtitle or a full rebind is pending.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import qs.adapters.TextBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public class SymbolKeyboardBinding extends SymbolKeyBoardItemBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout keyboardRootLayout;
    @NonNull
    private final FocusLinearLayout keyboardLayout;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    /**
     * Bits: 0x1 subtitle, 0x2 keyboard, 0x4 full rebind. It starts at -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public SymbolKeyboardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Three slots, all found by binding tag; slot 2 is the text view passed to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, SymbolKeyboardBinding.includes, SymbolKeyboardBinding.viewsWithIds));
    }

    private SymbolKeyboardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[2]);
        this.dirtyFlags = -1;
        this.keyboardRootLayout = (LinearLayout)array[0];
        (this.keyboardRootLayout).setTag((Object)null);
        this.keyboardLayout = (FocusLinearLayout)array[1];
        (this.keyboardLayout).setTag((Object)null);
        ((SymbolKeyBoardItemBinding)this).tvText.setTag((Object)null);
        this.setRootTag(view);
        this.primaryClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 1);
        this.secondaryClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Id 35 is the subtitle and 67 the keyboard, matching the ids the setters notify. Any
        // other id returns false.
        if (35 == n) {
            this.setSubTitle((String)o);
        }
        else {
            if (67 != n) {
                b = false;
                return b;
            }
            this.setKeyBoard((SymbolKeyBoardView)o);
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings treats 0x4 as covering both the
            // listeners and the text.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Ids 1 (root layout) and 2 (inner layout) act the same way. The subtitle and keyboard are
        // read at click time, a null keyboard makes the click do nothing, and other ids are
        // ignored.
        boolean b = false;
        if (n != 1) {
            if (n == 2) {
                final String subTitle = this.subTitle;
                final SymbolKeyBoardView keyBoard = this.keyBoard;
                if (keyBoard != null) {
                    b = true;
                }
                if (b) {
                    keyBoard.dispatchLetter(subTitle);
                }
            }
        }
        else {
            final String subTitle2 = this.subTitle;
            final SymbolKeyBoardView keyBoard2 = this.keyBoard;
            if (keyBoard2 != null) {
                b = true;
            }
            if (b) {
                keyBoard2.dispatchLetter(subTitle2);
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setSubTitle(@Nullable final String subTitle) {
        this.subTitle = subTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setKeyBoard(@Nullable final SymbolKeyBoardView keyBoard) {
        this.keyBoard = keyBoard;
        synchronized (this) {
            // No branch of executeBindings reads bit 0x2, so the new keyboard matters only to
            // later clicks.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String subTitle = this.subTitle;
        // 0x5 is the subtitle bit or the full-rebind bit. For example, setSubTitle("#") sets 0x1;
        // then 0x1 & 0x5 is nonzero, so the text updates while the listener branch (0x4) is
        // skipped.
        final long n = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.keyboardRootLayout.setOnClickListener(this.primaryClickListener);
            this.keyboardLayout.setOnClickListener(this.secondaryClickListener);
        }
        if (n != 0L) {
            TextBinder.setText(this.tvText, subTitle);
        }
    }

}
