package accompaniment.api;

import android.text.TextUtils;

import accompaniment.cache.PageParams;
import app.network.RetryHandler;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.ApiRespondStatus;
import com.zaltatro.ultimatetv.entity.AutoPlayModeInfo;
import com.zaltatro.ultimatetv.entity.FavAlbumResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistVersion;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.FollowedSingerList;
import com.zaltatro.ultimatetv.entity.KeywordList;
import com.zaltatro.ultimatetv.entity.LongAudioBugInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioBugProgramList;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioProgramList;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.MvsOfSongs;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryList;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.ProgramVersion;
import com.zaltatro.ultimatetv.entity.RadioList;
import com.zaltatro.ultimatetv.entity.RecommendedCardSongs;
import com.zaltatro.ultimatetv.entity.RecommendedMvList;
import com.zaltatro.ultimatetv.entity.RecommendedPlaylistList;
import com.zaltatro.ultimatetv.entity.RecommendedSongList;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.zaltatro.ultimatetv.entity.ResourceInfoList;
import com.zaltatro.ultimatetv.entity.ResourceList;
import com.zaltatro.ultimatetv.entity.SceneCategoryList;
import com.zaltatro.ultimatetv.entity.SceneMusicList;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SearchHotTabList;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.SelfBuildPlayList;
import com.zaltatro.ultimatetv.entity.ShortLinkQRCode;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.SongBehavior;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.SpecialAreaList;
import com.zaltatro.ultimatetv.entity.TabRegionConfig;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.entity.VipAreaList;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qs.ek.a_2;
import qs.ek.i;
import qs.ek.o;
import qs.xf.z;

/**
 * Static request builders for the music service. Each one fills a fresh map with the endpoint's
 * fields, signs it, and hands that same map to the matching MusicService method. Builders that
 * page their results tag the reply with PageParams.page using the same page number they put in the
 * map, so the sent page and the tag always match.
 */
public class MusicApi {

    public static final String TAG = "kgn";

    /**
     * Every call sends the request signature as "signature" and the signed parameters as the body.
     */
    public interface MusicService {

        @o("region/vip_music_tag")
        z<Response<VipAreaList>> getVipAreaTags(@i("signature") String signature, @a_2 Map<String, Object> params);

