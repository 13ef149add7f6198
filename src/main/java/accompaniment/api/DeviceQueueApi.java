package accompaniment.api;

import com.google.gson.annotations.SerializedName;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.DevQueCurSong;
import com.zaltatro.ultimatetv.entity.DevQueDevInfo;
import com.zaltatro.ultimatetv.entity.DevQueFromInfo;
import com.zaltatro.ultimatetv.entity.DevQueSong;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The user's play queue kept in the cloud so other devices can pick it up: read it page by page,
 * replace or append to it, insert or delete songs, report the current song, clear it.
 */
public class DeviceQueueApi {

    /**
     * One page of the cloud queue: where the next page starts, whether there is one, the current
     * song, the device that wrote the queue last and the songs.
     */
    public static class DevQuePage {
        public int cursor;
        @SerializedName("has_more")
        public int hasMore;
        @SerializedName("cur_song")
        public DevQueCurSong curSong;
        @SerializedName("dev_info")
        public DevQueDevInfo devInfo;
        @SerializedName("songs")
        public DevQueSong[] songArray;

        public int getCursor() {
            return cursor;
        }

        public int getHasMore() {
            return hasMore;
        }

        public DevQueCurSong getCurSong() {
            return curSong;
        }

        public DevQueDevInfo getDevInfo() {
            return devInfo;
        }

        public DevQueSong[] getSongArray() {
            return songArray;
        }
    }

    /**
     * A page of the queue from cursor on; devInfo (null on the first page) is the writer the
     * previous page named.
     */
    public static Observable<Response<DevQuePage>> getDevQue(int pageSize, int cursor, DevQueDevInfo devInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("size", pageSize);
        params.put("cursor", cursor);
        if (devInfo != null) {
            params.put("dev_info", devInfo);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().getDevQue(signature, params);
    }

    /** action "replace" swaps the whole queue, "append" adds the songs at its end. */
    public static Observable<Response> uploadDevQue(DevQueCurSong curSong, String action, DevQueSong[] songs,
                                                    DevQueFromInfo fromInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("cur_song", curSong);
        params.put("action", action);
        params.put("songs", songs);
        params.put("from_info", fromInfo);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().uploadDevQue(signature, params);
    }

    public static Observable<Response> insertDevQue(DevQueCurSong curSong, DevQueSong song, DevQueFromInfo fromInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("cur_song", curSong);
        params.put("song", song);
        params.put("from_info", fromInfo);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().insertDevQue(signature, params);
    }

    public static Observable<Response> deleteDevQue(DevQueCurSong curSong, DevQueSong[] songs) {
        Map<String, Object> params = new HashMap<>();
        params.put("cur_song", curSong);
        params.put("songs", songs);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().deleteDevQue(signature, params);
    }

    public static Observable<Response> updateCurSong(DevQueCurSong curSong) {
        Map<String, Object> params = new HashMap<>();
        params.put("cur_song", curSong);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().updateCurSong(signature, params);
    }

    public static Observable<Response> clearDevQue() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().clearDevQue(signature, params);
    }

    private static DeviceQueueService service() {
        return RetrofitHolder.getRetrofit().create(DeviceQueueService.class);
    }

    public interface DeviceQueueService {
        @POST("device/queue/get")
        Observable<Response<DevQuePage>> getDevQue(@Header("signature") String signature,
                                                   @Body Map<String, Object> params);

        @POST("device/queue/upload")
        Observable<Response> uploadDevQue(@Header("signature") String signature,
                                          @Body Map<String, Object> params);

        @POST("device/queue/insert")
        Observable<Response> insertDevQue(@Header("signature") String signature,
                                          @Body Map<String, Object> params);

        @POST("device/queue/delete")
        Observable<Response> deleteDevQue(@Header("signature") String signature,
                                          @Body Map<String, Object> params);

        @POST("device/queue/cursong")
        Observable<Response> updateCurSong(@Header("signature") String signature,
                                           @Body Map<String, Object> params);

        @POST("device/queue/clear")
        Observable<Response> clearDevQue(@Header("signature") String signature,
                                         @Body Map<String, Object> params);
    }
}
