/*
 * Stores and reads the app's settings as typed key/value entries, using the getX, putX, contains
 * and remove helpers that come from BasePreferences. Most callers reach it through the shared
 * instance returned by getInstance. Each accessor pairs a key from PrefKeys, or a literal key
 * string, with a fixed default. That default is the effective setting until a value is written. A
 * few accessors do more than read or write: some build keys from a prefix plus an id, some invert
 * or combine other flags, and the proxy map is written and read back as Gson JSON. A getter and
 * its setter must use the same key string.
 */
package app.settings;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 本地配置信息
 */
public class SettingsPreferences extends BasePreferences {

    /**
     * Fields declared in an interface are implicitly public, static and final, so every entry here
     * is a compile-time constant. The string values, not the field names, are what gets stored,
     * and they mix upper and lower case. Lookups match the exact string, so changing a value
     * leaves data stored under the old string unreachable.
     */
    public interface PrefKeys {

        String deviceStatusLastUpdateTimeKey = "DEVICE_STATUS_LAST_UPDATE_TIME";

        String deviceTimestampOffsetKey = "DEVICE_TIMESTAMP_OFFSET";

        String deviceExcuseLoginInfoKey = "DEVICE_EXCUSE_LOGIN_INFO";

        String deviceExcuseLoginInfoLastUpdateKey = "DEVICE_EXCUSE_LOGIN_INFO_LAST_UPDATE";

        String deviceSingExcuseLoginInfoKey = "DEVICE_SING_EXCUSE_LOGIN_INFO";

        String deviceSingExcuseLoginInfoLastUpdateKey = "DEVICE_SING_EXCUSE_LOGIN_INFO_LAST_UPDATE";

        String deviceLatestNetworkTimeKey = "DEVICE_LATEST_NETWORK_TIME";

        String deviceAllowDownloadKey = "DEVICE_ALLOW_DOWNLOAD";

        String cacheFileDirKey = "CACHE_FILE_DIR";

        String favoritePlaylistIdCacheKey = "favorite_playlist_id_cache";

        String deviceOfflineTimeKey = "DEVICE_OFFLINE_TIME";

        String eqValueKey = "eq_value";

        String eqCustomViperPathKey = "eq_custom_viper_path";

        String eqCustomViperVpfPathKey = "eq_custom_viper_vpf_path";

        String eqCustomViperNameKey = "eq_custom_viper_name";

        String autoCloseHifiEqWhenLoginKey = "auto_close_hifi_eq_when_login";

        String eqCustomVipViperPathKey = "eq_custom_vip_viper_path";

        String eqCustomVipViperVpfPathKey = "eq_custom_vip_viper_vpf_path";

        String eqBassBoostKey = "eq_bass_boost";

        String eqCarCustomViperPathKey = "eq_car_custom_viper_path";

        String eqSurroundSoundKey = "eq_surround_sound";

        String eqChannelBalanceKey = "eq_channel_balance";

        String mobileTrafficNoticeKey = "MOBILE_TRAFFIC_NOTICE";

        String eqCustomNamesKey = "EQ_Custom_NAMES";

        String eqCustomValuesKey = "EQ_Custom_VALUES";

        String bvCustomValuesKey = "BV_Custom_VALUES";

        String viperArroomSceneIdKey = "viper_arroom_scene_id";

        String devQueUpdateTimeKey = "dev_que_update_time";

        String refreshTokenLastUpdateTimeKey = "REFRESH_TOKEN_LAST_UPDATE_TIME";

        /**
         * This is a prefix, not a full key. setEffectVersion and getEffectVersion append the
         * effect number to it, so effect 3 is kept under EFFECT_VERSION_3.
         */
        public final static String effectVersionPrefixKey = "EFFECT_VERSION_";

        /**
         * Uses the same prefix scheme as above, through setCeffectJson and getCeffectJson; effect
         * 3 becomes CEFFECT_JSON_3.
         */
        public final static String ceffectJsonPrefixKey = "CEFFECT_JSON_";

        String viperTagInfoKey = "viper_tag_info";

        String wifiMacaddrKey = "wifi_macaddr";

        String viperCommunityUsingDeviceKey = "viper_community_using_device";

        String viperCommunityUploadDirKey = "viper_community_upload_dir";

        String lossAudioFocusTimeKey = "LOSS_AUDIO_FOCUS_TIME";

        String hasCancelLossAudioFocusDialogKey = "HAS_CANCEL_LOSS_AUDIO_FOCUS_DIALOG";

        String recentOpTimeCacheOfLocalMapKey = "RECENT_OP_TIME_CACHE_OF_LOCAL_MAP";

        String recentOpTimeCacheOfMergeMapKey = "RECENT_OP_TIME_CACHE_OF_MERGE_MAP";

        String recentSyncBpCacheMapKey = "RECENT_SYNC_BP_CACHE_MAP";

        /**
         * The radio cache count is stored as text, and getRadioCacheNum parses it into an int on
         * every read.
         */
        String radioCacheNumKey = "RADIO_CACHE_NUM_KEY";

        String downloadTypeKey = "DOWNLOAD_TYPE_KEY";

        String defaultMvQualityKey = "DEFAULT_MV_QUALITY";

        String defaultSongQualityKey = "DEFAULT_SONG_QUALITY";

        String mvQualityAutoChooseKey = "MV_QUALITY_AUTO_CHOOSE";

        String mvMuteVolumeKey = "mv_mute_volume";

        String lastUpdateCacheSongsTimeKey = "last_update_cache_songs_time";

        String lastUpdateCacheSongsUseridKey = "last_update_cache_songs_userid";

        String isV4aEnableKey = "is_v4a_enable";

        String lastFetchAckDataTimeKey = "last_fetch_ack_data_time";

        String continuePlayWhenInterruptKey = "CONTINUE_PLAY_WHEN_INTERRUPT";

        String useKgNotificationKey = "USE_KG_NOTIFICATION";

        String showLyricForMvKey = "SHOW_LYRIC_FOR_MV";

        String lyricFilterOpenKey = "LYRIC_FILTER_OPEN";

        String lyricFilterOfflineKey = "LYRIC_FILTER_OFFLINE";

        String lyricFilterKeyWordKey = "LYRIC_FILTER_KEY_WORD";

        String lyricFilterFilterKey = "LYRIC_FILTER_FILTER";

        String platformKey = "PLATFORM";

        String vipLoadSingerKey = "vip_load_singer";

        String netplayTypeKey = "NETPLAY_TYPE_KEY";

        /**
         * This constant holds the same string as showLyricForMvKey, so code using either one reads
         * and writes the same stored entry.
         */
        @Deprecated
        String legacyShowLyricForMvKey = "SHOW_LYRIC_FOR_MV";

        String ixdetroFfmpegDecodeTypeKey = "IXDETRO_FFMPEG_DECODE_TYPE";

        String forceIxdetroDecodeTypeKey = "FORCE_IXDETRO_DECODE_TYPE";

        String ignoreCertExpiredKey = "IGNORE_CERTEXPIREDORNOYETVALID";

        String useHttpsUrlKey = "use_https_url";

        String useNetworkProxyModeKey = "use_network_proxy_mode";

        String networkProxyHostKey = "network_proxy_host";

        String networkProxyPortKey = "network_proxy_port";

        String useWeilaiDomainKey = "use_weilai_domain";

        /**
         * The entry under this key holds the JSON text that setHttpBaseUrlProxyMap writes and
         * getHttpBaseUrlProxyMap parses.
         */
        String httpBaseUrlProxyMapKey = "HTTP_BASE_URL_PROXY_MAP";

        String viperEqOpenStateKey = "VIPER_EQ_OPEN_STATE";

        String viperEqSelectKey = "viper_eq_select";

        String normalEqOpenStateKey = "NORMAO_EQ_OPEN_STATE";

        String normalEqSelectKey = "normal_eq_select";

