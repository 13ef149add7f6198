package qs.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cast.message.CastMessage;
import app.cast.message.PlayStatusMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The Gson converters carry the cast messages' wire names both ways; 1 reads as true. */
public class GsonConverterFactoryTest {

    interface CastService {
        @POST("cast")
        Call<CastMessage> send(@Body PlayStatusMessage message);
    }

    @Test
    public void castMessageTravelsUnderItsWireNames() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"command\":\"/v2/lconn/echo\",\"msg_id\":\"42\",\"timestamp\":42}"));
        server.start();
        try {
            CastService service = new Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create()).build().create(CastService.class);
            PlayStatusMessage message = new PlayStatusMessage();
            message.mediaId = "m1";
            message.status = "playing";

            CastMessage reply = service.send(message).execute().body();

            RecordedRequest request = server.takeRequest();
            assertEquals("application/json; charset=UTF-8", request.getHeader("Content-Type"));
            JsonObject sent = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
            assertEquals("/v2/lconn/cast/playstatus", sent.get("command").getAsString());
            assertEquals("m1", sent.get("media_id").getAsString());
            assertEquals(sent.get("timestamp").getAsString(), sent.get("msg_id").getAsString());
            assertEquals("/v2/lconn/echo", reply.getCommand());
            assertEquals("42", reply.getMsgId());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void booleanConverterReadsOneAsTrueAndWritesNullAsFalse() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Boolean.class, new BooleanConverter()).create();

        assertTrue(gson.fromJson("1", Boolean.class));
        assertFalse(gson.fromJson("2", Boolean.class));
        assertEquals("false", new BooleanConverter().serialize(null, Boolean.class, null).toString());
    }
}
