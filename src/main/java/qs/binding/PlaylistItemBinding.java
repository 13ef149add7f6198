/*
 * Binds one playlist entry: executeBindings writes the playlist name and loads the picture image.
 * On a full rebind it also sizes the frame and cover by DeviceUtils.isModelI() and attaches the
 * click listener. Setters set bits in mDirtyFlags (1 for the item, 4 for the grid list view, 8
 * from invalidateAll), and executeBindings takes and clears them before choosing which views to
 * touch. A click reads the current item and grid list view and calls onItemClick on the grid list
 * view when it is set.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Playlist;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.config.DeviceUtils;

public class PlaylistItemBinding extends PlaylistItemBindingBase implements
        qs.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FocusFrameLayout frameLayout;
    @NonNull
    private final AppCompatImageView ivCover;
    @Nullable
    private final View.OnClickListener clickListener;

    public PlaylistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views: slot 0 is the frame, slot 1 the cover and
        // slot 2 the name text handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MarqueeTextView) bindings[2]
        );
        this.frameLayout = (FocusFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.ivCover = (AppCompatImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        // The listener gets this binding as its callback with source id 1, which onClick does not
        // read.
        this.clickListener = new qs.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 routes to the item, 50 to the position and 67 to the grid list view. Unknown ids
        // return false.
        if (35 == variableId) {
            setItem((Playlist) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setGridListView((GridListView) variable);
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
            // The value 8 passes both the 9L and 8L masks, so the first pass binds the sizes,
            // listener, image and name together.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        Playlist item = mItem;
        GridListView viewModel = mGridListView;

        // Without a grid list view the click does nothing; the item is passed even when it is
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable Playlist Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 alone reruns only the image and name block, because 1 & 9L is nonzero while 1
            // & 8L is zero.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setGridListView(@Nullable GridListView ViewModel) {
        // onClick reads this field at click time, so a click uses the latest grid list view set
        // here.
        this.mGridListView = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs meanwhile set its
        // bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelITrueDimen186Dimen166 = 0f;
        Playlist item = mItem;
        java.lang.String itemPlaylistName = null;
        float androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelITrueDimen150Dimen130 = 0f;
        boolean androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelI = false;
        java.lang.String itemPicImg = null;

        if ((dirtyFlags & 9L) != 0) {
            if (item != null) {
                // read item.playlistName
                itemPlaylistName = item.getPlaylistName();
                // read item.picImg
                itemPicImg = item.getPicImg();
            }
        }

        // Only a full rebind (bit 8) enters this block, so the device check and dimension lookups
        // run once per invalidateAll and not on each item change. When isModelI() is true the
        // frame gets dp_166 and the cover dp_130; otherwise they get dp_186 and dp_150.
        if ((dirtyFlags & 8L) != 0) {
            // read DeviceUtils.isModelI()
            androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelI = DeviceUtils.isModelI();
            if ((dirtyFlags & 8L) != 0) {
                if (androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelI) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read isModelI ? @dimen/dp_166 : @dimen/dp_186
            androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelITrueDimen186Dimen166 = (androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelI) ? (frameLayout.getResources().getDimension(R.dimen.dp_166)) : (frameLayout.getResources().getDimension(R.dimen.dp_186));
            // read isModelI ? @dimen/dp_130 : @dimen/dp_150
            androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelITrueDimen150Dimen130 = (androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelI) ? (ivCover.getResources().getDimension(R.dimen.dp_130)) : (ivCover.getResources().getDimension(R.dimen.dp_150));
        }

        if ((dirtyFlags & 8L) != 0) {
            this.frameLayout.setOnClickListener(clickListener);
            // Both views get the computed dimension as the first size argument; the second
            // argument is fixed at 0.0f.
            qs.adapter.BindingAdapters.setViewSize(this.frameLayout, androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelITrueDimen186Dimen166, 0.0f);
            qs.adapter.BindingAdapters.setViewSize(this.ivCover, androidxDatabindingViewDataBindingUnsafeSafeUnboxIsModelITrueDimen150Dimen130, 0.0f);
        }
        // With a null item the name and picture are both null and are still passed on. Unlike the
        // opus cell, no placeholder drawable is given to loadImage.
        if ((dirtyFlags & 9L) != 0) {
            qs.adapter.BindingAdapters.loadImage(this.ivCover, itemPicImg, null, null, 7, false, 0, 0, 0, 0,
                    false, false);
            qs.adapters.TextBinder.setText(this.tvName, itemPlaylistName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