        String viperAmbientSoundOpenStateKey = "viper_ambient_sound_open_state";

        String viperCarOpenStateKey = "viper_car_open_state";

        String catchNativeCrashKey = "catch_native_crash";

        String offlineModeKey = "OFFLINE_MODE";

        String cacheValidTimeKey = "CACHE_VALID_TIME";

        String isHttpRetryConnectKey = "IS_HTTP_RETRY_CONNECT";

        String httpConnectTimeoutKey = "HTTP_CONNECT_TIMEOUT";

        String httpReadTimeoutKey = "HTTP_READ_TIMEOUT";

        String proxyHttpsUrlPortKey = "proxy_https_url_port";

        String isClearVoiceKey = "is_clear_voice";

        String viperAncientryValueKey = "viper_ancientry_value";

        String viperHeadsetCountKey = "viper_headset_count";

        String isSongPlayerCacheKey = "IS_SONG_PLAYER_CACHE";

        String isSongFastWhenCachedKey = "IS_SONG_FAST_WHEN_CACHED";

        String deviceConnectCacheUserInfoKey = "device_connect_cache_user_info";

        String viperRecentCountKey = "viper_recent_count";

        String viperMoreCountKey = "VIPER_MORE_COUNT";

        String viperTunerCountKey = "viper_tuner_count";

        String forceNotFadeInOutKey = "FORCE_NOT_FADE_IN_OUT_WHEN_SONG_SEEK";

        String isWyfEffectEnableKey = "IS_WYFEffectEnable";

        String songRecentSyncMaxKey = "SONG_RECENT_SYNC_MAX";

        String recentSyncShowLocalOnlyKey = "RECENT_SYNC_SHOW_LOCAL_ONLY";

        String allowHeadsetKey = "ALLOW_HEADSET";

        String viperHearGuardKey = "viper_hear_guard";

        String viperRecLocationKey = "viper_rec_location";

        String kglogDebugFlagKey = "kglog_debug_flag";

        String viperPanoramaPathKey = "viper_panorama_path";

        String viperCarNameKey = "viper_car_name";

        String viperCarBrandNameKey = "viper_car_brand_name";

        String viperHearCalPathKey = "viper_hear_cal_path";

        String viperHearCalTimeKey = "viper_hear_cal_time";

        String viperCurrInfoKey = "viper_curr_info";

        String viperHearCalEnableKey = "viper_hear_cal_enable";

        String viperRecentCommuOfficialCountKey = "viper_recent_commu_official_count";

        String viperRecentCommuUserCountKey = "viper_recent_commu_user_count";

        String viperVirSurroundVolumeKey = "viper_vir_surround_volume";

        String viperVirSurroundSongVolumeKey = "viper_vir_surround_song_volume";

        String viperEchoVolumeKey = "viper_echo_volume";

        String viperEchoAutoEnableKey = "viper_echo_auto_enable";

        String viperCarVpfKey = "viper_car_vpf";

        String viperCarCurentInfoKey = "viper_car_curent_info";

        String viperAdToastPlayerPanoramaKey = "viper_ad_toast_player_panorama";

        String viperDjStyleKey = "viper_dj_style";

        String viperPanoramaSettingKey = "viper_panorama_setting";

        String viperVirtualSurroundSettingKey = "viper_virtual_surround_setting";

        String viperLpSettingKey = "viper_lp_setting";

        String viperAtmosEffectStereoSettingKey = "viper_atmos_effect_stereo_setting";

        String viperAtmosEffect6chSettingKey = "viper_atmos_effect_6ch_setting";

        String viper3dRotateSettingKey = "viper_3d_rotate_setting";

        String viperPanroamaExtraLimitCheckKey = "viper_panroama_extra_limit_check";

        String viperIndexInfosJsonKey = "VIPER_INDEX_INFOS_JSON";

        String viperDjBluetoothColorfulKey = "viper_dj_bluetooth_colorful";

        String viperDjFlashStyleKey = "viper_dj_flash_style";

        String viperSplashUsedKey = "viper_splash_used";

        String viperSplashUsedUpdateTimeKey = "viepr_splash_used_updatetime";

        String autoTingVideoadKey = "AUTO_TING_VIDEOAD";

        String autoDownloadSongKey = "AUTO_DOWNLOAD_SONG";

        String autoDownloadLyricKey = "AUTO_DOWNLOAD_LYRIC";

        String autoDownloadAvatarKey = "AUTO_DOWNLOAD_AVATAR";

        String autoRotateIconKey = "AUTO_ROTATE_ICON";

        String isDynamicBassKey = "is_dynamic_bass";
    }

    /**
     * getInstance creates this shared instance lazily. Because the field is volatile, threads that
     * read it directly, without taking the class lock, see the fully assigned reference.
     */
    public static volatile SettingsPreferences instance;

    /**
     * isUseKgNotification falls back to this value only while nothing is stored under
     * useKgNotificationKey. It stays null until the first such call sets it to true. Each instance
     * has its own copy.
     */
    public Boolean useKgNotificationCache;

    /**
     * The store name handed to the BasePreferences constructor, kept here so that getPrefsName can
     * report which store this instance uses.
     */
    public String prefsName;

    /**
     * The constructor is public, so code other than getInstance can open extra instances over any
     * store name. Those instances do not share the singleton's useKgNotificationCache.
     */
    public SettingsPreferences(String prefsName) {
        super(prefsName);
        this.prefsName = prefsName;

    }

    /**
     * The method is synchronized on the class, so simultaneous first calls still create only one
     * instance. The first call needs ContextProvider to supply a context. The store name is the
     * package name plus _preferences, so a package a.b gives a.b_preferences, the same pattern
     * Android uses for an app's default shared preferences.
     */
    public static synchronized SettingsPreferences getInstance() {
        if(instance == null){
            String preferenceName = ContextProvider.get().getContext()
                .getPackageName() + "_preferences";
            instance = new SettingsPreferences(preferenceName);
        }
        return instance;
    }

    public int getHttpConnectTimeout() {
        // Returns 10000 until setHttpConnectTimeout stores a value. getHttpReadTimeout uses the
        // same default.
        return getInt(PrefKeys.httpConnectTimeoutKey, 10000);
    }

    public void setViperHearCalEnable(boolean enable) {
        putBoolean(PrefKeys.viperHearCalEnableKey, enable);
    }

    public boolean isOfflineMode() {
        // Returns false until setOfflineMode stores a value; setOfflineMode passes on the boolean
        // result of putBoolean.
        return getBoolean(PrefKeys.offlineModeKey, false);
    }

    public boolean setOfflineMode(boolean offlineMode) {
        return putBoolean(PrefKeys.offlineModeKey, offlineMode);
    }

    public String getViperTagInfo() {
        // The default is a JSON document with a timestamp field and an info array of six name/id
        // entries, with ids 0 to 5. It is returned as text and is not parsed here. setViperTagInfo
        // replaces it.
        return getString(PrefKeys.viperTagInfoKey,
                "{\"timestamp\":1533265608,\"info\":[{\"name\":\"设备模拟\",\"id\":4},{\"name\":\"环绕\",\"id\":1},{\"name\":\"趣味\",\"id\":5},{\"name\":\"重低音\",\"id\":2},{\"name\":\"人声\",\"id\":3},{\"name\":\"其他\",\"id\":0}]}");
    }

    public void setViperTagInfo(String value) {
        putString(PrefKeys.viperTagInfoKey, value);
    }

    public String getCacheFileDir() {
        // Returns null, not an empty string, when setCacheFileDir has never stored a directory, so
        // callers must check for null before building paths.
        return getString(PrefKeys.cacheFileDirKey, null);
    }

    public void setForceNotFadeInOutWhenSongSeek(boolean force) {
        putBoolean(PrefKeys.forceNotFadeInOutKey, force);
    }

