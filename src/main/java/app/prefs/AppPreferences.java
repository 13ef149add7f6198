package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.TextValueModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ktv.support.SystemKtvConfig;
import qs.config.AppConstants;

/**
 * The app's own settings, kept in one SharedPreferences file. Every value is stored as a string
 * (flags as "1" or "0", numbers as their decimal text, chosen list entries as JSON), and the
 * typed getters parse it, falling back to their default when it is missing or unreadable. "User"
 * values are kept apart per signed-in user: their key is prefixed with the stored user id.
 */
public final class AppPreferences {

    private static final String FILE_NAME = "app_preferences";

    private static final String KEY_SCREEN_WIDTH = "PREF_SCREEN_WIDTH";
    private static final String KEY_SCREEN_HEIGHT = "PREF_SCREEN_HEIGHT";
    private static final String KEY_LAST_TAB_POSITION = "PREF_LAST_TAB_POSITION";
    private static final String KEY_ADS_START_COUNT = "PREF_ADS_START_COUNT";
    private static final String KEY_MIC_SOUND_EFFECT = "PREF_MIC_SOUND_EFFECT";
    private static final String KEY_AUDITION_TIP_DATE = "PREF_AUDITION_TIP_DATE";
    private static final String KEY_CACHE_LIMIT_SIZE = "PREF_CACHE_LIMIT_SIZE";
    private static final String KEY_AVAILABLE_LIMIT_SIZE = "PREF_AVAILABLE_LIMIT_SIZE";
    private static final String KEY_MUSIC_LYRIC_COLOR = "PREF_MUSIC_LYRIC_COLOR";
    private static final String KEY_MUSIC_HIGHLIGHT_COLOR = "PREF_MUSIC_HIGHLIGHT_COLOR";
    private static final String KEY_BAR_VISUALIZER_COLOR = "PREF_COLOR_SET";
    private static final String KEY_SAVE_RECORD_FILE = "PREF_IS_SAVE_RECORD_FILE";
    private static final String KEY_REPORT = "PREF_IS_REPORT";
    private static final String KEY_LOG = "PREF_IS_LOG";

    /**
     * The value that getAdsStartCount returns before any count was stored.
     */
    private static final int ADS_START_COUNT_UNSET = -5;

