package media.report;

import static org.junit.Assert.assertEquals;

import com.zaltatro.ultimatetv.util.MD5Util;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.Test;

/** The report request sign: MD5 of the sorted key/value pairs, the secret, then the body bytes. */
public class RequestSignerTest {

    @Test
    public void signsSortedPairsThenSecretThenBody() {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("b", 2);
        params.put("a", "1");
        params.put("Z", "z");

        String sign = RequestSigner.computeSign("s", params, "body".getBytes(StandardCharsets.UTF_8));

        assertEquals(MD5Util.getStrMD5("Zza1b2sbody".getBytes(StandardCharsets.UTF_8)), sign);
        assertEquals(MD5Util.getStrMD5("Zza1b2s".getBytes(StandardCharsets.UTF_8)), RequestSigner.computeSign("s", params, null));
    }
}
