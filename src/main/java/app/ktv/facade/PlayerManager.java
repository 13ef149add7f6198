package app.ktv.facade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.zaltatro.ultimatetv.IUltimateIxdeTro;
import com.zaltatro.ultimatetv.UltimateIxdeTro;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.List;

import app.dialog.MvPlaylistDialogFragment;
import app.prefs.ActivityStack;

/**
 * Static facade over the SDK's MV player. It keeps the MV queue, the index of the MV in hand and
 * the key of the screen the player is bound to (set by init, cleared by release), hands one MV at
 * a time to the player and, when an MV ends, repeats it (looping) or moves on to the next one
 * (auto play).
 */
public class PlayerManager {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final List<Mv> mvList = new ArrayList<>();
    private static int currentIndex = -1;
    /** The screen the player is bound to; null once released. */
    private static String owner;
    private static boolean looping;
    private static boolean autoPlay;

    /** Listens for the end of each MV to repeat it or play the next one. */
    private static final IUltimateIxdeTro.Callback callback = new IUltimateIxdeTro.Callback() {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onPlayQueueModify() {
        }

        @Override
        public void onPlayStart() {
        }

        @Override
        public void onPlayPause() {
        }

        @Override
        public void onPlayStop() {
        }

        @Override
        public void onPlayComplete() {
            mainHandler.post(PlayerManager::onComplete);
        }

        @Override
        public void onNext(Mv mv) {
        }

        @Override
        public void onPlayError(int errorCode, String errorMsg) {
        }

        @Override
        public void onPlayError(int what, int extra, String msg) {
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingUpdate(String url, int percent) {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void OnFirstFrameRendered() {
        }

        @Override
        public void onTrialPlayEnd() {
        }

        @Override
        public void onReceiveMvSize(int width, int height) {
        }

        @Override
        public void onReceiveSupportQualityInfoList(List<IUltimateIxdeTro.VideoQualityInfo> list) {
        }

        @Override
        public void onLoadError(int loadType, String error) {
        }
    };

    private static UltimateIxdeTro player() {
        return UltimateIxdeTro.getInstance();
    }

    /** Binds the player to the screen named owner; the screen bound before counts as released. */
    public static synchronized void init(Context context, String owner) {
        PlayerManager.owner = owner;
        player().addCallback(callback);
    }

    /** Stops the player and empties the queue, if the player is bound to owner. */
    public static synchronized void release(String owner) {
        if (!isBoundTo(owner)) {
            return;
        }
        PlayerManager.owner = null;
        player().removeCallback(callback);
        player().stop();
        mvList.clear();
        currentIndex = -1;
    }

    public static synchronized boolean isReleased(String owner) {
        return !isBoundTo(owner);
    }

    public static synchronized boolean isBoundTo(String owner) {
        return PlayerManager.owner != null && PlayerManager.owner.equals(owner);
    }

    /** Loads the MV in hand again and plays it from the start. */
    public static synchronized void reload() {
        Mv mv = getCurrentMv();
        if (mv != null) {
            player().play(mv, true);
        }
    }

    public static void setDisplay(SurfaceView surfaceView) {
        player().setSurfaceView(surfaceView);
    }

    /** Shows the player's picture again on a surface that already exists. */
    public static void resumeDisplay(SurfaceView surfaceView) {
        player().setReusedSurfaceView(surfaceView);
    }

    public static void removeDisplay(SurfaceView surfaceView) {
        player().releaseView(surfaceView);
    }

    public static void setQuality(int quality) {
        player().setMvQuality(quality);
    }

    public static List<Integer> getSupportQualities() {
        return player().getSupportQualities();
    }

    /** When set, an MV that ends starts again. */
    public static synchronized void setLooping(boolean looping) {
        PlayerManager.looping = looping;
    }

    /** When set, an MV that ends is followed by the next one in the queue. */
    public static synchronized void setAutoPlay(boolean autoPlay) {
        PlayerManager.autoPlay = autoPlay;
    }

    /** Takes a copy of the list as the queue and loads the MV at index, started when autoStart. */
    public static synchronized void play(List<Mv> list, int index, boolean autoStart) {
        mvList.clear();
        mvList.addAll(list);
        currentIndex = index;
        Mv mv = getCurrentMv();
        if (mv != null) {
            player().play(mv, autoStart);
        }
    }

    /** The queue itself, not a copy. */
    public static synchronized List<Mv> getMvList() {
        return mvList;
    }

    /** The MV at the current index; null with an empty queue. */
    public static synchronized Mv getCurrentMv() {
        return currentIndex >= 0 && currentIndex < mvList.size() ? mvList.get(currentIndex) : null;
    }

    public static synchronized int getCurrentIndex() {
        return currentIndex;
    }

    /** Position in the MV in ms. */
    public static int getCurrentPosition() {
        return (int) player().getMVCurrentPosition();
    }

    /** Duration of the MV in ms; 0 with none in hand. */
    public static int getDuration() {
        return (int) player().getMvDuration();
    }

    public static boolean isPlaying() {
        return player().isPlaying();
    }

    public static void play() {
        player().resume();
    }

    public static void resume() {
        play();
    }

    public static void pause() {
        player().pause();
    }

    public static void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public static void togglePause() {
        togglePlay();
    }

    /** Starts the MV in hand again from the beginning. */
    public static void replay() {
        player().seekTo(0);
        play();
    }

    public static void seekTo(int positionMs) {
        player().seekTo(positionMs);
    }

    /** Redraws the open MV queue dialog, so its rows show the player's current MV and state. */
    public static void refreshState() {
        MvPlaylistDialogFragment dialog = ActivityStack.find(MvPlaylistDialogFragment.class);
        if (dialog != null) {
            dialog.refreshList();
        }
    }

    /** Pauses the song player, so music and MV do not sound together. */
    public static void pauseMusic() {
        PlayStatus.pausePlayer();
    }

    /** The DOWN key on the MV screen pauses or resumes the MV. */
    public static void handleDownKey() {
        togglePlay();
    }

    /**
     * Removes the queue entry at position. Removing the MV in hand loads the one that takes its
     * place (the last one when it was at the end), or stops the player when the queue is empty.
     */
    public static synchronized void removeAt(int position) {
        if (position < 0 || position >= mvList.size()) {
            return;
        }
        mvList.remove(position);
        if (position < currentIndex) {
            currentIndex--;
        } else if (position == currentIndex) {
            if (mvList.isEmpty()) {
                currentIndex = -1;
                player().stop();
            } else {
                currentIndex = Math.min(currentIndex, mvList.size() - 1);
                player().play(mvList.get(currentIndex), isPlaying());
            }
        }
    }

    public static synchronized boolean isCurrentMv(Mv mv) {
        Mv current = getCurrentMv();
        return mv != null && current != null && TextUtils.equals(mv.mvId, current.mvId);
    }

    public static boolean isCurrent(Mv mv) {
        return isCurrentMv(mv);
    }

    private static synchronized void onComplete() {
        if (owner == null) {
            return;
        }
        if (looping) {
            replay();
        } else if (autoPlay && currentIndex + 1 < mvList.size()) {
            currentIndex++;
            player().play(mvList.get(currentIndex), true);
        }
    }
}
