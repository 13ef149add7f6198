package app.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;

/**
 * A DNS lookup bounded by the connect timeout: the system resolver can hang far longer than the
 * connect timeout OkHttp applies, so a lookup that takes longer fails as an unknown host.
 */
public final class TimeoutPolicy {

    private static final ExecutorService LOOKUPS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "dns-lookup");
        thread.setDaemon(true);
        return thread;
    });

    private TimeoutPolicy() {
    }

    /**
     * A Dns that gives up after timeoutMs (no limit when timeoutMs is 0 or less).
     */
    public static Dns create(int timeoutMs) {
        if (timeoutMs <= 0) {
            return Dns.SYSTEM;
        }
        return hostname -> {
            Future<List<InetAddress>> lookup = LOOKUPS.submit(() -> Dns.SYSTEM.lookup(hostname));
            try {
                return lookup.get(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                lookup.cancel(true);
                throw new UnknownHostException("DNS lookup of " + hostname + " timed out after " + timeoutMs + "ms");
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof UnknownHostException) {
                    throw (UnknownHostException) cause;
                }
                UnknownHostException failure = new UnknownHostException("DNS lookup of " + hostname + " failed");
                failure.initCause(cause);
                throw failure;
            } catch (InterruptedException e) {
                lookup.cancel(true);
                Thread.currentThread().interrupt();
                throw new UnknownHostException("DNS lookup of " + hostname + " interrupted");
            }
        };
    }
}
