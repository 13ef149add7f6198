package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.zaltatro.ultimatetv.entity.RadioGroupList.Radio;
import java.util.List;

/**
 * Binding of layout-land/item_rv_radio_grid: finds its views and binds nothing else.
 */
public class ItemRvRadioGridLandBinding extends RadioGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 0);
    }

    @NonNull
    private final FocusRelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemRvRadioGridLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRvRadioGridLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FocusRelativeLayout) bindings[0], (LinearLayout) bindings[2], (MarqueeTextView) bindings[3]);
        this.mboundView0 = (FocusRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioImage.setTag(null);
        this.titleLayout.setTag(null);
        this.radioNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setTags((List) variable);
        } else if (101 == variableId) {
            setLabels((List) variable);
        } else if (102 == variableId) {
            setRadio((Radio) variable);
        } else if (103 == variableId) {
            setRadioGridView((BaseRadioGridView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTags(@Nullable List tags) {
        this.tags = tags;
        notifyPropertyChanged(100);
    }

    @Override
    public void setLabels(@Nullable List labels) {
        this.labels = labels;
        notifyPropertyChanged(101);
    }

    @Override
    public void setRadio(@Nullable Radio radio) {
        this.radio = radio;
        notifyPropertyChanged(102);
    }

    @Override
    public void setRadioGridView(@Nullable BaseRadioGridView radioGridView) {
        this.radioGridView = radioGridView;
        notifyPropertyChanged(103);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
