package com.zaltatro.ultimatetv.api.trace;

/**
 * Told of each completed request trace: onCallSuccess when its final status is success, onCallFail
 * otherwise.
 */
public interface NetworkTrackCallback {

    void onCallSuccess(NetworkTraceData data);

    void onCallFail(NetworkTraceData data);
}
