package app.network;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

/** The host override sends a request to another host while keeping the Host header it is given. */
public class HostOverrideInterceptorTest {

    @Test
    public void rewritesTheHostOnlyWhenBothValuesAreSet() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        server.start();
        try {
            HostOverrideInterceptor override = new HostOverrideInterceptor(server.getHostName(), "api.example");
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(override).build();
            String unreachable = "http://unreachable.invalid:" + server.getPort() + "/v1/ping";

            client.newCall(new Request.Builder().url(unreachable).build()).execute().close();
            assertEquals("api.example", server.takeRequest().getHeader("Host"));

            override.hostHeader = "";
            client.newCall(new Request.Builder().url(server.url("/v1/ping")).build()).execute().close();
            assertEquals(server.getHostName() + ":" + server.getPort(), server.takeRequest().getHeader("Host"));
        } finally {
            server.shutdown();
        }
    }
}
