/*
 * Bridges a remote device connection to the local players: each DeviceEventCallback handler
 * switches on a media-type string and calls the song, MV (UltimateIxdeTro), KTV or live player
 * singleton, sometimes answering "syncreq" requests through DeviceConnectSender instead of acting.
 * Song-player and login events flow the other way: they are reported back to the device, or they
 * drop the connection. A pushed playlist arrives as id lists tagged "curPage/totalPage/queueTag".
 * Each list is fetched in batches, stored per page in songPages, and played once loadedPages
 * reaches totalPage, after which resetState clears queueTag, songPages and loadedPages. The
 * constructor registers all listeners; unregisterListeners removes them and clears that queue
 * state.
 */
package app.deviceconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.IUltimateIxdeTro;
import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.SongPlayEventListener;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.UltimateLivePlayer;
import com.zaltatro.ultimatetv.UltimateIxdeTro;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.TimeoutRetryHandler;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import io.reactivex.disposables.Disposable;
import androidx.annotation.Nullable;
import io.reactivex.SingleObserver;
import io.reactivex.Observable;

public class DeviceConnectPlayerManager implements DeviceEventCallback {
    public static final String LOG_TAG = "DeviceConnectPlayerManager";
    
    /**
     * Batch size passed to Util.splitArrayBySize when a pushed id list is split for
     * UltimateSongApi.getBatchQuerySongInfoList; concatMap then runs each batch as its own
     * request, one after another.
     */
    public static final int PAGE_SIZE = 50;

    /**
     * Guards registerListeners and unregisterListeners, so repeated calls neither add listeners
     * twice nor remove ones that were never added.
     */
    public boolean registered = false;
    /**
     * Receives failures from the batch song fetch and from the user-info refresh, via notifyError;
     * while it is null those failures are dropped.
     */
    public ErrorListener listener;

    /**
     * Media type of the most recent incoming command; every DeviceEventCallback handler here
     * overwrites it before switching.
     */
    public String mediaType = "";
    /**
     * Full tag of the playlist currently being assembled, but only its third slash-separated part
     * is compared; resetState sets it back to "".
     */
    public String queueTag = "";

    /**
     * Page number (from the tag's first part) to the songs fetched for that page; null until a
     * page arrives or after resetState, and sorted by key when the queue is built, so arrival
     * order does not matter.
     */
    public Map<Integer, List<Song>> songPages = null;
    /**
     * Number of pages handled since the last reset; a repeated page number overwrites its map
     * entry but still adds one here.
     */
    public int loadedPages = 0;
    /**
     * Held only around the page insert and counter increment in handleSongList.
     */
    public final Lock queueLock = new ReentrantLock();

    /**
     * Creating an instance subscribes it to the player singletons and the login broadcast right
     * away; pair it with unregisterListeners.
     */
    public DeviceConnectPlayerManager() {
        registerListeners();
    }

