package qs.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;
import java.util.Locale;

import app.dialog.ExitPageFragment;
import app.dialog.KSongPickDialog;
import app.dialog.KSongPickDialogDelegate;
import app.dialog.KSongScoreResultDialog;
import app.dialog.KSongScoreResultDialogDelegate;
import app.dialog.ToneTuningFragment;
import app.dialog.ToneTuningFragmentDelegate;
import app.dialog.ExitPlayerFragment;
import app.ktv.facade.KtvPlayerFacade;
import app.ktv.support.SystemKtvConfig;
import app.prefs.ActivityStack;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.KSongPlayerFragmentBinding;
import qs.repository.AccompanimentRepository;
import qs.toast.ToastUtil;

/**
 * Presenter of the karaoke player screen: sings the accompaniment it was opened with through
 * {@link KtvPlayerFacade}, then the ones queued after it; shows the song's name and singer, its
 * lyric, the singer's photos and the sing time. Keys: OK pauses or resumes, LEFT switches between
 * the original and the accompaniment track, UP and DOWN set the accompaniment volume, RIGHT sings
 * the next song of the queue, MENU opens the tuning dialog, SEARCH the pick dialog, BACK asks to
 * leave. At a song's end its score shows, and once that
 * closes the next queued song is sung. A click on the screen shows or hides its control bar.
 */
public class PlayerViewModel extends BasePresenter<KSongPlayerFragmentBinding> implements KtvCallback {

    private static final String CALLER_ID = "SingerPhotoRoute";
    private static final int TIME_INTERVAL_MS = 500;

    private final String accId;
    private final String freeToken;
    private final List<String> accIdList;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeUpdater = new Runnable() {
        @Override
        public void run() {
            showSingTime();
            handler.postDelayed(this, TIME_INTERVAL_MS);
        }
    };

    /** Set once the sung song's result has been closed, so the screen knows the song is done. */
    private boolean finish;
    /** The recording of the song just sung, which its score dialog plays, uploads and shares. */
    private String resultFilePath;
    private int accVolume = 50;

    public PlayerViewModel(BaseFragment<?, ?> fragment, KSongPlayerFragmentBinding binding, String accId,
                           String freeToken, List<String> accIdList) {
        super(fragment, binding);
        this.accId = accId;
        this.freeToken = freeToken;
        this.accIdList = accIdList;
    }

    /** Starts the player with the screen's views and sings the first song; the others queue after it. */
    @Override
    protected void onViewReady() {
        KtvPlayerFacade.init2(CALLER_ID, true, false);
        SystemKtvConfig.getInstance().initScoreRecorder();
        KtvPlayerFacade.setKtvCallback2(this);
        KtvPlayerFacade.setGLSurfaceView2(binding.ktvGLSurfaceView);
        KtvPlayerFacade.setAutoMerge2(true);
        if (accIdList != null) {
            for (String id : accIdList) {
                if (!TextUtils.isEmpty(id) && !TextUtils.equals(id, accId)) {
                    AccompanimentRepository.getInstance().add(accompaniment(id, null));
                }
            }
        }
        KtvPlayerFacade.loadAndPlay2(context, !TextUtils.isEmpty(freeToken), accompaniment(accId, freeToken),
                binding.ktvTrebleLineView.getLyricView(), binding.ktvTrebleLineView.getSongPointView(), false);
        handler.post(timeUpdater);
    }

    private static Accompaniment accompaniment(String id, String token) {
        Accompaniment acc = new Accompaniment();
        acc.setAccId(id);
        acc.setFreeToken(token);
        return acc;
    }

    @Override
    protected void onResume() {
        KtvPlayerFacade.onViewResume2();
    }

