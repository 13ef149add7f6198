package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the cast long-connection service and the phone that casts through it, which can't
 * be had here: a websocket server on 127.0.0.1 at a free port (OkHttp's MockWebServer), which
 * DeviceConnectWebSocketManager reaches through the base URL proxy map's key 104. It accepts a
 * device that names its dfid and pid in the query (else HTTP 403), answers each heartbeat (a play
 * offset) with an echo of its id, keeps every text the device sends, and sends what a phone sends
 * when a test or the start asks. A phone is bound to the device by bind(user), which sends the
 * "conn" notice; the stand-in server's device/auth then lends the device that user's id and token,
 * and device/cast/unset unbinds it.
 */
public class StandInPhone {

    private final MockWebServer web = new MockWebServer();
    /** The query of each connection the device opened, in order. */
    public final List<String> connections = new CopyOnWriteArrayList<>();
    /** Every text the device sent, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private volatile WebSocket device;
    private volatile String deviceId = "";
    /** The signed-in user of the phone bound to the device, or null. */
    private volatile JsonObject user;

    StandInPhone() {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                if (isEmpty(url.queryParameter("dfid")) || isEmpty(url.queryParameter("pid"))) {
                    return new MockResponse().setResponseCode(403);
                }
                connections.add(url.query());
                deviceId = url.queryParameter("dfid");
                return new MockResponse().withWebSocketUpgrade(new DeviceListener());
            }
        });
    }

    void start() throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    void stop() throws IOException {
        web.shutdown();
    }

    /** The service's address, e.g. "ws://127.0.0.1:41235", for proxy map key 104. */
    public String url() {
        return "ws://127.0.0.1:" + web.getPort();
    }

    public boolean isConnected() {
        return device != null;
    }

    /** Sends one text to the device as the phone's service does; false when no device is connected. */
    public boolean send(String text) {
        WebSocket socket = device;
        return socket != null && socket.send(text);
    }

    /** Binds a phone signed in as this user to the device and tells the device so ("conn"). */
    public boolean bind(JsonObject user) {
        this.user = user;
        return send("{\"command\":\"/v2/lconn/noti\",\"noti\":\"conn\"}");
    }

    /** Closes the device's connection from the service's side, as a service going away does. */
    public void drop() {
        WebSocket socket = device;
        if (socket != null) {
            socket.close(1001, "going away");
        }
    }

    /** The user of the phone bound to this device, or null. */
    JsonObject userOf(String deviceId) {
        return deviceId.equals(this.deviceId) ? user : null;
    }

    void unbind(String deviceId) {
        if (deviceId.equals(this.deviceId)) {
            user = null;
        }
    }

    /** The texts the device sent with this command, as JSON, in order. */
    public List<JsonObject> received(String command) {
        List<JsonObject> messages = new ArrayList<>();
        for (String text : received) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            JsonElement c = message.get("command");
            if (c != null && command.equals(c.getAsString())) {
                messages.add(message);
            }
        }
        return messages;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The service's side of one device connection. */
    private final class DeviceListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            device = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(text);
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            if (message.has("command") && "/v2/lconn/cast/playoffset".equals(message.get("command").getAsString())) {
                JsonObject echo = new JsonObject();
                echo.addProperty("command", "/v2/lconn/echo");
                echo.add("nonce", message.get("msg_id"));
                webSocket.send(echo.toString());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            gone(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            gone(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone(webSocket);
        }

        private void gone(WebSocket webSocket) {
            if (device == webSocket) {
                device = null;
            }
        }
    }
}
