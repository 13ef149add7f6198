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
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.ksong.KSongViewModel;

/**
 * Abstract binding for the frag_player_opus layout. Opus player: photos, lyrics, a QR code and controls.
 */
public abstract class BaseKSongPlayerBinding extends ViewDataBinding {
    @NonNull
    public final NewSingerPhotoImageSwitcher imageSwitcher;
    @NonNull
    public final AppCompatImageView imgPlaying;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivQrcode;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llQrcode;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final NewOpusPlayerControlView playerControl;
    @NonNull
    public final PlayerGestureView playerGestureView;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final KSongLyricView songLyricView;
    @NonNull
    public final TitleTextView tvBack;
    @NonNull
    public final MarqueeTextView tvSongName;
    @Bindable
    protected KSongViewModel viewModel;

    protected BaseKSongPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, NewSingerPhotoImageSwitcher imageSwitcher, AppCompatImageView imgPlaying, LogoImageView ivLogo, AppCompatImageView ivQrcode, LinearLayout llBottom, LinearLayout llQrcode, LinearLayout llTitle, NewOpusPlayerControlView playerControl, PlayerGestureView playerGestureView, RelativeLayout rlRoot, KSongLyricView songLyricView, TitleTextView tvBack, MarqueeTextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSwitcher = imageSwitcher;
        this.imgPlaying = imgPlaying;
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.llBottom = llBottom;
        this.llQrcode = llQrcode;
        this.llTitle = llTitle;
        this.playerControl = playerControl;
        this.playerGestureView = playerGestureView;
        this.rlRoot = rlRoot;
        this.songLyricView = songLyricView;
        this.tvBack = tvBack;
        this.tvSongName = tvSongName;
    }

    public abstract void setViewModel(@Nullable KSongViewModel viewModel);

    @Nullable
    public KSongViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseKSongPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseKSongPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_opus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseKSongPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseKSongPlayerBinding bind(@NonNull View view) {
        return (BaseKSongPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_player_opus);
    }
}