    public boolean isForceNotFadeInOutWhenSongSeek() {
        // Returns false until setForceNotFadeInOutWhenSongSeek stores true.
        return getBoolean(PrefKeys.forceNotFadeInOutKey, false);
    }

    public boolean setEqValue(String value) {
        return putString(PrefKeys.eqValueKey, value);
    }

    /**
     * 当前保存的Eq值
     */
    public String getEqValue() {
        // The default is ten zeros, each followed by a comma, so the text ends with a comma.
        // removeEqValue restores this default by deleting the stored entry.
        return getString(PrefKeys.eqValueKey, "0,0,0,0,0,0,0,0,0,0,");
    }

    public boolean removeEqValue() {
        // Deletes the entry rather than writing the default, so the next getEqValue falls back to
        // the all-zero string.
        return remove(PrefKeys.eqValueKey);
    }

    public boolean setEqCustomViperPath(String value) {
        return putString(PrefKeys.eqCustomViperPathKey, value);
    }

    public String getEqCustomViperPath() {
        // An empty string, not null, means no custom path. The other custom viper path and name
        // getters below follow the same rule.
        return getString(PrefKeys.eqCustomViperPathKey, "");
    }

    public boolean setEqCustomViperVpfPath(String value) {
        return putString(PrefKeys.eqCustomViperVpfPathKey, value);
    }

    public boolean setEqCustomVipViperPath(String value) {
        return putString(PrefKeys.eqCustomVipViperPathKey, value);
    }

    public boolean setEqCustomVipViperVpfPath(String value) {
        return putString(PrefKeys.eqCustomVipViperVpfPathKey, value);
    }

    public String getEqCustomViperVpfPath() {
        return getString(PrefKeys.eqCustomViperVpfPathKey, "");
    }

    public String getEqCustomVipViperPath() {
        return getString(PrefKeys.eqCustomVipViperPathKey, "");
    }

    public String getEqCustomVipViperVpfPath() {
        return getString(PrefKeys.eqCustomVipViperVpfPathKey, "");
    }

    public String getEqCustomViperName() {
        return getString(PrefKeys.eqCustomViperNameKey, "");
    }

    public boolean setEqCustomViperName(String value) {
        return putString(PrefKeys.eqCustomViperNameKey, value);
    }

    public boolean setEqBassBoost(int value) {
        return putInt(PrefKeys.eqBassBoostKey, value);
    }

    public int getEqBassBoost() {
        // Returns 0 until setEqBassBoost stores a value; getEqSurroundSound behaves the same way.
        return getInt(PrefKeys.eqBassBoostKey, 0);
    }

    public boolean setEqCarCustomViperPath(String value) {
        return putString(PrefKeys.eqCarCustomViperPathKey, value);
    }

    public String getEqCarCustomViperPath() {
        return getString(PrefKeys.eqCarCustomViperPathKey, "");
    }

    public boolean setEqSurroundSound(int value) {
        return putInt(PrefKeys.eqSurroundSoundKey, value);
    }

    public int getEqSurroundSound() {
        return getInt(PrefKeys.eqSurroundSoundKey, 0);
    }

    public boolean setEqChannelBalance(int value) {
        return putInt(PrefKeys.eqChannelBalanceKey, value);
    }

    public int getEqChannelBalance() {
        // Defaults to 50, while the other eq int getters here default to 0.
        return getInt(PrefKeys.eqChannelBalanceKey, 50);
    }

    public String getBvCustomValues() {
        return getString(PrefKeys.bvCustomValuesKey, "");
    }

    public boolean setBvCustomValues(String value) {
        return putString(PrefKeys.bvCustomValuesKey, value);
    }

    public boolean isViperAdToastPlayerPanorama() {
        // Returns true until setViperAdToastPlayerPanorama stores false.
        return getBoolean(PrefKeys.viperAdToastPlayerPanoramaKey, true);
    }

    public void setViperAdToastPlayerPanorama(boolean value) {
        putBoolean(PrefKeys.viperAdToastPlayerPanoramaKey, value);
    }

    public boolean isContinuePlayWhenInterrupt() {
        // The contains check makes a missing entry read as true. Once setContinuePlayWhenInterrupt
        // has stored a value, that stored value is returned.
        if (!contains(PrefKeys.continuePlayWhenInterruptKey)) {
            return true;
        }
        // The key is known to exist at this point, so the false fallback is not the effective
        // default; true is.
        return getBoolean(PrefKeys.continuePlayWhenInterruptKey, false);
    }

    public boolean setContinuePlayWhenInterrupt(boolean value) {
        return putBoolean(PrefKeys.continuePlayWhenInterruptKey, value);
    }

    public boolean isDeviceAllowDownload() {
        // Returns false until setDeviceAllowDownload stores true.
        return getBoolean(PrefKeys.deviceAllowDownloadKey, false);
    }

    public void setDeviceAllowDownload(boolean value) {
        putBoolean(PrefKeys.deviceAllowDownloadKey, value);
    }

    public boolean setViperCurrInfo(String info) {
        return putString(PrefKeys.viperCurrInfoKey, info);
    }

    public String getViperCurrInfo() {
        return getString(PrefKeys.viperCurrInfoKey, "");
    }

    public void setEffectVersion(int soundEffect, int version) {
        // Builds the key from the prefix and the effect number, so setEffectVersion(3, 12) stores
        // 12 under EFFECT_VERSION_3. Each effect number gets its own entry.
        putInt(PrefKeys.effectVersionPrefixKey + soundEffect, version);
    }

    public int getEffectVersion(int soundEffect) {
        // Returns 0 for an effect number that has never been stored; for example,
        // getEffectVersion(9) returns 0 before any setEffectVersion(9, v).
        return getInt(PrefKeys.effectVersionPrefixKey + soundEffect, 0);
    }

    public void setUseWeilaiDomain(String domain) {
        putString(PrefKeys.useWeilaiDomainKey, domain);
    }

    public void setCeffectJson(int soundEffect, String ceffectJson) {
        // Stores the JSON text for one effect number under CEFFECT_JSON_ plus that number. This
        // key family is separate from the CUSTOM_EFFECT_ keys used by setCustomEffect.
        putString(PrefKeys.ceffectJsonPrefixKey + soundEffect, ceffectJson);
    }

    public String getCeffectJson(int soundEffect) {
        // Returns an empty string when nothing has been stored for that effect number.
        return getString(PrefKeys.ceffectJsonPrefixKey + soundEffect, "");
    }

    public void setMvMuteVolume(float value) {
        putFloat(PrefKeys.mvMuteVolumeKey, value);
    }

    public float getMvMuteVolume() {
        // Returns 0f until setMvMuteVolume stores a float.
        return getFloat(PrefKeys.mvMuteVolumeKey, 0f);
    }

    public void setDeviceTimestampOffset(long value) {
        putLong(PrefKeys.deviceTimestampOffsetKey, value);
    }

    public void setDeviceExcuseLoginInfo(String deviceExcuseLoginInfo) {
        putString(PrefKeys.deviceExcuseLoginInfoKey, deviceExcuseLoginInfo);
    }

    public void setDeviceExcuseLoginInfoLastUpdate(long value) {
        putLong(PrefKeys.deviceExcuseLoginInfoLastUpdateKey, value);
    }

    public void setDeviceSingExcuseLoginInfo(String deviceExcuseLoginInfo) {
        putString(PrefKeys.deviceSingExcuseLoginInfoKey, deviceExcuseLoginInfo);
    }

    public void setDeviceSingExcuseLoginInfoLastUpdate(long value) {
        putLong(PrefKeys.deviceSingExcuseLoginInfoLastUpdateKey, value);
    }

    public long getDeviceTimestampOffset() {
        // Returns 0 until setDeviceTimestampOffset stores a value, so callers that add the offset
        // to a time see no change by default.
        return getLong(PrefKeys.deviceTimestampOffsetKey, 0L);
    }

