package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.player.scene.PlayerSceneFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.PlayerGestureView;

/**
 * Binding of layout-port/frag_player_music: finds its views; the VIP tip's
 * click opens the VIP page through the scene (playerInfo).
 */
public class PlayerMusicPort extends PlayerMusicFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.playerControl, 2);
        sViewsWithIds.put(R.id.playerGestureView, 3);
        sViewsWithIds.put(R.id.tvVipTip, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PlayerMusicPort(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlayerMusicPort(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LogoImageView) bindings[1], (NewMusicPlayerControlView) bindings[2], (PlayerGestureView) bindings[3], (FrameLayout) bindings[0], (FocusTextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootFrame.setTag(null);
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
            setPlayerInfo((PlayerSceneFragment) variable);
        } else if (101 == variableId) {
            setFullScreen((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerInfo(@Nullable PlayerSceneFragment playerInfo) {
        this.playerInfo = playerInfo;
        // the VIP tip opens the VIP page through the scene
        vipTipView.setOnClickListener(playerInfo == null ? null : view -> playerInfo.openVelreRix());
        notifyPropertyChanged(100);
    }

    @Override
    public void setFullScreen(@Nullable Boolean fullScreen) {
        this.fullScreen = fullScreen;
        notifyPropertyChanged(101);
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
