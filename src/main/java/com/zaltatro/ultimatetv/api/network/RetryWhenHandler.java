package com.zaltatro.ultimatetv.api.network;

import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes after a network failure (an IOException) up to the given number of
 * times, one second apart; any other error, or one past the limit, is passed on.
 */
public class RetryWhenHandler implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    public static final String TAG = "RetryWhenHandler";
    public static final long RETRY_DELAY_MS = 1000L;

    private final int maxRetries;
    private int retryCount;

    public RetryWhenHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(throwable -> {
            if (shouldRetry(throwable) && retryCount < maxRetries) {
                retryCount++;
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "retry " + retryCount + "/" + maxRetries + " after: " + throwable);
                }
                return Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }

    /**
     * Which failures are worth another attempt.
     */
    protected boolean shouldRetry(Throwable throwable) {
        return throwable instanceof IOException;
    }
}
