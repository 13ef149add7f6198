package ack.retry;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: ACK重试回调
 */
public interface AckRetryListener {

    /**
     * 请求开始
     */
    void onRequestStart(Request request);

    /**
     * 请求成功，无需重试
     */
    void onNoNeedRetry(Request request, long costTime, Response response, IOException e);

    /**
     * Ack重试结束
     */
    void onAllAckRetryEnd(Request request, int index, long costTime, Response response, Exception e);

    /**
     * 单次Ack重试请求失败
     */
    void onAckRetryFailed(Request request, int index, Request newRequest, long costTime, Exception e);

    /**
     * 首次请求结束
     */
    void onFirstRequestEnd(Request request, long costTime, Response response, IOException e);

    /**
     * 没有可用于重试的ack地址
     */
    void onNoAckUrlRetry(Request request, long costTime, Response response, IOException e);

    /**
     * 单次Ack重试请求返回
     */
    void onAckRetrySuccess(Request request, int index, Request newRequest, long costTime, Response response);

    /**
     * 请求被取消
     */
    void onCanceled(Request request, int index, long costTime);

    /**
     * 发起单次Ack重试请求
     */
    void onAckRetryStart(Request request, int index, Request newRequest);
}