    public void setDeviceStatusLastUpdateTime(long lastUpdateTime) {
        putLong(PrefKeys.deviceStatusLastUpdateTimeKey, lastUpdateTime);
    }

    public String getDeviceExcuseLoginInfo() {
        // Returns null, not an empty string, until setDeviceExcuseLoginInfo stores text;
        // getDeviceSingExcuseLoginInfo behaves the same way.
        return getString(PrefKeys.deviceExcuseLoginInfoKey, null);
    }

    public String getDeviceSingExcuseLoginInfo() {
        return getString(PrefKeys.deviceSingExcuseLoginInfoKey, null);
    }

    public long getDeviceStatusLastUpdateTime() {
        // Returns 0 until setDeviceStatusLastUpdateTime stores a time; the other last-update
        // getters here also default to 0.
        return getLong(PrefKeys.deviceStatusLastUpdateTimeKey, 0L);
    }

    public void setDeviceLatestNetworkTime(long value) {
        putLong(PrefKeys.deviceLatestNetworkTimeKey, value);
    }

    public long getDeviceLatestNetworkTime() {
        return getLong(PrefKeys.deviceLatestNetworkTimeKey, 0L);
    }

    public long getDeviceExcuseLoginInfoLastUpdate() {
        return getLong(PrefKeys.deviceExcuseLoginInfoLastUpdateKey, 0L);
    }

    public long getDeviceSingExcuseLoginInfoLastUpdate() {
        return getLong(PrefKeys.deviceSingExcuseLoginInfoLastUpdateKey, 0L);
    }

    public long getDeviceOfflineTime() {
        // Defaults to -1 rather than 0, so a stored 0 can be told apart from no value at all.
        return getLong(PrefKeys.deviceOfflineTimeKey, -1L);
    }

    public void setDeviceOfflineTime(long value) {
        putLong(PrefKeys.deviceOfflineTimeKey, value);
    }

    public String getDeviceConnectCacheUserInfo() {
        return getString(PrefKeys.deviceConnectCacheUserInfoKey, "");
    }

    public void setDeviceConnectCacheUserInfo(String value) {
        putString(PrefKeys.deviceConnectCacheUserInfoKey, value);
    }

    public boolean isUseKgNotification() {
        // While the key is absent, the answer comes from useKgNotificationCache, which is set to
        // true on first use. The field is public, so any code that assigns it changes what this
        // method returns until a value is stored.
        if (!contains(PrefKeys.useKgNotificationKey)) {
            if (useKgNotificationCache == null) {
                useKgNotificationCache = true;
            }
            return useKgNotificationCache;
        }
        // Once setUseKgNotification has written the key, the stored boolean is returned and the
        // cache field is ignored.
        return getBoolean(PrefKeys.useKgNotificationKey, true);
    }

    public boolean setUseKgNotification(boolean useKgNotification) {
        return putBoolean(PrefKeys.useKgNotificationKey, useKgNotification);
    }

    public void setViperCarOpenState(boolean viperCarOpenState) {
        putBoolean(PrefKeys.viperCarOpenStateKey, viperCarOpenState);
    }

    public boolean isViperCarOpenState() {
        // Returns false until setViperCarOpenState stores true. isAnyEqEnabled reads this flag.
        return getBoolean(PrefKeys.viperCarOpenStateKey, false);
    }

    public void setViperAmbientSoundOpenState(boolean viperOpenState) {
        putBoolean(PrefKeys.viperAmbientSoundOpenStateKey, viperOpenState);
    }

    public boolean isViperAmbientSoundOpenState() {
        // Returns false until setViperAmbientSoundOpenState stores true. isAnyEqEnabled reads this
        // flag as its last check.
        return getBoolean(PrefKeys.viperAmbientSoundOpenStateKey, false);
    }

    public void setViperCommunityUploadDir(String dir) {
        putString(PrefKeys.viperCommunityUploadDirKey, dir);
    }

    public String getViperCommunityUploadDir() {
        // Returns null when setViperCommunityUploadDir has never stored a directory.
        return getString(PrefKeys.viperCommunityUploadDirKey, null);
    }

    public long getLossAudioFocusTime() {
        // Returns 0 until setLossAudioFocusTime stores a value.
        return getLong(PrefKeys.lossAudioFocusTimeKey, 0L);
    }

    public boolean setLossAudioFocusTime(long value) {
        return putLong(PrefKeys.lossAudioFocusTimeKey, value);
    }

    public boolean setMobileTrafficNotice(boolean value) {
        return putBoolean(PrefKeys.mobileTrafficNoticeKey, value);
    }

    public long getLastUpdateCacheSongsTime() {
        return getLong(PrefKeys.lastUpdateCacheSongsTimeKey, 0L);
    }

    public void setLastUpdateCacheSongsTime(long value) {
        putLong(PrefKeys.lastUpdateCacheSongsTimeKey, value);
    }

    public String getLastUpdateCacheSongsUserid() {
        // Defaults to the text 0, not an empty string or null, so comparing it with a real user id
        // never throws.
        return getString(PrefKeys.lastUpdateCacheSongsUseridKey, "0");
    }

    public void setLastUpdateCacheSongsUserid(String userid) {
        putString(PrefKeys.lastUpdateCacheSongsUseridKey, userid);
    }

    public long getLastFetchAckDataTime() {
        return getLong(PrefKeys.lastFetchAckDataTimeKey, 0L);
    }

    public void setLastFetchAckDataTime(long value) {
        putLong(PrefKeys.lastFetchAckDataTimeKey, value);
    }

    public boolean isMobileTrafficNotice() {
        // Returns true until setMobileTrafficNotice stores false.
        return getBoolean(PrefKeys.mobileTrafficNoticeKey, true);
    }

    public boolean isMvQualityAutoChoose() {
        // Returns true until setMvQualityAutoChoose stores false.
        return getBoolean(PrefKeys.mvQualityAutoChooseKey, true);
    }

    public boolean setMvQualityAutoChoose(boolean value) {
        return putBoolean(PrefKeys.mvQualityAutoChooseKey, value);
    }

    public String getEqCustomNames() {
        // Returns an empty string until setEqCustomNames stores text; getEqCustomValues behaves
        // the same way.
        return getString(PrefKeys.eqCustomNamesKey, "");
    }

    public boolean setEqCustomNames(String value) {
        return putString(PrefKeys.eqCustomNamesKey, value);
    }

    public String getEqCustomValues() {
        return getString(PrefKeys.eqCustomValuesKey, "");
    }

    public boolean setEqCustomValues(String value) {
        return putString(PrefKeys.eqCustomValuesKey, value);
    }

    public void setRecentSyncBpCacheMap(String value) {
        putString(PrefKeys.recentSyncBpCacheMapKey, value);
    }

    public String getRecentSyncBpCacheMap() {
        // Returns an empty string until setRecentSyncBpCacheMap stores text. The format of the
        // text is up to the callers. The two recent-op cache map getters follow the same rule.
        return getString(PrefKeys.recentSyncBpCacheMapKey, "");
    }

    public void setRecentOpTimeCacheOfLocalMap(String value) {
        putString(PrefKeys.recentOpTimeCacheOfLocalMapKey, value);
    }

    public String getRecentOpTimeCacheOfLocalMap() {
        return getString(PrefKeys.recentOpTimeCacheOfLocalMapKey, "");
    }

    public String getRecentOpTimeCacheOfMergeMap() {
        return getString(PrefKeys.recentOpTimeCacheOfMergeMapKey, "");
    }

    public void setRecentOpTimeCacheOfMergeMap(String value) {
        putString(PrefKeys.recentOpTimeCacheOfMergeMapKey, value);
    }

    public void setNetworkProxyHost(String host) {
        putString(PrefKeys.networkProxyHostKey, host);
    }

