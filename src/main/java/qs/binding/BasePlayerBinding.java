package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.player.ScoreUploader;

/**
 * Abstract binding for the frag_player_local layout. Local player: singer photos, lyrics and controls.
 */
public abstract class BasePlayerBinding extends ViewDataBinding {
    @NonNull
    public final NewSingerPhotoImageSwitcher imageSwitcher;
    @NonNull
    public final AppCompatImageView imgPlaying;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final NewLocalPlayerControlView playerControl;
    @NonNull
    public final PlayerGestureView playerGestureView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final KSongLyricView songLyricView;
    @NonNull
    public final TitleTextView titleTextView;
    @NonNull
    public final MarqueeTextView tvSongName;
    @Bindable
    protected ScoreUploader viewModel;

    protected BasePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, NewSingerPhotoImageSwitcher imageSwitcher, AppCompatImageView imgPlaying, LogoImageView ivLogo, LinearLayout llBottom, NewLocalPlayerControlView playerControl, PlayerGestureView playerGestureView, RelativeLayout rootLayout, KSongLyricView songLyricView, TitleTextView titleTextView, MarqueeTextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSwitcher = imageSwitcher;
        this.imgPlaying = imgPlaying;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.playerControl = playerControl;
        this.playerGestureView = playerGestureView;
        this.rootLayout = rootLayout;
        this.songLyricView = songLyricView;
        this.titleTextView = titleTextView;
        this.tvSongName = tvSongName;
    }

    public abstract void setViewModel(@Nullable ScoreUploader viewModel);

    @Nullable
    public ScoreUploader getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BasePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BasePlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_local, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BasePlayerBinding bind(@NonNull View view) {
        return (BasePlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_player_local);
    }
}
