package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.adapter.MusicLogAdapter;
import app.ui.adapter.MusicLogSongAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the dialog_music_play_log_list layout. Play history dialog (MusicPlayLogDialog): log titles or tabs and the songs of the chosen log.
 */
public abstract class DialogMusicPlayLogListBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView titleText;
    @NonNull
    public final DialogCloseImageView closeView;
    @NonNull
    public final View tabLayout;
    @NonNull
    public final FrameLayout tabContainer;
    @NonNull
    public final FrameLayout songListLayout;
    @NonNull
    public final BaseFocusGridView songList;
    @Bindable
    protected MusicLogSongAdapter songAdapter;
    @Bindable
    protected MusicLogAdapter titleAdapter;

    protected DialogMusicPlayLogListBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeTextView titleText, DialogCloseImageView closeView, View tabLayout, FrameLayout tabContainer, FrameLayout songListLayout, BaseFocusGridView songList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeView = closeView;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.songListLayout = songListLayout;
        this.songList = songList;
    }

    public abstract void setSongAdapter(@Nullable MusicLogSongAdapter songAdapter);

    @Nullable
    public MusicLogSongAdapter getSongAdapter() {
        return songAdapter;
    }

    public abstract void setTitleAdapter(@Nullable MusicLogAdapter titleAdapter);

    @Nullable
    public MusicLogAdapter getTitleAdapter() {
        return titleAdapter;
    }

    @NonNull
    public static DialogMusicPlayLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogMusicPlayLogListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_music_play_log_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMusicPlayLogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMusicPlayLogListBinding bind(@NonNull View view) {
        return (DialogMusicPlayLogListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_music_play_log_list);
    }
}
