package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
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
 * Abstract binding for the view_new_music_player_control layout. Layout of view new music player control.
 */
public abstract class BaseMusicPlayerBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView backButton;
    @NonNull
    public final FocusImageView collectButton;
    @NonNull
    public final FocusImageView lyricButton;
    @NonNull
    public final FocusImageView lyricColorButton;
    @NonNull
    public final FocusImageView nextButton;
    @NonNull
    public final FocusImageView playModeButton;
    @NonNull
    public final FocusImageView playlistButton;
    @NonNull
    public final FocusImageView prevButton;
    @NonNull
    public final FocusImageView lyricModeButton;
    @NonNull
    public final FocusImageView playPauseButton;
    @NonNull
    public final FocusImageView kSongButton;
    @NonNull
    public final FocusImageView mvButton;
    @NonNull
    public final FocusImageView listenSongsButton;
    @NonNull
    public final FocusLinearLayout llControl;
    @NonNull
    public final FocusLinearLayout soundEffectButton;
    @NonNull
    public final FocusLinearLayout qualityButton;
    @NonNull
    public final FocusSeekBar seekBar;
    @NonNull
    public final TextSeekBar seekBarTime;
    @NonNull
    public final BarVisualizer svvMusic;
    @NonNull
    public final AppCompatTextView tvCurrentTime;
    @NonNull
    public final FocusTextView diploidButton;
    @NonNull
    public final AppCompatTextView tvEndTime;
    @NonNull
    public final AppCompatTextView tvToneQuality;
    @Bindable
    protected NewMusicPlayerControlView playerControl;

    protected BaseMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView backButton, FocusImageView collectButton, FocusImageView lyricButton, FocusImageView lyricColorButton, FocusImageView nextButton, FocusImageView playModeButton, FocusImageView playlistButton, FocusImageView prevButton, FocusImageView lyricModeButton, FocusImageView playPauseButton, FocusImageView kSongButton, FocusImageView mvButton, FocusImageView listenSongsButton, FocusLinearLayout llControl, FocusLinearLayout soundEffectButton, FocusLinearLayout qualityButton, FocusSeekBar seekBar, TextSeekBar seekBarTime, BarVisualizer svvMusic, AppCompatTextView tvCurrentTime, FocusTextView diploidButton, AppCompatTextView tvEndTime, AppCompatTextView tvToneQuality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.collectButton = collectButton;
        this.lyricButton = lyricButton;
        this.lyricColorButton = lyricColorButton;
        this.nextButton = nextButton;
        this.playModeButton = playModeButton;
        this.playlistButton = playlistButton;
        this.prevButton = prevButton;
        this.lyricModeButton = lyricModeButton;
        this.playPauseButton = playPauseButton;
        this.kSongButton = kSongButton;
        this.mvButton = mvButton;
        this.listenSongsButton = listenSongsButton;
        this.llControl = llControl;
        this.soundEffectButton = soundEffectButton;
        this.qualityButton = qualityButton;
        this.seekBar = seekBar;
        this.seekBarTime = seekBarTime;
        this.svvMusic = svvMusic;
        this.tvCurrentTime = tvCurrentTime;
        this.diploidButton = diploidButton;
        this.tvEndTime = tvEndTime;
        this.tvToneQuality = tvToneQuality;
    }

    public abstract void setPlayerControl(@Nullable NewMusicPlayerControlView playerControl);

    @Nullable
    public NewMusicPlayerControlView getPlayerControl() {
        return playerControl;
    }

    @NonNull
    public static BaseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseMusicPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_music_player_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseMusicPlayerBinding bind(@NonNull View view) {
        return (BaseMusicPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_music_player_control);
    }
}
