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

import qs.ek.a_2;
import qs.ek.i;
import qs.ek.o;
import qs.xf.z;

public class PurchaseApi {

    public interface PurchaseService {
        @o("vip/client/ssov2/getgood")
        z<Response<GoodInfo>> getGood(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("mall/goods/info")
        z<Response<MallGoodsInfo>> getMallGoodsInfo(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/getjoin")
        z<Response<JoinOrderList>> getJoinOrders(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/buygood")
        z<Response<GoodBugInfo>> buyGood(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/getbuypage")
        z<Response<BuyPage>> getBuyPage(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("asset/purchased/summary")
        z<Response<PurchaseSummary>> getPurchasedSummary(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/getpartner")
        z<Response<PartnerInfo>> getPartner(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/signcontract")
        z<Response<SignContractResult>> signContractRequest(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/getrecent")
        z<Response<BuyInfo>> getRecentBuy(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/signstatus")
        z<Response<SignInfo>> signStatus(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/userinfo")
        z<Response<UserInfoV2>> getUserInfo(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);

        @o("vip/client/ssov2/unsigncontract")
        z<Response<Object>> unsignContractRequest(
                @i("signature") String signature,
                @a_2 Map<String, Object> params);
    }

    public static final String EMPTY = "";

    public static z<Response<GoodInfo>> fetchGoodInfo() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getGood(signature, mBaseRequestParam);
    }

    public static z<Response<MallGoodsInfo>> fetchMallGoodsInfo(String goods_no) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("goods_no", goods_no);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getMallGoodsInfo(signature, mBaseRequestParam);
    }

    public static z<Response<JoinOrderList>> fetchJoinOrderList(String joinNo,
            int page, int size) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("joinno", joinNo);
        mBaseRequestParam.put("page", page);
        mBaseRequestParam.put("size", size);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getJoinOrders(signature, mBaseRequestParam);
    }

    public static z<Response<GoodBugInfo>> buyGood(String partner_no, String paramId,
            int payType, String payChannel, String wx_openId) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("partnerno", partner_no);
        mBaseRequestParam.put(EMPTY, paramId);
        mBaseRequestParam.put("paytype", payType);
        mBaseRequestParam.put("paychan", payChannel);
        if (!TextUtils.isEmpty(wx_openId)) {
            mBaseRequestParam.put("wx_openid", wx_openId);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).buyGood(signature, mBaseRequestParam);
    }

    public static z<Response<BuyPage>> fetchBuyPage(String goodno, String channel,
            String released) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("joinno", goodno);
        if (!TextUtils.isEmpty(channel)) {
            mBaseRequestParam.put("scene", channel);
        }
        if (!TextUtils.isEmpty(released)) {
            mBaseRequestParam.put("source", released);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getBuyPage(signature, mBaseRequestParam);
    }

    public static z<Response<PurchaseSummary>> fetchPurchaseSummary() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getPurchasedSummary(signature, mBaseRequestParam);
    }

    public static z<Response<PartnerInfo>> fetchPartnerInfo(String partnerNo) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put("partnerno", partnerNo);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getPartner(signature, mBaseRequestParam);
    }

    public static z<Response<SignContractResult>> signContract(String partnerno,
            int paytype, int qrcode) {
        Map<String, Object> mBaseRequestParam = new HashMap<>();
        mBaseRequestParam.put(EMPTY, partnerno);
        mBaseRequestParam.put("paytype", paytype);
        mBaseRequestParam.put("qrcode", qrcode);
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).signContractRequest(signature, mBaseRequestParam);
    }

    public static z<Response<BuyInfo>> fetchRecentBuyInfo() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getRecentBuy(signature, mBaseRequestParam);
    }

    public static z<Response<SignInfo>> fetchSignStatus() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).signStatus(signature, mBaseRequestParam);
    }

    public static z<Response<UserInfoV2>> fetchUserInfo() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).getUserInfo(signature, mBaseRequestParam);
    }

    public static z<Response<Object>> unsignContract() {
        HashMap<String, Object> mBaseRequestParam = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(mBaseRequestParam);
        return RetrofitHolder.getRetrofit().g(
                PurchaseService.class).unsignContractRequest(signature, mBaseRequestParam);
    }
}
