/*
 * Binds the QR scan layout (root, QR image, scan-line image and tip text) to a ShareOpusDialog
 * controller so that tapping the tip text closes it. The constructor creates one ClickListener
 * with source id 1 and calls invalidateAll, and executeBindings attaches that listener to tipText
 * on a full rebind (bit 2). setBinding stores the controller, sets bit 1, notifies variable 11 and
 * schedules a pass. onClick calls close on whatever controller is set at click time.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusTextView;

import qs.callback.ClickListener;
import app.dialog.ShareOpusDialog;

public class QrScanBinding extends BaseQrScanBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewsWithIds = localSparseIntArray;
        // Indices 2 and 3 hold the two image views found by id, while index 0 is the root and 1
        // the tip text.
        localSparseIntArray.put(R.id.ivQrcode, 2);
        localSparseIntArray.put(R.id.ivScanLine, 3);
    }

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public QrScanBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent Binding, @androidx.annotation.NonNull View view) {
        this(
                Binding,
                view,
                ViewDataBinding.mapBindings(Binding, view, 4, includes, viewsWithIds)
        );
    }

    private QrScanBinding(androidx.databinding.DataBindingComponent Binding, View view, Object[] localFields) {
        // Zero observable slots: no field is registered, so onFieldChange has nothing to handle.
        super(Binding, view, 0,
                (AppCompatImageView) localFields[2],
                (AppCompatImageView) localFields[3],
                (FocusTextView) localFields[1]
        );
        this.rootLayout = (RelativeLayout) localFields[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Binding, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean binding = false;
        if (11 == variableId) {
            setBinding((ShareOpusDialog) variable);
            binding = true;
        }
        return binding;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean dataFlags = (dirtyFlags & 2L) != 0L;
        if (dataFlags) {
            // Attached once per full rebind; a new controller needs no reattach, since onClick
            // reads the field when clicked.
            this.tipText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // The source id is ignored because only one listener exists, and with no controller the
        // click does nothing.
        ShareOpusDialog controller = this.controller;
        if (controller != null) {
            controller.close();
        }
    }

    @Override
    public void setBinding(@androidx.annotation.Nullable ShareOpusDialog Binding) {
        // Stored without updateRegistration, so changes inside the controller do not trigger
        // rebinding.
        this.controller = Binding;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
