package ack.retry;

import java.io.IOException;

import network.trace.NetworkTraceManager;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each step of an ack-retried call to NetworkTraceManager: the first call, every retry on a
 * backup host and the final result, so that the trace of the call can be completed and reported.
 */
public class AckTraceListener implements AckRetryListener {

    @Override
    public void onRequestStart(Request request) {
        NetworkTraceManager.getInstance().onCallStart(request);
    }

    @Override
    public void onNoNeedRetry(Request request, long costTime, Response response, IOException e) {
        NetworkTraceManager.getInstance().onAckResult(request, 0, costTime, response, e);
    }

    @Override
    public void onAllAckRetryEnd(Request request, int index, long costTime, Response response, Exception e) {
        NetworkTraceManager.getInstance().onAckResult(request, index, costTime, response, e);
    }

    @Override
    public void onAckRetryFailed(Request request, int index, Request newRequest, long costTime, Exception e) {
        NetworkTraceManager.getInstance().onCallEnd(request, index, newRequest, costTime, null, e);
    }

    @Override
    public void onFirstRequestEnd(Request request, long costTime, Response response, IOException e) {
        NetworkTraceManager.getInstance().onResponseEnd(request, costTime, response, e);
    }

    @Override
    public void onNoAckUrlRetry(Request request, long costTime, Response response, IOException e) {
        NetworkTraceManager.getInstance().onAckResult(request, 0, costTime, response, e);
    }

    @Override
    public void onAckRetrySuccess(Request request, int index, Request newRequest, long costTime, Response response) {
        NetworkTraceManager.getInstance().onCallEnd(request, index, newRequest, costTime, response, null);
    }

    @Override
    public void onCanceled(Request request, int index, long costTime) {
        NetworkTraceManager.getInstance().onAckRetry(request, index, costTime);
    }

    @Override
    public void onAckRetryStart(Request request, int index, Request newRequest) {
        NetworkTraceManager.getInstance().onRequestSent(request, index, newRequest);
    }
}
