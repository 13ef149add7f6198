/*
 * Wraps backend POST endpoints for accompaniments, MVs, user works (opus), singers, themes and
 * favorites as static methods that return RxJava Observables of Response objects. Most of these
 * methods fill a fresh HashMap with request fields, pass it to
 * SignUtil.addCommonParamsAndReturnSign, and hand both the returned signature and the map to a
 * Retrofit proxy of AccompanimentService obtained from RetrofitHolder. Many list calls then
 * compose PageParams transformers with the page number, a source tag string, a top id or a
 * category id, and a few also append a RetryHandler. getFavoriteAccList also writes each returned
 * favorite into the local AccAppDatabase, and getAccompanimentBySongId reshapes its response into
 * a different data type.
 */
package accompaniment.api;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.FavAccInfo;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.AccCategoryList;
import com.zaltatro.ultimatetv.entity.AccInfo;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Accompany;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.AllSingerList;
import com.zaltatro.ultimatetv.entity.FavAccResponses;
import com.zaltatro.ultimatetv.entity.FavMvList;
import com.zaltatro.ultimatetv.entity.FavMvVersion;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.KeywordList;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvCategoryList;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusList;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.entity.PublicOpusList;
import com.zaltatro.ultimatetv.entity.PublicOpusRanking;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.ThemeList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import accompaniment.cache.PageParams;
import app.network.RetryHandler;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Holds no mutable state of its own; each static method builds a new parameter map and calls
 * RetrofitHolder.getRetrofit().create for a service proxy on every call, so callers need no setup
 * or call order beyond whatever RetrofitHolder and SignUtil require.
 */
public class AccompanimentApi {
    public static final String APP_TAG = "kga";

    /**
     * Retrofit declaration of the endpoints: each method posts the caller-built map as the request
     * body and the signature string in the signature header, against whatever base URL
     * RetrofitHolder's Retrofit is configured with. Every reply is wrapped in Response, typed by
     * the endpoint's data class, except operateFavoriteMvs, which uses the raw Response type.
     */
    public interface AccompanimentService {

