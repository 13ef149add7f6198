package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The SHA1 fingerprint of the app's signing certificate, as the SDK's auth request sends it.
 */
public class SHA1SignUtil {

    /**
     * Uppercase hex pairs joined by ':', e.g. "AB:CD:...". "" when the package has no signature.
     */
    @SuppressWarnings("deprecation")
    public static String getSignSHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            KGLog.w("SHA1SignUtil", "getSignSHA1: " + e);
            return "";
        }
    }
}
