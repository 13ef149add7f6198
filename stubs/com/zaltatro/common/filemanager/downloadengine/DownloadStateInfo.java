// Stand-in for the native download engine's state report, which can't be had here.
package com.zaltatro.common.filemanager.downloadengine;

/**
 * Details that come with a download state change; for a failed download, the error text.
 */
public class DownloadStateInfo {
    public final String errorMsg;

    public DownloadStateInfo(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "DownloadStateInfo{errorMsg=" + errorMsg + "}";
    }
}
