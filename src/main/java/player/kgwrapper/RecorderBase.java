/*
 * Declares the common shape of a recorder: abstract transport, volume, path, scoring and effect
 * operations that subclasses implement, plus three listener slots. The base only stores the
 * listeners and never invokes them itself. getProgress is its one concrete computation, built from
 * the subclasses' getDurationMs and getPositionMs.
 */
package player.kgwrapper;

import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

public abstract class RecorderBase {

    public static final int UNSET = -1;
    public CompletionListener completionListener;
    public PreparedListener preparedListener;
    public ErrorListener errorListener;

    public RecorderBase() {
    }

    /**
     * Assigns the one object to all three slots, so a CompositeListener receives prepare,
     * completion and error callbacks; passing null clears all three at once.
     */
    public void setListeners(CompositeListener listeners) {
        this.setPreparedListener(listeners);
        this.setCompletionListener(listeners);
        this.setErrorListener(listeners);
    }

    public void setPreparedListener(PreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract boolean isRecording();

    public abstract long getDurationMs();

    public abstract long getPositionMs();

    public abstract void seekTo(int positionMs, int mode);

    public abstract void setVolumeRatio(double ratio);

    public abstract float getVolume();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setDataSource(String accompanyPath, String recordPath);

    public abstract void setRecordPath(String accompanyPath, String recordPath, int format);

    public abstract void startRecord(String accompanyPath, String recordPath, String onekeyPath, boolean useParam, RecordController.RecordParam param);

    public abstract void prepare();

    public abstract void setStreamType(int streamType);

    public abstract void initScore(int[] lyricTimes, int speed);

    public abstract boolean addEffect(AudioEffect effect, int index);

    public abstract byte[] getAudioData();

    /** Share of the work done, in percent of the duration; 0 while the duration is unknown. */
    public float getProgress() {
        // Example: position 30000 and duration 120000 give 30000 × 100 / 120000 = 25; a position
        // past the end, such as 130000, is capped at 100, and a negative duration also yields 0.
        long duration = getDurationMs();
        if (duration <= 0) {
            return 0f;
        }
        return Math.min(100f, getPositionMs() * 100f / duration);
    }

    /**
     * Lets one object fill all three listener slots through setListeners.
     */
    public interface CompositeListener extends PreparedListener, ErrorListener, CompletionListener {
    }

    public interface CompletionListener {
        void onCompletion(RecorderBase recorder);
    }

    public interface ErrorListener {
        void onError(RecorderBase recorder, int what, int extra);
    }

    public interface PreparedListener {
        void onPrepared(RecorderBase recorder);
    }
}
