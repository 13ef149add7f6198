package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a song's "from source" to the address recorded with its play data. A source is kept
 * when it is already an API path; the name of an SDK list API (as the API builders tag their
 * answers) gives the path of that API; anything else is "unknown".
 */
public class FormSourceList {

    public static final String UNKNOWN = "unknown";

    /** List API name to the SDK cloud path it calls. */
    private static final Map<String, String> ADDRESSES = new HashMap<>();

    static {
        ADDRESSES.put("getAccListByCategoryId", "/v2/accompany/category/song");
        ADDRESSES.put("getAccListByGroupId", "/v2/accompany/top/song");
        ADDRESSES.put("getAccListByThemeType", "/v2/accompany/theme/song");
        ADDRESSES.put("getAlbumInfoList", "/v2/album/info");
        ADDRESSES.put("getBatchAccInfo", "/v2/accompany/infos");
        ADDRESSES.put("getBatchQueryMvInfoList", "/v2/mv/infos");
        ADDRESSES.put("getBatchQueryMvInfoOfSongList", "/v2/song/videos");
        ADDRESSES.put("getBatchQuerySongInfoList", "/v2/song/infos");
        ADDRESSES.put("getDailyRecommendList", "/v2/awesome/everyday");
        ADDRESSES.put("getFavoriteAccListV2", "/v2/favorite/accompany/list");
        ADDRESSES.put("getFavoriteAlbumList", "/v2/favorite/album/list");
        ADDRESSES.put("getFirstPublishSongList", "/v2/awesome/newsong");
        ADDRESSES.put("getFollowedSingerList", "/v2/favorite/singer/list");
        ADDRESSES.put("getFreeAccList", "/v2/accompany/free/top/song");
        ADDRESSES.put("getHotRankingList", "/v2/accompany/awesome/top");
        ADDRESSES.put("getMvList", "/v2/mv/top");
        ADDRESSES.put("getMvListByCategoryId", "/v2/mv/category/mv");
        ADDRESSES.put("getPlaylistOfCategory", "/v2/scene/playlist");
        ADDRESSES.put("getPlaylistOfScene", "/v2/scene/playlists");
        ADDRESSES.put("getPurchasedMvList", "/v2/asset/purchased/mvs");
        ADDRESSES.put("getPurchasedPrograms", "/v2/asset/purchased/programs");
        ADDRESSES.put("getPurchasedSongList", "/v2/asset/purchased/songs");
        ADDRESSES.put("getPurchasedSongListV2", "/v2/asset/purchased/songsv2");
        ADDRESSES.put("getPurchasedSongOfProgram", "/v2/asset/purchased/program/songs");
        ADDRESSES.put("getRadioSongList", "/v2/radio/song");
        ADDRESSES.put("getRecommendMvList", "/v2/awesome/mv");
        ADDRESSES.put("getRecommendSongList", "/v2/awesome/recommend");
        ADDRESSES.put("getRecommendedCardSongs", "/v2/awesome/recommend/card");
        ADDRESSES.put("getRecommendedSongList", "/v2/awesome/recommend/song");
        ADDRESSES.put("getRecommnedAcc", "/v2/accompany/awesome/personal");
        ADDRESSES.put("getRiseRankingList", "/v2/accompany/awesome/top");
        ADDRESSES.put("getSceneCategoryList", "/v2/scene/category");
        ADDRESSES.put("getSceneMvs", "/v2/scene/mvs");
        ADDRESSES.put("getSceneRadioSongs", "/v2/scene/radio/songs");
        ADDRESSES.put("getSearchAccList", "/v2/search/accompany");
        ADDRESSES.put("getSearchMvList", "/v2/mv/search");
        ADDRESSES.put("getSearchSongList", "/v2/search/song");
        ADDRESSES.put("getSimilarSongListBySongId", "/v2/awesome/similar");
        ADDRESSES.put("getSingerAccList", "/v2/accompany/singer/song");
        ADDRESSES.put("getSingerSongList", "/v2/singer/song");
        ADDRESSES.put("getSongListByAccId", "/v2/song/tolisten");
        ADDRESSES.put("getSongListInPlayList", "/v2/playlist/song");
        ADDRESSES.put("getSongsListInCollectPlaylistList", "/v2/favorite/song");
        ADDRESSES.put("getTmeLiveMvList", "/v2/mv/live/tme");
        ADDRESSES.put("getTopSongList", "/v2/top/song");
        ADDRESSES.put("getUserRecommnedAcc", "/v2/accompany/awesome/personal");
        ADDRESSES.put("getVipAreaSongList", "/v2/region/vip_music_list");
        ADDRESSES.put("playlistSongs", "/v2/playlist/song");
        ADDRESSES.put("searchAccompaniment", "/v2/accompany/search/song");
        ADDRESSES.put("searchAccompanimentByVoice", "/v2/accompany/search/voice");
        ADDRESSES.put("voiceSearch", "/v2/search/voice");
        ADDRESSES.put("voiceSearchV2", "/v2/search/voicev2");
    }

    public static String getFromSourceAddress(String fromSource) {
        if (TextUtils.isEmpty(fromSource)) {
            return UNKNOWN;
        }
        if (fromSource.startsWith("/")) {
            return fromSource;
        }
        String address = ADDRESSES.get(fromSource);
        return address != null ? address : UNKNOWN;
    }
}
