package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of layout-port/item_rv_base_acc_list: shows the row's number, the accompaniment's name and singer,
 * whether it is picked and in my song list, and passes its four buttons to the list (sing, pick,
 * my song list, delete the record).
 */
public class ItemRvBaseAccListPortBinding extends ItemHotContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.indexText, 2);
        sViewsWithIds.put(R.id.playingIndicator, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.firstButton, 6);
        sViewsWithIds.put(R.id.firstButtonIcon, 7);
        sViewsWithIds.put(R.id.firstButtonText, 8);
        sViewsWithIds.put(R.id.secondButton, 9);
        sViewsWithIds.put(R.id.secondButtonIcon, 10);
        sViewsWithIds.put(R.id.secondButtonText, 11);
        sViewsWithIds.put(R.id.thirdButton, 12);
        sViewsWithIds.put(R.id.thirdButtonIcon, 13);
        sViewsWithIds.put(R.id.thirdButtonText, 14);
        sViewsWithIds.put(R.id.fourthButton, 15);
        sViewsWithIds.put(R.id.fourthButtonIcon, 16);
        sViewsWithIds.put(R.id.fourthButtonText, 17);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;
    @Nullable
    private Accompaniment item;
    /** Picked, as the adapter (isAdded) or the pick button (isPicked) last set it. */
    private boolean picked;

    public ItemRvBaseAccListPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemRvBaseAccListPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (MarqueeTextView) bindings[4], (MarqueeTextView) bindings[5], (RelativeLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (RelativeLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (RelativeLayout) bindings[15], (ImageView) bindings[16], (TextView) bindings[17]);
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
        if (35 == variableId) {
            item = (Accompaniment) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        } else if (50 == variableId) {
            setPosition((int) variable);
        } else if (101 == variableId) {
            setListView((BaseAccListView) variable);
        } else if (102 == variableId) {
            setIsFavorite((boolean) variable);
        } else if (103 == variableId) {
            setIsAdded((boolean) variable);
        } else if (104 == variableId) {
            setHasMv((boolean) variable);
        } else if (27 == variableId) {
            setIsPicked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable int position) {
        this.position = position;
        notifyPropertyChanged(50);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setListView(@Nullable BaseAccListView listView) {
        this.listView = listView;
        notifyPropertyChanged(101);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable boolean isFavorite) {
        this.isFavorite = isFavorite;
        notifyPropertyChanged(102);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setIsAdded(@Nullable boolean isAdded) {
        this.isAdded = isAdded;
        this.picked = isAdded;
        notifyPropertyChanged(103);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasMv(@Nullable boolean hasMv) {
        this.hasMv = hasMv;
        notifyPropertyChanged(104);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setIsPicked(@Nullable boolean isPicked) {
        this.isPicked = isPicked;
        this.picked = isPicked;
        notifyPropertyChanged(27);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        Accompaniment item = this.item;
        BaseAccListView listView = this.listView;
        int position = this.position;
        TextViewBindingAdapter.setText(this.indexText, String.valueOf(position));
        TextViewBindingAdapter.setText(this.titleText, item != null ? item.songName : null);
        TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.singerName : null);
        this.secondButtonText.setText(picked ? R.string.text_picked : R.string.text_pick);
        this.thirdButtonText.setText(isFavorite ? R.string.button_collected : R.string.button_collect);
        this.thirdButtonIcon.setImageResource(isFavorite ? R.drawable.ic_k_collected : R.drawable.ic_list_collect);
        this.firstButton.setOnClickListener(v -> {
            if (listView != null) {
                listView.removeItem(item);
            }
        });
        this.secondButton.setOnClickListener(v -> {
            if (listView != null) {
                listView.onItemSelected(v, item);
            }
        });
        this.thirdButton.setOnClickListener(v -> {
            if (listView != null) {
                listView.onItemClick(v, item, position);
            }
        });
        this.fourthButton.setOnClickListener(v -> {
            if (listView != null) {
                listView.onItemUpdate(item, position);
            }
        });
    }
}
