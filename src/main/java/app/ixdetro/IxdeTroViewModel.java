/*
 * Drives MV playback: it turns the id list into Mv objects through MvLoader, hands them with a
 * start index to PlaylistManager, and reacts to player callbacks by toggling loading, progress and
 * control state. mvPosition and mvCurrent hold the index and millisecond offset to resume at. They
 * are refreshed from PlayerManager on resume and before the song or accompaniment page opens,
 * which releases the player. onViewReady starts with initAndLoad(true), and onPaused schedules
 * initAndLoad(false) a second later unless lastError matches TAG and the player is still held.
 * release tears down listeners, display, timer and loader.
 */
package app.ixdetro;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.player.widget.NewIxdeTroControlView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import qs.base.BaseFragment;
import qs.config.AppConstants;
import qs.config.FeatureFlagsHolder;
import qs.binding.IxdeTroBinding;
import app.dialog.ExitPageFragment;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import app.ktv.facade.PlayStatus;
import app.ktv.facade.PlayerManager;
import app.ktv.facade.VipChecker;
import qs.playback.MvLoader;
import qs.playback.PlayerEventHub;
import qs.playback.PlayerListener;
import qs.playback.PlaylistManager;
import qs.quality.QualityDialog;
import qs.toast.ToastUtil;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.ButtonBackgroundRes;
import app.prefs.ClickGuard;
import app.prefs.FocusUtils;
import app.prefs.JsonUtils;
import qs.utils.ListUtils;
import qs.util.TimeUtils;
import qs.viewmodel.BaseViewModel;
import io.reactivex.Observable;

/**
 * MV播放
 */
public class IxdeTroViewModel extends BaseViewModel<IxdeTroBinding> implements NewIxdeTroControlView.ControlCallBack, PlayerEventHub.EventListener {

    /**
     * Also the owner key for PlayerManager init, release and isReleased, and the value compared
     * with AppConstants.AppConfig.lastError in onPaused.
     */
    public static final String TAG = "NewIxdeTroActViewModel";
    /**
     * Pages from MvLoader are appended here and the list is not cleared in this class, so a reload
     * after saveProgress reuses the loaded entries without fetching again.
     */
    private final ArrayList<Mv> mvList = new ArrayList<>();
    private final ArrayList<String> mvIdList;
    private final PlayerListener playerListener;
    /**
     * 初始歌曲播放位置
     */
    private int mvPosition;
    /**
     * 初始歌曲播放进度
     */
    private int mvCurrent;
    /**
     * 是否正在播放
     */
    private boolean isPlaying;
    private final Context appContext;
    private QualityDialog qualityDialog;
    //进度刷新定时器
    private io.reactivex.disposables.Disposable progressTimer;
    //加载Loading动画
    private AnimationDrawable loadingAnimation;
    public boolean playTaskId;
    /**
     * Set when playback must jump to mvCurrent; the next onProgress callback performs the seek and
     * clears it, so it happens once.
     */
    private boolean seekPending;
    /**
     * Becomes true at the end of the first onPaused; updateControls restarts MV playback only when
     * it is set.
     */
    private boolean isResumed = false;