        /**
         * Shares its path with getVipMusicList. The builders tell the two apart by type_id ("2"
         * for playlists, "1" for songs), and the reply is read as PlaylistList here and as
         * SongList there.
         */
        @o("region/vip_music_list")
        z<Response<PlaylistList>> getVipPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        /**
         * Same path as getVipPlaylists; only the type_id set by the builder and the reply type
         * differ.
         */
        @o("region/vip_music_list")
        z<Response<SongList>> getVipMusicList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/resource")
        z<Response<ResourceList>> getRegionResources(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("child/resource")
        z<Response<ResourceList>> getChildResources(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/diymore")
        z<Response<ResourceInfoList>> getDiyMoreResources(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/home")
        z<Response<ResourceGroupList>> getRegionHome(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/diyhome")
        z<Response<ResourceGroupList>> getDiyHome(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/diytab")
        z<Response<TabRegionConfig>> getDiyTabConfig(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/diyindex")
        z<Response<SpecialAreaList>> getDiyIndex(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("rigion/oldman/index")
        z<Response<SpecialAreaList>> getOldmanIndex(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("child/home")
        z<Response<ResourceGroupList>> getChildHome(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("song/lyric")
        z<Response<SongLyric>> getSongLyric(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("song/krc")
        z<Response<SongLyric>> getSongKrc(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("song/tolisten")
        z<Response<SongList>> getSongsToListen(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("song/infos")
        z<Response<SongList>> getSongInfos(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("song/videos")
        z<Response<MvsOfSongs>> getSongMvs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/category")
        z<Response<SceneCategoryList>> getSceneCategories(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/radio/list")
        z<Response<RadioList>> getSceneRadios(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/playlists")
        z<Response<PlaylistList>> getScenePlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/mvs")
        z<Response<MvList>> getSceneMvs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/music/list")
        z<Response<SceneMusicList>> getSceneMusicList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/radio/songs")
        z<Response<SongList>> getSceneRadioSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/theme/songs")
        z<Response<SongList>> getThemeSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("scene/playlist")
        z<Response<PlaylistList>> getCategoryPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/common")
        z<Response<PlaylistList>> getCommonPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/personality")
        z<Response<PlaylistList>> getPersonalityPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/awesome")
        z<Response<RecommendedPlaylistList>> getRecommendedPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/song")
        z<Response<SongList>> getPlaylistSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/category")
        z<Response<PlaylistCategoryGroupList>> getPlaylistCategories(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/classify")
        z<Response<PlaylistList>> getClassifyPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/themes/recommend")
        z<Response<PlaylistList>> getThemePlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/info")
        z<Response<Playlist>> getPlaylistInfo(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("album/info")
        z<Response<AlbumInfo>> getAlbumInfo(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("radio/song")
        z<Response<SongList>> getRadioSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("radio/list")
        z<Response<RadioList>> getRadioList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("playlist/top")
        z<Response<PlaylistCategoryList>> getTopPlaylistCategories(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("singer/song")
        z<Response<SongList>> getSingerSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("singer/album")
        z<Response<AlbumList>> getSingerAlbums(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("singer/info")
        z<Response<Singer>> getSingerInfo(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("singer/list")
        z<Response<SingerList>> getSingerList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/everyday")
        z<Response<SongList>> getDailyRecommendSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/similar")
        z<Response<SongList>> getSimilarSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/recommend/song")
        z<Response<RecommendedSongList>> getRecommendedSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/mv")
        z<Response<RecommendedMvList>> getRecommendMvs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/recommend")
        z<Response<SongList>> getAwesomeRecommendSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/recommend/card")
        z<Response<RecommendedCardSongs>> getRecommendCardSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("awesome/newsong")
        z<Response<SongList>> getNewSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("device/qrcode/get")
        z<Response<ShortLinkQRCode>> getDeviceQrCode(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("device/conf/client/get")
        z<Response<AutoPlayModeInfo>> getDeviceClientConf(@i("signature") String signature, @a_2 Map<String, Object> params);

        /**
         * Declared with a raw Response, so no body type is bound for this reply.
         */
        @o("device/conf/client/set")
        z<Response> setDeviceClientConf(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("device/playlist")
        z<Response<PlaylistList>> getDevicePlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/song")
        z<Response<SongList>> getFavoriteSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/singer/list")
        z<Response<FollowedSingerList>> getFollowedSingers(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/album/list")
        z<Response<AlbumList>> getFavoriteAlbums(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/other/list")
        z<Response<PlaylistList>> getOtherFavoritePlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/playlist/version")
        z<Response<FavPlaylistVersion>> getFavoritePlaylistVersion(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/selfv2/list")
        z<Response<PlaylistList>> getSelfPlaylistsV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/otherv2/list")
        z<Response<PlaylistList>> getOtherFavoritePlaylistsV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/oper/playlist")
        z<Response<FavPlaylistResponses>> operateFavoritePlaylist(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/oper/singer")
        z<Response<ApiRespondStatus>> operateFavoriteSinger(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/oper/album")
        z<Response<FavAlbumResponses>> operateFavoriteAlbum(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/oper/song")
        z<Response<FavSongResponses>> operateFavoriteSong(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/self/list")
        z<Response<PlaylistList>> getSelfPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/self/add/list")
        z<Response<SelfBuildPlayList>> addSelfPlaylist(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/self/modify/list")
        z<Response<SelfBuildPlayList>> modifySelfPlaylist(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("favorite/self/modify/pic")
        z<Response<SelfBuildPlayList>> modifySelfPlaylistPic(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("top/list")
        z<Response<TopListGroupList>> getTopList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("top/song")
        z<Response<SongList>> getTopSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("top/listv2")
        z<Response<TopListGroupList>> getTopListV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("asset/purchased/songs")
        z<Response<SongList>> getPurchasedSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("asset/purchased/songsv2")
        z<Response<SongList>> getPurchasedSongsV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("asset/purchased/albums")
        z<Response<AlbumList>> getPurchasedAlbums(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("asset/purchased/albumsv2")
        z<Response<AlbumList>> getPurchasedAlbumsV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("asset/purchased/programs")
        z<Response<LongAudioBugProgramList>> getPurchasedPrograms(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("asset/purchased/program/songs")
        z<Response<LongAudioBugInfoList>> getPurchasedProgramSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("program/infos")
        z<Response<LongAudioInfoList>> getProgramInfos(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("program/list")
        z<Response<LongAudioProgramList>> getProgramList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("program/version")
        z<Response<ProgramVersion>> getProgramVersion(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("program/collect")
        z<Response<ProgramVersion>> collectProgram(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("program/cancel")
        z<Response<ProgramVersion>> cancelProgram(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/hot_tab")
        z<Response<SearchHotTabList>> getSearchHotTabs(@i("signature") String signature, @a_2 Map<String, Object> params);

        /**
         * Same path as getSearchHotTabs; the reply from search/hot_tab is read here as KeywordList
         * instead of SearchHotTabList.
         */
        @o("search/hot_tab")
        z<Response<KeywordList>> getSearchKeywords(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/song")
        z<Response<SearchSongList>> searchSongs(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/playlist")
        z<Response<PlaylistList>> searchPlaylists(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/singer")
        z<Response<SingerList>> searchSingers(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/singerv2")
        z<Response<SingerList>> searchSingersV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/album")
        z<Response<AlbumList>> searchAlbums(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/complex")
        z<Response<SearchComplexList>> searchComplex(@i("signature") String signature, @a_2 Map<String, Object> params);

        /**
         * The payload is a bare list of LongAudioInfo rather than a wrapper entity like the other
         * search calls.
         */
        @o("search/longaudio")
        z<Response<List<LongAudioInfo>>> searchLongAudio(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/voicev2")
        z<Response<VoiceSearchResult>> voiceSearchV2(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/voice")
        z<Response<VoiceSearchResult>> voiceSearch(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("search/tips")
        z<Response<SearchTipList>> getSearchTips(@i("signature") String signature, @a_2 Map<String, Object> params);
    }

    /**
     * Tags the reply with the page, the songs API name and the top id as its source id, so the tag
     * values come from the same arguments that were sent.
     */
    public static z<Response<SongList>> getNewSongs(int page, int size, int topId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("top_id", topId);

        // Every field must be in the map before this call, because the signature is computed here
        // from the map as it stands. Put any new field above this line, as every builder in this
        // class does.
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getNewSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getFirstPublishSongList"))
                .p0(PageParams.sourceId("" + topId));
    }

    /**
     * app_ver goes into the map only when appVer is neither null nor empty. Otherwise the key is
     * absent from both the signed map and the body, rather than sent blank.
     */
    public static z<Response<SpecialAreaList>> getDiyIndex(String appVer) {
        HashMap<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(appVer)) {
            params.put("app_ver", appVer);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getDiyIndex(signature, params);
    }

    public static z<Response<SpecialAreaList>> getSpecialAreaIndex() {
        // Passing "" makes getDiyIndex leave app_ver out, so this asks for the index with no
        // version field at all.
        return getDiyIndex("");
    }

    public static z<Response<SpecialAreaList>> getOldmanIndex() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getOldmanIndex(signature, params);
    }

    /**
     * Uses the same endpoint as getDiyHome but sends no category_id key. Like the other diy home
     * calls, it is retried through RetryHandler.
     */
    public static z<Response<ResourceGroupList>> getDiyHomeById(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getDiyHome(signature, params)
                .p0(new RetryHandler<>());
    }

    public static z<Response<ResourceGroupList>> getChildHome() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getChildHome(signature, params);
    }

    public static z<Response<PlaylistCategoryGroupList>> getPlaylistCategories() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPlaylistCategories(signature, params);
    }

    /**
     * Same single id field as getDiyHomeById, but on the region home path and without
     * RetryHandler.
     */
    public static z<Response<ResourceGroupList>> getRegionHome(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getRegionHome(signature, params);
    }

    public static z<Response<ResourceGroupList>> getDiyHome(String id, String categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("category_id", categoryId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getDiyHome(signature, params).p0(new RetryHandler<>());
    }

    /**
     * appVer is always put, even when null or empty. getDiyIndex, by contrast, skips a blank
     * version.
     */
    public static z<Response<ResourceGroupList>> getDiyHomeWithVersion(String id, String categoryId, String appVer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("category_id", categoryId);
        params.put("app_ver", appVer);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getDiyHome(signature, params).p0(new RetryHandler<>());
    }

    /**
     * topId is passed through as a string both in the body and as the source id tag.
     */
    public static z<Response<SongList>> getTopSongs(int page, int size, String topId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("top_id", topId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getTopSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getTopSongList"))
                .p0(PageParams.sourceId(topId));
    }

    /**
     * The playlist id is sent as playlist_id and reused as the source id tag; type is passed
     * through as given.
     */
    public static z<Response<SongList>> getFavoriteSongs(String playlistId, int page, int size, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getFavoriteSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getSongsListInCollectPlaylistList"))
                .p0(PageParams.sourceId(playlistId));
    }

    /**
     * cmd is passed through unchanged. Both ids are always put, even when null.
     */
    public static z<Response<FavPlaylistResponses>> operateFavoritePlaylist(int cmd, String playlistId, String playlistExtraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("playlist_id", playlistId);
        params.put("playlist_extra_id", playlistExtraId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).operateFavoritePlaylist(signature, params);
    }

    /**
     * The etag is sent under the key "session", and only when it is neither null nor empty.
     * Without one, the request carries no session field.
     */
    public static z<Response<PlaylistList>> getCommonPlaylists(int page, int size, String etag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        if (!TextUtils.isEmpty(etag))
            params.put("session", etag);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getCommonPlaylists(signature, params)
                .p0(PageParams.page(page))
                .p0(new RetryHandler<>());
    }

    /**
     * The category argument is sent as category_id.
     */
    public static z<Response<PlaylistList>> getPlaylistsByClassify(int page, int size, String category) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", category);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getClassifyPlaylists(signature, params)
                .p0(PageParams.page(page));
    }

    public static z<Response<VipAreaList>> getVipAreaTags() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getVipAreaTags(signature, params);
    }

    /**
     * type_id is fixed at the string "1", which picks the song variant of the shared
     * vip_music_list path. The other three ids are passed through as strings.
     */
    public static z<Response<SongList>> getVipMusicList(String languageId, String styleId, String sortId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_id", "1");
        params.put("language_id", languageId);
        params.put("style_id", styleId);
        params.put("sort_id", sortId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getVipMusicList(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getVipAreaSongList"));
    }

    /**
     * Playlist variant of vip_music_list: type_id is "2", and language and style are pinned to
     * "0", so only the sort and the page vary.
     */
    public static z<Response<PlaylistList>> getVipPlaylists(String sortId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_id", "2");
        params.put("language_id", "0");
        params.put("style_id", "0");
        params.put("sort_id", sortId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getVipPlaylists(signature, params)
                .p0(PageParams.page(page));
    }

    /**
     * Always sends an app_ver key, even when appVer is null.
     */
    public static z<Response<TabRegionConfig>> getDiyTabConfig(String appVer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_ver", appVer);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getDiyTabConfig(signature, params);
    }

    /**
     * Sends no app_ver key at all. This is the only difference from getDiyTabConfig, since both
     * hit the same path.
     */
    public static z<Response<TabRegionConfig>> getDefaultDiyTabConfig() {
        HashMap<String, Object> params = new HashMap<>();

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getDiyTabConfig(signature, params);
    }

    /**
     * Sends only the radio id, with no page. The reply is tagged with the songs API name and the
     * radio id as its source, but carries no page tag.
     */
    public static z<Response<SongList>> getRadioSongs(String sourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("radio_id", sourceId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRadioSongs(signature, params)
                .p0(PageParams.songsApiName("getRadioSongList"))
                .p0(PageParams.sourceId(sourceId));
    }

    public static z<Response<AutoPlayModeInfo>> getDeviceClientConf() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getDeviceClientConf(signature, params);
    }

    /**
     * The two support flags go out as ints. ext is put as the object itself, not split into
     * separate keys.
     */
    public static z<Response> setDeviceClientConf(int supportDevPlaylist, int supportAutoPlay, AutoPlayModeInfo.Ext ext) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("support_dev_playlist", supportDevPlaylist);
        params.put("support_auto_play", supportAutoPlay);
        params.put("ext", ext);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).setDeviceClientConf(signature, params);
    }

    public static z<Response<PlaylistList>> getDevicePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getDevicePlaylists(signature, params);
    }

    /**
     * The version argument is sent under the key "source".
     */
    public static z<Response<ShortLinkQRCode>> getDeviceQrCode(String version) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", version);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getDeviceQrCode(signature, params);
    }

    /**
     * No page field is sent, yet the reply is tagged as page 1.
     */
    public static z<Response<FollowedSingerList>> getFollowedSingers() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getFollowedSingers(signature, params)
                .p0(PageParams.page(1))
                .p0(PageParams.apiName("getFollowedSingerList"));
    }

    public static z<Response<ApiRespondStatus>> operateFavoriteSinger(int cmd, String singerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("singer_id", singerId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).operateFavoriteSinger(signature, params);
    }

    /**
     * tabIds is put as the whole array under lang_ids. initial is put even when null.
     */
    public static z<Response<SingerList>> getSingerList(int page, int size, int area, int type, String initial, int[] tabIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("area", area);
        params.put("type", type);
        params.put("initial", initial);
        params.put("lang_ids", tabIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSingerList(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<RadioList>> getRadioList() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getRadioList(signature, params);
    }

    public static z<Response<SingerList>> searchSingers(String keyword, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).searchSingers(signature, params).p0(PageParams.page(page));
    }

    /**
     * Same fields and paging as searchSingers, sent to the search/singerv2 path instead.
     */
    public static z<Response<SingerList>> searchSingersV2(String keyword, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).searchSingersV2(signature, params).p0(PageParams.page(page));
    }

    /**
     * tagId is sent under the key "tag".
     */
    public static z<Response<PlaylistList>> searchPlaylists(String keyword, int page, int size, String tagId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        params.put("tag", tagId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).searchPlaylists(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<AlbumList>> searchAlbums(String keyword, int page, int size, String tagId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        params.put("tag", tagId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).searchAlbums(signature, params).p0(PageParams.page(page));
    }

    /**
     * Paged, tagged with the songs API name, and retried. The retry is chained last.
     */
    public static z<Response<SearchSongList>> searchSongs(int page, int size, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .searchSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getSearchSongList"))
                .p0(new RetryHandler<>());
    }

    /**
     * No paging. The single keyword request is retried through RetryHandler.
     */
    public static z<Response<SearchComplexList>> searchComplex(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .searchComplex(signature, params)
                .p0(new RetryHandler<>());
    }

    /**
     * page and size are sent, but unlike searchSongs the reply gets no page tag.
     */
    public static z<Response<List<LongAudioInfo>>> searchLongAudio(int page, int size, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).searchLongAudio(signature, params);
    }

    /**
     * The slots array is put as is. voiceSearchV2 takes the same two fields plus an optional
     * keyword.
     */
    public static z<Response<VoiceSearchResult>> voiceSearch(String query, Slot[] slots) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("slots", slots);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .voiceSearch(signature, params)
                .p0(PageParams.songsApiName("voiceSearch"));
    }

    public static z<Response<VoiceSearchResult>> voiceSearchV2(String query, Slot[] slots, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("slots", slots);
        // keyword is sent only when non-empty, so a blank keyword gives the same body as
        // voiceSearch, apart from the path.
        if(!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .voiceSearchV2(signature, params)
                .p0(PageParams.songsApiName("voiceSearchV2"));
    }

    /**
     * categoryId is sent as group_id, and only when non-empty. A blank id requests the radios with
     * no group_id field.
     */
    public static z<Response<RadioList>> getSceneRadios(String categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(categoryId)) {
            params.put("group_id", categoryId);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getSceneRadios(signature, params);
    }

    public static z<Response<PlaylistCategoryList>> getTopPlaylistCategories() {
        HashMap<String, Object> params = new HashMap<>();

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getTopPlaylistCategories(signature, params);
    }

    /**
     * Same fields as getChildResources; only the path differs.
     */
    public static z<Response<ResourceList>> getRegionResources(int page, int size, int resourceType, String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRegionResources(signature, params)
                .p0(PageParams.page(page));
    }

    public static z<Response<ResourceList>> getChildResources(int page, int size, int resourceType, String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getChildResources(signature, params)
                .p0(PageParams.page(page));
    }

    /**
     * Only this builder adds the playlistSongs tag on top of the page, API name and source id
     * tags.
     */
    public static z<Response<SongList>> getPlaylistSongs(String playlistId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getPlaylistSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getSongListInPlayList"))
                .p0(PageParams.sourceId(playlistId))
                .p0(PageParams.playlistSongs());
    }

    public static z<Response<SongList>> getSingerSongs(String singerId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSingerSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getSingerSongList"));
    }

    /**
     * Tagged with an albums API name rather than a songs one.
     */
    public static z<Response<AlbumList>> getFavAlbumList(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getFavoriteAlbums(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.albumsApiName("getFavoriteAlbumList"));
    }

    public static z<Response<FavAlbumResponses>> operateFavoriteAlbum(int cmd, String albumId, String albumExtraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("album_id", albumId);
        params.put("album_extra_id", albumExtraId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).operateFavoriteAlbum(signature, params);
    }

    /**
     * The album info is paged, and the reply is tagged with the songs API name and the album id as
     * its source.
     */
    public static z<Response<AlbumInfo>> getAlbumInfo(String albumId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getAlbumInfo(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getAlbumInfoList"))
                .p0(PageParams.sourceId(albumId));
    }

    /**
     * cmd is passed through. All three ids are always put, even when null.
     */
    public static z<Response<FavSongResponses>> operateFavoriteSong(int cmd, String playlistId, String songId, String songExtraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("playlist_id", playlistId);
        params.put("song_id", songId);
        params.put("song_extra_id", songExtraId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).operateFavoriteSong(signature, params);
    }

    /**
     * Same fields, path and page tag as getChildResources.
     */
    public static z<Response<ResourceList>> getChildResourceList(int page, int size, int resourceType, String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getChildResources(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<SearchTipList>> getSearchTips(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSearchTips(signature, params);
    }

    /**
     * The style argument is sent as category_id. The two-argument overload below sends no
     * category_id key.
     */
    public static z<Response<RecommendedPlaylistList>> getRecommendedPlaylists(int page, int size, String style) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", style);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRecommendedPlaylists(signature, params)
                .p0(PageParams.page(page));
    }

    public static z<Response<RecommendedPlaylistList>> getRecommendedPlaylists(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRecommendedPlaylists(signature, params)
                .p0(PageParams.page(page));
    }

    /**
     * This is the only builder that calls the two-argument signing overload, passing onlyNetSongs.
     * The behaviors array goes out whole under client_playlist.
     */
    public static z<Response<PlaylistList>> getPersonalityPlaylists(int page, int size, SongBehavior[] behaviors, boolean onlyNetSongs) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("client_playlist", behaviors);

        String signature = SignUtil.addCommonParamsAndReturnSign(params, onlyNetSongs);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getPersonalityPlaylists(signature, params)
                .p0(PageParams.page(page));
    }

    public static z<Response<PlaylistList>> getSelfPlaylistsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSelfPlaylistsV2(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<PlaylistList>> getOtherFavoritePlaylistsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getOtherFavoritePlaylistsV2(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<PlaylistList>> getOtherFavoritePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getOtherFavoritePlaylists(signature, params);
    }

    public static z<Response<FavPlaylistVersion>> getFavoritePlaylistVersion() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getFavoritePlaylistVersion(signature, params);
    }

    /**
     * Calls the awesome/recommend path. getRecommendedSongs, by contrast, uses
     * awesome/recommend/song and a different reply type.
     */
    public static z<Response<SongList>> getRecommendedSongList() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getAwesomeRecommendSongs(signature, params)
                .p0(PageParams.songsApiName("getRecommendSongList"))
                .p0(new RetryHandler<>());
    }

    public static z<Response<SongList>> getDailyRecommendSongs() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getDailyRecommendSongs(signature, params)
                .p0(PageParams.songsApiName("getDailyRecommendList"))
                .p0(new RetryHandler<>());
    }

    public static z<Response<Playlist>> getPlaylistInfo(String playlistId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPlaylistInfo(signature, params);
    }

    public static z<Response<PlaylistList>> getSelfPlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSelfPlaylists(signature, params);
    }

    public static z<Response<PlaylistList>> getThemePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getThemePlaylists(signature, params);
    }

    public static z<Response<Singer>> getSingerInfo(String singerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSingerInfo(signature, params);
    }

    public static z<Response<SelfBuildPlayList>> modifySelfPlaylistPic(String playlistId, String pic) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("pic", pic);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .modifySelfPlaylistPic(signature, params);
    }

    /**
     * playlist_id is always sent. Each other field is put only when neither null nor empty, so
     * this method can never send a blank name, intro, pic or tags value.
     */
    public static z<Response<SelfBuildPlayList>> modifySelfPlaylistList(String playlistId, String name, String intro, String pic, String tags) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        if(!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if(!TextUtils.isEmpty(intro)) {
            params.put("intro", intro);
        }
        if(!TextUtils.isEmpty(pic)) {
            params.put("pic", pic);
        }
        if(!TextUtils.isEmpty(tags)) {
            params.put("tags", tags);
        }

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).modifySelfPlaylist(signature, params);
    }

    public static z<Response<SelfBuildPlayList>> addSelfPlaylistList(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).addSelfPlaylist(signature, params);
    }

    /**
     * All the ids go in one request as the songs_id array.
     */
    public static z<Response<MvsOfSongs>> getSongMvs(String[] songsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("songs_id", songsId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
            .getSongMvs(signature, params)
            .p0(PageParams.mvsApiName("getBatchQueryMvInfoOfSongList"));
    }

    /**
     * Batch lookup: the whole id array is sent as songs_id in a single request.
     */
    public static z<Response<SongList>> getSongInfos(String[] songsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("songs_id", songsId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
            .getSongInfos(signature, params)
            .p0(PageParams.songsApiName("getBatchQuerySongInfoList"));
    }

    /**
     * Sends accompany_id to the song/tolisten path.
     */
    public static z<Response<SongList>> getSongsByAccompanyId(String accompanyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accompany_id", accompanyId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getSongsToListen(signature, params)
                .p0(PageParams.songsApiName("getSongListByAccId"));
    }

    public static z<Response<TopListGroupList>> getTopListGroups() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getTopList(signature, params);
    }

    public static z<Response<TopListGroupList>> getTopListGroupsV2() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getTopListV2(signature, params);
    }

    /**
     * The source id is sent as theme_id. Unlike getRadioSongs, the reply is not tagged.
     */
    public static z<Response<SongList>> getThemeSongs(String sourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("theme_id", sourceId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getThemeSongs(signature, params);
    }

    public static z<Response<SongList>> getSimilarSongs(String songId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getSimilarSongs(signature, params)
                .p0(PageParams.songsApiName("getSimilarSongListBySongId"));
    }

    /**
     * sequenceId is sent under the key song_id, and source goes out as an int.
     */
    public static z<Response<RecommendedSongList>> getRecommendedSongs(int source, String sequenceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("song_id", sequenceId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRecommendedSongs(signature, params)
                .p0(PageParams.apiName("getRecommendedSongList"));
    }

    public static z<Response<RecommendedCardSongs>> getRecommendedCardSongs(int cardId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_id", cardId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRecommendCardSongs(signature, params)
                .p0(PageParams.apiName("getRecommendedCardSongs"));
    }

    public static z<Response<RecommendedMvList>> getRecommendMvs(int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getRecommendMvs(signature, params)
                .p0(PageParams.apiName("getRecommendMvList"));
    }

    public static z<Response<SceneMusicList>> getSceneMusicList() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getSceneMusicList(signature, params);
    }

    /**
     * Sends both the radio id and an explicit song id array along with the page.
     */
    public static z<Response<SongList>> getSceneRadioSongs(int page, int size, String radioId, String[] songsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("radio_id", radioId);
        params.put("songs_id", songsId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getSceneRadioSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.apiName("getSceneRadioSongs"));
    }

    public static z<Response<MvList>> getSceneMvs(int page, int size, String sceneId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("scene_id", sceneId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getSceneMvs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.apiName("getSceneMvs"));
    }

    public static z<Response<AlbumList>> getPurchasedAlbums(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPurchasedAlbums(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<AlbumList>> getPurchasedAlbumsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPurchasedAlbumsV2(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<SongList>> getPurchasedSongs(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPurchasedSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getPurchasedSongList"));
    }

    public static z<Response<SongList>> getPurchasedSongsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPurchasedSongsV2(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.songsApiName("getPurchasedSongListV2"));
    }

    public static z<Response<LongAudioInfoList>> getProgramInfos(String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getProgramInfos(signature, params);
    }

    public static z<Response<LongAudioProgramList>> getProgramList(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getProgramList(signature, params).p0(PageParams.page(page));
    }

    public static z<Response<ProgramVersion>> getProgramVersion() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getProgramVersion(signature, params);
    }

    public static z<Response<ProgramVersion>> collectProgram(String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).collectProgram(signature, params);
    }

    public static z<Response<ProgramVersion>> cancelProgram(String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).cancelProgram(signature, params);
    }

    public static z<Response<SearchHotTabList>> getSearchHotTabs() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getSearchHotTabs(signature, params);
    }

    public static z<Response<KeywordList>> getSearchKeywords() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class).getSearchKeywords(signature, params);
    }

    public static z<Response<SongLyric>> getSongLyric(String songId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSongLyric(signature, params);
    }

    public static z<Response<SongLyric>> getSongKrc(String songId, String quality) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        params.put("quality", quality);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSongKrc(signature, params);
    }

    public static z<Response<LongAudioBugProgramList>> getPurchasedPrograms(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPurchasedPrograms(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.apiName("getPurchasedPrograms"));
    }

    public static z<Response<LongAudioBugInfoList>> getPurchasedProgramSongs(int page, int size, String programId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("program_id", programId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getPurchasedProgramSongs(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.apiName("getPurchasedSongOfProgram"));
    }

    public static z<Response<AlbumList>> getSingerAlbums(int page, int size, String singerId, int sort) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("singer_id", singerId);
        params.put("sort", sort);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getSingerAlbums(signature, params)
                .p0(PageParams.page(page));
    }

    public static z<Response<ResourceInfoList>> getDiyMoreResources(String moduleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module_id", moduleId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getDiyMoreResources(signature, params);
    }

    public static z<Response<SceneCategoryList>> getSceneCategories() {
        HashMap<String, Object> params = new HashMap<>();

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class).getSceneCategories(signature, params)
                .p0(PageParams.apiName("getSceneCategoryList"));
    }

    /**
     * Sends the scene id as category_id to scene/playlist. getScenePlaylists below sends it as
     * scene_id to scene/playlists instead.
     */
    public static z<Response<PlaylistList>> getScenePlaylist(int page, int size, String sceneId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", sceneId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().g(MusicService.class)
                .getCategoryPlaylists(signature, params)
                .p0(PageParams.page(page))
                .p0(PageParams.apiName("getPlaylistOfCategory"));
    }

    /**
     * Sends scene_id to scene/playlists and uses a different API name tag from getScenePlaylist.
     */
    public static z<Response<PlaylistList>> getScenePlaylists(int page, int size, String sceneId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("scene_id", sceneId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().g(MusicService.class)
            .getScenePlaylists(signature, params)
            .p0(PageParams.page(page))
            .p0(PageParams.apiName("getPlaylistOfScene"));
    }
}
