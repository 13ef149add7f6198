package qs.network;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Turns a network failure into the short error id (eid) that the APM reply carries, so that
 * the next batch can tell a failed send from a refused one.
 */
public final class NetworkErrorUtil {

    private NetworkErrorUtil() {
    }

    /**
     * "timeout", "dns", "connect", "ssl", "socket" or "io" for a null or other failure.
     */
    public static String toEid(Throwable error) {
        if (error instanceof SocketTimeoutException || error instanceof InterruptedIOException) {
            return "timeout";
        }
        if (error instanceof UnknownHostException) {
            return "dns";
        }
        if (error instanceof ConnectException) {
            return "connect";
        }
        if (error instanceof SSLException) {
            return "ssl";
        }
        if (error instanceof SocketException) {
            return "socket";
        }
        return "io";
    }
}