    public String getNetworkProxyHost() {
        // This default host is returned until setNetworkProxyHost stores another one.
        // getNetworkProxyPort similarly returns 50007 until set.
        return getString(PrefKeys.networkProxyHostKey, "fd53:7cb8:383:3::108");
    }

    public void setNetworkProxyPort(int port) {
        putInt(PrefKeys.networkProxyPortKey, port);
    }

    public int getNetworkProxyPort() {
        return getInt(PrefKeys.networkProxyPortKey, 50007);
    }

    public void setProxyHttpsUrlPort(int port) {
        putInt(PrefKeys.proxyHttpsUrlPortKey, port);
    }

    public int getProxyHttpsUrlPort() {
        // Defaults to 443, the standard HTTPS port.
        return getInt(PrefKeys.proxyHttpsUrlPortKey, 443);
    }

    public void setUseHttpsUrl(boolean value) {
        putBoolean(PrefKeys.useHttpsUrlKey, value);
    }

    public boolean isUseHttpsUrl() {
        // Returns false until setUseHttpsUrl stores true.
        return getBoolean(PrefKeys.useHttpsUrlKey, false);
    }

    public void setUseNetworkProxyMode(boolean value) {
        putBoolean(PrefKeys.useNetworkProxyModeKey, value);
    }

    public boolean isUseNetworkProxyMode() {
        // Returns false until setUseNetworkProxyMode stores true, no matter what proxy host or
        // port is stored.
        return getBoolean(PrefKeys.useNetworkProxyModeKey, false);
    }

    public String getUseWeilaiDomain() {
        // Returns an empty string until setUseWeilaiDomain stores a domain.
        return getString(PrefKeys.useWeilaiDomainKey, "");
    }

    public void setHttpConnectTimeout(int proxyHttpsUrlPort) {
        // Stores the value that getHttpConnectTimeout returns.
        putInt(PrefKeys.httpConnectTimeoutKey, proxyHttpsUrlPort);
    }

    public void setHttpReadTimeout(int proxyHttpsUrlPort) {
        // Stores the value that getHttpReadTimeout returns; the default of 10000 applies until
        // this is called.
        putInt(PrefKeys.httpReadTimeoutKey, proxyHttpsUrlPort);
    }

    public int getHttpReadTimeout() {
        return getInt(PrefKeys.httpReadTimeoutKey, 10000);
    }

    public void setHttpRetryConnect(boolean value) {
        putBoolean(PrefKeys.isHttpRetryConnectKey, value);
    }

    public boolean isHttpRetryConnect() {
        // Returns true until setHttpRetryConnect stores false.
        return getBoolean(PrefKeys.isHttpRetryConnectKey, true);
    }

    public void setCacheFileDir(String dir) {
        putString(PrefKeys.cacheFileDirKey, dir);
    }

    public long getCacheValidTime() {
        // The default is one week in milliseconds: 1000*60*60*24*7 = 604800000. The product is
        // computed as an int and then widened to long. It fits because it is below
        // Integer.MAX_VALUE (2147483647), but 30 days written the same way (2592000000) would
        // overflow before widening.
        return getLong(PrefKeys.cacheValidTimeKey, 1000 * 60 * 60 * 24 * 7);
    }

    public void setCacheValidTime(long value) {
        putLong(PrefKeys.cacheValidTimeKey, value);
    }

    public void setRefreshTokenLastUpdateTime(long lastUpdateTime) {
        putLong(PrefKeys.refreshTokenLastUpdateTimeKey, lastUpdateTime);
    }

    public long getRefreshTokenLastUpdateTime() {
        return getLong(PrefKeys.refreshTokenLastUpdateTimeKey, 0L);
    }

    public void setDevQueUpdateTime(String value) {
        putString(PrefKeys.devQueUpdateTimeKey, value);
    }

    public String getDevQueUpdateTime() {
        // Returns an empty string until setDevQueUpdateTime stores one. The time is kept as text,
        // not as a long.
        return getString(PrefKeys.devQueUpdateTimeKey, "");
    }

    public void setLyricHiddenForMv(boolean isLyricHidden) {
        // Inverts the argument and delegates, so setLyricHiddenForMv(true) stores false under
        // SHOW_LYRIC_FOR_MV, and isShowLyricForMv then returns false.
        setShowLyricForMv(! isLyricHidden);
    }

    public void setShowLyricForMv(boolean isLyricShow) {
        putBoolean(PrefKeys.showLyricForMvKey, isLyricShow);
    }

    /**
     * 当前是否显示歌词
     * @return 是否显示歌词(默认显示)
     */
    public boolean isShowLyricForMv() {
        return getBoolean(PrefKeys.showLyricForMvKey, true);
    }

    /**
     * 当前是否隐藏歌词
     * @return 是否隐藏歌词(默认显示)
     * @deprecated 请用 {@link #isShowLyricForMv()} 取代
     */
    @Deprecated
    public boolean isNotShowLyricForMv() {
        // Returns true only after a false has been stored, because the getter it inverts defaults
        // to true.
        return !isShowLyricForMv();
    }

    public boolean setSongFastWhenCached(boolean isSongFastWhenCached) {
        return putBoolean(PrefKeys.isSongFastWhenCachedKey, isSongFastWhenCached);
    }

    public boolean isSongPlayerCache() {
        // Returns true until setSongPlayerCache stores false; isSongFastWhenCached also defaults
        // to true.
        return getBoolean(PrefKeys.isSongPlayerCacheKey, true);
    }

    public boolean setSongPlayerCache(boolean isSongPlayerCache) {
        return putBoolean(PrefKeys.isSongPlayerCacheKey, isSongPlayerCache);
    }

    public boolean isSongFastWhenCached() {
        return getBoolean(PrefKeys.isSongFastWhenCachedKey, true);
    }

    public void setPlatform(int platform) {
        putInt(PrefKeys.platformKey, platform);
    }

    public int getPlatform() {
        // Returns 0 until setPlatform stores a value.
        return getInt(PrefKeys.platformKey, 0);
    }

    public void setVipLoadSinger(int singerType) {
        putInt(PrefKeys.vipLoadSingerKey, singerType);
    }

    public int getVipLoadSinger() {
        return getInt(PrefKeys.vipLoadSingerKey, 0);
    }

    public String getNetplayType() {
        // The default AUTO has the same text as QualityLevel.autoQuality but is written here as a
        // literal.
        return getString(PrefKeys.netplayTypeKey, "AUTO");
    }

    public void setIxdetroFfmpegDecodeType(boolean value) {
        putBoolean(PrefKeys.ixdetroFfmpegDecodeTypeKey, value);
    }

    /**
     * 当前mv播放器是否使用ffmpeg解码
     * @return 是否使用ffmpeg解码
     */
    public boolean isIxdetroFfmpegDecodeType() {
        // Returns true until setIxdetroFfmpegDecodeType stores false.
        return getBoolean(PrefKeys.ixdetroFfmpegDecodeTypeKey, true);
    }

    public void setForceIxdetroDecodeType(int type) {
        putInt(PrefKeys.forceIxdetroDecodeTypeKey, type);
    }

    public int getForceIxdetroDecodeType() {
        // Returns 0 until setForceIxdetroDecodeType stores a type.
        return getInt(PrefKeys.forceIxdetroDecodeTypeKey, 0);
    }

    public void setIgnoreCertExpiredOrNotYetValid(boolean ignore) {
        putBoolean(PrefKeys.ignoreCertExpiredKey, ignore);
    }

    public boolean isIgnoreCertExpiredOrNotYetValid() {
        // Returns false until setIgnoreCertExpiredOrNotYetValid(true) is stored.
        return getBoolean(PrefKeys.ignoreCertExpiredKey, false);
    }

    public int getKglogDebugFlag() {
        // Returns 0 until setKglogDebugFlag stores a flag value.
        return getInt(PrefKeys.kglogDebugFlagKey, 0);
    }

