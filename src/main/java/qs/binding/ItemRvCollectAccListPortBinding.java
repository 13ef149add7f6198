package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of layout-port/item_rv_collect_acc_list: finds its views and binds nothing else.
 */
public class ItemRvCollectAccListPortBinding extends AccompanimentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btFirst, 1);
        sViewsWithIds.put(R.id.btSecond, 2);
        sViewsWithIds.put(R.id.btThird, 3);
        sViewsWithIds.put(R.id.ivFirst, 4);
        sViewsWithIds.put(R.id.ivSecond, 5);
        sViewsWithIds.put(R.id.ivThird, 6);
        sViewsWithIds.put(R.id.tvFirst, 7);
        sViewsWithIds.put(R.id.tvSecond, 8);
        sViewsWithIds.put(R.id.tvThird, 9);
        sViewsWithIds.put(R.id.tvSongName, 10);
        sViewsWithIds.put(R.id.tvSingerName, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemRvCollectAccListPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemRvCollectAccListPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (MarqueeTextView) bindings[10], (MarqueeTextView) bindings[11]);
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        if (100 == variableId) {
            setListView((BaseCollectAccListView) variable);
        } else if (101 == variableId) {
            setNumber((int) variable);
        } else if (102 == variableId) {
            setCollected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListView(@Nullable BaseCollectAccListView listView) {
        this.listView = listView;
        notifyPropertyChanged(100);
    }

    @Override
    public void setNumber(@Nullable int number) {
        this.number = number;
        notifyPropertyChanged(101);
    }

    @Override
    public void setCollected(@Nullable boolean collected) {
        this.collected = collected;
        notifyPropertyChanged(102);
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
