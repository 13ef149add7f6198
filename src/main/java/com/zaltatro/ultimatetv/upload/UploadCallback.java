package com.zaltatro.ultimatetv.upload;

/**
 * Hears the upload of a recorded opus: its state with the percent sent, the error that stopped
 * it, or the id the cloud gave the uploaded opus.
 */
public interface UploadCallback {

    void onUploadState(int state, int progress);

    void onUploadError(int errorCode, String message);

    void onUploadSuccess(long opusId);
}
