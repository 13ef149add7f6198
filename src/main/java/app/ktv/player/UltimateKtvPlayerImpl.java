package app.ktv.player;

import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccSung;
import app.data.dao.AccSungDao;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricManager;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.record.SystemAudioRecord;
import com.zaltatro.ultimatetv.score.KGAudioScore;
import com.zaltatro.ultimatetv.thirdmic.ThirdMicService;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;
import com.zaltatro.ultimatetv.widgets.score.SongScoreHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.audio.PcmWriter;
import app.player.KtvPlayerManager;
import app.player2.PlayerListenerAdapter;
import io.reactivex.Single;

/**
 * The karaoke player: resolves an accompaniment through {@link AccSourceManager} (file, lyric,
 * pitch, singer photo), plays the file, keeps the lyric views in step with the play position,
 * scores the singer from the microphone while recording is on, and keeps the to-sing queue of
 * this run of the app and the sung records (acc.db's AccSung table). Events go to the
 * {@link KtvCallback}, on the main thread.
 */
public class UltimateKtvPlayerImpl implements IUltimateKtvPlayer {

    public static final String TAG = "UltimateKtvPlayerImpl";

    private static final int MSG_PROGRESS = 1;
    private static final int PROGRESS_INTERVAL_MS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {
                syncProgress();
                sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private final List<Accompaniment> toSingQueue = new CopyOnWriteArrayList<>();
    private final List<ILyricView> lyricViews = new CopyOnWriteArrayList<>();

    private String callerId;
    private boolean withRecord;
    private boolean noMv;
    private KtvPlayerManager player;
    private LyricManager lyricManager;
    private AccSourceManager sourceManager;
    private KtvCallback ktvCallback;
    private KtvRoleListener ktvRoleListener;
    private OnScoreUpdateListener scoreUpdateListener;
    private GLSurfaceView glSurfaceView;
    private SongPointView songPointView;

    private Accompaniment playingAcc;
    private AccompanimentInfo playingInfo;
    private LyricInfo lyricInfo;
    private PitchInfo pitchInfo;
    private Context context;
    private boolean accFree;

    private SystemAudioRecord scoreRecord;
    private int scoreSampleRate = 44100;
    private int scoreChannels = 2;
    private AudioRecordListener audioRecordListener;
    private KGAudioScore audioScore;
    private volatile boolean recording;
    private int recordType;
    private ThirdMicService.AudioRecordImpl thirdMicRecord;
    /** The PCM file the voice of the song being sung is recorded to, once the microphone started. */
    private String recordFilePath;
    private Thread scoreReader;

    private int playerType;
    private int mvQuality;
    private boolean useAlignedMv;
    private boolean hqAccQuality;
    private boolean autoMerge;
    private boolean useAudioTrackPlayer;
    private boolean useTotalScore;
    private boolean mvCacheEnabled = true;
    private int accTrackState;
    private int averageScore;
    private int totalScore;

    @Override
    public synchronized boolean init(String callerId, boolean withRecord, boolean isNoMV) {
        this.callerId = callerId;
        this.withRecord = withRecord;
        this.noMv = isNoMV;
        if (lyricManager == null) {
            lyricManager = LyricManager.newInstance();
        }
        if (sourceManager == null) {
            sourceManager = new AccSourceManager();
        }
        if (player == null) {
            player = new KtvPlayerManager();
            player.setPlayerListener(new PlayerListenerAdapter() {
                @Override
                public void onPrepared() {
                    handler.post(() -> onPlayerPrepared());
                }

                @Override
                public void onCompletion() {
                    handler.post(() -> onPlayerCompletion());
                }

                @Override
                public void onFailed(int what, int extra, String errorMsg) {
                    handler.post(() -> {
                        stopScore();
                        if (ktvCallback != null) {
                            ktvCallback.onPlayError(what, extra, errorMsg);
                        }
                    });
                }

                @Override
                public void onPause() {
                    handler.post(() -> {
                        if (ktvCallback != null) {
                            ktvCallback.onPlayPause();
                        }
                    });
                }

                @Override
                public void onSeekComplete() {
                    handler.post(() -> {
                        if (ktvCallback != null) {
                            ktvCallback.onSeekComplete();
                        }
                    });
                }
            });
        }
        return true;
    }

    @Override
    public synchronized void release(String callerId) {
        if (this.callerId != null && callerId != null && !this.callerId.equals(callerId)) {
            KGLog.w(TAG, "release by " + callerId + " ignored, player belongs to " + this.callerId);
            return;
        }
        handler.removeCallbacksAndMessages(null);
        stopScore();
        if (playingAcc != null && sourceManager != null) {
            sourceManager.cancelLoad(playingAcc.getAccId());
        }
        if (player != null) {
            player.release();
            player = null;
        }
        playingAcc = null;
        playingInfo = null;
        lyricInfo = null;
        pitchInfo = null;
        this.callerId = null;
    }

    @Override
    public void releaseView() {
        for (ILyricView view : lyricViews) {
            if (lyricManager != null) {
                lyricManager.removeLyricView(view);
            }
        }
        lyricViews.clear();
        songPointView = null;
        glSurfaceView = null;
    }

    @Override
    public void loadAndPlay(Context context, boolean isAccFree, Accompaniment song, ILyricView lyricView,
                            SongPointView songPointView, boolean forceUpdate) {
        if (song == null) {
            return;
        }
        if (player == null) {
            init(callerId, withRecord, noMv);
        }
        this.context = context;
        this.accFree = isAccFree;
        this.songPointView = songPointView;
        if (lyricView != null) {
            addLyricView(lyricView);
        }
        if (playingAcc != null && !TextUtils.equals(playingAcc.getAccId(), song.getAccId())) {
            sourceManager.cancelLoad(playingAcc.getAccId());
        }
        handler.removeMessages(MSG_PROGRESS);
        stopScore();
        player.stop();
        playingAcc = song;
        playingInfo = null;
        lyricInfo = null;
        pitchInfo = null;
        averageScore = 0;
        totalScore = 0;
        recordFilePath = null;
        lyricManager.setEmptyLyricData();
        if (ktvCallback != null) {
            ktvCallback.onReceiveAccompaniment(song);
        }
        final String accId = song.getAccId();
        sourceManager.loadAccompaniment(context, accId, useAlignedMv, hqAccQuality || song.isHQ(), isAccFree,
                song.getFreeToken(), String.valueOf(song.getFreeTokenExpire()), withRecord,
                createSourceListener(accId), false, noMv, song.isDeviceMediaAssets());
    }

    private boolean isCurrent(String accId) {
        Accompaniment acc = playingAcc;
        return acc != null && TextUtils.equals(acc.getAccId(), accId);
    }

    private MediaSourceListener createSourceListener(final String accId) {
        return new MediaSourceListener() {
            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (isCurrent(accId) && ktvCallback != null) {
                    handler.post(() -> ktvCallback.onLoadProgressUpdate(progress));
                }
            }

            @Override
            public void onAccFile(int code, String filePath, String msg) {
                if (!isCurrent(accId)) {
                    return;
                }
                handler.post(() -> {
                    if (code == 0 && !TextUtils.isEmpty(filePath) && player != null) {
                        // the native player's stand-in decodes nothing: the song's length comes from its info
                        AccompanimentInfo info = playingInfo;
                        player.setDataSourcePath(filePath, null, 0, info != null ? info.getDuration() * 1000L : 0);
                        player.prepareAsync();
                    } else if (ktvCallback != null) {
                        ktvCallback.onLoadError(code, 0, msg);
                    }
                });
            }

            @Override
            public void onLyricInfo(int code, LyricInfo info, String msg) {
                if (!isCurrent(accId) || code != 0 || info == null) {
                    return;
                }
                lyricInfo = info;
                LyricParser.load(lyricManager, info.getLyricFilePath());
                handler.post(() -> {
                    for (ILyricView view : lyricViews) {
                        lyricManager.addLyricView(view);
                    }
                    lyricManager.refreshAll();
                });
            }

            @Override
            public void onLyricSegment(int code, LyricSegment lyricSegment, String msg) {
            }

            @Override
            public void onPitchInfo(int code, PitchInfo info, String msg) {
                if (isCurrent(accId) && code == 0) {
                    pitchInfo = info;
                }
            }

            @Override
            public void onSingerPhotoInfo(int code, SingerPhotoInfo singerPhotoInfo, String msg) {
                if (isCurrent(accId) && code == 0 && ktvCallback != null) {
                    handler.post(() -> ktvCallback.onReceiveSingerPhotos(singerPhotoInfo));
                }
            }

            @Override
            public void onAccompanimentInfo(int code, AccompanimentInfo info, String msg) {
                if (!isCurrent(accId)) {
                    return;
                }
                if (code == 0 && info != null) {
                    playingInfo = info;
                    Accompaniment acc = playingAcc;
                    if (TextUtils.isEmpty(acc.getSongName())) {
                        acc.setSongName(info.getSongName());
                        acc.setSingerName(info.getSingerName());
                        acc.setSingerId(info.getSingerId());
                        acc.setSongId(info.getSongId());
                    }
                } else if (ktvCallback != null) {
                    handler.post(() -> ktvCallback.onLoadError(code, 0, msg));
                }
            }

            @Override
            public void onMvInfo(int code, MvInfo mvInfo, String msg) {
            }
        };
    }

