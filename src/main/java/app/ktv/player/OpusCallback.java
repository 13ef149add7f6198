package app.ktv.player;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.Opus;

/**
 * Hears the load of a recorded opus by {@link AccSourceManager}: its play URL answer, its lyric,
 * the download progress and the downloaded file. Codes are 0 on success.
 */
public interface OpusCallback {

    void onOpusUrl(int code, Opus opus);

    void onLyricInfo(int code, LyricInfo lyricInfo);

    void onDownloadProgress(int progress);

    void onOpusFile(int code, String filePath);
}
