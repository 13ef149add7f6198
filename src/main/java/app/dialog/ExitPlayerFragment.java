/*
 * Full-screen dialog asking the user to confirm leaving a player, with exitPage choosing between
 * TYPE_K, TYPE_MV and TYPE_OTHER. Building the view sets the message and starts a five-second
 * countdown; when isInit is set, it also stops the matching player at once. Confirm dismisses with
 * exitConfirmed set, while cancel or the countdown reaching zero dismisses without it. onDestroy
 * stops the countdown. On confirm it then repeats the stop and finishes the top ActivityStack
 * entry; otherwise, if isOldPlayerState is set, it restores playback.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.miudrive.kugou.R;

import java.util.concurrent.TimeUnit;

import app.ktv.facade.KtvPlayerFacade;
import app.ktv.facade.PlaybackController;
import app.ktv.facade.PlayerManager;
import app.prefs.ActivityStack;
import app.prefs.FocusUtils;
import qs.base.BaseFragment;
import qs.binding.ExitPlayerBinding;
import io.reactivex.disposables.Disposable;
import qs.scheduler.SchedulerProvider;
import qs.exo.ExoPlayerScene;
import qs.exo.PlayStateScene;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.log.Logger;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.player.PlayerViewModel;
import qs.route.SingerPhotoRoute;
import io.reactivex.Observable;

@FragmentArgs
public class ExitPlayerFragment extends DialogFragment {

    public final static String TAG = "ExitPlayerFragment";
    public final static int TYPE_K = 0;
    public final static int TYPE_MV = 1;
    public final static int TYPE_OTHER = 2;

    @Arg
    int exitPage;
    @Arg
    boolean isInit;
    @Arg
    boolean isOldPlayerState;

    /**
     * Created in onCreateView and released in onDestroy rather than onDestroyView.
     */
    private ExitPlayerBinding binding;
    /**
     * Only onConfirmClick sets this to true; onDestroy reads it to choose between exit and cancel
     * handling.
     */
    private boolean exitConfirmed;
    private Disposable countdownDisposable;

    private void updateTexts() {
        // Starts from the MV text, so an exitPage outside the three types still shows a message.
        String message = getString(R.string.tips_exit_mv_player);
        switch (exitPage) {
            case TYPE_K:
                message = requireContext().getString(R.string.tips_exit_k_player);
                break;
            case TYPE_MV:
            case TYPE_OTHER:
                message = requireContext().getString(R.string.tips_exit_mv_player);
                break;
        }
        binding.messageText.setText(message);
        // The initial 5 matches the first tick: interval first emits 0 after one second, which
        // gives 5 - 0 = 5.
        binding.countdownText.setText(String.format(requireContext().getString(R.string.tips_press_ok_exit), 5));
        startCountdown();
        FocusUtils.requestFocus(binding.confirmButton);
    }

    private void onCountdownTick(Long seconds) throws Exception {
        // Ticks 0, 1, 2, ... arrive one second apart, so remaining reads 5, 4, 3, 2, 1 and reaches
        // 0 on the sixth tick, about six seconds after opening, which cancels the dialog.
        int remaining = (5 - seconds.intValue()) - 0;
        if (remaining == 0) {
            onCancelClick();
        }
        if (binding != null) {
            // Checked because onDestroy nulls binding.
            binding.countdownText.setText(String.format(requireContext().getString(R.string.tips_press_ok_exit),
                    (5 - seconds.intValue()) - 0
            ));
        }
    }

    private void resumePlayer() {
        // togglePlay flips the KTV player's state, so callers guard it with isPlaying2 to get the
        // direction they need: stop in handleExit, resume in handleCancel.
        BaseFragment singerRoute = ActivityStack.find(SingerPhotoRoute.class);
        if (singerRoute != null) {
            ((PlayerViewModel) singerRoute.getPresenter()).togglePlay();
        }
    }


    private void handleExit() {
        // Without isInit, neither this method nor handleCancel touches any player.
        if (!isInit) {
            return;
        }
        switch (exitPage) {
            case TYPE_K:
                if (KtvPlayerFacade.isPlaying2()) {
                    resumePlayer();
                }
                break;
            case TYPE_MV:
                PlayerManager.pause();
                break;
            case TYPE_OTHER:
                setPlayerState(false);
                PlaybackController.getInstance().pause();
                break;
            default:
                break;
        }
    }

    private void handleCancel() {
        if (!isInit) {
            return;
        }
        // Playback is restored only when isOldPlayerState says the player was running before the
        // dialog.
        if (isOldPlayerState) {
            switch (exitPage) {
                case TYPE_K:
                    if (!KtvPlayerFacade.isPlaying2()) {
                        resumePlayer();
                    }
                    break;
                case TYPE_MV:
                    PlayerManager.resume();
                    break;
                case TYPE_OTHER:
                    setPlayerState(true);
                    PlaybackController.getInstance().resume();
                    break;
                default:
                    Logger.error("此退出窗口暂未定义");
                    break;
            }
        }
    }

    private void setPlayerState(boolean isPlaying) {
        // Does nothing when no ExoPlayerScene is on the stack.
        PlayStateScene exoScene = ActivityStack.find(ExoPlayerScene.class);
        if (exoScene != null) {
            exoScene.setPlaying(isPlaying);
        }
    }

    private void startCountdown() {
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::onCountdownTick);
        // Stops playback as soon as the countdown starts; onDestroy calls handleExit again on
        // confirm, so it runs twice on a confirmed exit.
        handleExit();
    }

    public void onConfirmClick() {
        exitConfirmed = true;
        // Uses dismiss, which throws if the host state is already saved. Cancel uses
        // dismissAllowingStateLoss because the countdown can trigger it at any time.
        dismiss();
    }

    public void onCancelClick() {
        exitConfirmed = false;
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ExitPlayerBinding.inflate(inflater);
        binding.setFragment(this);
        // Called after binding exists, since updateTexts writes into it and starts the countdown.
        updateTexts();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 安全释放倒计时任务
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        // 删除binding引用，避免泄漏
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        // 处理退出逻辑
        try {
            // Exceptions from the player calls or finishTop are swallowed, so teardown completes
            // either way.
            if (exitConfirmed) {
                handleExit();
                ActivityStack.getInstance().finishTop();
            } else {
                handleCancel();
            }
        } catch (Exception ignored) {
        }
    }

}