    private void onPlayerPrepared() {
        if (player == null) {
            return;
        }
        player.start();
        if (ktvCallback != null) {
            ktvCallback.onPlayPrepared();
            ktvCallback.onPlayStart();
        }
        startScore();
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessage(MSG_PROGRESS);
    }

    private void onPlayerCompletion() {
        handler.removeMessages(MSG_PROGRESS);
        stopScore();
        // the recording is handed on as recorded: the native convert engine that mixes it into an
        // opus is not linked (ConvertEngineFactory)
        PcmWriter.getInstance().close();
        if (autoMerge && recordFilePath != null && ktvCallback != null) {
            ktvCallback.onMergeCompleted(recordFilePath);
        }
        Accompaniment done = playingAcc;
        if (done != null && !TextUtils.isEmpty(done.getAccId())) {
            sungDao().insert(toSung(done, System.currentTimeMillis()));
        }
        if (lyricManager != null) {
            lyricManager.resetRowIndex();
            lyricManager.syncLyric(0);
            lyricManager.refreshAll();
        }
        if (ktvCallback != null) {
            ktvCallback.onPlayComplete();
        }
    }

    /** Moves the lyric to the play position, shifted by the lyric's adjust. */
    private void syncProgress() {
        if (player == null || lyricManager == null) {
            return;
        }
        long position = player.getCurrentPosition();
        LyricInfo info = lyricInfo;
        lyricManager.syncLyric(position + (info != null ? info.getAdjust() : 0));
        lyricManager.refreshAll();
        KGAudioScore score = audioScore;
        SongPointView pointView = songPointView;
        if (score != null && pointView != null) {
            pointView.setPitch(score.getPitch());
        }
    }

