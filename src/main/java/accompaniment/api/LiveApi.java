package accompaniment.api;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.LiveOrderList;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The live programs the user bought, page by page.
 */
public class LiveApi {

    public static Observable<Response<LiveOrderList>> getPurchasedLives(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(LiveService.class).getPurchasedLives(signature, params);
    }

    public interface LiveService {
        @POST("asset/purchased/lives")
        Observable<Response<LiveOrderList>> getPurchasedLives(@Header("signature") String signature,
                                                              @Body Map<String, Object> params);
    }
}
