package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import app.ui.list.adapter.SongListAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.AnimatorView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Binding of layout-land/view_touch_music_list: finds its views and hands the adapter to the list.
 */
public class ViewTouchMusicListBindingLandImpl extends ViewTouchMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animator, 11);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.clearButton, 6);
        sViewsWithIds.put(R.id.collectListButton, 3);
        sViewsWithIds.put(R.id.collectListLayout, 2);
        sViewsWithIds.put(R.id.collectProgramButton, 5);
        sViewsWithIds.put(R.id.collectProgramLayout, 4);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.loadMoreView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewTouchMusicListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewTouchMusicListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AnimatorView) bindings[11], (LinearLayout) bindings[10], (FocusTextView) bindings[6], (FocusTextView) bindings[3], (LinearLayout) bindings[2], (FocusTextView) bindings[5], (LinearLayout) bindings[4], (View) bindings[9], (LinearLayout) bindings[1], (RefreshLayout) bindings[7], (VerticalGridView) bindings[8]);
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
        if (3 == variableId) {
            setAdapter((SongListAdapter) variable);
        } else if (100 == variableId) {
            setBaseView((BaseMusicListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SongListAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBaseView(@Nullable BaseMusicListView baseView) {
        this.baseView = baseView;
        notifyPropertyChanged(100);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the rows' adapter goes to the list
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerView.setAdapter(adapter);
        }
    }
}
