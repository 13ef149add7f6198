package com.zaltatro.ultimatetv.upload;

/**
 * Hears the upload of a recorded opus: its state with the percent sent, the error that stopped
 * it, or the id the cloud gave the uploaded opus.
 */
public interface UploadCallback {

    void onUploadState(int state, int progress);

    void onUploadError(int errorCode, String message);

    void onUploadSuccess(long opusId);

    /**
     * The uploaded opus's id with the hash the cloud keeps it under; listeners that need only the
     * id leave this empty.
     */
    default void onUploadSuccess(long opusId, String opusHash) {
    }
}
