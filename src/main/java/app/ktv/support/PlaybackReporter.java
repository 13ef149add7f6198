package app.ktv.support;

import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

/**
 * The report methods do nothing. The result methods still answer their callbacks so that callers
 * go on.
 */
public final class PlaybackReporter {

    /**
     * A receiver gets either a value or onEmpty; notifyComplete only ever calls onEmpty.
     */
    public interface TextCallback {
        void onValue(String value);

        void onEmpty();
    }

    public interface BoolCallback {
        void onResult(boolean result);
    }

    private PlaybackReporter() {
    }

    public static void reportStart() {
    }

    public static void reportPageLeave() {
    }

    public static void reportSearch(String keyword) {
    }

    public static void reportMainItem(MainItemSubModel subModel) {
    }

    public static void reportPlaylist(Playlist playlist) {
    }

    public static void reportAlbum(Album album) {
    }

    public static void reportSinger(Singer singer) {
    }

    public static void reportSingerId(String singerId) {
    }

    public static void reportSingerPhotos(SingerPhotoList singerPhotoList) {
    }

    public static void reportImageText(ResponseImageTextModel item) {
    }

    public static void reportAccCategory(AccCategory accCategory) {
    }

    public static void reportLongAudio(LongAudioInfo album) {
    }

    public static void reportAccPlayback(Accompaniment currentItem, int type, String endType,
                                         String playErrorCode, String playErrorStr, String bufferTime) {
    }

    public static void reportPlaybackEnd(int type, String endType, String playErrorCode,
                                         String playErrorStr, String bufferTime) {
    }

    public static void reportSongPlayback(KGMusic kgMusic, String movieLength, String location,
                                          int type, String endType, String playErrorCode,
                                          String playErrorStr, String bufferTime) {
    }

    public static void reportMvPlayback(Mv currentMv, String movieLength, String location, int type,
                                        String endType, String playErrorCode, String playErrorStr,
                                        String bufferTime) {
    }

    /**
     * A non-null callback always gets onEmpty; a null callback is ignored.
     */
    public static void notifyComplete(TextCallback callback) {
        if (callback != null) {
            callback.onEmpty();
        }
    }

    public static void reportPlaybackStop(int type, String endType, String playErrorCode,
                                          String playErrorStr, String bufferTime) {
    }

    public static void reportEvent(String key, String value) {
    }

    /**
     * The answer is always true, whatever the mv or isShowToast, so waiting callers proceed as if
     * allowed.
     */
    public static void reportMvResult(Mv mv, boolean isShowToast, BoolCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * This also always answers true to a non-null callback.
     */
    public static void reportSongResult(KGMusic song, BoolCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }

    public static void reportAccompanimentResult(Accompaniment accompaniment, boolean isShowToast,
                                                 BoolCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
