package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import app.maintab.MainContentPresenter;
import qs.adapter.BindingAdapters;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of layout-land/item_rv_main_title: shows the home item's title, subtitle and image, and
 * passes a click on it to the presenter (viewModel) with its section (parentItem).
 */
public class ItemRvMainTitleLandBinding extends MainItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacerStart, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.imageSpacer, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.titleSpacer, 6);
        sViewsWithIds.put(R.id.viewSpacing, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.spacerEnd, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    @Nullable
    private MainItemSubModel item;
    @Nullable
    private MainItemParentModel parentItem;
    @Nullable
    private MainContentPresenter viewModel;

    public ItemRvMainTitleLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemRvMainTitleLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (MarqueeTextView) bindings[5], (View) bindings[6], (View) bindings[7], (MarqueeTextView) bindings[8], (View) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (35 == variableId) {
            item = (MainItemSubModel) variable;
        } else if (47 == variableId) {
            parentItem = (MainItemParentModel) variable;
        } else if (67 == variableId) {
            viewModel = (MainContentPresenter) variable;
        } else {
            variableSet = false;
        }
        if (variableSet) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        }
        return variableSet;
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
        MainItemSubModel item = this.item;
        TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
        TextViewBindingAdapter.setText(this.tvSubTitle, item != null ? item.getSubTitle() : null);
        BindingAdapters.loadImage(this.ivImage, item != null ? item.getImage() : null);
        // a click on the item goes to the presenter with the item's section
        this.ivImage.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onItemClick(parentItem, this.item);
            }
        });
    }
}
