package app.deviceconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.StartApp;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.settings.SettingsPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The long connection's rules against the stand-in phone, on a test clock: a heartbeat every 10 s
 * while connected, which resets the reconnect count; a reconnect 5 s after a heartbeat finds the
 * connection gone, counted up to 60; a refused connection tried again after 60 s.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectWebSocketManagerTest {

    private StandInServer server;
    private final TestScheduler clock = new TestScheduler();
    private DeviceConnectWebSocketManager manager;
    /** The texts the device received. */
    private final List<String> messages = new CopyOnWriteArrayList<>();

    @Before
    public void connect() throws Exception {
        server = StandInServer.start();
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        UltimateTv.pid = server.partnerPid();
        UltimateTv.pkey = server.partnerKey();
        UltimateTv.deviceId = "tv-0001";
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        manager = DeviceConnectWebSocketManager.getInstance();
        manager.setListener(new DeviceConnectWebSocketManager.ConnectionListener() {
            public void onNetworkUnavailable() {
            }

            public void onMessage(String content) {
                messages.add(content);
            }

            public void onOpened() {
            }

            public void onClosed(int code, String reason) {
            }
        });
        manager.connect();
        StartApp.await(() -> manager.isConnected() && server.phone.isConnected());
    }

    @After
    public void stop() {
        // the manager is a singleton: this one reconnects no more, and the next test makes its own
        manager.reconnectCount = DeviceConnectWebSocketManager.MAX_RECONNECT_COUNT;
        RxUtil.dispose(manager.reconnectTask);
        DeviceConnectWebSocketManager.instance = null;
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Lets this many seconds pass on the test clock, then lets the io threads act on it. */
    private void pass(int seconds) throws InterruptedException {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        Thread.sleep(300);
    }

    private void dropAndAwaitTheClose() {
        server.phone.drop();
        StartApp.await(() -> !manager.isConnected());
    }

    @Test
    public void aHeartbeatGoesOutEveryTenSecondsWhileSomethingPlaysAndResetsTheCount() throws Exception {
        manager.setPingPacketProvider(() -> "");
        manager.reconnectCount = 7;
        pass(9);
        assertEquals(7, manager.reconnectCount);
        // nothing plays: the packet is empty and none is sent, but the count is reset
        pass(1);
        assertEquals(0, manager.reconnectCount);
        assertTrue(server.phone.received("/v2/lconn/cast/playoffset").isEmpty());

        manager.setPingPacketProvider(() -> "{\"command\":\"/v2/lconn/cast/playoffset\",\"msg_id\":\"17\",\"offset\":1500}");
        pass(10);
        StartApp.await(() -> messages.stream().anyMatch(m -> m.contains("\"nonce\":\"17\"")));
        assertEquals(1500, server.phone.received("/v2/lconn/cast/playoffset").get(0).get("offset").getAsInt());
    }

    @Test
    public void aLostConnectionIsOpenedAgainFiveSecondsAfterTheNextHeartbeat() throws Exception {
        dropAndAwaitTheClose();
        pass(10);
        StartApp.await(() -> manager.reconnectTask != null);
        pass(4);
        assertEquals(1, server.phone.connections.size());

        pass(1);
        StartApp.await(() -> manager.isConnected() && server.phone.connections.size() == 2);
        assertEquals(1, manager.reconnectCount);
        // the heartbeat runs again on the new connection
        pass(10);
        assertEquals(0, manager.reconnectCount);
    }

    @Test
    public void reconnectsStopAfterSixtyAndASendWhileClosedReconnectsBelowThat() throws Exception {
        dropAndAwaitTheClose();
        manager.reconnectCount = 60;
        pass(10);
        assertFalse(manager.send("{}"));
        pass(70);
        assertEquals(1, server.phone.connections.size());
        assertFalse(manager.isConnected());

        manager.reconnectCount = 59;
        assertFalse(manager.send("{}"));
        pass(5);
        StartApp.await(() -> manager.isConnected());
        assertEquals(2, server.phone.connections.size());
        assertEquals(60, manager.reconnectCount);
    }

    @Test
    public void aRefusedConnectionIsTriedAgainAfterSixtySeconds() throws Exception {
        // without its device id the phone's service refuses the device
        UltimateTv.deviceId = "";
        dropAndAwaitTheClose();
        pass(10);
        pass(5);
        StartApp.await(() -> !manager.connecting);
        assertFalse(manager.isConnected());

        UltimateTv.deviceId = "tv-0001";
        pass(59);
        assertEquals(1, server.phone.connections.size());
        pass(1);
        StartApp.await(() -> manager.isConnected());
        assertEquals(2, server.phone.connections.size());
        assertEquals(2, manager.reconnectCount);
    }
}
