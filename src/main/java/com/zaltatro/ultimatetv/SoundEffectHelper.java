package com.zaltatro.ultimatetv;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.SimpleSoundEffect;
import com.zaltatro.ultimatetv.entity.SoundEffectConfig;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.List;

import accompaniment.api.SongApi;
import app.settings.SettingsPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The sound effects the song player offers on this platform. getSoundEffectList(platform, callback)
 * asks the SDK cloud for them and keeps the answer; each effect's description is also kept in the
 * settings (CEFFECT_JSON_ + type), where the VIP check of openSoundEffect reads it.
 */
public class SoundEffectHelper {

    private static final String TAG = "SoundEffectHelper";

    private static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    private volatile List<SimpleSoundEffect> soundEffectList = new ArrayList<>();

    /** Told on the main thread how the request for the effect list ended. */
    public interface InitSoundEffectCallback {

        void onSuccess(List<SimpleSoundEffect> soundEffects);

        void onFail(int code, String msg);
    }

    private SoundEffectHelper() {
    }

    public static SoundEffectHelper getInstance() {
        return INSTANCE;
    }

    /** The effects of the last answer; empty until one came. */
    public List<SimpleSoundEffect> getSoundEffectList() {
        return soundEffectList;
    }

    public void getSoundEffectList(String platformInfo, InitSoundEffectCallback callback) {
        SongApi.getSoundEffectConfig(platformInfo)
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(response, callback), throwable -> {
                    KGLog.e(TAG, "getSoundEffectList: " + throwable.getMessage());
                    if (callback != null) {
                        callback.onFail(-1, throwable.getMessage());
                    }
                });
    }

    private void onResponse(Response<SoundEffectConfig> response, InitSoundEffectCallback callback) {
        if (response == null || !response.isSuccess() || response.data == null) {
            if (callback != null) {
                callback.onFail(response == null ? -1 : response.code, response == null ? null : response.msg);
            }
            return;
        }
        List<SimpleSoundEffect> list = readEffects(response.data);
        soundEffectList = list;
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    /**
     * The reply lists its effects under "list"; each entry is kept whole in the settings under
     * its type.
     */
    private List<SimpleSoundEffect> readEffects(SoundEffectConfig config) {
        Gson gson = new Gson();
        List<SimpleSoundEffect> list = new ArrayList<>();
        JsonElement tree = gson.toJsonTree(config);
        if (!tree.isJsonObject() || !((JsonObject) tree).has("list")) {
            return list;
        }
        for (JsonElement item : ((JsonObject) tree).getAsJsonArray("list")) {
            SimpleSoundEffect effect = gson.fromJson(item, SimpleSoundEffect.class);
            if (effect != null) {
                list.add(effect);
                SettingsPreferences.getInstance().setCeffectJson(effect.type, item.toString());
            }
        }
        return list;
    }
}
