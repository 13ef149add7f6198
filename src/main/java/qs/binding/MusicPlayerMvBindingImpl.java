/*
 * Binds a player screen layout, whose view fields live in the IxdeTroBinding base, to an
 * IxdeTroViewModel. Setting the player registers it for field changes and sets dirty bit 0, while
 * invalidateAll sets bit 2. executeBindings takes a snapshot of the mask and clears it. When bit 2
 * is set, it chooses the placeholder and back-view visibility from DeviceUtils.isModelI() and
 * wires the login view's click listener. A click on that view calls openMusicPlayer on the current
 * player if one is set.
 */
package qs.binding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewIxdeTroControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import app.ixdetro.IxdeTroViewModel;
import qs.config.DeviceUtils;
import androidx.databinding.DataBindingComponent;

public class MusicPlayerMvBindingImpl extends IxdeTroBinding  implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 of the ten-slot view array are found by these ids; slots 0 to 3 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.mvGLSurfaceView, 4);
        sViewsWithIds.put(R.id.playerControl, 5);
        sViewsWithIds.put(R.id.llMvInfo, 6);
        sViewsWithIds.put(R.id.imgPlaying, 7);
        sViewsWithIds.put(R.id.tvSongName, 8);
        sViewsWithIds.put(R.id.playerGestureView, 9);
    }
    @NonNull
    private final View mvPlaceholder;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag: bit 0 = player, bit 2 = rebind all
    private long mDirtyFlags = -1L;
    /** Creates an instance. */
    public MusicPlayerMvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private MusicPlayerMvBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 1 is the count of observed local fields, and only slot 0, the player, is registered;
        // the positional casts must follow the IxdeTroBinding constructor's parameter order.
        super(bindingComponent, view, 1,  (RelativeLayout) objs[0] , (AppCompatImageView) objs[7] , (LinearLayout) objs[6] , (GLSurfaceView) objs[4] , (NewIxdeTroControlView) objs[5] , (PlayerGestureView) objs[9] , (TitleTextView) objs[2] , (FocusTextView) objs[1] , (MarqueeTextView) objs[8]);
        flRoot.setTag(null);
        // The placeholder has no field in the base type, so it is kept here for the visibility
        // binding.
        mvPlaceholder  = (android.view.View) objs[3];
        mvPlaceholder.setTag(null);
        tvBack.setTag(null);
        tvLogin.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if((localDirtyFlags & (1L<<2)) != 0){
            // These bits go only into the local copy; mDirtyFlags is not changed by them.
            if(DeviceUtils.isModelI()) {
                localDirtyFlags |= 1L << 4;
                localDirtyFlags |= 1L << 6;
            }else {
                localDirtyFlags |= 1L << 3;
                localDirtyFlags |= 1L << 5;
            }
        }
        if((localDirtyFlags & (1L<<2)) != 0){
            // The two views toggle in opposite ways: when isModelI() is true the placeholder is
            // GONE and the back view is VISIBLE, and when it is false the reverse holds.
            this.mvPlaceholder.setVisibility(DeviceUtils.isModelI() ? View.GONE : View.VISIBLE);
            this.tvBack.setVisibility(DeviceUtils.isModelI() ? View.VISIBLE : View.GONE);
            this.tvLogin.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setMv((com.zaltatro.ultimatetv.entity.Mv) variable);
        }
        else if (11 == variableId) {
            setPlayer((IxdeTroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1 << 2;
        }
        requestRebind();
    }
    /**
     * Reads the field once into a local so that the null check and the call see the same
     * reference.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // player
        IxdeTroViewModel player = this.player;
        // player != null
        boolean playerJavaLangObjectNull = false;

        playerJavaLangObjectNull = (player) != (null);
        if (playerJavaLangObjectNull) {
            player.openMusicPlayer();
        }
    }
    private boolean onFieldChange(IxdeTroViewModel Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((IxdeTroViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setPlayer(@Nullable IxdeTroViewModel Binding) {
        // Registering slot 0 routes the player's field-0 changes through onFieldChange, which sets
        // bit 0 and returns true so that the change counts for a rebind.
        updateRegistration(0, Binding);
        this.player = Binding;
        synchronized(this) { mDirtyFlags |= 1 << 0; }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMv(@Nullable com.zaltatro.ultimatetv.entity.Mv Mv) {
        this.mv = Mv;
    }

}
