package app.network;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.concurrent.TimeUnit;

import app.meta.n0;
import qs.xf.e0;
import qs.xf.f0;
import qs.xf.z;

/**
 * Http 异常网络重试处理类
 */
public final class RetryHandler<T> implements f0<Response<T>, Response<T>> {
    public static final String TAG = "FailRetryHandler";
    public static final int DEFAULT_RETRY_CODE = 200006;
    public static final int DEFAULT_MAX_RETRIES = 2;

    /**
     * One instance serves every subscription it is applied to, so these fields are shared across
     * them.
     */
    public int mRetryCode = DEFAULT_RETRY_CODE;
    public int mMaxRetries = DEFAULT_MAX_RETRIES;
    /**
     * This counter is not reset in the shown code, so one instance allows at most mMaxRetries
     * retries over its whole lifetime.
     */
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

    @n0
    @Override
    public z<Response<T>> a(z<Response<T>> observable) {
        return observable.i2(responseRet -> handleResponse(observable, responseRet));
    }

    private z<Response<T>> handleResponse(final z<Response<T>> observable,
                                          final Response<T> ret) {
        return z.j3(ret)
                .i2(result -> onResponse(observable, result));
    }


    private z<Response<T>> onResponse(final z<Response<T>> observable,
                                      final Response<T> ret) {
        int respondCode = ret.getCode();
        if (KGLog.DEBUG) {
            KGLog.dF(TAG, "respond of request is: [%d]", respondCode);
        }
        // Only the configured code triggers a retry; every other code, or a retry limit that has
        // run out, passes the response through unchanged.
        if (respondCode == mRetryCode && mNumRetries < mMaxRetries) {
            mNumRetries++;
            if (KGLog.DEBUG) {
                KGLog.dF(TAG, "request is fail: [%d], now retry [%d] times...", mRetryCode, mNumRetries);
            }
            // 默认等待时间为500ms + mNumRetries * 200
            // 重试次数越多，等待的时间就越长
            final long delay = 500 + mNumRetries * 200L;
            return z.M6(delay, TimeUnit.MILLISECONDS)
                    .i2(timestamp -> retryAfterDelay(observable, timestamp));
        }
        return z.j3(ret);
    }

    /**
     * The timestamp is ignored; a() is applied to the original source again, so the whole request
     * runs once more.
     */
    private e0<Response<T>> retryAfterDelay(final z<Response<T>> observable, Long timestamp) {
        return a(observable);
    }
}