    private static AppPreferences instance;

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(MyApplication_.getInstance());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Reads a value stored as decimal text. A missing or non-numeric value gives defValue.
     */
    public int readInt(String key, int defValue) {
        String value = getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    private void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    private boolean isFlagOn(String key, String defValue) {
        return "1".equals(getString(key, defValue));
    }

    /**
     * The key under which the signed-in user's copy of a value is kept. With nobody signed in the
     * id is empty, so the plain key is used.
     */
    private String userKey(String key) {
        return getString(AppConstants.UserKeys.USER_ID_KEY, "") + key;
    }

    public void putUserString(String key, String value) {
        putString(userKey(key), value);
    }

    public int readUserInt(String key, int defValue) {
        return readInt(userKey(key), defValue);
    }

    public int getScreenWidth() {
        return readInt(KEY_SCREEN_WIDTH, MyApplication_.getInstance().getResources().getDisplayMetrics().widthPixels);
    }

    public void setWidthPixels(int width) {
        putInt(KEY_SCREEN_WIDTH, width);
    }

    public int getScreenHeight() {
        return readInt(KEY_SCREEN_HEIGHT, MyApplication_.getInstance().getResources().getDisplayMetrics().heightPixels);
    }

    public void setHeightPixels(int height) {
        putInt(KEY_SCREEN_HEIGHT, height);
    }

    /**
     * True once a main tab position has been stored.
     */
    public boolean isTabPositionSaved() {
        return preferences.contains(KEY_LAST_TAB_POSITION);
    }

    public int getLastTabPosition() {
        return readInt(KEY_LAST_TAB_POSITION, 0);
    }

    public void setLastTabPosition(int position) {
        putInt(KEY_LAST_TAB_POSITION, position);
    }

    /**
     * -5 until a count from the launcher advertisement is stored.
     */
    public int getAdsStartCount() {
        return readInt(KEY_ADS_START_COUNT, ADS_START_COUNT_UNSET);
    }

    public void setAdsStartCount(int count) {
        putInt(KEY_ADS_START_COUNT, count);
    }

    /**
     * The default of PREF_MUSIC_MODEL: 0, songs play as audio; 1 would show their MV.
     */
    public int getDefaultMusicPlayerModel() {
        return 0;
    }

    /**
     * The player's MV quality level, 1 (LD) to 4; 1 until another is chosen, as every MV has it.
     */
    public int getMvQuality() {
        return readInt(AppConstants.PrefKeys.MiscPrefKeys.MV_QUALITY, 1);
    }

    public String getKgPid() {
        return getString(AppConstants.PrefKeys.MiscPrefKeys.KG_PID, "");
    }

    public String getKgKey() {
        return getString(AppConstants.PrefKeys.MiscPrefKeys.KG_KEY, "");
    }

    public boolean isShowAiLyric() {
        return isFlagOn(AppConstants.PrefKeys.MiscPrefKeys.AI_SHOW_LYRIC, "0");
    }

    public boolean isMicSoundEnabled() {
        return isFlagOn(AppConstants.PrefKeys.FlagPrefKeys.MIC_SOUND, "0");
    }

    public int getMicSoundEffect() {
        return readUserInt(KEY_MIC_SOUND_EFFECT, 0);
    }

    public void setMicSoundEffect(int effect) {
        putUserString(KEY_MIC_SOUND_EFFECT, String.valueOf(effect));
    }

    /**
     * Songs played from a list are kept in the play record unless this is switched off.
     */
    public boolean isSaveRecordFileEnabled() {
        return isFlagOn(KEY_SAVE_RECORD_FILE, "1");
    }

    public boolean isReportEnabled() {
        return isFlagOn(KEY_REPORT, "1");
    }

    public boolean isLogEnabled() {
        return isFlagOn(KEY_LOG, "0");
    }

    /**
     * The audition tip shows at most once a day: it is enabled until markAuditionTipShown stores
     * today's date.
     */
    public boolean isAuditionTipEnabled() {
        return !today().equals(getString(KEY_AUDITION_TIP_DATE, ""));
    }

    public void markAuditionTipShown() {
        putString(KEY_AUDITION_TIP_DATE, today());
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * The size the player cache may grow to, in MB (the device's largest cache size until one
     * is chosen).
     */
    public TextValueModel getCacheLimitSize() {
        return readModel(KEY_CACHE_LIMIT_SIZE, SystemKtvConfig.getInstance().getMaxCacheSize());
    }

    /**
     * The free space, in MB, to keep on the device (the device's smallest cache size until one is
     * chosen).
     */
    public TextValueModel getAvailableLimitSize() {
        return readModel(KEY_AVAILABLE_LIMIT_SIZE, SystemKtvConfig.getInstance().getMinCacheSize());
    }

    /**
     * Lyric text color; its string value is a color such as "#FFFFFF".
     */
    public TextValueModel getMusicLyricColor() {
        return readModel(KEY_MUSIC_LYRIC_COLOR, new TextValueModel("#FFFFFF", "#FFFFFF", 0));
    }

    public TextValueModel getMusicHighLightColor() {
        return readModel(KEY_MUSIC_HIGHLIGHT_COLOR, new TextValueModel("#2F8CFF", "#2F8CFF", 0));
    }

    public TextValueModel getMusicBarVisualizerColor() {
        return readModel(KEY_BAR_VISUALIZER_COLOR, new TextValueModel("#2F8CFF", "#2F8CFF", 0));
    }

    private TextValueModel readModel(String key, TextValueModel defValue) {
        TextValueModel model = JsonUtils.parseObject(TextValueModel.class, getString(key, null));
        return model != null ? model : defValue;
    }
}
