/*
 * Loads one KGMusicWrapper at a time and resolves a playable URL for it before handing playback to
 * the base player. loadDataSourceInternal lets the base class take the wrapper, then
 * updateSongInfo either reuses preloadedSongUrl when its song id matches or requests a URL from
 * SongApi2. A successful result goes two ways: updateSongUrl fills song metadata on the IO
 * scheduler, and playWithUrl writes the URL, quality and file key into the wrapper's KGFile.
 * playWithUrl builds and prepares a MediaSource only if that wrapper is still currentWrapper.
 * loadDisposable holds the one pending request; it is disposed when a new request starts and on
 * release.
 */
package app.scene;

import android.text.TextUtils;
import android.util.Pair;

import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.util.concurrent.TimeUnit;

import accompaniment.api.SongApi2;
import app.deviceconnect.DeviceAuthManager;
import io.reactivex.disposables.Disposable;
import qs.download.DownloadEngine;
import app.player2.BaseMusicManager;
import player.kgwrapper.MediaSource;
import app.ktv.player.FltStorage;
import io.reactivex.Observable;

/**
 * Music player for one audio stream type whose items are KGMusicWrapper; song URLs are fetched per
 * load.
 */
public class SceneMusicManager extends BaseMusicManager<KGMusicWrapper> {
    public static final String TAG = "SceneMusicManager";

    /**
     * setMusicVolume clamps into [MIN_VOLUME, MAX_VOLUME], so its lowest volume is 1e-6f rather
     * than exactly 0.
     */
    public static final float MAX_VOLUME = 1.F;
    public static final float MIN_VOLUME = 1e-6f;

    /**
     * Subscription of the pending song URL request; a later response of a disposed request never
     * reaches onSongUrlResponse.
     */
    public Disposable loadDisposable;
    /**
     * Read and cleared by updateSongInfo, so a preloaded result is used for at most one load and
     * only when its song id equals the wrapper's.
     */
    public SongUrl preloadedSongUrl;
    /**
     * Called from playWithUrl, which runs on the IO scheduler in both the preloaded and the
     * fetched path.
     */
    public PlayListener listener;

    /**
     * Play mode a new scene music player starts in.
     */
    public static int defaultMode;

    public SceneMusicManager(int streamType) {
        // defaultMode is read once here, so changing it later leaves existing instances in their
        // mode.
        super(streamType);
        setPlayMode(defaultMode);
    }

    /**
     * Sets the play mode that scene music players created from now on start in.
     */
    public static void setDefaultMode(int mode) {
        defaultMode = mode;
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    /**
     * Only the plain song URL is considered, always as quality 0; an empty URL gives null and
     * stops setRealQualityToPlay.
     */
    private Pair<Integer, String> getPlayableQuality(SongUrl songUrl) {
        if (!TextUtils.isEmpty(songUrl.getSongUrl())) {
            return new Pair<>(0, songUrl.getSongUrl());
        }
        return null;
    }

    /**
     * Rewrites the wrapper's KGFile for the new URL: quality, file URL, a file key from
     * DownloadEngine, an empty file path, and finally the song id from songUrl; null arguments or
     * an empty URL leave it unchanged.
     */
    private void setRealQualityToPlay(SongUrl songUrl, KGMusicWrapper wrapper, boolean isPlayByExtraParam) {
        if (wrapper == null || songUrl == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "setRealQualityToPlay param invalid" +
                        " wrapper:" + wrapper + "  songUrl:" + songUrl);
            }
            return;
        }
        Pair<Integer, String> qualityData = getPlayableQuality(songUrl);
        if (qualityData == null) {
            KGLog.e(TAG, "setRealQualityToPlay cannot find usable qualityData");
            return;
        }

        KGFile kgFile = wrapper.getKGFile();
        int quality = qualityData.first;
        String url = qualityData.second;
        kgFile.setQualityType(quality);
        kgFile.setFileUrl(url);
        String songId = kgFile.getSongId();

