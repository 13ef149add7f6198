/*
 * Adapts a RecordController to the AudioPlayer interface, mostly passing each call straight
 * through and adding debug logging when KGLog.DEBUG is set. The constructor installs one relay
 * listener on the controller. That relay forwards every segment event to whichever SegmentListener
 * was last given to setListener, and updates the wrapper's own playing flag on some events. That
 * flag, also cleared by stop(), drives isPlaying, getCurrentPosition and getDuration instead of
 * the controller's status. Every setRecordPath-style method except setRecordPathParam stops the
 * current session before handing the new target to the controller, and release() drops both the
 * listener and the controller.
 */
package player.kgwrapper;

import android.content.Context;

import com.zaltatro.common.player.kugouplayer.NativeAudioRecord;
import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import app.player2.SegmentListener;

public class CoreRecorder implements AudioPlayer {

    public static final String TAG = "KGCoreRecorder";

    /**
     * Null when RecordController.create failed and again after release(); most methods dereference
     * it without a check, so instances should come from create() and must not be used after
     * release().
     */
    public RecordController controller;
    /**
     * The caller's listener, read each time a controller event fires, so replacing or clearing it
     * takes effect from the next event on.
     */
    public SegmentListener listener;
    /**
     * Wrapper-side state reported by isPlaying; only the relay callbacks and stop() change it,
     * never start(), pause() or resume().
     */
    public boolean playing = false;

    /**
     * Returns null instead of an instance whose controller is null, so a non-null result always
     * holds a controller at this point.
     */
    public static CoreRecorder create(Context context) {

        CoreRecorder open = new CoreRecorder(context);
        return open.controller == null ? null : open;
    }

    /**
     * If the controller cannot be created, nothing else is configured and the object keeps a null
     * controller, which is why create() checks it.
     */
    public CoreRecorder(Context context) {
        this.controller = RecordController.create(context);
        if (this.controller != null) {
            // Denoising of the recorded input is switched off before the relay listener or any
            // record path is set.
            this.controller.setRecordNeedDenoise(false);
            // The relay is registered once here; setListener only swaps the target field, so it
            // never has to touch the controller again.
            this.controller.setRecordListener(new SegmentListener() {
                @Override
                public void onSegmentProgress(AudioPlayer audioPlayer, int current, int total) {
                    // Progress and start events clear the flag before the caller's listener runs,
                    // so a listener that calls isPlaying already sees the new value.
                    playing = false;
                    if (listener != null) {
                        listener.onSegmentProgress(audioPlayer, current, total);
                    }
                }

                @Override
                public void onSegmentStart(AudioPlayer audioPlayer) {
                    playing = false;
                    if (listener != null) {
                        listener.onSegmentStart(audioPlayer);
                    }
                }

                @Override
                public void onSegmentEnd(AudioPlayer audioPlayer) {
                    // End and failure events are forwarded without touching the flag, which keeps
                    // its value until stop() or another event changes it.
                    if (listener != null) {
                        listener.onSegmentEnd(audioPlayer);
                    }
                }

                @Override
                public void onSegmentCancel(AudioPlayer audioPlayer) {
                    // Cancel is the only event that sets the flag, again before forwarding.
                    playing = true;
                    if (listener != null) {
                        listener.onSegmentCancel(audioPlayer);
                    }
                }

                @Override
                public void onSegmentFailed(AudioPlayer audioPlayer, int what, int extra) {
                    if (listener != null) {
                        listener.onSegmentFailed(audioPlayer, what, extra);
                    }
                }
            });
        }
    }

