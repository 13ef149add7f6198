/*
 * Wraps each backend call in a static method that fills a fresh parameter map and asks SignUtil
 * for a signature header value over that map. It then passes that same map instance as the request
 * body. The Retrofit-made ApiService turns each call into a POST whose path comes from its
 * annotation and returns an Observable. Most calls use RetrofitHolder.getRetrofit, while the two
 * monitor reports use their own Retrofit instances. Four endpoints also send a signtrial header
 * from SignUtil.getSigntrial, and getLyricInfo is the only method that post-processes a response.
 */
package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.AccUrl;
import com.zaltatro.ultimatetv.entity.DeviceReportResult;
import com.zaltatro.ultimatetv.entity.DeviceStatus;
import com.zaltatro.ultimatetv.entity.InterfaceCallData;
import com.zaltatro.ultimatetv.entity.LyricContent;
import com.zaltatro.ultimatetv.entity.LyricFilterConfig;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.entity.MvUrl;
import com.zaltatro.ultimatetv.entity.OpusUpload;
import com.zaltatro.ultimatetv.entity.OpusUrl;
import com.zaltatro.ultimatetv.entity.PitchContent;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.entity.RefreshToken;
import com.zaltatro.ultimatetv.entity.SDKAuthStatusInfo;
import com.zaltatro.ultimatetv.entity.SoundEffectConfig;
import com.zaltatro.ultimatetv.entity.VipInterestsConfig;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import androidx.annotation.Nullable;
import io.reactivex.Observable;

public class SongApi {
    public static final String TAG = "kgb";

    /**
     * The map is passed twice in one call. Java evaluates arguments left to right, so
     * addCommonParamsAndReturnSign runs before Retrofit serializes the map, and any entries it
     * adds to the map go out in the body the signature was built over.
     */
    public static Observable<Response<SoundEffectConfig>> getSoundEffectConfig(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("model", str);
        // create builds a new ApiService proxy on each call. The request is only sent once the
        // returned Observable is subscribed.
        return RetrofitHolder.getRetrofit().create(ApiService.class).getSoundEffectConfig(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * The body holds only what SignUtil puts into the empty map, and the raw Response type leaves
     * the data untyped.
     */
    public static Observable<Response> activateDevice() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().create(ApiService.class).activateDevice(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<AccUrl>> getAccompanyUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<AccUrl>> getFreeAccompanyUrl(String str, String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        hashMap.put("free_token", str2);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getFreeAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<DeviceReportResult>> reportDeviceActivation(String str, String str2, int i, String str3) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_uuid", str);
        hashMap.put("device_name", str2);
        hashMap.put("api_level", i);
        hashMap.put("cpu", str3);
        // addCommonParamsAndReturnSign(hashMap, true) runs before getSigntrial reads the same map.
        // Swapping the two arguments would change what getSigntrial sees if the first call alters
        // the map. api_level is stored as an Integer, not a String.
        return RetrofitHolder.getRetrofit().create(ApiService.class).reportDeviceActivation(SignUtil.addCommonParamsAndReturnSign(hashMap, true), SignUtil.getSigntrial(hashMap), hashMap);
    }

    /**
     * duration, offset, is_private and only_save go into the map as ints, while score,
     * average_score and grade stay strings as given.
     */
    public static Observable<Response<OpusUpload>> uploadOpus(String str, String str2, String str3, String str4, int i, String str5, String str6, String str7, String str8, int i2, int i3, int i4) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("opus_name", str);
        hashMap.put("opus_hash", str2);
        hashMap.put("opus_desc", str3);
        hashMap.put("accompany_id", str4);
        hashMap.put("duration", i);
        hashMap.put("krc_id", str5);
        hashMap.put("score", str6);
        hashMap.put("average_score", str7);
        hashMap.put("grade", str8);
        hashMap.put("offset", i2);
        hashMap.put("is_private", i3);
        hashMap.put("only_save", i4);
        return RetrofitHolder.getRetrofit().create(ApiService.class).uploadOpus(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Posts to the same accompany/url endpoint as getAccompanyUrl. Only the signing differs: false
     * and z go to the three-argument overload.
     */
    public static Observable<Response<AccUrl>> getHqAccompanyUrl(String str, boolean z) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, false, z), hashMap);
    }

    public static Observable<Response<Object>> reportApiMonitor(List<InterfaceCallData> list) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", list);
        hashMap.put("client_ver", "133");
        hashMap.put("platform", "Android");
        // getApiMonitorRetrofit resolves monitor/delay against that instance's base URL.
        // client_ver "133" matches the version ShareUrls.buildRedirectUrl sends, and the signing
        // flags are false, true, false.
        return RetrofitHolder.getApiMonitorRetrofit().create(ApiService.class).reportApiMonitor(SignUtil.addCommonParamsAndReturnSign(hashMap, false, true, false), hashMap);
    }

