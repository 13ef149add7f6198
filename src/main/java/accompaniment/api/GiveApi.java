/*
 * Builds the three signed requests of the membership-gift flow: fetching a gift code, fetching
 * member info for a partner number, and fetching a status record for an activity. Each static
 * method fills a parameter map and passes it to SignUtil for a signature. It then returns a cold
 * Retrofit Observable from GiveService, so nothing is sent until someone subscribes.
 */
package accompaniment.api;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.KgGiveStatus;
import com.zaltatro.ultimatetv.entity.KgGiveVipInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * 赠送会员
 */
public class GiveApi {
    /**
     * Log tag string kept as a public constant.
     */
    public static final String TAG = "kgh";

    public static Observable<Response<KgGiveCode>> fetchGiveCode(String activity) {
        Map<String, Object> params = new HashMap<>();
        // The activity argument is sent under the key code, not under activity as in the other two
        // requests.
        params.put("code", activity);
        // Signing runs only after every field is in the map, and that same map instance then
        // becomes the body, with the returned value in the signature header.
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(GiveService.class).fetchGiveCode(signature, params);
    }

    public static Observable<Response<KgGiveVipInfo>> fetchGiveVipInfo(String code, String activity) {
        Map<String, Object> params = new HashMap<>();
        // The code argument is sent as partner_no, and activity is sent unchanged.
        params.put("partner_no", code);
        params.put("activity", activity);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(GiveService.class).fetchVipInfo(signature, params);
    }

    public static Observable<Response<KgGiveStatus>> fetchGiveStatus(String activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity", activity);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        // The status request goes to the unlogin record endpoint.
        return RetrofitHolder.getRetrofit().create(GiveService.class).fetchUnloginRecord(signature, params);
    }

    /**
     * Each method POSTs the map as the body and carries the signature as a header.
     */
    public interface GiveService {
        @POST("give/common/vip")
        Observable<Response<KgGiveVipInfo>> fetchVipInfo(@Header("signature") String sign,
                                                @Body Map<String, Object> params);

        @POST("give/common/unlogin/record")
        Observable<Response<KgGiveStatus>> fetchUnloginRecord(@Header("signature") String sign,
                                                     @Body Map<String, Object> params);


        @POST("give/common/code")
        Observable<Response<KgGiveCode>> fetchGiveCode(@Header("signature") String sign,
                                              @Body Map<String, Object> params);
    }
}
