package com.zaltatro.ultimatetv.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.apm.tracer.SongPlayerTracer;
import com.zaltatro.ultimatetv.entity.SongTraceData;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import media.report.CryptManager;
import media.report.RequestSigner;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * APM reports: a tracer's records wait for a batch of ten, then go out as one encoded packet batch,
 * deflated, signed over the posted bytes and posted with the dynamic key fetched first; the APM
 * and key hosts are reached through the SDK's proxy setting, pointed at a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final AtomicInteger keys = new AtomicInteger();
    private final AtomicInteger posts = new AtomicInteger();
    /** When set, the first post is answered that the key has expired. */
    private volatile boolean expireFirstKey;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestLine().contains("/v2/gen")) {
                    return new MockResponse().setBody("{\"status\":1,\"data\":\"key-" + keys.incrementAndGet() + "\"}");
                }
                boolean expired = expireFirstKey && posts.incrementAndGet() == 1;
                return new MockResponse().setBody(expired ? "{\"status\":0,\"errcode\":1202}" : "{\"status\":1}");
            }
        });
        server.start();
        UltimateTv.Config config = UltimateTv.getInstance().getConfig();
        config.useNetworkProxyMode = true;
        config.networkProxyHost = "127.0.0.1";
        config.networkProxyPort = server.getPort();
        RetrofitHolder.okHttpClientMap.clear();
        RetrofitHolder.clearAllRetrofitInstance();
    }

    @After
    public void tearDown() throws Exception {
        UltimateTv.getInstance().getConfig().useNetworkProxyMode = false;
        RetrofitHolder.okHttpClientMap.clear();
        RetrofitHolder.clearAllRetrofitInstance();
        server.shutdown();
    }

    private RecordedRequest takeRequestTo(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestLine().contains(path));
        assertNotNull(path, request);
        return request;
    }

    @Test
    public void tenSongRecordsArePostedAsOneSignedPacketBatch() throws Exception {
        SongTraceData trace = new SongTraceData();
        trace.duration = 180000;

        for (int i = 0; i < 10; i++) {
            SongPlayerTracer.getInstance().report(trace);
        }
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest post = takeRequestTo("apm.service.example/v2/post");
        HttpUrl url = HttpUrl.parse(post.getRequestLine().split(" ")[1]);
        assertTrue(url.queryParameter("cookie").startsWith("key-")); // the key the key host gave
        byte[] body = post.getBody().readByteArray();
        Hashtable<String, Object> signed = new Hashtable<>();
        for (String name : url.queryParameterNames()) {
            signed.put(name, url.queryParameter(name));
        }
        signed.remove("sign");
        assertEquals(RequestSigner.computeSign(CryptManager.secretKey, signed, body), url.queryParameter("sign"));
        String batch = inflate(body);
        assertEquals(Integer.parseInt(url.queryParameter("length")), batch.getBytes(StandardCharsets.UTF_8).length);
        String[] lines = batch.split("\r\n");
        assertTrue(lines[0], lines[0].startsWith("4\t10\t"));
        assertTrue(lines[1], lines[1].contains("\t10\t3\t"));
        assertTrue(lines[2], lines[2].contains("\"type\":\"111609\"") && lines[2].contains("\"duration\":\"180000\""));
    }

    @Test
    public void anExpiredKeyAnswerMakesTheNextBatchFetchANewKeyFirst() throws Exception {
        expireFirstKey = true;
        reportTenSongs();
        takeRequestTo("apm.service.example/v2/post");
        int keysBefore = keys.get();

        reportTenSongs();

        takeRequestTo("data.service.example/v2/gen");
        RecordedRequest post = takeRequestTo("apm.service.example/v2/post");
        assertEquals(keysBefore + 1, keys.get());
        assertEquals("key-" + keys.get(), HttpUrl.parse(post.getRequestLine().split(" ")[1]).queryParameter("cookie"));
    }

    private static void reportTenSongs() {
        for (int i = 0; i < 10; i++) {
            SongPlayerTracer.getInstance().report(new SongTraceData());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            out.write(buffer, 0, inflater.inflate(buffer));
        }
        inflater.end();
        return out.toString("UTF-8");
    }
}
