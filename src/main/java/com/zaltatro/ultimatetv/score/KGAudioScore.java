/*
 * Scores singing in real time. Callers push PCM buffers through process, which feeds them to the
 * DafenTool and records the latest timestamp. A pool thread started by start wakes every 30 ms;
 * when a new timestamp is waiting it asks ScoreCalculator for the current and total score, and on
 * every pass it reads the pitch. Changes go to a main-looper Handler, which calls the listener.
 * setPitchDataAndLyricOffset must come before start. Stopping ends the loop, which releases the
 * tool and reports onStop; release tears everything down for good.
 */
package com.zaltatro.ultimatetv.score;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.zaltatro.common.player.kugouplayer.DafenTool;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.widgets.score.SongScoreHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.score.ScoreCalculator;

@Keep
public class KGAudioScore {
    /**
     * The hash code in the tag keeps log lines from separate instances apart.
     */
    public final String TAG = "KGAudioScore" + hashCode();
    public DafenTool dafenTool;
    public final int sampleRate;
    public final int channels;
    /**
     * Pitch data handed to the tool's init; start reports an error while this is null.
     */
    public int[] decryptData;
    public int lyricOffset;

    /**
     * Set only after the tool's init returns 0; clearing it makes the loop exit after its current
     * pass.
     */
    public boolean isRunning = false;

    /**
     * Throttles process logging: the line is written when the count passes 50 and the count then
     * resets, so about one line per 51 calls.
     */
    public int mRecordLogCount = 0;

    public static final int MSG_REFRESH_SCORE = 0;
    public static final int MSG_REFRESH_DISPLAY = 1;
    public static final int MSG_REFRESH_ROW_SCORE = 2;
    public static final int MSG_REFRESH_TOTAL_SCORE = 3;
    public Handler mMainHandler;
    public AudioScoreListener mAudioScoreListener;
    public final AtomicInteger curScore = new AtomicInteger(0);
    public final AtomicInteger totalScore = new AtomicInteger(0);
    public final AtomicInteger curPitch = new AtomicInteger(0);
    /**
     * Latest pts from process. The loop resets it to 0 after reading, so 0 means no new audio
     * since the last pass, and each value is scored once.
     */
    public final AtomicLong curProcessAudioPts = new AtomicLong(0);

    public boolean isReleased = false;
    public ScoreCalculator mSongScoreDelegate;

