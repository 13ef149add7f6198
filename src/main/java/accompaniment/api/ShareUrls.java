/*
 * Builds share links and a redirect link for a numeric id. The id goes into each share link twice:
 * once as its Base64Util.encode form and once as the lowercased MD5Util.nativeSingMd51 result.
 * Each share builder then calls appendUidParams, which adds a positive user id in the same two
 * forms. buildRedirectUrl instead signs its whole query string through signContent. No method
 * keeps any state.
 */
package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.Base64Util;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

public class ShareUrls {
    public static final String TAG = "kgc";
    /**
     * The builders below repeat these two prefixes as literals instead of reading the fields, so
     * changing a field alone does not change any URL they build.
     */
    public static final String BASE_URL = "http://karaoke.example/sing7/";
    public static final String SHARE_URL = "https://karaoke-static.example/sing7/static/staticPub/mobile/share/views/index.html";

    public static String getShareUrl(int i, long j) {
        // A zero id gives an empty string rather than null.
        if (j == 0) {
            return "";
        }
        // This URL has no "?", so appendUidParams starts its query with "?". For j = 42 the path
        // ends in c0-data<encodeId(42)>-originktvapp-sign<signId(42)>.
        String str = appendUidParams("http://karaoke.example/sing7/" + "web/larkshare/c0-" + "data" + encodeId(j) + "-originktvapp-" + "sign" + signId(j), i);
        if (KGLog.DEBUG) {
            KGLog.i(TAG, ">>shareUrl:" + str);
        }
        return str;
    }

    public static String getShareUrlWithHash(int i, long j, String str, int i2) {
        if (j == 0) {
            return "";
        }
        String encodeId = encodeId(j);
        // times comes from the clock, so two calls with the same arguments give different URLs.
        // str is inserted without URL encoding.
        String sb = appendUidParams("https://karaoke-static.example/sing7/static/staticPub/mobile/share/views/index.html?hash=" + str + "&type=" + i2 + "&platform=1&sign=" + signId(j) + "&data=" + encodeId + "&channelId=0&origin=ktvapp&times=" + System.currentTimeMillis() + "&form=timeline", i);
        if (KGLog.DEBUG) {
            KGLog.i(TAG, ">>shareUrl:" + sb);
        }
        return sb;
    }

    public static String encodeId(long j) {
        return Base64Util.encode(String.valueOf(j));
    }

    public static String getShareUrlNoHash(int i, long j) {
        if (j == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Builds the same query as getShareUrlWithHash without hash, type, platform and times, so
        // the output is stable for the same arguments.
        String sb2 = new StringBuilder().append("https://karaoke-static.example/sing7/static/staticPub/mobile/share/views/index.html?").append("sign").append("=").append(signId(j)).toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(sb2).append("&").append("data").append("=").append(encodeId(j));
        sb3.append("&channelId=0&origin=ktvapp");
        sb.append(sb3.toString()).append("&form=timeline");
        String sb4 = appendUidParams(sb.toString(), i);
        if (KGLog.DEBUG) {
            KGLog.i(TAG, ">>shareUrl:" + sb4);
        }
        return sb4;
    }

    public static String signId(long j) {
        String nativeSingMd51 = MD5Util.nativeSingMd51(String.valueOf(j));
        // Only a non-null result is lowercased; null is passed through.
        return nativeSingMd51 != null ? nativeSingMd51.toLowerCase() : nativeSingMd51;
    }

    public static String buildRedirectUrl(String str, int i) {
        StringBuilder sb = new StringBuilder();
        String valueOf = String.valueOf(133);
        long currentTimeMillis = System.currentTimeMillis();
        sb.append("hash".concat("=") + str);
        sb.append("&".concat("type") + "=" + i);
        sb.append("&".concat("platform") + "=" + 1);
        sb.append("&".concat("appid") + "=" + 2860);
        sb.append("&".concat("times") + "=" + currentTimeMillis);
        sb.append("&".concat("version") + "=" + valueOf);
        sb.append("&".concat("origin") + "=" + "ktvapp");
        // The sign covers the query parameters built so far, without the sign itself.
        return "http://karaoke.example/sing7/web/json/v2/opus/shareredirect.do?".concat(sb.toString()) + "&sign" + "=" + signContent(sb.toString());
    }

    public static String signContent(String str) {
        // TextUtils.isEmpty also treats null as empty, so both null and "" are signed as the text
        // {}.
        if (TextUtils.isEmpty(str)) {
            str = "{}";
        }
        try {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "加密字符串:" + str);
            }
            String nativeSingMd5 = MD5Util.nativeSingMd5(str);
            if (!TextUtils.isEmpty(nativeSingMd5)) {
                // Keeps characters 8 to 23, sixteen in all. A result shorter than 24 characters
                // makes substring throw, and the catch turns that into "".
                String lowerCase = nativeSingMd5.substring(8, 24).toLowerCase();
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "加密结果:" + lowerCase);
                }
                return lowerCase;
            }
        } catch (Exception unused) {
        }
        return "";
    }

    public static String appendUidParams(String str, int i) {
        if (str != null && i > 0) {
            String encodeId = encodeId((long) i);
            String signId = signId((long) i);
            // A URL that already has a query gets "&u=…", otherwise "?u=…". A null URL, or an id
            // of zero or less, is returned unchanged.
            if (str.contains("?")) {
                str = str + "&" + "u" + "=" + encodeId + "&" + "us" + "=" + signId;
            } else {
                str = str + "?" + "u" + "=" + encodeId + "&" + "us" + "=" + signId;
            }
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "appendUidAndUidSign()>> url:" + str);
            }
        }
        return str;
    }
}
