/*
 * Wraps an Observable of API responses so that a response carrying the retry code triggers a wait
 * and a fresh subscription to the same upstream, up to a maximum count. apply, onResponse and
 * retryAfterDelay call one another recursively. The retry count lives on the handler instance, so
 * one instance counts retries across everything it is applied to.
 */
package app.network;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

/**
 * Http 异常网络重试处理类
 */
public final class RetryHandler<T> implements ObservableTransformer<Response<T>, Response<T>> {
    public static final String TAG = "FailRetryHandler";
    public static final int DEFAULT_RETRY_CODE = 200006;
    public static final int DEFAULT_MAX_RETRIES = 2;

    public int mRetryCode = DEFAULT_RETRY_CODE;
    public int mMaxRetries = DEFAULT_MAX_RETRIES;
    public int mNumRetries = 0;

    public RetryHandler() {
        this.mNumRetries = 0;
    }

    public RetryHandler(int retryCode, int maxRetries) {
        this.mRetryCode = retryCode;
        this.mMaxRetries = maxRetries;
        this.mNumRetries = 0;
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "create FailRetryHandler: code is [%d], retries is [%d]", mRetryCode, mMaxRetries);
        }
    }

    @NonNull
    @Override
    public Observable<Response<T>> apply(Observable<Response<T>> observable) {
        // Each emitted response is checked. handleResponse only wraps it in Observable.just before
        // onResponse, so the effect is the same as calling onResponse directly.
        return observable.flatMap(responseRet -> handleResponse(observable, responseRet));
    }

    private Observable<Response<T>> handleResponse(final Observable<Response<T>> observable,
                                          final Response<T> ret) {
        return Observable.just(ret)
                .flatMap(result -> onResponse(observable, result));
    }


    private Observable<Response<T>> onResponse(final Observable<Response<T>> observable,
                                      final Response<T> ret) {
        int respondCode = ret.getCode();
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "respond of request is: [%d]", respondCode);
        }
        // With the defaults, the first 200006 waits 700 ms and the second waits 900 ms. A third
        // 200006 is passed downstream unchanged as the final result, as is any other code.
        if (respondCode == mRetryCode && mNumRetries < mMaxRetries) {
            mNumRetries++;
            if (KGLog.DEBUG) {
                KGLog.dF(TAG, "request is fail: [%d], now retry [%d] times...", mRetryCode, mNumRetries);
            }
            // 默认等待时间为500ms + mNumRetries * 200
            // 重试次数越多，等待的时间就越长
            final long delay = 500 + mNumRetries * 200L;
            return Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .flatMap(timestamp -> retryAfterDelay(observable, timestamp));
        }
        return Observable.just(ret);
    }

    private ObservableSource<Response<T>> retryAfterDelay(final Observable<Response<T>> observable, Long timestamp) {
        // Re-applying the transformer to the original upstream subscribes to it again, so the
        // request runs again and its responses go through the same check. The timer value is
        // ignored.
        return apply(observable);
    }
}
