package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.MusicLogAdapter;
import app.ui.adapter.MusicLogSongAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of layout-land/dialog_music_play_log_list: gives the play-log entries' adapter to the
 * entry list and the chosen entry's song adapter to the song list.
 */
public class DialogMusicPlayLogListLandBinding extends DialogMusicPlayLogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabContainer, 4);
        sViewsWithIds.put(R.id.songListLayout, 5);
        sViewsWithIds.put(R.id.songList, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView7;
    private long mDirtyFlags = -1L;

    public DialogMusicPlayLogListLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogMusicPlayLogListLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MarqueeTextView) bindings[1], (DialogCloseImageView) bindings[2], (View) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[5], (BaseFocusGridView) bindings[6]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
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
            setSongAdapter((MusicLogSongAdapter) variable);
        } else if (65 == variableId) {
            setTitleAdapter((MusicLogAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSongAdapter(@Nullable MusicLogSongAdapter songAdapter) {
        this.songAdapter = songAdapter;
        invalidateAll();
        notifyPropertyChanged(100);
    }

    @Override
    public void setTitleAdapter(@Nullable MusicLogAdapter titleAdapter) {
        this.titleAdapter = titleAdapter;
        invalidateAll();
        notifyPropertyChanged(65);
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
        if (mboundView7.getAdapter() != titleAdapter) {
            mboundView7.setAdapter(titleAdapter);
        }
        songList.setAdapter(songAdapter);
    }
}