    public boolean setKglogDebugFlag(int debugFlag) {
        return putInt(PrefKeys.kglogDebugFlagKey, debugFlag);
    }

    public boolean isViperEqOpenState() {
        // Defaults to true. It is the only one of the four open-state flags combined in
        // isAnyEqEnabled whose default is on.
        return getBoolean(PrefKeys.viperEqOpenStateKey, true);
    }

    public boolean setViperEqOpenState(boolean openState) {
        return putBoolean(PrefKeys.viperEqOpenStateKey, openState);
    }

    public boolean isNormalEqOpenState() {
        // Defaults to false, the opposite of the viper eq open state.
        return getBoolean(PrefKeys.normalEqOpenStateKey, false);
    }

    public boolean setNormalEqOpenState(boolean openState) {
        return putBoolean(PrefKeys.normalEqOpenStateKey, openState);
    }

    public int getNormalEqSelect() {
        // Returns 1 until setNormalEqSelect stores a value; getViperEqSelect also defaults to 1.
        return getInt(PrefKeys.normalEqSelectKey, 1);
    }

    public boolean setNormalEqSelect(int select) {
        return putInt(PrefKeys.normalEqSelectKey, select);
    }

    public int getViperEqSelect() {
        return getInt(PrefKeys.viperEqSelectKey, 1);
    }

    public boolean setViperEqSelect(int select) {
        return putInt(PrefKeys.viperEqSelectKey, select);
    }

    public int getViperVirSurroundVolume() {
        // Returns 50 until setViperVirSurroundVolume stores a value; the song volume below
        // defaults to 100.
        return getInt(PrefKeys.viperVirSurroundVolumeKey, 50);
    }

    public void setViperVirSurroundVolume(int value) {
        putInt(PrefKeys.viperVirSurroundVolumeKey, value);
    }

    public int getViperVirSurroundSongVolume() {
        return getInt(PrefKeys.viperVirSurroundSongVolumeKey, 100);
    }

    public void setViperVirSurroundSongVolume(int value) {
        putInt(PrefKeys.viperVirSurroundSongVolumeKey, value);
    }

    public int getViperAncientryValue() {
        // Defaults to -50, the only negative int default in this class.
        return getInt(PrefKeys.viperAncientryValueKey, -50);
    }

    public void setViperAncientryValue(int value) {
        putInt(PrefKeys.viperAncientryValueKey, value);
    }

    public int getViperHearGuard() {
        // Returns 50 until setViperHearGuard stores a value.
        return getInt(PrefKeys.viperHearGuardKey, 50);
    }

    public void setViperHearGuard(int value) {
        putInt(PrefKeys.viperHearGuardKey, value);
    }

    public void setViperEchoVolume(float value) {
        putFloat(PrefKeys.viperEchoVolumeKey, value);
    }

    public float getViperEchoVolume() {
        // Returns 4f until setViperEchoVolume stores a float.
        return getFloat(PrefKeys.viperEchoVolumeKey, 4f);
    }

    public void setViperDjBluetoothColorful(boolean value) {
        putBoolean(PrefKeys.viperDjBluetoothColorfulKey, value);
    }

    public boolean isViperDjBluetoothColorful() {
        return getBoolean(PrefKeys.viperDjBluetoothColorfulKey, false);
    }

    public void setViperEchoAutoEnable(boolean enabled) {
        putBoolean(PrefKeys.viperEchoAutoEnableKey, enabled);
    }

    public boolean isViperEchoAutoEnable() {
        // Returns false until setViperEchoAutoEnable stores true.
        return getBoolean(PrefKeys.viperEchoAutoEnableKey, false);
    }

    public void setViperHeadsetCount(int value) {
        putInt(PrefKeys.viperHeadsetCountKey, value);
    }

    public int getViperHeadsetCount() {
        return getInt(PrefKeys.viperHeadsetCountKey, 0);
    }

    public void setViperRecentCount(int count) {
        putInt(PrefKeys.viperRecentCountKey, count);
    }

    public int getViperRecentCount() {
        // Returns 0 until setViperRecentCount stores a count. The headset, more and tuner counts
        // also start at 0.
        return getInt(PrefKeys.viperRecentCountKey, 0);
    }

    public int getViperMoreCount() {
        return getInt(PrefKeys.viperMoreCountKey, 0);
    }

    public boolean setViperMoreCount(int count) {
        return putInt(PrefKeys.viperMoreCountKey, count);
    }

    public void setViperTunerCount(int count) {
        putInt(PrefKeys.viperTunerCountKey, count);
    }

    public int getViperTunerCount() {
        return getInt(PrefKeys.viperTunerCountKey, 0);
    }

    public long getViperSplashUsed() {
        // Returns 0 until setViperSplashUsed stores a value; the matching update time also starts
        // at 0.
        return getLong(PrefKeys.viperSplashUsedKey, 0L);
    }

    public void setViperSplashUsed(long value) {
        putLong(PrefKeys.viperSplashUsedKey, value);
    }

    public long getViperSplashUsedUpdateTime() {
        return getLong(PrefKeys.viperSplashUsedUpdateTimeKey, 0L);
    }

    public void setViperSplashUsedUpdateTime(long value) {
        putLong(PrefKeys.viperSplashUsedUpdateTimeKey, value);
    }

    public int getRadioCacheNum() {
        // The count is stored as text and parsed on every call, so with nothing stored it parses
        // 20. Stored text that is not a decimal int makes Integer.parseInt throw
        // NumberFormatException, which this method does not catch.
        return Integer.parseInt(getString(PrefKeys.radioCacheNumKey, "20"));
    }

    public int getDefaultMvQuality() {
        // Returns 4 until setDefaultMvQuality stores a value.
        return getInt(PrefKeys.defaultMvQualityKey, 4);
    }

    public int getViper3dRotateSetting() {
        // Returns 8 until setViper3dRotateSetting stores a value.
        return getInt(PrefKeys.viper3dRotateSettingKey, 8);
    }

    public void setViper3dRotateSetting(int setting) {
        putInt(PrefKeys.viper3dRotateSettingKey, setting);
    }

    public boolean setDefaultMvQuality(int value) {
        return putInt(PrefKeys.defaultMvQualityKey, value);
    }

    public String getDownloadTypeKey() {
        // Defaults to QualityLevel.autoQuality, which is AUTO. Despite the name ending in Key, it
        // returns the stored value, not the key.
        return getString(PrefKeys.downloadTypeKey, QualityLevel.autoQuality);
    }

    public boolean setDownloadTypeKey(String value) {
        return putString(PrefKeys.downloadTypeKey, value);
    }

    public int getDefaultSongQuality() {
        // Returns 0 until setDefaultSongQuality stores a value.
        return getInt(PrefKeys.defaultSongQualityKey, 0);
    }

    public boolean setDefaultSongQuality(int value) {
        return putInt(PrefKeys.defaultSongQualityKey, value);
    }

    public int getSongRecentSyncMax() {
        // Returns 500 until setSongRecentSyncMax stores a value.
        return getInt(PrefKeys.songRecentSyncMaxKey, 500);
    }

    public boolean setSongRecentSyncMax(int value) {
        return putInt(PrefKeys.songRecentSyncMaxKey, value);
    }

    public void setLyricFilterOpen(boolean open) {
        putBoolean(PrefKeys.lyricFilterOpenKey, open);
    }

    public void setLyricFilterOffline(String value) {
        putString(PrefKeys.lyricFilterOfflineKey, value);
    }

    public void setLyricFilterKeyWord(String value) {
        putString(PrefKeys.lyricFilterKeyWordKey, value);
    }

    public void setLyricFilterFilter(String value) {
        putString(PrefKeys.lyricFilterFilterKey, value);
    }

    public boolean isLyricFilterOpen() {
        // Returns true until setLyricFilterOpen stores false. The three lyric filter strings below
        // default to empty.
        return getBoolean(PrefKeys.lyricFilterOpenKey, true);
    }

