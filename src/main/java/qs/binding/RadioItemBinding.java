/*
 * Binds a radio grid item. setRadio, setTags and setLabels each store their value, set bit 1, 2 or
 * 4, notify their property id and request a rebind, while invalidateAll sets bit 16 for a full
 * pass. executeBindings snapshots and clears the bits, then reruns a view update only if one of
 * its inputs is dirty: the image and name on radio, the title background on tags, and the
 * container background on tags or labels. setRadioGridView only stores its view and triggers no
 * update.
 */
package qs.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import qs.adapter.BindingAdapters;

import java.util.List;

public class RadioItemBinding extends RadioGridItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final LinearLayout container;
    /**
     * Bits are 1 radio, 2 tags, 4 labels and 16 full rebind, all guarded by this object's lock.
     */
    private long mDirtyFlags;

    public RadioItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five views: item layout (0), image (1), title layout (2), name text (3) and container
        // (4). All come from binding tags because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable ids 35, 8, 10 and 67 map to the four setters. An unknown id returns false
        // without touching state.
        if (35 == variableId) {
            setRadio((RadioGroupList.Radio) variable);
        } else if (8 == variableId) {
            setTags((List) variable);
        } else if (10 == variableId) {
            setLabels((List) variable);
        } else if (67 == variableId) {
            setRadioGridView((BaseRadioGridView) variable);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setTags(@androidx.annotation.Nullable List<String> bgColor) {
        this.tags = bgColor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLabels(@androidx.annotation.Nullable List<String> bgRadius) {
        this.labels = bgRadius;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setRadio(@androidx.annotation.Nullable RadioGroupList.Radio item) {
        this.radio = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setRadioGridView(@androidx.annotation.Nullable BaseRadioGridView viewModel) {
        this.radioGridView = viewModel;
    }

    private RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FocusRelativeLayout) bindings[0], (LinearLayout) bindings[2], (MarqueeTextView) bindings[3]);
        this.mDirtyFlags = -1L;

        this.radioImage.setTag(null);
        this.itemLayout.setTag(null);
        this.titleLayout.setTag(null);
        // The container is not one of the base-class views, so it is kept in this class's own
        // final field.
        this.container = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.radioNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        RadioGroupList.Radio radio;
        List<String> bgColor;
        List<String> bgRadius;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String radioImg = null;
        String radioName = null;
        radio = this.radio;
        bgColor = this.tags;
        bgRadius = this.labels;
        // 17 is radio (1) or full (16). With a null radio, loadImage gets a null URL and the name
        // text is set to null.
        long radioDirty = dirtyFlags & 17L;
        if (radioDirty != 0L && radio != null) {
            radioImg = radio.getRadioImg();
            radioName = radio.getRadioName();
        }

        // 22 is tags (2), labels (4) or full (16). For example, setLabels alone leaves the flags
        // at 4, so the 17 and 18 tests fail and only the container background is redone.
        long backgroundDirty = dirtyFlags & 22L;
        if (radioDirty != 0L) {
            ImageView view = this.radioImage;
            Drawable placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.img_default_circle);
            BindingAdapters.loadImage(view, radioImg, null, placeholder
                    , null, false, "2",
                    false, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioNameText, radioName);
        }

        // The image style takes no variable inputs, so it is applied only on a full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdapters.applyImageStyle(this.radioImage, false, null, null, "2", false,
                    true);
        }

        // 18 is tags or full. The title background reads tags but not labels, so a labels-only
        // change skips it.
        if ((dirtyFlags & 18L) != 0L) {
            BindingAdapters.setGradientBackground(this.titleLayout, bgColor, null, "2", true,
                    true, 3);
        }

        // The container background is the only update that uses both lists.
        if (backgroundDirty != 0L) {
            BindingAdapters.setGradientBackground(this.container, bgColor, bgRadius, null, true,
                    true, 50);
        }

    }
}
