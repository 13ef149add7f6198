package ack.retry;

import okhttp3.Interceptor;

/**
 * Makes the interceptor that the SDK's HTTP client puts in its chain to retry failed requests
 * through the other retry modes, each step traced by NetworkTraceManager.
 */
public final class RetryInterceptorFactory {

    private RetryInterceptorFactory() {
    }

    public static Interceptor create() {
        AckInterceptor interceptor = new AckInterceptor();
        interceptor.setListener(new AckTraceListener());
        return interceptor;
    }
}
