package qs.platform;

import android.content.Context;

import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.pay.model.RenewModel;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import app.ktv.support.SystemKtvConfig;

/**
 * What a device build of the KTV app provides: its feature switches, its microphone and record
 * setup, the device's identity, and the screens it opens for settings and login.
 */
public interface KtvConfig {

    // Feature switches.

    boolean isDebugMode();

    boolean isMicEnabled();

    boolean isRecordEnabled();

    boolean isEffectEnabled();

    boolean isVolumeEnabled();

    boolean isAccTrackEnabled();

    boolean isOpusEnabled();

    boolean isPlayerOptionEnabled();

    boolean isHistoryEnabled();

    boolean isMvEnabled();

    boolean isTouchScreen();

    boolean isExternalMic();

    boolean isLyricEnabled();

    boolean isPayEnabled();

    boolean isSearchEnabled();

    boolean isScoreEnabled();

    boolean isCarMode();

    boolean isKitKatOrAbove();

    // Login.

    boolean isLoggedIn();

    void clearUser();

    /**
     * True when a user is logged in; otherwise starts the login flow (going on to jumpPage once
     * logged in) and returns false.
     */
    boolean checkLogin(Context context, String jumpPage, String title, LoginParamModel loginParamModel);

    void onRenew(RenewModel model, String vipTime);

    // Recording, effects and volume.

    int getDefaultEffect();

    void setEffect(int effect);

    int getRecordChannels();

    int getAudioChannel();

    void initScoreRecorder();

    void initRecordMode();

    void setAccVolume(int volume);

    // Microphones.

    int getMicCount();

    String getMicName();

    void setMicVolume(int volume);

    void startMic();

    void pauseMic();

    void resumeMic();

    void stopMic();

    void addMicCallback(SystemKtvConfig.MicCallback callback);

    void removeMicCallback(SystemKtvConfig.MicCallback callback);

    void release();

    // Playback events.

    void onSongPlay(KGMusic song);

    void onMvPlay(Mv mv);

    // Device and cache.

    String getDeviceModel();

    String getBoardName();

    String getDeviceSn();

    String getChannel();

    TextValueModel getMaxCacheSize();

    TextValueModel getMinCacheSize();

    // Screens the device opens.

    void openSettings(Context context);

    void openMicSettings();

    void openMicGuide(Context context);

    void openWifiSettings(Context context);

    void openSoundSettings(Context context);
}
