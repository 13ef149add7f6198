/*
 * Signs request parameters. The entries are sorted by key and concatenated as key plus value, the
 * secret is appended, optional post data bytes follow, and the result is hashed with
 * MD5Util.getStrMD5. signAndEncode also adds the app id and timestamp before signing, stores the
 * sign, then URL-encodes every String value in the same table.
 */
package media.report;

import com.zaltatro.ultimatetv.util.MD5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Map;

/**
 * 签名工具
 */
public class RequestSigner {

    /**
     * With params {b=2, a=1} and secret S, the signed text is a1b2S, followed by any post data
     * bytes; with no post data, only that text is hashed.
     */
    public static String computeSign(String appSecret, Hashtable<String, Object> paramsTable, byte[] postData) {
        // 获取所有参数，并按参数名排序
        String paramStr = buildSortedParams(paramsTable);
        // 构建参与签名字符串：排序好的keyvalue串+appSecret，再拼接data数据
        paramStr = paramStr + appSecret;

        byte[] baseBytes = null;
        try {
            baseBytes = paramStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (baseBytes == null) {
            return "";
        }

        byte[] allBytes = baseBytes;
        if (postData != null) {
            allBytes = new byte[baseBytes.length + postData.length];
            System.arraycopy(baseBytes, 0, allBytes, 0, baseBytes.length);
            System.arraycopy(postData, 0, allBytes, baseBytes.length, postData.length);
        }

        return MD5Util.getStrMD5(allBytes);
    }

    /**
     * 获取所有参数，并按参数名排序
     */
    public static String buildSortedParams(Hashtable<String, Object> paramTable) {
        StringBuilder paramsBuilder = new StringBuilder();
        ArrayList<Map.Entry<String, Object>> params = new ArrayList<Map.Entry<String, Object>>(paramTable.entrySet());
        // Keys sort by String.compareTo, so uppercase letters come before lowercase. Values are
        // appended through string conversion with no separator.
        Collections.sort(params, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> entry1, Map.Entry<String, Object> entry2) {
                String key1 = entry1.getKey();
                String key2 = entry2.getKey();
                return key1.compareTo(key2);
            }
        });
        for (Map.Entry<String, Object> entry : params) {
            String paramName = (String) entry.getKey();
            paramsBuilder.append(paramName + entry.getValue());
        }
        return paramsBuilder.toString();
    }

    public static Hashtable<String, Object> signParams(Hashtable<String, Object> paramTable, String appId, String appKey, long ts, boolean paramNames) {
        return signAndEncode(paramTable, appId, appKey, ts, null, paramNames);
    }

    /**
     * Mutates and returns the given table, or returns null for null. The timestamp goes in as a
     * Long, so it stays unencoded. The signature covers the raw values plus the added id and
     * timestamp, but not sign itself.
     */
    public static Hashtable<String, Object> signAndEncode(Hashtable<String, Object> paramTable, String appId, String appKey, long ts, byte[] postData, boolean paramNames) {
        if (paramTable != null) {
            // 对请求参数进行签名
            if (!paramNames) {
                paramTable.put("apikey", appId);
            } else {
                paramTable.put("appid", appId);
            }

            paramTable.put("_t", ts);
            String signVal = computeSign(appKey, paramTable, postData);
            paramTable.put("sign", signVal);
            // setValue replaces values without changing the table's structure, so encoding in
            // place during iteration is allowed; sign is a String, so it is encoded too.
            for (Map.Entry<String, Object> entry : paramTable.entrySet()) {
                Object val = entry.getValue();
                if (val instanceof String) {
                    String valStr = (String) val;
                    try {
                        valStr = URLEncoder.encode(valStr, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    entry.setValue(valStr);
                }
            }
        }
        return paramTable;
    }
}
