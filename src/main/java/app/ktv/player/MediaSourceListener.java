package app.ktv.player;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;

/**
 * Hears what {@link AccSourceManager} resolves for one accompaniment: the accompaniment info and
 * its downloaded file, the MV, lyric, lyric segment, pitch and singer photo. Each result comes
 * with a code (0 on success) and a message.
 */
public interface MediaSourceListener {

    void onDownloadStart();

    void onDownloadProgress(int progress);

    void onAccFile(int code, String filePath, String msg);

    void onLyricInfo(int code, LyricInfo lyricInfo, String msg);

    void onLyricSegment(int code, LyricSegment lyricSegment, String msg);

    void onPitchInfo(int code, PitchInfo pitchInfo, String msg);

    void onSingerPhotoInfo(int code, SingerPhotoInfo singerPhotoInfo, String msg);

    void onAccompanimentInfo(int code, AccompanimentInfo accompanimentInfo, String msg);

    void onMvInfo(int code, MvInfo mvInfo, String msg);
}
