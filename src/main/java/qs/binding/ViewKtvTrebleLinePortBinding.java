package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.KSongPointView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;

/**
 * Binding of layout-port/view_ktv_treble_line: finds its views and binds nothing else.
 */
public class ViewKtvTrebleLinePortBinding extends BaseKSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLightning, 18);
        sViewsWithIds.put(R.id.ivPerfectGreatImg, 12);
        sViewsWithIds.put(R.id.llGood, 9);
        sViewsWithIds.put(R.id.llGreat, 11);
        sViewsWithIds.put(R.id.llPerfect, 14);
        sViewsWithIds.put(R.id.llPerfect3, 5);
        sViewsWithIds.put(R.id.llPerfect3Shadow, 7);
        sViewsWithIds.put(R.id.llPerfectShadow, 16);
        sViewsWithIds.put(R.id.newMvLyricView, 1);
        sViewsWithIds.put(R.id.rlBg, 4);
        sViewsWithIds.put(R.id.rlKSongPointView, 2);
        sViewsWithIds.put(R.id.songPointView, 3);
        sViewsWithIds.put(R.id.tvAddScore, 19);
        sViewsWithIds.put(R.id.tvNumber1, 10);
        sViewsWithIds.put(R.id.tvNumber2, 13);
        sViewsWithIds.put(R.id.tvNumber3, 15);
        sViewsWithIds.put(R.id.tvNumber4, 17);
        sViewsWithIds.put(R.id.tvNumber5, 6);
        sViewsWithIds.put(R.id.tvNumber6, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewKtvTrebleLinePortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ViewKtvTrebleLinePortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[16], (KSongLyricView) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[2], (KSongPointView) bindings[3], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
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
        if (100 == variableId) {
            setTrebleLineView((KtvTrebleLineView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrebleLineView(@Nullable KtvTrebleLineView trebleLineView) {
        this.trebleLineView = trebleLineView;
        notifyPropertyChanged(100);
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