        String generateFileKey = DownloadEngine.getInstance()
                .generateFileKey(songId, quality, kgFile.getFileType(), "", true);
        kgFile.setFileKey(generateFileKey);
        kgFile.setFilePath("");
        //确保最新的kgFile 对应最新 getSongUrl返回的数据
        kgFile.setSongId(songUrl.getSongId());
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRealQualityToPlay kgFile:" + kgFile);
        }
    }

    /**
     * Only a success with non-null data plays; any other response is logged and nothing happens.
     */
    private void onSongUrlResponse(KGMusicWrapper wrapper, long startPos, Response<SongUrl> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateSongInfo getSongUrl, response: " + response);
        }
        if (response.isSuccess() && response.getData() != null) {
            SongUrl songUrl = response.getData();
            updateSongUrl(wrapper, songUrl);
            playWithUrl(wrapper, songUrl, startPos);
        } else {
            KGLog.d(TAG, "updateSongInfo error code=" + response.getCode() + "response: " + response);
        }
    }

    /**
     * Metadata is supplied to the wrapper's KGMusic on the IO scheduler, so playWithUrl runs
     * without waiting for it.
     */
    private void updateSongUrl(KGMusicWrapper wrapper, SongUrl songUrl) {
        if (wrapper == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "updateSongUrl KGMusicWrapper is empty");
            }
            return;
        }
        if (songUrl == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "updateSongUrl SongUrl is empty");
            }
            return;
        }
        KGSchedulers.io().scheduleDirect(() -> {
            SongDescInfo songDescInfo = new SongDescInfo(songUrl);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateSongUrl songDescInfo: " + songDescInfo);
            }
            songDescInfo.supplyInfo(wrapper.getKGMusic());
        });
    }

    /**
     * Same as the success path of onSongUrlResponse, used for a preloaded URL.
     */
    private void applySongUrl(KGMusicWrapper wrapper, SongUrl songUrl, long startPos) {
        updateSongUrl(wrapper, songUrl);

        playWithUrl(wrapper, songUrl, startPos);
    }

    /**
     * Picks the URL source and starts playback through applySongUrl or onSongUrlResponse; failures
     * and timeouts are only logged, so nothing plays for that load.
     */
    private void updateSongInfo(KGMusicWrapper wrapper, boolean isPlayByExtraParam, long startPosition) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateSongInfo, strictMode: "
                    + isPlayByExtraParam + ", hasLoadedSongUrl: " + preloadedSongUrl);
        }
        // Local copy lets the scheduled task keep the result after the field is cleared below.
        final SongUrl songUrl = preloadedSongUrl;
        if (songUrl != null && !TextUtils.isEmpty(songUrl.getSongId())
                && songUrl.getSongId().equals(wrapper.getSongId())) {
            // use preloaded result firstly.
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateSongInfo, use hasLoadedSongUrl :" + songUrl);
            }
            KGSchedulers.io().scheduleDirect(() -> {
                applySongUrl(wrapper, songUrl, startPosition);
            });
            preloadedSongUrl = null;
            return;
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateSongInfo do getSongUrl: " + wrapper.getSongId());
        }
        Observable<Response<SongUrl>> observable;
        // Device-authorised songs use getSongUrl when the device auth is valid; otherwise the user
        // endpoint gets the free token for free-listen songs, else an empty token.
        if (wrapper.isAuthRequired() && DeviceAuthManager.getInstance().isAuthValid()) {
            observable = SongApi2.getSongUrl(wrapper.getSongId());
        } else {
            observable = SongApi2.getSongUrlForUser(wrapper.getSongId(),
                    wrapper.isFreeListen() ? wrapper.getFreeToken() : "");
        }
        // loadDataSourceInternal always passes false, so loads made through it time out after 3000
        // ms.
        if (!isPlayByExtraParam) {
            // apply a timeout unless in strict mode
            observable = observable.timeout(3000L, TimeUnit.MILLISECONDS);
        }
        // The previous request is disposed before the new one is subscribed, so a slow earlier
        // response can't start a song after a newer load.
        RxUtil.dispose(loadDisposable);
        loadDisposable = observable.subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io()).subscribe(response -> {
                    onSongUrlResponse(wrapper, startPosition, response);
                }, throwable -> {
                    KGLog.d(TAG, "updateSongInfo error" + throwable.getLocalizedMessage());
                });
    }

    /**
     * The KGFile is updated even when the wrapper is no longer currentWrapper (compared by
     * identity), but only the current wrapper is prepared and reported to the listener.
     */
    private void playWithUrl(KGMusicWrapper wrapper, SongUrl songUrl, long startPos) {
        setRealQualityToPlay(songUrl, wrapper, false);

        KGFile file = wrapper.getKGFile();
        if (KGLog.DEBUG)
            KGLog.i(TAG, "play  wrapper file: " + file);
        if (wrapper == currentWrapper && file != null) {
            if (TextUtils.isEmpty(file.getFileUrl())) {
                KGLog.d(TAG, "play, fileUrl isEmpty");
                return;
            }

            MediaSource.MediaSourceBuilder sourceBuilder = new MediaSource.MediaSourceBuilder();
            AudioTypeInfo audioTypeInfo = new AudioTypeInfo(1, getStreamType());
            sourceBuilder.setStartPosition(startPos)
                    .setEndPosition(0L)
                    .setAudioTypeInfo(audioTypeInfo);
            String fileUrl = file.getFileUrl();
            // Any URL starting with "http" (https too) needs network; other paths skip the check.
            if (fileUrl.startsWith("http") && !checkPlayable(false)) {
                return;
            }
            sourceBuilder.setPath(fileUrl);
            KGLog.d(TAG, "playNetMusicByUrl, fileUrl: " + fileUrl);
            // The source starts at startPos, which is 0 when loaded through loadDataSource.
            playWithSource(sourceBuilder.build());
            prepare();
            if (listener != null) {
                listener.onSongChanged(wrapper.getKGMusic());
            }
        }
    }

    /**
     * With isExternal false, as here, only network availability is checked; with true, an SD card
     * or internal storage must also be usable.
     */
    private boolean checkPlayable(boolean isExternal) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            KGLog.d(TAG, context.getString(com.zaltatro.ultimatetv.R.string.no_network));
            return false;
        } else if (isExternal && !SystemUtil.isSDCardAvailable()
                && !FltStorage.getInstance().isInternalAvailable()) {
            KGLog.d(TAG, "您已经拨出SD卡, 且内部存储不可用，示例应用暂时无法使用！");
            return false;
        }
        return true;
    }

    @Override
    public String getTagSuffix() {
        return TAG;
    }

    @Override
    public void loadDataSource(KGMusicWrapper dataSource) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "loadDataSource, isAutoPlay:" + isAutoPlay());
        }
        // Always starts at position 0 without play-on-prepared.
        loadDataSourceInternal(dataSource, 0L, false);
    }

    @Override
    public void loadDataSourceInternal(KGMusicWrapper dataSource, long position, boolean playOnPrepared) {
        // The base class handles the data source first, and the URL fetch follows. playWithUrl
        // plays only if the wrapper is then currentWrapper.
        super.loadDataSourceInternal(dataSource, position, playOnPrepared);
        // Position becomes the MediaSource start position once the URL is resolved.
        updateSongInfo(dataSource, false, position);
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
    }

    @Override
    public String getCurrentSongId() {
        KGMusicWrapper wrapper = getPlayingWrapper();
        // Null when no wrapper is playing.
        return wrapper == null ? null : wrapper.getSongId();
    }

    /**
     * 设置主音乐的音量。
     */
    public void setMusicVolume(float volume) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setMusicPlayerVolume:" + volume);
        }

        // Example: 1.5f becomes 1.0f, and 0 or a negative value becomes 1e-6f.
        if (volume > MAX_VOLUME) {
            volume = MAX_VOLUME;
        } else if (volume < MIN_VOLUME) {
            volume = MIN_VOLUME;
        }

        setVolume(volume);
    }

    @Override
    public void release() {
        // Disposed before the base release so a pending URL response can't call playWithUrl
        // afterwards.
        RxUtil.dispose(loadDisposable);
        loadDisposable = null;
        super.release();
    }

    /**
     * Receives the new song's KGMusic after its source has been prepared.
     */
    public interface PlayListener {
        void onSongChanged(KGMusic music);
    }
}
