package qs.binding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ixdetro.IxdeTroViewModel;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewIxdeTroControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.zaltatro.ultimatetv.entity.Mv;

/**
 * Binding of layout-land/frag_player_mv: finds its views and binds nothing else.
 */
public class PlayerMvLand extends IxdeTroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlaying, 7);
        sViewsWithIds.put(R.id.llMvInfo, 6);
        sViewsWithIds.put(R.id.mvGLSurfaceView, 4);
        sViewsWithIds.put(R.id.playerControl, 5);
        sViewsWithIds.put(R.id.playerGestureView, 9);
        sViewsWithIds.put(R.id.tvSongName, 8);
    }

    private long mDirtyFlags = -1L;

    public PlayerMvLand(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PlayerMvLand(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[7], (LinearLayout) bindings[6], (GLSurfaceView) bindings[4], (NewIxdeTroControlView) bindings[5], (PlayerGestureView) bindings[9], (TitleTextView) bindings[2], (FocusTextView) bindings[1], (MarqueeTextView) bindings[8]);
        this.flRoot.setTag(null);
        this.tvBack.setTag(null);
        this.tvLogin.setTag(null);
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
        if (11 == variableId) {
            setPlayer((IxdeTroViewModel) variable);
        } else if (45 == variableId) {
            setMv((Mv) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(@Nullable IxdeTroViewModel player) {
        this.player = player;
        notifyPropertyChanged(11);
    }

    @Override
    public void setMv(@Nullable Mv mv) {
        this.mv = mv;
        notifyPropertyChanged(45);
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
