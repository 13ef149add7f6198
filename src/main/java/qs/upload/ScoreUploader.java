package qs.upload;

import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.player.bean.LocalPlayInfo;

import app.ktv.facade.LocalKtvFacade;

/**
 * Hands a finished karaoke recording on: it keeps the uploader's flag set by the score dialog's
 * upload callbacks, and plays a recording back to its singer (submit) through the local KTV player.
 */
public final class ScoreUploader {

    private static volatile boolean uploading;
    private static volatile LocalPlayInfo localPlayInfo;

    private ScoreUploader() {
    }

    public static void setUploading(boolean isUploading) {
        uploading = isUploading;
    }

    /** Keeps the recording's info and starts playing its file. */
    public static void submit(LocalPlayInfo info) {
        localPlayInfo = info;
        LocalKtvFacade.initPlayer();
        LocalKtvFacade.loadAndPlay(MyApplication_.getInstance(), info.getRecordPath(), null);
    }
}
