package com.zaltatro.ultimatetv.api.network;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeoutException;

/**
 * For retryWhen: like RetryWhenHandler, but retries only requests that timed out.
 */
public class TimeoutRetryHandler extends RetryWhenHandler {

    public TimeoutRetryHandler(int maxRetries) {
        super(maxRetries);
    }

    @Override
    protected boolean shouldRetry(Throwable throwable) {
        // SocketTimeoutException is an InterruptedIOException, as is OkHttp's call timeout.
        return throwable instanceof InterruptedIOException || throwable instanceof TimeoutException;
    }
}
