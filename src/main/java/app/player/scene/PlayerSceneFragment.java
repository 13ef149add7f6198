package app.player.scene;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import qs.base.BaseFragment;
import qs.binding.PlayerMusicFragmentBinding;
import qs.config.AppConstants;
import qs.config.Options;
import qs.dialog.AuditionDialog;
import qs.dialog.OptionDialog;
import qs.event.EventBus;
import qs.event.PlayerEventListener;
import qs.event.StatReporter;
import app.home.AppThemeConfig;
import app.home.PlayQueueManager;
import qs.log.Logger;
import app.kugou.api.SongPlayerManager;
import app.ktv.facade.PlayStatus;
import app.ktv.facade.PlayerManager;
import app.ktv.facade.VipChecker;
import qs.scene.BaseScene;
import qs.toast.ToastUtil;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.ClickGuard;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import qs.util.TimeUtils;

public class PlayerSceneFragment extends BaseScene<PlayerMusicFragmentBinding>
        implements NewMusicPlayerControlView.ControlCallback, EventBus.EventListener {
    private OptionDialog qualityDialog;
    private OptionDialog clarityDialog;
    /**
     * Both tasks are always disposed before being reassigned, so at most one of each exists.
     */
    private io.reactivex.disposables.Disposable progressTask;
    private io.reactivex.disposables.Disposable pendingNextTask;
    private PlayerBaseFragment<?, ?> playerFragment;
    /**
     * Ratio of the speed option's value to value1; 1.0 is normal speed.
     */
    private double speedRatio = 1.0D;
    private AuditionDialog auditionDialog;
    /**
     * A one-shot flag that refreshSong consumes and clears.
     */
    private boolean skipAutoPlay;
    private final Context appContext;
    /**
     * When true, the MV preference is ignored on back, and the first player built is an
     * audio-style one.
     */
    private final boolean mvToSong;
    /**
     * Set when back starts the audio while the MV player is playing. It stops playWithMode from
     * pausing the audio and makes a later 2002/2004/2006 error skip at once.
     */
    private boolean stoppedByUser = false;
    /**
     * Captured when switching to MV; onLeaveScene resumes audio only on touch screens when this is
     * true.
     */
    private boolean wasPlaying;
    /**
     * Holds the VIP state from initScene or reloadSong; resumePlayback compares it with the
     * current state.
     */
    private boolean wasLoggedIn;
    /**
     * When non-null it overrides the preference for "isMvFragment" and decides "isPlaying" on
     * resume.
     */
    private final Bundle savedArguments;
    private final PlayerEventListener playerListener;

    public PlayerSceneFragment(BaseFragment<?, ?> baseFragment,
            PlayerMusicFragmentBinding viewDataBinding, boolean isMvToSong, Bundle bundle) {
        super(baseFragment, viewDataBinding, "MusicSceneJson.json", 0);
        // Falls back to the application instance, so string lookups in callbacks still work
        // without a host context.
        this.appContext = context == null ? MyApplication_.getInstance() : context;
        // Registered in initScene and removed in onLeaveScene under the class name.
        this.playerListener = new PlayerEventListener() {
            @Override
            public void onPlay() {
                KGMusic currentSong = PlayStatus.getCurrentMusic();
                // Events that arrive before the view, song and player all exist are dropped.
                if (binding == null || currentSong == null || playerFragment == null) {
                    return;
                }
                ((PlayerMusicFragmentBinding) binding).playerControlView.refreshState();
                // Only the audio players use the progress task. The duration in ms is divided down
                // to whole seconds, e.g. 245300 becomes 245.
                if (!isMvMode()) {
                    ((PlayerMusicFragmentBinding) binding).playerControlView.setEndTime(
                            (int) PlayStatus.getDuration() / 1000);
                    startProgressTimer();
                }
                ((PlayerMusicFragmentBinding) binding).setFullScreen(currentSong.isVipSong);
                ((PlayerMusicFragmentBinding) binding).playerControlView.setPlayState(true);
                playerFragment.onPlaying();
            }

            @Override
            public void onError(final int errorCode, final int playerCode, final String errorInfo) {
                // Auto-next is switched off for every error, and only onLeaveScene turns it back
                // on. From here on the branches below decide whether and when to skip.
                PlayStatus.setAutoNextEnabled(false);
                KGMusic currentSong = PlayStatus.getCurrentMusic();
                User loginUser = UltimateTv.getInstance().getLoginUser();
                // The report is sent only for a logged-in VIP user with a current song and
                // reporting enabled. An empty song name is sent as a single space and an empty id
                // as "".
                if (loginUser != null && loginUser.isVip() && currentSong != null
                        && AppPreferences.getInstance().isReportEnabled()) {
                    EventTracker.getInstance().reportEvent(System.currentTimeMillis(), "歌曲驱动听歌会员开通",
                            "{”歌曲名称”:”" + (TextUtils.isEmpty(currentSong.songName) ? " " : currentSong.songName) + "”}",
                            TextUtils.isEmpty(currentSong.songId) ? "" : currentSong.songId,
                            "MySongPlayStateListener", errorCode, errorInfo);
                }
                // The report above still goes out after the view is gone; everything below touches
                // the binding.
                if (binding == null) {
                    return;
                }
                PlayerSceneFragment.this.hideLoading();
                // The song is rebound to the existing player. Without a player refreshSong runs
                // instead, which can create one.
                if (playerFragment != null && currentSong != null) {
                    playerFragment.bindSong(currentSong);
                } else {
                    refreshSong();
                }
                // Code 0 stops after the UI refresh, with no toast and no skip.
                if (errorCode == 0) {
                    return;
                }
                switch (errorCode) {
                    // 12 and 3005 are handled alike: a toast, then the network error screen, whose
                    // callback exits the app.
                    case 12:
                    case 3005:
                        ToastUtil.show(R.string.http_request_unknown_host_error);
                        ActivityStack.showNetworkError(context, () -> {
                            exitApp();
                        });
                        return;
                    // 15 is ignored after the UI refresh.
                    case 15:
                        return;
                    case 2006:
                    case 2004:
                    case 2002:
                        // song not playable: try its MV, otherwise skip to the next song
                        PlayerSceneFragment.this.dispose(progressTask);
                        PlayerSceneFragment.this.refreshAuditionTip(false);
                        int warCode = 0;
                        if (errorCode == 2004) {
                            warCode = 1;
                        }
                        // After the user has stopped playback the skip happens at once, with no MV
                        // attempt. Otherwise the MV is tried only with a non-empty mvId other than
                        // "-1" and mvEnabled set.
                        if (stoppedByUser) {
                            ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
                            return;
                        } else if (currentSong != null && !TextUtils.isEmpty(
                                currentSong.mvId) && !"-1".equals(currentSong.mvId)
                                && SystemKtvConfig.getInstance().isMvEnabled()) {
                            ((PlayerMusicFragmentBinding) binding).playerControlView.setSong(
                                    currentSong);
                            ToastUtil.show(warCode != 0 ? appContext.getString(
                                    R.string.toast_pay_song_play_mv)
                                    : appContext.getString(
                                            R.string.toast_not_copyright_play_mv));
                            // All three flags are true: MV is forced and replayLastMv bypasses the
                            // mvToSong rule in playWithMode.
                            playWithMode(true, true, true);
                            return;
                        } else {
                            ToastUtil.show(warCode != 0 ? appContext.getString(
                                    R.string.toast_pay_song_next)
                                    : appContext.getString(R.string.toast_not_copyright_next));
                            PlayerSceneFragment.this.dispose(pendingNextTask);
                            // The earlier pending skip is disposed first, so two errors in a row
                            // leave only one skip queued.
                            pendingNextTask = io.reactivex.Observable.timer(3L, TimeUnit.SECONDS)
                                    .subscribe(num -> {
                                        playNextAfterAuditionError(num);
                                    });
                            return;
                        }
                    case 2003:
                        // 2003 pauses the audio before trying the MV, so the two do not play
                        // together.
                        if (SystemKtvConfig.getInstance().isLoggedIn()) {
                            PlayerSceneFragment.this.dispose(progressTask);
                            if (currentSong != null && !TextUtils.isEmpty(currentSong.mvId)
                                    && !"-1".equals(currentSong.mvId)
                                    && SystemKtvConfig.getInstance().isMvEnabled()) {
                                ((PlayerMusicFragmentBinding) binding).playerControlView.setSong(
                                        currentSong);
                                PlayStatus.pausePlayer();
                                ToastUtil.show(R.string.toast_vip_song_play_mv);
                                playWithMode(true, true, true);
                                return;
                            }
                            PlayStatus.pausePlayer();
                            ToastUtil.show(R.string.toast_vip_song_next);
                            PlayerSceneFragment.this.dispose(pendingNextTask);
                            pendingNextTask = io.reactivex.Observable.timer(3L, TimeUnit.SECONDS)
                                    .subscribe(num -> {
                                        skipAfterVipError(num);
                                    });
                        } else {
                            showLoginPrompt(appContext.getString(R.string.tips_audition_login2));
                        }
                        // The logged-in path without an MV and the not-logged-in path both reach
                        // this point. Any task created above is disposed here, so exactly one
                        // pending skip remains.
                        PlayerSceneFragment.this.dispose(pendingNextTask);
                        pendingNextTask = io.reactivex.Observable.timer(3L, TimeUnit.SECONDS)
                                .subscribe(num -> {
                                    skipAfterPlayError(num);
                                });
                        return;
                    default:
                        // errorInfo is put into the toast when present; otherwise a generic
                        // message is shown.
                        String msgText =
                                TextUtils.isEmpty(errorInfo) ? appContext.getString(
                                        R.string.toast_play_error_next)
                                        : String.format(appContext.getString(
                                                        R.string.toast_play_next),
                                                errorInfo);
                        ToastUtil.show(msgText);
                        PlayerSceneFragment.this.dispose(pendingNextTask);
                        pendingNextTask = io.reactivex.Observable.timer(3L, TimeUnit.SECONDS)
                                .subscribe(num -> {
                                    skipAfterPlayError(num);
                                });
                }
            }

            private void playNextAfterAuditionError(final Long tick) throws Exception {
                ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
            }

            @Override
            public void onCompletion() {
                // Completion only shows a hint; the skip is not done here.
                ToastUtil.show(R.string.tips_music_right_click);
            }

            @Override
            public void onPrepared() {
                // Preparing a new song goes through refreshSong, which can swap between the MV and
                // audio players.
                refreshSong();
            }

            @Override
            public void onPause() {
                if (binding == null || playerFragment == null) {
                    return;
                }
                PlayerSceneFragment.this.dispose(progressTask);
                ((PlayerMusicFragmentBinding) binding).playerControlView.refreshState();
                ((PlayerMusicFragmentBinding) binding).playerControlView.setPlayState(false);
                playerFragment.onPaused();
                // This fires for every pause event, including the pause made when switching to MV;
                // back clears it again.
                PlayQueueManager.getInstance().setPausedByUser(true);
            }

            @Override
            public void onTrialPlayEnd() {
                if (binding == null) {
                    return;
                }
                ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(false);
            }

            private void skipAfterVipError(final Long tick) throws Exception {
                ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
            }

            private void skipAfterPlayError(final Long tick) throws Exception {
                ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
            }

            private void exitApp() {
                ActivityStack.getInstance().exitApp();
            }
        };
        this.mvToSong = isMvToSong;
        this.savedArguments = bundle;
    }

    private void updateProgress(final boolean updateTime, final SongInfo songInfo) {
        // Positions are in ms and the UI works in whole seconds, e.g. 45999 becomes 45.
        int seconds = (int) (PlayStatus.getCurrentPosition() / 1000L);
        ((PlayerMusicFragmentBinding) binding).playerControlView.setProgressCurrent(seconds);
        ((PlayerMusicFragmentBinding) binding).playerControlView.setCurrentTime(
                TimeUtils.formatSeconds(seconds));
        // Example: tryBeginPos 30000 shows the dialog when the second reaches 45. At speeds above
        // 1x several ticks can land on second 45; showAuditionDialog ignores them while a dialog
        // is showing. PREF_IS_SHOW_WINDOWS must parse as an integer.
        if (updateTime) {
            playerFragment.updateProgress(PlayStatus.getCurrentPosition(), PlayStatus.getDuration());
            // 15 seconds into the trial part, offer the audition dialog
            if (songInfo != null && songInfo.tryBeginPos / 1000 + 15 == seconds
                    && Integer.parseInt(
                    AppPreferences.getInstance().getString(
                            "PREF_IS_SHOW_WINDOWS", "0")) == 0) {
                showAuditionDialog();
            }
        } else {
            ((PlayerMusicFragmentBinding) binding).playerControlView.setEndTime(
                    (int) PlayStatus.getDuration() / 1000);
        }
    }

    /**
     * Landscape without touch gets only an end margin. Portrait gets a top margin of 55dp for MV
     * or playModel 1, 27dp for 2, and 22dp otherwise. Landscape with touch keeps its parameters.
     */
    private void updateTipMargin(final boolean isTouchScreen, final boolean isLandscape, final int playModel) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((PlayerMusicFragmentBinding) binding).vipTipView.getLayoutParams();
        if (isLandscape && !isTouchScreen) {
            int dp = isMvMode() ? context.getResources()
                    .getDimensionPixelSize(R.dimen.dp_170)
                    : context.getResources()
                            .getDimensionPixelSize(R.dimen.dp_150);
            params.setMarginEnd(dp);
        } else if (!isLandscape) {
            int topDp = (!isMvMode() && playModel != 1) ? (
                    playModel == 2 ? context.getResources()
                            .getDimensionPixelSize(R.dimen.dp_27) :
                            context.getResources()
                                    .getDimensionPixelSize(R.dimen.dp_22)) :
                    context.getResources()
                            .getDimensionPixelSize(R.dimen.dp_55);
            params.setMargins(0, topDp, context.getResources()
                    .getDimensionPixelSize(R.dimen.dp_130), 0);
        }
        ((PlayerMusicFragmentBinding) binding).vipTipView.setLayoutParams(params);
    }

    /**
     * visible is a View visibility (callers pass 0 = VISIBLE or 8 = GONE). Empty content always
     * hides the tip, whatever visible says.
     */
    private void showTip(final int visible, final String content) {
        if (binding != null) {
            ((PlayerMusicFragmentBinding) binding).vipTipView.setText(
                    TextUtils.isEmpty(content) ? "" : content);
            ((PlayerMusicFragmentBinding) binding).vipTipView.setVisibility(
                    TextUtils.isEmpty(content) ? View.GONE : visible);
            // A hidden tip drops focus, so D-pad navigation does not land on an invisible view.
            if (((PlayerMusicFragmentBinding) binding).vipTipView.getVisibility() != View.VISIBLE) {
                ((PlayerMusicFragmentBinding) binding).vipTipView.clearFocus();
            }
            this.updateTipMargin(DeviceUtils.isTouchMode(), DeviceUtils.isLandscape,
                    Options.SongOptions.getPlayStyle().getIntValue());
        }
    }

    private void showLoginPrompt(final String message) {
        SystemKtvConfig.getInstance().checkLogin(context, null, message, null);
    }

    /**
     * Only a VIP song with playableCode 3 in audio mode qualifies.
     */
    private void showAuditionDialog() {
        KGMusic currentSong = PlayStatus.getCurrentMusic();
        if (currentSong != null && currentSong.isVipSong && 3 == currentSong.playableCode
                && !isMvMode()) {
            if (SystemKtvConfig.getInstance().isLoggedIn() && !VipChecker.getInstance().isVip()) {
                if (AppPreferences.getInstance().isAuditionTipEnabled()) {
                    // A dialog is created only when none is showing, so repeated calls in the same
                    // second show it once.
                    if (auditionDialog == null || !auditionDialog.isShowing()) {
                        auditionDialog = new AuditionDialog(context,
                                appContext.getString(R.string.tips_audition2),
                                0, 900, 15, 0,
                                false, null);
                        auditionDialog.show();
                        AppPreferences.getInstance().markAuditionTipShown();
                    }
                }
            } else {
                showLoginPrompt(appContext.getString(R.string.title_login_kg));
            }
        }
    }

    /**
     * The trial length is (tryEnd - tryBegin) / 1000, e.g. 30000 to 90000 gives 60. A length of 0
     * is shown as 60 in the login tip.
     */
    private void refreshAuditionTip(final boolean show) {
        long seconds;
        if (PlayStatus.getCurrentMusic() != null && PlayStatus.getSongInfo() != null) {
            SongInfo auditionInfo = PlayStatus.getSongInfo();
            KGMusic song = PlayStatus.getCurrentMusic();
            if (auditionInfo != null && song != null && show) {
                seconds = (auditionInfo.getTryEndPos()
                        - auditionInfo.getTryBeginPos()) / 1000L;
                if (auditionInfo.isTryListen()) {
                    if (!SystemKtvConfig.getInstance().isLoggedIn()) {
                        this.showTip(0, isMvMode() ? this.appContext.getString(
                                R.string.tips_audition_login_mv)
                                : String.format(this.appContext.getString(
                                                R.string.tips_audition_login),
                                        0L == seconds ? 60L
                                                : seconds));
                    } else {
                        // For a logged-in trial the tip is visible only in audio mode without a
                        // freeToken, and has text only for a VIP song.
                        this.showTip(!isMvMode() && song.freeToken == null ? 0 : 8,
                                (!isMvMode() && song.isVipSong()) ? String.format(
                                        appContext.getString(R.string.tips_audition),
                                        seconds) : "");
                    }
                } else {
                    // Outside a trial the tip is shown only to logged-out users.
                    this.showTip(!SystemKtvConfig.getInstance().isLoggedIn() ? 0 : 8,
                            isMvMode() ? appContext.getString(
                                    R.string.tips_audition_login_mv)
                                    : String.format(appContext.getString(
                                                    R.string.tips_audition_login),
                                            0L == seconds ? 60L
                                                    : seconds));
                }
            } else {
                // With show false, or missing info, the login tip uses a fixed 60.
                this.showTip(!SystemKtvConfig.getInstance().isLoggedIn() ? 0 : 8,
                        isMvMode() ? appContext.getString(
                                R.string.tips_audition_login_mv)
                                : String.format(appContext.getString(
                                        R.string.tips_audition_login), 60));
            }
        }
        // Focus moves to the tip only while the panel is hidden, so it does not steal focus from
        // the panel.
        if (((PlayerMusicFragmentBinding) binding).vipTipView.getVisibility()
                == View.VISIBLE && !((PlayerMusicFragmentBinding) binding).playerControlView.isPanelShowing()) {
            FocusUtils.requestFocus(((PlayerMusicFragmentBinding) binding).vipTipView);
        }
    }

    /**
     * Period in ms is 1000 / speedRatio. Example: speed 2/1 gives 500 ms and 3/4 gives 1333 ms.
     * The old task is disposed first, so a speed change never leaves two tasks running.
     */
    private void startProgressTimer() {
        this.dispose(progressTask);
        // tick period follows the playback speed
        progressTask = io.reactivex.Observable.interval(100L,
                        (int) (1000.0D / speedRatio),
                        TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(num -> {
                    onProgressTick(num);
                });
    }

    private void resumePlayback(final boolean isResume) {
        if (savedArguments != null) {
            if (savedArguments.getBoolean("isPlaying", false)) {
                PlayStatus.play();
            } else {
                updateProgress(false, null);
            }
        } else {
            // If the VIP state changed since it was recorded, a resume restarts from the current
            // position instead of a plain play.
            if (this.wasLoggedIn != VipChecker.getInstance().isVip() && isResume) {
                PlayStatus.playFrom(PlayStatus.getCurrentPosition());
            } else {
                PlayStatus.play();
            }
        }
    }

    private void sendPlayerStat() {
        StatReporter.report(ActivityStack.getActivity(context), null);
    }

    private void resetControlView() {
        ((PlayerMusicFragmentBinding) binding).playerControlView.resetView();
    }

    private static void saveQualityChoice(final int index) {
        // Non-VIP users get the fixed list 1 to 4; VIP users get the qualities PlayerManager
        // supports.
        List<Integer> plans = VipChecker.getInstance().isVip() ? PlayerManager.getSupportQualities() : Arrays.asList(1, 2, 3, 4);
        PlayerManager.setQuality(Options.MvOptions.getCurrentQuality(plans).getIntValue());
    }

    private void onQualityCancelled() {
        dismissDialogs(qualityDialog);
        ((PlayerMusicFragmentBinding) binding).playerControlView.onOptionDialogClosed(200);
    }

    private void onClaritySelected(final int position) {
        // Only marks the next refreshSong to keep the current player.
        skipAutoPlay = true;
    }

    private void onClarityCancelled() {
        dismissDialogs(qualityDialog);
        ((PlayerMusicFragmentBinding) binding).playerControlView.onOptionDialogClosed(103);
    }

    private void onAutoNextTick(final Long aLong) throws Exception {
        ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
    }

    /**
     * The task can outlive the view, so it stops when the binding or player is gone.
     */
    private void onProgressTick(final Long tick) throws Exception {
        if (binding == null || playerFragment == null) {
            return;
        }
        updateProgress(true, PlayStatus.getSongInfo());
    }

    @Override
    public String switchPlayMode(final int mode) {
        Logger.info(
                "切换播放模式:0 经典模式 1 写真模式==" + mode);
        if (binding != null) {
            AppPreferences.getInstance().putString("PREF_PLAY_MODEL",
                    String.valueOf(mode));
            playWithMode(false, false, false);
            return appContext.getString(R.string.text_change_mode);
        } else {
            return super.openSoundOption(mode);
        }
    }

    public void setPlayerVisibility(final boolean visibility) {
        if (playerFragment != null) {
            if (playerFragment instanceof KtvPlayerFragment) {
                ((KtvPlayerFragment) playerFragment).setLyricVisible(visibility);
            }
        }
    }

    @Override
    public String openSoundOption(final int mode) {
        Logger.info(
                "打开音质音效:0 音质 1 音效==" + mode);
        if (binding != null) {
            if (mode == 0) {
                ((PlayerMusicFragmentBinding) binding).playerControlView.showQualityInfo();
                return this.appContext.getString(isMvMode() ? R.string.tips_open_quality_win : R.string.tips_open_sound_quality_win);
            } else if (mode == 1) {
                ((PlayerMusicFragmentBinding) binding).playerControlView.showSoundEffectDialog();
                return this.appContext.getString(R.string.tips_open_effect_win);
            }
        }
        return super.openSoundOption(mode);
    }

    @Override
    public String toggleConsole(final boolean open) {
        Logger.debug("feedbackPlayer============" + open);
        setPanelVisible(open);
        if (binding != null && context != null) {
            if (open) {
                hideControls();
                return appContext.getString(R.string.tips_control_opened);
            } else {
                ((PlayerMusicFragmentBinding) binding).playerControlView.hidePanel();
                return appContext.getString(R.string.tips_control_closed);
            }
        }
        return super.toggleConsole(open);
    }

    public void hideControls() {
        ((PlayerMusicFragmentBinding) binding).playerControlView.updatePanel(false);
    }

    @Override
    public void refreshLyric() {
        if (playerFragment != null && binding != null) {
            playerFragment.reloadLyric();
            playerFragment.setLyricColor(Color.parseColor(
                    AppPreferences.getInstance().getMusicLyricColor().getStrValue()));
            final PlayerSceneFragment boss = this;
            // Posted so the control view resets on a later main-thread pass, after the lyric
            // reload.
            binding.getRoot().post(() -> {
                boss.resetControlView();
            });
        }
    }

    public void refreshQualityOptions() {
        if (qualityDialog != null) {
            List<Integer> qualities = VipChecker.getInstance().isVip() ? PlayerManager.getSupportQualities() : Arrays.asList(1, 2, 3, 4);
            qualityDialog.setSelection(Options.MvOptions.getQualitySelection(qualities));
        }
    }

    /**
     * The listener is registered before PlayStatus.play() at 546, so events from starting playback
     * reach this scene.
     */
    @Override
    protected void initScene() {
        EventBus.getInstance().register(this);
        ((PlayerMusicFragmentBinding) binding).playerControlView.setControlCallBack(this);
        hideControls();
        final PlayerSceneFragment boss = this;
        // The stat report is sent 1000 ms after the scene starts.
        binding.getRoot().postDelayed(() -> {
            boss.sendPlayerStat();
        }, 1000L);
        SongPlayerManager.addListener(getClass().getName(), playerListener);
        wasLoggedIn = VipChecker.getInstance().isVip();
        if (PlayStatus.getCurrentMusic() != null) {
            ((PlayerMusicFragmentBinding) binding).playerControlView.setSong(PlayStatus.getCurrentMusic());
            refreshAuditionTip(true);
        } else {
            PlayStatus.play();
        }
        ((PlayerMusicFragmentBinding) binding).vipTipView.setNextFocusDownId(
                ((PlayerMusicFragmentBinding) binding).playerControlView.getSeekBarViewId());
        ((PlayerMusicFragmentBinding) binding).gestureView.setOnGestureListener(((PlayerMusicFragmentBinding) binding).playerControlView);
        removeFragment("ExitAppFragment");
        ((PlayerMusicFragmentBinding) binding).logoView.init();
        ((PlayerMusicFragmentBinding) binding).logoView.setLogoBackground(R.drawable.img_kugou_logo_white);
    }

    /**
     * Leaving MV for audio: a VIP trial song restarts from the current position with skipAutoPlay
     * set; otherwise playback is toggled.
     */
    @Override
    public String getSongName() {
        if (isMvMode()) {
            if (VipChecker.getInstance().isVip() && PlayStatus.getSongInfo() != null
                    && PlayStatus.getSongInfo().isTryListen()) {
                skipAutoPlay = true;
                PlayStatus.playFrom(PlayStatus.getCurrentPosition());
            } else {
                PlayStatus.togglePlay();
            }
            playWithMode(false, false, false);
        }
        return appContext.getString(R.string.tips_now_play_music);
    }

    /**
     * The MV dialog (202) is rebuilt on every call. The clarity dialog (103) is built once and
     * gets its selection after show; non-VIP users pass a null list.
     */
    @Override
    public String getQualityName() {
        if (isMvMode()) {
            final PlayerSceneFragment boss = this;
            qualityDialog = new OptionDialog(context, 202,
                    position -> saveQualityChoice(position),
                    () -> boss.onQualityCancelled());
            qualityDialog.show();
            return appContext.getString(R.string.button_select_quality);
        } else {
            if (clarityDialog == null) {
                final PlayerSceneFragment boss = this;
                clarityDialog = new OptionDialog(context, 103,
                        position -> boss.onClaritySelected(position),
                        () -> boss.onClarityCancelled());
            }
            clarityDialog.show();
            clarityDialog.setSelection(Options.SongOptions.getQualitySelection(
                    VipChecker.getInstance().isVip() ? PlayStatus.getSupportQualities() : null));
            return appContext.getString(R.string.title_clarity);
        }
    }

    /**
     * Auto-next is re-enabled because onError turns it off. The tasks and listener are released
     * before super tears the scene down.
     */
    @Override
    public void onLeaveScene() {
        if (isMvMode() && DeviceUtils.isTouchMode() && wasPlaying) {
            PlayStatus.play();
        }
        PlayStatus.setAutoNextEnabled(true);
        dispose(pendingNextTask, progressTask);
        SongPlayerManager.removeListener(getClass().getName());
        PlayStatus.setBackgroundPlay(true);
        EventBus.getInstance().unregister(this);
        super.onLeaveScene();
    }

    @Override
    protected void onPauseScene() {
        super.onPauseScene();
        dismissDialogs(auditionDialog, qualityDialog,
                clarityDialog);
    }

    /**
     * The collect message is returned even when there is no binding.
     */
    @Override
    public String setPanelVisibleOrEmpty(boolean isCollect) {
        if (binding != null) {
            ((PlayerMusicFragmentBinding) binding).playerControlView.setCollected(isCollect);
        }
        return (isCollect ? this.appContext.getString(R.string.tips_collecting) : this.appContext
                .getString(
                        R.string.tips_cancel_collect));
    }

    @Override
    protected void onResumeScene() {
        super.onResumeScene();
        if (isMvMode()) {
            // The MV fragment is reloaded unless lastError names the MV view model and
            // PlayerManager is not bound to it; in that case PlayerManager reloads. In MV mode
            // playerFragment is always an IxdeTroFragment.
            if (!"MusicPlayerMvFragmentViewModel".equals(AppConstants.AppConfig.lastError) || PlayerManager.isBoundTo(
                    "MusicPlayerMvFragmentViewModel")) {
                ((IxdeTroFragment) playerFragment).reload();
            } else {
                PlayerManager.reload();
            }
        } else {
            if (playerFragment != null) {
                resumePlayback(true);
            }
        }
        refreshAuditionTip(true);
    }

    @Override
    public void setPanelVisible(final boolean visible) {
        if (playerFragment != null) {
            playerFragment.setPanelVisible(visible);
        }
    }

    public void resetPendingNext() {
        dispose(pendingNextTask);
    }

    /**
     * False while no player fragment exists.
     */
    public boolean isMvMode() {
        return playerFragment instanceof IxdeTroFragment;
    }

    @Override
    public void reloadSong() {
        if (SystemKtvConfig.getInstance().isLoggedIn() && PlayStatus.getCurrentMusic() != null) {
            if (isMvMode()) {
                if (!"MusicPlayerMvFragmentViewModel".equals(
                        AppConstants.AppConfig.lastError) || PlayerManager.isBoundTo(
                        "MusicPlayerMvFragmentViewModel")) {
                    ((IxdeTroFragment) playerFragment).reload();
                } else {
                    PlayerManager.setQuality(AppPreferences.getInstance().getMvQuality());
                }
                ((PlayerMusicFragmentBinding) binding).playerControlView.setSong(PlayStatus.getCurrentMusic());
            } else {
                // Keeps the audio player across the restart and records the new VIP state for
                // resumePlayback.
                skipAutoPlay = true;
                wasLoggedIn = VipChecker.getInstance().isVip();
                PlayStatus.playFrom(PlayStatus.getCurrentPosition());
            }
        }
    }

    @Override
    public String replaySong() {
        if (isMvMode()) {
            PlayerManager.replay();
        } else {
            PlayStatus.playFrom(0L);
        }
        return this.appContext.getString(R.string.text_replay);
    }

    /**
     * Shows the MV login tip only when show is true in MV mode; any other case hides it with empty
     * text.
     */
    public void updateAuditionTip(final boolean show) {
        showTip(show && isMvMode() ? 0 : 8,
                show && isMvMode() ? this.appContext.getString(
                        R.string.tips_audition_login_mv) : "");
    }

    /**
     * Only ACTION_DOWN is handled. While the control panel is showing, every key except BACK goes
     * to the panel through super.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        if (((PlayerMusicFragmentBinding) binding).playerControlView.isPanelShowing()
                && keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right act only when ClickGuard reports a repeat within 2000 ms and the
                // key is not auto-repeating, so holding the key down never skips. Otherwise a hint
                // toast is shown.
                if (ClickGuard.isRepeatedWithin(keyCode, 2000)
                        && event.getRepeatCount() == 0) {
                    // A queued auto-skip is cancelled so it cannot override the previous track
                    // just chosen.
                    dispose(pendingNextTask);
                    ((PlayerMusicFragmentBinding) binding).playerControlView.playPrevious();
                } else {
                    ToastUtil.show(R.string.tips_music_left_again);
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_UP:
                ((PlayerMusicFragmentBinding) binding).playerControlView.showPlaylistDialog();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // With the tip focused, Down closes the controls instead of toggling playback.
                if (((PlayerMusicFragmentBinding) binding).vipTipView.hasFocus()) {
                    hideControls();
                    return true;
                }
                if (isMvMode()) {
                    PlayerManager.togglePlay();
                } else {
                    PlayStatus.togglePlay();
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (ClickGuard.isRepeatedWithin(keyCode, 2000)
                        && event.getRepeatCount() == 0) {
                    ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
                } else {
                    ToastUtil.show(R.string.tips_music_right_again);
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Enter is always consumed. It keeps the controls only when the tip has focus and
                // the panel is showing.
                if (!((PlayerMusicFragmentBinding) binding).vipTipView.hasFocus()
                        || !((PlayerMusicFragmentBinding) binding).playerControlView.isPanelShowing()) {
                    hideControls();
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (((PlayerMusicFragmentBinding) binding).playerControlView.isPanelShowing()) {
                    ((PlayerMusicFragmentBinding) binding).playerControlView.hidePanel();
                    if (((PlayerMusicFragmentBinding) binding).vipTipView.getVisibility()
                            == View.VISIBLE) {
                        FocusUtils.requestFocus(((PlayerMusicFragmentBinding) binding).vipTipView);
                    }
                    return true;
                } else {
                    // stoppedByUser is reset on every back press and set again only when the MV
                    // player was playing.
                    stoppedByUser = false;
                    KGMusic currentMusic;
                    if (isMvMode()) {
                        // With MV as the preferred mode and no mvToSong, back leaves the scene.
                        // The audio is started if the MV was playing, so playback continues.
                        if (AppPreferences.getInstance().readInt(
                                "PREF_MUSIC_MODEL",
                                AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1
                                && !mvToSong) {
                            // This clears the paused-by-user mark that onPause set when the MV
                            // switch paused the audio.
                            if (PlayStatus.isPlaying()) {
                                PlayQueueManager.getInstance().setPausedByUser(false);
                            }
                            if (PlayerManager.isPlaying()) {
                                stoppedByUser = true;
                                PlayStatus.play();
                            }
                            return super.onKeyDown(keyCode, event);
                        }
                        currentMusic = PlayStatus.getCurrentMusic();
                        SongInfo auditionInfo = PlayStatus.getSongInfo();
                        // songs that cannot be played as audio: skip to the next one after leaving the MV
                        if (currentMusic == null || (0 != currentMusic.playableCode
                                && 3 != currentMusic.playableCode)) {
                            boolean canReplay =
                                    auditionInfo != null && auditionInfo.isTryListen();
                            if (!canReplay) {
                                // The skip is queued only when the song is not the last in the
                                // queue. Example: with a queue of 5, index 4 is last and the key
                                // goes to super; a queue of 1 always goes to super.
                                if (PlayStatus.getQueueSize() != 1
                                        && PlayStatus.getQueueSize()
                                        - 1 != PlayStatus.getCurrentIndex()) {
                                    skipAutoPlay =
                                            true;
                                    ToastUtil.show(R.string.toast_play_auto_next);
                                    dispose(pendingNextTask);
                                    final PlayerSceneFragment boss = this;
                                    pendingNextTask = io.reactivex.Observable.timer(3L,
                                                    TimeUnit.SECONDS)
                                            .subscribe(
                                                    num -> {
                                                        boss.onAutoNextTick(num);
                                                    });
                                    playWithMode(false, false, false);
                                    return true;
                                } else {
                                    return super.onKeyDown(keyCode, event);
                                }
                            }
                        }
                        // A VIP user leaving an MV on a trial song restarts the audio from the
                        // current position. skipAutoPlay keeps the audio player when the song is
                        // prepared again.
                        if (VipChecker.getInstance().isVip() && auditionInfo != null && auditionInfo.isTryListen()) {
                            skipAutoPlay =
                                    true;
                            PlayStatus.playFrom(PlayStatus.getCurrentPosition());
                        } else {
                            // playableCode 0 and 3 are the only codes treated as playable audio
                            // here and at 771.
                            if (currentMusic != null && (0 == currentMusic.playableCode
                                    || 3 == currentMusic.playableCode)) {
                                PlayStatus.play();
                                playWithMode(false, false, false);
                                return true;
                            }
                            if (PlayStatus.getQueueSize() == 1) {
                                return super.onKeyDown(keyCode, event);
                            }
                            skipAutoPlay = true;
                            ((PlayerMusicFragmentBinding) binding).playerControlView.playNext(true);
                        }
                        playWithMode(false, false, false);
                        return true;
                    }
                    // In audio mode with MV preferred, back opens the song's MV instead of
                    // leaving, provided mvId is non-empty and not "-1".
                    if (AppPreferences.getInstance().readInt(
                            "PREF_MUSIC_MODEL",
                            AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1
                            && !mvToSong) {
                        currentMusic = PlayStatus.getCurrentMusic();
                        if (currentMusic != null && !TextUtils.isEmpty(
                                currentMusic.mvId) && !"-1".equals(currentMusic.mvId)) {
                            playWithMode(true, true, false);
                            return true;
                        }
                    }
                    if (PlayStatus.isPlaying()) {
                        PlayQueueManager.getInstance().setPausedByUser(false);
                    }
                    return super.onKeyDown(keyCode, event);
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Position 0 toggles play, 1 switches to music, 2 switches to MV. Choosing the mode already
     * active only returns a message.
     */
    @Override
    public String getHintText(final int position) {
        if (binding != null) {
            if (position == 0) {
                return ((PlayerMusicFragmentBinding) binding).playerControlView.togglePlayPause();
            } else if (position == 1) {
                if (this.isMvMode()) {
                    return ((PlayerMusicFragmentBinding) binding).playerControlView.switchToMusic();
                } else {
                    return this.appContext.getString(R.string.text_be_play_music);
                }
            } else if (position == 2) {
                return this.isMvMode() ? this.appContext.getString(
                        R.string.text_be_play_mv)
                        : ((PlayerMusicFragmentBinding) binding).playerControlView.switchToMv();
            }
        }
        return this.appContext.getString(R.string.text_no_function);
    }

    @Override
    public String getItemText(final int position) {
        return binding != null ? ((PlayerMusicFragmentBinding) binding).playerControlView.getItemText(
                position) : "";
    }

    @Override
    public void applyDiploid() {
        TextValueModel speed = Options.SongOptions.getSpeed();
        // Example: value 3 and value1 2 give 1.5, so ticks come every 666 ms.
        speedRatio = 1.0D * speed.getIntValue() / speed.getIntValue1();
        if (binding != null) {
            ((PlayerMusicFragmentBinding) binding).playerControlView.setDiploidText(
                    speed.getText().replace(appContext.getString(
                            R.string.text_normal), ""));
            // When paused, the new ratio takes effect the next time onPlay starts the task.
            if (PlayStatus.isPlaying()) {
                startProgressTimer();
            }
        }
    }

    public void refreshSong() {
        // This runs from player callbacks, so any exception is only logged and never reaches the
        // caller.
        try {
            KGMusic song = PlayStatus.getCurrentMusic();
            if (binding == null || song == null) {
                return;
            }
            hideLoading();
            SystemKtvConfig.getInstance().checkLoginState(context);
            ((PlayerMusicFragmentBinding) binding).playerControlView.setSong(song);
            // skipAutoPlay is read once and then cleared at 903 in every case. A reload caused by
            // a quality change, login or mode switch therefore keeps the current player, and the
            // next song chooses again.
            if (!skipAutoPlay) {
                boolean showMv = AppPreferences.getInstance().readInt(
                        "PREF_MUSIC_MODEL",
                        AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1;
                boolean canPlayMv = showMv && !TextUtils.isEmpty(song.mvId)
                        && !"-1".equals(song.mvId);
                // A restored scene takes "isMvFragment" from its arguments, with the
                // PREF_MUSIC_MODEL preference as the default.
                if (savedArguments != null) {
                    showMv = savedArguments.getBoolean(
                            "isMvFragment",
                            AppPreferences.getInstance().readInt(
                                    "PREF_MUSIC_MODEL",
                                    AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1);
                    canPlayMv = showMv && !TextUtils.isEmpty(song.mvId)
                            && !"-1".equals(song.mvId);
                }
                playWithMode(showMv, canPlayMv, false);
            }
            skipAutoPlay = false;
            ((PlayerMusicFragmentBinding) binding).playerControlView.applyMediaType(isMvMode(), false);
            playerFragment.bindSong(song);
            // The audio player resumes here if preparing did not start playback; MV playback is
            // left to the MV player.
            if (!isMvMode() && !PlayStatus.isPlaying()) {
                resumePlayback(false);
            }
            if (clarityDialog != null) {
                clarityDialog.setSelection(Options.SongOptions.getQualitySelection(
                        VipChecker.getInstance().isVip() ? PlayStatus.getSupportQualities() : null));
            }
            refreshAuditionTip(true);
        } catch (Exception e1) {
            Logger.error(e1.toString());
        }
    }

    @Override
    public void playWithMode(final boolean showMv, final boolean forceMv,
            final boolean replayLastMv) {
        if (context == null || binding == null) {
            return;
        }
        boolean needReload;
        // the MV player is only used when both flags ask for it
        if (mvToSong && playerFragment == null && !replayLastMv || !forceMv || !showMv) {
            int style = Options.SongOptions.getPlayStyle().getIntValue();
            // Style 0 selects AudioPlayerFragment, 1 selects KtvPlayerFragment, and any other
            // value selects LyricPlayerFragment. An existing fragment of the matching type is
            // kept, so calling this again with the same style does not rebuild the player.
            needReload = !((style == 0 && playerFragment instanceof AudioPlayerFragment) || (
                    style == 1 && playerFragment instanceof KtvPlayerFragment) || (
                    style == 2 && playerFragment instanceof LyricPlayerFragment));
            if (needReload) {
                if (style == 0) {
                    playerFragment = AudioPlayerFragment.builder().build();
                } else if (style == 1) {
                    playerFragment = KtvPlayerFragment.builder().build();
                } else {
                    playerFragment = LyricPlayerFragment.builder().build();
                }
            }
            refreshAuditionTip(true);
        } else {
            // Switching to MV cancels the progress updates and any pending skip, and records
            // whether audio was playing so onLeaveScene can resume it.
            dispose(progressTask, pendingNextTask);
            wasPlaying = PlayStatus.isPlaying();
            // When stoppedByUser is set, the back key has just started the audio on purpose, so it
            // is not paused here.
            if (!stoppedByUser) {
                PlayStatus.pausePlayer();
            }
            KGMusic song = PlayStatus.getCurrentMusic();
            if (song != null) {
                // An MV player that is already attached switches to the new mvId in place and
                // leaves needReload false, so no fragment swap happens.
                if (isMvMode()) {
                    ((IxdeTroFragment) playerFragment).playMv(song.getMvId());
                    needReload = false;
                } else {
                    needReload = true;
                    playerFragment = IxdeTroFragment.builder().mvId(song.getMvId())
                            .build();
                }
            } else {
                // With no current song the existing playerFragment is attached again unchanged;
                // nothing new is built.
                needReload = true;
            }
        }
        // Everything below runs only when playerFragment changed. Dialogs are closed because their
        // option lists belong to the previous player type. The logo is hidden for the MV and lyric
        // players.
        if (needReload) {
            ((PlayerMusicFragmentBinding) binding).logoView.setVisibility(
                    isMvMode() || playerFragment instanceof LyricPlayerFragment ? View.INVISIBLE : View.VISIBLE);
            dismissDialogs(auditionDialog, qualityDialog,
                    clarityDialog);
            ((PlayerMusicFragmentBinding) binding).playerControlView.applyMediaType(forceMv, replayLastMv);
            FragmentTransaction fragmentTransaction = getChildFragmentManager()
                    .beginTransaction();
            fragmentTransaction.replace(R.id.rlRoot, playerFragment);
            fragmentTransaction.commitAllowingStateLoss();
            // A freshly attached KTV player does not know the panel state, so it is synced to the
            // control view.
            if (playerFragment instanceof KtvPlayerFragment && binding != null) {
                setPanelVisible(((PlayerMusicFragmentBinding) binding).playerControlView.isPanelShowing());
            }
        }
    }

    /**
     * Picking the song that is already current toggles playback instead of restarting it. Nothing
     * happens without a player.
     */
    public void playSongAt(final String songId, final int position) {
        if (playerFragment != null) {
            if (isMvMode()) {
                KGMusic song = PlayStatus.getCurrentMusic();
                boolean switchingMv = song != null && song.songId.equals(
                        songId);
                if (switchingMv) {
                    PlayerManager.togglePlay();
                    return;
                }
            } else {
                boolean switchingSong = PlayStatus.isCurrentSong(
                        songId);
                if (switchingSong) {
                    PlayStatus.togglePlay();
                    return;
                }
            }
            PlayStatus.playAt(position);
        }
    }

    @Override
    public String openPlaylist() {
        if (binding != null) {
            ((PlayerMusicFragmentBinding) binding).playerControlView.showPlaylistDialog();
        }
        return appContext.getString(R.string.tips_open_playlist);
    }

    public void openVelreRix() {
        if (SystemKtvConfig.getInstance().isLoggedIn()) {
            int showFlag;
            // A null or non-numeric theme value falls back to 0.
            try {
                showFlag = Integer.parseInt(
                        AppThemeConfig.getInstance()
                                .getBorderWidthZero());
            } catch (NullPointerException | NumberFormatException e1) {
                e1.printStackTrace();
                showFlag = 0;
            }
            Analytics.getInstance().openPage(context, "page:appVip", showFlag, false);
            EventTracker.getInstance().showVipEntry(800);
        } else {
            showLoginPrompt(appContext.getString(R.string.title_login_kg));
        }
    }

    /**
     * Does nothing in audio mode.
     */
    public void stopMvPlayback() {
        if (isMvMode()) {
            ((IxdeTroFragment) playerFragment).stop();
        }
    }
}