    @Override
    protected void onPause() {
        KtvPlayerFacade.onViewPause2();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        KtvPlayerFacade.setKtvCallback2(null);
        KtvPlayerFacade.release2(CALLER_ID);
        KtvPlayerFacade.releaseView2();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                togglePlay();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                KtvPlayerFacade.setAccTrackState2(KtvPlayerFacade.isAccTrackOn() ? 1 : 0);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                KtvPlayerFacade.playNext();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                accVolume = Math.max(0, Math.min(100, accVolume + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? 10 : -10)));
                KtvPlayerFacade.setAccVolume2(accVolume);
                return true;
            case KeyEvent.KEYCODE_MENU:
                ToneTuningFragmentDelegate.builder().build()
                        .show(ActivityStack.getActivity(context).getSupportFragmentManager(), ToneTuningFragment.FRAGMENT_TAG);
                return true;
            case KeyEvent.KEYCODE_SEARCH:
                KSongPickDialogDelegate.builder().build().show(fragment.getChildFragmentManager(), KSongPickDialog.FRAGMENT_TAG);
                return true;
            case KeyEvent.KEYCODE_BACK:
                ExitPageFragment.newBuilder().withExitPage(ExitPlayerFragment.TYPE_K).withInit(true)
                        .withOldPlayerState(KtvPlayerFacade.isPlaying2()).build()
                        .show(ActivityStack.getActivity(context).getSupportFragmentManager(), ExitPlayerFragment.TAG);
                return true;
            default:
                return false;
        }
    }

    /** Shows the control bar when it is hidden (and gives it the focus), hides it otherwise. */
    public void onRootClick() {
        View controlView = binding.kSongControlView;
        if (controlView.getVisibility() == View.VISIBLE) {
            controlView.setVisibility(View.GONE);
        } else {
            controlView.setVisibility(View.VISIBLE);
            controlView.requestFocus();
        }
    }

    /** Marks the sung song as done (true) once its score dialog closes; the next queued song is then sung. */
    public void setFinish(boolean finish) {
        this.finish = finish;
        if (finish) {
            KtvPlayerFacade.playNext();
        }
    }

    /** Pauses the karaoke player while it plays, resumes it otherwise. */
    public void togglePlay() {
        if (KtvPlayerFacade.isPlaying2()) {
            KtvPlayerFacade.pause2();
        } else {
            KtvPlayerFacade.resume2();
        }
    }

    /** The position and length of the song being sung, as "mm:ss / mm:ss". */
    private void showSingTime() {
        if (binding != null) {
            binding.tvSingTime.setText(time(KtvPlayerFacade.getPlayPositionMs2()) + " / " + time(KtvPlayerFacade.getPlayDurationMs2()));
        }
    }

    private static String time(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Names the song and its singer once the player knows them. */
    private void showSong() {
        Accompaniment acc = KtvPlayerFacade.getPlayingAcc2();
        if (binding != null && acc != null) {
            binding.kSongPreludeView.setSong(acc.getSongName(), acc.getSingerName());
        }
    }

    @Override
    public void onReceiveAccompaniment(Accompaniment accompaniment) {
        finish = false;
        showSong();
    }

    @Override
    public void onPlayPrepared() {
        showSong();
    }

    @Override
    public void onPlayStart() {
        showSong();
    }

    @Override
    public void onReceiveSingerPhotos(SingerPhotoInfo singerPhotoInfo) {
        if (binding != null && singerPhotoInfo != null && singerPhotoInfo.getList() != null) {
            binding.imageSwitcher.setImageUrls(singerPhotoInfo.getList());
        }
    }

    @Override
    public void onLoadError(int code, int extra, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onPlayError(int code, int extra, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onPlayError(int code, String message) {
        onPlayError(code, 0, message);
    }

    /** At the song's end its score dialog shows, with the recording to play, upload and share. */
    @Override
    public void onPlayComplete() {
        KSongScoreResultDialogDelegate.builder().resultFilePath(resultFilePath).build()
                .show(ActivityStack.getActivity(context).getSupportFragmentManager(), KSongScoreResultDialog.TAG);
    }

    @Override
    public void onNext(Accompaniment accompaniment) {
    }

    @Override
    public void onRestart(Mv mv) {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onLoadProgressUpdate(int progress) {
    }

    @Override
    public void onReceiveMvSize(int width, int height) {
    }

    @Override
    public void onMvSeekComplete() {
    }

    @Override
    public void onMvPrepared() {
    }

    @Override
    public void onMvPlayStart() {
    }

    @Override
    public void onMvPlayPause() {
    }

    @Override
    public void onMvPlayError(int code, String message) {
    }

    @Override
    public void onMvComplete() {
    }

    @Override
    public void onMvBufferingStart() {
    }

    @Override
    public void onMvBufferingEnd() {
    }

    @Override
    public void OnMvFirstFrameRendered() {
    }

    @Override
    public void onSyncMvPositionStart(long position, long duration) {
    }

    @Override
    public void onReceiveMv(Mv mv) {
    }

    @Override
    public void onMergeCompleted(String filePath) {
        resultFilePath = filePath;
    }

    @Override
    public void onMergeError(int code, String message) {
    }

    @Override
    public void onMergeProgress(int progress) {
    }
}
