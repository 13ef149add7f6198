/*
 * Builds and sends the client's goods, purchase and contract-signing requests as Retrofit POST
 * calls that return RxJava Observables. Each static method puts its endpoint fields into a fresh
 * map and hands that map to SignUtil.addCommonParamsAndReturnSign to get a signature string. It
 * then creates PurchaseService from RetrofitHolder's shared Retrofit and calls the matching
 * endpoint, with the signature as a header and the same map as the body. No state is shared
 * between calls, because every request gets its own map.
 */
package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.BuyInfo;
import com.zaltatro.ultimatetv.entity.BuyPage;
import com.zaltatro.ultimatetv.entity.GoodBugInfo;
import com.zaltatro.ultimatetv.entity.GoodInfo;
import com.zaltatro.ultimatetv.entity.JoinOrderList;
import com.zaltatro.ultimatetv.entity.MallGoodsInfo;
import com.zaltatro.ultimatetv.entity.PartnerInfo;
import com.zaltatro.ultimatetv.entity.PurchaseSummary;
import com.zaltatro.ultimatetv.entity.SignContractResult;
import com.zaltatro.ultimatetv.entity.SignInfo;
import com.zaltatro.ultimatetv.entity.UserInfoV2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class PurchaseApi {

    /**
     * Each method posts to a path relative to the base URL of the Retrofit instance that creates
     * it. The signature travels in the "signature" header, that instance's converter writes the
     * parameter map as the body, and the reply comes wrapped in the shared Response type.
     */
    public interface PurchaseService {
        @POST("vip/client/ssov2/getgood")
        Observable<Response<GoodInfo>> getGood(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("mall/goods/info")
        Observable<Response<MallGoodsInfo>> getMallGoodsInfo(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/getjoin")
        Observable<Response<JoinOrderList>> getJoinOrders(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/buygood")
        Observable<Response<GoodBugInfo>> buyGood(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/getbuypage")
        Observable<Response<BuyPage>> getBuyPage(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("asset/purchased/summary")
        Observable<Response<PurchaseSummary>> getPurchasedSummary(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/getpartner")
        Observable<Response<PartnerInfo>> getPartner(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/signcontract")
        Observable<Response<SignContractResult>> signContractRequest(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/getrecent")
        Observable<Response<BuyInfo>> getRecentBuy(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/signstatus")
        Observable<Response<SignInfo>> signStatus(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/userinfo")
        Observable<Response<UserInfoV2>> getUserInfo(
                @Header("signature") String signature,
                @Body Map<String, Object> params);

        @POST("vip/client/ssov2/unsigncontract")
        Observable<Response<Object>> unsignContractRequest(
                @Header("signature") String signature,
                @Body Map<String, Object> params);
    }

    /**
     * Used as a body key by buyGood and signContract, so changing it renames that field in both
     * requests.
     */
    public static final String EMPTY = "";

    /**
     * No endpoint fields are put here, so the body holds only what the signing call puts into the
     * map.
     */
    public static Observable<Response<GoodInfo>> fetchGoodInfo() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        // The map is passed to the signing call and then sent as the body, so every endpoint field
        // must be put before this line; a field added later would be sent without having passed
        // through the signer.
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        // A new PurchaseService proxy is created on each call, and, as usual with Retrofit's
        // RxJava support, the request is made only when the returned Observable is subscribed.
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getGood(signature, mBaseRequestParam);
    }

    public static Observable<Response<MallGoodsInfo>> fetchMallGoodsInfo(String goods_no) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        // goods_no is put without any emptiness check, unlike the optional fields in buyGood and
        // fetchBuyPage.
        mBaseRequestParam.put("goods_no", goods_no);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getMallGoodsInfo(signature, mBaseRequestParam);
    }

    public static Observable<Response<JoinOrderList>> fetchJoinOrderList(String joinNo,
            int page, int size) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("joinno", joinNo);
        // page and size are boxed into Integer values, so the map holds them as numbers rather
        // than strings.
        mBaseRequestParam.put("page", page);
        mBaseRequestParam.put("size", size);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getJoinOrders(signature, mBaseRequestParam);
    }

    public static Observable<Response<GoodBugInfo>> buyGood(String partner_no, String paramId,
            int payType, String payChannel, String wx_openId) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("partnerno", partner_no);
        // paramId goes under the EMPTY key rather than under a named field.
        mBaseRequestParam.put(EMPTY, paramId);
        mBaseRequestParam.put("paytype", payType);
        mBaseRequestParam.put("paychan", payChannel);
        // wx_openid is optional, so a null or empty wx_openId leaves the key out entirely.
        // partnerno, paytype, paychan and the EMPTY key are put every time, even when their values
        // are null.
        if (!TextUtils.isEmpty(wx_openId)) {
            mBaseRequestParam.put("wx_openid", wx_openId);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).buyGood(signature, mBaseRequestParam);
    }

    public static Observable<Response<BuyPage>> fetchBuyPage(String goodno, String channel,
            String released) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        // goodno is sent under the joinno key, the same key fetchJoinOrderList uses for joinNo.
        mBaseRequestParam.put("joinno", goodno);
        // scene and source are added only when non-empty; for example, fetchBuyPage("g1", "",
        // null) puts only joinno before signing.
        if (!TextUtils.isEmpty(channel)) {
            mBaseRequestParam.put("scene", channel);
        }
        if (!TextUtils.isEmpty(released)) {
            mBaseRequestParam.put("source", released);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getBuyPage(signature, mBaseRequestParam);
    }

    /**
     * Like fetchGoodInfo, this and the other no-argument fetchers below differ only in the
     * endpoint they call and the response type they return.
     */
    public static Observable<Response<PurchaseSummary>> fetchPurchaseSummary() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getPurchasedSummary(signature, mBaseRequestParam);
    }

    public static Observable<Response<PartnerInfo>> fetchPartnerInfo(String partnerNo) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("partnerno", partnerNo);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getPartner(signature, mBaseRequestParam);
    }

    public static Observable<Response<SignContractResult>> signContract(String partnerno,
            int paytype, int qrcode) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        // The partner number goes under the EMPTY key here, whereas fetchPartnerInfo and buyGood
        // send theirs as partnerno.
        mBaseRequestParam.put(EMPTY, partnerno);
        mBaseRequestParam.put("paytype", paytype);
        mBaseRequestParam.put("qrcode", qrcode);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).signContractRequest(signature, mBaseRequestParam);
    }

    public static Observable<Response<BuyInfo>> fetchRecentBuyInfo() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getRecentBuy(signature, mBaseRequestParam);
    }

    public static Observable<Response<SignInfo>> fetchSignStatus() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).signStatus(signature, mBaseRequestParam);
    }

    public static Observable<Response<UserInfoV2>> fetchUserInfo() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).getUserInfo(signature, mBaseRequestParam);
    }

    /**
     * The reply is typed as Response<Object>, so any data it carries reaches the caller untyped.
     */
    public static Observable<Response<Object>> unsignContract() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().create(
                PurchaseService.class).unsignContractRequest(signature, mBaseRequestParam);
    }
}
