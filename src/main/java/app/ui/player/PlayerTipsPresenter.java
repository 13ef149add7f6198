/*
 * Shows a tips screen before a player page, with button labels and a title chosen by jumpPage and
 * an 18-second countdown. onViewReady fills the labels, then starts a one-second interval whose
 * ticks become the remaining seconds and update the tip text on the main thread. The player opens
 * through openPlayer when the count reaches 0 while this tips view is the current fragment's view,
 * or early from onKeyDown. openPlayer disposes the countdown and passes every launch value to
 * Analytics.openPage. onDestroy also disposes the countdown.
 */
package app.ui.player;

import android.content.Context;
import android.view.KeyEvent;

import com.zaltatro.ultimatetv.entity.Song;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import qs.base.BasePresenter;
import qs.binding.PlayerTipsBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import qs.scheduler.SchedulerProvider;

public class PlayerTipsPresenter extends BasePresenter<PlayerTipsBinding> {

    private String pageTitle;
    private Disposable countdownDisposable;
    private final String jumpPage;
    private final String resType;
    private final String playerOrResId;
    private final String freeToken;
    private final int playPosition;
    private final ArrayList<String> playIdList;
    private final ArrayList<Song> playSongList;
    private final int current;

    public PlayerTipsPresenter(Context context, PlayerTipsBinding viewDataBinding, String jumpPage, String resType, String playerOrResId, String freeToken,
                               int playPosition, ArrayList<String> playIdList, ArrayList<Song> playSongList, int current) {
        super(context, viewDataBinding);
        this.jumpPage = jumpPage;
        this.resType = resType;
        this.playerOrResId = playerOrResId;
        this.freeToken = freeToken;
        this.playPosition = playPosition;
        this.playIdList = playIdList;
        this.playSongList = playSongList;
        this.current = current;
    }

    // the countdown runs from 18 seconds down to 0
    private static Integer countdownValue(Long it) throws Exception {
        // interval emits 0 after the first second, giving 17, and its eighteenth tick gives 0.
        // With the initial 18 from showTipsForPage, the screen shows 18, 17, …, 1 before the
        // player opens.
        return 17 - it.intValue();
    }

    private void onCountdownTick(Integer value) throws Exception {
        // A value of 0 arrives about 18 seconds after init. From there, openPlayer disposes the
        // countdown, so no negative value is shown. The player replaces the current page, so tips
        // that another page covers (a later cast's) wait until they are the current page again.
        if (value <= 0) {
            // This compares views by identity: the tips root matches only when this page is the
            // one ActivityStack reports as current. Each later tick gives a value below 0 and
            // repeats this check.
            if (ActivityStack.getCurrentFragment() != null && ActivityStack.getCurrentFragment().getView() == binding.getRoot()) {
                openPlayer();
            }
        } else {
            // The format receives the page title first, then the seconds left.
            binding.setTipText(String.format(context.getString(R.string.tips_tip_start), pageTitle, value));
        }
    }

    private void showTipsForPage() {
        // jumpPage must not be null, since a switch on a null String throws NullPointerException.
        // A value matching no case leaves the buttons as laid out and pageTitle null.
        switch (jumpPage) {
            case "page:kPlayerAcc":
                binding.btnOpenList.setText(context.getString(R.string.tips_open_clicked_list));
                binding.btnPrevious.setText(context.getString(R.string.tip_re_sing));
                binding.btnNext.setText(context.getString(R.string.tip_next_song));
                pageTitle = context.getString(R.string.button_sing);
                break;
            case "page:kPlayerOpus":
                binding.btnOpenList.setText(context.getString(R.string.tips_open_play_list));
                // DeviceUtils.isLandscape chooses between landscape and portrait label strings.
                binding.btnPrevious.setText(DeviceUtils.isLandscape ? context.getString(R.string.tips_previous_song) : context.getString(R.string.tips_previous_song_port));
                binding.btnNext.setText(DeviceUtils.isLandscape ? context.getString(R.string.tips_next_song) : context.getString(R.string.tips_next_song_port));
                pageTitle = context.getString(R.string.tips_reply_work);
                break;
            case "page:kPlayerMv":
                pageTitle = context.getString(R.string.tips_play_mv);
                binding.btnOpenList.setText(context.getString(R.string.tips_open_play_list));
                binding.btnPrevious.setText(DeviceUtils.isLandscape ? context.getString(R.string.tips_previous_song) : context.getString(R.string.tips_previous_song_port));
                binding.btnNext.setText(DeviceUtils.isLandscape ? context.getString(R.string.tips_next_song) : context.getString(R.string.tips_next_song_port));
                break;
            case "page:kPlayerMusic":
                pageTitle = context.getString(R.string.tips_play_music);
                binding.btnOpenList.setText(context.getString(R.string.tips_open_play_list));
                binding.btnPrevious.setText(DeviceUtils.isLandscape ? context.getString(R.string.tips_previous_song) : context.getString(R.string.tips_previous_song_port));
                binding.btnNext.setText(DeviceUtils.isLandscape ? context.getString(R.string.tips_next_song) : context.getString(R.string.tips_next_song_port));
                break;
        }
        // The initial 18 shows at once, a second before the first tick arrives.
        binding.setTipText(String.format(context.getString(R.string.tips_tip_start), pageTitle, 18));
    }

    @Override
    protected void onViewReady() {
        showTipsForPage();
        // interval runs on RxJava's computation scheduler by default; observeOn moves tick
        // handling to the main thread because it touches the binding.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .map(PlayerTipsPresenter::countdownValue)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onCountdownTick);
        FocusUtils.requestFocus(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        // Disposing stops ticks that would otherwise update the binding or open the player after
        // destroy.
        dispose(countdownDisposable);
        super.onDestroy();
    }

    // any key but power skips the countdown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so it goes no further.
        if (keyCode != KeyEvent.KEYCODE_POWER) {
            openPlayer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openPlayer() {
        // Disposing first stops later ticks from calling openPlayer again once it has run from a
        // key press or the countdown.
        dispose(countdownDisposable);
        Analytics.getInstance().openPage(context, jumpPage, resType, null, playerOrResId, freeToken, playPosition, current, playIdList, playSongList, true, true);
    }
}
