/*
 * Wraps calls from UltimateKgGiveApi, UltimateUserApi and UltimateSongApi in static methods that
 * run the request on IoScheduler and deliver the outcome on the Android main thread. Each public
 * method subscribes at once and returns the Disposable, so the caller owns cancellation and, by
 * disposing it, stops the handler from running. A Response goes to a private handler for that
 * call, which unwraps it into ApiCallback.onSuccess or onError. A Throwable goes to a matching
 * error handler that reports DEFAULT_ERROR_CODE. Codes that ErrorCode.isUserInvalid accepts open
 * the account exception dialog instead of reaching the callback. The device free-login path has no
 * callback: it writes AppPreferences, updates FreeLoginManager entries, and can start a follow-up
 * activation request.
 */
package app.kugou.api;

import com.zaltatro.ultimatetv.api.UltimateKgGiveApi;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.UltimateUserApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.BuyPage;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistVersion;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioProgramList;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryList;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.ProgramVersion;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.RadioList;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.entity.UserInfoV2;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;
import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.constant.ErrorCode;

import java.util.List;

import app.prefs.AppPreferences;
import qs.util.FreeLoginManager;
import app.prefs.JsonUtils;
import qs.app.AppContext;
import qs.log.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import qs.schedulers.IoScheduler;
import qs.toast.ToastUtil;

/**
 * Static-only entry point. The private constructor blocks instances, and the only field is the
 * error-code constant, so nothing is shared between calls except what AppPreferences and
 * FreeLoginManager hold.
 */
public final class KgApi {

    private KgApi() {}

    /**
     * Code passed to onError whenever the request ends in a Throwable rather than a Response.
     * Server-side failures instead pass response.code through unchanged, so this value is how a
     * caller can tell a local or transport failure from a server refusal.
     */
    private static final int DEFAULT_ERROR_CODE = -200;

