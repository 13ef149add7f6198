/*
 * Binds one list row from three variables: a TextValueModel item, the row position and an
 * ItemViewModel. The row holds a title, a subtitle, a value text, an icon and a switch icon. Each
 * setter records a dirty bit and schedules executeBindings. When the item or a full rebind is
 * pending, that pass shows either the value text or the switch icon, picks the switch drawable,
 * sets the icon color and hides an empty subtitle. A click on the row reaches onClick through the
 * single ClickListener and passes position and item to the view model.
 */
package qs.binding;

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
import qs.adapters.DrawableBinder;
import qs.adapters.TextBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import qs.res.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import qs.adapter.BindingAdapters;
import qs.viewmodel.ItemViewModel;

public class SwitchItemBinding extends BaseBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final AppCompatImageView iconImage;
    /**
     * Carries id 1; onClick ignores the id because this is the only listener.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x1 view model, 0x2 item, 0x4 position, 0x8 full rebind
    private long dirtyFlags = -1;

    public SwitchItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven view slots, all located by binding tag since viewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SwitchItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observed-field slot. setViewModel's updateRegistration(0, ...) uses
        // it, so property changes on the view model reach onFieldChange.
        super(bindingComponent, root, 1, (AppCompatImageView)bindings[6], (FocusLinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[5]);
        this.switchIcon.setTag((Object)null);
        this.switchItem.setTag((Object)null);
        (this.rootLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.titleText = (TextView)bindings[2]).setTag((Object)null);
        (this.iconImage = (AppCompatImageView)bindings[4]).setTag((Object)null);
        this.subTitleText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.setRootTag(root);
        this.clickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Ids 35, 50 and 67 select item, position and view model. Any other id returns false
        // without touching state, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (35 == n) {
            this.setItem((TextValueModel)o);
        }
        else if (50 == n) {
            this.setPosition((Integer)o);
        }
        else {
            if (67 != n) {
                b = false;
                return b;
            }
            this.setViewModel((ItemViewModel)o);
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
            // Sets only bit 0x8, which executeBindings treats as covering both the item views and
            // the click listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // All three values are read at click time. Without a view model the click is dropped; a
        // null item or position is passed through as it is.
        final TextValueModel item = this.item;
        final Integer position = this.position;
        final ItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onItemClick(position, item);
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0, the view model registered in setViewModel, is observed.
        if (n != 0) {
            return false;
        }
        return this.onChangeViewModel((ItemViewModel)o, n2);
    }

    @Override
    public void setItem(@Nullable final TextValueModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final ItemViewModel viewModel) {
        // Must run before the field is replaced. updateRegistration stops observing the previous
        // view model and starts observing the new one; with null it only stops.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once, outside the lock. A setItem that lands after the snapshot sets
        // its bit again and triggers another pass.
        final TextValueModel o = this.item;
        String strValue2 = null;
        Drawable example = null;
        String text = null;
        String color = null;
        String color2 = null;
        boolean value2 = false;
        int visibility = 0;
        int visibility2 = 0;
        int visibility3 = 0;
        // 0xA is the item bit (0x2) or the full-rebind bit (0x8), so a change to position or view
        // model alone skips every view update here. A null item leaves every text null and value2
        // false.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            if (o != null) {
                text = o.getText();
                value2 = o.isValue();
                strValue2 = o.getStrValue();
                color = o.getColor();
                color2 = o.getSubTitle();
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                if (value2) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // With value2 true the theme-colored switch drawable is chosen; with false, the gray
            // one.
            example = DrawableUtils.getDrawable(this.switchIcon.getContext(), value2 ? R.drawable.svg_switch_theme_color : R.drawable.svg_switch_gray9);
            final boolean empty = TextUtils.isEmpty((CharSequence)strValue2);
            final boolean empty2 = TextUtils.isEmpty((CharSequence)color2);
            if ((dirtyFlags & 0xAL) != 0x0L) {
                if (empty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                if (empty2) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The value text and the switch icon
            // exclude each other. With strValue2 null, the value text is gone and the switch is
            // shown; with strValue2 "On" it is the reverse.
            if (empty) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
            if (empty) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            // The subtitle, held in color2, is hidden when null or empty, while color itself feeds
            // the icon.
            if (empty2) {
                visibility3 = 8;
            }
            else {
                visibility3 = 0;
            }
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            DrawableBinder.setBackground(this.switchIcon, example);
            this.switchIcon.setVisibility(visibility2);
            TextBinder.setText(this.titleText, text);
            BindingAdapters.setImageColor(this.iconImage, color);
            TextBinder.setText(this.subTitleText, color2);
            this.subTitleText.setVisibility(visibility3);
            TextBinder.setText(this.valueText, strValue2);
            this.valueText.setVisibility(visibility);
        }
        // The listener is attached only on a full rebind. It reads its inputs at click time, so it
        // never needs reattaching.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.switchItem.setOnClickListener(this.clickListener);
        }
    }

    private boolean onChangeViewModel(final ItemViewModel itemViewModel, final int n) {
        // Property id 0 marks the view-model bit and returns true so a rebind is requested. Other
        // property ids return false and are ignored.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