    public IxdeTroViewModel(BaseFragment<?, ?> baseFragment, IxdeTroBinding viewDataBinding, ArrayList<String> mvIdList, int position, int current, boolean isMvPlay) {
        super(baseFragment, viewDataBinding, "MvSceneJson.json", 2);
        // Falls back to the application instance so string lookups in callbacks still work when
        // the base context is null.
        appContext = context != null ? context : MyApplication_.getInstance();
        this.playerListener = new PlayerListener() {
            @Override
            public void onPrepared() {
                hideLoading();
            }

            @Override
            public void onBuffering() {
                showLoading();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
            }

            @Override
            public void onPlayError(int code, String msg) {
                hideLoading();
            }

            @Override
            public void onPause() {
                dispose(progressTimer);
                if(binding != null){
                    binding.playerControl.setPlayState(false);
                    if(loadingAnimation!=null){
                        loadingAnimation.stop();
                    }
                }
            }

            @Override
            public void onStart() {
                if(binding != null){
                    hideLoading();
                    // The restored playing flag is honoured only on the first start. If the screen
                    // was saved while paused, the player is paused at once and only the time is
                    // shown. isPlaying is then set true, so later starts run the timer. Example:
                    // restored with isMvPlaying false, the first onStart pauses and the next one
                    // starts the timer.
                    if(!isPlaying){
                        PlayerManager.pause();
                        // Milliseconds to whole seconds; 75400 ms shows as second 75.
                        int currentSecond = PlayerManager.getCurrentPosition()/1000;
                        binding.playerControl.setCurrentTime(TimeUtils.formatSeconds(currentSecond));
                    }else{
                        startProgressTimer();
                        binding.playerControl.setPlayState(true);
                        if(loadingAnimation!=null){
                            loadingAnimation.start();
                        }
                    }
                    updateControls(false);
                    PlayerManager.refreshState();
                    isPlaying = true;
                }
            }

            @Override
            public void onProgress() {
                if(binding != null){
                    // The seek waits until the player reports progress; end time and MV info are
                    // refreshed on every progress callback.
                    if(seekPending){
                        PlayerManager.seekTo(mvCurrent);
                        seekPending = false;
                    }
                    binding.playerControl.setEndTime(PlayerManager.getDuration()/1000);
                    showMvInfo(PlayerManager.getCurrentMv());
                    binding.playerControl.setMv(PlayerManager.getCurrentMv());
                }
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                // Resizes the surface to the reported video size. If a quality dialog exists, its
                // options are refreshed: VIP users get the player's supported qualities, others
                // the fixed list 1 to 4, each filtered through the feature flags.
                if(context !=null && binding != null){
                    ViewGroup.LayoutParams lp = binding.mvGLSurfaceView.getLayoutParams();
                    lp.width = width;
                    lp.height = height;
                    binding.mvGLSurfaceView.setLayoutParams(lp);
                    binding.mvGLSurfaceView.getHolder().setFixedSize(lp.width, lp.height);
                    binding.mvGLSurfaceView.setVisibility(View.VISIBLE);
                    binding.mvGLSurfaceView.invalidate();
                    if(qualityDialog!=null){
                        List<Integer> sopportQualitylist = VipChecker.getInstance().isVip()?PlayerManager.getSupportQualities():
                                Arrays.asList(1, 2, 3, 4);
                        qualityDialog.setQualityOptions(FeatureFlagsHolder.flags.getQualityOptions(sopportQualitylist));
                    }
                }
            }

            @Override
            public void onTrialEnd() {
                showPlayerResult(false,appContext.getString(R.string.toast_try_end_exit_play));
            }
        };
        this.mvIdList = mvIdList;
        this.mvPosition = position;
        this.mvCurrent = current;
        this.isPlaying = isMvPlay;
    }

