package com.zaltatro.ultimatetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.settings.SettingsPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.entity.PlayData;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Play and API monitoring: records become JSON lines in the monitor files and are uploaded to the
 * listen and delay monitors, which the proxy map settings point at a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorManagerTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The monitor is a process-wide singleton: records that earlier tests left must not count here.
        MonitorManager.instance = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"error_code\":0,\"data\":{}}");
            }
        });
        server.start();
        HashMap<Integer, String> proxyMap = new HashMap<>();
        proxyMap.put(101, server.url("/delay/v2/").toString());
        proxyMap.put(102, server.url("/listen/v2/").toString());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(proxyMap);
        RetrofitHolder.clearAllRetrofitInstance();
    }

    @After
    public void tearDown() throws Exception {
        RetrofitHolder.clearAllRetrofitInstance();
        server.shutdown();
    }

    /**
     * Runs the monitor's flush of both buffers into the files and then its upload of both files,
     * letting the clock pass past the records' own 50 ms delay.
     */
    private static void flushAndUpload(MonitorManager monitor) {
        monitor.handler.sendEmptyMessageDelayed(monitor.MSG_FLUSH_PLAY_DATA, 200);
        monitor.handler.sendEmptyMessageDelayed(monitor.MSG_FLUSH_INTERFACE_CALL_DATA, 200);
        monitor.handler.sendEmptyMessageDelayed(monitor.MSG_REPORT_PLAY_DATA, 200);
        monitor.handler.sendEmptyMessageDelayed(monitor.MSG_REPORT_INTERFACE_CALL_DATA, 200);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private RecordedRequest takeRequestTo(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith(path));
        assertNotNull(path, request);
        return request;
    }

    @Test
    public void playRecordReachesTheListenMonitorClampedAndBadOnesDropped() throws Exception {
        MonitorManager monitor = MonitorManager.getInstance();
        monitor.addPlayData(new PlayData("s1", 200000, 250000, "/v2/song/url", "", "2026-12-16", 1, 1, "HQ", 0, "song/url"));
        monitor.addPlayData(new PlayData("s2", 0, 1000, "/v2/song/url", "", "2026-12-16", 1, 1, "HQ", 0, "song/url"));

        flushAndUpload(monitor);

        RecordedRequest upload = takeRequestTo("/listen/v2/monitor/listen");
        assertNotNull(upload.getHeader("signature"));
        JsonArray data = JsonParser.parseString(upload.getBody().readUtf8()).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, data.size());
        assertEquals("s1", data.get(0).getAsJsonObject().get("songid").getAsString());
        assertEquals(200000, data.get(0).getAsJsonObject().get("playtime").getAsLong());
    }

    @Test
    public void aPlayRecordTheListenMonitorRefusesGoesWithTheNextUpload() throws Exception {
        AtomicInteger listenUploads = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean refused = request.getPath().startsWith("/listen/") && listenUploads.getAndIncrement() == 0;
                return new MockResponse().setBody(refused ? "{\"error_code\":20001}" : "{\"error_code\":0,\"data\":{}}");
            }
        });
        MonitorManager monitor = MonitorManager.getInstance();
        monitor.addPlayData(new PlayData("s1", 200000, 150000, "/v2/song/url", "", "2026-12-16", 1, 1, "HQ", 0, "song/url"));
        flushAndUpload(monitor);
        takeRequestTo("/listen/v2/monitor/listen");

        // the refused record is back in the monitor's file and goes with the next report
        File file = new File(MonitorManager.cacheDir, MonitorManager.PLAY_DATA_FILE_NAME);
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(50);
        }
        flushAndUpload(monitor);
        JsonArray data = JsonParser.parseString(takeRequestTo("/listen/v2/monitor/listen").getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, data.size());
        assertEquals("s1", data.get(0).getAsJsonObject().get("songid").getAsString());
    }

    @Test
    public void onlyStatisticV2CallsReachTheDelayMonitor() throws Exception {
        OkHttpClient client = RetrofitHolder.getHttpClient(server.url("/").toString(), false);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        client.newCall(new Request.Builder().url(server.url("/v2/device/status")).post(body).build()).execute().close();
        client.newCall(new Request.Builder().url(server.url("/v2/user/info")).header("not-stat", "true").post(body).build()).execute().close();
        client.newCall(new Request.Builder().url(server.url("/v1/device/status")).post(body).build()).execute().close();

        flushAndUpload(MonitorManager.getInstance());

        RecordedRequest upload = takeRequestTo("/delay/v2/monitor/delay");
        JsonObject sent = JsonParser.parseString(upload.getBody().readUtf8()).getAsJsonObject();
        JsonArray data = sent.getAsJsonArray("data");
        assertEquals(1, data.size());
        assertEquals("/v2/device/status", data.get(0).getAsJsonObject().get("interfaceName").getAsString());
        assertEquals(1, data.get(0).getAsJsonObject().get("httpStatus").getAsInt());
    }
}
