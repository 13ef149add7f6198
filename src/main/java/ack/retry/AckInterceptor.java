/*
 * OkHttp interceptor that first sends the request with an encoded User-Agent header. If that
 * attempt fails or returns a non-2xx status, it sends the request again to each backup address
 * that RetryModeManager returns for the URL, in list order, and stops at the first acceptable
 * answer. It exits early on success, on cancellation, when there is no network, when retries are
 * turned off in settings, or when there are no retry modes. Each RetryMode records either its
 * success or the error of its attempt, and the optional listener is told about every stage.
 */
package ack.retry;

import android.os.Build;
import android.util.Log;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.network.ServerException;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.UrlEncoderUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import qs.retry.RetryMode;
import qs.retry.RetryModeManager;
import app.settings.SettingsPreferences;

/**
 * @Description: AckRetry拦截器
 */
public class AckInterceptor implements Interceptor {
    public static final String TAG = "AckInterceptor";
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Optional; every callback is guarded by a null check, so leaving this unset simply turns off
     * reporting.
     */
    public AckRetryListener listener;

    public void setListener(AckRetryListener listener) {
        this.listener = listener;
    }

    /**
     * The costTime passed to each callback is measured from startTime, except onAckRetryFailed,
     * which is timed from the start of its own attempt.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();

        Request originalRequest = chain.request();

        if (listener != null) {
            listener.onRequestStart(originalRequest);
        }

        Response response = null;
        IOException preException = null;
        String userAgent = NetworkUtil.getUserAgent();
        // The User-Agent value is encoded before it is used, and addHeader appends it next to any
        // User-Agent the request already carries rather than replacing it.
        userAgent = UrlEncoderUtil.checkAndEncodeHeadInfo(userAgent);
        Request userAgentRequest = originalRequest.newBuilder().addHeader("User-Agent", userAgent)
                .build();
        try {
            response = chain.proceed(userAgentRequest);
            //首次请求完成后回调
            if (listener != null) {
                listener.onFirstRequestEnd(originalRequest, System.currentTimeMillis() - startTime, response, null);
            }
            int code = response.code();
            // Only codes 200 to 299 count as success; any other code falls through to the retry
            // path with the response still open.
            if (code < HttpURLConnection.HTTP_OK || code >= HttpURLConnection.HTTP_MULT_CHOICE) {
                if (KGLog.httpApiDebug && KGLog.DEBUG) {
                    KGLog.d(TAG, "response code error: " + response);
                }
            } else {
                if (listener != null) {
                    if (KGLog.httpApiDebug && KGLog.DEBUG) {
                        KGLog.d(TAG, "onNoNeedRetry");
                    }
                    //该请求无需AckRetry
                    listener.onNoNeedRetry(originalRequest, System.currentTimeMillis() - startTime, response, null);
                }
                return response;
            }
        } catch (IOException e) {
            preException = e;
            // Evicting the pool after a timeout or DNS failure makes later attempts open new
            // connections.
            if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                //清除连接池中的所有连接
                RetrofitHolder.connectionPoolEvictAll();
            }
            //首次请求失败后回调
            if (listener != null) {
                listener.onFirstRequestEnd(originalRequest, System.currentTimeMillis() - startTime, null, preException);
            }
            if (KGLog.httpApiDebug && KGLog.DEBUG) {
                KGLog.e(TAG, "chain.proceed url: " + originalRequest.url() + ", IOException: " + e.getLocalizedMessage());
            }
            e.printStackTrace();
            // Cancellation is recognised only by the exact message text "Canceled"; a cancelled
            // call is rethrown and never retried.
            if ("Canceled".equals(e.getMessage())) {
                if (listener != null) {
                    listener.onCanceled(originalRequest, -1, System.currentTimeMillis() - startTime);
                }
                throw e;
            }
            // With no network, retrying is pointless, so the end callback reports 0 retries and
            // the first error is rethrown.
            if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
                if (listener != null) {
                    if (KGLog.httpApiDebug && KGLog.DEBUG) {
                        KGLog.e(TAG, "onAllAckRetryEnd 1111");
                    }
                    listener.onAllAckRetryEnd(originalRequest, 0, System.currentTimeMillis() - startTime, null, e);
                }
                throw e;
            }
        }
        // With retries turned off in settings, the first response is returned even if its code is
        // not 2xx; otherwise its exception is thrown.
        if (!SettingsPreferences.getInstance().isHttpRetryConnect()) {
            if (KGLog.httpApiDebug && KGLog.DEBUG) {
                KGLog.d(TAG, "set not retry");
            }
            if (response != null) {
                return response;
            }
            preException = preException == null ? new IOException("preException == null, not retry") : preException;
            throw preException;
        }
        if (KGLog.httpApiDebug && KGLog.DEBUG) {
            KGLog.d(TAG, "request 2");
        }

        List<String> urlList = new ArrayList<>();
        StringBuilder expInfoBuilder = new StringBuilder();
        HttpUrl url = userAgentRequest.url();
        String uri = url.toString();
        // Rebuilding the URL with its own host gives back the full URL string, so the lookup list
        // has a single entry: the request URL.
        String baseUrl = url.newBuilder().host(url.host()).toString();
        urlList.add(baseUrl);
        //获取每个重试请求的配置
        List<RetryMode> retryModeList = RetryModeManager.getInstance().getRetryModes(urlList);
        if (retryModeList == null || retryModeList.size() == 0) {
            if (listener != null) {
                if (KGLog.httpApiDebug && KGLog.DEBUG) {
                    KGLog.d(TAG, "onNoAckUrlRetry");
                }
                //none-ackRetry url do not retry
                listener.onNoAckUrlRetry(originalRequest, System.currentTimeMillis() - startTime, response, preException);
            }
            // A null response here means the first attempt threw, so preException is set and is
            // thrown.
            if (response == null) {
                throw preException;
            }
            return response;
        }
        // The first answer is dropped for the retries, and OkHttp needs it closed first.
        if (response != null) {
            response.close();
        }

        //原始请求头，重试时用于重置header
        Headers requestQuery = userAgentRequest.headers().newBuilder().build();
        int lastIndex = retryModeList.size() - 1;
        for (int i = 0; i <= lastIndex; i++) {
            RetryMode curRetryMode = retryModeList.get(i);
            if (curRetryMode == null) {
                if (KGLog.httpApiDebug && KGLog.DEBUG) {
                    KGLog.d(TAG, "request 2 retryMode==null  i:" + i);
                }
                continue;
            }
            long curRetryStartTime = System.currentTimeMillis();
            RetryExtraParam retryExtraParam = curRetryMode.getExtraParam();
            Request.Builder newRequestBuilder = userAgentRequest.newBuilder();
            if (i > 0) {
                newRequestBuilder.headers(requestQuery);
            }
            //定位获取到哪个ack
            newRequestBuilder.addHeader("ack", String.valueOf(i));
            // Extra headers from the mode are encoded like the User-Agent and appended after the
            // "ack" header.
            if (retryExtraParam.mHeaders != null && !retryExtraParam.mHeaders.isEmpty()) {
                if (KGLog.httpApiDebug && KGLog.DEBUG) {
                    KGLog.d(TAG, "request 2 i: " + i
                            + ", retryExtraParam.mHeaders: " + retryExtraParam.mHeaders);
                }
                for (Map.Entry<String, String> entry : retryExtraParam.mHeaders.entrySet()) {
                    //对header值做编码处理
                    String headerValue = UrlEncoderUtil.checkAndEncodeHeadInfo(entry.getValue());
                    newRequestBuilder.addHeader(entry.getKey(), headerValue);
                }
            }

            String backupUrl = retryExtraParam.mUrl;
            newRequestBuilder.url(backupUrl);
            Request newRequest = newRequestBuilder.build();

            // The send time is stored on the mode's extra parameters so that duration can be
            // computed once the response arrives.
            retryExtraParam.mActTime = System.currentTimeMillis();

            if (KGLog.httpApiDebug && KGLog.DEBUG) {
                KGLog.d(TAG, "request 2 i: " + i + ", url: " + backupUrl + ", newRequest: " + newRequest.headers() + ", " + newRequest.hashCode());
                KGLog.d(TAG, "request 2 i: " + i + ", retryMode: " + curRetryMode);
            }

            if (listener != null) {
                listener.onAckRetryStart(originalRequest, i, newRequest);
            }

            Response curRetryResponse = null;
            try {
                curRetryResponse = chain.proceed(newRequest);
                if (KGLog.httpApiDebug && KGLog.DEBUG) {
                    KGLog.d(TAG, "request 2 i: " + i + ", url: " + backupUrl + ", response: " + curRetryResponse);
                }
                //成功计耗时
                retryExtraParam.duration = System.currentTimeMillis() - retryExtraParam.mActTime;

                // The index passed to onAllAckRetryEnd is i + 1, the number of modes tried so far;
                // for example, success on the first mode reports 1.
                if (curRetryResponse.code() >= HttpURLConnection.HTTP_OK
                        && curRetryResponse.code() < HttpURLConnection.HTTP_MULT_CHOICE) {
                    curRetryMode.markSuccess();

                    if (listener != null) {
                        if (KGLog.httpApiDebug && KGLog.DEBUG) {
                            KGLog.e(TAG, "onAllAckRetryEnd 5555");
                        }
                        listener.onAllAckRetryEnd(originalRequest, i + 1, System.currentTimeMillis() - startTime, curRetryResponse, null);
                    }
                    return curRetryResponse;

                } else if (curRetryResponse.code() >= 600 && curRetryResponse.code() < 700) {
                    if (AckResponseChecker.getInstance().isValid(curRetryResponse)) {
                        int newVersion = AckResponseChecker.getInstance().parseValue(curRetryResponse);
                        AckResponseChecker.getInstance().saveValue(uri, newVersion);
                        if (listener != null) {
                            if (KGLog.httpApiDebug && KGLog.DEBUG) {
                                KGLog.e(TAG, "onAllAckRetryEnd 2222");
                            }
                            listener.onAllAckRetryEnd(originalRequest, i + 1, System.currentTimeMillis() - startTime, curRetryResponse, null);
                        }
                        return curRetryResponse;
                    }
                } else if (curRetryResponse.code() >= 700 && curRetryResponse.code() < 800) {
                    if (AckResponseChecker.getInstance().isValid(curRetryResponse)) {
                        if (listener != null) {
                            if (KGLog.httpApiDebug && KGLog.DEBUG) {
                                KGLog.e(TAG, "onAllAckRetryEnd 3333");
                            }
                            listener.onAllAckRetryEnd(originalRequest, i + 1, System.currentTimeMillis() - startTime, curRetryResponse, null);
                        }
                        return curRetryResponse;
                    }
                }

                // The summary grows across attempts, for example "[0] code: 500[1] code: 503", and
                // each ServerException carries the text gathered so far.
                expInfoBuilder.append("[").append(i).append("] code: ").append(curRetryResponse.code());
                ServerException throwable = new ServerException(curRetryResponse.code(), expInfoBuilder.toString());
                curRetryMode.setThrowable(throwable);

                //最后一个时回调
                if (lastIndex == i) {
                    if (listener != null) {
                        if (KGLog.httpApiDebug && KGLog.DEBUG) {
                            KGLog.e(TAG, "onAllAckRetryEnd 4444");
                        }
                        listener.onAllAckRetryEnd(originalRequest, i + 1, System.currentTimeMillis() - startTime, curRetryResponse, null);
                    }
                    return curRetryResponse;
                }
                // Each response that is dropped is closed before the next mode is tried, so its
                // connection is released.
                curRetryResponse.close();
            } catch (Exception e) {
                if (listener != null) {
                    listener.onAckRetryFailed(originalRequest, i, newRequest, System.currentTimeMillis() - curRetryStartTime, e);
                }
                expInfoBuilder.append("[").append(i).append("]").append(e.getMessage());
                curRetryMode.setThrowable(e);
                if (KGLog.httpApiDebug && KGLog.DEBUG) {
                    KGLog.e(TAG, "request 2 " + Log.getStackTraceString(e));
                }

                // With no network left, the end callback reports i, not i + 1, and the exception
                // is rethrown without trying the remaining modes.
                if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
                    if (listener != null) {
                        if (KGLog.httpApiDebug && KGLog.DEBUG) {
                            KGLog.e(TAG, "onAllAckRetryEnd 6666");
                        }
                        listener.onAllAckRetryEnd(originalRequest, i, System.currentTimeMillis() - startTime, null, e);
                    }
                    throw e;
                }
                if (e instanceof IOException && "Canceled".equals(e.getMessage())) {
                    if (listener != null) {
                        listener.onCanceled(originalRequest, i, System.currentTimeMillis() - startTime);
                    }
                    throw e;
                }
                //啥都拿不到完全失败再抛出异常
                if (lastIndex == i) {
                    // addSuppressed exists only from API 19, so older devices get the exception
                    // without the attached summary.
                    if (Build.VERSION.SDK_INT >= 19) {
                        e.addSuppressed(new IllegalStateException(expInfoBuilder.toString()));
                    }
                    if (listener != null) {
                        if (KGLog.httpApiDebug && KGLog.DEBUG) {
                            KGLog.e(TAG, "onAllAckRetryEnd 7777");
                        }
                        listener.onAllAckRetryEnd(originalRequest, i + 1, System.currentTimeMillis() - startTime, null, e);
                    }
                    throw e;
                }
            }
            if (KGLog.httpApiDebug && KGLog.DEBUG) {
                KGLog.e(TAG, "expInfoBuilder: " + expInfoBuilder);
            }
        }
        if (KGLog.httpApiDebug && KGLog.DEBUG) {
            KGLog.d(TAG, "request 3");
        }
        // Reached only when the last retry mode is null, because every other path through the
        // final iteration returns or throws; the request is then sent once more with its
        // User-Agent, and the listener is not told.
        response = chain.proceed(userAgentRequest);
        return response;
    }
}
