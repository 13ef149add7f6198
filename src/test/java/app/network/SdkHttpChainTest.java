package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.settings.SettingsPreferences;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.trace.NetworkTraceData;
import com.zaltatro.ultimatetv.api.trace.NetworkTrackCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import network.trace.NetworkTraceManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qs.retry.RetryManager;

/**
 * The SDK's HTTP client as RetrofitHolder builds it, sent through the SDK's proxy setting to a
 * local server that tunnels https for the SDK hosts: the identity header, the trace of a call,
 * and the retry of a failed call on the backup host.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkHttpChainTest {

    private static final String API = "https://thirdsso.api.example/v2/";
    private static final String BACKUP_HOST = "chost.api.example";

    private final MockWebServer server = new MockWebServer();
    /** The code the API host answers with (below 0: it drops the connection); the backup host answers 200. */
    private volatile int apiCode = 200;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        KeyStore hosts = keyStoreFor("thirdsso.api.example", BACKUP_HOST);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(hosts, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(hosts);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        server.useHttps(tls.getSocketFactory(), true);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    return peek();
                }
                boolean backup = request.getHeader("Host").startsWith(BACKUP_HOST);
                if (!backup && apiCode < 0) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                return new MockResponse().setResponseCode(backup ? 200 : apiCode).setBody("{\"status\":1}");
            }
        });
        server.start();
        UltimateTv.Config config = UltimateTv.getInstance().getConfig();
        config.useNetworkProxyMode = true;
        config.networkProxyHost = "127.0.0.1";
        config.networkProxyPort = server.getPort();
        RetrofitHolder.okHttpClientMap.clear();
        // The program's own client; only the certificate the test server shows is trusted besides.
        client = RetrofitHolder.getHttpClient(API, false).newBuilder()
                .sslSocketFactory(tls.getSocketFactory(), (X509TrustManager) trust.getTrustManagers()[0]).build();
    }

    @After
    public void tearDown() throws Exception {
        UltimateTv.getInstance().getConfig().useNetworkProxyMode = false;
        RetrofitHolder.okHttpClientMap.clear();
        NetworkTraceManager.getInstance().setCallback(null);
        server.shutdown();
    }

    @Test
    public void callCarriesTheIdentityHeaderAndIsTraced() throws Exception {
        CountDownLatch traced = new CountDownLatch(1);
        NetworkTraceData[] trace = new NetworkTraceData[1];
        NetworkTraceManager.getInstance().setCallback(new NetworkTrackCallback() {
            @Override
            public void onCallSuccess(NetworkTraceData data) {
                trace[0] = data;
                traced.countDown();
            }

            @Override
            public void onCallFail(NetworkTraceData data) {
            }
        });

        post(API + "device/status", "sig-1", "{\"a\":1}").close();

        RecordedRequest sent = take("sig-1");
        assertEquals(SignUtil.getKgIdentity(UltimateTv.getPKey(), "{\"a\":1}"), sent.getHeader("kgidentity"));
        assertTrue(traced.await(10, TimeUnit.SECONDS));
        assertEquals("sig-1", trace[0].signature);
        assertEquals("/v2/device/status", trace[0].urlPath);
        assertEquals(17, trace[0].lastCallInfo().state);
    }

    @Test
    public void failedCallIsRetriedOnTheBackupHost() throws Exception {
        RetryManager.getInstance().start();
        apiCode = 502;

        Response response = post(API + "device/status", "sig-2", "{}");

        assertEquals(200, response.code());
        response.close();
        assertEquals("thirdsso.api.example", take("sig-2").getHeader("Host"));
        RecordedRequest retried = take("sig-2");
        assertEquals(BACKUP_HOST, retried.getHeader("Host"));
        assertEquals("0", retried.getHeader("ack"));
        assertEquals("{}", retried.getBody().readUtf8());
    }

    @Test
    public void aDroppedConnectionIsRetriedAndRetryTurnedOffReturnsTheFailure() throws Exception {
        RetryManager.getInstance().start();
        apiCode = -1;

        Response retried = post(API + "device/status", "sig-3", "{}");
        assertEquals(200, retried.code());
        assertEquals(BACKUP_HOST, retried.request().url().host());
        retried.close();

        SettingsPreferences.getInstance().setHttpRetryConnect(false);
        apiCode = 502;
        Response failed = post(API + "device/status", "sig-4", "{}");
        assertEquals(502, failed.code());
        assertEquals("thirdsso.api.example", failed.request().url().host());
        failed.close();
        apiCode = -1;
        assertThrows(IOException.class, () -> post(API + "device/status", "sig-5", "{}"));
    }

    private Response post(String url, String signature, String json) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return client.newCall(new Request.Builder().url(url).header("signature", signature).post(body).build()).execute();
    }

    /** The next request the server got with the given signature header (tunnels are skipped). */
    private RecordedRequest take(String signature) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !signature.equals(request.getHeader("signature")));
        return request;
    }

    private static final char[] PASSWORD = "secret".toCharArray();

    /** A key store with a fresh self-signed certificate for the given hosts, made by keytool. */
    private static KeyStore keyStoreFor(String... hosts) throws Exception {
        File file = File.createTempFile("hosts", ".p12");
        file.delete();
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : hosts) {
            san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "host", "-keyalg", "EC", "-dname", "CN=" + hosts[0], "-ext", san.toString(),
                "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            keyStore.load(in, PASSWORD);
        }
        file.delete();
        return keyStore;
    }
}
