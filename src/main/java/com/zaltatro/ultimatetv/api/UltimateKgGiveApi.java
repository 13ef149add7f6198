/*
 * Forwards each give request unchanged to GiveApi and returns its Observable as is; nothing is
 * signed, added or converted here.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.KgGiveStatus;
import com.zaltatro.ultimatetv.entity.KgGiveVipInfo;

import accompaniment.api.GiveApi;
import io.reactivex.Observable;

@Keep
public class UltimateKgGiveApi {
    public static final String TAG = "UltimateKgGiveApi";

    public static Observable<Response<KgGiveCode>> giveCommonCode(String giveKey) {
        return GiveApi.fetchGiveCode(giveKey);
    }

    /**
     * uuid and token are passed through in the same order.
     */
    public static Observable<Response<KgGiveVipInfo>> giveCommonVip(String uuid, String token) {
        return GiveApi.fetchGiveVipInfo(uuid, token);
    }

    public static Observable<Response<KgGiveStatus>> giveCommonUnLoginRecord(String uuid) {
        return GiveApi.fetchGiveStatus(uuid);
    }
}
