/*
 * Binds a settings row that shows either a value text or a switch icon, alongside a title,
 * subtitles and a tinted arrow. setItem, setPosition and setViewModel store their value, set bits
 * 2, 4 and 1 and request a rebind. setViewModel also registers the view model as local field 0, so
 * its changes come back through onFieldChange. executeBindings refreshes texts, the switch
 * drawable and visibilities when the item or a full pass is dirty, and refreshes sizes and the
 * click listener only on a full pass. Clicks reach onClick, which forwards the position and item
 * to the view model.
 */
package qs.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import qs.adapter.BindingAdapters;
import qs.callback.ClickListener;
import qs.config.ScreenConfig;
import qs.viewmodel.ItemViewModel;

public class TextValueItemBinding2 extends BaseBinding implements ClickListener.ClickCallback  {

    /**
     * Routes clicks, under callback id 1, back into onClick on this binding.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final AppCompatImageView ivIcon;
    @androidx.annotation.NonNull
    private final LinearLayout container;
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    private final TextView tvTitle;
    @androidx.annotation.NonNull
    private final TextView tvValue;
    @androidx.annotation.NonNull
    private final TextView tvSubTitle;
    @androidx.annotation.NonNull
    private final View divider;
    @androidx.annotation.NonNull
    private final AppCompatImageView ivArrow;
    /**
     * Bits are 1 view model, 2 item, 4 position and 8 full rebind. executeBindings ORs further
     * bits into its local copy only.
     */
    private long mDirtyFlags;

    public TextValueItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve views, all found by binding tags because sViewsWithIds is null. The private
        // constructor assigns each index to a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 marks bit 1 and reports the change as handled. Any other field id returns false
     * and is ignored.
     */
    private boolean onViewModelChanged(ItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 35 (item), 50 (position) and 67 (view model) are accepted; others return false.
        if (35 == variableId) {
            this.setItem((TextValueModel) variable);
        } else if (50 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            if (67 != variableId) {
                return false;
            }

            this.setViewModel((ItemViewModel) variable);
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
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        TextValueModel item = this.item;
        Integer position = this.position;
        ItemViewModel viewModel = this.viewModel;

        boolean hasViewModel;
        if(viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if(hasViewModel) {
            viewModel.onItemClick(position, item);
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        // Only local field 0, the registered view model, is observed.
        switch (index) {
            case 0:
                return this.onViewModelChanged((ItemViewModel) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setItem(@androidx.annotation.Nullable TextValueModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ItemViewModel viewModel) {
        // updateRegistration moves the observer from any previous view model to this one, so
        // changes to the old one stop reaching onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    private TextValueItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single registration slot used by setViewModel. The base
        // class receives switchIcon (11), switchItem (1), subTitleText (3) and valueText (9).
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[11], (FocusLinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;

        this.switchIcon.setTag(null);
        this.switchItem.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.ivIcon = (AppCompatImageView) bindings[10];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.tvValue = (TextView) bindings[5];
        this.tvValue.setTag(null);
        this.tvSubTitle = (TextView) bindings[6];
        this.tvSubTitle.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.ivArrow = (AppCompatImageView) bindings[8];
        this.ivArrow.setTag(null);
        this.subTitleText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        // The callback is created once here and attached to switchItem only on a full rebind.
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TextValueModel item;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String strValue = null;
        String subTitle = null;
        String color = null;
        item = this.item;
        // 10 is item (2) or full (8). A change to position or the view model alone skips all item
        // work.
        long itemDirty = dirtyFlags & 10L;
        String text = null;
        boolean value = false;
        Drawable switchDrawable = null;
        int valueVisibility;
        int switchVisibility;
        if (itemDirty != 0L) {
            // A null item leaves every string null and value false, which gives the gray switch
            // drawable and counts strValue as empty.
            if (item != null) {
                text = item.getText();
                value = item.isValue();
                strValue = item.getStrValue();
                color = item.getColor();
                subTitle = item.getSubTitle();
            }

            if (itemDirty != 0L) {
                if (value) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            Context context = this.switchIcon.getContext();
            // value picks the theme-colour switch drawable when true and the gray one when false.
            switchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, value ? R.drawable.svg_switch_theme_color : R.drawable.svg_switch_gray9);

            // For example, an empty strValue hides ivIcon and valueText (8) and shows the switch
            // icon (0), while "On" does the reverse. A row therefore shows either a value or a
            // switch, never both.
            boolean empty = TextUtils.isEmpty(strValue);
            if ((dirtyFlags & 10L) != 0L) {
                if (empty) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 16384L;
                }
            }

            if (empty) {
                valueVisibility = 8;
            } else {
                valueVisibility = 0;
            }

            if (empty) {
                switchVisibility = 0;
            } else {
                switchVisibility = 8;
            }
        } else {
            // These defaults are never applied, because the block that uses them tests the same
            // mask.
            switchVisibility = 0;
            valueVisibility = 0;
        }

        float switchSize;
        float itemPadding;
        int fullVisibility;
        int compactVisibility;
        long layoutDirty = dirtyFlags & 8L;
        // Compact mode is read only on full passes, so a change to it takes effect after
        // invalidateAll.
        if (layoutDirty != 0L) {
            boolean compact = ScreenConfig.isCompactMode();
            if (layoutDirty != 0L) {
                if (compact) {
                    dirtyFlags |= 32L | 128L | 8192L;
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 16L | 64L | 4096L;
                    dirtyFlags |= 65536L;
                }
            }

            // Compact mode uses a dp_40 switch and dp_50 for switchItem, and shows the title and
            // compact subtitle while hiding the container and divider. Full mode uses dp_50 and
            // dp_70 and reverses the visibilities.
            if (compact) {
                switchSize = this.switchIcon.getResources().getDimension(R.dimen.dp_40);
            } else {
                switchSize = this.switchIcon.getResources().getDimension(R.dimen.dp_50);
            }

            if (compact) {
                itemPadding = this.switchItem.getResources().getDimension(R.dimen.dp_50);
            } else {
                itemPadding = this.switchItem.getResources().getDimension(R.dimen.dp_70);
            }

            if (compact) {
                fullVisibility = 8;
            } else {
                fullVisibility = 0;
            }

            if (compact) {
                compactVisibility = 0;
            } else {
                compactVisibility = 8;
            }
        } else {
            switchSize = 0.0F;
            itemPadding = 0.0F;
            fullVisibility = 0;
            compactVisibility = 0;
        }

        if ((dirtyFlags & 10L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchIcon, switchDrawable);
            this.switchIcon.setVisibility(switchVisibility);
            this.ivIcon.setVisibility(valueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
            // Both tvTitle and tvValue receive the item's text; strValue is shown only in
            // valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            // The arrow's tint follows the item's colour string, null included.
            BindingAdapters.setTintColor(this.ivArrow, color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, strValue);
            this.valueText.setVisibility(valueVisibility);
        }

        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setDimensions(this.switchIcon, switchSize, switchSize);
            this.switchItem.setOnClickListener(this.mCallback);
            // The second dimension is always 0.0F, while the first follows compact mode.
            BindingAdapters.setDimensions(this.switchItem, itemPadding, 0.0F);
            this.tvTitle.setVisibility(compactVisibility);
            this.container.setVisibility(fullVisibility);
            this.divider.setVisibility(fullVisibility);
            this.subTitleText.setVisibility(compactVisibility);
        }

    }
}
