/*
 * Connects a playlist-management layout to a PlaylistViewModel held in mainModel. The create row
 * and the management row each get a ClickListener with its own source id, and onClick switches on
 * that id to call onCreatePlaylistClick or onManagementClick on the current model. It does nothing
 * while the model is null. Setting the model registers it as observed slot 0 and marks dirty bit
 * 0, while invalidateAll sets bit 1. executeBindings takes a snapshot of the mask, clears it under
 * the lock, and attaches both listeners only when bit 1 is present.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import qs.playlist.PlaylistViewModel;
import androidx.databinding.DataBindingComponent;

public class PlaylistManageBindingImpl extends CollectPlaylistBinding  implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The management label and the playlist grid are found by id in slots 3 and 4 of the
        // five-slot array; slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.tvManagement, 3);
        sViewsWithIds.put(R.id.playlistGridView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout llPlaylistContainer;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    // dirty flag: bit 0 = main model, bit 1 = rebind all
    private long mDirtyFlags = -1L;
    /** Creates an instance. */
    public PlaylistManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private PlaylistManageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // A null is passed for one base view parameter, so that base field gets no view from this
        // layout.
        super(bindingComponent, view, 1,  (FocusLinearLayout) objs[2] , (FocusLinearLayout) objs[1] , (BasePlaylistGridView) objs[4] , null , (TextView) objs[3]);
        llManagement.setTag(null);
        llUpdate.setTag(null);
        this.llPlaylistContainer  = (android.widget.LinearLayout) objs[0];
        this.llPlaylistContainer.setTag(null);
        setRootTag(view);
        // Source id 2 goes with the management row and id 1 with the update row that creates
        // playlists; onClick depends on this pairing.
        clickListener2 = new ClickListener(this, 2);
        clickListener1 = new ClickListener(this, 1);
        // Sets the mask to bit 1 alone, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // A model change alone sets bit 0, which this check ignores, so listeners are reattached
        // only after invalidateAll; they read mainModel at click time, so a newly set model still
        // receives clicks.
        if((localDirtyFlags & (1L<<1L)) != 0){
            this.llManagement.setOnClickListener(clickListener2);
            this.llUpdate.setOnClickListener(clickListener1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; any other id returns false and leaves
        // state unchanged.
        if (11 == variableId) {
            setMainModel((PlaylistViewModel) variable);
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
            mDirtyFlags = 1 << 1;
        }
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids other than 1 or 2 fall through the switch with no effect.
        switch(sourceId) {
            case 1 : {
                // localize variables for thread safety
                // Main Model
                PlaylistViewModel mainModel = this.mainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {
                    mainModel.onCreatePlaylistClick();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // Main model
                PlaylistViewModel mainModel = this.mainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {
                    mainModel.onManagementClick();
                }
                break;
            }
        }
    }
    private boolean onFieldChange(PlaylistViewModel Binding, int fieldId) {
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
                return onFieldChange((PlaylistViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setMainModel(@Nullable PlaylistViewModel Binding) {
        updateRegistration(0, Binding);
        this.mainModel = Binding;
        synchronized(this) { mDirtyFlags |= 1 << 0; }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