    private void startProgressTimer() {
        // Any running timer is disposed first so repeated onStart calls do not stack
        // subscriptions; ticks begin 100 ms after subscribing and repeat every second, delivered
        // on the main thread.
        dispose(progressTimer);
        progressTimer = Observable.interval(100, 1000, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    updateProgress(time);
                });
    }

    private void loadMvList() {
        // Pages are appended as they arrive. Playback starts only on the result with isAll true,
        // and an empty final list goes to onError, which hides loading, shows a toast and closes
        // the top activity. Results that arrive after binding is gone are dropped.
        MvLoader.getInstance().load(1, mvIdList, new MvLoader.Callback() {
            @Override
            public void onSuccess(int pageNo, boolean isAll, List<Mv> loadedList) {
                if(binding != null){
                    mvList.addAll(loadedList);
                    if(isAll){
                        if(mvList.size()>0){
                            startPlayback();
                        }else{
                            onError(-1,"");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                hideLoading();
                ToastUtil.show(R.string.tips_get_mv_error);
                ActivityStack.getInstance().finishTop();
            }
        });
    }

    /**
     * 检查列表
     */
    private void checkPlaylist() {
        // Preference order: MVs already loaded, then loading from ids. A null or empty id list
        // closes the screen with a parameter error.
        if (mvList.size() > 0) {
            startPlayback();
        } else {
            if (mvIdList != null && mvIdList.size() > 0) {
                showLoading();
                loadMvList();
            }else{
                ToastUtil.show(R.string.tips_param_error);
                ActivityStack.getInstance().finishTop();
            }
        }
    }

    private void initPlayer(boolean isFirst) {
        // 设置mv播放器解码方式
        UltimateTv.getInstance().getConfig().forceIxdeTroDecodeMode(FeatureFlagsHolder.flags.getDecodeMode().getIntValue());
        PlayerManager.init(context, TAG);
        PlayerManager.setQuality(AppPreferences.getInstance().getMvQuality());
        PlayerManager.setLooping(false);
        PlayerManager.setAutoPlay(true);
        // The first init attaches the surface; later inits resume display on the same surface and
        // request a seek back to the saved offset.
        if(isFirst){
            PlayerManager.setDisplay(binding.mvGLSurfaceView);
        }else{
            seekPending = true;
            PlayerManager.resumeDisplay(binding.mvGLSurfaceView);
        }
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        //绑定手势
        binding.playerGestureView.setOnGestureListener(binding.playerControl);
        binding.tvBack.setOnClickListener(IxdeTroViewModel::showExitDialog);
    }

    /**
     * 开始播放列表里指定位置歌曲
     */
    private void startPlayback() {
        // Clamps the start index into the loaded list: with 3 MVs a saved position of 5 becomes 2
        // and -1 becomes 0. Both callers check that the list is not empty first.
        mvPosition = Math.min(mvList.size() - 1, Math.max(0, mvPosition));
        PlaylistManager.setPlaylist(mvList, mvPosition);
        // Keyed by class name, the same key release uses to remove it.
        PlaylistManager.addListener(getClass().getName(), playerListener);
        // This replaces the flag set by initPlayer, so a seek happens only when the saved offset
        // is above zero.
        seekPending = mvCurrent > 0;
    }

    private static void showExitDialog(View view) {
        // The exit dialog receives whether the player was playing at the moment it opened.
        ExitPageFragment.newBuilder().withExitPage(1).withInit(true).withOldPlayerState(PlayerManager.isPlaying()).build()
                .show(ActivityStack.getInstance().getTopFragmentManager(), "ExitPlayerFragment");
    }

    private static void setQuality(int quality) {
        // Applies the feature-flag default quality for the user's list: supported qualities for
        // VIP, otherwise 1 to 4.
        PlayerManager.setQuality(FeatureFlagsHolder.flags.getDefaultQuality(VipChecker.getInstance().isVip()?PlayerManager.getSupportQualities():
                Arrays.asList(1, 2, 3, 4)).getIntValue());
    }

    private void showVelreRix() {
        // Passed to QualityDialog as its second callback; qualityDialog is set by
        // showQualityDialog before the dialog shows.
        qualityDialog.dismiss();
        EventTracker.getInstance().showVipEntry(200);
        Analytics.getInstance().openPage(context, "page:appVip", 0, false);
        ToastUtil.show(appContext.getString(R.string.toast_need_vip_tip));
    }

    private void reloadPlayer() {
        if(binding != null){
            // Runs from a delayed post, so binding is checked in case the view was released
            // meanwhile.
            initAndLoad(false);
        }
    }

    private void updateProgress(Long time) throws Exception {
        if(binding != null){
            int currentSecond = PlayerManager.getCurrentPosition()/1000;
            binding.playerControl.setProgressCurrent(currentSecond);
            binding.playerControl.setCurrentTime(TimeUtils.formatSeconds(currentSecond));
        }else{
            // With no binding left, the timer cancels itself instead of touching views.
            dispose(progressTimer);
        }
    }

    private void showPlayerResult(boolean isLoad,String loadMsg) {
        if (binding != null) {
            binding.playerControl.showPlayerResult(isLoad,loadMsg);
        }
    }

    private void initAndLoad(boolean isFirst) {
        initPlayer(isFirst);
        checkPlaylist();
    }

    private void showMvInfo(Mv mv) {
        if(mv != null){
            // The singer name is preferred and authorName is used when it is empty. The caller
            // checks binding, because this method does not.
            String singer = TextUtils.isEmpty(mv.singerName)?mv.authorName:mv.singerName;
            String mvInfo = String.format(appContext.getString(R.string.tips_be_play),mv.mvName,singer);
            binding.tvSongName.setText(mvInfo);
            binding.tvSongName.setFocusState(true);
        }
        binding.llMvInfo.setVisibility(mv==null?View.GONE:View.VISIBLE);
    }

    private void updateControls(boolean isBack) {
        if (binding != null) {
            // The login button is hidden when the MV lasts 61000 ms (61 s) or less, or in system
            // mode. Otherwise it is shown, and it takes focus only while the control bar is
            // hidden.
            if (PlayerManager.getDuration() <= 61000 || SystemKtvConfig.getInstance().isSystemMode()) {
                binding.tvLogin.clearFocus();
                binding.tvLogin.setVisibility(View.GONE);
            } else {
                binding.tvLogin.setVisibility(View.VISIBLE);
                if(!binding.playerControl.isControlShowing()){
                    FocusUtils.requestFocus(binding.tvLogin);
                }
            }
            // The back path after a previous pause stops music playback and restarts the MV.
            if (isBack && isResumed) {
                PlayerManager.pauseMusic();// 暂停音乐播放
                PlayerManager.play();// 播放Mv
            }
        }
    }

    @Override
    public String onQualityClick(int type) {
        return showQualityDialog();
    }

    @Override
    public String onConsoleToggle(boolean showBottom) {
        if (binding != null) {
            if (showBottom) {
                binding.playerControl.showControl(false);
                return this.appContext.getString(R.string.tips_control_opened);
            } else {
                binding.playerControl.hideControl();
                return appContext.getString(R.string.tips_control_closed);
            }
        }
        return super.onConsoleToggle(showBottom);
    }

    @Override
    protected void onViewReady() {
        // The loading background is cast to AnimationDrawable so the listener can start and stop
        // it.
        binding.imgPlaying.setBackgroundResource(ButtonBackgroundRes.getLoadingRes());
        loadingAnimation = (AnimationDrawable) binding.imgPlaying.getBackground();
        binding.playerControl.setControlCallBack(this);
        //初始化播放器
        initAndLoad(true);
        //绑定事件监听
        bindListeners();
        PlayerEventHub.getInstance().register(this);
        dismissDialogFragment("ExitAppFragment");
    }

    @Override
    public String onSongClick() {
        // Song ids that are empty, "0" or "-1" count as no song. Valid ids are collected without
        // duplicates in list order, and the start index is the current MV's id. Example: ids [a,
        // 0, b, a] give [a, b], and a current songId of b starts at index 1. saveProgress releases
        // the player before the page opens. A click rejected by the guard returns an empty string.
        if (ClickGuard.isClickAllowed()) {
            Mv mv = PlayerManager.getCurrentMv();
            if(mv!=null && !TextUtils.isEmpty(mv.songId) && !mv.songId.equals("0") && !mv.songId.equals("-1")){
                ArrayList<String> playList = new ArrayList<>();
                List<Mv> mvList = PlayerManager.getMvList();
                for (Mv item : mvList) {
                    if(!TextUtils.isEmpty(item.songId) && !item.songId.equals("0") && !item.songId.equals("-1")){
                        if(!playList.contains(item.songId)){
                            playList.add(item.songId);
                        }
                    }
                }
                saveProgress();
                playTaskId = Analytics.getInstance().openPage(context, "page:kPlayerMusic", "20",
                        appContext.getString(R.string.title_mv_to_song), ListUtils.toListId(JsonUtils.toJson(playList)),
                        null, playList.indexOf(mv.songId),
                        0, playList, null, false, false);
                return appContext.getString(R.string.text_be_song);
            }else{
                String error = appContext.getString(R.string.toast_not_supported);
                ToastUtil.show(R.string.toast_not_supported);
                return error;
            }
        }
        return "";
    }

    @Override
    public String showQualityDialog() {
        // Each call builds a new dialog and replaces the stored reference that resume restores and
        // size changes update.
        qualityDialog = new QualityDialog(context, 202, IxdeTroViewModel::setQuality, this::showVelreRix);
        qualityDialog.show();
        return appContext.getString(R.string.tips_open_quality_win);
    }

    @Override
    public void release() {
        hideLoading();
        dismissDialogFragment("NewMvPlayListDialogFragment");
        //移除监听
        PlaylistManager.removeListener(getClass().getName());
        EventTracker.getInstance().clear();
        //移除mv画面
        PlayerManager.removeDisplay(binding.mvGLSurfaceView);
        //关闭播放器
        PlayerManager.release(TAG);
        if(loadingAnimation!=null){
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        // 取消播放进度回调
        dispose(progressTimer);
        //移除mv加载回调
        MvLoader.getInstance().cancel();
        PlayerEventHub.getInstance().unregister(this);
        super.release();
    }

    @Override
    protected void onResumed() {
        // The offset is read from the player only while it is still held under TAG; otherwise the
        // values stored by saveProgress are kept.
        if (!PlayerManager.isReleased(TAG)) {
            mvPosition = PlayerManager.getCurrentIndex();
            mvCurrent = PlayerManager.getCurrentPosition();
        }
        PlayerManager.refreshState();
        restoreDialog(qualityDialog);
        super.onResumed();
    }

    @Override
    public String onCollectClick(boolean isCollect) {
        if (binding != null) {
            binding.playerControl.setCollected(isCollect);
        }
        return isCollect?appContext.getString(R.string.tips_collecting):appContext.getString(R.string.tips_cancel_collect);
    }

    @Override
    protected void onPaused() {
        super.onPaused();
        PlayStatus.pausePlayer();
        // If the last error belongs to this screen and the player is still held, only the controls
        // are refreshed. Otherwise the player is rebuilt one second later through reloadPlayer.
        if (TextUtils.equals(TAG, AppConstants.AppConfig.lastError) && !PlayerManager.isReleased(TAG)) {
            updateControls(true);
        } else if(binding != null){
            binding.getRoot().postDelayed(this::reloadPlayer, 1000L);
        }
        // Set after the updateControls call, so the first pass never restarts the MV.
        isResumed = true;
    }

    @Override
    public String onAccompanimentClick() {
        if (ClickGuard.isClickAllowed()) {
            if (binding != null) {
                // accompanyId comes from the control view; an empty id shows a toast and opens
                // nothing.
                if (!TextUtils.isEmpty(binding.playerControl.accompanyId)) {
                    saveProgress();
                    playTaskId = Analytics.getInstance().openPage(context, "page:kPlayerAcc",
                            null, null, binding.playerControl.accompanyId,
                            null, 0,
                            0, null, null, false,
                            false);
                    return appContext.getString(R.string.text_be_k_song);
                } else {
                    ToastUtil.show(R.string.tips_has_no_acc);
                    return appContext.getString(R.string.tips_has_no_acc);
                }
            }
        }
        return "";
    }

    @Override
    public void onPlayerStateChanged() {
        // In system mode the stored MV quality is reapplied whenever the player state changes.
        if (SystemKtvConfig.getInstance().isSystemMode()) {
            PlayerManager.setQuality(AppPreferences.getInstance().getMvQuality());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down actions are handled. While the control bar is shown, every key except back
        // goes to the superclass.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        if(binding.playerControl.isControlShowing() && keyCode != KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                binding.playerControl.showPlaylist();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (binding.tvLogin.hasFocus()) {
                    binding.playerControl.showControl(false);
                    return true;
                }
                // Down is consumed only when the login button has focus; otherwise the player
                // handles it and the event still reaches the superclass.
                PlayerManager.handleDownKey();
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (!binding.tvLogin.hasFocus()) {
                    binding.playerControl.showControl(false);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (binding.playerControl.isControlShowing()) {
                    binding.playerControl.hideControl();
                    return true;
                }
                ExitPageFragment.newBuilder().withExitPage(1).withInit(true).withOldPlayerState(PlayerManager.isPlaying()).build().show(ActivityStack.getActivity(this.context).getSupportFragmentManager(), "ExitPlayerFragment");
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right act only when the same key is pressed again within 2000 ms; a
                // first press only shows a toast telling the user to press again.
                if (ClickGuard.isRepeatedWithin(keyCode,2000)) {
                    binding.playerControl.replay();
                } else {
                    ToastUtil.show(R.string.tips_music_left_again);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if(ClickGuard.isRepeatedWithin(keyCode,2000)){
                    showPlayerResult(true,MyApplication_.getInstance().getString(R.string.text_no_more_lists));
                }else{
                    ToastUtil.show(R.string.tips_music_right_again);
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String onControlAction(int action) {
        if(binding != null){
            // Action 0 starts karaoke and 1 switches mode. Other values, or a missing binding,
            // return the no-function text.
            if(action == 0){
                binding.playerControl.startKSong();
                return appContext.getString(R.string.tips_k_song);
            }else if(action == 1){
                return binding.playerControl.switchMode();
            }
        }
        return appContext.getString(R.string.text_no_function);
    }

    /**
     * 打开音乐播放器
     */
    public void openMusicPlayer() {
        SystemKtvConfig.getInstance().open(context, null, null, null);
    }

    /**
     * 保存当前播放状态
     */
    public void saveProgress() {
        // Captures index and offset, then releases the player. A later initAndLoad(false) rebuilds
        // it and seeks back, and the fragment's refreshPlayer calls this too.
        mvPosition = PlayerManager.getCurrentIndex();
        mvCurrent = PlayerManager.getCurrentPosition();
        PlayerManager.removeDisplay(binding.mvGLSurfaceView);
        PlayerManager.release(TAG);
    }

    @Override
    public String onPlaylistClick() {
        if (binding != null) {
            binding.playerControl.showPlaylist();
            return appContext.getString(R.string.tips_open_playlist);
        }else{
            return super.onPlaylistClick();
        }
    }
}