    /**
     * Redeems a code. Unlike the other calls, success also needs the payload status to be 0, and a
     * thrown error reports the exception's own message instead of the localized tips_error text.
     */
    public static Disposable giveCommonCode(String code, final ApiCallback<KgGiveCode> callback) {
        // subscribeOn moves the network work to IoScheduler, and observeOn moves both consumers to
        // the main thread. That lets the handlers show dialogs and toasts directly. Every public
        // method below builds the same three-step chain, differing only in the SDK call and the
        // handler pair.
        return UltimateKgGiveApi.giveCommonCode(code)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleKgGiveCode(callback, resp),
                        err -> onGiveCodeError(callback, err)
                );
    }

    /**
     * Loads the purchase page for joinNo. A null callback means the request still runs, but its
     * result, including any account dialog, is dropped by handleBuyPage.
     */
    public static Disposable getBuyPage(String joinNo, final ApiCallback<BuyPage> callback) {
        return UltimateUserApi.getBuyPage(joinNo)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleBuyPage(callback, resp),
                        err -> onBuyPageError(callback, err)
                );
    }

    /**
     * Fire-and-forget: there is no callback, and results go only to AppPreferences and
     * FreeLoginManager through handleDeviceFreeLogin. A request that fails with a throwable is
     * only logged and never reaches the handler. In that case the saved times, the
     * saved expire time and the FreeLoginManager entries all stay as they were.
     */
    public static Disposable activeDeviceFreeLogin(int optionType, int freeType) {
        // optionType chooses the handler branch: 1 runs the query path, and any other value runs
        // the activation path. freeType picks the preference keys: 0 uses the PREF_MUSIC keys, and
        // any non-zero value uses the PREF_K keys.
        return UltimateUserApi.activeOrQueryDeviceFreeLogin(optionType, freeType)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleDeviceFreeLogin(optionType, freeType, resp),
                        err -> Logger.error("activeOrQueryDeviceFreeLogin=====optionType=====" + optionType + "====freeType====" + freeType + "====error====" + err.getMessage())
                );
    }

    /**
     * Fetches the protocol content for the given type string, which is passed to the SDK
     * unchecked. Output goes through handleProtocolData, which needs both isSuccess and non-null
     * data before calling onSuccess.
     */
    public static Disposable getProtocolContent(String type, final ApiCallback<ProtocolData> callback) {
        return UltimateUserApi.getProtocolContent(type)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleProtocolData(callback, resp),
                        err -> onProtocolDataError(callback, err)
                );
    }

    /**
     * The callback is typed on a List, so onSuccess receives the SDK list as returned, and it may
     * be empty. Only a null list is routed to the error branch.
     */
    public static Disposable getProtocolVersions(final ApiCallback<List<ProtocolVersion>> callback) {
        return UltimateUserApi.getProtocolVersion()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleProtocolVersions(callback, resp),
                        err -> onProtocolVersionsError(callback, err)
                );
    }

    /**
     * page and size go straight to the V2 purchased-album listing with no bounds check, so zero or
     * negative values reach the SDK as given.
     */
    public static Disposable getPurchasedAlbums(int page, int size, final ApiCallback<AlbumList> callback) {
        return UltimateSongApi.getPurchasedAlbumListV2(page, size)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handlePurchasedAlbums(callback, resp),
                        err -> onPurchasedAlbumsError(callback, err)
                );
    }

    /**
     * Song counterpart of getPurchasedAlbums, with the same unchecked paging arguments and the
     * same handler shape.
     */
    public static Disposable getPurchasedSongs(int page, int size, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getPurchasedSongListV2(page, size)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handlePurchasedSongs(callback, resp),
                        err -> onPurchasedSongsError(callback, err)
                );
    }

    /**
     * Reads the current user's VIP info. With an expired or invalid account, the caller sees the
     * account dialog and gets no callback at all.
     */
    public static Disposable getUserVipInfo(final ApiCallback<UserInfoV2> callback) {
        return UltimateUserApi.getUserVipInfo()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleUserVipInfo(callback, resp),
                        err -> onUserVipInfoError(callback, err)
                );
    }

    /**
     * Unsubscribes the given program ids. Its handler adds a success or failure toast to the
     * callback result, and it accepts a successful Response even when its data is null.
     */
    public static Disposable cancelProgram(final String[] programIds, final ApiCallback<ProgramVersion> callback) {
        return UltimateSongApi.cancelProgram(programIds)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleCancelProgram(callback, resp),
                        err -> onCancelProgramError(callback, err)
                );
    }

    /**
     * Subscribes to the given program ids. It mirrors cancelProgram, with its own toast texts, and
     * it too passes data to onSuccess without a null check.
     */
    public static Disposable collectProgram(final String[] programIds, final ApiCallback<ProgramVersion> callback) {
        return UltimateSongApi.collectProgram(programIds)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleCollectProgram(callback, resp),
                        err -> onCollectProgramError(callback, err)
                );
    }

    /**
     * pageNo and pageSize are forwarded to getCollectedProgramList in that order. The result is
     * unwrapped by handleLongAudioPrograms.
     */
    public static Disposable getCollectedPrograms(final int pageNo, final int pageSize, final ApiCallback<LongAudioProgramList> callback) {
        return UltimateSongApi.getCollectedProgramList(pageNo, pageSize)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleLongAudioPrograms(callback, resp),
                        err -> onLongAudioProgramsError(callback, err)
                );
    }

    /**
     * Fetches details for several program ids in one call. handleLongAudioInfos passes data
     * through on isSuccess alone, so the callback must cope with a null LongAudioInfoList.
     */
    public static Disposable getProgramInfos(final String[] programIds, final ApiCallback<LongAudioInfoList> callback) {
        return UltimateSongApi.getProgramInfos(programIds)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleLongAudioInfos(callback, resp),
                        err -> onLongAudioInfosError(callback, err)
                );
    }

    /**
     * Album details and one page of its tracks come back together in AlbumInfo. albumId, pageNo
     * and pageSize go to getAlbumInfoList in that order.
     */
    public static Disposable getAlbumInfo(final String albumId, final int pageNo, final int pageSize, final ApiCallback<AlbumInfo> callback) {
        return UltimateSongApi.getAlbumInfoList(albumId, pageNo, pageSize)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleAlbumInfo(callback, resp),
                        err -> onAlbumInfoError(callback, err)
                );
    }

    /**
     * Both ids are forwarded unchanged to getKgAreaHomePage. The result type, ResourceGroupList,
     * is shared with getVendorOperationContent.
     */
    public static Disposable getAreaHomePage(final String id, final String categoryId, final ApiCallback<ResourceGroupList> callback) {
        return UltimateSongApi.getKgAreaHomePage(id, categoryId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleAreaHomePage(callback, resp),
                        err -> onAreaHomePageError(callback, err)
                );
    }

    /**
     * Routes to handleVendorContent and onVendorContentError2, which behave like the other handler
     * pairs even though they are written with an else-if chain.
     */
    public static Disposable getVendorOperationContent(final String id, final ApiCallback<ResourceGroupList> callback) {
        return UltimateSongApi.getVendorOperationContent(id)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleVendorContent(callback, resp),
                        err -> onVendorContentError2(callback, err)
                );
    }

    /**
     * The type string comes last in both this signature and the SDK call. Paging values are passed
     * through as given.
     */
    public static Disposable getCollectPlaylistSongs(final String playlistId, final int pageNo, final int pageSize, final String type, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getSongsListInCollectPlaylistList(playlistId, pageNo, pageSize, type)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleCollectPlaylistSongs(callback, resp),
                        err -> onCollectPlaylistSongsError(callback, err)
                );
    }

    /**
     * Takes no arguments. The daily list is whatever the SDK returns for the current session.
     */
    public static Disposable getDailyRecommend(final ApiCallback<SongList> callback) {
        return UltimateSongApi.getDailyRecommendList()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleDailyRecommend(callback, resp),
                        err -> onDailyRecommendError(callback, err)
                );
    }

    /**
     * Pages through the favourite playlists. The handler needs non-null data, so a success
     * response with no body is reported to the caller as an error with the server code.
     */
    public static Disposable getFavPlaylist(final int pageNo, final int pageSize, final ApiCallback<PlaylistList> callback) {
        return UltimateSongApi.getFavPlaylist(pageNo, pageSize)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleFavPlaylist(callback, resp),
                        err -> onFavPlaylistError(callback, err)
                );
    }

    /**
     * Fetches only the favourite-playlist version, which lets a caller check for changes without
     * reloading the list through getFavPlaylist.
     */
    public static Disposable getFavPlaylistVersion(final ApiCallback<FavPlaylistVersion> callback) {
        return UltimateSongApi.getFavPlaylistVersion()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleFavPlaylistVersion(callback, resp),
                        err -> onFavPlaylistVersionError(callback, err)
                );
    }

    /**
     * Makes the same SDK call with the same argument order as getFirstPublishSongsPaged. The two
     * methods differ only in which handler pair they use, and those handlers are written the same
     * way.
     */
    public static Disposable getFirstPublishSongs(final int pageNo, final int pageSize, final int topId, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getFirstPublishSongList(pageNo, pageSize, topId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleFirstPublishSongs(callback, resp),
                        err -> onFirstPublishSongsError(callback, err)
                );
    }

    /**
     * Same request as getFirstPublishSongs. The parameter names differ, but the values map one to
     * one: page to pageNo, size to pageSize, and topId to topId.
     */
    public static Disposable getFirstPublishSongsPaged(int page, int size, int topId, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getFirstPublishSongList(page, size, topId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleFirstPublishSongList(callback, resp),
                        err -> onFirstPublishSongsPagedError(callback, err)
                );
    }

    /**
     * Unlike the other playlist listings, the result type here is PlaylistCategoryList.
     */
    public static Disposable getHotPlaylist(final ApiCallback<PlaylistCategoryList> callback) {
        return UltimateSongApi.getHotPlaylist()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleHotPlaylist(callback, resp),
                        err -> onHotPlaylistError(callback, err)
                );
    }

    /**
     * categoryId is passed as a String after the paging values, matching the SDK's parameter
     * order.
     */
    public static Disposable getNewClassifyPlaylist(int page, int size, String categoryId, final ApiCallback<PlaylistList> callback) {
        return UltimateSongApi.getNewClassifyPlaylist(page, size, categoryId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleNewClassifyPlaylist(callback, resp),
                        err -> onNewClassifyPlaylistError(callback, err)
                );
    }

    /**
     * Pages through recommended playlists. Its error handler is onNewRecommendError, which also
     * reports the generic tips_error text.
     */
    public static Disposable getNewRecommendPlaylist(int page, int size, final ApiCallback<PlaylistList> callback) {
        return UltimateSongApi.getNewRecommendPlaylist(page, size)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleNewRecommendPlaylist(callback, resp),
                        err -> onNewRecommendError(callback, err)
                );
    }

    /**
     * Returns the grouped category tree. A category id taken from it can feed
     * getNewClassifyPlaylist.
     */
    public static Disposable getPlaylistCategories(final ApiCallback<PlaylistCategoryGroupList> callback) {
        return UltimateSongApi.getPlaylistCategoryList()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handlePlaylistCategories(callback, resp),
                        err -> onPlaylistCategoriesError(callback, err)
                );
    }

    /**
     * Single-playlist metadata. Songs are fetched separately through getPlaylistSongs.
     */
    public static Disposable getPlaylistInfo(String playlistId, final ApiCallback<Playlist> callback) {
        return UltimateSongApi.getPlaylistInfo(playlistId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handlePlaylistInfo(callback, resp),
                        err -> onPlaylistInfoError(callback, err)
                );
    }

    /**
     * Uses the shared handleSongList and onSongListError pair. Those are written the same way as
     * the other SongList handlers, so switching to another pair would not change behaviour.
     */
    public static Disposable getPlaylistSongs(final String playlistId, final int pageNo, final int pageSize, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getSongListInPlayList(playlistId, pageNo, pageSize)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSongList(callback, resp),
                        err -> onSongListError(callback, err)
                );
    }

    /**
     * Lists playlists the user built. The callback receives the same PlaylistList type as the
     * favourite and recommended listings.
     */
    public static Disposable getSelfBuiltPlaylist(final int pageNo, final int pageSize, final ApiCallback<PlaylistList> callback) {
        return UltimateSongApi.getSelfBuiltPlaylist(pageNo, pageSize)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSelfBuiltPlaylist(callback, resp),
                        err -> onSelfBuiltPlaylistError(callback, err)
                );
    }

    /**
     * Finds songs similar to the given song id. An unknown id surfaces through whatever code the
     * server returns, not through DEFAULT_ERROR_CODE.
     */
    public static Disposable getSimilarSongs(final String songId, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getSimilarSongListBySongId(songId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSimilarSongs(callback, resp),
                        err -> onSimilarSongsError(callback, err)
                );
    }

    /**
     * Looks songs up by accId, which is passed to the SDK unchanged.
     */
    public static Disposable getSongListByAccId(final String accId, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getSongListByAccId(accId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSongListByAccId(callback, resp),
                        err -> onSongListByAccIdError(callback, err)
                );
    }

    /**
     * quality is forwarded as an int without validation. The lyric handler requires non-null data
     * before calling onSuccess.
     */
    public static Disposable getSongLyric(String songId, int quality, final ApiCallback<SongLyric> callback) {
        return UltimateSongApi.getSongLyric(songId, quality)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSongLyric(callback, resp),
                        err -> onSongLyricError(callback, err)
                );
    }

    /**
     * Fetches the grouped chart list. A topId from it is passed as a String to getTopSongs, while
     * the first-publish calls take topId as an int.
     */
    public static Disposable getToplist(final ApiCallback<TopListGroupList> callback) {
        return UltimateSongApi.getToplistList()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleToplistGroups(callback, resp),
                        err -> onToplistError(callback, err)
                );
    }

    /**
     * Paging comes first and topId last, matching getTopSongList.
     */
    public static Disposable getTopSongs(final int pageNo, final int pageSize, final String topId, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getTopSongList(pageNo, pageSize, topId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleTopSongs(callback, resp),
                        err -> onTopSongsError(callback, err)
                );
    }

    /**
     * Lists radio stations. A station id from it is passed to getRadioSongs.
     */
    public static Disposable getRadioList(final ApiCallback<RadioList> callback) {
        return UltimateSongApi.getRadioList()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleRadioList(callback, resp),
                        err -> onRadioListError(callback, err)
                );
    }

    /**
     * handleRadioSongs writes every response to the error log before it looks at the callback, so
     * this call logs even when callback is null.
     */
    public static Disposable getRadioSongs(final String radioId, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getRadioSongList(radioId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleRadioSongs(callback, resp),
                        err -> onRadioSongListError(callback, err)
                );
    }

    /**
     * Takes no arguments and uses the standard SongList handler shape.
     */
    public static Disposable getRecommendSongs(final ApiCallback<SongList> callback) {
        return UltimateSongApi.getRecommendSongList()
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleRecommendSongs(callback, resp),
                        err -> onRecommendSongsError(callback, err)
                );
    }

    /**
     * The slots are varargs, so the callback has to come before them. Passing no slots yields an
     * empty array, not null, and that array goes to voiceSearch as is.
     */
    public static Disposable searchByVoice(final String query, final ApiCallback<VoiceSearchResult> callback, final Slot... slotArray) {
        return UltimateSongApi.voiceSearch(query, slotArray)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleVoiceSearch(callback, resp),
                        err -> onVoiceSearchError(callback, err)
                );
    }

    /**
     * A single keyword returns a mixed result set in SearchComplexList.
     */
    public static Disposable searchComplex(final String keyWord, final ApiCallback<SearchComplexList> callback) {
        return UltimateSongApi.complexSearch(keyWord)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleComplexSearch(callback, resp),
                        err -> onComplexSearchError(callback, err)
                );
    }

    /**
     * The callback is typed on List<LongAudioInfo>, so an empty list counts as success and only a
     * null list becomes an error.
     */
    public static Disposable searchLongAudios(int page, int size, String keyword, final ApiCallback<List<LongAudioInfo>> callback) {
        return UltimateSongApi.searchLongAudios(page, size, keyword)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleLongAudioSearch(callback, resp),
                        err -> onLongAudioSearchError(callback, err)
                );
    }

    /**
     * The SDK takes the keyword first here, while searchSongs takes it last. Swapping pageNo and
     * pageSize would still compile because both are ints, so keep this mapping exact.
     */
    public static Disposable searchSingers(final int pageNo, final int pageSize, final String keyword, final ApiCallback<SingerList> callback) {
        return UltimateSongApi.getSearchSingerList(keyword, pageNo, pageSize)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSearchSingers(callback, resp),
                        err -> onSearchSingersError(callback, err)
                );
    }

    /**
     * Paging first, keyword last, in the same order as getSearchSongList.
     */
    public static Disposable searchSongs(final int pageNo, final int pageSize, final String keyword, final ApiCallback<SearchSongList> callback) {
        return UltimateSongApi.getSearchSongList(pageNo, pageSize, keyword)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSearchSongs(callback, resp),
                        err -> onSearchSongsError(callback, err)
                );
    }

    /**
     * Gives keyword suggestions for partial input. Each call is a separate subscription, so a
     * caller typing quickly should dispose the previous Disposable if it only wants the latest
     * reply.
     */
    public static Disposable getSearchTips(final String keyWord, final ApiCallback<SearchTipList> callback) {
        return UltimateSongApi.getSongSearchTips(keyWord)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSearchTips(callback, resp),
                        err -> onSearchTipsError(callback, err)
                );
    }

    /**
     * sort is forwarded as an int after singerId. The result goes through handleAlbumList, a
     * handler separate from the purchased-album one.
     */
    public static Disposable getSingerAlbums(final int pageNo, final int pageSize, final String singerId, final int sort, final ApiCallback<AlbumList> callback) {
        return UltimateSongApi.getSingerAlbumList(pageNo, pageSize, singerId, sort)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleAlbumList(callback, resp),
                        err -> onSingerAlbumsError(callback, err)
                );
    }

    /**
     * Loads one singer's info by id. The callback receives the Singer object directly.
     */
    public static Disposable getSingerInfo(final String singerId, final ApiCallback<Singer> callback) {
        return UltimateSongApi.getSingerInfo(singerId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSingerInfo(callback, resp),
                        err -> onSingerInfoError(callback, err)
                );
    }

    /**
     * All filters pass through in the given order, including the langIds array and the initial
     * string. No filter is checked here.
     */
    public static Disposable getSingerList(final int pageNo, final int pageSize, final int area, final int type, final String initial, final int[] langIds, final ApiCallback<SingerList> callback) {
        return UltimateSongApi.getSingerList(pageNo, pageSize, area, type, initial, langIds)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSingerListResponse(callback, resp),
                        err -> onSingerListError(callback, err)
                );
    }

    /**
     * singerId comes first, then page and size, unlike getSingerAlbums, where paging comes first.
     */
    public static Disposable getSingerSongs(String singerId, int page, int size, final ApiCallback<SongList> callback) {
        return UltimateSongApi.getSingerSongList(singerId, page, size)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleSingerSongs(callback, resp),
                        err -> onSingerSongsError(callback, err)
                );
    }

    /**
     * cmd is forwarded to setFavoriteOrUncollectPlaylist, and the SDK chooses between favouriting
     * and uncollecting from it. Both playlist ids pass through unchanged.
     */
    public static Disposable setFavoritePlaylist(final int cmd, final String playlistId, final String playlistExtraId, final ApiCallback<FavPlaylistResponses> callback) {
        return UltimateSongApi.setFavoriteOrUncollectPlaylist(cmd, playlistId, playlistExtraId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleFavPlaylistResponses(callback, resp),
                        err -> onFavPlaylistCollectError(callback, err)
                );
    }

    /**
     * Same pattern for a single song inside playlistId. cmd and both song ids go to
     * setFavoriteOrUncollectSong as given.
     */
    public static Disposable setFavoriteSong(final int cmd, final String playlistId, final String songId, final String songExtraId, final ApiCallback<FavSongResponses> callback) {
        return UltimateSongApi.setFavoriteOrUncollectSong(cmd, playlistId, songId, songExtraId)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> handleFavSongResponses(callback, resp),
                        err -> onFavSongError(callback, err)
                );
    }

    /**
     * Returns with no side effect when callback is null, so a call without a callback still uses
     * the network but shows no dialog and reports nothing.
     */
    private static void handleKgGiveCode(ApiCallback<KgGiveCode> callback, Response<KgGiveCode> response) throws Exception {
        if (callback == null) return;

        // Three conditions must all hold for success. Example: isSuccess true with data status 1
        // fails here, then reaches the user-invalid check, and if that is false, onError gets the
        // response's own code and msg even though the transport succeeded.
        if (response.isSuccess() && response.getData() != null && response.getData().getStatus() == 0) {
            callback.onSuccess(response.getData());
            return;
        }
        // A user-invalid code ends the call here. The dialog is shown and the callback gets
        // neither onSuccess nor onError, so a caller waiting for a reply (a spinner or retry) must
        // not rely on one arriving.
        if (ErrorCode.isUserInvalid(response.code)) {
            SongPlayerManager.showAccountExceptionDialog();
            return;
        }
        callback.onError(response.code, response.msg);
    }

    /**
     * Passes error.getMessage() instead of the localized text, so the message can be null for
     * throwables built without one.
     */
    private static void onGiveCodeError(ApiCallback<KgGiveCode> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, error.getMessage());
    }

    /**
     * Shape shared by almost every handler below: drop the result if there is no callback, deliver
     * non-null data on success, show the account dialog for user-invalid codes, and otherwise
     * forward the server code and msg.
     */
    private static void handleBuyPage(ApiCallback<BuyPage> callback, Response<BuyPage> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * A transport or parsing failure loses its cause here. The caller only gets DEFAULT_ERROR_CODE
     * and the localized tips_error string.
     */
    private static void onBuyPageError(ApiCallback<BuyPage> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * type is the optionType sent and userType is the freeType sent, both carried in by the
     * subscribing lambda, because the Response alone does not say which request it answers.
     */
    private static void handleDeviceFreeLogin(int type, int userType, Response<DeviceExcuseLoginInfo> response) throws Exception {
        // Serializes the whole Response to the debug log before any check, so every outcome,
        // failures included, is recorded.
        Logger.debug("activeOrQueryDeviceFreeLogin=====optionType=====" + type + "====freeType====" + userType + "====" + JsonUtils.toJson(response));

        // A successful response with a null body takes the failure branch at the end, which blanks
        // the expire time.
        if (response.isSuccess() && response.getData() != null) {

            // Query branch. Example: type 1, userType 0, times 3 stores "3" under
            // PREF_MUSIC_DEVICE_FREE_LOGIN_TIME and then starts an activation with optionType 0
            // and freeType 0.
            if (1 == type) {
                //查询
                int times = response.getData().getTimes();
                // The music key is the default, and any non-zero userType switches to the K key,
                // so userType 2 behaves like 1.
                String timesKey = "PREF_MUSIC_DEVICE_FREE_LOGIN_TIME";

                if (userType != 0) {
                    timesKey = "PREF_K_DEVICE_FREE_LOGIN_TIME";
                }

                //保存免登的次数
                AppPreferences.getInstance().putString(timesKey, String.valueOf( response.getData().getTimes() ));

                //仍有免登次数时激活免登，否则保存到期时间
                if (times > 0) {
                    // Chains the activation by calling activeDeviceFreeLogin(0, userType) and
                    // keeping its Disposable under "activeDeviceFreeLogin" plus userType. The
                    // activation's reply runs through this handler's else branch, which removes
                    // that same entry. The reply is delivered through the main-thread scheduler,
                    // so this add runs before that removal.
                    FreeLoginManager.getInstance().add("activeDeviceFreeLogin" + userType, activeDeviceFreeLogin(0, userType));
                } else {
                    // With zero or negative times no activation is started, and only the server's
                    // expire time is stored for the chosen key set.
                    String expireKey = "PREF_MUSIC_EXPIRE_TIME";
                    if (userType != 0) {
                        expireKey = "PREF_K_EXPIRE_TIME";
                    }
                    AppPreferences.getInstance().putString(expireKey, response.getData().getExpireTime());
                }
                // Runs in both sub-branches, after any activation has been registered. For
                // userType 0 it removes "queryDeviceFreeLogin0".
                FreeLoginManager.getInstance().remove("queryDeviceFreeLogin" + userType);

            } else {
                //保存到期时间
                String expireKey = "PREF_MUSIC_EXPIRE_TIME";
                // Activation branch for any type other than 1. It uses the same key choice by
                // userType as the query branch.
                if (userType != 0) {
                    expireKey = "PREF_K_EXPIRE_TIME";
                }
                // Stores getExpireTime() as returned, with no parsing.
                AppPreferences.getInstance().putString(expireKey, response.getData().getExpireTime());
                // Removes the entry added at the activation step, closing the query-then-activate
                // chain for this userType.
                FreeLoginManager.getInstance().remove("activeDeviceFreeLogin" + userType);
            }

        } else {
            // Covers a non-success response or a null body for either type. The saved times value
            // is left as it was, but the expire time for the chosen key set is overwritten.
            String expireKey = "PREF_MUSIC_EXPIRE_TIME";
            if (userType != 0) {
                expireKey = "PREF_K_EXPIRE_TIME";
            }
            // Writes an empty string rather than removing the key, so a reader of this preference
            // sees an empty value, not an absent one.
            AppPreferences.getInstance().putString(expireKey, "");
            // The ternary removes the entry for the branch that failed: "queryDeviceFreeLogin"
            // when type is 1, otherwise "activeDeviceFreeLogin", each followed by userType.
            FreeLoginManager.getInstance().remove((1 == type ? "queryDeviceFreeLogin" : "activeDeviceFreeLogin") + userType);
        }
    }

    /**
     * Standard handler shape for protocol content. Null data with a success flag is treated as a
     * failure and forwarded with the server code.
     */
    private static void handleProtocolData(ApiCallback<ProtocolData> callback, Response<ProtocolData> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Discards the Throwable and reports only the fixed code and localized text.
     */
    private static void onProtocolDataError(ApiCallback<ProtocolData> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * A null list goes to the error branch, while an empty list counts as success.
     */
    private static void handleProtocolVersions(ApiCallback<List<ProtocolVersion>> callback, Response<List<ProtocolVersion>> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Same fixed fallback as the other error handlers. The throwable is neither logged nor passed
     * on.
     */
    private static void onProtocolVersionsError(ApiCallback<List<ProtocolVersion>> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Unwraps the purchased-album page. The same AlbumList type also flows through handleAlbumList
     * for singer albums.
     */
    private static void handlePurchasedAlbums(ApiCallback<AlbumList> callback, Response<AlbumList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Reports DEFAULT_ERROR_CODE with tips_error. A caller retrying on this code cannot tell
     * timeouts from parse errors.
     */
    private static void onPurchasedAlbumsError(ApiCallback<AlbumList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Same structure for purchased songs, with onSuccess called only when data is non-null.
     */
    private static void handlePurchasedSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for a thrown request, with no toast and no log.
     */
    private static void onPurchasedSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * The account dialog branch matters most here, since VIP info is usually read for a logged-in
     * session that may have expired.
     */
    private static void handleUserVipInfo(ApiCallback<UserInfoV2> callback, Response<UserInfoV2> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Same fixed-code fallback for a thrown VIP request.
     */
    private static void onUserVipInfoError(ApiCallback<UserInfoV2> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Adds toasts around the usual shape and checks only isSuccess.
     */
    private static void handleCancelProgram(ApiCallback<ProgramVersion> callback, Response<ProgramVersion> response) throws Exception {
        if (callback == null) return;
        // Only the success flag is checked, so onSuccess may receive null ProgramVersion data.
        if (response.isSuccess()) {
            // The toast is shown before the callback, so it appears even if the callback then
            // changes or closes the screen.
            ToastUtil.show(AppContext.getContext().getString(R.string.text_unsubscribing_success));
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                // The failure toast is shown only for non-user-invalid failures. User-invalid
                // codes show the dialog alone, and thrown errors in onCancelProgramError show no
                // toast.
                ToastUtil.show(AppContext.getContext().getString(R.string.text_unsubscribing_fail));
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * No toast on this path, unlike a failed Response. The caller receives only the code and text.
     */
    private static void onCancelProgramError(ApiCallback<ProgramVersion> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Mirror of handleCancelProgram with the subscribe texts. It also checks only isSuccess, so
     * the data can be null.
     */
    private static void handleCollectProgram(ApiCallback<ProgramVersion> callback, Response<ProgramVersion> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess()) {
            ToastUtil.show(AppContext.getContext().getString(R.string.text_subscribe_success));
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                // Failure toast followed by onError. The same user-invalid and throwable
                // exceptions to the toast apply as for cancellation.
                ToastUtil.show(AppContext.getContext().getString(R.string.text_subscribe_fail));
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * A thrown error gives no toast here, so any feedback to the user must come from the callback.
     */
    private static void onCollectProgramError(ApiCallback<ProgramVersion> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Collected-program page, passed on only when data is non-null.
     */
    private static void handleLongAudioPrograms(ApiCallback<LongAudioProgramList> callback, Response<LongAudioProgramList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fixed fallback for the collected-program request.
     */
    private static void onLongAudioProgramsError(ApiCallback<LongAudioProgramList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Checks only isSuccess, like the program subscribe handlers, so a success with no body
     * reaches onSuccess as null instead of onError.
     */
    private static void handleLongAudioInfos(ApiCallback<LongAudioInfoList> callback, Response<LongAudioInfoList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess()) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Throwable path for program infos, with the standard code and localized text.
     */
    private static void onLongAudioInfosError(ApiCallback<LongAudioInfoList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Used for singer albums. A null AlbumList with a success flag becomes onError with the server
     * code.
     */
    private static void handleAlbumList(ApiCallback<AlbumList> callback, Response<AlbumList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Error handler for getSingerAlbums, named after that caller rather than after the handler.
     */
    private static void onSingerAlbumsError(ApiCallback<AlbumList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Album info plus its page of tracks, delivered as one AlbumInfo.
     */
    private static void handleAlbumInfo(ApiCallback<AlbumInfo> callback, Response<AlbumInfo> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for a thrown album request.
     */
    private static void onAlbumInfoError(ApiCallback<AlbumInfo> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Area home page groups, passed on only when the data is non-null.
     */
    private static void handleAreaHomePage(ApiCallback<ResourceGroupList> callback, Response<ResourceGroupList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Same fallback for the area page. The ResourceGroupList error path for the vendor call is a
     * separate method.
     */
    private static void onAreaHomePageError(ApiCallback<ResourceGroupList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Songs from a collected playlist, following the standard unwrap.
     */
    private static void handleCollectPlaylistSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the collected-playlist song request.
     */
    private static void onCollectPlaylistSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Daily recommendations. The account dialog branch prevents any callback when the session is
     * invalid.
     */
    private static void handleDailyRecommend(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fixed-code fallback for daily recommendations.
     */
    private static void onDailyRecommendError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Favourite playlists page, following the standard unwrap.
     */
    private static void handleFavPlaylist(ApiCallback<PlaylistList> callback, Response<PlaylistList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the favourite playlist request.
     */
    private static void onFavPlaylistError(ApiCallback<PlaylistList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Version object for favourites, passed through only when it is non-null.
     */
    private static void handleFavPlaylistVersion(ApiCallback<FavPlaylistVersion> callback, Response<FavPlaylistVersion> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * A thrown version check reports the generic error, so a caller comparing versions gets no
     * value to compare.
     */
    private static void onFavPlaylistVersionError(ApiCallback<FavPlaylistVersion> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Handler for getFirstPublishSongs. It matches handleFirstPublishSongList step for step.
     */
    private static void handleFirstPublishSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for getFirstPublishSongs.
     */
    private static void onFirstPublishSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Handler for getFirstPublishSongsPaged, with behaviour identical to handleFirstPublishSongs.
     */
    private static void handleFirstPublishSongList(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the paged first-publish request.
     */
    private static void onFirstPublishSongsPagedError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Hot playlists arrive as a PlaylistCategoryList and are passed on when non-null.
     */
    private static void handleHotPlaylist(ApiCallback<PlaylistCategoryList> callback, Response<PlaylistCategoryList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the hot playlist request.
     */
    private static void onHotPlaylistError(ApiCallback<PlaylistCategoryList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Category-filtered playlist page, following the standard unwrap.
     */
    private static void handleNewClassifyPlaylist(ApiCallback<PlaylistList> callback, Response<PlaylistList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the category playlist request.
     */
    private static void onNewClassifyPlaylistError(ApiCallback<PlaylistList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Recommended playlist page, following the standard unwrap.
     */
    private static void handleNewRecommendPlaylist(ApiCallback<PlaylistList> callback, Response<PlaylistList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the recommended playlist request.
     */
    private static void onNewRecommendError(ApiCallback<PlaylistList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Grouped categories, passed through when the data is non-null.
     */
    private static void handlePlaylistCategories(ApiCallback<PlaylistCategoryGroupList> callback, Response<PlaylistCategoryGroupList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the category tree request.
     */
    private static void onPlaylistCategoriesError(ApiCallback<PlaylistCategoryGroupList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Single playlist metadata, following the standard unwrap.
     */
    private static void handlePlaylistInfo(ApiCallback<Playlist> callback, Response<Playlist> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the playlist info request.
     */
    private static void onPlaylistInfoError(ApiCallback<Playlist> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Shared by getPlaylistSongs only. Its structure matches the other SongList handlers.
     */
    private static void handleSongList(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the playlist song request.
     */
    private static void onSongListError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Self-built playlist page, following the standard unwrap.
     */
    private static void handleSelfBuiltPlaylist(ApiCallback<PlaylistList> callback, Response<PlaylistList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the self-built playlist request.
     */
    private static void onSelfBuiltPlaylistError(ApiCallback<PlaylistList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Similar songs, with the server code forwarded on failure.
     */
    private static void handleSimilarSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the similar-songs request.
     */
    private static void onSimilarSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Songs by accId, following the standard unwrap.
     */
    private static void handleSongListByAccId(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the accId request.
     */
    private static void onSongListByAccIdError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Lyric data is passed on only when it is non-null.
     */
    private static void handleSongLyric(ApiCallback<SongLyric> callback, Response<SongLyric> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the lyric request.
     */
    private static void onSongLyricError(ApiCallback<SongLyric> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Grouped chart list, following the standard unwrap.
     */
    private static void handleToplistGroups(ApiCallback<TopListGroupList> callback, Response<TopListGroupList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the chart list request.
     */
    private static void onToplistError(ApiCallback<TopListGroupList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * One page of chart songs, following the standard unwrap.
     */
    private static void handleTopSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the chart song request.
     */
    private static void onTopSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Radio station list, following the standard unwrap.
     */
    private static void handleRadioList(ApiCallback<RadioList> callback, Response<RadioList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the radio list request.
     */
    private static void onRadioListError(ApiCallback<RadioList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * The only SongList handler that logs.
     */
    private static void handleRadioSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        // Logs the full serialized Response at error level for every outcome, success included,
        // and does so before the null-callback check.
        Logger.error(JsonUtils.toJson(response));
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the radio song request. Unlike the Response path, nothing is logged here.
     */
    private static void onRadioSongListError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Recommended songs, following the standard unwrap.
     */
    private static void handleRecommendSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the recommended songs request.
     */
    private static void onRecommendSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Voice search result, passed on when non-null.
     */
    private static void handleVoiceSearch(ApiCallback<VoiceSearchResult> callback, Response<VoiceSearchResult> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for voice search.
     */
    private static void onVoiceSearchError(ApiCallback<VoiceSearchResult> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Mixed search result, following the standard unwrap.
     */
    private static void handleComplexSearch(ApiCallback<SearchComplexList> callback, Response<SearchComplexList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the mixed search request.
     */
    private static void onComplexSearchError(ApiCallback<SearchComplexList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * A null list becomes onError, while an empty list reaches onSuccess.
     */
    private static void handleLongAudioSearch(ApiCallback<List<LongAudioInfo>> callback, Response<List<LongAudioInfo>> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the long-audio search request.
     */
    private static void onLongAudioSearchError(ApiCallback<List<LongAudioInfo>> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Singer search page, following the standard unwrap.
     */
    private static void handleSearchSingers(ApiCallback<SingerList> callback, Response<SingerList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for singer search.
     */
    private static void onSearchSingersError(ApiCallback<SingerList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Song search page, following the standard unwrap.
     */
    private static void handleSearchSongs(ApiCallback<SearchSongList> callback, Response<SearchSongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for song search.
     */
    private static void onSearchSongsError(ApiCallback<SearchSongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Suggestion list, passed on when non-null.
     */
    private static void handleSearchTips(ApiCallback<SearchTipList> callback, Response<SearchTipList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the suggestion request.
     */
    private static void onSearchTipsError(ApiCallback<SearchTipList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Single singer info, following the standard unwrap.
     */
    private static void handleSingerInfo(ApiCallback<Singer> callback, Response<Singer> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the singer info request.
     */
    private static void onSingerInfoError(ApiCallback<Singer> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Filtered singer list. It shares the SingerList type with handleSearchSingers but is a
     * separate method.
     */
    private static void handleSingerListResponse(ApiCallback<SingerList> callback, Response<SingerList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the filtered singer list.
     */
    private static void onSingerListError(ApiCallback<SingerList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Singer song page, following the standard unwrap.
     */
    private static void handleSingerSongs(ApiCallback<SongList> callback, Response<SongList> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the singer song request.
     */
    private static void onSingerSongsError(ApiCallback<SongList> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Result of a song favourite or uncollect. Unlike the program handlers, no toast is shown, so
     * any feedback is left to the callback.
     */
    private static void handleFavSongResponses(ApiCallback<FavSongResponses> callback, Response<FavSongResponses> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the song favourite request.
     */
    private static void onFavSongError(ApiCallback<FavSongResponses> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    /**
     * Result of a playlist favourite or uncollect, passed on only when non-null.
     */
    private static void handleFavPlaylistResponses(ApiCallback<FavPlaylistResponses> callback, Response<FavPlaylistResponses> response) throws Exception {
        if (callback == null) return;
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess(response.getData());
        } else {
            if (ErrorCode.isUserInvalid(response.code)) {
                SongPlayerManager.showAccountExceptionDialog();
            } else {
                callback.onError(response.code, response.msg);
            }
        }
    }

    /**
     * Fallback for the playlist favourite request.
     */
    private static void onFavPlaylistCollectError(ApiCallback<FavPlaylistResponses> callback, Throwable error) throws Exception {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

    // resource group handling
    private static void handleVendorContent(ApiCallback<ResourceGroupList> cb, Response<ResourceGroupList> response) throws Exception {
        // Same outcome as the nested if-else form used elsewhere. The else-if chain only flattens
        // it.
        if (cb == null) return;
        if (response.isSuccess() && response.getData() != null) {
            cb.onSuccess(response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            SongPlayerManager.showAccountExceptionDialog();
        } else {
            cb.onError(response.code, response.msg);
        }
    }

    /**
     * Vendor-content fallback, with the same fixed code and localized text as every other error
     * handler except onGiveCodeError.
     */
    private static void onVendorContentError2(ApiCallback<ResourceGroupList> cb, Throwable err) throws Exception {
        if (cb == null) return;
        cb.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }

}
