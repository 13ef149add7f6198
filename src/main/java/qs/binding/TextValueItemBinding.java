/*
 * Binds a row to a TextValueModel. executeBindings writes the model's text, subtitle and string
 * value, shows either the string value or a switch image whose drawable follows isValue, hides an
 * empty subtitle and attaches a click listener. Setters set bits in mDirtyFlags (1 for the view
 * model, 2 for the item, 4 for the position, 8 from invalidateAll). The view model is also
 * observed as local field 0, so its change notifications reach onFieldChange. A click passes the
 * position and then the item to the view model's onItemClick.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.res.DrawableUtils;

public class TextValueItemBinding extends TextValueItemBindingBase implements
        qs.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout labelLayout;
    @NonNull
    private final TextView tvValue;
    @Nullable
    private final View.OnClickListener clickListener;

    public TextValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that setViewModel uses. The base
        // class receives ivSwitch from slot 5, itemLayout from slot 1, tvSubTitle from slot 3 and
        // tvStrValue from slot 4.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[5]
                , (FocusLinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The four base-class views are already assigned by super, so their tags can be cleared
        // here; the two local views come from slots 0 and 2.
        this.ivSwitch.setTag(null);
        this.itemLayout.setTag(null);
        this.labelLayout = (LinearLayout) bindings[0];
        this.labelLayout.setTag(null);
        this.tvValue = (TextView) bindings[2];
        this.tvValue.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvStrValue.setTag(null);

        setRootTag(root);
        this.clickListener = new qs.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setViewModel((qs.viewmodel.TextValueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // The value 8 passes both the 0xA and 0x8 masks, so the first pass binds every view
            // and the listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        TextValueModel item = mItem;
        java.lang.Integer position = mPosition;
        qs.viewmodel.TextValueViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Position comes before item here, the reverse of the grid cell bindings. With a null
            // view model the click is dropped.
            viewModel.onItemClick(position, item);
        }
    }

    private boolean onViewModelChange(qs.viewmodel.TextValueViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model as changed; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so every other localFieldId falls through
                // to false.
                return onViewModelChange((qs.viewmodel.TextValueViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 alone reruns the text, visibility and drawable block (2 & 0xA = 2) but not the
            // listener block (2 & 8 = 0).
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable qs.viewmodel.TextValueViewModel ViewModel) {
        // updateRegistration moves observation in slot 0 from the previous view model to the new
        // one, so only the current view model reports through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during binding set
        // its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strValue = null;
        String subTitle = null;
        TextValueModel item = mItem;
        String text = null;
        boolean isValue = false;
        Drawable drawableSwitchJavaLangObjectOnSwitchgraySwitchThemeColor = null;
        int switchVisibility = 0;
        int subTitleVisibility = 0;
        int strValueVisibility = 0;

        boolean textValueEmpty = false;
        boolean textSubtitleEmpty = false;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item every string stays null and isValue stays false. The gray switch is
            // then shown, while the subtitle and string value are hidden.
            if (item != null) {
                // read item.strValue
                strValue = item.getStrValue();
                // read item.subTitle
                subTitle = item.getSubTitle();
                // read item.text
                text = item.getText();
                // read item.value
                isValue = item.isValue();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // isValue chooses the drawable: true gives svg_switch_theme_color and false gives
            // svg_switch_gray9.
            drawableSwitchJavaLangObjectOnSwitchgraySwitchThemeColor = DrawableUtils.getDrawable(this.ivSwitch.getContext(), isValue ? R.drawable.svg_switch_theme_color : R.drawable.svg_switch_gray9);

            // TextUtils.isEmpty treats null and "" alike. For example, strValue "" with subTitle
            // "On" gives a VISIBLE switch, a GONE tvStrValue and a VISIBLE tvSubTitle.
            textValueEmpty = TextUtils.isEmpty(strValue);
            textSubtitleEmpty = TextUtils.isEmpty(subTitle);

            if ((dirtyFlags & 0xaL) != 0) {
                if (textValueEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (textSubtitleEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // the switch is shown only when the item has no string value
            switchVisibility = ((textValueEmpty) ? (View.VISIBLE) : (View.GONE));
            // The subtitle is hidden exactly when its text is empty. tvStrValue follows the
            // opposite rule to the switch, so each pass shows exactly one of the two.
            subTitleVisibility = ((textSubtitleEmpty) ? (View.GONE) : (View.VISIBLE));
            strValueVisibility = ((textValueEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            qs.adapters.DrawableBinder.setDrawable(this.ivSwitch, drawableSwitchJavaLangObjectOnSwitchgraySwitchThemeColor);
            this.ivSwitch.setVisibility(switchVisibility);
            // tvValue receives the model's text, not strValue; the string value goes to tvStrValue
            // below.
            qs.adapters.TextBinder.setText(this.tvValue, text);
            qs.adapters.TextBinder.setText(this.tvSubTitle, subTitle);
            this.tvSubTitle.setVisibility(subTitleVisibility);
            qs.adapters.TextBinder.setText(this.tvStrValue, strValue);
            this.tvStrValue.setVisibility(strValueVisibility);
        }
        // The listener does not depend on any variable, so only a full rebind (bit 8) attaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
