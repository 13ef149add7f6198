package accompaniment.api;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KsingMember;

import java.util.HashMap;
import java.util.Map;

import qs.ek.a_2;
import qs.ek.i;
import qs.ek.o;
import qs.xf.z;

/**
 * K歌达人
 */
public class KSingApi {
    public static final String TAG = "kgi";

    /**
     * This request has no request-specific parameters: the map is empty when it is handed to the
     * signer.
     */
    public static z<Response<KsingMember>> fetchKsingMember() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(KSingService.class).fetchKsingInfo(signature, params);
    }

    /**
     * The relative path resolves against the shared Retrofit base from RetrofitHolder.
     */
    public interface KSingService {
        @o("vip/ksing/info")
        z<Response<KsingMember>> fetchKsingInfo(@i("signature") String sign,
                                                @a_2 Map<String, Object> params);
    }
}
