package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.entity.SongInfo;

import java.util.List;

/**
 * The device-connect (casting) link to a phone: connecting, state, listeners and the player
 * state messages sent over it.
 */
public interface IUltimateDeviceConnectManager {
    void connect();

    void uploadUserInfo();

    boolean isUsing();

    void disconnect(String disconnectType);

    void sendPlayErrorInfo(String mediaType, String command, int audioQuality, String playMode, int errorCode);

    void sendPlayMode(String mediaType, int playMode);

    void sendPlayVolume(String command, int value);

    void sendPlayMediaByIndex(String mediaType, String mediaId, int index);

    void sendUpdateFav(String mediaType, String command, String mode, String value, int index);

    void sendUpdateVolume(String mediaType, int value);

    void sendPlayQuality(String mediaType, String command, String mode, int audioQuality, List<SongInfo.QualityInfo> qualityInfos);

    void sendPlayOffset(long timestamp);

    void addConnectStateListener(ConnectStateListener listener);

    void removeConnectStateListener(ConnectStateListener listener);

    void setEnable(boolean isEnable);

    boolean isWsTestEnable();

    void setWsTestEnable(boolean enable);

    DeviceAuth getDeviceAuth();
}
