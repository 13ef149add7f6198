package player.kgwrapper;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import app.player2.SegmentListener;

/**
 * A recording player: it plays the accompaniment, records the voice into a file and reports its
 * segments to a SegmentListener. CoreRecorder implements it over the native RecordController.
 */
public interface AudioPlayer {

    float getPlayVolumeRate();

    float getRecordVolumeRate();

    void setOEMEarBack(int value);

    void setUseSample(int value);

    void setHeadsetMode(int mode);

    void setEarbackEffectType(int type);

    void enableScoring(boolean enable);

    void enableExtendAudioTrack(boolean enable);

    boolean isExtendAudioTrackEnabled();

    void initOnekeyFix(String configName, String fstName, String wordCodeName, String lmFeatureName);

    void useAudioUsage(int usage);

    void useAudioContentType(int contentType);

    void setVolumeUpExtra(int value);

    boolean addEffect(AudioEffect effect, int i);

    boolean addAudioEffectForMixer(AudioEffect effect, int i);

    boolean isPlaying();

    boolean isStopped();

    boolean isSeekable();

    void setListener(SegmentListener segmentListener);

    void setEarBack(boolean early_back, boolean useSystem);

    void setBlueToothSpeaker(int value);

    void setSampleRateAndChannels(int rate, int channels);

    void setPreferRecordDeviceType(int deviceType);

    void setPreferredDevice(int deviceId);

    int getAudioSessionId(int deviceType);

    void setRecordType(int type);

    void setRecordPath(String path);

    void setRecordPathByParam(Object record);

    void setRecordPathWithFormat(String path, int format, int contextType);

    void setRecordPathFormat(String path, int format);

    void setRecordPathAccompanyFormat(String extraPath, String path, int format);

    void setAccompanyRecordPathSimple(String extraPath, String path);

    void setAccompanyRecordPath(String extraPath, long holdStart, long holdEnd, String path, int format);

    void setRecordPathFull(String extraPath, long holdStart, long holdEnd, String path, int delayMs,
                           long recordDelayMs, String middlePath, int deviceType, int contextType);

    byte[] getReRecordStartTime(String path, long lastPlaytimeMs, long recordPercent);

    int getAudioTrackCount();

    long getCurrentPosition();

    long getDuration();

    int getStatus();

    void prepareAsync();

    void initGetScore(int[] lyrics, int speed);

    void setLyricTimes(int[] lyrics, int speed);

    int getAudioScore();

    int getImmediateDisplay();

    void useAudioStreamType(int streamType);

    void start();

    void setEndTime(long endTimeMs);

    void pause();

    void resume();

    void stop();

    void stopAtEndMs(long endTimeMs);

    void pausePartRecord();

    void resumePartRecord(String extraPath, long holdStart, long holdEnd, String path, int delayMs,
                          long recordDelayMs);

    void setRealPause(boolean start, boolean pause);

    void setAACCodeSwitch();

    void setSmartAccompany(boolean smart);

    void setComment(String comment);

    void setUseAudioTrackPlayer(boolean use);

    void setRecordPathParam(Object recordPathParam);

    void setVoiceMusicAlign(int times);

    double getVolumeRatio();

    void setVolumeRatio(double ratio);

    void setVolume(int dbPercent);

    void setVolumeFloatDb(float percentDb, int track);

    void setEarBackVolume(int percentDb, boolean useSystem);

    void playEffectFile(String effect);

    void release();

    void setRecordContextType(int contextType);
}
