/*
 * Binds a subtitle row made of a back image, divider, subtitle text and title. setText stores the
 * string, sets bit 1 and requests a rebind, and invalidateAll sets bit 4 for a full pass.
 * executeBindings hides the subtitle and divider when the text is empty. Only on a full pass does
 * it show or hide the back image from DeviceUtils.isBackButtonShown(). setTitleView just stores
 * its view and marks nothing dirty.
 */
package qs.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.config.DeviceUtils;

public class SubTitleItemBinding extends TitleTextViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout container;
    /**
     * Bits are 1 text and 4 full rebind. executeBindings may OR further bits into its local copy
     * only.
     */
    private long mDirtyFlags;

    public SubTitleItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five views: container (0), back image (1), divider (2) and subtitle text (3) come from
        // binding tags, and the title (4) comes through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 61 (text) and 11 (title view) are accepted; every other id returns false.
        if (61 == variableId) {
            this.setText((String) variable);
        } else {
            if (11 != variableId) {
                return false;
            }

            this.setTitleView((TitleTextView) variable);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public void setTitleView(@androidx.annotation.Nullable TitleTextView binding) {
        this.titleView = binding;
    }

    @Override
    public void setText(@androidx.annotation.Nullable String subTitle) {
        this.text = subTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    private SubTitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FocusImageView) bindings[1], (MarqueeTextView) bindings[3],
                (MarqueeTextView) bindings[4], (View) bindings[2]);
        // The -1 is replaced by 4 in invalidateAll, so construction ends with one full pass
        // queued.
        this.mDirtyFlags = -1L;

        this.backImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subTitleText.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int subTitleVisibility = 0;
        int backVisibility = 0;
        String subTitle = this.text;
        boolean backShown;
        byte backFlag;
        // The back-button setting is read only on a full pass, so a change to it appears after
        // invalidateAll, not after setText.
        if ((dirtyFlags & 4L) != 0L && dirtyFlags != 0L) {
            backShown = DeviceUtils.isBackButtonShown();
            if (backShown) {
                backFlag = 16;
            } else {
                backFlag = 8;
            }

            dirtyFlags |= backFlag;
        }

        boolean empty;
        // 5 is text (1) or full (4). For example, setText("") leaves the flags at 1, so the
        // subtitle and divider get visibility 8 (GONE) and the back-image block is skipped. A null
        // string counts as empty as well.
        if ((dirtyFlags & 5L) != 0L) {
            empty = TextUtils.isEmpty(subTitle);
            if ((dirtyFlags & 5L) != 0L) {
                if (empty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if (empty) {
                subTitleVisibility = 8;
            } else {
                subTitleVisibility = 0;
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            backShown = DeviceUtils.isBackButtonShown();
            if (backShown) {
                backVisibility = 0;
            } else {
                backVisibility = 8;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, subTitle);
            this.subTitleText.setVisibility(subTitleVisibility);
            // The divider follows the subtitle's visibility, so both appear or disappear together.
            this.divider.setVisibility(subTitleVisibility);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.backImage.setVisibility(backVisibility);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id; the other four views are found by tag.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
}