        @POST("accompany/category/info")
        Observable<Response<AccCategory>> getCategoryInfo(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("search/accompany")
        Observable<Response<AccompanimentList>> searchAccompany(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/free/info")
        Observable<Response<AccInfo>> getFreeInfo(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Shares its path with getRiseRankingList below; the two declarations differ only in their
         * Java names, and the static wrappers tell them apart by putting type 1 or type 2 in the
         * body.
         */
        @POST("accompany/awesome/top")
        Observable<Response<AccompanimentList>> getHotRankingList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Used by both getAccompanyInfo and getAccompanyInfoWithFlag; the body is the same for
         * both, and only the SignUtil overload that produces the signature differs.
         */
        @POST("accompany/info")
        Observable<Response<AccompanyInfo>> getAccompanyInfo(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/singer/song")
        Observable<Response<AccompanimentList>> getSingerSongs(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Reached through getTopListGroups; the non-free accompany/top/list endpoint further down
         * is reached through getAccListGroups instead.
         */
        @POST("accompany/free/top/list")
        Observable<Response<TopListGroupList>> getFreeTopList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 根据 id 获取伴奏详情信息 （批量）
         */
        @POST("accompany/infos")
        Observable<Response<AccompanimentList>> getAccompanyInfos(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getAllSingers with area and type fields in the body.
         */
        @POST("accompany/singer/list")
        Observable<Response<AllSingerList>> getSingerList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getAccompanyMvDetail, not by getAccompanyMv, which uses the accompany/mv path
         * declared next; both send only an accompany_id.
         */
        @POST("accompany/mkv")
        Observable<Response<Mv>> getAccompanyMkv(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/mv")
        Observable<Response<Mv>> getAccompanyMv(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by searchAccompanimentSongs; the search/accompany path above is a separate
         * endpoint used by searchAccompanimentList.
         */
        @POST("accompany/search/song")
        Observable<Response<AccompanimentList>> searchSongs(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("mv/category/list")
        Observable<Response<MvCategoryList>> getMvCategoryList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("mv/top")
        Observable<Response<MvList>> getMvTop(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/trial/daily/info")
        Observable<Response<AccInfo>> getTrialDailyInfo(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Paged through getOpusList, which composes withPage but no source tag.
         */
        @POST("accompany/opus/list")
        Observable<Response<OpusList>> getOpusList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("mv/info")
        Observable<Response<Mv>> getMvInfo(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("search/hot_tab/accompany")
        Observable<Response<KeywordList>> getHotSearchKeywords(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getPurchasedMvList with page and size.
         */
        @POST("asset/purchased/mvs")
        Observable<Response<MvList>> getPurchasedMvList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 根据作品 id 获取作品信息
         */
        @POST("accompany/opus/info")
        Observable<Response<Opus>> getOpusInfo(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 获取推荐伴奏接口
         * @return Observable<Response < AccompanimentList>>
         */
        @POST("accompany/awesome/personal")
        Observable<Response<AccompanimentList>> getPersonalRecommend(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 查询搜索中提示信息
         * @return Observable<Response<SearchTipList>>
         */
        @POST("accompany/search/tips")
        Observable<Response<SearchTipList>> getSearchTips(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by searchSongsByKeyword, which sends only a keyword and no paging fields.
         */
        @POST("accompany/newsearch/song")
        Observable<Response<AccSearchInfoList>> newSearchSong(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Same path as getHotRankingList; getRiseRankingList puts type 2 in the body to select
         * this list.
         */
        @POST("accompany/awesome/top")
        Observable<Response<AccompanimentList>> getRiseRankingList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/opus/share")
        Observable<Response<OpusShareData>> getOpusShareData(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/theme/list")
        Observable<Response<ThemeList>> getThemeList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 获取伴奏的所有分类
         * @return Observable<Response<AccCategoryList>>
         */
        @POST("accompany/category/list")
        Observable<Response<AccCategoryList>> getCategoryList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getFavMvList, which returns the reply without any PageParams transformer.
         */
        @POST("favorite/mv/list")
        Observable<Response<FavMvList>> getFavMvList(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getPublicOpusList, which forwards a caller-chosen type along with page and
         * size.
         */
        @POST("accompany/opus/toplist")
        Observable<Response<PublicOpusList>> getOpusTopList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("mv/live/tme")
        Observable<Response<MvList>> getTmeLiveMvList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("mv/search")
        Observable<Response<MvList>> searchMv(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 喜爱或取消喜爱伴奏
         */
        @POST("favorite/oper/accompany")
        Observable<Response<FavAccResponses>> operateFavoriteAcc(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 删除作品（opus）列表中的一项作品
         */
        @POST("accompany/opus/del")
        Observable<Response<Object>> deleteOpus(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by submitScore: the body carries an accompany_id and an average_score string, and
         * the reply is a PublicOpusRanking rather than a plain acknowledgement.
         */
        @POST("accompany/opus/toplist/acc")
        Observable<Response<PublicOpusRanking>> getOpusRanking(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/category/song")
        Observable<Response<AccompanimentList>> getCategorySongs(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 根据分类获取Mv列表
         */
        @POST("mv/category/mv")
        Observable<Response<MvList>> getCategoryMvs(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/search/voice")
        Observable<Response<AccompanimentList>> searchByVoice(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/theme/song")
        Observable<Response<AccompanimentList>> getThemeSongs(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Replies with an Accompany wrapper; getAccompanimentBySongId unwraps it into a Response
         * of Accompaniment.
         */
        @POST("song/accompany")
        Observable<Response<Accompany>> getSongAccompany(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * 获取我的收藏列表
         */
        @POST("accompany/favorite/list")
        Observable<Response<FavoriteAccList>> getFavoriteAccList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("singer/image")
        Observable<Response<SingerPhotoList>> getSingerImages(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getAccListGroups; the songs of one group come from accompany/top/song via
         * getAccListByGroupId.
         */
        @POST("accompany/top/list")
        Observable<Response<AccListGroupList>> getTopList(@Header("signature") String sign, @Body Map<String, Object> params);

        @POST("accompany/top/song")
        Observable<Response<AccompanimentList>> getTopSongs(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getFreeAccList, which sends group_id and top_id but no page or size.
         */
        @POST("accompany/free/top/song")
        Observable<Response<AccompanimentList>> getFreeTopSongs(@Header("signature") String sign, @Body Map<String, Object> params);

        /**
         * Called by getBatchMvInfoList with an mvs_id array.
         */
        @POST("mv/infos")
        Observable<Response<MvList>> getMvInfos(@Header("signature") String sign, @Body Map<String, Object> params);

        /* 获取喜爱 Mv 版本 */
        @POST("favorite/mv/version")
        Observable<Response<FavMvVersion>> getFavMvVersion(@Header("signature") String sign, @Body Map<String, Object> params);

        /* 获取用户喜爱伴奏列表 V2 */
        @POST("favorite/accompany/list")
        Observable<Response<FavoriteAccList>> getFavoriteAccListV2(@Header("signature") String sign, @Body Map<String, Object> params);

        /* 喜爱或者取消喜爱MV */
        @POST("favorite/oper/mv")
        Observable<Response> operateFavoriteMvs(@Header("signature") String sign, @Body Map<String, Object> params);
    }

    /**
     * 获取分类信息
     */
    public static Observable<Response<AccCategory>> getCategoryInfo(String key) {
        // Every field must be in the map before the SignUtil call, because that call receives the
        // map and its result becomes the signature header; an entry put afterwards would still be
        // posted in the body but would not have been seen by the signing call.
        Map<String, Object> params = new HashMap();
        params.put("category_id", key);
        // The same map object is then used as the body, so any entries SignUtil adds to it are
        // posted as well.
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // A new service proxy is created per call; the returned Observable is cold, so nothing is
        // posted until it is subscribed, and each subscription posts again.
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getCategoryInfo(sign, params);
    }

    /**
     * 通过关键词搜索伴奏列表
     */
    public static Observable<Response<AccompanimentList>> searchAccompanimentList(String keyword, int page, int size) {
        // page and size are forwarded without range checks; for keyword "abc", page 2, size 20 the
        // body holds keyword=abc, page=2, size=20 plus whatever the signing call adds.
        Map<String, Object> params = new HashMap();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .searchAccompany(sign, params);
        // withPage receives the same page value that was posted, and accListFormSource receives
        // the tag getSearchAccList; searchAccompanimentSongs below hits a different path and
        // passes its own tag.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getSearchAccList"));
    }

    /**
     * 获取免费伴奏信息
     */
    public static Observable<Response<AccInfo>> getFreeAccInfo() {
        // No request fields are put here; only what the signing call adds, if anything, goes into
        // the body.
        Map<String, Object> params = new HashMap();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getFreeInfo(sign, params);
    }

    /**
     * Ranking reached through the shared accompany/awesome/top path; it is distinguished from
     * getRiseRankingList only by type 1 in the body and by its own source tag.
     */
    public static Observable<Response<AccompanimentList>> getHotRankingList(int page, int size) {
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        // Changing this value to 2 would make the request identical to getRiseRankingList's.
        params.put("type", 1);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // Transformers apply in the written order: withPage, then the source tag, then
        // RetryHandler last, so RetryHandler receives the stream already passed through both
        // PageParams steps and wraps the whole chain above it.
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getHotRankingList(sign, params)
                .compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getHotRankingList"))
                .compose(new RetryHandler<>());
    }
    /**
     * 根据伴奏id获取伴奏详情
     *
     * @param accompanyId 伴奏id
     */
    public static Observable<Response<AccompanyInfo>> getAccompanyInfo(String accompanyId) {
        // Signs with the one-argument SignUtil overload; getAccompanyInfoWithFlag sends the same
        // body to the same path but signs with the three-argument overload.
        Map<String,Object> params = new HashMap<>();
        params.put("accompany_id",accompanyId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getAccompanyInfo(sign,params);
    }

    /**
     * 获取歌手的伴奏列表
     */
    public static Observable<Response<AccompanimentList>> getSingerAccList(String singerId, int page, int size) {
        // The singer id goes under singer_id next to page and size, and results are tagged
        // getSingerAccList.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        params.put("singer_id", singerId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getSingerSongs(sign, params);
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getSingerAccList"));
    }

    /**
     * 获取榜单列表
     */
    public static Observable<Response<TopListGroupList>> getTopListGroups() {
        // No fields are put before signing; the group list comes from accompany/free/top/list
        // through getFreeTopList, while getAccListGroups uses the non-free accompany/top/list.
        Map<String, Object> params = new HashMap();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class).getFreeTopList(sign, params);
    }

    /**
     * 查询全部歌手列表
     */
    public static Observable<Response<AllSingerList>> getAllSingers(int type, int area) {
        // The method takes type before area, and each value goes to its own key, so swapping the
        // two int arguments at a call site would silently swap the filters rather than fail.
        Map<String,Object> params = new HashMap<>();
        params.put("area",area);
        params.put("type",type);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getSingerList(sign,params);
    }

    /**
     * 获取伴奏的mv
     *
     * @param accompanyId 伴奏id
     */
    public static Observable<Response<Mv>> getAccompanyMv(String accompanyId) {
        // Posts to accompany/mv; getAccompanyMvDetail posts the same accompany_id body to
        // accompany/mkv, and both reply with Response of Mv.
        Map<String,Object> params = new HashMap<>();
        params.put("accompany_id",accompanyId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getAccompanyMv(sign,params);
    }

    /**
     * 查询伴奏
     * @return Observable<Response<AccompanimentList>>
     */
    public static Observable<Response<AccompanimentList>> searchAccompanimentSongs(String keyword, int page, int size) {
        // Same three fields as searchAccompanimentList, but this one reaches accompany/search/song
        // and tags results searchAccompaniment.
        Map<String, Object> params = new HashMap();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // The proxy call only builds the Observable; paging and tagging are attached on the next
        // line.
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class).searchSongs(sign, params);
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("searchAccompaniment"));
    }

    /**
     * 查询mv分类
     */
    public static Observable<Response<MvCategoryList>> getMvCategories() {
        // Nothing is put in the map before signing, so the request carries only what the signing
        // call adds.
        Map<String, Object> params = new HashMap();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getMvCategoryList(sign, params);
    }

    /**
     * 获取mv排行榜
     * @return Observable<Response<MvList>>
     */
    public static Observable<Response<MvList>> getMvList(int page, int size) {
        // Paged MV ranking; page and size are forwarded unchecked.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<MvList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getMvTop(sign, params);
        // MV results pass through mvListFormSource instead of accListFormSource, matching the
        // MvList data type, with the tag getMvList.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.mvListFormSource("getMvList"));
    }

    /**
     * 获取伴奏的 MV 数据
     *
     * @param accompanyId 伴奏id
     */
    public static Observable<Response<Mv>> getAccompanyMvDetail(String accompanyId) {
        // Sends the accompany_id to accompany/mkv through getAccompanyMkv; getAccompanyMv above
        // uses accompany/mv with the same body.
        Map<String,Object> params = new HashMap<>();
        params.put("accompany_id",accompanyId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getAccompanyMkv(sign,params);
    }

    /**
     * 获取每日试唱信息
     */
    public static Observable<Response<AccInfo>> getTrialDailyAccInfo() {
        // No request fields are put; the daily trial info is requested with only what the signing
        // call adds.
        Map<String, Object> params = new HashMap();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getTrialDailyInfo(sign, params);
    }

    /**
     * 获取作品列表
     */
    public static Observable<Response<OpusList>> getOpusList(int page, int size) {
        // Paged list of the user's works with page and size as given.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<OpusList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getOpusList(sign, params);
        // Only withPage is composed here; opus lists get no source tag transformer, unlike the
        // accompaniment and MV lists.
        return observable.compose(PageParams.withPage(page));
    }

    /**
     * 获取mv详情
     */
    public static Observable<Response<Mv>> getMvInfo(String mvId) {
        // The MV id travels under mv_id; getBatchMvInfoList uses mv/infos with an mvs_id array for
        // several ids at once.
        Map<String, Object> params = new HashMap();
        params.put("mv_id", mvId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getMvInfo(sign, params);
    }

    /**
     * 获取作品信息
     *
     * @param opusId 作品id
     */
    public static Observable<Response<Opus>> getOpusInfo(String opusId) {
        // The work id travels under opus_id, the same key used by getOpusShareData and deleteOpus.
        Map<String,Object> params = new HashMap<>();
        params.put("opus_id",opusId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getOpusInfo(sign,params);
    }

    /**
     * 获取搜索中热词
     */
    public static Observable<Response<KeywordList>> getHotSearchKeywords() {
        // No request fields are put; hot keywords come back as a KeywordList with no transformers
        // applied.
        Map<String, Object> params = new HashMap();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getHotSearchKeywords(sign, params);
    }

    /**
     * 获取个人购买的mv列表
     */
    public static Observable<Response<MvList>> getPurchasedMvList(int page, int size) {
        // Paged list of purchased MVs; page and size are forwarded unchecked.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<MvList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getPurchasedMvList(sign, params);
        // Tagged getPurchasedMvList through mvListFormSource after withPage.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.mvListFormSource("getPurchasedMvList"));
    }

    /**
     * 获取用户推荐歌曲（猜你喜欢）
     */
    public static Observable<Response<AccompanimentList>> getRecommendedAccList(int page, int size) {
        // Same path and fields as getUserRecommendedAccList further down; the two differ in the
        // signing call and in the source tag they attach.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        // The only call in this class to the two-argument signing overload, here with true;
        // getUserRecommendedAccList uses the one-argument overload instead.
        String sign = SignUtil.addCommonParamsAndReturnSign(params, true);
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getPersonalRecommend(sign, params);
        // Composes withPage, the getRecommnedAcc tag, and a RetryHandler last, in that order.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getRecommnedAcc")).compose(new RetryHandler<>());
    }

    /**
     * 查询搜索中提示信息
     */
    public static Observable<Response<SearchTipList>> getSearchTips(String keyword) {
        // Sends only the keyword; no paging fields and no transformers.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getSearchTips(sign, params);
    }

    /**
     * @Deprecated use {@link #getRecommendedAccList(int, int)} instead
     */
    @Deprecated
    public static Observable<Response<AccompanimentList>> getRecommendedAccLegacy(int page, int size) {
        // Pure delegation, so the request, tag and transformers are exactly those of
        // getRecommendedAccList.
        return getRecommendedAccList(page, size);
    }

    /**
     * 搜索歌名
     */
    public static Observable<Response<AccSearchInfoList>> searchSongsByKeyword(String keyword) {
        // Posts the keyword to accompany/newsearch/song; no page or size is sent and no PageParams
        // transformer is composed on the AccSearchInfoList reply.
        Map<String, Object> params = new HashMap();
        params.put("keyword", keyword);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .newSearchSong(sign, params);
    }

    /**
     * 获取人气歌曲，排行榜
     */
    public static Observable<Response<AccompanimentList>> getRiseRankingList(int page, int size) {
        // Built like getHotRankingList except for the type value and the source tag.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        // type 2 selects this ranking on the endpoint it shares with getHotRankingList, which
        // sends 1.
        params.put("type", 2);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // RetryHandler is composed after both PageParams steps, as in getHotRankingList.
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getRiseRankingList(sign, params)
                .compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getRiseRankingList"))
                .compose(new RetryHandler<>());
    }

    /**
     * 根据opus 获取 opus 伴奏的分享信息
     *
     * @param opusId 作品id
     */
    public static Observable<Response<OpusShareData>> getOpusShareData(String opusId) {
        // Same opus_id body as getOpusInfo, posted to accompany/opus/share.
        Map<String,Object> params = new HashMap<>();
        params.put("opus_id",opusId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getOpusShareData(sign,params);
    }

    /**
     * 查询所有主题
     */
    public static Observable<Response<ThemeList>> getThemeList(int page, int size) {
        // A paged request, but the ThemeList reply is returned without withPage or any other
        // transformer.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getThemeList(sign, params);
    }

    /**
     * 获取分类
     */
    public static Observable<Response<AccCategoryList>> getAccCategories() {
        // No request fields are put; the category list is requested with only what the signing
        // call adds.
        Map<String, Object> params = new HashMap();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getCategoryList(sign, params);
    }

    /**
     * 获取用户推荐歌曲（猜你喜欢）
     */
    public static Observable<Response<AccompanimentList>> getUserRecommendedAccList(int page, int size) {
        // Posts the same page and size to the same endpoint as getRecommendedAccList.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        // Uses the one-argument signing overload, unlike getRecommendedAccList, which passes true.
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getPersonalRecommend(sign, params);
        // Tagged getUserRecommnedAcc and wrapped in a RetryHandler after withPage.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getUserRecommnedAcc")).compose(new RetryHandler<>());
    }


    /**
     * @Deprecated use {@link #getUserRecommendedAccList(int, int)} instead
     */
    @Deprecated
    public static Observable<Response<AccompanimentList>> getUserRecommendedAccLegacy(int page, int size) {
        // Pure delegation to getUserRecommendedAccList with the same arguments.
        return getUserRecommendedAccList(page, size);
    }

    /**
     * 用户收藏mv列表
     */
    public static Observable<Response<FavMvList>> getFavMvList(int page, int size) {
        // Paged, but the FavMvList reply is returned without withPage or a source tag.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getFavMvList(sign, params);
    }

    /**
     * 获取公开作品
     */
    public static Observable<Response<PublicOpusList>> getPublicOpusList(int page, int size, int type) {
        // The caller's type is forwarded unchanged next to page and size.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<PublicOpusList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getOpusTopList(sign, params);
        // Only withPage is composed on the public works list; no source tag is attached.
        return observable.compose(PageParams.withPage(page));
    }

    /**
     * 获取 TME 直播的 MV 列表
     */
    public static Observable<Response<MvList>> getTmeLiveMvList(int page, int size, int liveType, int sort) {
        // live_type and sort are forwarded as given with page and size; the result is tagged
        // getTmeLiveMvList.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        params.put("live_type", liveType);
        params.put("sort", sort);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<MvList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getTmeLiveMvList(sign, params);
        return observable.compose(PageParams.withPage(page)).compose(PageParams.mvListFormSource("getTmeLiveMvList"));
    }

    /**
     * 搜索 MV
     */
    public static Observable<Response<MvList>> searchMvList(int page, int size, String keyword) {
        // Argument order here is page, size, keyword, unlike searchAccompanimentList, which takes
        // keyword first; the body keys are the same three.
        Map<String, Object> params = new HashMap();
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", keyword);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<MvList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .searchMv(sign, params);
        return observable.compose(PageParams.withPage(page)).compose(PageParams.mvListFormSource("getSearchMvList"));
    }

    /**
     * 喜爱一首伴奏或取消喜爱
     *
     * @param command    指令
     * @param accompanyId 伴奏id
     */
    public static Observable<Response<FavAccResponses>> updateFavoriteAcc(int command, String accompanyId) {
        // The command is sent unchanged as cmd with the accompany id; this call does not touch the
        // local favorite rows that getFavoriteAccList writes.
        Map<String,Object> params = new HashMap<>();
        params.put("cmd",command);
        params.put("accompany_id",accompanyId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .operateFavoriteAcc(sign,params);
    }

    /**
     * 删除指定id的作品
     *
     * @param opusId 作品id
     */
    public static Observable<Response<Object>> deleteOpus(String opusId) {
        // Posts the opus_id to accompany/opus/del; the reply data is typed Object, so callers can
        // rely only on the Response status.
        Map<String,Object> params = new HashMap<>();
        params.put("opus_id",opusId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .deleteOpus(sign,params);
    }

    /**
     * 上传演唱作品平均分到后台
     * @param accompanyId 伴奏id
     * @param averageScore 平均分
     */
    public static Observable<Response<PublicOpusRanking>> submitScore(String accompanyId, float averageScore) {
        // The accompany id and score are the only fields put before signing; the reply comes from
        // the endpoint declared as getOpusRanking.
        Map<String,Object> params = new HashMap<>();
        params.put("accompany_id",accompanyId);
        // The score is sent as text via String.valueOf: 87.5f becomes "87.5" and 90f becomes
        // "90.0", keeping a trailing .0 on whole numbers.
        params.put("average_score", String.valueOf(averageScore));
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getOpusRanking(sign,params);
    }

    /**
     * 按分类id获取伴奏列表
     *
     * @param page 页数
     * @param size 每页条数
     * @param id   分类id
     */
    public static Observable<Response<AccompanimentList>> getAccListByCategoryId(String id, int page, int size) {
        // The category id is taken first in the signature but is put after page and size; HashMap
        // order does not follow insertion anyway.
        Map<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        params.put("category_id",id);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getCategorySongs(sign,params);
        // Tagged getAccListByCategoryId after withPage.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getAccListByCategoryId"));
    }
    /**
     * 根据类型和筛选条件获取分类 MV
     */
    public static Observable<Response<MvList>> getMvListByCategoryId(String categoryId, int page, int size, int sort, int[] isShort) {
        // MV list filtered by category, sort and short flags, paged by page and size.
        Map<String,Object> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("page", page);
        params.put("size", size);
        params.put("sort", sort);
        // The int array is put into the map as is under short; how it appears in the body is
        // decided by the Retrofit converter.
        params.put("short", isShort);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<MvList>> observable = RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getCategoryMvs(sign, params);
        // Three transformers in order: withPage, the getMvListByCategoryId tag, then
        // withCategoryId with the same id that was posted.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.mvListFormSource("getMvListByCategoryId")).compose(PageParams.withCategoryId(categoryId));
    }

    /**
     * @param groupId 榜单id
     * @param topId 一级列表id
     */
    public static Observable<Response<AccompanimentList>> getFreeAccList(String groupId, String topId) {
        // No page or size is sent, so this returns one free group's list in a single request.
        Map<String, Object> params = new HashMap();
        params.put("group_id", groupId);
        params.put("top_id", topId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // No withPage is composed; the result gets the getFreeAccList tag, then withTopId receives
        // the same topId that was posted.
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getFreeTopSongs(sign, params)
                .compose(PageParams.accListFormSource("getFreeAccList")).compose(PageParams.withTopId(topId));
    }

    /**
     * 按榜单id获榜单下的列表
     *
     * @param groupId 榜单id
     * @param topId   一级列表id
     * @param page    页数
     * @param size    每页条数
     */
    public static Observable<Response<AccompanimentList>> getAccListByGroupId(String groupId, String topId, int page, int size) {
        // Paged counterpart of getFreeAccList on the non-free accompany/top/song path, sending
        // page, size, group_id and top_id.
        Map<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        params.put("group_id",groupId);
        params.put("top_id", topId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // Composes withPage, the getAccListByGroupId tag, then withTopId with the posted topId, in
        // that order.
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getTopSongs(sign,params)
                .compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getAccListByGroupId"))
                .compose(PageParams.withTopId(topId));
    }

    /**
     * 语音搜索伴奏
     *
     * @param accVoiceQuery query
     */
    public static Observable<Response<AccompanimentList>> searchAccompanimentByVoice(String accVoiceQuery, List<Slot> slots) {
        // The voice query text goes under query and the Slot list under slots.
        Map<String, Object> params = new HashMap();
        params.put("query", accVoiceQuery);
        // The list is put into the map as is; its form in the body is left to the Retrofit
        // converter.
        params.put("slots", slots);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // Only the searchAccompanimentByVoice tag is composed; no page is sent and no withPage is
        // applied.
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class).searchByVoice(sign, params)
                .compose(PageParams.accListFormSource("searchAccompanimentByVoice"));
    }

    /**
     * 根据伴奏id获取伴奏详情
     *
     * @param accompanyId 伴奏id
     */
    public static Observable<Response<AccompanyInfo>> getAccompanyInfoWithFlag(String accompanyId, boolean isComment) {
        // Same body and path as getAccompanyInfo; only the signing call differs.
        Map<String,Object> params = new HashMap<>();
        params.put("accompany_id",accompanyId);
        // Calls the three-argument signing overload with false and the caller's isComment flag.
        String sign = SignUtil.addCommonParamsAndReturnSign(params,false, isComment);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getAccompanyInfo(sign,params);
    }

    /**
     * 根据id获取批量伴奏信息
     *
     * @param ids 伴奏id
     */
    public static Observable<Response<AccompanimentList>> getBatchAccInfo(String[] ids) {
        // Several accompaniments are fetched in one request instead of one getAccompanyInfo call
        // each.
        Map<String,Object> params = new HashMap<>();
        // The whole ids array goes under accompanys_id; the result is tagged getBatchAccInfo and
        // not paged.
        params.put("accompanys_id",ids);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getAccompanyInfos(sign,params)
                .compose(PageParams.accListFormSource("getBatchAccInfo"));
    }

    /**
     * 喜爱 Mv 或者取消喜爱 Mv
     *
     * @param command 指令
     * @param mvIds   Mv id 列表
     */
    public static Observable<Response> operateFavoriteMvs(String[] mvIds, int command) {
        // Takes the id array first and the command second, the reverse of updateFavoriteAcc's
        // argument order.
        Map<String,Object> params = new HashMap<>();
        // All MV ids go under mvs_id in one request, together with the cmd value.
        params.put("mvs_id",mvIds);
        params.put("cmd",command);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .operateFavoriteMvs(sign,params);
    }


    /**
     * 获取榜单分组列表数据
     *
     */
    public static Observable<Response<AccListGroupList>> getAccListGroups() {
        // No request fields are put; the group list comes from accompany/top/list through
        // getTopList.
        Map<String,Object> params = new HashMap<>();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getTopList(sign,params);
    }

    /**
     * 获取用户喜爱伴奏列表
     *
     * @param page 页数
     * @param size 每页条数
     */
    public static Observable<Response<FavoriteAccList>> getFavoriteAccList(int page, int size) {
        // Only page and size are posted; the local caching happens after the reply arrives.
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getFavoriteAccList(sign,params)
                .compose(PageParams.withPage(page)).doOnNext(response -> {
                    // doOnNext only observes, so each early return below skips caching while the
                    // response still reaches subscribers unchanged, including failed ones.
                    if (!response.isSuccess() || response.getData() == null) {
                        return;
                    }
                    FavoriteAccList favoriteAccList = response.getData();
                    // Without a logged-in user or a user id, nothing is cached, because every
                    // stored row needs a user id.
                    if (UserManager.getInstance().getLoginUser() == null
                            || UserManager.getInstance().getLoginUser().getUserId() == null) {
                        return;
                    }
                    String userId = UserManager.getInstance().getLoginUser().getUserId();
                    // An empty or missing list writes nothing.
                    if (favoriteAccList == null || favoriteAccList.getList() == null || favoriteAccList.getList().isEmpty()) {
                        return;
                    }
                    // 将收藏的伴奏按当前用户缓存到本地数据库
                    List<FavoriteAcc> favoriteAccs = favoriteAccList.getList();
                    // One new FavAccInfo per favorite is inserted, synchronously inside doOnNext,
                    // before the response is passed on; if an insert throws, RxJava ends the
                    // stream with that error instead of delivering the response.
                    for (FavoriteAcc favoriteAcc : favoriteAccs) {
                        FavAccInfo favAccInfo = new FavAccInfo();
                        favAccInfo.setUserId(userId);
                        // Every row from this page gets the same user id and the list's playlist
                        // id.
                        favAccInfo.add(favoriteAcc, favoriteAccList.getPlaylistId());
                        AccAppDatabase.getInstance().getFavAccDao().insert(favAccInfo);
                    }

                });
    }

    /**
     * 获取用户喜爱伴奏列表 V2
     *
     * @param page 页数
     * @param size 每页条数
     */
    public static Observable<Response<FavoriteAccList>> getFavoriteAccListV2(int page, int size) {
        // Same page and size as getFavoriteAccList but a different path, and unlike that method it
        // writes nothing to the local database.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        // Composes withPage, then favAccListFormSource with the tag getFavoriteAccListV2.
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getFavoriteAccListV2(sign, params)
                .compose(PageParams.withPage(page))
                .compose(PageParams.favAccListFormSource("getFavoriteAccListV2"));
    }

    /**
     * 根据歌曲id获取伴奏信息
     */
    public static Observable<Response<Accompaniment>> getAccompanimentBySongId(String songId) {
        // The song id travels under song_id.
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getSongAccompany(sign,params)
                .flatMap(response -> {
                    // A new Response is built because the endpoint replies with an Accompany
                    // wrapper while callers receive an Accompaniment; msg and code are copied
                    // first so the status reaches callers on every path.
                    Response<Accompaniment> result = new Response<>();
                    result.setMsg(response.getMsg());
                    result.setCode(response.getCode());
                    // On failure or missing data the copy is emitted without setting its data.
                    if (!response.isSuccess() || response.getData() == null) {
                        return Observable.just(result);
                    }
                    // The source tag is set only when an accompaniment is present.
                    if (response.getData().getAccompaniment() != null) {
                        response.getData().getAccompaniment().setFormSource("getAccBySongId");
                    }
                    // On a successful reply whose Accompany holds no accompaniment, the result's
                    // data is set to null.
                    result.setData(response.getData().getAccompaniment());
                    return Observable.just(result);
                });
    }

    /**
     * 根据专题id获取所有伴奏带详情
     */

    public static Observable<Response<AccompanimentList>> getAccListByThemeId(String themeId, int page, int size) {
        // Paged songs of a theme; the theme id goes under theme_id next to page and size.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("theme_id", themeId);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<AccompanimentList>> observable = RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getThemeSongs(sign, params);
        // Tagged with the string getAccListByThemeType through accListFormSource after withPage.
        return observable.compose(PageParams.withPage(page)).compose(PageParams.accListFormSource("getAccListByThemeType"));
    }

    /**
     * 获取歌手图片
     */
    public static Observable<Response<SingerPhotoList>> getSingerPhotos(String singerid, String type) {
        // Both singer_id and type are Strings here, unlike the int type fields in the other
        // methods.
        Map<String, Object> params = new HashMap<>();
        params.put("singer_id", singerid);
        params.put("type", type);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(AccompanimentService.class)
                .getSingerImages(sign, params);
    }

    /**
     * 获取批量mv信息
     */
    public static Observable<Response<MvList>> getBatchMvInfoList(String[] ids) {
        // The whole ids array goes under mvs_id in one request.
        Map<String,Object> params = new HashMap<>();
        params.put("mvs_id",ids);
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        Observable<Response<MvList>> observable = RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getMvInfos(sign,params);
        // Only the mvListFormSource tag is composed; no page is sent and no withPage applied.
        return observable.compose(PageParams.mvListFormSource("getBatchQueryMvInfoList"));
    }

    /**
     * 获取喜爱 Mv 版本
     */
    public static Observable<Response<FavMvVersion>> getFavMvVersion() {
        // No request fields are put; the favorite MV version is requested with only what the
        // signing call adds.
        Map<String, Object> params = new HashMap<>();
        String sign = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit()
                .create(AccompanimentService.class)
                .getFavMvVersion(sign, params);
    }
}