    public KGAudioScore(int sampleRate, int channels, AudioScoreListener listener) {
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "create instance to get score: [%d], sample rate is [%d], channel is [%d]",
                    hashCode(), sampleRate, channels);
        }

        this.sampleRate = sampleRate;
        this.channels = channels;
        this.mAudioScoreListener = listener;

        this.dafenTool = DafenTool.getInstance();

        mSongScoreDelegate = new ScoreCalculator();
        // Row scores from the calculator are posted to the main thread with the row in arg1 and
        // its score in arg2.
        mSongScoreDelegate.setOnRowScoreListener((row, rowScore) -> updateRowScore(row, rowScore));

        // Score, pitch, row and total updates reach the listener on the main thread; onError runs
        // on the caller's thread and onStop on the loop thread.
        mMainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_REFRESH_SCORE:
                        if (mAudioScoreListener != null) {
                            mAudioScoreListener.onScoreUpdate(msg.arg1, (String) msg.obj);
                        }
                        break;
                    case MSG_REFRESH_DISPLAY:
                        if (mAudioScoreListener != null) {
                            mAudioScoreListener.onPitchUpdate(msg.arg1);
                        }
                        break;
                    case MSG_REFRESH_ROW_SCORE:
                        if (mAudioScoreListener != null) {
                            mAudioScoreListener.onRowScoreUpdate(msg.arg1, msg.arg2);
                        }
                        break;
                    case MSG_REFRESH_TOTAL_SCORE:
                        if (mAudioScoreListener != null) {
                            mAudioScoreListener.onTotalScoreUpdate(msg.arg1);
                        }
                        break;
                }
            }
        };
    }

    public int getAudioScore() {
        return curScore.get();
    }

    public int getAudioTotalScore() {
        return totalScore.get();
    }

    private void updateRowScore(int row, int rowScore) {
        // A local copy is used because releaseInternal can null the field between the check and
        // the send.
        Handler mMainHandler = this.mMainHandler;
        if (mMainHandler != null) {
            mMainHandler.obtainMessage(MSG_REFRESH_ROW_SCORE, row, rowScore).sendToTarget();
        }
    }

    public int getPitch() {
        return curPitch.get();
    }

    public ScoreCalculator getSongScoreDelegate() {
        return mSongScoreDelegate;
    }

    private void runScoreLoop() {
        while (!isReleased && isRunning) {
            try {
                long processAudioPts = curProcessAudioPts.get();
                curProcessAudioPts.set(0);
                if (processAudioPts > 0) {
                    // The calculator gets the timestamp plus a supplier that reads the tool's own
                    // score on demand.
                    int score = (int) mSongScoreDelegate.computeScore(processAudioPts, () -> queryAudioScore());
                    String scoreRank = SongScoreHelper.getScoreRankByAverageScore(score);
                    // Only a positive score that differs from the last one is published. If it
                    // stays at 80, no message is sent; a 0 never overwrites the stored score.
                    if (score > 0 && score != curScore.get()) {
                        curScore.set(score);
                        Handler mMainHandler = this.mMainHandler;
                        if (mMainHandler != null) {
                            mMainHandler.obtainMessage(MSG_REFRESH_SCORE, score, 0, scoreRank).sendToTarget();
                        }
                    }

                    int totalScore = mSongScoreDelegate.getTotalScore();
                    if (totalScore > 0 && totalScore != this.totalScore.get()) {
                        this.totalScore.set(totalScore);
                        Handler mMainHandler = this.mMainHandler;
                        if (mMainHandler != null) {
                            mMainHandler.obtainMessage(MSG_REFRESH_TOTAL_SCORE, totalScore, 0).sendToTarget();
                        }
                    }
                }

                // Pitch is read and posted on every pass, new audio or not, so roughly every 30
                // ms.
                int pitch = dafenTool.immediatelyDisplay();
                curPitch.set(pitch);
                Handler mMainHandler = this.mMainHandler;
                if (mMainHandler != null) {
                    mMainHandler.obtainMessage(MSG_REFRESH_DISPLAY, pitch, 0).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SystemClock.sleep(30);
            }
        }

        // After release has run, the tool and listener fields are null, so neither the tool
        // release nor onStop happens here.
        DafenTool dafenTool = this.dafenTool;
        if (dafenTool != null) {
            dafenTool.release();
        }

        AudioScoreListener mAudioScoreListener = this.mAudioScoreListener;
        if (mAudioScoreListener != null) {
            mAudioScoreListener.onStop();
        }
    }

    private int queryAudioScore() {
        return dafenTool.getAudioScore();
    }

    /**
     * Synchronized with release, so a buffer is never fed to the tool while release is tearing it
     * down.
     */
    public synchronized void process(byte[] bytes, int bytesRead, long pts) {
        mRecordLogCount++;
        if (KGLog.DEBUG && mRecordLogCount > 50) {
            mRecordLogCount = 0;
            KGLog.d(TAG, "process, pcmBufferLen: " + bytesRead + ", isRunning: " + isRunning + ", isReleased: " + isReleased);
        }

        if (!isRunning || isReleased) {
            return;
        }

        // Copies at most bytesRead bytes into a fresh array. For example, with a 2048-byte source
        // and bytesRead 1024, only the first 1024 are copied; a shorter source leaves the tail
        // zero.
        byte[] buffer = new byte[bytesRead];
        // the source buffer may be larger than the number of valid bytes
        System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, bytesRead));
        this.dafenTool.process(buffer, bytesRead, pts);
        // Set after the tool has the data, so the loop scores only audio already processed.
        curProcessAudioPts.set(pts);
    }

    public void setPitchDataAndLyricOffset(int[] pitchData, int offset) {
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "instance [%d] setPitchDataAndLyricOffset: offset is [%d]", hashCode(), offset);
        }

        this.decryptData = pitchData;
        this.lyricOffset = offset;
    }

    /**
     * Reports onError with -1, without starting, if the instance is released or pitch data is
     * missing.
     */
    public void start() {
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "instance [%d] start: ", hashCode());
        }

        if (isReleased) {
            if (mAudioScoreListener != null) {
                mAudioScoreListener.onError(-1, "instance is released");
            }
            return;
        }

        if (decryptData == null) {
            if (mAudioScoreListener != null) {
                mAudioScoreListener.onError(-1, "pitch data is NULL");
            }
            return;
        }

        startInternal();
    }

    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "instance [%d] stop: ", hashCode());
        }

        // Only clears the flag; the loop releases the tool and calls onStop when it notices.
        this.isRunning = false;
    }

    /**
     * Repeated calls are harmless: the teardown runs only on the first.
     */
    public synchronized void release() {
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "instance [%d] release: ", hashCode());
        }

        if (!isReleased) {
            isReleased = true;
            releaseInternal();
        } else if (KGLog.DEBUG) {
            KGLog.dF(TAG, "instance[%d] of tool has released. please use new instance. ", hashCode());
        }
    }

    public void restoreDelegate() {
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "instance [%d] restore delegate: ", hashCode());
        }

        ScoreCalculator mSongScoreDelegate = this.mSongScoreDelegate;
        if (mSongScoreDelegate != null) {
            mSongScoreDelegate.restore();
        }
    }

    /**
     * Pending handler messages are dropped so no listener callback arrives after release.
     */
    private void releaseInternal() {
        dafenTool.release();
        dafenTool = null;
        mMainHandler.removeCallbacksAndMessages(null);
        mMainHandler = null;
        mAudioScoreListener = null;
        mSongScoreDelegate = null;
    }

    private void startInternal() {
        // A second start while running does nothing. Init gets the sample rate, channels, pitch
        // data, lyric offset and 0; a nonzero result is passed to onError as the code.
        if (!isRunning) {
            int code = dafenTool.init(sampleRate, channels, decryptData, lyricOffset, 0);
            if (code != 0) {
                if (mAudioScoreListener != null) {
                    mAudioScoreListener.onError(code, "tool init failed");
                }
                return;
            }

            this.isRunning = true;
            // The scoring loop runs on the shared pool thread until stop or release.
            KGThreadPool.getInstance().execute(() -> runScoreLoop());
        }
    }

    @Keep
    public interface AudioScoreListener {
        /**
         * @param score     分数
         * @param scoreRank 分数等级
         */
        void onScoreUpdate(int score, String scoreRank);

        /**
         * @param pitch 基频
         */
        void onPitchUpdate(int pitch);

        void onError(int code, String msg);

        void onStop();

        /**
         * Receives the row index first and that row's score second, as posted by updateRowScore.
         */
        void onRowScoreUpdate(int score, int totalScore);

        void onTotalScoreUpdate(int totalScore);
    }
}
