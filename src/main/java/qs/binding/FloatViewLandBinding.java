package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.RotateView;
import com.qs.kugou.tv.widget.FloatView;

/**
 * Binding of layout-land/float_view: finds its views and hands their taps to the
 * floating ball (FloatView).
 */
public class FloatViewLandBinding extends FloatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLandscape, 1);
        sViewsWithIds.put(R.id.layoutBackground, 2);
        sViewsWithIds.put(R.id.ivTryListen, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.rotateView, 5);
        sViewsWithIds.put(R.id.ivPrevious, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.ivNext, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FloatViewLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FloatViewLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RotateView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8]);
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
        if (100 == variableId) {
            setView((FloatView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable FloatView view) {
        this.view = view;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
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
        // a tap on the cover opens the music player, the try-listen badge the VIP page, and the
        // buttons play the previous song, pause or play, and play the next song
        FloatView view = this.view;
        this.ivCover.setOnClickListener(view == null ? null : v -> view.openPlayerPage());
        this.ivTryListen.setOnClickListener(view == null ? null : v -> view.openVelreRix());
        this.ivPrevious.setOnClickListener(view == null ? null : v -> view.playPrevious());
        this.ivPlay.setOnClickListener(view == null ? null : v -> view.togglePlayPause());
        this.ivNext.setOnClickListener(view == null ? null : v -> view.playNext());
    }
}
