package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.widget.MarqueeTextView;
import qs.viewmodel.MainViewModel;

/**
 * Binding of layout-land/item_rv_play_music_log_list: a song of the play-log dialog, its name and
 * singer.
 */
public class ItemRvPlayMusicLogListLandBinding extends SongItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.tvIndex, 2);
        sViewsWithIds.put(R.id.ivPlayingAnim, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSinger, 5);
        sViewsWithIds.put(R.id.rlPlay, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.tvPlay, 8);
        sViewsWithIds.put(R.id.rlAction, 9);
        sViewsWithIds.put(R.id.ivAction, 10);
        sViewsWithIds.put(R.id.tvAction, 11);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    private Song item;

    public ItemRvPlayMusicLogListLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemRvPlayMusicLogListLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (MarqueeTextView) bindings[4], (MarqueeTextView) bindings[5], (RelativeLayout) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (RelativeLayout) bindings[9], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
            item = (Song) variable;
            invalidateAll();
        } else if (67 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (50 == variableId) {
            setPosition((int) variable);
        } else if (49 == variableId) {
            setParentPosition((int) variable);
        } else if (103 == variableId) {
            setExtraHidden((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(67);
    }

    @Override
    public void setPosition(@Nullable int position) {
        this.position = position;
        notifyPropertyChanged(50);
    }

    @Override
    public void setParentPosition(@Nullable int parentPosition) {
        this.parentPosition = parentPosition;
        notifyPropertyChanged(49);
    }

    @Override
    public void setExtraHidden(@Nullable boolean extraHidden) {
        this.extraHidden = extraHidden;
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
        if (item != null) {
            tvName.setText(item.getSongName());
            tvSinger.setText(item.getSingerName());
        }
    }
}
