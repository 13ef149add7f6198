package com.qs.kugou.tv.ui.player.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qs.kugou.tv.widget.PlayerGestureView;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.util.Locale;

import app.dialog.MusicPlayLogDialog;
import app.ktv.facade.PlayStatus;
import app.queue.MvQueue;
import qs.binding.BaseMusicPlayerBinding;

/**
 * Control panel of the music player (layout view_new_music_player_control): song progress and
 * times, play/pause, previous/next, collect, music/MV switch; actions that need the screen go to
 * its {@link ControlCallback}.
 */
public class NewMusicPlayerControlView extends FrameLayout implements PlayerGestureView.OnGestureListener {
    private final BaseMusicPlayerBinding binding;
    private ControlCallback callback;
    private KGMusic song;
    private boolean collected;
    private boolean mvMode;

    public NewMusicPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseMusicPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setPlayerControl(this);
    }

    public void setControlCallBack(ControlCallback callback) {
        this.callback = callback;
    }

    public void setSong(KGMusic song) {
        this.song = song;
        boolean hasMv = song != null && song.mvId != null && !song.mvId.isEmpty() && !"-1".equals(song.mvId);
        binding.mvButton.setVisibility(hasMv ? VISIBLE : GONE);
        binding.kSongButton.setVisibility(song != null && song.hasAccompany == 1 ? VISIBLE : GONE);
        refreshState();
    }

    /** Shows the player's play state and position again. */
    public void refreshState() {
        setPlayState(PlayStatus.isPlaying());
        int seconds = (int) (PlayStatus.getCurrentPosition() / 1000L);
        setProgressCurrent(seconds);
        setCurrentTime(format(seconds));
    }

    public void setPlayState(boolean playing) {
        binding.playPauseButton.setSelected(playing);
        // the spectrum captures the playing song's audio session and lets it go on a pause
        if (playing && !mvMode) {
            binding.svvMusic.setAudioSessionId(UltimateSongPlayer.getInstance().getAudioSessionId());
        } else {
            binding.svvMusic.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        binding.svvMusic.release();
        super.onDetachedFromWindow();
    }

    /** seconds: length of the song. */
    public void setEndTime(int seconds) {
        binding.seekBar.setMax(Math.max(seconds, 0));
        binding.seekBarTime.setMax(Math.max(seconds, 0));
        binding.tvEndTime.setText(format(seconds));
    }

    public void setProgressCurrent(int seconds) {
        binding.seekBar.setProgress(seconds);
        binding.seekBarTime.setProgress(seconds);
    }

    public void setCurrentTime(String time) {
        binding.tvCurrentTime.setText(time);
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
        binding.collectButton.setSelected(collected);
    }

    public void setDiploidText(String text) {
        binding.diploidButton.setText(text);
    }

    public int getSeekBarViewId() {
        return binding.seekBar.getId();
    }

    /** mv: the MV player is showing. */
    public void applyMediaType(boolean mv, boolean replayLastMv) {
        mvMode = mv;
        binding.mvButton.setSelected(mv);
        binding.listenSongsButton.setSelected(!mv);
        binding.svvMusic.setVisibility(mv ? GONE : VISIBLE);
    }

    public boolean isPanelShowing() {
        return binding.llControl.getVisibility() == VISIBLE;
    }

    /** show: open the panel and focus play/pause; false hides it. */
    public void updatePanel(boolean show) {
        binding.llControl.setVisibility(show ? VISIBLE : GONE);
        // the seek bar is the panel's: hidden with it, it takes no focus and leaves LEFT and RIGHT to the page
        binding.seekBar.setVisibility(show ? VISIBLE : INVISIBLE);
        if (show) {
            binding.playPauseButton.requestFocus();
        }
        if (callback != null) {
            callback.setPanelVisible(show);
        }
    }

    public void hidePanel() {
        updatePanel(false);
    }

    /** Back to the starting look: panel hidden, state read again from the player. */
    public void resetView() {
        hidePanel();
        refreshState();
    }

    /** An option dialog (type 200 MV quality, 103 song clarity) closed: focus returns to its button. */
    public void onOptionDialogClosed(int type) {
        if (isPanelShowing()) {
            binding.qualityButton.requestFocus();
        }
    }

    public String togglePlayPause() {
        PlayStatus.togglePlay();
        return "";
    }

    /** fromUser: the user asked for it (not the end of a song). */
    public void playNext(boolean fromUser) {
        PlayStatus.playNext();
    }

    public void playPrevious() {
        PlayStatus.playPrevious();
    }

    public String switchToMusic() {
        return callback != null ? callback.getSongName() : "";
    }

    public String switchToMv() {
        if (callback != null) {
            callback.playWithMode(true, true, false);
        }
        return "";
    }

    public void playMv() {
        switchToMv();
    }

    /** Listen-songs button: back from the MV to the song. */
    public String getListenSongsText() {
        return switchToMusic();
    }

    /** Sing-along button: the screen has no sing-along route here, so it only closes the panel. */
    public void switchToKSong() {
        hidePanel();
    }

    public void toggleCollect() {
        if (callback != null) {
            callback.setPanelVisibleOrEmpty(!collected);
        }
    }

    public void showQualityInfo() {
        if (callback != null) {
            binding.tvToneQuality.setText(callback.getQualityName());
        }
    }

    public void showSoundEffectDialog() {
        binding.soundEffectButton.requestFocus();
    }

    public void showDiploidDialog() {
        if (callback != null) {
            callback.applyDiploid();
        }
    }

    public void showLyricModeDialog() {
        if (callback != null) {
            callback.refreshLyric();
        }
    }

    public void showLyricColorDialog() {
        if (callback != null) {
            callback.refreshLyric();
        }
    }

    public void toggleLyric() {
        binding.lyricButton.setSelected(!binding.lyricButton.isSelected());
        if (callback != null) {
            callback.refreshLyric();
        }
    }

    /** Moves the player on to its next play mode (list loop, single loop, random) and shows it. */
    public void cyclePlayType() {
        int mode = UltimateSongPlayer.getInstance().getPlayMode() % 3 + 1;
        UltimateSongPlayer.getInstance().setPlayMode(mode);
        binding.playModeButton.setSelected(mode != MvQueue.MODE_LIST_LOOP);
    }

    /**
     * The panel's playlist button (the panel shows) opens the play-log dialog; otherwise the panel
     * opens on that button.
     */
    public void showPlaylistDialog() {
        if (isPanelShowing()) {
            new MusicPlayLogDialog(getContext()).show();
            return;
        }
        updatePanel(true);
        binding.playlistButton.requestFocus();
    }

    public void goBack() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    /** Text of a panel item by position: 0 play state, 1 song, 2 MV mode. */
    public String getItemText(int position) {
        if (position == 0) {
            return PlayStatus.isPlaying() ? "playing" : "paused";
        } else if (position == 1) {
            return song != null ? song.songName : "";
        } else if (position == 2) {
            return mvMode ? "MV" : "";
        }
        return "";
    }

    @Override
    public void onSingleTap() {
        updatePanel(!isPanelShowing());
    }

    @Override
    public void onDoubleTap() {
        togglePlayPause();
    }

    @Override
    public void onHorizontalDrag(float fraction) {
        int target = Math.max(0, Math.min(binding.seekBar.getMax(),
                binding.seekBar.getProgress() + (int) (fraction * binding.seekBar.getMax())));
        binding.seekBarTime.setProgress(target);
    }

    @Override
    public void onDragEnd() {
        PlayStatus.playFrom(binding.seekBarTime.getProgress() * 1000L);
    }

    private static String format(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** What the panel asks of the music player screen. */
    public interface ControlCallback {
        String getSongName();

        String getQualityName();

        String setPanelVisibleOrEmpty(boolean isCollect);

        void setPanelVisible(boolean visible);

        void applyDiploid();

        void playWithMode(boolean showMv, boolean forceMv, boolean replayLastMv);

        void refreshLyric();
    }
}
