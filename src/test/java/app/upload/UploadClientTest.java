package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.zaltatro.ultimatetv.upload.entity.UploadInitResult;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import accompaniment.api.UserApi;
import app.kugou.api.SongPlayerManager;
import app.settings.SettingsPreferences;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recording is uploaded in parts through UploadClient (auth from the tracker, initiate, the
 * parts sent to the host the initiate names, complete) and published as an opus, as the score
 * dialog does through UltimateUploadOpusManager, against the stand-in upload hosts and cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadClientTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    /** What the callback heard: "state:progress", "error:code", "id:opusId:hash". */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    private final UploadCallback callback = new UploadCallback() {
        @Override
        public void onUploadState(int state, int progress) {
            heard.add(state + ":" + progress);
        }

        @Override
        public void onUploadError(int errorCode, String message) {
            heard.add("error:" + errorCode + " " + message);
        }

        @Override
        public void onUploadSuccess(long opusId) {
        }

        @Override
        public void onUploadSuccess(long opusId, String opusHash) {
            heard.add("id:" + opusId + ":" + opusHash);
        }
    };

    @Before
    public void behindTheCheck() throws Exception {
        server = StandInServer.start();
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        UltimateTv.pid = server.partnerPid();
        UltimateTv.pkey = server.partnerKey();
        UltimateTv.deviceId = "tv-0001";
    }

    @After
    public void stop() {
        UltimateTv.clearUser();
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    /** Signs in by QR code, the phone's confirmation given by the test. */
    private void signIn() {
        KgQRCodeUrl qr = UserApi.fetchQrCodeUrl().blockingFirst().getData();
        server.confirmQrLogin(qr.ticket, "Ann");
        UserAuth auth = UserApi.fetchQrAuthByTicket(qr.ticket).blockingFirst().getData();
        SongPlayerManager.setLoginUser(auth.userId, "Ann", auth.token, "", auth.expireTime);
    }

    private String upload(File recording) {
        heard.clear();
        UltimateUploadOpusManager.getInstance().uploadOpus("Harbour Lights", "a100001", "100001", 0, 180000,
                88, 80, "A", recording.getPath(), 0, callback);
        for (int i = 0; i < 400 && heard.stream().noneMatch(h -> h.startsWith("id:") || h.startsWith("error:")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return heard.get(heard.size() - 1);
    }

    @Test
    public void aRecordingIsUploadedInPartsJoinedAndPublished() throws Exception {
        signIn();
        byte[] data = new byte[2 * 1024 * 1024 + 5000];
        new Random(7).nextBytes(data);
        File recording = folder.newFile("take1.m4a");
        Files.write(recording.toPath(), data);
        String md5 = MD5Util.getStrMD5(data);

        String done = upload(recording);

        assertTrue(done, done.matches("id:\\d+:" + md5));
        assertEquals(List.of("1:0", "1:33", "1:66", "1:100", "2:100"), heard.subList(0, 5));
        assertEquals(3, server.calls.stream().filter("/v3/multipart/upload"::equals).count());
        assertArrayEquals(data, server.getUploadedFile(md5 + ".m4a"));
        JsonObject opus = server.getOpus(Long.parseLong(done.split(":")[1]));
        assertEquals("a100001", opus.get("accompany_id").getAsString());
        assertEquals("88", opus.get("score").getAsString());
    }

    @Test
    public void anInitiateReplyNamingNoHostSendsTheRestToTheUploadHost() throws Exception {
        UploadClient client = new UploadClient();
        Method handle = UploadClient.class.getDeclaredMethod("handleInitResponse", String.class, Response.class);
        handle.setAccessible(true);
        // an earlier upload's initiate named a host (gone since); this one names none
        for (String reply : new String[]{"{\"status\":1,\"data\":{\"upload_id\":\"u0\",\"external_host\":\"127.0.0.1:1\"}}",
                "{\"status\":1,\"data\":{\"upload_id\":\"u1\"}}"}) {
            handle.invoke(client, "auth", new Gson().fromJson(reply, new TypeToken<Response<UploadInitResult>>() { }.getType()));
        }
        // the stand-in upload host answers (it knows no upload u1)
        assertEquals(StandInServer.NOT_FOUND, client.queryPartNumber("take.m4a", "u1", "auth").blockingFirst().getCode());
    }

    @Test
    public void signedOutTheFileIsStoredButThePublishIsRefused() throws Exception {
        File recording = folder.newFile("take2.aac");
        Files.write(recording.toPath(), new byte[]{1, 2, 3, 4, 5});

        assertEquals("error:" + StandInServer.NOT_LOGGED_IN + " please log in first", upload(recording));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, server.getUploadedFile(MD5Util.getStrMD5(new byte[]{1, 2, 3, 4, 5}) + ".aac"));
    }
}
