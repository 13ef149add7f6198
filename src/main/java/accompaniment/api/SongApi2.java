package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.SongUrl;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The play address of a song (song/url), asked for either with the device-connect credentials
 * (a song cast from a phone) or with the signed-in user's.
 */
public class SongApi2 {

    /**
     * Signed with the device-connect user id and token when a device auth is held.
     */
    public static Observable<Response<SongUrl>> getSongUrl(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params, false, true);
        return RetrofitHolder.getRetrofit().create(SongUrlService.class).getSongUrl(signature, params);
    }

    /**
     * Signed with the logged-in user (or anonymously); a non-empty extra param (a free-listen
     * token) is sent along.
     */
    public static Observable<Response<SongUrl>> getSongUrlForUser(String songId, String extraParam) {
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        if (!TextUtils.isEmpty(extraParam)) {
            params.put("extra_param", extraParam);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(SongUrlService.class).getSongUrl(signature, params);
    }

    public interface SongUrlService {
        @POST("song/url")
        Observable<Response<SongUrl>> getSongUrl(@Header("signature") String signature,
                                                 @Body Map<String, Object> params);
    }
}
