package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;

import org.json.JSONObject;

/**
 * Hears the device-connect (casting) link: connected or failed, errors in what it receives, the
 * casting status changing, the device's authorisation, and each command sent from the phone.
 */
public interface ConnectStateListener {

    void onConnectSuccess();

    void onConnectFailed(int code, String msg);

    void onReceiveError(int code, String msg);

    /** status is 1 while casting; reason says why casting ended otherwise. */
    void onUsingStatusChange(int status, String reason);

    void updateDeviceAuth(DeviceAuth deviceAuth);

    /** A command from the phone: action is its type, json its message. */
    void onAction(int action, JSONObject json);
}
