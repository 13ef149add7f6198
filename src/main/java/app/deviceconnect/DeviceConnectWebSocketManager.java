/*
 * Runs one long-lived OkHttp web socket and keeps it alive. connect builds a new client and URL
 * and opens the socket asynchronously. The listener callbacks below then set connectionState and
 * the connecting flag. onOpen starts a 10-second heartbeat, sends a session nonce and uploads user
 * info. Each heartbeat tick either sends the ping packet and resets reconnectCount, or schedules a
 * reconnect after 5 seconds; failures schedule one after 60 seconds. Each retry raises
 * reconnectCount, and once it reaches MAX_RECONNECT_COUNT no new retry is scheduled until a
 * heartbeat on a live connection resets it. The state is touched from OkHttp threads, Rx timers
 * and callers; only connect's flag check runs under the lock.
 */
package app.deviceconnect;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.IOException;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import okio.ByteString;

import accompaniment.api.DeviceAuthApi;
import app.settings.SettingsPreferences;
import io.reactivex.Observable;

public class DeviceConnectWebSocketManager extends okhttp3.WebSocketListener {
    public static final String TAG = "DeviceConnectWebSocketManager";
    public static DeviceConnectWebSocketManager instance;
    /**
     * Assigned only in onOpen. Checks therefore pair it with connectionState before using it.
     */
    public WebSocket socket;
    public static final String WS_URL = "wss://lconn.service.example/v1/longconn/cast/dev/conn?";
    public static final String WS_TEST_URL = "ws://10.17.4.158:2749/v1/longconn/cast/dev/conn?";
    public static final int RECONNECT_DELAY_SECONDS = 5;
    public static final int HEARTBEAT_INTERVAL_SECONDS = 10;

    public final static int STATE_IDLE = 0;
    public final static int STATE_CONNECTED = 1;
    public final static int STATE_CONNECTING = 3;
    public final static int STATE_RECONNECTING = 3;
    public final static int STATE_CLOSING = 5;
    public static final String NORMAL_CLOSE_REASON = "normal close";
    public static final String ABNORMAL_CLOSE_REASON = "abnormal close";
    public static final int NORMAL_CLOSE_CODE = 1000;
    public static final int GOING_AWAY_CODE = 1001;
    public static final int RESET_VALUE = 0;
    public static final int MAX_RECONNECT_COUNT = 60;
    public static final int MAX_RECONNECT_LIMIT = 60;

    public io.reactivex.disposables.Disposable uploadTask;
    public io.reactivex.disposables.Disposable reconnectTask;
    public io.reactivex.disposables.Disposable heartBeatTask;
    public final Object connectLock = new Object();
    public OkHttpClient httpClient;
    public ConnectionListener listener;
    /**
     * The shown code sets this only to STATE_IDLE or STATE_CONNECTED.
     */
    public int connectionState = STATE_IDLE;
    public int reconnectCount = RESET_VALUE;
    /**
     * True from the moment connect claims it until a callback or an exception clears it. It stops
     * a second connect from starting while one is in flight.
     */
    public boolean connecting = false;
    public PingPacketProvider pingPacketProvider;

