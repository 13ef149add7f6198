/*
 * Turns each music-service call into a signed POST request. A static builder puts the endpoint's
 * fields into a new HashMap, passes that map to SignUtil.addCommonParamsAndReturnSign, and then
 * sends the returned string as the signature header and the map as the body, through a
 * MusicService proxy built from RetrofitHolder's instance. The resulting RxJava Observable is
 * optionally wrapped by PageParams transformers, which label the reply with a page, an API name or
 * a source id. Some builders also wrap it in RetryHandler, and wherever that appears it is
 * composed last. Each call creates its own map, so no map is shared between requests. Several
 * builders reach the same endpoint with different fields or reply types, so the builder chosen
 * decides both what is sent and how the reply is parsed.
 */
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

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Static request builders for the music service. Each one fills a fresh map with the endpoint's
 * fields, signs it, and hands that same map to the matching MusicService method. Builders that
 * page their results tag the reply with PageParams.withPage using the same page number they put in the
 * map, so the sent page and the tag always match.
 */
public class MusicApi {

    public static final String TAG = "kgn";

    /**
     * Every call sends the request signature as "signature" and the signed parameters as the body.
     */
    public interface MusicService {

        @POST("region/vip_music_tag")
        Observable<Response<VipAreaList>> getVipAreaTags(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Shares its path with getVipMusicList below. The two builders differ in the body: this
         * one sends type_id "2" and the other sends "1". The declared return type makes Retrofit
         * parse replies from the same path as a PlaylistList here and as a SongList there.
         */
        @POST("region/vip_music_list")
        Observable<Response<PlaylistList>> getVipPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("region/vip_music_list")
        Observable<Response<SongList>> getVipMusicList(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * The paths from here down to the oldman index start with rigion/ and are sent exactly as
         * written. They therefore reach different server paths from the region/ ones above and
         * from the child/ ones.
         */
        @POST("rigion/resource")
        Observable<Response<ResourceList>> getRegionResources(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Two builders use this method, getChildResources and getChildResourceList, and both put
         * the same four fields.
         */
        @POST("child/resource")
        Observable<Response<ResourceList>> getChildResources(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("rigion/diymore")
        Observable<Response<ResourceInfoList>> getDiyMoreResources(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("rigion/home")
        Observable<Response<ResourceGroupList>> getRegionHome(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Three builders use this method: getDiyHomeById, getDiyHome and getDiyHomeWithVersion.
         * They differ only in which of id, category_id and app_ver they put, and all three compose
         * RetryHandler. getRegionHome sends the same id field to rigion/home instead.
         */
        @POST("rigion/diyhome")
        Observable<Response<ResourceGroupList>> getDiyHome(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * getDiyTabConfig and getDefaultDiyTabConfig both post here. The second sends no app_ver
         * key at all, while the first always puts one.
         */
        @POST("rigion/diytab")
        Observable<Response<TabRegionConfig>> getDiyTabConfig(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("rigion/diyindex")
        Observable<Response<SpecialAreaList>> getDiyIndex(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("rigion/oldman/index")
        Observable<Response<SpecialAreaList>> getOldmanIndex(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("child/home")
        Observable<Response<ResourceGroupList>> getChildHome(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("song/lyric")
        Observable<Response<SongLyric>> getSongLyric(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Has the same reply type as song/lyric. Its builder adds a quality field next to song_id.
         */
        @POST("song/krc")
        Observable<Response<SongLyric>> getSongKrc(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * getSongsByAccompanyId posts here, and it sends an accompany_id rather than a song id.
         */
        @POST("song/tolisten")
        Observable<Response<SongList>> getSongsToListen(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("song/infos")
        Observable<Response<SongList>> getSongInfos(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("song/videos")
        Observable<Response<MvsOfSongs>> getSongMvs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("scene/category")
        Observable<Response<SceneCategoryList>> getSceneCategories(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("scene/radio/list")
        Observable<Response<RadioList>> getSceneRadios(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Plural path, used by getScenePlaylists with a scene_id field. Do not confuse it with the
         * singular scene/playlist declared further down.
         */
        @POST("scene/playlists")
        Observable<Response<PlaylistList>> getScenePlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("scene/mvs")
        Observable<Response<MvList>> getSceneMvs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("scene/music/list")
        Observable<Response<SceneMusicList>> getSceneMusicList(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("scene/radio/songs")
        Observable<Response<SongList>> getSceneRadioSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/theme/songs")
        Observable<Response<SongList>> getThemeSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * The method name does not match the path, which is the singular scene/playlist.
         * getScenePlaylist sends its scene argument here under category_id, while
         * getScenePlaylists uses scene/playlists with scene_id.
         */
        @POST("scene/playlist")
        Observable<Response<PlaylistList>> getCategoryPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/common")
        Observable<Response<PlaylistList>> getCommonPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/personality")
        Observable<Response<PlaylistList>> getPersonalityPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/awesome")
        Observable<Response<RecommendedPlaylistList>> getRecommendedPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/song")
        Observable<Response<SongList>> getPlaylistSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/category")
        Observable<Response<PlaylistCategoryGroupList>> getPlaylistCategories(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/classify")
        Observable<Response<PlaylistList>> getClassifyPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/themes/recommend")
        Observable<Response<PlaylistList>> getThemePlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/info")
        Observable<Response<Playlist>> getPlaylistInfo(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("album/info")
        Observable<Response<AlbumInfo>> getAlbumInfo(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("radio/song")
        Observable<Response<SongList>> getRadioSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("radio/list")
        Observable<Response<RadioList>> getRadioList(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("playlist/top")
        Observable<Response<PlaylistCategoryList>> getTopPlaylistCategories(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("singer/song")
        Observable<Response<SongList>> getSingerSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("singer/album")
        Observable<Response<AlbumList>> getSingerAlbums(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("singer/info")
        Observable<Response<Singer>> getSingerInfo(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("singer/list")
        Observable<Response<SingerList>> getSingerList(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("awesome/everyday")
        Observable<Response<SongList>> getDailyRecommendSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("awesome/similar")
        Observable<Response<SongList>> getSimilarSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Used by getRecommendedSongs, which sends a source and a song_id. Its reply is a
         * RecommendedSongList, not the plain SongList that awesome/recommend returns.
         */
        @POST("awesome/recommend/song")
        Observable<Response<RecommendedSongList>> getRecommendedSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("awesome/mv")
        Observable<Response<RecommendedMvList>> getRecommendMvs(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Reached by getRecommendedSongList, not by getRecommendedSongs, despite the closer name
         * of the latter.
         */
        @POST("awesome/recommend")
        Observable<Response<SongList>> getAwesomeRecommendSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("awesome/recommend/card")
        Observable<Response<RecommendedCardSongs>> getRecommendCardSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("awesome/newsong")
        Observable<Response<SongList>> getNewSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("device/qrcode/get")
        Observable<Response<ShortLinkQRCode>> getDeviceQrCode(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("device/conf/client/get")
        Observable<Response<AutoPlayModeInfo>> getDeviceClientConf(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Declared with the raw Response type, so the payload has no type argument and callers get
         * it untyped. setDeviceClientConf returns this Observable without any transformer.
         */
        @POST("device/conf/client/set")
        Observable<Response> setDeviceClientConf(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("device/playlist")
        Observable<Response<PlaylistList>> getDevicePlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/song")
        Observable<Response<SongList>> getFavoriteSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/singer/list")
        Observable<Response<FollowedSingerList>> getFollowedSingers(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/album/list")
        Observable<Response<AlbumList>> getFavoriteAlbums(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/other/list")
        Observable<Response<PlaylistList>> getOtherFavoritePlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/playlist/version")
        Observable<Response<FavPlaylistVersion>> getFavoritePlaylistVersion(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/selfv2/list")
        Observable<Response<PlaylistList>> getSelfPlaylistsV2(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/otherv2/list")
        Observable<Response<PlaylistList>> getOtherFavoritePlaylistsV2(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Each oper endpoint takes an int cmd plus the ids of its target. The reply types differ
         * per target: playlist, singer, album and song each have their own.
         */
        @POST("favorite/oper/playlist")
        Observable<Response<FavPlaylistResponses>> operateFavoritePlaylist(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/oper/singer")
        Observable<Response<ApiRespondStatus>> operateFavoriteSinger(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/oper/album")
        Observable<Response<FavAlbumResponses>> operateFavoriteAlbum(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/oper/song")
        Observable<Response<FavSongResponses>> operateFavoriteSong(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/self/list")
        Observable<Response<PlaylistList>> getSelfPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/self/add/list")
        Observable<Response<SelfBuildPlayList>> addSelfPlaylist(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/self/modify/list")
        Observable<Response<SelfBuildPlayList>> modifySelfPlaylist(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("favorite/self/modify/pic")
        Observable<Response<SelfBuildPlayList>> modifySelfPlaylistPic(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("top/list")
        Observable<Response<TopListGroupList>> getTopList(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("top/song")
        Observable<Response<SongList>> getTopSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("top/listv2")
        Observable<Response<TopListGroupList>> getTopListV2(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("asset/purchased/songs")
        Observable<Response<SongList>> getPurchasedSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("asset/purchased/songsv2")
        Observable<Response<SongList>> getPurchasedSongsV2(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("asset/purchased/albums")
        Observable<Response<AlbumList>> getPurchasedAlbums(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("asset/purchased/albumsv2")
        Observable<Response<AlbumList>> getPurchasedAlbumsV2(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("asset/purchased/programs")
        Observable<Response<LongAudioBugProgramList>> getPurchasedPrograms(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("asset/purchased/program/songs")
        Observable<Response<LongAudioBugInfoList>> getPurchasedProgramSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("program/infos")
        Observable<Response<LongAudioInfoList>> getProgramInfos(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("program/list")
        Observable<Response<LongAudioProgramList>> getProgramList(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("program/version")
        Observable<Response<ProgramVersion>> getProgramVersion(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Collect and cancel both reply with ProgramVersion, the same type program/version
         * returns. Their builders put the same program_ids array field.
         */
        @POST("program/collect")
        Observable<Response<ProgramVersion>> collectProgram(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("program/cancel")
        Observable<Response<ProgramVersion>> cancelProgram(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/hot_tab")
        Observable<Response<SearchHotTabList>> getSearchHotTabs(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Second method on search/hot_tab. Its body is the same field-less map as
         * getSearchHotTabs, and only the declared reply type differs, so the same path is parsed
         * as a KeywordList here.
         */
        @POST("search/hot_tab")
        Observable<Response<KeywordList>> getSearchKeywords(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/song")
        Observable<Response<SearchSongList>> searchSongs(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/playlist")
        Observable<Response<PlaylistList>> searchPlaylists(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/singer")
        Observable<Response<SingerList>> searchSingers(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/singerv2")
        Observable<Response<SingerList>> searchSingersV2(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/album")
        Observable<Response<AlbumList>> searchAlbums(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/complex")
        Observable<Response<SearchComplexList>> searchComplex(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * The payload is a bare List rather than a wrapper entity. searchLongAudio composes no
         * PageParams transformer on it.
         */
        @POST("search/longaudio")
        Observable<Response<List<LongAudioInfo>>> searchLongAudio(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/voicev2")
        Observable<Response<VoiceSearchResult>> voiceSearchV2(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * voiceSearch and voiceSearchV2 build the same query and slots fields. Only the V2 builder
         * may add a keyword.
         */
        @POST("search/voice")
        Observable<Response<VoiceSearchResult>> voiceSearch(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("search/tips")
        Observable<Response<SearchTipList>> getSearchTips(@Header("signature") String signature, @Body Map<String, Object> params);
    }

    /**
     * Pages the songs of one list identified by top_id. The map holds topId as an int, but
     * PageParams.sourceId takes a string, so the id is converted by string concatenation for the
     * tag. For example, topId 27 stays the integer 27 in the body and becomes "27" in the tag.
     */
    public static Observable<Response<SongList>> getNewSongs(int page, int size, int topId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("top_id", topId);

        // All fields are put before this call, so the map already holds them when signing reads
        // it. A field put after this line would land in the body without having been present when
        // the signature was produced.
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        // Retrofit's create returns a new proxy on each call. The three transformers wrap the
        // stream in the order written: page, then the API name "getFirstPublishSongList", then the
        // source id.
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getNewSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getFirstPublishSongList"))
                .compose(PageParams.sourceId("" + topId));
    }

    /**
     * Fetches the configurable index page; app_ver is optional. TextUtils.isEmpty is true for both
     * null and "", so either value reaches signing with an empty map. A version such as "3.1" is
     * put as app_ver "3.1".
     */
    public static Observable<Response<SpecialAreaList>> getDiyIndex(String appVer) {
        HashMap<String, Object> params = new HashMap<>();
        // This check is what lets getSpecialAreaIndex pass an empty string and get a request with
        // no app_ver key.
        if(!TextUtils.isEmpty(appVer)) {
            params.put("app_ver", appVer);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getDiyIndex(signature, params);
    }

    /**
     * Delegates with an empty version. The check in getDiyIndex turns that into a request with no
     * app_ver field, and the endpoint and reply type are exactly those of getDiyIndex.
     */
    public static Observable<Response<SpecialAreaList>> getSpecialAreaIndex() {
        return getDiyIndex("");
    }

    /**
     * Sends no fields of its own. The map is empty when it reaches signing, and that same map
     * becomes the body for rigion/oldman/index.
     */
    public static Observable<Response<SpecialAreaList>> getOldmanIndex() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getOldmanIndex(signature, params);
    }

    /**
     * Loads a DIY home page by id alone, without the category_id that getDiyHome adds. The
     * RetryHandler transformer wraps the raw Retrofit stream directly, since nothing else is
     * composed.
     */
    public static Observable<Response<ResourceGroupList>> getDiyHomeById(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getDiyHome(signature, params)
                .compose(new RetryHandler<>());
    }

    /**
     * Takes no fields. Unlike the DIY home builders it composes no RetryHandler, so the Retrofit
     * stream is returned as Retrofit built it.
     */
    public static Observable<Response<ResourceGroupList>> getChildHome() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getChildHome(signature, params);
    }

    /**
     * Sends an empty map, and the category groups come back from playlist/category with no page
     * sent and no PageParams tag.
     */
    public static Observable<Response<PlaylistCategoryGroupList>> getPlaylistCategories() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPlaylistCategories(signature, params);
    }

    /**
     * Puts the same id field as getDiyHomeById but posts it to rigion/home, with no RetryHandler.
     */
    public static Observable<Response<ResourceGroupList>> getRegionHome(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getRegionHome(signature, params);
    }

    /**
     * Puts both id and category_id unconditionally. A null categoryId still creates the key with a
     * null value in the HashMap, and whether that key is serialised depends on the converter
     * Retrofit is configured with.
     */
    public static Observable<Response<ResourceGroupList>> getDiyHome(String id, String categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("category_id", categoryId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getDiyHome(signature, params).compose(new RetryHandler<>());
    }

    /**
     * Adds app_ver to the getDiyHome fields. Unlike getDiyIndex, it puts the version even when it
     * is null or empty, so an empty appVer still produces an app_ver key in the map.
     */
    public static Observable<Response<ResourceGroupList>> getDiyHomeWithVersion(String id, String categoryId, String appVer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("category_id", categoryId);
        params.put("app_ver", appVer);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getDiyHome(signature, params).compose(new RetryHandler<>());
    }

    /**
     * Pages the songs of one chart. topId arrives as a string, so it goes unchanged to both the
     * top_id field and PageParams.sourceId. Compare getNewSongs, where an int has to be converted
     * for the tag.
     */
    public static Observable<Response<SongList>> getTopSongs(int page, int size, String topId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("top_id", topId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getTopSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getTopSongList"))
                .compose(PageParams.sourceId(topId));
    }

    /**
     * Pages the songs of a favourite playlist. All four fields are put unconditionally, and the
     * playlist id is reused as the source id tag after the API name
     * "getSongsListInCollectPlaylistList".
     */
    public static Observable<Response<SongList>> getFavoriteSongs(String playlistId, int page, int size, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getFavoriteSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getSongsListInCollectPlaylistList"))
                .compose(PageParams.sourceId(playlistId));
    }

    /**
     * cmd selects the operation and is passed through as an int without any check here.
     * playlist_id and playlist_extra_id are both put even when null, so a caller with only one id
     * still sends both keys.
     */
    public static Observable<Response<FavPlaylistResponses>> operateFavoritePlaylist(int cmd, String playlistId, String playlistExtraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("playlist_id", playlistId);
        params.put("playlist_extra_id", playlistExtraId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).operateFavoritePlaylist(signature, params);
    }

    /**
     * Pages the common playlists and can carry a session value between pages through the etag
     * argument.
     */
    public static Observable<Response<PlaylistList>> getCommonPlaylists(int page, int size, String etag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        // etag is sent under the key session, and only when it is non-empty. A call with null or
        // "" therefore sends just page and size.
        if (!TextUtils.isEmpty(etag))
            params.put("session", etag);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        // The page tag is composed before RetryHandler, so the handler wraps the stream that
        // already carries the tag.
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getCommonPlaylists(signature, params)
                .compose(PageParams.withPage(page))
                .compose(new RetryHandler<>());
    }

    /**
     * The category argument is sent as category_id. The reply is paged and tagged with the page
     * only, with no API name.
     */
    public static Observable<Response<PlaylistList>> getPlaylistsByClassify(int page, int size, String category) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", category);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getClassifyPlaylists(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * Takes no fields and applies no transformer, so the reply is exactly the VipAreaList Retrofit
     * parses.
     */
    public static Observable<Response<VipAreaList>> getVipAreaTags() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getVipAreaTags(signature, params);
    }

    /**
     * Filters VIP songs by three caller ids plus paging. All three id arguments are put even when
     * null.
     */
    public static Observable<Response<SongList>> getVipMusicList(String languageId, String styleId, String sortId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        // type_id is fixed to the string "1". getVipPlaylists posts to the same path with "2", and
        // that value is what separates the two requests on the shared endpoint.
        params.put("type_id", "1");
        params.put("language_id", languageId);
        params.put("style_id", styleId);
        params.put("sort_id", sortId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getVipMusicList(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getVipAreaSongList"));
    }

    /**
     * Only sortId and paging come from the caller; the other three filter fields are fixed.
     */
    public static Observable<Response<PlaylistList>> getVipPlaylists(String sortId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        // type_id is fixed to "2", and language_id and style_id are both fixed to "0". All three
        // are strings, not ints, just as getVipMusicList puts its ids.
        params.put("type_id", "2");
        params.put("language_id", "0");
        params.put("style_id", "0");
        params.put("sort_id", sortId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getVipPlaylists(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * app_ver is put as given, even when it is null or empty. getDefaultDiyTabConfig is the
     * variant that leaves the key out entirely.
     */
    public static Observable<Response<TabRegionConfig>> getDiyTabConfig(String appVer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_ver", appVer);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getDiyTabConfig(signature, params);
    }

    /**
     * Posts the bare map to rigion/diytab, the same request as getDiyTabConfig without the app_ver
     * key.
     */
    public static Observable<Response<TabRegionConfig>> getDefaultDiyTabConfig() {
        HashMap<String, Object> params = new HashMap<>();

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getDiyTabConfig(signature, params);
    }

    /**
     * Not paged: no page or size is sent and no page tag is set. The single sourceId argument is
     * used both as the radio_id field and as the source id tag.
     */
    public static Observable<Response<SongList>> getRadioSongs(String sourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("radio_id", sourceId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRadioSongs(signature, params)
                .compose(PageParams.songsApiName("getRadioSongList"))
                .compose(PageParams.sourceId(sourceId));
    }

    /**
     * Takes no fields. The AutoPlayModeInfo.Ext type that setDeviceClientConf takes is nested in
     * the same class this reply is parsed into.
     */
    public static Observable<Response<AutoPlayModeInfo>> getDeviceClientConf() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getDeviceClientConf(signature, params);
    }

    /**
     * The two support flags are ints, not booleans. ext is put as an object, so its fields reach
     * the body through the converter's serialisation of AutoPlayModeInfo.Ext.
     */
    public static Observable<Response> setDeviceClientConf(int supportDevPlaylist, int supportAutoPlay, AutoPlayModeInfo.Ext ext) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("support_dev_playlist", supportDevPlaylist);
        params.put("support_auto_play", supportAutoPlay);
        params.put("ext", ext);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).setDeviceClientConf(signature, params);
    }

    /**
     * Takes no fields, and device playlists come back neither paged nor tagged.
     */
    public static Observable<Response<PlaylistList>> getDevicePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getDevicePlaylists(signature, params);
    }

    /**
     * The version argument is sent under the key source, the only field of this request.
     */
    public static Observable<Response<ShortLinkQRCode>> getDeviceQrCode(String version) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", version);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getDeviceQrCode(signature, params);
    }

    public static Observable<Response<FollowedSingerList>> getFollowedSingers() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getFollowedSingers(signature, params)
                .compose(PageParams.withPage(1))
                .compose(PageParams.apiName("getFollowedSingerList"));
    }

    /**
     * Sends only cmd and singer_id, and the reply is a bare status entity rather than a list.
     */
    public static Observable<Response<ApiRespondStatus>> operateFavoriteSinger(int cmd, String singerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("singer_id", singerId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).operateFavoriteSinger(signature, params);
    }

    /**
     * Filters singers by area, type and initial letter, plus an int array of language tab ids.
     */
    public static Observable<Response<SingerList>> getSingerList(int page, int size, int area, int type, String initial, int[] tabIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("area", area);
        params.put("type", type);
        params.put("initial", initial);
        // The map stores a reference to the caller's tabIds array, not a copy, and sends it under
        // lang_ids.
        params.put("lang_ids", tabIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSingerList(signature, params).compose(PageParams.withPage(page));
    }

    public static Observable<Response<RadioList>> getRadioList() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getRadioList(signature, params);
    }

    /**
     * Sends the same three fields as searchSingersV2; the two builders differ only in endpoint,
     * which here is search/singer.
     */
    public static Observable<Response<SingerList>> searchSingers(String keyword, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).searchSingers(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Has the same body as searchSingers but posts to search/singerv2. Both tag the page and
     * neither sets an API name.
     */
    public static Observable<Response<SingerList>> searchSingersV2(String keyword, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).searchSingersV2(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * tagId is sent under the key tag and is put even when null. searchAlbums builds the same four
     * fields for search/album.
     */
    public static Observable<Response<PlaylistList>> searchPlaylists(String keyword, int page, int size, String tagId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        params.put("tag", tagId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).searchPlaylists(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Mirrors searchPlaylists for albums: keyword, page, size and tag, tagged with the page only.
     */
    public static Observable<Response<AlbumList>> searchAlbums(String keyword, int page, int size, String tagId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        params.put("tag", tagId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).searchAlbums(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Takes its parameters as page, size, keyword, whereas searchSingers and searchPlaylists take
     * keyword first. Page and size are both ints, so swapping them at a call site still compiles.
     */
    public static Observable<Response<SearchSongList>> searchSongs(int page, int size, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        // RetryHandler is composed after both the page and the API name tags, so it wraps the
        // fully tagged stream.
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .searchSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getSearchSongList"))
                .compose(new RetryHandler<>());
    }

    /**
     * Has a single keyword field and is not paged; RetryHandler is its only transformer.
     */
    public static Observable<Response<SearchComplexList>> searchComplex(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .searchComplex(signature, params)
                .compose(new RetryHandler<>());
    }

    /**
     * The page number is sent in the body, but no PageParams transformer is composed, so the reply
     * gets no page tag.
     */
    public static Observable<Response<List<LongAudioInfo>>> searchLongAudio(int page, int size, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).searchLongAudio(signature, params);
    }

    /**
     * query and the slots array are put as given, and the map holds the array by reference. The
     * reply is tagged only with the API name "voiceSearch".
     */
    public static Observable<Response<VoiceSearchResult>> voiceSearch(String query, Slot[] slots) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("slots", slots);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .voiceSearch(signature, params)
                .compose(PageParams.songsApiName("voiceSearch"));
    }

    public static Observable<Response<VoiceSearchResult>> voiceSearchV2(String query, Slot[] slots, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("slots", slots);
        // keyword is optional: null or "" leaves it out. In that case a V2 call sends the same
        // fields as voiceSearch, only to search/voicev2.
        if(!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .voiceSearchV2(signature, params)
                .compose(PageParams.songsApiName("voiceSearchV2"));
    }

    public static Observable<Response<RadioList>> getSceneRadios(String categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        // The category id is sent under the key group_id, and only when non-empty. A null or ""
        // categoryId posts to scene/radio/list with no group_id field.
        if(!TextUtils.isEmpty(categoryId)) {
            params.put("group_id", categoryId);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getSceneRadios(signature, params);
    }

    /**
     * Takes no fields, and the category reply from playlist/top is not tagged.
     */
    public static Observable<Response<PlaylistCategoryList>> getTopPlaylistCategories() {
        HashMap<String, Object> params = new HashMap<>();

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getTopPlaylistCategories(signature, params);
    }

    /**
     * resource_type is an int and resource_id a string. getChildResources sends the same four
     * fields to child/resource, so only the path separates region resources from child resources.
     */
    public static Observable<Response<ResourceList>> getRegionResources(int page, int size, int resourceType, String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRegionResources(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * Builds the same fields as getRegionResources but posts to child/resource, tagged with the
     * page.
     */
    public static Observable<Response<ResourceList>> getChildResources(int page, int size, int resourceType, String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getChildResources(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * The only builder that composes four transformers. PageParams.playlistSongs() comes last,
     * after the page, the API name and the playlist id as source id.
     */
    public static Observable<Response<SongList>> getPlaylistSongs(String playlistId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getPlaylistSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getSongListInPlayList"))
                .compose(PageParams.sourceId(playlistId))
                .compose(PageParams.playlistSongs());
    }

    /**
     * Paged and tagged with an API name. Unlike getPlaylistSongs, it sets no source id tag.
     */
    public static Observable<Response<SongList>> getSingerSongs(String singerId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSingerSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getSingerSongList"));
    }

    /**
     * Uses albumsApiName, the album counterpart of the songsApiName used by the song lists, on an
     * AlbumList reply.
     */
    public static Observable<Response<AlbumList>> getFavAlbumList(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getFavoriteAlbums(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.albumsApiName("getFavoriteAlbumList"));
    }

    /**
     * Has the same cmd, id and extra id shape as operateFavoritePlaylist, with album keys. Both
     * ids are put even when null.
     */
    public static Observable<Response<FavAlbumResponses>> operateFavoriteAlbum(int cmd, String albumId, String albumExtraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("album_id", albumId);
        params.put("album_extra_id", albumExtraId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).operateFavoriteAlbum(signature, params);
    }

    /**
     * Sends page and size alongside album_id. The reply is an AlbumInfo rather than a SongList,
     * yet it gets a songs API name and the album id as source id.
     */
    public static Observable<Response<AlbumInfo>> getAlbumInfo(String albumId, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getAlbumInfo(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getAlbumInfoList"))
                .compose(PageParams.sourceId(albumId));
    }

    /**
     * Sends four fields, the most of any operate builder: cmd, the target playlist_id, and the
     * song id with its extra id. All are put even when null.
     */
    public static Observable<Response<FavSongResponses>> operateFavoriteSong(int cmd, String playlistId, String songId, String songExtraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("playlist_id", playlistId);
        params.put("song_id", songId);
        params.put("song_extra_id", songExtraId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).operateFavoriteSong(signature, params);
    }

    /**
     * Puts the same fields into the same endpoint as getChildResources and composes the same page
     * tag, so the two return equivalent Observables.
     */
    public static Observable<Response<ResourceList>> getChildResourceList(int page, int size, int resourceType, String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getChildResources(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Takes a keyword only; search tips are neither paged nor tagged.
     */
    public static Observable<Response<SearchTipList>> getSearchTips(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSearchTips(signature, params);
    }

    /**
     * The style argument is sent as category_id. The two-argument overload below posts to the same
     * endpoint without that key.
     */
    public static Observable<Response<RecommendedPlaylistList>> getRecommendedPlaylists(int page, int size, String style) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", style);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRecommendedPlaylists(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * Same endpoint and page tag as the overload above, with no category_id key in the map.
     */
    public static Observable<Response<RecommendedPlaylistList>> getRecommendedPlaylists(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRecommendedPlaylists(signature, params)
                .compose(PageParams.withPage(page));
    }

    public static Observable<Response<PlaylistList>> getPersonalityPlaylists(int page, int size, SongBehavior[] behaviors, boolean onlyNetSongs) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        // The caller's behaviour array is stored by reference and sent under client_playlist.
        params.put("client_playlist", behaviors);

        // The only builder that uses the two-argument signing call. onlyNetSongs goes to SignUtil
        // and is not put into the map, so it affects the request only through that call.
        String signature = SignUtil.addCommonParamsAndReturnSign(params, onlyNetSongs);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getPersonalityPlaylists(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * A paged variant next to getSelfPlaylists, which sends no page or size at all.
     */
    public static Observable<Response<PlaylistList>> getSelfPlaylistsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSelfPlaylistsV2(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * A paged variant next to getOtherFavoritePlaylists, which sends no fields and sets no page
     * tag.
     */
    public static Observable<Response<PlaylistList>> getOtherFavoritePlaylistsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getOtherFavoritePlaylistsV2(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Takes no fields and applies no transformer.
     */
    public static Observable<Response<PlaylistList>> getOtherFavoritePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getOtherFavoritePlaylists(signature, params);
    }

    /**
     * Takes no fields. It returns the version entity of the favourite playlists rather than the
     * playlists themselves.
     */
    public static Observable<Response<FavPlaylistVersion>> getFavoritePlaylistVersion() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getFavoritePlaylistVersion(signature, params);
    }

    /**
     * Posts to awesome/recommend. It is not paged, is tagged with an API name, and is then wrapped
     * by RetryHandler.
     */
    public static Observable<Response<SongList>> getRecommendedSongList() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getAwesomeRecommendSongs(signature, params)
                .compose(PageParams.songsApiName("getRecommendSongList"))
                .compose(new RetryHandler<>());
    }

    /**
     * Takes no fields and has the same transformer order as getRecommendedSongList: API name
     * first, RetryHandler last.
     */
    public static Observable<Response<SongList>> getDailyRecommendSongs() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getDailyRecommendSongs(signature, params)
                .compose(PageParams.songsApiName("getDailyRecommendList"))
                .compose(new RetryHandler<>());
    }

    /**
     * Sends playlist_id only, and the reply is a single Playlist, not a list.
     */
    public static Observable<Response<Playlist>> getPlaylistInfo(String playlistId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPlaylistInfo(signature, params);
    }

    /**
     * Takes no fields; this is the unpaged counterpart of getSelfPlaylistsV2.
     */
    public static Observable<Response<PlaylistList>> getSelfPlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSelfPlaylists(signature, params);
    }

    /**
     * Takes no fields, and the theme playlists are neither paged nor tagged.
     */
    public static Observable<Response<PlaylistList>> getThemePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getThemePlaylists(signature, params);
    }

    /**
     * Sends singer_id only, and the reply is a single Singer entity.
     */
    public static Observable<Response<Singer>> getSingerInfo(String singerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSingerInfo(signature, params);
    }

    /**
     * Puts both playlist_id and pic unconditionally. modifySelfPlaylistList can also change pic,
     * but omits it when empty.
     */
    public static Observable<Response<SelfBuildPlayList>> modifySelfPlaylistPic(String playlistId, String pic) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("pic", pic);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .modifySelfPlaylistPic(signature, params);
    }

    public static Observable<Response<SelfBuildPlayList>> modifySelfPlaylistList(String playlistId, String name, String intro, String pic, String tags) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        // Every field except playlist_id is optional, and null or "" leaves that key out. With
        // name "Chill" and the rest null, the body holds only playlist_id and name.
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
        return RetrofitHolder.getRetrofit().create(MusicService.class).modifySelfPlaylist(signature, params);
    }

    /**
     * name is the only field and is put as given.
     */
    public static Observable<Response<SelfBuildPlayList>> addSelfPlaylistList(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).addSelfPlaylist(signature, params);
    }

    /**
     * songs_id holds the caller's array by reference. The reply is tagged through mvsApiName, the
     * MV variant of the API name tag.
     */
    public static Observable<Response<MvsOfSongs>> getSongMvs(String[] songsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("songs_id", songsId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
            .getSongMvs(signature, params)
            .compose(PageParams.mvsApiName("getBatchQueryMvInfoOfSongList"));
    }

    /**
     * Sends the same songs_id field as getSongMvs, but to song/infos, tagged with songsApiName.
     */
    public static Observable<Response<SongList>> getSongInfos(String[] songsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("songs_id", songsId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
            .getSongInfos(signature, params)
            .compose(PageParams.songsApiName("getBatchQuerySongInfoList"));
    }

    /**
     * Sends accompany_id to song/tolisten and tags the SongList reply with an API name.
     */
    public static Observable<Response<SongList>> getSongsByAccompanyId(String accompanyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accompany_id", accompanyId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getSongsToListen(signature, params)
                .compose(PageParams.songsApiName("getSongListByAccId"));
    }

    /**
     * Takes no fields. top/list and top/listv2 both parse into TopListGroupList, and neither
     * builder tags the reply.
     */
    public static Observable<Response<TopListGroupList>> getTopListGroups() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getTopList(signature, params);
    }

    /**
     * The V2 counterpart of getTopListGroups, with the same empty map and reply type.
     */
    public static Observable<Response<TopListGroupList>> getTopListGroupsV2() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getTopListV2(signature, params);
    }

    /**
     * sourceId is sent as theme_id. Unlike getRadioSongs, no API name or source id tag is
     * composed.
     */
    public static Observable<Response<SongList>> getThemeSongs(String sourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("theme_id", sourceId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getThemeSongs(signature, params);
    }

    /**
     * Sends song_id only and tags the similar-song list with an API name.
     */
    public static Observable<Response<SongList>> getSimilarSongs(String songId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getSimilarSongs(signature, params)
                .compose(PageParams.songsApiName("getSimilarSongListBySongId"));
    }

    /**
     * sequenceId is sent under the key song_id, and source is sent as an int. The reply is tagged
     * with apiName rather than songsApiName.
     */
    public static Observable<Response<RecommendedSongList>> getRecommendedSongs(int source, String sequenceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("song_id", sequenceId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRecommendedSongs(signature, params)
                .compose(PageParams.apiName("getRecommendedSongList"));
    }

    /**
     * card_id is sent as an int, and the reply is tagged through apiName.
     */
    public static Observable<Response<RecommendedCardSongs>> getRecommendedCardSongs(int cardId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_id", cardId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRecommendCardSongs(signature, params)
                .compose(PageParams.apiName("getRecommendedCardSongs"));
    }

    /**
     * Only size is sent. With no page in the map, no page tag is set either.
     */
    public static Observable<Response<RecommendedMvList>> getRecommendMvs(int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getRecommendMvs(signature, params)
                .compose(PageParams.apiName("getRecommendMvList"));
    }

    /**
     * Takes no fields, and the scene music list is returned untagged.
     */
    public static Observable<Response<SceneMusicList>> getSceneMusicList() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getSceneMusicList(signature, params);
    }

    /**
     * Combines paging with radio_id and a songs_id array held by reference. The reply is tagged
     * with apiName, not songsApiName, even though it is a SongList.
     */
    public static Observable<Response<SongList>> getSceneRadioSongs(int page, int size, String radioId, String[] songsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("radio_id", radioId);
        params.put("songs_id", songsId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getSceneRadioSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.apiName("getSceneRadioSongs"));
    }

    /**
     * Sends scene_id with page and size, tagged with both the page and an API name.
     */
    public static Observable<Response<MvList>> getSceneMvs(int page, int size, String sceneId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("scene_id", sceneId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getSceneMvs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.apiName("getSceneMvs"));
    }

    /**
     * A paged album list; getPurchasedAlbumsV2 below builds the same body for the V2 path.
     */
    public static Observable<Response<AlbumList>> getPurchasedAlbums(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPurchasedAlbums(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Same page and size body as getPurchasedAlbums, posted to asset/purchased/albumsv2.
     */
    public static Observable<Response<AlbumList>> getPurchasedAlbumsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPurchasedAlbumsV2(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Paged and tagged with the API name "getPurchasedSongList". The V2 builder below uses a name
     * ending in V2.
     */
    public static Observable<Response<SongList>> getPurchasedSongs(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPurchasedSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getPurchasedSongList"));
    }

    /**
     * Same body as getPurchasedSongs, sent to the V2 path, with its own API name so the two can be
     * told apart by tag.
     */
    public static Observable<Response<SongList>> getPurchasedSongsV2(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPurchasedSongsV2(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.songsApiName("getPurchasedSongListV2"));
    }

    /**
     * Sends the program_ids array by reference. The reply is neither paged nor tagged.
     */
    public static Observable<Response<LongAudioInfoList>> getProgramInfos(String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getProgramInfos(signature, params);
    }

    /**
     * Paged with a page tag but no API name.
     */
    public static Observable<Response<LongAudioProgramList>> getProgramList(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getProgramList(signature, params).compose(PageParams.withPage(page));
    }

    /**
     * Takes no fields; its ProgramVersion reply type is shared with collectProgram and
     * cancelProgram.
     */
    public static Observable<Response<ProgramVersion>> getProgramVersion() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getProgramVersion(signature, params);
    }

    /**
     * Sends the same program_ids field as cancelProgram; only the endpoint decides whether
     * programs are collected or cancelled.
     */
    public static Observable<Response<ProgramVersion>> collectProgram(String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).collectProgram(signature, params);
    }

    /**
     * Mirrors collectProgram on program/cancel.
     */
    public static Observable<Response<ProgramVersion>> cancelProgram(String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).cancelProgram(signature, params);
    }

    /**
     * Takes no fields. getSearchKeywords sends the same empty map to the same path and parses the
     * reply as a KeywordList instead.
     */
    public static Observable<Response<SearchHotTabList>> getSearchHotTabs() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getSearchHotTabs(signature, params);
    }

    /**
     * Same request as getSearchHotTabs; only the reply type declared on the service method
     * differs.
     */
    public static Observable<Response<KeywordList>> getSearchKeywords() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class).getSearchKeywords(signature, params);
    }

    /**
     * Sends song_id only. getSongKrc adds quality for song/krc.
     */
    public static Observable<Response<SongLyric>> getSongLyric(String songId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSongLyric(signature, params);
    }

    /**
     * Both song_id and quality are put even when null.
     */
    public static Observable<Response<SongLyric>> getSongKrc(String songId, String quality) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        params.put("quality", quality);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSongKrc(signature, params);
    }

    /**
     * Paged and tagged with an API name through apiName.
     */
    public static Observable<Response<LongAudioBugProgramList>> getPurchasedPrograms(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPurchasedPrograms(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.apiName("getPurchasedPrograms"));
    }

    /**
     * Adds program_id to paging and tags the reply with the API name "getPurchasedSongOfProgram".
     */
    public static Observable<Response<LongAudioBugInfoList>> getPurchasedProgramSongs(int page, int size, String programId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("program_id", programId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getPurchasedProgramSongs(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.apiName("getPurchasedSongOfProgram"));
    }

    /**
     * sort is sent as an int next to singer_id. The reply is tagged with the page only.
     */
    public static Observable<Response<AlbumList>> getSingerAlbums(int page, int size, String singerId, int sort) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("singer_id", singerId);
        params.put("sort", sort);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getSingerAlbums(signature, params)
                .compose(PageParams.withPage(page));
    }

    /**
     * Sends module_id only, and the reply is not tagged.
     */
    public static Observable<Response<ResourceInfoList>> getDiyMoreResources(String moduleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module_id", moduleId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getDiyMoreResources(signature, params);
    }

    /**
     * Sends an empty map and tags the category list through apiName.
     */
    public static Observable<Response<SceneCategoryList>> getSceneCategories() {
        HashMap<String, Object> params = new HashMap<>();

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class).getSceneCategories(signature, params)
                .compose(PageParams.apiName("getSceneCategoryList"));
    }

    /**
     * sceneId is sent as category_id to scene/playlist. getScenePlaylists below sends the same
     * value as scene_id to scene/playlists, so the two builders are not interchangeable even
     * though their signatures match.
     */
    public static Observable<Response<PlaylistList>> getScenePlaylist(int page, int size, String sceneId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", sceneId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(MusicService.class)
                .getCategoryPlaylists(signature, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.apiName("getPlaylistOfCategory"));
    }

    /**
     * Sends scene_id to scene/playlists, tagged with the page and the API name
     * "getPlaylistOfScene".
     */
    public static Observable<Response<PlaylistList>> getScenePlaylists(int page, int size, String sceneId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("scene_id", sceneId);

        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(MusicService.class)
            .getScenePlaylists(signature, params)
            .compose(PageParams.withPage(page))
            .compose(PageParams.apiName("getPlaylistOfScene"));
    }
}
