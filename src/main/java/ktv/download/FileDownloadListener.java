package ktv.download;

/**
 * Hears one file download of {@link FileDownloader}: its start, percent progress, and how it
 * ended (the saved path, a failure message, "timeout" for a timeout, or a cancel).
 */
public interface FileDownloadListener {

    void onStart();

    void onProgress(int progress);

    void onFinish(String savePath);

    void onFailure(String msg);

    void onCancel();
}
