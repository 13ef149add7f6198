package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.BuyPage;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.UserInfoV2;

import java.util.List;

import accompaniment.api.PurchaseApi;
import accompaniment.api.UserApi;
import io.reactivex.Observable;

/**
 * The SDK's public user facade: agreement texts, the device's login-free period, the VIP purchase
 * page and the user's VIP info, each a signed call of the SDK cloud made by UserApi/PurchaseApi.
 */
@Keep
public class UltimateUserApi {

    public static final String TAG = "UltimateUserApi";

    /** The purchase page of one join order, without scene or source. */
    public static Observable<Response<BuyPage>> getBuyPage(String joinNo) {
        return PurchaseApi.fetchBuyPage(joinNo, null, null);
    }

    /**
     * Activates (or only queries, by optionType) the device's login-free period of the given free
     * type (0 songs, other values singing).
     */
    public static Observable<Response<DeviceExcuseLoginInfo>> activeOrQueryDeviceFreeLogin(int optionType, int freeType) {
        return UserApi.renewDeviceLogin(optionType, freeType);
    }

    public static Observable<Response<ProtocolData>> getProtocolContent(String type) {
        return UserApi.fetchProtocolContent(type);
    }

    public static Observable<Response<List<ProtocolVersion>>> getProtocolVersion() {
        return UserApi.fetchProtocolVersions();
    }

    public static Observable<Response<UserInfoV2>> getUserVipInfo() {
        return PurchaseApi.fetchUserInfo();
    }
}
