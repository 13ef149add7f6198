package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.zaltatro.ultimatetv.entity.Opus;

/**
 * Abstract binding for the item_rv_opus_grid layout. Layout of item rv opus grid.
 */
public abstract class OpusGridItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    public final AppCompatImageView ivGrade;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final MarqueeTextView tvSubTitle;
    @Bindable
    protected Opus mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BaseOpusGridView mViewModel;

    protected OpusGridItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgDelete, AppCompatImageView ivGrade, MarqueeTextView tvTitle, MarqueeTextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.ivGrade = ivGrade;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setItem(@Nullable Opus item);

    @Nullable
    public Opus getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable BaseOpusGridView viewModel);

    @Nullable
    public BaseOpusGridView getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OpusGridItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (OpusGridItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_opus_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpusGridItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OpusGridItemBindingBase bind(@NonNull View view) {
        return (OpusGridItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_opus_grid);
    }
}
