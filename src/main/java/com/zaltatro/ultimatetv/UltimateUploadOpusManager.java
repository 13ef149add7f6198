package com.zaltatro.ultimatetv;

import android.os.Handler;
import android.os.Looper;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.entity.OpusUpload;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.zaltatro.ultimatetv.upload.entity.UploadAuth;
import com.zaltatro.ultimatetv.upload.entity.UploadCompleteResult;
import com.zaltatro.ultimatetv.upload.entity.UploadInitResult;
import com.zaltatro.ultimatetv.upload.entity.UploadPartResult;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import accompaniment.api.SongApi;
import app.upload.UploadClient;

/**
 * Uploads a recorded opus and publishes it: the file goes to the upload host in parts (auth,
 * initiate, parts, complete, through UploadClient), then the opus is published on the SDK cloud
 * (accompany/opus/upload) with its song, scores and lyric offset. The callback hears the progress
 * (state {@link #STATE_UPLOADING} with the percent of parts sent, then {@link #STATE_PUBLISHING}),
 * the error that stopped it, or the new opus id (and its hash), always on the main thread.
 */
public final class UltimateUploadOpusManager {

    private static final String TAG = "UltimateUploadOpusManager";

    /** Parts of the file are being sent; progress is the percent sent. */
    public static final int STATE_UPLOADING = 1;
    /** The file is stored and the opus is being published; progress is 100. */
    public static final int STATE_PUBLISHING = 2;

    /** The recording file is missing or cannot be read. */
    public static final int ERROR_FILE = -10;
    /** The upload host refused a step. */
    public static final int ERROR_UPLOAD = -11;

    private static final int PART_SIZE = 1024 * 1024;

    private static volatile UltimateUploadOpusManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UltimateUploadOpusManager() {
    }

    public static UltimateUploadOpusManager getInstance() {
        if (instance == null) {
            synchronized (UltimateUploadOpusManager.class) {
                if (instance == null) {
                    instance = new UltimateUploadOpusManager();
                }
            }
        }
        return instance;
    }

    public void uploadOpus(String songName, String accId, String krcId, int offset, int durationMs,
                           int score, int averageScore, String scoreLevel, String filePath,
                           int isPrivate, UploadCallback callback) {
        KGThreadPool.getInstance().execute(() -> {
            try {
                upload(songName, accId, krcId, offset, durationMs, score, averageScore, scoreLevel,
                        filePath, isPrivate, callback);
            } catch (UploadException e) {
                KGLog.e(TAG, "uploadOpus failed: " + e.getMessage());
                postError(callback, e.code, e.getMessage());
            } catch (Exception e) {
                KGLog.e(TAG, "uploadOpus failed: " + e);
                postError(callback, ErrorCode.getThrowableErrorCode(e), e.getMessage());
            }
        });
    }

    private void upload(String songName, String accId, String krcId, int offset, int durationMs,
                        int score, int averageScore, String scoreLevel, String filePath,
                        int isPrivate, UploadCallback callback) throws UploadException {
        byte[] data = readFile(filePath);
        String md5 = MD5Util.getStrMD5(data);
        String extendName = extendName(filePath);
        String fileName = md5 + "." + extendName;
        UploadClient client = UploadClient.getInstance();

        Response<UploadAuth> auth = client.requestUploadAuth(fileName).blockingFirst();
        if (!auth.isStateSuccess() || auth.getData() == null) {
            throw new UploadException(ERROR_UPLOAD, "upload auth refused");
        }
        String authorization = auth.getData().getAuthorization();

        Response<UploadInitResult> init = client.initUpload(fileName, extendName, authorization).blockingFirst();
        if (!init.isStateSuccess() || init.getData() == null) {
            throw new UploadException(ERROR_UPLOAD, "upload initiate refused");
        }
        String uploadId = init.getData().getUploadId();

        int partCount = Math.max(1, (data.length + PART_SIZE - 1) / PART_SIZE);
        postState(callback, STATE_UPLOADING, 0);
        for (int part = 1; part <= partCount; part++) {
            int from = (part - 1) * PART_SIZE;
            byte[] chunk = Arrays.copyOfRange(data, from, Math.min(data.length, from + PART_SIZE));
            Response<UploadPartResult> result = client.uploadPart(fileName, part, uploadId, authorization, chunk).blockingFirst();
            if (!result.isStateSuccess()) {
                throw new UploadException(ERROR_UPLOAD, "upload part " + part + " refused");
            }
            postState(callback, STATE_UPLOADING, part * 100 / partCount);
        }

        Response<UploadCompleteResult> complete = client.completeUpload(fileName, partCount, uploadId, md5, authorization).blockingFirst();
        if (!complete.isStateSuccess()) {
            throw new UploadException(ERROR_UPLOAD, "upload complete refused");
        }
        String hash = complete.getData() != null && complete.getData().getHash() != null
                ? complete.getData().getHash() : md5;

        postState(callback, STATE_PUBLISHING, 100);
        Response<OpusUpload> published = SongApi.uploadOpus(songName, hash, "", accId, durationMs / 1000,
                krcId, String.valueOf(score), String.valueOf(averageScore), scoreLevel, offset, isPrivate, 0)
                .blockingFirst();
        if (!published.isSuccess() || published.getData() == null) {
            throw new UploadException(published.getCode(), published.getMsg());
        }
        long opusId = published.getData().getOpusId();
        String opusHash = hash;
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onUploadSuccess(opusId);
                callback.onUploadSuccess(opusId, opusHash);
            }
        });
    }

    private static byte[] readFile(String filePath) throws UploadException {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile() || file.length() == 0) {
            throw new UploadException(ERROR_FILE, "opus file not found: " + filePath);
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == data.length ? data : Arrays.copyOf(data, read);
        } catch (IOException e) {
            throw new UploadException(ERROR_FILE, "opus file unreadable: " + e.getMessage());
        }
    }

    /** The file's extension, e.g. "m4a", or "aac" when it has none. */
    private static String extendName(String filePath) {
        int dot = filePath.lastIndexOf('.');
        int slash = filePath.lastIndexOf('/');
        return dot > slash && dot < filePath.length() - 1 ? filePath.substring(dot + 1) : "aac";
    }

    private void postState(UploadCallback callback, int state, int progress) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onUploadState(state, progress);
            }
        });
    }

    private void postError(UploadCallback callback, int code, String message) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onUploadError(code, message);
            }
        });
    }

    /** A step of the upload failed with this code. */
    private static final class UploadException extends Exception {
        final int code;

        UploadException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