    // region score
    private void startScore() {
        if (!withRecord || (scoreRecord == null && recordType == 0)) {
            return;
        }
        stopScore();
        audioScore = new KGAudioScore(scoreSampleRate, scoreChannels, new KGAudioScore.AudioScoreListener() {
            @Override
            public void onScoreUpdate(int score, String scoreRank) {
                averageScore = score;
            }

            @Override
            public void onPitchUpdate(int pitch) {
            }

            @Override
            public void onError(int code, String msg) {
                if (audioRecordListener != null) {
                    audioRecordListener.onAudioRecord(code, msg);
                }
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onRowScoreUpdate(int score, int total) {
                totalScore = total;
            }

            @Override
            public void onTotalScoreUpdate(int total) {
                totalScore = total;
            }
        });
        audioScore.setPitchDataAndLyricOffset(parsePitch(pitchInfo), pitchInfo != null ? pitchInfo.getOffset() : 0);
        audioScore.start();
        final KGAudioScore score = audioScore;
        thirdMicRecord = recordType != 0 ? ThirdMicService.getInstance().createAudioRecord(recordType) : null;
        if (thirdMicRecord == null && scoreRecord == null) {
            return;
        }
        boolean started = thirdMicRecord != null
                ? thirdMicRecord.start(scoreSampleRate, scoreChannels)
                : scoreRecord.start(scoreSampleRate, scoreChannels);
        if (!started) {
            if (audioRecordListener != null) {
                audioRecordListener.onAudioRecord(-1, "microphone not available");
            }
            return;
        }
        recording = true;
        if (recordFilePath == null) {
            PcmWriter.getInstance().createFile();
            recordFilePath = PcmWriter.getInstance().pcmFile.getAbsolutePath();
        }
        final ThirdMicService.AudioRecordImpl micRecord = thirdMicRecord;
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (recording) {
                int n = micRecord != null ? micRecord.read(buffer, 0, buffer.length) : scoreRecord.read(buffer, 0, buffer.length);
                if (n <= 0) {
                    break;
                }
                KtvPlayerManager p = player;
                score.process(buffer, n, p != null ? p.getCurrentPosition() : 0);
                PcmWriter.getInstance().writeBytes(buffer, 0, n);
            }
        }, "ktv-score-record");
        scoreReader = reader;
        reader.start();
    }

    private void stopScore() {
        recording = false;
        Thread reader = scoreReader;
        scoreReader = null;
        if (reader != null) {
            try {
                reader.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (thirdMicRecord != null) {
            thirdMicRecord.release();
            thirdMicRecord = null;
        }
        if (scoreRecord != null) {
            scoreRecord.release();
        }
        if (audioScore != null) {
            audioScore.stop();
            audioScore = null;
        }
    }

    /** The pitch data as numbers; the served pitch text lists them separated by commas. */
    private static int[] parsePitch(PitchInfo info) {
        if (info == null || TextUtils.isEmpty(info.getPitch())) {
            return new int[0];
        }
        List<Integer> values = new ArrayList<>();
        for (String part : info.getPitch().split("[,\\s]+")) {
            try {
                values.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // not a number
            }
        }
        int[] out = new int[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }
    // endregion

    @Override
    public void next() {
        Accompaniment nextAcc = null;
        for (Accompaniment acc : toSingQueue) {
            if (playingAcc == null || !TextUtils.equals(acc.getAccId(), playingAcc.getAccId())) {
                nextAcc = acc;
                break;
            }
        }
        if (nextAcc == null) {
            return;
        }
        nextTo(nextAcc);
    }

    @Override
    public void nextTo(Accompaniment song) {
        if (song == null) {
            return;
        }
        removeFrom(toSingQueue, song.getAccId());
        if (ktvCallback != null) {
            ktvCallback.onNext(song);
        }
        loadAndPlay(context, accFree, song, null, songPointView, false);
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
        recording = false;
    }

    @Override
    public void resume() {
        if (player != null) {
            player.start();
            startScore();
            if (ktvCallback != null) {
                ktvCallback.onPlayStart();
            }
        }
    }

    @Override
    public void restart() {
        if (player == null) {
            return;
        }
        player.seekTo(0);
        player.start();
        averageScore = 0;
        totalScore = 0;
        if (audioScore != null) {
            audioScore.restoreDelegate();
        }
        if (ktvCallback != null) {
            ktvCallback.onRestart(null);
        }
    }

    @Override
    public void seekTo(int positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onViewPause() {
        handler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void onViewResume() {
        if (isPlaying()) {
            handler.removeMessages(MSG_PROGRESS);
            handler.sendEmptyMessage(MSG_PROGRESS);
        }
    }

    @Override
    public void addLyricView(ILyricView... views) {
        if (views == null) {
            return;
        }
        if (lyricManager == null) {
            lyricManager = LyricManager.newInstance();
        }
        for (ILyricView view : views) {
            if (view != null && !lyricViews.contains(view)) {
                lyricViews.add(view);
                lyricManager.addLyricView(view);
            }
        }
    }

    @Override
    public void removeLyricView(ILyricView... views) {
        if (views == null) {
            return;
        }
        for (ILyricView view : views) {
            lyricViews.remove(view);
            if (lyricManager != null) {
                lyricManager.removeLyricView(view);
            }
        }
    }

    @Override
    public void setGLSurfaceView(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    @Override
    public void setKtvCallback(KtvCallback ktvCallback) {
        this.ktvCallback = ktvCallback;
    }

    @Override
    public void removeCallback(KtvCallback ktvCallback) {
        if (this.ktvCallback == ktvCallback) {
            this.ktvCallback = null;
        }
    }

    @Override
    public void setKtvRoleListener(KtvRoleListener ktvRoleListener, boolean value) {
        this.ktvRoleListener = value ? ktvRoleListener : null;
    }

    @Override
    public void setOnScoreUpdateListener(OnScoreUpdateListener listener) {
        this.scoreUpdateListener = listener;
    }

    @Override
    public void setAudioRecordForScore(SystemAudioRecord audioRecord, int sampleRate, int channels,
                                       int audioFormat, AudioRecordListener listener) {
        this.scoreRecord = audioRecord;
        this.scoreSampleRate = sampleRate;
        this.scoreChannels = channels;
        this.audioRecordListener = listener;
    }

    @Override
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /** volume is 0..100 and goes to the track as a -5..5 level. */
    @Override
    public void setTrackVolume(int volume, int track) {
        if (player != null) {
            player.setVolume(Math.max(-5, Math.min(5, volume / 10 - 5)), track);
        }
    }

    @Override
    public void setAccTone(int pitch) {
        if (player != null && player.getCurrentPlayer() != null) {
            player.getCurrentPlayer().setPitchInternal(pitch);
        }
    }

    /** 0 plays the accompaniment track, 1 the original vocal track. */
    @Override
    public void setAccTrackState(int stateId) {
        accTrackState = stateId;
        if (player != null && player.getCurrentPlayer() != null) {
            player.getCurrentPlayer().selectAudioTrack(stateId);
        }
    }

    @Override
    public boolean getAccTrackState() {
        return accTrackState == 0;
    }

    @Override
    public void setAutoMerge(boolean value) {
        autoMerge = value;
    }

    @Override
    public void setHqAccQuality(boolean isHqAccQuality, boolean switchImmediately) {
        hqAccQuality = isHqAccQuality;
        if (switchImmediately && playingAcc != null) {
            loadAndPlay(context, accFree, playingAcc, null, songPointView, true);
        }
    }

    @Override
    public void setUseAlignedMv(boolean value) {
        useAlignedMv = value;
    }

    @Override
    public void setMvQuality(int quality) {
        mvQuality = quality;
    }

    @Override
    public int getMvQuality() {
        return mvQuality;
    }

    /** No MV is played here, so no quality is offered. */
    @Override
    public List<MvQualityInfo> getSupportQualityInfoList() {
        return Collections.emptyList();
    }

    @Override
    public void doNotPlayMv() {
        noMv = true;
    }

    @Override
    public void enableMvCache(boolean enable) {
        mvCacheEnabled = enable;
    }

    @Override
    public void setRecordSampleRateAndChannels(int sampleRate, int channels) {
        scoreSampleRate = sampleRate;
        scoreChannels = channels;
    }

    /** Picks the recorder registered with ThirdMicService under this type; 0 uses the score recorder. */
    @Override
    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    public void setUseAudioTrackPlayer(boolean value) {
        useAudioTrackPlayer = value;
    }

    @Override
    public void setUseTotalScore(boolean value) {
        useTotalScore = value;
    }

    // region queues
    /**
     * Adds the song to the end of the to-sing queue: 0 when added, 1 when it was queued already
     * and isRepeatToAdd is false, -1 for a song without an id. The next songs are then preloaded.
     */
    @Override
    public int addToSingQueue(Context context, Accompaniment accompaniment, boolean isRepeatToAdd) {
        if (accompaniment == null || TextUtils.isEmpty(accompaniment.getAccId())) {
            return -1;
        }
        for (Accompaniment acc : toSingQueue) {
            if (TextUtils.equals(acc.getAccId(), accompaniment.getAccId()) && !isRepeatToAdd) {
                return 1;
            }
        }
        toSingQueue.add(accompaniment);
        KtvPreloadManager.getInstance().preload(new ArrayList<>(toSingQueue), false, hqAccQuality, false, mvQuality);
        return 0;
    }

    @Override
    public void topAccToSing(Context context, int idx) {
        if (idx > 0 && idx < toSingQueue.size()) {
            Accompaniment acc = toSingQueue.remove(idx);
            toSingQueue.add(0, acc);
        }
    }

    @Override
    public void removeAccToSing(Context context, String songId) {
        removeFrom(toSingQueue, songId);
    }

    @Override
    public void clearAccToSingQueue(Context context) {
        toSingQueue.clear();
    }

    @Override
    public Single<List<Accompaniment>> getAccSungQueue(Context context) {
        return sungDao().observeAllBySungTimeDesc().toSingle(new ArrayList<>()).map(rows -> {
            List<Accompaniment> list = new ArrayList<>();
            for (AccSung row : rows) {
                list.add(toAccompaniment(row));
            }
            return list;
        });
    }

    @Override
    public void removeAccSung(Context context, String songId) {
        sungDao().deleteById(songId);
    }

    @Override
    public void clearAccSungQueue(Context context) {
        sungDao().deleteAll();
    }

    /** The sung records of acc.db (AccSung rows, by accId). */
    private static AccSungDao sungDao() {
        return AccAppDatabase.getInstance().getAccSungDao();
    }

    private static AccSung toSung(Accompaniment acc, long sungTime) {
        AccSung row = new AccSung();
        row.setAccId(acc.getAccId());
        row.setSongName(acc.getSongName());
        row.setSingerName(acc.getSingerName());
        row.setSingerId(acc.getSingerId());
        row.setAlbumURL(acc.getAlbumImg());
        row.setHasMv(acc.isHasMv());
        row.setFreeToken(acc.getFreeToken());
        row.setSungTime(sungTime);
        return row;
    }

    private static Accompaniment toAccompaniment(AccSung row) {
        Accompaniment acc = new Accompaniment();
        acc.setAccId(row.getAccId());
        acc.setSongName(row.getSongName());
        acc.setSingerName(row.getSingerName());
        acc.setSingerId(row.getSingerId());
        acc.setAlbumImg(row.getAlbumURL());
        acc.hasMv = row.hasMv();
        acc.setFreeToken(row.getFreeToken());
        return acc;
    }

    /** Removes the songs whose accompaniment id or song id is the given id. */
    private static void removeFrom(List<Accompaniment> queue, String id) {
        for (Accompaniment acc : queue) {
            if (TextUtils.equals(acc.getAccId(), id) || TextUtils.equals(acc.getSongId(), id)) {
                queue.remove(acc);
            }
        }
    }
    // endregion

    @Override
    public int getAverageScore() {
        return averageScore;
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public String getScoreLevel() {
        return SongScoreHelper.getScoreRankByAverageScore(averageScore);
    }

    @Override
    public String getScoreLevelTipsText(Context context) {
        return getScoreLevel();
    }

    @Override
    public String getKrcId() {
        LyricInfo info = lyricInfo;
        return info != null && info.getKrcId() != null ? info.getKrcId() : "";
    }

    @Override
    public int getLyricBeginTimeMs() {
        com.zaltatro.framework.lyric.LyricData data = lyricManager != null ? lyricManager.getLyricData() : null;
        return data != null && data.getRowCount() > 0 ? (int) data.rowBeginTime[0] : 0;
    }

    /** The recording is not mixed into an opus here; its length is that of the song played. */
    @Override
    public long getMergedOpusDurationMs() {
        return getPlayDurationMs();
    }

    @Override
    public int getOffset() {
        LyricInfo info = lyricInfo;
        return info != null ? info.getAdjust() : 0;
    }

    @Override
    public long getPlayDurationMs() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public long getPlayPositionMs() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getPlayableCode() {
        AccompanimentInfo info = playingInfo;
        return info != null ? info.getPlayableCode() : 0;
    }

    @Override
    public Accompaniment getPlayingAcc() {
        return playingAcc;
    }

    @Override
    public boolean isHasOriginal() {
        AccompanimentInfo info = playingInfo;
        return info != null ? info.hasOriginal() : playingAcc != null && playingAcc.hasOrigin();
    }
}