    @Override
    public float getPlayVolumeRate() {
        // Debug builds query the controller twice, once for the log and once for the result, so
        // the logged and returned rates come from separate calls.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPlayVolumeRate:" + controller.getPlayVolumeRate());
        }
        return controller.getPlayVolumeRate();
    }

    @Override
    public float getRecordVolumeRate() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getRecordVolumeRate:" + controller.getRecordVolumeRate());
        }
        return controller.getRecordVolumeRate();
    }

    @Override
    public void setOEMEarBack(int value) {
        controller.setOEMEarBack(value);
    }

    @Override
    public void setUseSample(int value) {
        controller.setUseSample(value);
    }

    @Override
    public void setHeadsetMode(int mode) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setHeadsetMode:" + mode);
        }
        controller.setHeadsetMode(mode);
    }

    @Override
    public void setEarbackEffectType(int type) {
        controller.setEarbackEffectType(type);
    }

    @Override
    public void enableScoring(boolean enable) {
        controller.enableScoring(enable);
    }

    @Override
    public void enableExtendAudioTrack(boolean enable) {
        controller.enableExtendAudioTrack(enable);
    }

    @Override
    public boolean isExtendAudioTrackEnabled() {
        return controller.isExtendAudioTrackEnabled();
    }

    @Override
    public void initOnekeyFix(String configName, String fstName, String wordCodeName,
                              String lmFeatureName) {
        // Packs the four file paths into one OnekeyFixInfo, argument by argument in order, and
        // hands the bundle to the controller in a single call.
        RecordController.OnekeyFixInfo f = new RecordController.OnekeyFixInfo();
        f.configPath = configName;
        f.fstPath = fstName;
        f.wordPath = wordCodeName;
        f.featurePath = lmFeatureName;
        controller.initOnekeyFix(f);
    }

    @Override
    public void useAudioUsage(int usage) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "useAudioUsage:" + usage);
        }
        // Skipped silently when the controller is null, for example after release(); the debug log
        // above is still written.
        if (controller != null) {
            controller.useAudioUsage(usage);
        }
    }

    @Override
    public void useAudioContentType(int contentType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "useAudioContentType:" + contentType);
        }
        // Same null guard as useAudioUsage.
        if (controller != null) {
            controller.useAudioContentType(contentType);
        }
    }

    @Override
    public void setVolumeUpExtra(int value) {
        controller.setVolumeUpExtra(value);
    }

    @Override
    public boolean addEffect(AudioEffect effect, int i) {

        // The index is passed unchanged and the boolean is the controller's own answer.
        return controller.addEffect(effect, i);
    }

    @Override
    public boolean addAudioEffectForMixer(AudioEffect effect, int i) {

        return controller.addAudioEffectForMixer(effect, i);
    }

    @Override
    public boolean isPlaying() {
        // Reports the wrapper's flag, not controller.getStatus(), so it can disagree with
        // isStopped().
        return playing;
    }

    @Override
    public boolean isStopped() {

        // Compares the raw controller status with 5, the only status code this wrapper treats as
        // stopped.
        return getStatus() == 5;
    }

    @Override
    public boolean isSeekable() {

        // Always false for this recorder, whatever its state.
        return false;
    }

    @Override
    public void setListener(SegmentListener segmentListener) {
        // Only replaces the target of the relay installed in the constructor; null is accepted and
        // makes events go nowhere.
        this.listener = segmentListener;
    }

    @Override
    public void setEarBack(boolean early_back, boolean useSystem) {
        controller.setEarBack(early_back, useSystem);
    }

    @Override
    public void setBlueToothSpeaker(int value) {
        // Forwards to setIsBlueToothSpeaker, a differently named controller method.
        controller.setIsBlueToothSpeaker(value);
    }

    @Override
    public void setSampleRateAndChannels(int rate, int channels) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setSampleRateAndChannels sampleRate:" + rate + " channels:" + channels);
        }

        if (controller != null) {
            controller.setSampleRateAndChannels(rate, channels);
        }
    }

    @Override
    public void setPreferRecordDeviceType(int deviceType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setPreferRecordDeviceType: " + deviceType);
        }

        // A static NativeAudioRecord call rather than the instance controller, so it runs even
        // when controller is null; setRecordPathFull calls it before setting its path.
        NativeAudioRecord.setPreferRecordDeviceType(deviceType);
    }

    @Override
    public void setPreferredDevice(int deviceId) {

        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setPreferredDevice: [%s]", deviceId));
        }

        if (controller != null) {
            // A null controller only produces a debug log here, not an exception.
            controller.setPreferredDevice(deviceId);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setPreferredDevice: record controller is null");
            }
        }
    }

    @Override
    public int getAudioSessionId(int deviceType) {

        // Stays 0 when there is no controller, so callers receive 0 in that case.
        int sessionId = 0;

        if (controller != null) {
            sessionId = controller.getAudioSessionId(deviceType);
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("type: [%d]; getAudioSessionId: [%d]", deviceType, sessionId));
        }

        return sessionId;
    }

    @Override
    public void setRecordType(int type) {
        controller.setRecordType(type);
    }

    @Override
    public void setRecordPath(String path) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + path);
        }

        // Stopping first clears playing and halts any running session before the controller takes
        // the new target; every stopping setRecordPath variant below keeps this order.
        stop();
        this.controller.setRecordPath(path);
    }

    @Override
    public void setRecordPathByParam(Object record) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath: recordParam");
        }

        stop();
        // Uses the controller's Object overload of setRecordPath; the argument's type is not
        // checked here.
        this.controller.setRecordPath(record);
    }

    @Override
    public void setRecordPathWithFormat(String path, int format, int contextType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + path + ";format=" + format + ";recordContextType=" + contextType);
        }
        stop();
        this.controller.setRecordPath(path, format, contextType);
    }

    @Override
    public void setRecordPathFormat(String path, int format) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + path + ";format=" + format);
        }
        stop();
        this.controller.setRecordPath(path, format);
    }

    @Override
    public void setRecordPathAccompanyFormat(String extraPath, String path, int format) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + path + ";accompanyPath=" + extraPath + ";format=" + format);
        }
        stop();
        this.controller.setRecordPath(extraPath, path, format);
    }

    @Override
    public void setAccompanyRecordPathSimple(String extraPath, String path) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + path + ";accompanyPath=" + extraPath);
        }
        stop();
        this.controller.setRecordPath(extraPath, path);
    }

    @Override
    public void setAccompanyRecordPath(String extraPath, long holdStart, long holdEnd,
                                       String path, int format) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath1:" + path + ";accompanyPath=" + extraPath + ";format="
                    + format + ";accompanyStartMs=" + holdStart + ";accompanyEndMs=" + holdEnd);
        }
        stop();
        // Uses the same seven-argument controller overload as setRecordPathFull, filling the last
        // two slots with a zero record delay and an empty middle path.
        this.controller.setRecordPath(extraPath, holdStart, holdEnd, path, format, 0L, "");
    }

    @Override
    public void setRecordPathFull(String extraPath, long holdStart, long holdEnd, String path,
                                  int delayMs, long recordDelayMs, String middlePath,
                                  int deviceType, int contextType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath2:" + path + ";accompanyPath=" + extraPath + ";accompanyStartMs=" + holdStart + ";accompanyEndMs=" + holdEnd + ";path=" + path + ";recordDelayMs=" + recordDelayMs + ";onekeyPath=" + middlePath + "preferRecordDeviceType=" + deviceType + ";recordContextType=" + contextType);
        }

        // Order: stop the old session, set the preferred input device type and record context
        // type, and only then pass the path with its delays and middle path, so both settings are
        // in place when the controller takes the target.
        stop();
        setPreferRecordDeviceType(deviceType);
        setRecordContextType(contextType);
        this.controller.setRecordPath(extraPath, holdStart, holdEnd, path, delayMs, recordDelayMs, middlePath);
    }

    @Override
    public byte[] getReRecordStartTime(String path, long lastPlaytimeMs, long recordPercent) {
        // Returns the controller's byte array as is; this wrapper does not interpret it.
        return controller.getReRecordStartTime(path, lastPlaytimeMs, recordPercent);
    }

    @Override
    public int getAudioTrackCount() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getAudioTrackCount:" + controller.getAudioTrackCount());
        }
        return controller.getAudioTrackCount();
    }

    @Override
    public long getCurrentPosition() {

        // Returns -1 whenever the wrapper's flag is false, even if the controller has a position,
        // so callers must treat -1 as no value.
        return isPlaying() ? this.controller.getCurrentPosition() : -1;
    }

    @Override
    public long getDuration() {

        // Same -1 rule as getCurrentPosition.
        return isPlaying() ? this.controller.getDuration() : -1;
    }

    @Override
    public int getStatus() {

        // Raw controller status code; isStopped is built on it.
        return this.controller.getStatus();
    }

    @Override
    public void prepareAsync() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "prepareAsync");
        }
        this.controller.prepareAsync();
    }

    @Override
    public void initGetScore(int[] lyrics, int speed) {

        // The array's own length is passed as the count, so lyrics must be non-null; an empty
        // array sends a count of 0.
        controller.initGetScore(lyrics, lyrics.length, speed);
    }

    @Override
    public void setLyricTimes(int[] lyrics, int speed) {
        this.controller.setLyricTimes(lyrics, speed);
    }

    @Override
    public int getAudioScore() {

        return controller.getAudioScore();
    }

    @Override
    public int getImmediateDisplay() {

        return controller.immediatelyDisplay();
    }

    @Override
    public void useAudioStreamType(int streamType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "useAudioStreamType:" + streamType);
        }
        if (controller != null) {
            controller.useAudioStreamType(streamType);
        }
    }

    @Override
    public void start() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "start");
        }
        // Starting does not set the playing flag; only controller events change it.
        this.controller.start();
    }

    @Override
    public void setEndTime(long endTimeMs) {

        this.controller.setEndTime(endTimeMs);
    }

    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }
        this.controller.pause();

    }

    @Override
    public void resume() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resume");
        }
        this.controller.resume();

    }

    @Override
    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop");
        }
        // The flag is cleared before the controller is told to stop, so isPlaying reports false
        // while the controller is still stopping.
        playing = false;
        this.controller.stop();
    }

    @Override
    public void stopAtEndMs(long endTimeMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop endMs: " + endTimeMs);
        }
        // The controller completes the recording once it reaches endTimeMs; the completion event
        // then clears playing.
        this.controller.setEndTime(endTimeMs);
    }

    @Override
    public void pausePartRecord() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pausePartRecord");
        }
        this.controller.pausePartRecord();
    }

    @Override
    public void resumePartRecord(String extraPath, long holdStart, long holdEnd, String path,
                                 int delayMs, long recordDelayMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setResumeRecordPath3:" + path + ";accompanyPath=" + extraPath + ";format=" + delayMs + ";accompanyStartMs=" + holdStart + ";accompanyEndMs=" + holdEnd);
        }
        // Unlike the setRecordPath methods, this does not call stop() first, and it always passes
        // an empty string as the last argument.
        this.controller.resumePartRecord(extraPath, holdStart, holdEnd, path, delayMs, recordDelayMs, "");
    }

    @Override
    public void setRealPause(boolean start, boolean pause) {

        controller.setRealPause(start, pause);
    }

    @Override
    public void setAACCodeSwitch() {

        controller.setAACCodeSwitch();
    }

    @Override
    public void setSmartAccompany(boolean smart) {

        controller.setSmartAccompany(smart);
    }

    @Override
    public void setComment(String comment) {

        controller.setComment(comment);
    }

    @Override
    public void setUseAudioTrackPlayer(boolean use) {

        controller.setUseAudioTrackPlayer(use);
    }

    @Override
    public void setRecordPathParam(Object recordPathParam) {

        // Unlike setRecordPathByParam, this passes the parameter without calling stop(), so any
        // running session and the playing flag are left as they are.
        controller.setRecordPath(recordPathParam);
    }

    @Override
    public void setVoiceMusicAlign(int times) {

        controller.setVoiceMusicAlign(times);
    }

    @Override
    public double getVolumeRatio() {

        return controller.getVolumeRatio();
    }

    @Override
    public void setVolumeRatio(double ratio) {

        controller.setVolumeRatio(ratio);
    }

    @Override
    public void setVolume(int dbPercent) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolume:" + dbPercent);
        }
        this.controller.setVolume(dbPercent);
    }

    @Override
    public void setVolumeFloatDb(float percentDb, int track) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolumeFloatDb:db=" + percentDb + ",trackIndex=" + track);
        }
        this.controller.setVolumeFloatDb(percentDb, track);
    }

    @Override
    public void setEarBackVolume(int percentDb, boolean useSystem) {

        controller.setEarBackVolume(percentDb, useSystem);
    }

    @Override
    public void playEffectFile(String effect) {

        controller.playEffectFile(effect);
    }

    @Override
    public void release() {
        // The listener is cleared first so events emitted during release are dropped by the relay.
        // After controller becomes null, the guarded methods turn into no-ops while the others
        // would throw NullPointerException, so release() is to be called once and last.
        listener = null;
        controller.release();
        controller = null;
    }

    @Override
    public void setRecordContextType(int contextType) {

        // Also called by setRecordPathFull, after the device type and before the path.
        controller.setRecordContextType(contextType);
    }
}