    /**
     * The array goes into the map as is and is sent to monitor/listen through
     * getPlayDataMonitorRetrofit, with the same signing flags as reportApiMonitor.
     */
    public static Observable<Response<Object>> reportPlayData(PlayData[] playDataArr) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", playDataArr);
        return RetrofitHolder.getPlayDataMonitorRetrofit().create(ApiService.class).reportListen(SignUtil.addCommonParamsAndReturnSign(hashMap, false, true, false), hashMap);
    }

    public static Observable<Response<DeviceStatus>> getDeviceStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().create(ApiService.class).getDeviceStatus(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Posts to accompany/trialv2 with both headers, signing with the true overload before
     * getSigntrial runs.
     */
    public static Observable<Response<AccUrl>> getTrialAccompanyUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getTrialAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, true), SignUtil.getSigntrial(hashMap), hashMap);
    }

    public static Observable<Response<MvUrl>> getTrialMvUrl(String str, @Nullable String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        // A null or empty token leaves the climax_token key out of the map, so it is neither
        // signed nor sent.
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("climax_token", str2);
        }
        return RetrofitHolder.getRetrofit().create(ApiService.class).getTrialMvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, true), SignUtil.getSigntrial(hashMap), hashMap);
    }

    public static Observable<Response<MvUrl>> getMvUrl(String str, boolean z) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getMvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, false, z), hashMap);
    }

    public static Observable<Response<LyricFilterConfig>> getLyricFilterConfig() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().create(ApiService.class).getLyricFilterConfig(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<AccUrl>> getFreeSongUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getFreeSongUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Sends the same body as getTrialMvUrl, but to mv/url with default signing and no signtrial
     * header. getMvUrl hits that path with the z flag instead of a token.
     */
    public static Observable<Response<MvUrl>> getClimaxMvUrl(String str, @Nullable String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("climax_token", str2);
        }
        return RetrofitHolder.getRetrofit().create(ApiService.class).getMvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<VipInterestsConfig>> getVipInterestsConfig() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().create(ApiService.class).getVipInterestsConfig(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Unlike getHqAccompanyUrl, this uses the separate accompany/hq/url path with default signing.
     */
    public static Observable<Response<AccUrl>> getAccompanyHqUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getAccompanyHqUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<SDKAuthStatusInfo>> authenticateSdk(String str, String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("package", str);
        hashMap.put("sha1", str2);
        return RetrofitHolder.getRetrofit().create(ApiService.class).authenticateSdk(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<RefreshToken>> refreshToken() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike the other signtrial calls, the signature comes from the one-argument overload,
        // not the true overload.
        return RetrofitHolder.getRetrofit().create(ApiService.class).refreshToken(SignUtil.addCommonParamsAndReturnSign(hashMap), SignUtil.getSigntrial(hashMap), hashMap);
    }

    public static Observable<Response<LyricContent>> getLyricContent(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getLyricContent(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<LyricSegment>> getLyricSegment(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getLyricSegment(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<MvUrl>> getMkvUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getMkvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<OpusUrl>> getOpusUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("opus_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getOpusUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static Observable<Response<PitchContent>> getPitchContent(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().create(ApiService.class).getPitchContent(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    // Loads the lyric on the io scheduler and wraps the result as a LyricInfo.
    public static Observable<Response<LyricInfo>> getLyricInfo(final String str) {
        // Both the subscription and the map step run on KGSchedulers.io(), so the decoding stays
        // off the caller's thread. Subscribers also receive results there unless they add their
        // own observeOn.
        return getLyricContent(str).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).map(response -> {
            Response<LyricInfo> response2 = new Response<>();
            // The code is copied in every case, so a failed call still carries the server code.
            // Data is set only on success with non-null LyricContent; otherwise the new Response
            // keeps its default data.
            response2.setCode(response.getCode());
            if (response.isSuccess() && response.getData() != null) {
                LyricContent data = response.getData();
                LyricInfo lyricInfo = new LyricInfo(data);
                lyricInfo.setAccId(str);
                // The constructor receives the whole LyricContent, then krcId is turned into a
                // string and content is replaced by LyricDecoder.decode of the raw lyric.
                lyricInfo.setKrcId(String.valueOf(data.getKrcId()));
                lyricInfo.setFmt(data.getFormat());
                lyricInfo.setContent(LyricDecoder.decode(data.getLyric()));
                response2.setData(lyricInfo);
            }
            return response2;
        });
    }

    public interface ApiService {
        @POST("config/lyric/keyword")
        Observable<Response<LyricFilterConfig>> getLyricFilterConfig(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("config/sound/effect")
        Observable<Response<SoundEffectConfig>> getSoundEffectConfig(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/lyric")
        Observable<Response<LyricContent>> getLyricContent(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/songpitch")
        Observable<Response<PitchContent>> getPitchContent(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/opus/url")
        Observable<Response<OpusUrl>> getOpusUrl(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("sdk/auth")
        Observable<Response<SDKAuthStatusInfo>> authenticateSdk(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/hq/url")
        Observable<Response<AccUrl>> getAccompanyHqUrl(@Header("signature") String str, @Body Map<String, Object> map);

        /**
         * Returns the raw Response type, matching activateDevice above.
         */
        @POST("device/activation")
        Observable<Response> activateDevice(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/opus/upload")
        Observable<Response<OpusUpload>> uploadOpus(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("mkv/url")
        Observable<Response<MvUrl>> getMkvUrl(@Header("signature") String str, @Body Map<String, Object> map);

        @Headers({"not-log:true", "not-stat:true"})
        @POST("monitor/delay")
        Observable<Response<Object>> reportApiMonitor(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/free/song/url")
        Observable<Response<AccUrl>> getFreeSongUrl(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/url")
        Observable<Response<AccUrl>> getAccompanyUrl(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("device/status")
        Observable<Response<DeviceStatus>> getDeviceStatus(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/free/url")
        Observable<Response<AccUrl>> getFreeAccompanyUrl(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("config/vip/interests")
        Observable<Response<VipInterestsConfig>> getVipInterestsConfig(@Header("signature") String str, @Body Map<String, Object> map);

        @Headers({"not-log:true", "not-stat:true"})
        @POST("monitor/listen")
        Observable<Response<Object>> reportListen(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("mv/url")
        Observable<Response<MvUrl>> getMvUrl(@Header("signature") String str, @Body Map<String, Object> map);

        @POST("accompany/krc/segment")
        Observable<Response<LyricSegment>> getLyricSegment(@Header("signature") String str, @Body Map<String, Object> map);

        /**
         * This and the next three methods take a second header, signtrial, which the wrappers fill
         * from SignUtil.getSigntrial.
         */
        @POST("accompany/trialv2")
        Observable<Response<AccUrl>> getTrialAccompanyUrl(@Header("signature") String str, @Header("signtrial") String str2, @Body Map<String, Object> map);

        @POST("user/refresh/tokenv2")
        Observable<Response<RefreshToken>> refreshToken(@Header("signature") String str, @Header("signtrial") String str2, @Body Map<String, Object> map);

        @POST("device/activation/report")
        Observable<Response<DeviceReportResult>> reportDeviceActivation(@Header("signature") String str, @Header("signtrial") String str2, @Body Map<String, Object> map);

        /**
         * The trial MV path, used by getTrialMvUrl, which is the only MV call that sends
         * signtrial.
         */
        @POST("mv/trialv2")
        Observable<Response<MvUrl>> getTrialMvUrl(@Header("signature") String str, @Header("signtrial") String str2, @Body Map<String, Object> map);
    }
}
