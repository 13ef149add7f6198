package accompaniment.api;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Calls of the device-connect cloud (casting from a phone): get the device's own credentials, give
 * up the cast binding, and tell the cloud who is signed in on this device.
 */
public class DeviceAuthApi {

    /** The device-connect user id and token of this device. */
    public static Observable<Response<DeviceAuth>> authDevice() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return service().authDevice(signature, params);
    }

    /** Ends the cast binding, giving the reason. */
    public static Observable<Response> unsetCast(String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        String signature = SignUtil.addCommonParamsAndReturnSign(params, false, true);
        return service().unsetCast(signature, params);
    }

    /** Sends the signed-in user's name and avatar (empty when nobody is signed in). */
    public static Observable<Response> uploadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        User user = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginUser() : null;
        params.put("nickname", user != null && user.getNickName() != null ? user.getNickName() : "");
        params.put("avatar", user != null && user.getAvatar() != null ? user.getAvatar() : "");
        String signature = SignUtil.addCommonParamsAndReturnSign(params, false, true);
        return service().uploadUserInfo(signature, params);
    }

    private static DeviceAuthService service() {
        return RetrofitHolder.getDeviceConnectRetrofit().create(DeviceAuthService.class);
    }

    public interface DeviceAuthService {
        @POST("device/auth")
        Observable<Response<DeviceAuth>> authDevice(@Header("signature") String signature,
                                                    @Body Map<String, Object> params);

        @POST("device/cast/unset")
        Observable<Response> unsetCast(@Header("signature") String signature,
                                       @Body Map<String, Object> params);

        @POST("device/user/upload")
        Observable<Response> uploadUserInfo(@Header("signature") String signature,
                                            @Body Map<String, Object> params);
    }
}