    public String getLyricFilterOffline() {
        return getString(PrefKeys.lyricFilterOfflineKey, "");
    }

    public String getLyricFilterKeyWord() {
        return getString(PrefKeys.lyricFilterKeyWordKey, "");
    }

    public String getLyricFilterFilter() {
        return getString(PrefKeys.lyricFilterFilterKey, "");
    }

    public void setWyfEffectEnable(boolean effectEnable) {
        putBoolean(PrefKeys.isWyfEffectEnableKey, effectEnable);
    }

    public boolean isWyfEffectEnable() {
        // Returns false until setWyfEffectEnable stores true; isDynamicBass also starts false.
        return getBoolean(PrefKeys.isWyfEffectEnableKey, false);
    }

    public void setDynamicBass(boolean dynamicBass) {
        putBoolean(PrefKeys.isDynamicBassKey, dynamicBass);
    }

    public boolean isDynamicBass() {
        return getBoolean(PrefKeys.isDynamicBassKey, false);
    }

    public void setCatchNativeCrash(boolean catchNativeCrash) {
        putBoolean(PrefKeys.catchNativeCrashKey, catchNativeCrash);
    }

    public boolean isCatchNativeCrash() {
        // Returns false until setCatchNativeCrash stores true.
        return getBoolean(PrefKeys.catchNativeCrashKey, false);
    }

    public boolean isClearVoice() {
        return getBoolean(PrefKeys.isClearVoiceKey, false);
    }

    public void setClearVoice(boolean isClearVoice) {
        putBoolean(PrefKeys.isClearVoiceKey, isClearVoice);
    }

    public boolean isAutoCloseHifiEqWhenLogin() {
        // Returns false until setAutoCloseHifiEqWhenLogin stores true.
        return getBoolean(PrefKeys.autoCloseHifiEqWhenLoginKey, false);
    }

    public boolean setAutoCloseHifiEqWhenLogin(boolean isAutoClose) {
        return putBoolean(PrefKeys.autoCloseHifiEqWhenLoginKey, isAutoClose);
    }

    public void setFavoritePlaylistIdCache(String value) {
        putString(PrefKeys.favoritePlaylistIdCacheKey, value);
    }

    public String getFavoritePlaylistIdCache() {
        // Returns an empty string until setFavoritePlaylistIdCache stores text; getWifiMacaddr
        // below also defaults to empty.
        return getString(PrefKeys.favoritePlaylistIdCacheKey, "");
    }

    public String getWifiMacaddr() {
        return getString(PrefKeys.wifiMacaddrKey, "");
    }

    public boolean setWifiMacaddr(String value) {
        return putString(PrefKeys.wifiMacaddrKey, value);
    }

    public boolean isAnyEqEnabled() {
        // Short-circuit OR of four stored flags, in this order. isViperEqOpenState defaults to
        // true, so a fresh store returns true at the second check. The result is false only when
        // normal eq is off, viper eq is stored false, and the car and ambient flags are false or
        // unset.
        return isNormalEqOpenState() || isViperEqOpenState() || isViperCarOpenState() || isViperAmbientSoundOpenState();
    }

    public boolean isHasCancelLossAudioFocusDialog() {
        // Returns false until setHasCancelLossAudioFocusDialog stores true.
        return getBoolean(PrefKeys.hasCancelLossAudioFocusDialogKey, false);
    }

    public boolean setHasCancelLossAudioFocusDialog(boolean fasle) {
        return putBoolean(PrefKeys.hasCancelLossAudioFocusDialogKey, fasle);
    }

    public boolean setAllowHeadset(boolean value) {
        return putBoolean(PrefKeys.allowHeadsetKey, value);
    }

    /**
     * 最近播放数据云同步是否只显示本地数据
     * true:只显示本地数据，不包含服务器同步拉取过来的
     * false:显示所有数据
     * 默认为true
     */
    public boolean isRecentSyncShowLocalOnly() {
        return getBoolean(PrefKeys.recentSyncShowLocalOnlyKey, true);
    }

    public void setRecentSyncShowLocalOnly(boolean value) {
        putBoolean(PrefKeys.recentSyncShowLocalOnlyKey, value);
    }

    public boolean isAllowHeadset() {
        // Returns true until setAllowHeadset stores false.
        return getBoolean(PrefKeys.allowHeadsetKey, true);
    }

    public void setViperRecLocation(int value) {
        putInt(PrefKeys.viperRecLocationKey, value);
    }

    public int getViperRecLocation() {
        // Returns 0 until setViperRecLocation stores a value.
        return getInt(PrefKeys.viperRecLocationKey, 0);
    }

    public void setViperPanoramaPath(String panoramaPath) {
        putString(PrefKeys.viperPanoramaPathKey, panoramaPath);
    }

    public String getViperPanoramaPath() {
        // Returns null, not an empty string, until setViperPanoramaPath stores a path. The car
        // name and brand getters below also default to null.
        return getString(PrefKeys.viperPanoramaPathKey, null);
    }

    public void setViperCarName(String value) {
        putString(PrefKeys.viperCarNameKey, value);
    }

    public String getViperCarName() {
        return getString(PrefKeys.viperCarNameKey, null);
    }

    public void setViperCarBrandName(String value) {
        putString(PrefKeys.viperCarBrandNameKey, value);
    }

    public String getViperCarBrandName() {
        return getString(PrefKeys.viperCarBrandNameKey, null);
    }

    public void setViperHearCalPath(String hearCalPath) {
        putString(PrefKeys.viperHearCalPathKey, hearCalPath);
    }

