/*
 * Binds one grid cell to an Opus: executeBindings loads the album image into the cover, writes the
 * opus name and create time into the title and subtitle, and attaches click and long-click
 * listeners to the item layout. Setters store the item, position and view model and set bits in
 * mDirtyFlags (1, 2 and 4; invalidateAll sets 8), and executeBindings consumes those bits to
 * choose which views to update. Clicks and long clicks read the current fields at the moment they
 * happen and forward them to the view model.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Opus;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.res.DrawableUtils;

public class OpusGridItemBinding extends OpusGridItemBindingBase implements
        qs.callback.ItemLongClickListener.LongClickCallback, qs.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings finds views with these ids by id and puts them in slots 4 and 5 of the
        // bindings array, which the constructor passes to the base class as its two image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 4);
        sViewsWithIds.put(R.id.ivGrade, 5);
    }

    @NonNull
    private final FocusLinearLayout itemLayout;
    @NonNull
    private final AppCompatImageView ivCover;
    @Nullable
    private final View.OnLongClickListener longClickListener;
    @Nullable
    private final View.OnClickListener clickListener;

    public OpusGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array indexed 0 to 5, and the
        // private constructor depends on that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OpusGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (MarqueeTextView) bindings[2]
                , (MarqueeTextView) bindings[3]
        );
        this.itemLayout = (FocusLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.ivCover = (AppCompatImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubTitle.setTag(null);

        setRootTag(root);
        // Both listeners get this binding as their callback, with source ids 2 and 1; onClick and
        // onLongClick do not read the id.
        this.longClickListener = new qs.callback.ItemLongClickListener(this, 2);
        this.clickListener = new qs.callback.ClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 8, so the first pass attaches
        // the listeners and binds the item.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 35, 50 and 67 route to item, position and view model. Any other id returns false so
        // the caller knows this binding has no such variable. A value of the wrong type fails at
        // the cast.
        if (35 == variableId) {
            setItem((Opus) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setViewModel((BaseOpusGridView) variable);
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
            // Assigns rather than ORs. Bit 8 alone passes both checks in executeBindings, since 8
            // & 9 and 8 & 8 are nonzero.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        Opus item = mItem;
        java.lang.Integer position = mPosition;
        BaseOpusGridView viewModel = mViewModel;

        // With no view model the click is dropped. Item and position are passed as they are, null
        // included.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(item, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable Opus Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 alone reruns the cover and text block (1 & 9 = 1) but not the listener block
            // (1 & 8 = 0).
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The position reaches the view model through onClick, which reads mPosition at click
        // time.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BaseOpusGridView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Opus item = mItem;

        String albumImg = null;
        String opusName = null;
        String createTime = null;

        if ((dirtyFlags & 9) != 0) {
            // When the item is null the three strings stay null and are still passed on, so the
            // cover and both texts are bound with null values.
            if (item != null) {
                // read item.albumImg
                albumImg = item.getAlbumImg();
                // read item.opusName
                opusName = item.getOpusName();
                // read item.createTime
                createTime = item.getCreateTime();
            }
        }

        // The listeners do not depend on any variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
            this.itemLayout.setOnLongClickListener(longClickListener);
        }

        if ((dirtyFlags & 9) != 0) {
            // The ic_opus_default drawable is passed along with the album image string; the
            // remaining arguments are fixed constants.
            qs.adapter.BindingAdapters.loadImage(this.ivCover, albumImg,
                    DrawableUtils.getDrawable(this.ivCover.getContext(), R.drawable.ic_opus_default), null,
                    0, false, 6, 6, 0, 0,
                    false, false);
            qs.adapters.TextBinder.setText(this.tvTitle, opusName);
            qs.adapters.TextBinder.setText(this.tvSubTitle, createTime);
        }
    }

    @Override
    public final boolean onLongClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BaseOpusGridView viewModel = mViewModel;
        // viewModel.onItemLongClick()
        boolean viewModelOnItemLongClickResult = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Returns false when no view model is set, otherwise whatever onItemLongClick returns.
            viewModelOnItemLongClickResult = viewModel.onItemLongClick();
        }
        return viewModelOnItemLongClickResult;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
