/*
 * Binds the player screen to a ScoreUploader. The constructor maps eleven slots, clears the tags
 * of the three bound views, creates one ClickListener and calls invalidateAll. On a full rebind,
 * executeBindings attaches that listener to the root layout and runs setupView on it. It also uses
 * ModelUtils.isModelE to show either the title text or the view in slot 2, never both. A click on
 * the root layout calls onPlayerClick on the current view model, if one is set.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

public class PlayerBinding extends BasePlayerBinding implements qs.callback.ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * 0x2 marks a full rebind pending; setViewModel adds 0x1, which executeBindings does not act
     * on.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final View playerRootView;
    @androidx.annotation.Nullable
    private final View.OnClickListener playerClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageSwitcher, 3);
        viewsWithIds.put(R.id.llBottom, 4);
        viewsWithIds.put(R.id.songLyricView, 5);
        viewsWithIds.put(R.id.playerControl, 6);
        viewsWithIds.put(R.id.imgPlaying, 7);
        viewsWithIds.put(R.id.tvSongName, 8);
        viewsWithIds.put(R.id.playerGestureView, 9);
        viewsWithIds.put(R.id.ivLogo, 10);
    }

    public PlayerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots 0 to 2 come from binding tags (root layout, title text and the extra view), and 3
        // to 10 come from the id table. For example, R.id.ivLogo lands in bindings[10].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, PlayerBinding.includes, PlayerBinding.viewsWithIds));
    }

    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Zero observable fields: the view model is never registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (NewSingerPhotoImageSwitcher) bindings[3], (AppCompatImageView) bindings[7], (LogoImageView) bindings[10], (LinearLayout) bindings[4], (NewLocalPlayerControlView) bindings[6], (PlayerGestureView) bindings[9], (RelativeLayout) bindings[0], (KSongLyricView) bindings[5], (TitleTextView) bindings[1], (MarqueeTextView) bindings[8]);
        this.playerRootView = (View) bindings[2];
        this.playerRootView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.setRootTag(root);
        // Single listener; its number 1 does not matter, because onClick has no switch.
        this.playerClickListener = new qs.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setViewModel((qs.player.ScoreUploader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable qs.player.ScoreUploader ViewModel) {
        // Stores the object and asks for a rebind. Clicks read the field when they happen, so the
        // new object takes effect even though no view is updated.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so that bits set during binding trigger another
            // pass.
            this.dirtyFlags = 0;
        }
        boolean valModelE = false;
        if ((dirtyFlags & 0x2L) != 0) {
            valModelE = (false) || (qs.model.ModelUtils.isModelE());
            if (valModelE) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: isModelE true hides playerRootView (GONE) and shows titleTextView; false
            // does the reverse, so exactly one of them is visible.
            this.playerRootView.setVisibility(qs.model.ModelUtils.isModelE() ? View.GONE : View.VISIBLE);
            this.rootLayout.setOnClickListener(this.playerClickListener);
            qs.adapter.BindingAdapters.setupView(this.rootLayout, true, null);
            this.titleTextView.setVisibility(qs.model.ModelUtils.isModelE() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int _internalCallbackId, View callbackArg_0) {
        // Reads the field once and skips the call when it is null, so a click before setViewModel
        // does nothing.
        qs.player.ScoreUploader viewModel1 = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1.onPlayerClick();
        }
    }
}
