/*
 * Reads and uploads play history over two signed POST calls. fetchPlayHistory sends a single bp
 * field and returns the synced list. uploadPlayHistory puts the whole array of upload records
 * under data and returns the upload results. Both return cold Retrofit Observables, so nothing is
 * sent until subscription.
 */
package accompaniment.api;

import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.RecentSyncDataList;
import com.zaltatro.ultimatetv.entity.RecentUploadData;
import com.zaltatro.ultimatetv.entity.RecentUploadResultList;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * 播放历史
 */
public class PlayHistoryApi {

    public static Observable<Response<RecentSyncDataList>> fetchPlayHistory(String bp) {
        HashMap<String, Object> params = new HashMap<>();
        // bp is passed through unchanged, and a null value is still put into the map.
        params.put("bp", bp);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(PlayHistoryService.class).
                fetchHistory(signature, params);
    }

    public static Observable<Response<RecentUploadResultList>> uploadPlayHistory(
            RecentUploadData[] uploadData) {
        Map<String, Object> params = new HashMap<>();
        // The array object itself is stored, and the Retrofit body converter turns it into the
        // request body when the call is made.
        params.put("data", uploadData);
        // Uses the four-argument signing overload. The last flag is read from
        // UltimateDeviceConnectManager when this method is called, not when the Observable is
        // subscribed.
        String signature = SignUtil.addCommonParamsAndReturnSign(
                params, false, false, UltimateDeviceConnectManager.getInstance().isUsing());
        return RetrofitHolder.getRetrofit().create(PlayHistoryService.class).
                uploadHistory(signature, params);
    }

    public interface PlayHistoryService {
        @POST("playhistory/upload")
        Observable<Response<RecentUploadResultList>> uploadHistory(@Header("signature") String sign,
                                                          @Body Map<String, Object> params);

        @POST("playhistory/get")
        Observable<Response<RecentSyncDataList>> fetchHistory(@Header("signature") String sign,
                               @Body Map<String, Object> params);
    }
}
