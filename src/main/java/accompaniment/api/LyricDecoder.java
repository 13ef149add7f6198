/*
 * Turns a Base64 lyric payload into text by dropping a four-byte header, XOR-ing the remaining
 * bytes against a repeating 16-entry key, passing them through ByteCipher.decode and reading the
 * result as UTF-8.
 */
package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.framework.lyric.LyricConstent;
import com.zaltatro.ultimatetv.util.Base64Util;

import java.io.UnsupportedEncodingException;

import qs.d5.ByteCipher;

public class LyricDecoder {
    public static String decode(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return "";
        }
        byte[] buf = Base64Util.decode(dataStr);
        // With four or fewer bytes nothing is left after the skipped header, so an empty string is
        // returned.
        if (buf.length <= 4) {
            return "";
        }
        byte[] decodeBuf = new byte[buf.length - 4];
        System.arraycopy(buf, 4, decodeBuf, 0, decodeBuf.length);

        for(int i = 0; i < decodeBuf.length; ++i) {
            // The key index wraps every 16 bytes, so the byte at index 16 uses key entry 0 again.
            decodeBuf[i] ^= LyricConstent.magic[i % 16];
        }

        decodeBuf = ByteCipher.decode(decodeBuf);
        String enc = null;

        try {
            enc = new String(decodeBuf, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(enc)) {
            enc = enc.replace("", "");
            enc = enc.replace("", "");
        }

        return enc;
    }
}