    /**
     * The tick value is unused. When the network is unavailable the tick is skipped and no
     * reconnect is scheduled.
     */
    private void sendHeartBeat(Long tick) {
        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
            KGLog.d(TAG, "startHeartBeat networkInvalid");
            return;
        }
        if (connectionState == STATE_CONNECTED && socket != null) {
            if (pingPacketProvider != null) {
                String pingPacket = pingPacketProvider.getPacket();
                if (!TextUtils.isEmpty(pingPacket)) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "sendHeartBeat, mPingPacketImpl.getPacket = " + pingPacket);
                    }
                    socket.send(pingPacket);
                }
            } else if (KGLog.DEBUG) {
                KGLog.d(TAG, "startHeartBeat, no mPingPacketImpl");
            }
            // Reset on every tick while connected, even when no packet was sent, so the retry
            // budget only runs out across a long unbroken outage.
            reconnectCount = RESET_VALUE;
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "startHeartBeat, ws disconnect, will reconnect");
            }

            if (reconnectCount < MAX_RECONNECT_COUNT) {
                scheduleReconnect(RECONNECT_DELAY_SECONDS);
            }
        }
    }

    private void scheduleReconnect(int interval) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "reConnect, reconnectCount = " + reconnectCount + ",interval =" + interval + ",mIsConnecting= " + connecting);
        }

        // Does nothing while a connect is in flight or the socket is connected. Otherwise it
        // replaces any pending retry and stops the heartbeat, so the timer's single emission and
        // completion lead to exactly one retryConnect. Timer errors are ignored.
        if (!connecting && connectionState != STATE_CONNECTED) {
            RxUtil.dispose(reconnectTask);
            RxUtil.dispose(heartBeatTask);
            reconnectTask = Observable.timer(interval, TimeUnit.SECONDS).subscribe((w) -> {
            }, (th) -> {
            }, this::retryConnect);
        }
    }

    private void sendMessage(String message) {
        // OkHttp's send only queues the text; its boolean result is not checked.
        socket.send(message);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "send content:" + message);
        }
    }

    private void disconnect() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "disconnect");
        }

        // Clears the flags and timers before cancelling. socket.cancel drops the connection at
        // once, without a close handshake.
        connecting = false;
        connectionState = STATE_IDLE;
        RxUtil.dispose(heartBeatTask);
        RxUtil.dispose(reconnectTask);
        if (socket != null) {
            socket.cancel();
        }

        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
            httpClient.connectionPool().evictAll();
        }
    }

    public static synchronized DeviceConnectWebSocketManager getInstance() {
        if (instance == null) {
            synchronized (DeviceConnectWebSocketManager.class) {
                if (instance == null) {
                    instance = new DeviceConnectWebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * The count rises before connect runs, even when connect returns early because a connect is
     * already in flight.
     */
    private void retryConnect() {
        this.reconnectCount++;

        connect();
    }

    private void startHeartBeat() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "startHeartBeat");
        }
        RxUtil.dispose(heartBeatTask);
        // The first tick comes after 10 seconds and then every 10 seconds, on the io scheduler.
        heartBeatTask = Observable.interval(10, 10, TimeUnit.SECONDS).observeOn(KGSchedulers.io()).subscribeOn(KGSchedulers.io()).subscribe(this::sendHeartBeat);
    }

    /**
     * Returns at once if a connect is in flight or the socket is connected. The flag is cleared
     * by onOpen, onFailure, onClosing, disconnect, or when building the client or request throws.
     */
    public void connect() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "connect");
        }

        // The check and the set happen under one lock, so two concurrent callers cannot both start
        // a connect.
        synchronized (connectLock) {
            if (connecting || connectionState == STATE_CONNECTED) {
                return;
            }
            connecting = true;
        }

        RxUtil.dispose(heartBeatTask);
        // The old client's calls are cancelled and its pool emptied before it is dropped.
        // Exceptions are printed and ignored so that the new connection still proceeds.
        if (httpClient != null) {
            try {
                httpClient.dispatcher().cancelAll();
                httpClient.connectionPool().evictAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpClient = null;
        }
        try {
            synchronized (connectLock) {
                httpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).connectTimeout(5L, TimeUnit.SECONDS).readTimeout(3L, TimeUnit.SECONDS).writeTimeout(3L, TimeUnit.SECONDS).build();
                String url = ((UltimateDeviceConnectManager.getInstance().isWsTestEnable()) ? WS_TEST_URL : WS_URL) + DeviceStateChecker.getConnectQuery();
                // The long connection's host is a setting like the SDK's other hosts (key 104).
                Map<Integer, String> baseUrlMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
                if (baseUrlMap.containsKey(104)) {
                    url = url.replaceFirst("^wss?://[^/]+", baseUrlMap.get(104));
                }
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "connect url:" + url);
                }

                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                // Returns at once. The outcome arrives through this listener's callbacks, and the
                // returned socket is not kept.
                httpClient.newWebSocket(request, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag here lets the next connect try again, because no callback will
            // follow a request that was never built.
            connecting = false;
        }
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void setPingPacketProvider(PingPacketProvider pingPacketProvider) {
        this.pingPacketProvider = pingPacketProvider;
    }

    /**
     * Returns false and notifies the listener when the network is unavailable. When connected, it
     * returns true once the send is handed to the thread pool, which does not mean the text was
     * delivered. In any other state the content is dropped, a retry is scheduled if the count
     * allows, and it returns false.
     */
    public boolean send(final String content) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "send");
        }

        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
            if (listener != null) {
                listener.onNetworkUnavailable();
            }

            return false;
        }
        if (connectionState == STATE_CONNECTED && socket != null) {
            KGThreadPool.getInstance().execute(() -> sendMessage(content));

            return true;
        }

        if (reconnectCount < MAX_RECONNECT_COUNT) {
            scheduleReconnect(RECONNECT_DELAY_SECONDS);
        }

        return false;
    }

    public boolean isConnected() {
        return connectionState == STATE_CONNECTED;
    }

    public void uploadUserInfo() {
        // Cancels any earlier upload first. Response code 0 is treated as success; every outcome,
        // including errors, is only logged.
        RxUtil.dispose(uploadTask);
        uploadTask = DeviceAuthApi.uploadUserInfo().retryWhen(new RetryWhenHandler(2)).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).subscribe(response -> {
            if (response.getCode() == 0) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "uploadUserInfo success");
                }
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "uploadUserInfo fail:" + response.getCode() + " " + response.toString());
                }
            }
        }, throwable -> KGLog.e(TAG, "uploadUserInfo throwable:" + throwable.toString()));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onClosed，code = " + code + "，reason = " + reason);
        }

        // Leaves the connecting flag as it is; onClosing or onFailure clear it.
        connectionState = STATE_IDLE;
        if (listener != null) {
            listener.onClosed(code, reason);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onClosing，code = " + code + "，reason = " + reason);
        }

        connecting = false;
        connectionState = STATE_IDLE;
        // Answers the peer's close with code 1000. The listener's onClosed can then fire here and
        // again in onClosed.
        webSocket.close(1000, "normal close");
        if (listener != null) {
            listener.onClosed(code, reason);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
        super.onFailure(webSocket, t, response);
        KGLog.e(TAG, "onFailure： " + t.getMessage() + ", response:" + response);

        connecting = false;
        connectionState = STATE_IDLE;
        // Only IOException failures schedule a retry, and they wait 60 seconds instead of 5. The
        // listener is told in every case, with code 100 and the throwable's message.
        if (t instanceof IOException) {
            KGLog.e(TAG, "onFailure：reConnectFailure  reconnectCount = " + reconnectCount);
            if (reconnectCount < MAX_RECONNECT_COUNT) {
                scheduleReconnect(60);
            }
        }
        if (listener != null) {
            listener.onClosed(100, t.getMessage());
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onMessage ByteString ：" + bytes);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, okhttp3.Response response) {
        super.onOpen(webSocket, response);
        socket= webSocket;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onOpen");
        }

        connecting = false;
        connectionState = STATE_CONNECTED;
        if (listener != null) {
            listener.onOpened();
        }
        // State is already CONNECTED at this point, so the session id sent next goes through send
        // instead of being dropped.
        RxUtil.dispose(reconnectTask);
        startHeartBeat();
        DeviceConnectSender.sendSessionId();
        uploadUserInfo();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onMessage：" + text);
        }

        if (listener != null) {
            listener.onMessage(text);
        }
    }

    /**
     * A null or empty packet makes the heartbeat skip sending on that tick.
     */
    public interface PingPacketProvider {
        String getPacket();
    }

    /**
     * Callbacks run on whichever thread triggered them: OkHttp's socket threads or the thread that
     * called send.
     */
    public interface ConnectionListener {
        void onNetworkUnavailable();

        void onMessage(String content);

        void onOpened();

        void onClosed(int code, String reason);
    }
}
