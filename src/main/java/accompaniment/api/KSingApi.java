/*
 * Fetches the K-song member record through one signed POST whose body starts as an empty map and
 * goes to SignUtil before sending. It returns a cold Observable, so the request runs on
 * subscription.
 */
package accompaniment.api;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KsingMember;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * K歌达人
 */
public class KSingApi {
    public static final String TAG = "kgi";

    public static Observable<Response<KsingMember>> fetchKsingMember() {
        HashMap<String, Object> params = new HashMap<>();
        // The map is signed even though the caller adds nothing to it, and that same instance is
        // then sent as the body.
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(KSingService.class).fetchKsingInfo(signature, params);
    }

    public interface KSingService {
        @POST("vip/ksing/info")
        Observable<Response<KsingMember>> fetchKsingInfo(@Header("signature") String sign,
                                                @Body Map<String, Object> params);
    }
}
