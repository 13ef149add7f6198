package qs.binding;

import android.text.TextUtils;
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
import app.dialog.MvPlaylistDialogFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.zaltatro.ultimatetv.entity.Mv;

/**
 * Binding of layout-land/item_rv_new_play_mv_list: finds its views and binds nothing else.
 */
public class ItemRvNewPlayMvListLandBinding extends MvItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIndex, 1);
        sViewsWithIds.put(R.id.ivPlayingAnim, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSinger, 4);
        sViewsWithIds.put(R.id.rlPlay, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvPlay, 7);
        sViewsWithIds.put(R.id.rlDelete, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
    }

    private long mDirtyFlags = -1L;
    /** The listed MV (the adapter's item). */
    private Mv mv;

    public ItemRvNewPlayMvListLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemRvNewPlayMvListLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[4], (RelativeLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10]);
        this.llRoot.setTag(null);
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
            mv = (Mv) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        } else if (67 == variableId) {
            setViewModel((MvPlaylistDialogFragment) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MvPlaylistDialogFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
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
        Mv mv = this.mv;
        MvPlaylistDialogFragment viewModel = this.viewModel;
        int position = this.position == null ? 0 : this.position;
        this.tvIndex.setText(String.valueOf(position + 1));
        this.tvName.setText(mv == null ? null : mv.mvName);
        this.tvSinger.setText(mv == null ? null : TextUtils.isEmpty(mv.singerName) ? mv.authorName : mv.singerName);
        // play (or pause the one playing) and delete act on this row's MV
        this.rlPlay.setOnClickListener(viewModel == null || mv == null ? null : v -> viewModel.togglePlay(mv, position));
        this.rlDelete.setOnClickListener(viewModel == null || mv == null ? null : v -> viewModel.deleteMv(mv, position));
    }
}
