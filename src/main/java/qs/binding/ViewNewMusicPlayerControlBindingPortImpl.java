package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.BarVisualizer;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.FocusTextView;

/**
 * Binding of layout-port/view_new_music_player_control: finds its views and binds nothing else.
 */
public class ViewNewMusicPlayerControlBindingPortImpl extends BaseMusicPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llControl, 18);
        sViewsWithIds.put(R.id.seekBar, 20);
        sViewsWithIds.put(R.id.seekBarTime, 19);
        sViewsWithIds.put(R.id.svvMusic, 17);
        sViewsWithIds.put(R.id.tvCurrentTime, 21);
        sViewsWithIds.put(R.id.tvEndTime, 22);
        sViewsWithIds.put(R.id.tvToneQuality, 23);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewNewMusicPlayerControlBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ViewNewMusicPlayerControlBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FocusImageView) bindings[15], (FocusImageView) bindings[4], (FocusImageView) bindings[5], (FocusImageView) bindings[14], (FocusImageView) bindings[9], (FocusImageView) bindings[6], (FocusImageView) bindings[16], (FocusImageView) bindings[7], (FocusImageView) bindings[13], (FocusImageView) bindings[8], (FocusImageView) bindings[1], (FocusImageView) bindings[3], (FocusImageView) bindings[2], (FocusLinearLayout) bindings[18], (FocusLinearLayout) bindings[12], (FocusLinearLayout) bindings[11], (FocusSeekBar) bindings[20], (TextSeekBar) bindings[19], (BarVisualizer) bindings[17], (AppCompatTextView) bindings[21], (FocusTextView) bindings[10], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.collectButton.setTag(null);
        this.lyricButton.setTag(null);
        this.lyricColorButton.setTag(null);
        this.nextButton.setTag(null);
        this.playModeButton.setTag(null);
        this.playlistButton.setTag(null);
        this.prevButton.setTag(null);
        this.lyricModeButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.kSongButton.setTag(null);
        this.mvButton.setTag(null);
        this.listenSongsButton.setTag(null);
        this.soundEffectButton.setTag(null);
        this.qualityButton.setTag(null);
        this.diploidButton.setTag(null);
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
            setPlayerControl((NewMusicPlayerControlView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerControl(@Nullable NewMusicPlayerControlView playerControl) {
        this.playerControl = playerControl;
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
