package qs.song;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import java.util.ArrayList;
import java.util.List;

import app.prefs.JsonUtils;
import qs.prefs.ParamCodec;

/**
 * Gives the songs of a play log resource (resType, resId) so it can be played again. A resource of
 * type "1" whose id was made by ParamCodec from a JSON list of song ids gives those songs, with their details from the cloud; any other
 * resource gives an empty list.
 */
public final class SongRepository {

    /** Resource type of a list of songs picked by id. */
    private static final String RES_TYPE_SONG_IDS = "1";

    private static final SongRepository INSTANCE = new SongRepository();

    private SongRepository() {
    }

    public static SongRepository getInstance() {
        return INSTANCE;
    }

    /** The songs of the resource, in order; never null. Runs off the main thread. */
    public List<Song> getSongs(String resId, String resType) {
        List<Song> songs = new ArrayList<>();
        if (!RES_TYPE_SONG_IDS.equals(resType) || TextUtils.isEmpty(resId)) {
            return songs;
        }
        String param = ParamCodec.decode(resId);
        if (param == null) {
            return songs;
        }
        List<String> ids = JsonUtils.parseList(String.class, param);
        Response<SongList> details = UltimateSongApi.getBatchQuerySongInfoList(ids.toArray(new String[0])).blockingFirst();
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) {
                Song song = new Song();
                song.setSongId(id);
                for (Song detail : details.getData() == null || details.getData().getList() == null
                        ? new ArrayList<Song>() : details.getData().getList()) {
                    if (id.equals(detail.getSongId())) {
                        song = detail;
                    }
                }
                songs.add(song);
            }
        }
        return songs;
    }
}
