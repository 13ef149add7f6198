/*
 * Bridges a casting session over a WebSocket to the local players and to registered
 * ConnectStateListeners. connect() registers a ping provider that builds playback-progress
 * messages and a connection listener. Each incoming JSON message goes through onWsMessage, which
 * dispatches on its command field, first to listeners as numbered actions and then to a
 * DeviceConnectPlayerManager created on the "conn" notification. Cast state lives in mCastStatus,
 * where 1 means active and 2 means idle; this class changes it only through updateCastStatus,
 * which notifies listeners once per change. Device authorization and unbinding run as Rx requests
 * on KGSchedulers.io(), and each keeps its Disposable so a new request cancels the previous one.
 * Outgoing replies are passed straight to DeviceConnectSender.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import accompaniment.api.DeviceAuthApi;
import app.cast.message.PlayOffsetMessage;
import app.deviceconnect.DeviceAuthManager;
import app.deviceconnect.DeviceConnectPlayerManager;
import app.deviceconnect.DeviceConnectSender;
import app.deviceconnect.DeviceConnectWebSocketManager;
import app.deviceconnect.DeviceStateChecker;
import app.deviceconnect.ErrorListener;
import app.settings.SettingsPreferences;
import io.reactivex.disposables.Disposable;

@Keep
public final class UltimateDeviceConnectManagerImpl implements IUltimateDeviceConnectManager {
    public static final String TAG = UltimateDeviceConnectManagerImpl.class.getSimpleName();
    /**
     * Created on the "conn" notification and cleared on disconnect; every dispatch checks it for
     * null, so commands that arrive before a connection or after a disconnect reach only the
     * listeners.
     */
    public DeviceConnectPlayerManager mDeviceConnectPlayerManager;
    /**
     * Pending authorization request; it is disposed before each new request so only the latest
     * response is handled.
     */
    public Disposable mAuthDisposable;
    /**
     * Pending unbind request; it is disposed before each new unbind in the same way.
     */
    public Disposable mUnsetDeviceDisposable;
    /**
     * Starts at 2 (idle); becomes 1 on a "conn" notification, and isUsing() requires 1.
     */
    public int mCastStatus = 2;
    /**
     * When false, incoming WebSocket messages are dropped and isUsing() reports false; set through
     * setEnable.
     */
    public boolean enable = true;
    /**
     * Text passed to listeners with each status change; disconnect and the noti messages overwrite
     * it before calling updateCastStatus, and it starts as the default disconnect text.
     */
    public String mDisconnectReason = "投播已断开";
    /**
     * Copy-on-write, so listeners can be added or removed from another thread, or from inside a
     * callback, while a dispatch loop iterates over its own snapshot.
     */
    public final CopyOnWriteArrayList<ConnectStateListener> mConnectStateListener = new CopyOnWriteArrayList<>();

    public static volatile UltimateDeviceConnectManagerImpl sUltimateDeviceConnectManager = null;


    /**
     * Lazily creates the single instance; the volatile field and the inner null check mean
     * concurrent first calls build only one instance.
     */
    public static synchronized UltimateDeviceConnectManagerImpl getInstance() {
        if (sUltimateDeviceConnectManager == null) {
            synchronized (UltimateDeviceConnectManagerImpl.class) {
                if (sUltimateDeviceConnectManager == null) {
                    sUltimateDeviceConnectManager = new UltimateDeviceConnectManagerImpl();
                }
            }
        }
        return sUltimateDeviceConnectManager;
    }

    @SuppressLint("CheckResult")
    @Override
    public void connect() {
        // Registers buildPlayProgressMessage as the ping packet provider, so pings can carry the
        // current playback offset.
        DeviceConnectWebSocketManager.getInstance().setPingPacketProvider(this::buildPlayProgressMessage);
        DeviceConnectWebSocketManager.getInstance().connect();

        // Each callback fans out to every ConnectStateListener; an exception from one listener is
        // printed and ends that loop, so the listeners after it are not called for that event.
        DeviceConnectWebSocketManager.getInstance().setListener(new DeviceConnectWebSocketManager.ConnectionListener() {
            @Override
            public void onOpened() {
                try {
                    for (ConnectStateListener listener : mConnectStateListener) {
                        listener.onConnectSuccess();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onClosed(int code, String reason) {
                try {
                    for (ConnectStateListener listener : mConnectStateListener) {
                        // A closed socket is reported as error 210011 with the close reason; the
                        // close code itself is not passed on.
                        listener.onConnectFailed(210011, reason);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(String msg) {
                // Messages are parsed only while enabled; otherwise they are dropped without
                // notifying anyone.
                if (enable) {
                    onWsMessage(msg);
                }
            }

            @Override
            public void onNetworkUnavailable() {
                try {
                    for (ConnectStateListener listener : mConnectStateListener) {
                        // Loss of network is reported as error 210010 with a fixed message.
                        listener.onConnectFailed(210010, "DeviceConnect NetworkInvalid");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void uploadUserInfo() {
        DeviceConnectWebSocketManager.getInstance().uploadUserInfo();
    }

    @Override
    public boolean isUsing() {
        // True only when the socket is connected, a cast session is active (status 1) and the
        // manager is enabled.
        return DeviceConnectWebSocketManager.getInstance().isConnected() && mCastStatus == 1 && enable;
    }

    @Override
    public void disconnect(String disconnectType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "disconnect reason：" + disconnectType);
        }
        // Only these three types replace the reason; any other value keeps the previous text, so
        // listeners receive whatever reason was last set.
        if ("dev.account".equals(disconnectType)) {
            mDisconnectReason = "账号切换，投播已断开";
        } else if ("dev.disconnect".equals(disconnectType)) {
            mDisconnectReason = "投播已断开";
        } else if ("dev.playlist".equals(disconnectType)) {
            mDisconnectReason = "被投播设备主动操作，投播已断开";
        }
        // The reason is set first so that the status-change callback carries it; if the status is
        // already 2, no listener is notified.
        updateCastStatus(2);
        // Unbinding runs asynchronously; the auth reset and player teardown below do not wait for
        // it.
        unsetDevice(disconnectType);//解绑
        DeviceAuthManager.getInstance().resetDeviceAuth();
        // Unregistering and nulling the player manager makes the next "conn" notification build a
        // fresh one.
        if (mDeviceConnectPlayerManager != null) {
            mDeviceConnectPlayerManager.unregisterListeners();
            mDeviceConnectPlayerManager = null;
        }
    }

    /**
     * This method and the send methods below it only pass their arguments unchanged to
     * DeviceConnectSender.
     */
    @Override
    public void sendPlayErrorInfo(String mediaType, String command, int audioQuality, String playMode, int errorCode) {
        DeviceConnectSender.sendSongEvent(mediaType, command, audioQuality, playMode, errorCode);
    }

    @Override
    public void sendPlayMode(String mediaType, int playMode) {
        DeviceConnectSender.sendSyncReply(mediaType, playMode);
    }

    @Override
    public void sendPlayVolume(String command, int value) {
        DeviceConnectSender.sendAck(command, value);
    }

    @Override
    public void sendPlayMediaByIndex(String mediaType, String mediaId, int index) {
        DeviceConnectSender.sendKeyCommand(mediaType, mediaId, index);
    }

    @Override
    public void sendUpdateFav(String mediaType, String command, String mode, String value, int index) {
        DeviceConnectSender.sendSongInfo(mediaType, command, mode, value, index);
    }

    @Override
    public void sendUpdateVolume(String mediaType, int value) {
        DeviceConnectSender.sendAck(mediaType, value);
    }

    @Override
    public void sendPlayQuality(String mediaType, String command, String mode, int audioQuality, List<SongInfo.QualityInfo> qualityInfos) {
        DeviceConnectSender.sendQualityList(mediaType, command, mode, audioQuality, qualityInfos);
    }

    @Override
    public void sendPlayOffset(long timestamp) {
        DeviceConnectSender.sendTimeSync(timestamp);
    }


    @Override
    public void addConnectStateListener(ConnectStateListener listener) {
        // Duplicates are allowed, so a listener added twice is called twice per event; remove
        // drops only the first occurrence.
        mConnectStateListener.add(listener);
    }

    @Override
    public void removeConnectStateListener(ConnectStateListener listener) {
        mConnectStateListener.remove(listener);
    }

    @Override
    public void setEnable(boolean isEnable) {
        enable = isEnable;
    }

    @Override
    public boolean isWsTestEnable() {
        // Persisted under "ws_test_enable"; reads as false when it has never been set.
        return SettingsPreferences.getInstance().getBoolean("ws_test_enable", false);
    }

    @Override
    public void setWsTestEnable(boolean enable) {
        SettingsPreferences.getInstance().putBoolean("ws_test_enable", enable);

    }

    @Override
    public DeviceAuth getDeviceAuth() {
        // Returns the auth stored by a successful authorization; disconnect and failed
        // authorization reset it.
        return DeviceAuthManager.getInstance().getDeviceAuth();
    }

    /**
     * Parses one JSON message and dispatches it by command. Listeners are told first, with one
     * action code per command: continue 1, pause 2, prev 3, next 4, playoffset 5, playlist 6,
     * play/media 7, play_mode 8, volume 9, update_vip 10, favorite 11, play_quality 12. The player
     * manager is called second. Any parse or runtime exception is printed and drops the rest of
     * that message.
     */
    private void onWsMessage(String msg) {
        try {
            JSONObject testJson = new JSONObject(msg);
            int errorCode = testJson.optInt("error_code");
            // A nonzero error_code is reported to listeners but does not stop processing, so a
            // message that has both an error and a command is still dispatched.
            if (errorCode != 0) {
                KGLog.e(TAG, "errorCode = " + errorCode);
                try {
                    for (ConnectStateListener listener : mConnectStateListener) {
                        listener.onReceiveError(errorCode, msg);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            int status = testJson.optInt("status");
            String command = testJson.optString("command");
            // A missing or empty command ends processing after any error report.
            if (TextUtils.isEmpty(command)) {
                return;
            }
            // Common fields are read once with opt defaults, which give an empty string for
            // missing text and 0 for missing numbers; for example, index is 0 when absent.
            String mediaType = testJson.optString("media_type");
            String mediaId = testJson.optString("media_id");
            int index = testJson.optInt("index");
            String mode = testJson.optString("mode");
            switch (command) {
                case "/v2/lconn/noti":
                    String noti = testJson.optString("noti");
                    switch (noti) {
                        // Start of a session: this requests authorization, reuses or creates the
                        // player manager, wires its error callback, sends this device's info and
                        // finally marks the session active.
                        case "conn":
                            getDeviceAuthData();
                            if (mDeviceConnectPlayerManager == null) {
                                mDeviceConnectPlayerManager = new DeviceConnectPlayerManager();
                            }
                            mDeviceConnectPlayerManager.setListener(mDeviceConnectPlayerCallback);
                            DeviceConnectSender.sendDeviceInfo();
                            updateCastStatus(1);
                            break;
                        case "break":
                            mDisconnectReason = testJson.optString("reason", "投播已断开");
                            updateCastStatus(2);
                            // falls through to the offline handling
                        case "offline":
                            // Sets the phone-side disconnect text and marks the session idle;
                            // listeners are notified only if the status was not already 2.
                            mDisconnectReason = "手机端已断开投播";
                            updateCastStatus(2);
                            break;
                    }
                    break;

                case "/v2/lconn/control/command":
                    String subCommand = testJson.optString("sub_command");
                    // Each known sub-command notifies listeners and then the player manager;
                    // unknown sub-commands are ignored.
                    switch (subCommand) {
                        case "prev":
                            try {
                                for (ConnectStateListener listener : mConnectStateListener) {
                                    listener.onAction(3, testJson);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            if (mDeviceConnectPlayerManager != null) {
                                mDeviceConnectPlayerManager.onAck(mediaType);
                            }
                            break;
                        case "next":
                            try {
                                for (ConnectStateListener listener : mConnectStateListener) {
                                    listener.onAction(4, testJson);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            if (mDeviceConnectPlayerManager != null) {
                                mDeviceConnectPlayerManager.onCommand(mediaType);
                            }
                            break;
                        case "pause":
                            try {
                                for (ConnectStateListener listener : mConnectStateListener) {
                                    listener.onAction(2, testJson);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            if (mDeviceConnectPlayerManager != null) {
                                mDeviceConnectPlayerManager.onStatus(mediaType);
                            }
                            break;
                        case "continue":
                            try {
                                for (ConnectStateListener listener : mConnectStateListener) {
                                    listener.onAction(1, testJson);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            if (mDeviceConnectPlayerManager != null) {
                                mDeviceConnectPlayerManager.onNotify(mediaType);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Echo messages need no handling.
                case "/v2/lconn/echo":
                    break;

                case "/v2/lconn/cast/playlist":
                    JSONArray jsonArray = testJson.optJSONArray("medias");
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(6, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // Defaults to an empty array when medias is absent, so the player manager
                    // always receives a non-null array; for example, medias
                    // [{media_id:"a"},{media_id:"b"}] gives ["a","b"], and an entry without
                    // media_id gives an empty string.
                    String[] medias = new String[0];
                    if (jsonArray != null) {
                        medias = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            String media = jsonObject.optString("media_id");
                            medias[i] = media;
                        }
                    }
                    // The tag is passed through unchanged; an empty string is used when it is
                    // absent.
                    String tag = testJson.optString("tag");
                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onQualityList(mediaType, mode, medias, index, tag);
                    }
                    break;

                case "/v2/lconn/cast/play_quality":

                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(12, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // Quality defaults to -1 when absent, unlike the other numeric fields here,
                    // which default to 0.
                    int quality = testJson.optInt("quality", -1);

                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onSongInfo(mediaType, mediaId, mode, quality);
                    }
                    break;
                // Favorite operations go only to listeners; the player manager is not called.
                case "/v2/lconn/cast/favorite/oper":
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            //action favorite
                            listener.onAction(11, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case "/v2/lconn/volume/adjust":
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(9, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // A missing value is read as 0.
                    int volume = testJson.optInt("value");
                    String volumeMode = testJson.optString("mode");
                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onSongChange(mediaType, volumeMode, volume);
                    }
                    break;
                case "/v2/lconn/cast/playoffset":
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(5, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // A missing offset is read as 0.
                    int offset = testJson.optInt("offset");
                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onVolume(mediaType, offset);
                    }
                    break;
                case "/v2/lconn/cast/play/media":
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(7, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onSongEvent(mediaType, mediaId, index);
                    }
                    break;
                case "/v2/lconn/cast/play_mode":
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(8, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // A missing play_mode is read as 0.
                    int playMode = testJson.optInt("play_mode");
                    String playModeMode = testJson.optString("mode");
                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onSongStatus(mediaType, playModeMode, playMode);
                    }
                    break;
                case "/v2/lconn/cast/update_vip":
                    try {
                        for (ConnectStateListener listener : mConnectStateListener) {
                            listener.onAction(10, testJson);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (mDeviceConnectPlayerManager != null) {
                        mDeviceConnectPlayerManager.onSessionId(mediaType);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered on the player manager at each "conn" notification; it forwards the manager's
     * errors unchanged to every listener.
     */
    public final ErrorListener mDeviceConnectPlayerCallback = new ErrorListener() {
        @Override
        public void onError(int errorCode, String errorMsg) {
            try {
                for (ConnectStateListener listener : mConnectStateListener) {
                    listener.onReceiveError(errorCode, errorMsg);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Cancels any pending request first; both handlers run on KGSchedulers.io(), so listeners are
     * called on that scheduler rather than on the caller's thread.
     */
    private void getDeviceAuthData() {
        RxUtil.dispose(mAuthDisposable);
        mAuthDisposable = DeviceAuthApi.authDevice()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe((resp) -> {
                    handleAuthResponse(resp);
                }, throwable -> {
                    handleAuthError(throwable);
                });
    }

    /**
     * Sends the unbind request with the disconnect type as its reason and retries through
     * RetryWhenHandler(2); the result is only logged, so a failure changes no local state.
     */
    private void unsetDevice(String reason) {
        RxUtil.dispose(mUnsetDeviceDisposable);
        mUnsetDeviceDisposable = DeviceAuthApi.unsetCast(reason)
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(resp -> {
                    if (resp.getCode() == 0) {
                         if (KGLog.DEBUG) {
                            KGLog.d(TAG, "unsetDevice success");
                        }
                    } else {
                         if (KGLog.DEBUG) {
                            KGLog.d(TAG, "unsetDevice fail:" + resp.getCode() + " " + resp.toString());
                        }
                    }
                }, throwable -> {
                    KGLog.e(TAG, "unsetDevice throwable:" + throwable.toString());
                });
    }

    private void handleAuthResponse(Response<DeviceAuth> resp) {
        // On success with data, the auth is stored and pushed to listeners; success with null data
        // changes nothing; a failure reports the server code and message and clears the stored
        // auth.
        if (resp.isSuccess()) {
            DeviceAuth deviceAuth = resp.getData();
            if (deviceAuth != null) {
                DeviceAuthManager.getInstance().setDeviceAuth(deviceAuth);
                try {
                    for (ConnectStateListener listener : mConnectStateListener) {
                        listener.updateDeviceAuth(deviceAuth);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        } else {
            try {
                for (ConnectStateListener listener : mConnectStateListener) {
                    listener.onReceiveError(resp.getCode(), resp.getMsg());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            DeviceAuthManager.getInstance().resetDeviceAuth();
        }
    }

    private void handleAuthError(Throwable throwable) {
        try {
            for (ConnectStateListener listener : mConnectStateListener) {
                // The throwable is turned into a numeric code by ErrorCode.getThrowableErrorCode,
                // and its text becomes the message.
                listener.onReceiveError(ErrorCode.getThrowableErrorCode(throwable), throwable.toString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Clears the stored auth, as a failed response does.
        DeviceAuthManager.getInstance().resetDeviceAuth();
    }


    /**
     * Notifies listeners only on an actual change; for example, with mCastStatus at 2, a call with
     * 2 returns early, while a call with 1 stores it and calls onUsingStatusChange(1, current
     * reason).
     */
    private void updateCastStatus(int status) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateCastStatus status:" + status + " disconnectReason:" + mDisconnectReason + "," + "mCastStatus: " + mCastStatus);
        }
        if (mCastStatus == status) {
            return;
        }
        mCastStatus = status;
        try {
            for (ConnectStateListener listener : mConnectStateListener) {
                listener.onUsingStatusChange(mCastStatus, mDisconnectReason);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the ping payload: for the first playing media type it serializes a PlayOffsetMessage
     * holding that player's timestamp, or 0 when no player manager exists; when nothing is playing
     * it returns an empty string.
     */
    private String buildPlayProgressMessage() {
        //判断是否投对应的内容
        String mediaType = getPlayingMediaType();
        if (!"none".equals(mediaType)) {
            PlayOffsetMessage offsetMessage = new PlayOffsetMessage();
            //param timestamp 需要从对应播放中获取
            long timestamp = 0;
            if (mDeviceConnectPlayerManager != null) {
                timestamp = mDeviceConnectPlayerManager.getTimestamp(mediaType);
            }
            offsetMessage.setOffset(timestamp);
            String progressMsg = DeviceStateChecker.getInstance().toJson(offsetMessage);
            return progressMsg;
        }
        return "";
    }

    /**
     * Checks the players in a fixed order and returns the first one that is playing, so the song
     * player takes precedence over the others; returns "none" when all are idle.
     */
    private String getPlayingMediaType() {
        if (UltimateSongPlayer.getInstance().isPlaying()) {
            return "song";
        } else if (UltimateIxdeTro.getInstance().isPlaying()) {
            return "mv";
        } else if (UltimateKtvPlayer.getInstance().isPlaying()) {
            return "accompany";
        } else if (UltimateLivePlayer.getInstance().isPlaying()) {
            return "live";
        } else {
            return "none";
        }
    }

}
