package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Program;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The SDK's public video facade: the program currently shown in a live room.
 */
@Keep
public class UltimateVideoApi {

    public static final String TAG = "UltimateVideoApi";

    public static Observable<Response<Program>> getLiveRoomInfo(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(VideoService.class).fetchLiveRoomInfo(signature, params);
    }

    public interface VideoService {
        @POST("live/room/info")
        Observable<Response<Program>> fetchLiveRoomInfo(@Header("signature") String signature,
                                                        @Body Map<String, Object> params);
    }
}
