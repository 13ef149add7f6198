package ack.retry;

import okhttp3.Interceptor;

/**
 * Makes the interceptor that the SDK's HTTP client puts in its chain to retry failed requests
 * through the other retry modes.
 */
public final class RetryInterceptorFactory {

    private RetryInterceptorFactory() {
    }

    public static Interceptor create() {
        return new AckInterceptor();
    }
}
