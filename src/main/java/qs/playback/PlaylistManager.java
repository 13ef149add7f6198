package qs.playback;

import android.os.Handler;
import android.os.Looper;

import com.zaltatro.ultimatetv.IUltimateIxdeTro;
import com.zaltatro.ultimatetv.UltimateIxdeTro;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import app.ktv.facade.PlayerManager;

/**
 * Hands an MV list to the MV player and relays the player's events, on the main thread, to the
 * listeners registered under a key (a screen's class name).
 */
public class PlaylistManager {

    private static final Map<String, PlayerListener> listeners = new ConcurrentHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Registered with the player while at least one listener is. */
    private static final IUltimateIxdeTro.Callback callback = new IUltimateIxdeTro.Callback() {
        @Override
        public void onPrepared() {
            dispatch(PlayerListener::onPrepared);
        }

        @Override
        public void onPlayQueueModify() {
        }

        @Override
        public void onPlayStart() {
            dispatch(PlayerListener::onStart);
        }

        @Override
        public void onPlayPause() {
            dispatch(PlayerListener::onPause);
        }

        @Override
        public void onPlayStop() {
            dispatch(PlayerListener::onStop);
        }

        @Override
        public void onPlayComplete() {
            dispatch(PlayerListener::onStop);
        }

        @Override
        public void onNext(Mv mv) {
        }

        @Override
        public void onPlayError(int errorCode, String errorMsg) {
            dispatch(listener -> listener.onPlayError(errorCode, errorMsg));
        }

        @Override
        public void onPlayError(int what, int extra, String msg) {
            dispatch(listener -> listener.onPlayError(what, msg));
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onBufferingStart() {
            dispatch(PlayerListener::onBuffering);
        }

        @Override
        public void onBufferingUpdate(String url, int percent) {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onBufferingEnd() {
            dispatch(PlayerListener::onProgress);
        }

        @Override
        public void OnFirstFrameRendered() {
            dispatch(PlayerListener::onProgress);
        }

        @Override
        public void onTrialPlayEnd() {
            dispatch(PlayerListener::onTrialEnd);
        }

        @Override
        public void onReceiveMvSize(int width, int height) {
            dispatch(listener -> listener.onVideoSizeChanged(width, height));
        }

        @Override
        public void onReceiveSupportQualityInfoList(List<IUltimateIxdeTro.VideoQualityInfo> list) {
            mainHandler.post(() -> PlayerEventHub.getInstance().notifyPlayerStateChanged());
        }

        @Override
        public void onLoadError(int loadType, String error) {
            dispatch(listener -> listener.onError(loadType, error));
        }
    };

    /** Plays the list from the given position. */
    public static void setPlaylist(List<Mv> mvList, int position) {
        PlayerManager.play(new ArrayList<>(mvList), position, true);
    }

    /** A listener added under a key already in use replaces the one before. */
    public static void addListener(String key, PlayerListener listener) {
        if (listeners.isEmpty()) {
            UltimateIxdeTro.getInstance().addCallback(callback);
        }
        listeners.put(key, listener);
    }

    public static void removeListener(String key) {
        if (listeners.remove(key) != null && listeners.isEmpty()) {
            UltimateIxdeTro.getInstance().removeCallback(callback);
        }
    }

    private static void dispatch(Consumer<PlayerListener> event) {
        mainHandler.post(() -> {
            for (PlayerListener listener : listeners.values()) {
                event.accept(listener);
            }
        });
    }
}