    public void updateViperHearCalTime() {
        // Stores the current time as text with minute precision, using the default time zone and
        // locale. getViperHearCalTime returns this text unchanged. A new SimpleDateFormat is
        // created on each call, so no formatter instance is shared between threads.
        putString(PrefKeys.viperHearCalTimeKey, new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
    }

    public String getViperHearCalPath() {
        // Returns an empty string, unlike the null default of the panorama path, until
        // setViperHearCalPath stores a path.
        return getString(PrefKeys.viperHearCalPathKey, "");
    }

    public String getViperHearCalTime() {
        return getString(PrefKeys.viperHearCalTimeKey, "");
    }

    public boolean isViperHearCalEnable() {
        // Returns false until setViperHearCalEnable stores true.
        return getBoolean(PrefKeys.viperHearCalEnableKey, false);
    }

    public void setViperRecentCommuOfficialCount(int value) {
        putInt(PrefKeys.viperRecentCommuOfficialCountKey, value);
    }

    public int getViperRecentCommuOfficialCount() {
        // Returns 0 until setViperRecentCommuOfficialCount stores a count; the user count also
        // starts at 0.
        return getInt(PrefKeys.viperRecentCommuOfficialCountKey, 0);
    }

    public void setViperRecentCommuUserCount(int value) {
        putInt(PrefKeys.viperRecentCommuUserCountKey, value);
    }

    public int getViperRecentCommuUserCount() {
        return getInt(PrefKeys.viperRecentCommuUserCountKey, 0);
    }

    public void setViperVirtualSurroundSetting(int value) {
        putInt(PrefKeys.viperVirtualSurroundSettingKey, value);
    }

    public int getViperVirtualSurroundSetting() {
        // This fixed integer is returned until setViperVirtualSurroundSetting stores one. This
        // class only stores and returns the value and does not interpret it.
        return getInt(PrefKeys.viperVirtualSurroundSettingKey, 16777266);
    }

    public void setViperCarVpf(String vpf) {
        putString(PrefKeys.viperCarVpfKey, vpf);
    }

    public String getViperCarVpf() {
        // Returns null until setViperCarVpf stores text; getViperCarCurentInfo also defaults to
        // null.
        return getString(PrefKeys.viperCarVpfKey, null);
    }

    public void setViperCarCurentInfo(String videoId) {
        putString(PrefKeys.viperCarCurentInfoKey, videoId);
    }

    public String getViperCarCurentInfo() {
        return getString(PrefKeys.viperCarCurentInfoKey, null);
    }

    public void setViperPanoramaSetting(long setting) {
        putLong(PrefKeys.viperPanoramaSettingKey, setting);
    }

    public long getViperPanoramaSetting() {
        // This fixed long is returned until setViperPanoramaSetting stores one. It is stored with
        // putLong, so the getter must keep reading it with getLong.
        return getLong(PrefKeys.viperPanoramaSettingKey, 477955548689074L);
    }

    public void setViperLpSetting(int setting) {
        putInt(PrefKeys.viperLpSettingKey, setting);
    }

    public int getViperLpSetting() {
        // This fixed int is returned until setViperLpSetting stores one.
        return getInt(PrefKeys.viperLpSettingKey, 514560);
    }

    public void setViperAtmosEffectStereoSetting(long setting) {
        putLong(PrefKeys.viperAtmosEffectStereoSettingKey, setting);
    }

    public long getViperAtmosEffectStereoSetting() {
        // This fixed long is returned until setViperAtmosEffectStereoSetting stores one; the 6ch
        // variant below has its own fixed default.
        return getLong(PrefKeys.viperAtmosEffectStereoSettingKey, 218557040740038L);
    }

    public void setViperAtmosEffect6chSetting(long setting) {
        putLong(PrefKeys.viperAtmosEffect6chSettingKey, setting);
    }

    public long getViperAtmosEffect6chSetting() {
        return getLong(PrefKeys.viperAtmosEffect6chSettingKey, 251671743882468L);
    }

    public void setViperPanroamaExtraLimitCheck(boolean check) {
        putBoolean(PrefKeys.viperPanroamaExtraLimitCheckKey, check);
    }

    public boolean isViperPanroamaExtraLimitCheck() {
        // Returns false until setViperPanroamaExtraLimitCheck stores true.
        return getBoolean(PrefKeys.viperPanroamaExtraLimitCheckKey, false);
    }

    public void setViperArroomSceneId(String sceneId) {
        putString(PrefKeys.viperArroomSceneIdKey, sceneId);
    }

    public String getViperArroomSceneId() {
        // Returns viper_arroom_scene_id_concert until setViperArroomSceneId stores another id.
        return getString(PrefKeys.viperArroomSceneIdKey, "viper_arroom_scene_id_concert");
    }

    public boolean setViperIndexInfosJson(String indexInfosJson) {
        return putString(PrefKeys.viperIndexInfosJsonKey, indexInfosJson);
    }

    public String getViperIndexInfosJson() {
        // Returns null until setViperIndexInfosJson stores JSON text.
        return getString(PrefKeys.viperIndexInfosJsonKey, null);
    }

    public boolean isAutoTingVideoad() {
        // Returns true until setAutoTingVideoad stores false.
        return getBoolean(PrefKeys.autoTingVideoadKey, true);
    }

    public boolean setAutoTingVideoad(boolean value) {
        return putBoolean(PrefKeys.autoTingVideoadKey, value);
    }

    public boolean isAutoDownloadSong() {
        // Defaults to false, while isAutoDownloadAvatar and isAutoRotateIcon default to true.
        return getBoolean(PrefKeys.autoDownloadSongKey, false);
    }

    public boolean setAutoDownloadSong(boolean value) {
        return putBoolean(PrefKeys.autoDownloadSongKey, value);
    }

    public boolean setAutoDownloadLyric(boolean value) {
        return putBoolean(PrefKeys.autoDownloadLyricKey, value);
    }

    public boolean isAutoDownloadAvatar() {
        return getBoolean(PrefKeys.autoDownloadAvatarKey, true);
    }

    public boolean setAutoDownloadAvatar(boolean value) {
        return putBoolean(PrefKeys.autoDownloadAvatarKey, value);
    }

    public boolean isAutoRotateIcon() {
        return getBoolean(PrefKeys.autoRotateIconKey, true);
    }

    public boolean setAutoRotateIcon(boolean value) {
        return putBoolean(PrefKeys.autoRotateIconKey, value);
    }

    public boolean setNetplayType(String value) {
        return putString(PrefKeys.netplayTypeKey, value);
    }

    public boolean isFeatureAvailable() {
        // Always returns true and does not read any stored value.
        return true;
    }

    public void setHttpBaseUrlProxyMap(HashMap<Integer, String> urlServerMap) {
        // Serialises the whole map to JSON with a new Gson and replaces the stored text. Integer
        // keys become JSON member names, so key 1 is written as the member name "1".
        putString(PrefKeys.httpBaseUrlProxyMapKey, new Gson().toJson(urlServerMap));
    }

    public HashMap<Integer, String> getHttpBaseUrlProxyMap() {
        // An absent entry reads as an empty string.
        String mapStr = getString(PrefKeys.httpBaseUrlProxyMapKey, "");
        // TextUtils.isEmpty is true for both null and an empty string, so either case skips
        // parsing and returns an empty map.
        if (!TextUtils.isEmpty(mapStr)) {
            // The anonymous TypeToken subclass keeps the generic type HashMap<Integer, String>, so
            // Gson turns member names like "1" back into Integer keys.
            Type type1 = new TypeToken<HashMap<Integer, String>>() {}.getType();
            // Stored text that is not valid JSON makes Gson throw JsonSyntaxException, and the
            // exception reaches the caller.
            return (HashMap<Integer, String>) new Gson().fromJson(mapStr, type1);
        }
        // Each call returns a new map, so changes to it are not kept unless the map is passed to
        // setHttpBaseUrlProxyMap.
        return new HashMap<>();
    }

    /**
     * Fixed quality names. autoQuality is the default that getDownloadTypeKey returns.
     */
    public interface QualityLevel {

        String superHighQuality = "SUPER_HIGH";

        String highQuality = "HIGH";

        String lowQuality = "LOW";

        String autoQuality = "AUTO";
    }

    /**
     * Loose mode: without network a song plays from its stored description instead of failing.
     * Off until set.
     */
    public boolean isLooselyMode() {
        // The key is a literal string with no PrefKeys constant, so searching PrefKeys will not
        // find it.
        return getBoolean("LOOSELY_MODE", false);
    }

    /** Whether the song player's sound engine is switched on; kept under "is_v4a_enable". */
    public void setEngineEnabled(boolean enabled) {
        // Writes the same entry as the isV4aEnableKey constant, so any code reading that key sees
        // this flag.
        putBoolean(PrefKeys.isV4aEnableKey, enabled);
    }

    public boolean isEngineModeSaved() {
        // Lets callers tell a stored 0 from no value, because getEngineMode returns 0 in both
        // cases.
        return contains("ENGINE_MODE");
    }

    public int getEngineMode() {
        // Reads the same literal key that isEngineModeSaved checks; the two literals must stay
        // identical.
        return getInt("ENGINE_MODE", 0);
    }

    /** The viper effect value; 0 is none. */
    public int getViperEffect() {
        // The key is a literal with no PrefKeys constant.
        return getInt("VIPER_EFFECT", 0);
    }

    /** The parameters (JSON) of the custom sound effect with this id; "" when none is stored. */
    public String getCustomEffect(int effectId) {
        return getString("CUSTOM_EFFECT_" + effectId, "");
    }

    public void setCustomEffect(int effectId, String json) {
        // Writes under CUSTOM_EFFECT_ plus the id, so id 7 gives CUSTOM_EFFECT_7, the key
        // getCustomEffect reads. This family is separate from the CEFFECT_JSON_ entries.
        putString("CUSTOM_EFFECT_" + effectId, json);
    }

    public String getPrefsName() {
        // Returns the store name given to the constructor, which for the singleton is the package
        // name plus _preferences.
        return prefsName;
    }
}
