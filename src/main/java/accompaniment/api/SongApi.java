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

import qs.ek.a_2;
import qs.ek.i;
import qs.ek.k;
import qs.ek.o;
import app.meta.p0;
import qs.xf.z;

/**
 * Each call builds a fresh parameter map, passes it to the sign call, and sends that same map as
 * the body. The signature is returned as a String at call time, so an entry put after the sign
 * call would be sent without being covered by it.
 */
public class SongApi {
    public static final String TAG = "kgb";

    public static z<Response<SoundEffectConfig>> getSoundEffectConfig(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("model", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getSoundEffectConfig(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Starts from an empty map, so the request carries no entries of its own.
     */
    public static z<Response> activateDevice() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().g(ApiService.class).activateDevice(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<AccUrl>> getAccompanyUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<AccUrl>> getFreeAccompanyUrl(String str, String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        hashMap.put("free_token", str2);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getFreeAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<DeviceReportResult>> reportDeviceActivation(String str, String str2, int i, String str3) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_uuid", str);
        hashMap.put("device_name", str2);
        hashMap.put("api_level", i);
        hashMap.put("cpu", str3);
        // Arguments are evaluated left to right, so getSigntrial always runs after
        // addCommonParamsAndReturnSign has handled the map. Swapping the two arguments would
        // change what getSigntrial sees if the sign call adds entries.
        return RetrofitHolder.getRetrofit().g(ApiService.class).reportDeviceActivation(SignUtil.addCommonParamsAndReturnSign(hashMap, true), SignUtil.getSigntrial(hashMap), hashMap);
    }

    /**
     * Entry order does not matter in a HashMap. score, average_score and grade go in as strings,
     * while duration, offset, is_private and only_save go in as ints. Changing a parameter type
     * changes the value type in the body.
     */
    public static z<Response<OpusUpload>> uploadOpus(String str, String str2, String str3, String str4, int i, String str5, String str6, String str7, String str8, int i2, int i3, int i4) {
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
        return RetrofitHolder.getRetrofit().g(ApiService.class).uploadOpus(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Posts to the same accompany/url endpoint as getAccompanyUrl and differs only in the sign
     * flags, with z as the third argument. This is not getAccompanyHqUrl, which uses
     * accompany/hq/url.
     */
    public static z<Response<AccUrl>> getHqAccompanyUrl(String str, boolean z) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, false, z), hashMap);
    }

    /**
     * Goes through getApiMonitorRetrofit rather than the main getter and uses the four-argument
     * sign form. client_ver and platform are fixed strings here, not values read from the device.
     */
    public static z<Response<Object>> reportApiMonitor(List<InterfaceCallData> list) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", list);
        hashMap.put("client_ver", "133");
        hashMap.put("platform", "Android");
        return RetrofitHolder.getApiMonitorRetrofit().g(ApiService.class).reportApiMonitor(SignUtil.addCommonParamsAndReturnSign(hashMap, false, true, false), hashMap);
    }

    /**
     * The array is put into the map as is. It goes through getPlayDataMonitorRetrofit with the
     * same sign flags as reportApiMonitor.
     */
    public static z<Response<Object>> reportPlayData(PlayData[] playDataArr) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", playDataArr);
        return RetrofitHolder.getPlayDataMonitorRetrofit().g(ApiService.class).reportListen(SignUtil.addCommonParamsAndReturnSign(hashMap, false, true, false), hashMap);
    }

    public static z<Response<DeviceStatus>> getDeviceStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().g(ApiService.class).getDeviceStatus(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<AccUrl>> getTrialAccompanyUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getTrialAccompanyUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, true), SignUtil.getSigntrial(hashMap), hashMap);
    }

    public static z<Response<MvUrl>> getTrialMvUrl(String str, @p0 String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        // isEmpty is true for both null and "", so climax_token is left out entirely rather than
        // sent blank.
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("climax_token", str2);
        }
        return RetrofitHolder.getRetrofit().g(ApiService.class).getTrialMvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, true), SignUtil.getSigntrial(hashMap), hashMap);
    }

    public static z<Response<MvUrl>> getMvUrl(String str, boolean z) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getMvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap, false, z), hashMap);
    }

    public static z<Response<LyricFilterConfig>> getLyricFilterConfig() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().g(ApiService.class).getLyricFilterConfig(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<AccUrl>> getFreeSongUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getFreeSongUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    /**
     * Uses the same mv/url endpoint as getMvUrl, but with the one-argument sign form and an
     * optional climax_token. The trial variant goes to mv/trialv2 with a signtrial header.
     */
    public static z<Response<MvUrl>> getClimaxMvUrl(String str, @p0 String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("climax_token", str2);
        }
        return RetrofitHolder.getRetrofit().g(ApiService.class).getMvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<VipInterestsConfig>> getVipInterestsConfig() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return RetrofitHolder.getRetrofit().g(ApiService.class).getVipInterestsConfig(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<AccUrl>> getAccompanyHqUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getAccompanyHqUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<SDKAuthStatusInfo>> authenticateSdk(String str, String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("package", str);
        hashMap.put("sha1", str2);
        return RetrofitHolder.getRetrofit().g(ApiService.class).authenticateSdk(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<RefreshToken>> refreshToken() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike the other signtrial calls, this one uses the one-argument sign form before
        // computing signtrial.
        return RetrofitHolder.getRetrofit().g(ApiService.class).refreshToken(SignUtil.addCommonParamsAndReturnSign(hashMap), SignUtil.getSigntrial(hashMap), hashMap);
    }

    public static z<Response<LyricContent>> getLyricContent(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getLyricContent(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<LyricSegment>> getLyricSegment(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getLyricSegment(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<MvUrl>> getMkvUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mv_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getMkvUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<OpusUrl>> getOpusUrl(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("opus_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getOpusUrl(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    public static z<Response<PitchContent>> getPitchContent(String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("accompany_id", str);
        return RetrofitHolder.getRetrofit().g(ApiService.class).getPitchContent(SignUtil.addCommonParamsAndReturnSign(hashMap), hashMap);
    }

    // Loads the lyric on the io scheduler and wraps the result as a LyricInfo.
    public static z<Response<LyricInfo>> getLyricInfo(final String str) {
        return getLyricContent(str).G5(KGSchedulers.io()).Y3(KGSchedulers.io()).x3(response -> {
            // The result is a new Response, and only the code is copied from the lyric response.
            // On failure or null data the returned response keeps that code but has no data, so
            // callers cannot rely on the code alone to find a LyricInfo.
            Response<LyricInfo> response2 = new Response<>();
            response2.setCode(response.getCode());
            if (response.isSuccess() && response.getData() != null) {
                LyricContent data = response.getData();
                LyricInfo lyricInfo = new LyricInfo(data);
                lyricInfo.setAccId(str);
                lyricInfo.setKrcId(String.valueOf(data.getKrcId()));
                lyricInfo.setFmt(data.getFormat());
                // The stored content is the decoded lyric, not the raw text from the response.
                lyricInfo.setContent(LyricDecoder.decode(data.getLyric()));
                response2.setData(lyricInfo);
            }
            return response2;
        });
    }

    /**
     * Each method takes the signature made from the same map it receives. monitor/delay and
     * monitor/listen are reached only through the monitor getters of RetrofitHolder.
     */
    public interface ApiService {
        @o("config/lyric/keyword")
        z<Response<LyricFilterConfig>> getLyricFilterConfig(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("config/sound/effect")
        z<Response<SoundEffectConfig>> getSoundEffectConfig(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/lyric")
        z<Response<LyricContent>> getLyricContent(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/songpitch")
        z<Response<PitchContent>> getPitchContent(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/opus/url")
        z<Response<OpusUrl>> getOpusUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("sdk/auth")
        z<Response<SDKAuthStatusInfo>> authenticateSdk(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/hq/url")
        z<Response<AccUrl>> getAccompanyHqUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("device/activation")
        z<Response> activateDevice(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/opus/upload")
        z<Response<OpusUpload>> uploadOpus(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("mkv/url")
        z<Response<MvUrl>> getMkvUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        /**
         * Only the two monitor endpoints carry the not-log and not-stat entries.
         */
        @k({"not-log:true", "not-stat:true"})
        @o("monitor/delay")
        z<Response<Object>> reportApiMonitor(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/free/song/url")
        z<Response<AccUrl>> getFreeSongUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/url")
        z<Response<AccUrl>> getAccompanyUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("device/status")
        z<Response<DeviceStatus>> getDeviceStatus(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/free/url")
        z<Response<AccUrl>> getFreeAccompanyUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("config/vip/interests")
        z<Response<VipInterestsConfig>> getVipInterestsConfig(@i("signature") String str, @a_2 Map<String, Object> map);

        @k({"not-log:true", "not-stat:true"})
        @o("monitor/listen")
        z<Response<Object>> reportListen(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("mv/url")
        z<Response<MvUrl>> getMvUrl(@i("signature") String str, @a_2 Map<String, Object> map);

        @o("accompany/krc/segment")
        z<Response<LyricSegment>> getLyricSegment(@i("signature") String str, @a_2 Map<String, Object> map);

        /**
         * These four endpoints take a second signtrial header alongside signature. Their callers
         * fill both from the same map.
         */
        @o("accompany/trialv2")
        z<Response<AccUrl>> getTrialAccompanyUrl(@i("signature") String str, @i("signtrial") String str2, @a_2 Map<String, Object> map);

        @o("user/refresh/tokenv2")
        z<Response<RefreshToken>> refreshToken(@i("signature") String str, @i("signtrial") String str2, @a_2 Map<String, Object> map);

        @o("device/activation/report")
        z<Response<DeviceReportResult>> reportDeviceActivation(@i("signature") String str, @i("signtrial") String str2, @a_2 Map<String, Object> map);

        @o("mv/trialv2")
        z<Response<MvUrl>> getTrialMvUrl(@i("signature") String str, @i("signtrial") String str2, @a_2 Map<String, Object> map);
    }
}