    /**
     * On a login change, drops the device connection with reason "dev.account"; it receives only
     * what registerListeners subscribes it to.
     */
    public final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "action : " + action);
            }
            // Comparing from the constant side means a null action simply fails the test.
            if ("com.zaltatro.ultimatetv.action.login_modified".equals(action)) {
                UltimateDeviceConnectManager.getInstance().disconnect("dev.account");
            }
        }
    };

    /**
     * Reports song-player state to the device: onPlay sends "start", while pause, completion, the
     * three-argument error and trial end all send "pause"; onPrepared sends the full prepared
     * details, and a queue change may disconnect.
     */
    public final SongPlayEventListener songPlayListener = new SongPlayEventListener() {
        @Override
        public void onPlay() {
            DeviceConnectSender.sendPlayStatus("song", "start", getCurrentSongId());
        }

        @Override
        public void onPause() {
            DeviceConnectSender.sendPlayStatus("song", "pause", getCurrentSongId());
        }

        @Override
        public void onStop() {

        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingEnd() {

        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onSeekComplete() {

        }

        @Override
        public void onCompletion() {
            // Completion is reported with the same "pause" status as a user pause.
            DeviceConnectSender.sendPlayStatus("song", "pause", getCurrentSongId());
        }

        @Override
        public void onError(int i, String s) {

        }

        @Override
        public void onError(int what, int extra, String detail) {
            DeviceConnectSender.sendPlayStatus("song", "pause", getCurrentSongId());
        }

        @Override
        public void onWarning(int i, String s, Object o) {

        }

        @Override
        public void onPrepared() {
            // Every value below defaults to 0, false or "" when the player has no SongInfo, and
            // the id then comes from the current song instead.
            SongInfo songInfo = UltimateSongPlayer.getInstance().getSongInfo();
            int code = 0;
            boolean isTryListen = false;
            int songStartPos = 0;
            int songEndPos = 0;
            int curPlayQuality = UltimateSongPlayer.getInstance().getCurrentPlayQuality();
            String songMid = "";
            int duration = 0;
            if (songInfo != null) {
                code = songInfo.getPlayableCode();
                isTryListen = songInfo.isTryListen();
                // The end position defaults to the full duration and is replaced by the trial
                // window for try-listen songs, e.g. a 240000 ms song with a 60000 to 90000 trial
                // sends start 60000, end 90000 and duration still 240000.
                songEndPos = songInfo.getDuration();
                if (isTryListen) {
                    songStartPos = songInfo.getTryBeginPos();
                    songEndPos = songInfo.getTryEndPos();
                }
                duration = songInfo.getDuration();
                songMid = songInfo.getSongId();
            } else {
                songMid = getCurrentSongId();
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "onPrepared songInfo is null");
                }
            }
            // The index and quality come from the player itself, not from SongInfo, so they are
            // sent even when songInfo is null.
            DeviceConnectSender.sendSongPrepared(
                    "song", songMid,
                    UltimateSongPlayer.getInstance().getCurrentIndex(),
                    code, isTryListen, songStartPos,
                    songEndPos, duration, curPlayQuality
            );
        }

        @Override
        public void onTrialPlayEnd(int i) {
            DeviceConnectSender.sendPlayStatus("song", "pause", getCurrentSongId());
        }

        @Override
        public void onAutoNextOnError(int what, int extra) {

        }

        @Override
        public void onSoundEffectStatusChange(boolean b, int i) {

        }

        @Override
        public void onPlaySongModified(KGMusic kgMusic) {

        }

        @Override
        public void onPlayQueueModified() {
            // When DeviceStateChecker says the current playlist did not come from the device while
            // the connection manager reports it in use, the connection is dropped with reason
            // "dev.playlist".
            if (!DeviceStateChecker.isPlaylistFromDevice() &&
                    UltimateDeviceConnectManager.getInstance().isUsing()
            ) {
                UltimateDeviceConnectManager.getInstance().disconnect("dev.playlist");
            }
        }

        @Override
        public void onPlaySongInfoModified(SongInfo songInfo) {

        }

    };

    /**
     * Returns the current song's id, or "" when the song player has no current song, so the sender
     * calls above always receive a value.
     */
    private String getCurrentSongId() {
        KGMusic kgMusic = UltimateSongPlayer.getInstance().getCurPlaySong();
        String songMid = "";
        if (kgMusic != null) {
            songMid = kgMusic.getSongId();
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getCurrentSongId kgMusic is null");
            }
        }
        return songMid;
    }

    /**
     * Handed to UltimateIxdeTro.addCallback in registerListeners and removed with removeCallback
     * in unregisterListeners.
     */
    public final IUltimateIxdeTro.Callback mvCallback = new IUltimateIxdeTro.Callback() {

        @Override
        public void onPlayQueueModify() {

        }

        @Override
        public void onPlayPause() {

        }

        @Override
        public void onPlayStart() {

        }

        @Override
        public void onPlayStop() {

        }

        @Override
        public void onPlayComplete() {

        }

        @Override
        public void onPlayError(int i, String s) {

        }

        @Override
        public void onPlayError(int i, int i1, String s) {

        }

        @Override
        public void onBufferingUpdate(String s, int i) {

        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingEnd() {

        }

        @Override
        public void OnFirstFrameRendered() {

        }

        @Override
        public void onLoadError(int i, String s) {

        }

        @Override
        public void onReceiveMvSize(int videoWidth, int videoHeight) {

        }

        @Override
        public void onSeekComplete() {

        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onNext(Mv mv) {

        }

        @Override
        public void onReceiveSupportQualityInfoList(List<IUltimateIxdeTro.VideoQualityInfo> videoQualityInfoList) {

        }

        @Override
        public void onTrialPlayEnd() {

        }

        @Override
        public void onBufferingUpdate(int percent) {

        }
    };

    /**
     * Installed with setKtvCallback, a single-slot setter rather than an add, and removed with
     * removeCallback on unregister.
     */
    public final KtvCallback ktvCallback = new KtvCallback() {
        @Override
        public void onPlayStart() {

        }

        @Override
        public void onPlayPause() {

        }

        @Override
        public void onPlayPrepared() {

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
        public void onMvSeekComplete() {

        }

        @Override
        public void onPlayComplete() {

        }

        @Override
        public void onMvComplete() {

        }

        @Override
        public void onRestart(@Nullable Mv mv) {

        }

        @Override
        public void onNext(Accompaniment accompaniment) {

        }

        @Override
        public void onReceiveMvSize(int videoWidth, int videoHeight) {

        }

        @Override
        public void onReceiveAccompaniment(Accompaniment accompaniment) {

        }

        @Override
        public void onReceiveMv(Mv mv) {

        }

        @Override
        public void onReceiveSingerPhotos(SingerPhotoInfo singerPhotoInfo) {

        }

        @Override
        public void onSeekComplete() {

        }

        @Override
        public void OnMvFirstFrameRendered() {

        }

        @Override
        public void onMvBufferingStart() {

        }

        @Override
        public void onMvBufferingEnd() {

        }

        @Override
        public void onSyncMvPositionStart(long mvPos, long remainderTime) {

        }

        @Override
        public void onPlayError(int tag, int what, String detail) {

        }

        @Override
        public void onMvPlayError(int type, String detail) {

        }

        @Override
        public void onLoadError(int tag, int what, String detail) {

        }

        @Override
        public void onPlayError(int type, String detail) {

        }

        @Override
        public void onLoadProgressUpdate(int percent) {

        }

        @Override
        public void onMergeProgress(int progress) {

        }

        @Override
        public void onMergeCompleted(String outputPath) {

        }

        @Override
        public void onMergeError(int errorCode, String msg) {

        }
    };

    /**
     * Subscribes the login receiver through LocalBroadcastManager with the application context
     * from ContextProvider, then the three player listeners; the flag makes a second call a no-op.
     */
    private void registerListeners() {
        if (!registered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.zaltatro.ultimatetv.action.login_modified");
            androidx.localbroadcastmanager.content.LocalBroadcastManager
                    .getInstance(ContextProvider.get().getContext())
                    .registerReceiver(loginReceiver, intentFilter);

            UltimateSongPlayer.getInstance().addSongPlayStateListener(songPlayListener);
            UltimateIxdeTro.getInstance().addCallback(mvCallback);
            UltimateKtvPlayer.getInstance().setKtvCallback(ktvCallback);
            registered = true;
        }
    }

    /**
     * Removes the same four subscriptions; resetState runs even when nothing was registered, so
     * any partly loaded playlist pages are always discarded.
     */
    public void unregisterListeners() {
        if (registered) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager
                    .getInstance(ContextProvider.get().getContext())
                    .unregisterReceiver(loginReceiver);

            UltimateSongPlayer.getInstance().removeSongPlayStateListener(songPlayListener);
            UltimateIxdeTro.getInstance().removeCallback(mvCallback);
            UltimateKtvPlayer.getInstance().removeCallback(ktvCallback);
            registered = false;
        }
        resetState();
    }

    /**
     * Returns the play position in milliseconds for "song" and "accompany", the MV position for
     * "mv", and 0 for "radio", "live" or any other type; a null mediaType throws
     * NullPointerException from the String switch, as in every handler below.
     */
    @Override
    public long getTimestamp(String mediaType) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getPlayPosition mediaType = " + mediaType);
        }
        this.mediaType = mediaType;
        long seekPos = 0;
        switch (mediaType) {
            case "song":
                seekPos = UltimateSongPlayer.getInstance().getPlayPositionMs();
                break;
            case "mv":
                seekPos = UltimateIxdeTro.getInstance().getMVCurrentPosition();
                break;
            // default sits before the radio and live labels, so unknown types fall through to the
            // same break and keep seekPos at 0.
            default:
            case "radio":
            case "live":
                break;
            case "accompany":
                seekPos = UltimateKtvPlayer.getInstance().getPlayPositionMs();
                break;
        }
        return seekPos;
    }

    /**
     * Pauses the player for the given type, except that "live" is stopped rather than paused;
     * radio and unknown types do nothing.
     */
    @Override
    public void onStatus(String mediaType) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "pause mediaType = " + mediaType);
        }
        this.mediaType = mediaType;
        switch (mediaType) {
            case "song":
                UltimateSongPlayer.getInstance().pause();
                break;
            case "mv":
                UltimateIxdeTro.getInstance().pause();
                break;
            default:
            case "radio":
                break;
            case "live":
                UltimateLivePlayer.getInstance().stop();
                break;
            case "accompany":
                UltimateKtvPlayer.getInstance().pause();
                break;
        }
    }

    /**
     * Resumes playback: the song player is restarted with play(), the others with resume(); with
     * no default label, unknown types are ignored.
     */
    @Override
    public void onNotify(String mediaType) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "resume mediaType = " + mediaType);
        }
        this.mediaType = mediaType;
        switch (mediaType) {
            case "song":
                UltimateSongPlayer.getInstance().play();
                break;
            case "mv":
                UltimateIxdeTro.getInstance().resume();
                break;
            case "radio":
                break;
            case "live":
                UltimateLivePlayer.getInstance().resume();
                break;
            case "accompany":
                UltimateKtvPlayer.getInstance().resume();
                break;
        }
    }

    /**
     * Seeks the player for mediaType to positionMs; radio, live and unknown types ignore the
     * request.
     */
    @Override
    public void onVolume(String mediaType, int positionMs) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "seek mediaType = " + mediaType + " positionMs:" + positionMs);
        }
        this.mediaType = mediaType;
        switch (mediaType) {
            case "song":
                UltimateSongPlayer.getInstance().seekTo(positionMs);
                break;
            case "mv":
                UltimateIxdeTro.getInstance().seekTo(positionMs);
                break;
            default:
            case "radio":
            case "live":
                break;
            case "accompany":
                UltimateKtvPlayer.getInstance().seekTo(positionMs);
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns error reporting off.
     */
    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    private void notifyError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Adjusts volume. For "song", "syncreq" only replies with the current volume, "add" and "del"
     * step 10 from the current value and ignore the volume argument, and any other mode sets
     * volume as given; e.g. current 40 with "add" becomes 50, with "del" 30.
     */
    @Override
    public void onSongChange(String s, String songChangeType, int volume) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "setVolume mediaType:" + s + " mode:" + songChangeType + " volume:" + volume);
        }
        this.mediaType = s;
        switch (s) {
            case "song":
                int curVolume = UltimateSongPlayer.getInstance().getVolume();
                int targetVolume = volume;
                if ("syncreq".equals(songChangeType)) {
                    // The sync reply returns before any change, so a sync request never alters the
                    // volume.
                    DeviceConnectSender.sendAck(s, curVolume);
                    return;
                }
                if ("add".equals(songChangeType)) {
                    targetVolume = curVolume + 10;
                } else if ("del".equals(songChangeType)) {
                    targetVolume = curVolume - 10;
                }
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "setVolume targetVolume:" + targetVolume + " curVolume:" + curVolume);
                }
                // Skips the player call when nothing would change, e.g. an absolute request equal
                // to the current volume.
                if (targetVolume != curVolume) {
                    UltimateSongPlayer.getInstance().setVolume(targetVolume);
                }
                break;
            // MV and live apply the given volume directly, with no step modes and no sync reply.
            case "mv":
                UltimateIxdeTro.getInstance().setVolume(volume);
                break;
            default:
            case "radio":
                break;
            case "accompany":
                break;
            case "live":
                UltimateLivePlayer.getInstance().setVolume(volume);
                break;
        }
    }

    /**
     * Sets play mode. For "song", "syncreq" replies with the current mode and changes nothing;
     * otherwise the mode is set only when it differs. MV takes the value unconditionally, and the
     * other types ignore it.
     */
    @Override
    public void onSongStatus(String s, String mode, int playMode) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "setPlayMode mediaType = " + s + " playMode:" + playMode);
        }
        this.mediaType = s;
        switch (s) {
            case "song":
                int curPlayMode = UltimateSongPlayer.getInstance().getPlayMode();
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "setPlayMode targetPlayMode:" + playMode + " curPlayMode:" + curPlayMode);
                }
                if ("syncreq".equals(mode)) {
                    DeviceConnectSender.sendSyncReply(s, curPlayMode);
                    return;
                }
                if (playMode != curPlayMode) {
                    UltimateSongPlayer.getInstance().setPlayMode(playMode);
                }
                break;
            case "mv":
                UltimateIxdeTro.getInstance().setPlayMode(playMode);
                break;
            default:
            case "radio":
            case "live":
            case "accompany":
                break;
        }
    }

    /**
     * Jumps the song player to playIndex in its existing queue; mediaId is only logged, and every
     * other type is ignored.
     */
    @Override
    public void onSongEvent(String mediaType, String mediaId, int playIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "playByIndex mediaType = " + mediaType + " mediaIds:" + mediaId + " playIndex:" + playIndex);
        }
        this.mediaType = mediaType;
        switch (mediaType) {
            case "song":
                UltimateSongPlayer.getInstance().playByIndex(playIndex);
                break;
            case "playlist":
            case "album":
            case "radio":
            default:
            case "mv":
            case "live":
            case "accompany":
                break;
        }
    }

    /**
     * Handles play quality for "song" only. "syncreq" replies with the current quality and
     * supported list. Any other mode changes quality only when it differs, a song is playing, and
     * mediaIds equals that song's id, so a request for another song is ignored; mediaIds must then
     * be non-null.
     */
    @Override
    public void onSongInfo(String s, String mediaIds, String mode, int pitch) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "setPlayQuality mediaType = " + s + " mediaIds:" + mediaIds + " mode:" + mode + " quality:" + pitch);
        }
        this.mediaType = s;
        switch (s) {
            case "song":
                int curQuality = UltimateSongPlayer.getInstance().getCurrentPlayQuality();
                KGMusic music = UltimateSongPlayer.getInstance().getCurPlaySong();
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "setPlayQuality curQuality:" + curQuality + " quality:" + pitch);
                }
                // Read before the mode check but used only by the sync reply.
                List<SongInfo.QualityInfo> array = UltimateSongPlayer.getInstance().getSupportQualityInfoList();
                if ("syncreq".equals(mode)) {
                    DeviceConnectSender.sendQualityList(s, mediaIds, "syncreply", curQuality, array);
                    return;
                } else if (curQuality != pitch &&
                        music != null &&
                        mediaIds.equals(music.getSongId())
                ) {
                    UltimateSongPlayer.getInstance().changeQuality(pitch);
                }
                break;
            case "mv":
            case "radio":
            case "live":
            case "accompany":
                break;
        }
    }

    /**
     * Handles playlist pushes for "song". "clear" empties the queue unless it is already empty. A
     * non-empty id list whose tag names another queue starts a new assembly before fetching. An
     * empty list in any other mode does nothing, and other media types are ignored.
     */
    @Override
    public void onQualityList(String s, String mode, String[] mediaIds, int playIndex, String tag) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "setPlayList mediaType = " + s + " mode=" + mode + " mediaIds = " + Arrays.toString(mediaIds) + " playIndex=" + playIndex + " tag=" + tag + " currentQueueTag=" + queueTag);
        }
        this.mediaType = s;
        switch (s) {
            case "song":
                // The length check is only in the else branch, so a null mediaIds is accepted for
                // "clear" but throws for other modes.
                if ("clear".equals(mode)) {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "clearPlayQueue");
                    }
                    List<KGMusic> musics = UltimateSongPlayer.getInstance().getQueue();
                    if (musics == null || musics.size() == 0) {
                        return;
                    }
                    UltimateSongPlayer.getInstance().clearPlayQueue();
                } else if (mediaIds.length > 0) {
                    // Only the third tag part is compared: with queueTag "" and tag "0/3/abc", ""
                    // differs from "abc", so state resets and queueTag becomes "0/3/abc"; a
                    // following "1/3/abc" matches and keeps accumulating.
                    if (!TextUtils.isEmpty(tag) &&
                            !parseQueueTag(queueTag).equals(parseQueueTag(tag))
                    ) {
                        songPages = new HashMap<>();
                        queueTag = tag;
                        loadedPages = 0;
                    }
                    fetchSongInfoList(mode, mediaIds, playIndex, tag);
                }
                break;
            case "playlist":
            case "album":
            case "radio":
            default:
            case "mv":
            case "live":
            case "accompany":
                break;
        }
    }

    /**
     * Splits the ids into batches. concatMap fetches them one at a time and in order, each
     * subscribed on the IO scheduler and retried through TimeoutRetryHandler(2). toList gathers
     * every response into one list delivered on the main thread; mode is only logged here.
     */
    private void fetchSongInfoList(String mode, String[] mediaIds, int playIndex, String tag) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getSongInfoList mode:" + mode + " playIndex:" + playIndex + " tag:" + tag);
        }
        Observable.fromIterable(Util.splitArrayBySize(mediaIds, PAGE_SIZE))
                .concatMap(mediaIdBatch -> {
                    return UltimateSongApi.getBatchQuerySongInfoList(mediaIdBatch)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .retryWhen(new TimeoutRetryHandler(2));
                })
                .toList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Response<SongList>>>() {

                    // The first null or unsuccessful response stops the loop and discards every
                    // batch, so a page is never played partly. A null response reports code -1
                    // with an empty message, a failed one its own code and message; responses with
                    // no data add nothing without being errors.
                    @Override
                    public void onSuccess(List<Response<SongList>> responses) {
                        List<Song> allSongs = new java.util.ArrayList<>();
                        int errorCode = -1;
                        String errorMsg = "";
                        boolean hasError = false;
                        for (Response<SongList> response : responses) {
                            if (response == null) {
                                hasError = true;
                                break;
                            }
                            if (!response.isSuccess()) {
                                errorCode = response.getCode();
                                errorMsg = response.getMsg();
                                hasError = true;
                                break;
                            }
                            if (response.getData() != null &&
                                    response.getData().getListSize() > 0
                            ) {
                                allSongs.addAll(response.getData().getList());
                            }
                        }
                        if (hasError) {
                            notifyError(errorCode, errorMsg);
                        } else {
                            handleSongList(allSongs, playIndex, tag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream failure, including one left after the retries, is reported
                        // with code -1 and the throwable's message.
                        notifyError(-1, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Marks every fetched song with setDeviceMediaAssets(true). It then drops the page if its
     * tag's queue part no longer matches queueTag, as when a newer push has started another queue.
     * Otherwise it stores the songs under the tag's page number and, once the counted pages reach
     * the total, builds the queue.
     */
    private void handleSongList(List<Song> songList, int playIndex, String tag) {

        for (Song song : songList) {
            song.setDeviceMediaAssets(true);
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "handleSongList currentQueueTag:" + queueTag + " tag:" + tag);
        }
        if (!TextUtils.isEmpty(tag) &&
                !parseQueueTag(queueTag).equals(parseQueueTag(tag))
        ) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "handleSongList same tag return");
            }
            return;
        }
        // Both parse calls use Integer.parseInt, so a non-numeric page part throws
        // NumberFormatException here, on the main thread.
        int curPage = parseCurPage(tag);
        int totalPage = parseTotalPages(tag);
        // Only the insert and the increment are inside the lock; the completion check below reads
        // loadedPages after it is released.
        queueLock.lock();
        try {
            if (songPages == null) {
                songPages = new HashMap<>();
            }
            songPages.put(curPage, songList);
            loadedPages++;
        } finally {
            queueLock.unlock();
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "handleSongList curPage:" + curPage +
                    " songListPage:" + loadedPages +
                    " totalPage:" + totalPage +
                    " songList size:" + songList.size());
        }
        // E.g. tag "2/3/abc" arriving after pages 0 and 1 makes loadedPages 3, which equals 3, so
        // the queue plays; an empty tag gives totalPage 0 and plays on the first page.
        if (loadedPages == totalPage || totalPage == 0) {
            updateSongQueue(playIndex);
        }
    }

    /**
     * Concatenates the stored pages in ascending page order, skipping null or empty ones, and
     * starts the song player at playIndex. State is reset afterwards whether or not anything
     * played, so the next push always starts a fresh assembly.
     */
    private void updateSongQueue(int playIndex) {

        List<Song> allSongs = new java.util.ArrayList<>();
        if (songPages == null) {
            resetState();
            return;
        }
        List<Integer> keys = new java.util.ArrayList<>(songPages.keySet());
        // HashMap iteration order is unspecified, so sorting the keys is what keeps, e.g., page 1
        // after page 0 when page 1 arrived first.
        java.util.Collections.sort(keys);
        for (Integer key : keys) {
            List<Song> pageList = songPages.get(key);
            if (pageList != null &&
                    pageList.size() > 0
            ) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "updateSongQueue key:" + key + " add size:" + pageList.size() + " add list first songId:" + pageList.get(0).getSongId());
                }
                allSongs.addAll(pageList);
            }
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "updateSongList allSongs size:" + allSongs.size() + " playIndex:" + playIndex);
        }
        if (allSongs.size() > 0) {
            // An empty result leaves the current queue untouched instead of playing nothing.
            UltimateSongPlayer.getInstance().play(allSongs, playIndex, true);
        }
        resetState();
    }

    /**
     * Clears the assembly state; with queueTag "" the next push whose tag has a non-empty queue
     * part always counts as a new queue.
     */
    private void resetState() {

        queueTag = "";
        songPages = null;
        loadedPages = 0;
    }

    // A tag has the form "curPage/totalPage/queueTag"
    private String splitTagPart(String tag, int part) {

        // Empty or null tags yield "", which the three parsers turn into page 0, total 0 and queue
        // part "".
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        // String.split drops trailing empty strings, so "1/3/abc" gives "1", "3" and "abc", while
        // "1/3/" has only two parts; any parts after the third are ignored.
        String[] split = tag.split("/");
        if (split.length > part) {
            return split[part];
        }
        return "";
    }

    /**
     * Returns 0 when the first part is missing, e.g. for an empty tag.
     */
    private int parseCurPage(String tag) {

        String curPageStr = splitTagPart(tag, 0);
        if (!TextUtils.isEmpty(curPageStr)) {
            return Integer.parseInt(curPageStr);
        }
        return 0;
    }

    /**
     * A missing total gives 0, which handleSongList treats as "play after this page".
     */
    private int parseTotalPages(String tag) {

        String totalPagesStr = splitTagPart(tag, 1);
        if (!TextUtils.isEmpty(totalPagesStr)) {
            return Integer.parseInt(totalPagesStr);
        }
        return 0;
    }

    /**
     * Tags that are empty or have fewer than three parts all yield "", so such tags compare equal
     * to each other and to a reset queueTag.
     */
    private String parseQueueTag(String tag) {

        String queueTagStr = splitTagPart(tag, 2);
        if (!TextUtils.isEmpty(queueTagStr)) {
            return queueTagStr;
        }
        return "";
    }

    /**
     * Refreshes the user info through UltimateTv. On code 0, "song" replays the current track from
     * the position read when the callback runs, and the other types do nothing. Any other code
     * goes to notifyError.
     */
    @Override
    public void onSessionId(String mediaType) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "updateVipStatus mediaType = " + mediaType);
        }
        this.mediaType = mediaType;
        UltimateTv.getInstance().refreshUserInfo(ContextProvider.get().getContext(), new UltimateTv.UserInfoRefreshCallback() {

            @Override
            public void onRefreshUserInfoResult(int code, String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "code = " + code + ", msg = " + msg);
                }
                if (code == 0) {
                    // This switch reads the captured parameter, not the field, so a command that
                    // arrives before the refresh finishes cannot change which branch runs.
                    switch (mediaType) {
                        case "song":
                            UltimateSongPlayer.getInstance().rePlayCurr(UltimateSongPlayer.getInstance().getPlayPositionMs());
                            break;
                        case "playlist":
                        case "album":
                        case "radio":
                        default:
                        case "mv":
                        case "live":
                        case "accompany":
                            break;
                    }
                } else {
                    notifyError(code, msg);
                }
            }
        });
    }

    /**
     * Moves to the previous item for "song" and "mv"; radio, live, accompany and unknown types are
     * ignored.
     */
    @Override
    public void onAck(String mediaType) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "previous mediaType = " + mediaType);
        }
        this.mediaType = mediaType;
        switch (mediaType) {
            case "song":
                UltimateSongPlayer.getInstance().previous();
                break;
            case "mv":
                UltimateIxdeTro.getInstance().previous();
                break;
            default:
            case "radio":
            case "live":
            case "accompany":
                break;
        }
    }

    /**
     * Moves to the next item for "song", "mv" and "accompany"; radio, live and unknown types are
     * ignored.
     */
    @Override
    public void onCommand(String mediaType) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "next mediaType = " + mediaType);
        }
        this.mediaType = mediaType;
        switch (mediaType) {
            case "song":
                UltimateSongPlayer.getInstance().next();
                break;
            case "mv":
                UltimateIxdeTro.getInstance().next();
                break;
            case "accompany":
                UltimateKtvPlayer.getInstance().next();
                break;
            default:
            case "radio":
            case "live":
                break;
        }
    }
}
