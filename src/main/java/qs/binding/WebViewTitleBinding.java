/*
 * Binds a web page layout, a WebView with a title and the rlBack layout, to a WebPageState, and
 * shows rlBack only on phones. The constructor maps four slots, passes rlBack, the title and the
 * WebView to WebViewContentBinding with one observable field, and calls invalidateAll. State field
 * changes set bit 0x1 and invalidation sets 0x2, under the instance lock. executeBindings reads
 * and clears both bits and acts only on 0x2.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.widget.TitleTextView;
import com.miudrive.kugou.R;
import qs.web.WebPageState;
import androidx.databinding.DataBindingComponent;
import qs.config.DeviceUtils;

public class WebViewTitleBinding extends WebViewContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The WebView and title use slots 2 and 3 by id; rlBack in slot 1 and the root in slot 0
        // are reached by tag.
        sViewsWithIds.put(R.id.wvWebView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;
    public WebViewTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (TitleTextView) bindings[3]
            , (WebView) bindings[2]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingFieldChange((WebPageState) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to schedule a rebind, but executeBindings acts only
     * on 0x2, so state changes alter no view here.
     */
    private boolean onBindingFieldChange(WebPageState Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((WebPageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebPageState Binding) {
        // Only stores the state; it sets no dirty bit.
        this.viewModel = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPhone = false;
        // On a full invalidation the device type is checked: bit 0x8 is added to the local copy
        // for a phone, and 0x4 for any other device.
        long phoneDirty = (dirtyFlags & 0x2L);
        if (phoneDirty != 0) {
            isPhone = DeviceUtils.isPhone();
            if(phoneDirty != 0) {
                if(isPhone) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll (flags 0x2), rlBack is VISIBLE on a phone and GONE
            // elsewhere; a pass with only 0x1 leaves it unchanged.
            this.rlBack.setVisibility(DeviceUtils.isPhone() ? View.VISIBLE :View.GONE);
        }
    }

}
