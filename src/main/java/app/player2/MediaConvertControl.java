/*
 * Contract for a conversion and recording engine wrapper. It covers effects, source and record
 * paths, volume and speed settings, position and duration queries, listener registration and
 * start/stop control. MediaConvertManager implements it by forwarding most calls to a lazily
 * created engine.
 */
package app.player2;

import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import app.noop.EffectController;

public interface MediaConvertControl {
    boolean applyEffect(AudioEffect audioEffect, int i);

    /**
     * In MediaConvertManager this checks that str exists, sets the record path and then turns auto
     * start on.
     */
    void convertFile(String str, String str2, int i);

    void addListener(ConvertListener convertListener);

    long getDuration();

    byte[] getData();

    EffectController getEffectController();

    long getPosition();

    boolean isAutoStart();

    boolean isEngineRunning();

    void pauseRecord();

    void release();

    void removeListener(ConvertListener convertListener);

    void setAutoStart(boolean z);

    void setEqBands(int[] iArr, int i);

    void setPlaybackRate(double d);

    void setSourcePaths(String str, String str2);

    void setSpeedAndPitch(float f, float f2);

    void setVoiceMoveStep(int i);

    void setVolume(int i, int i2);

    void start();

    /**
     * MediaConvertManager's version only passes all three arguments to the engine's setRecordPath.
     */
    void startConvert(String str, String str2, int i);

    void startConvertPair(String str, String str2);

    /**
     * MediaConvertManager's version forwards all five arguments to the engine's startRecord
     * without checking the source file.
     */
    void startRecord(String str, String str2, String str3, boolean z, RecordController.RecordParam recordParam);

    void startRecordingFile(String str, String str2, String str3, boolean z, RecordController.RecordParam recordParam);

    void stop();
}
