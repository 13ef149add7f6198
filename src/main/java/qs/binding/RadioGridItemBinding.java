/*
 * Abstract binding for the item_rv_radio_grid layout. It holds the four views that a subclass
 * passes in, plus the bindable tags, labels, radio and radio grid view fields, whose setters the
 * subclass implements. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with that layout. Each one uses DataBindingUtil's default component when none is
 * given and casts the result to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RadioGridItemBinding extends ViewDataBinding {

    /**
     * Parameter names differ from the field names: ivRadio becomes radioImage, llItem becomes
     * itemLayout, llTitle becomes titleLayout and tvRadioName becomes radioNameText.
     */
    protected RadioGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivRadio, FocusRelativeLayout llItem, LinearLayout llTitle, MarqueeTextView tvRadioName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioImage = ivRadio;
        this.itemLayout = llItem;
        this.titleLayout = llTitle;
        this.radioNameText = tvRadioName;
    }

    /**
     * These fields are written by the subclass setters and read back through the getters below.
     */
    @Bindable
    protected List<String> tags;
    @Bindable
    protected List<String> labels;
    @Bindable
    protected RadioGroupList.Radio radio;
    @Bindable
    protected BaseRadioGridView radioGridView;
    @NonNull
    public final AppCompatImageView radioImage;
    @NonNull
    public final FocusRelativeLayout itemLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final MarqueeTextView radioNameText;

    @Deprecated
    public static RadioGridItemBinding bindWithComponent(@NonNull View _root, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout does not extend
        // this class.
        return (RadioGridItemBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.item_rv_radio_grid);
    }

    @NonNull
    @Deprecated
    public static RadioGridItemBinding inflateWithComponent(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        return (RadioGridItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.item_rv_radio_grid, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RadioGridItemBinding inflateWithComponentNoRoot(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        return (RadioGridItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.item_rv_radio_grid, null, false, _bindingComponent);
    }

    /**
     * The non-deprecated bind and inflate methods only supply the default component before
     * delegating to the deprecated ones above.
     */
    public static RadioGridItemBinding bind(@NonNull View _root) {
        return bindWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioGridItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTags(@Nullable List<String> tags);

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    public abstract void setLabels(@Nullable List<String> labels);

    @Nullable
    public List<String> getLabels() {
        return labels;
    }

    public abstract void setRadio(@Nullable RadioGroupList.Radio radio);

    @Nullable
    public RadioGroupList.Radio getRadio() {
        return radio;
    }

    public abstract void setRadioGridView(@Nullable BaseRadioGridView radioGridView);

    @Nullable
    public BaseRadioGridView getRadioGridView() {
        return radioGridView;
    }

    /**
     * No parent is passed and nothing is attached, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static RadioGridItemBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateWithComponentNoRoot(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
