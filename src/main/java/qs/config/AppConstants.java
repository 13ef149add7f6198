/*
 * Holds the app's shared constants as static fields grouped into nested holder classes: names for
 * saved state, pages, views, preference entries, events and user data, plus numeric limits and
 * request codes. Callers read the fields directly; nothing here is ever instantiated. Most members
 * are compile-time constants, which the compiler copies into each caller, so changing one needs
 * every caller rebuilt. AppConfig is the exception: several of its fields are computed or mutable,
 * so first touching one of those runs its initializer, which calls DeviceUtils, ConfigManager and
 * AppPreferences. That first access therefore has to come after the application instance exists.
 */
package qs.config;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AppPreferences;
import app.prefs.ConfigManager;

/**
 * The class is final and its constructor is private, so it only serves as a namespace for the
 * nested groups below.
 */
public final class AppConstants {

    /**
     * Blocks instantiation; every member is static and is reached through the class name.
     */
    private AppConstants() {}

    /**
     * State names. The string values, not the field names, are what get stored and looked up, so a
     * field can be renamed freely, but a changed value no longer matches anything saved under the
     * old one.
     */
    public static final class StateKeys {
        private StateKeys() {}
        public static final String KEY_IS_PLAYING = "isPlaying";
        public static final String KEY_IS_MV_FRAGMENT = "isMvFragment";
        public static final String KEY_IS_MV_PLAYING = "isMvPlaying";
        public static final String KEY_MV_CURRENT = "mvCurrent";
        public static final String KEY_MV_POSITION = "mvPosition";
        public static final String KEY_HOT_ID = "hotId";
        public static final String KEY_MAIN_UPDATE_APP_DIALOG = "mainUpdateAppDialog";
    }

    /**
     * Two kinds of entries sit here. Eight are Base64-encoded strings that must be decoded before
     * use. The rest are plain names grouped by a user, app, children, vip and k-song-vip area.
     */
    public static final class PrivacyKeys {
        private PrivacyKeys() {}
        /**
         * ENCODED_1 to ENCODED_8 stay encoded in source, and no field here decodes them. A caller
         * has to run them through a Base64 decode, the way AppConfig.DECODED_VALUE does for its
         * own string.
         */
        public static final String ENCODED_1 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=";
        public static final String ENCODED_2 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=";
        public static final String ENCODED_3 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTEyZTI4OTg0L2luZGV4Lmh0bWw=";
        public static final String ENCODED_4 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWFhMjcxMzg2L2luZGV4Lmh0bWw=";
        public static final String ENCODED_5 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTM4YzZjYjViL2luZGV4Lmh0bWw=";
        public static final String ENCODED_6 = "aHR0cHM6Ly9oZC1pbWcua2thcHAuY29tL2V4dGVybmFsUHJvamVjdC9rdWdvdS9hZ3JlZW1lbnRzLyMvYWdyZWVtZW50L3NlcnZpY2U=";
        public static final String ENCODED_7 = "aHR0cHM6Ly9oZC1pbWcua2thcHAuY29tL2V4dGVybmFsUHJvamVjdC9rdWdvdS9hZ3JlZW1lbnRzLyMvYWdyZWVtZW50L3ByaXZhY3k=";
        public static final String ENCODED_8 = "aHR0cHM6Ly9oZC1pbWcua2thcHAuY29tL2V4dGVybmFsUHJvamVjdC9rdWdvdS9hZ3JlZW1lbnRzLyMvYWdyZWVtZW50L2NoaWxkLXByaXZhY3k=";
        /**
         * Five version names, one for each area. Each lines up with the context name of the same
         * area further down, so adding an area means adding both names.
         */
        public static final String SECURITY_VERSION_USER = "KG_USER_SECURITY_VERSION";
        public static final String SECURITY_VERSION_APP = "KG_APP_SECURITY_VERSION";
        public static final String SECURITY_VERSION_CHILDREN = "KG_CHILDREN_SECURITY_VERSION";
        public static final String SECURITY_VERSION_VIP = "KG_VIP_SECURITY_VERSION";
        public static final String SECURITY_VERSION_K_SONG_VIP = "KG_K_SONG_VIP_SECURITY_VERSION";
        /**
         * Context names for the same five areas as the version names above, in the same order.
         */
        public static final String SECURITY_CONTEXT_USER = "KG_USER_SECURITY_CONTEXT";
        public static final String SECURITY_CONTEXT_APP = "KG_APP_SECURITY_CONTEXT";
        public static final String SECURITY_CONTEXT_CHILDREN = "KG_CHILDREN_SECURITY_CONTEXT";
        public static final String SECURITY_CONTEXT_VIP = "KG_VIP_SECURITY_CONTEXT";
        public static final String SECURITY_CONTEXT_K_SONG_VIP = "KG_K_SONG_VIP_SECURITY_CONTEXT";
        
    }

    /**
     * The two codes differ, 101 and 102, so whatever receives a result can tell which request it
     * answers. A new code must not reuse either value.
     */
    public static final class RequestCodes {
        private RequestCodes() {}
        public static final int REQUEST_CODE_FIRST = 101;
        public static final int REQUEST_CODE_SECOND = 102;
    }

    /**
     * Most values carry a "page:" prefix followed by a camel-case name. Matching is by exact
     * string, so case and prefix both count.
     */
    public static final class PageNames {
        private PageNames() {}
        public static final String PAGE_Q_MV_LIST_LIST = "page:qMvListList";
        public static final String PAGE_Q_ACC_LIST_LIST = "page:qAccListList";
        public static final String PAGE_K_MUSIC_TOP_LIST = "page:kMusicTopList";
        public static final String PAGE_K_MUSIC_TOP_SINGLE_LIST = "page:kMusicTopSingleList";
        public static final String PAGE_K_ACC_TOP_LIST = "page:kAccTopList";
        public static final String PAGE_K_ACC_TOP_SINGLE_LIST = "page:kAccTopSingleList";
        public static final String PAGE_K_FREE_ACC = "page:kFreeAcc";
        public static final String PAGE_Q_MUSIC_LIST = "page:qMusicList";
        public static final String PAGE_Q_MV_LIST = "page:qMvList";
        public static final String PAGE_Q_ACC_LIST = "page:qAccList";
        public static final String PAGE_MUSIC_LIST_GROUP = "page:musicListGroup";
        public static final String PAGE_ALBUM_LIST = "page:albumList";
        public static final String PAGE_K_MUSIC_LIST = "page:kMusicList";
        public static final String PAGE_K_MUSIC_DAILY_LIST = "page:kMusicDailyList";
        public static final String PAGE_K_MUSIC_LIKE_LIST = "page:kMusicLikeList";
        public static final String PAGE_K_ACC_LIST = "page:kAccList";
        public static final String PAGE_K_MV_LIST = "page:kMvList";
        /**
         * Unlike its neighbours, this value's name part starts with a capital letter. Exact
         * matching means it has to be used exactly as written.
         */
        public static final String PAGE_LIVE_PROGRAM_LIST = "page:LiveProgramList";
        public static final String PAGE_SONG_LIST = "page:songList";
        public static final String PAGE_K_PLAYLIST_CATEGORY = "page:kPlaylistCategory";
        public static final String PAGE_K_CATEGORY = "page:kCategory";
        public static final String PAGE_KG_RECOMMEND_ACC = "page:kgRecommendAcc";
        public static final String PAGE_K_ALL_SINGER = "page:kAllSinger";
        public static final String PAGE_WX_SONG_QR = "page:wxSongQr";
        public static final String PAGE_KG_RADIO = "page:kgRadio";
        public static final String PAGE_KG_ALL_SONG_LIST = "page:kgAllSongList";
        public static final String PAGE_K_SEARCH_ACC = "page:kSearchAcc";
        public static final String PAGE_DOWN_LOAD_TIP = "page:downLoadTip";
        public static final String PAGE_K_SEARCH_MUSIC = "page:kSearchMusic";
        public static final String PAGE_JUMP_MUSIC_PLAYER = "page:jumpMusicPlayer";
        public static final String PAGE_K_SEARCH_SINGER = "page:kSearchSinger";
        /**
         * This value uses a "login:" prefix rather than "page:", even though it sits in this
         * group.
         */
        public static final String LOGIN_TOKEN = "login:token";
        public static final String PAGE_K_SEARCH_MV = "page:kSearchMv";
        public static final String PAGE_VOICE_SEARCH = "page:voiceSearch";
        public static final String PAGE_K_SEARCH_LONG_AUDIOS = "page:kSearchLongAudios";
        /**
         * Another non-page entry, using an "event:" prefix. A check for the "page:" prefix alone
         * would pass over it.
         */
        public static final String EVENT_BACK_TOP = "event:backTop";
        public static final String PAGE_K_PLAYER_ACC = "page:kPlayerAcc";
        public static final String PAGE_KG_ALBUM = "page:kgAlbum";
        public static final String PAGE_K_PLAYER_OPUS = "page:kPlayerOpus";
        public static final String PAGE_K_LONG_AUDIOS = "page:kLongAudios";
        public static final String PAGE_K_PLAYER_MUSIC = "page:kPlayerMusic";
        public static final String PAGE_KG_RADIO_PLAYER = "page:kgRadioPlayer";
        public static final String PAGE_K_PLAYER_MV = "page:kPlayerMv";
        public static final String PAGE_SINGER_ACC = "page:singerAcc";
        public static final String PAGE_K_PLAYER_LIVE = "page:kPlayerLive";
        public static final String PAGE_SINGER_SONG = "page:singerSong";
        public static final String PAGE_APP_ME = "page:appMe";
        public static final String PAGE_WEB_VIEW = "page:webView";
        public static final String PAGE_APP_VIP = "page:appVip";
        public static final String PAGE_ACTIVATION_VIP = "page:activationVip";
        public static final String PAGE_APP_MICROPHONE = "page:appMicrophone";
        public static final String PAGE_APP_USER_OPUS = "page:appUserOpus";
        public static final String PAGE_APP_USER_HISTORY = "page:appUserHistory";
        public static final String PAGE_APP_SET = "page:appSet";
        public static final String PAGE_APP_HELP = "page:appHelp";
        public static final String PAGE_PURCHASED = "page:purchased";
        public static final String PAGE_APP_COLLECT = "page:appCollect";
        public static final String PAGE_APP_HAVE_SOME_ACC = "page:appHaveSomeAcc";
        public static final String PAGE_APP_LOGIN = "page:appLogin";
        public static final String PAGE_APP_MAIN = "page:appMain";
        public static final String PAGE_APP_ORDER_MANAGER = "page:appOrderManager";
        public static final String PAGE_PLAYLIST = "page:playlist";
        public static final String PAGE_Q_MUSIC_LIST_LIST = "page:qMusicListList";
    }

    /**
     * View names, each prefixed "view:". Unlike the other groups, this holder declares no private
     * constructor, so Java gives it an implicit public one.
     */
    public static final class ViewNames {
        public static final String VIEW_NULL = "view:null";
        public static final String VIEW_BANNER_1 = "view:banner1";
        public static final String VIEW_BANNER_2 = "view:banner2";
        public static final String VIEW_BANNER_3 = "view:banner3";
        public static final String VIEW_TITLE = "view:title";
        public static final String VIEW_GRIDVIEW = "view:gridview";
        public static final String VIEW_BACK_TOP = "view:backTop";
        /**
         * The value does not spell out its field name. Any code that looks it up by value has to
         * use the string exactly as written.
         */
        public static final String VIEW_MV_PLAYER = "view:ixdeTro";
        public static final String VIEW_ME = "view:me";
        public static final String VIEW_NEW_ME = "view:newMe";
        public static final String VIEW_GRID_VIEW_LINE = "view:gridViewLine";
        public static final String VIEW_GRID_VIEW_LINE_RES = "view:gridViewLineRes";
        public static final String VIEW_GRIDVIEW_BUTTON = "view:gridviewButton";
        public static final String VIEW_GATHER = "view:gather";
        public static final String VIEW_CUSTOM_GRIDVIEW = "view:customGridview";
        public static final String VIEW_GRID_VIEW_COL = "view:gridViewCol";
        public static final String VIEW_LIVE = "view:live";
        public static final String VIEW_GRID_VIEW_NOWRAP = "view:gridViewNowrap";
    }

    /**
     * An outer holder for the preference-key groups: lists, on/off flags, stored data and
     * miscellaneous settings. The split is only for grouping; every key is a plain string.
     */
    public static final class PrefKeys {
        private PrefKeys() {}
        
        /**
         * Each value follows the form "PREF_<name>_LIST". Two keys in one store must never share a
         * value, or their entries overwrite each other.
         */
        public static final class ListPrefKeys {
            private ListPrefKeys() {}
            public static final String HELP_CENTER_LIST = "PREF_HELP_CENTER_LIST";
            public static final String SET_LIST = "PREF_SET_LIST";
            public static final String SET_BASE_LIST = "PREF_SET_BASE_LIST";
            public static final String SET_MUSIC_LIST = "PREF_SET_MUSIC_LIST";
            public static final String SET_MV_LIST = "PREF_SET_MV_LIST";
            public static final String SET_KTV_LIST = "PREF_SET_KTV_LIST";
            public static final String LIMIT_SIZE_LIST = "PREF_LIMIT_SIZE_LIST";
            public static final String MV_QUALITY_LIST = "PREF_MV_QUALITY_LIST";
            public static final String MV_DECODE_LIST = "PREF_MV_DECODE_LIST";
            public static final String MUSIC_SOUND_EFFECT_LIST = "PREF_MUSIC_SOUND_EFFECT_LIST";
            public static final String MUSIC_SOUND_QUALITY_LIST = "PREF_MUSIC_SOUND_QUALITY_LIST";
            public static final String MUSIC_PLAYER_MODE_LIST = "PREF_MUSIC_PLAYER_MODE_LIST";
            public static final String MUSIC_PLAYER_MODEL_LIST = "PREF_MUSIC_PLAYER_MODEL_LIST";
            public static final String PLAYER_DIPLOID_LIST = "PREF_PLAYER_DIPLOID_LIST";
            public static final String COLOR_SET_LIST = "PREF_COLOR_SET_LIST";
            public static final String MUSIC_LYRIC_COLOR_LIST = "PREF_MUSIC_LYRIC_COLOR_LIST";
            public static final String KTV_MV_QUALITY_LIST = "PREF_KTV_MV_QUALITY_LIST";
            public static final String KTV_MV_DECODE_LIST = "PREF_KTV_MV_DECODE_LIST";
            public static final String KTV_RECORD_LIST = "PREF_KTV_RECORD_LIST";
            public static final String KTV_LYRIC_COLOR_LIST = "PREF_KTV_LYRIC_COLOR_LIST";
            
        }

        /**
         * Each value follows the form "PREF_IS_<name>", matching the field name with "IS_"
         * inserted.
         */
        public static final class FlagPrefKeys {
            private FlagPrefKeys() {}
            public static final String SHOW_MAIN_SCAN_SONG = "PREF_IS_SHOW_MAIN_SCAN_SONG";
            public static final String SHOW_MAIN_STOP_MIC = "PREF_IS_SHOW_MAIN_STOP_MIC";
            public static final String SHOW_MAIN_HAVE_PICK = "PREF_IS_SHOW_MAIN_HAVE_PICK";
            public static final String SHOW_MAIN_SEARCH = "PREF_IS_SHOW_MAIN_SEARCH";
            public static final String SHOW_VIP_STOP_MIC = "PREF_IS_SHOW_VIP_STOP_MIC";
            public static final String MIC_SWITCH = "PREF_IS_MIC_SWITCH";
            public static final String MIC_SOUND = "PREF_IS_MIC_SOUND";
            public static final String SHOW_TRANSFER_WINDOW = "PREF_IS_SHOW_TRANSFER_WINDOW";
            public static final String OBSERVANCE = "PREF_IS_OBSERVANCE";
            public static final String VIP_CARD = "PREF_IS_VIP_CARD";
            public static final String HOME_OBSERVANCE = "PREF_IS_HOME_OBSERVANCE";
            public static final String SHOW_WINDOWS = "PREF_IS_SHOW_WINDOWS";
            public static final String NEW_TV_CHECK_PASS = "PREF_IS_NEW_TV_CHECK_PASS";
            public static final String CHANGE_ACCOUNT_UPDATE_KTV_NO = "PREF_IS_CHANGE_ACCOUNT_UPDATE_KTV_NO";
            
        }

        /**
         * Each value is "PREF_" followed by the field name. This group also includes version keys
         * that sit beside the collect lists.
         */
        public static final class DataPrefKeys {
            private DataPrefKeys() {}
            public static final String LAUNCHER_ADVERTISE = "PREF_LAUNCHER_ADVERTISE";
            public static final String FEEDBACK_DATA = "PREF_FEEDBACK_DATA";
            public static final String EXIT_APP_DATA = "PREF_EXIT_APP_DATA";
            public static final String EXIT_ACCOUNT_DATA_NEW = "PREF_EXIT_ACCOUNT_DATA_NEW";
            public static final String RADIO_LIST_DATA = "PREF_RADIO_LIST_DATA";
            public static final String QUERY2_CONFIG = "PREF_QUERY2_CONFIG";
            public static final String PAGE_TAB = "PREF_PAGE_TAB";
            public static final String APP_THEME = "PREF_APP_THEME";
            public static final String COLLECT_ACC_LIST = "PREF_COLLECT_ACC_LIST";
            public static final String COLLECT_MV_LIST = "PREF_COLLECT_MV_LIST";
            public static final String COLLECT_MY_LIKE_LIST = "PREF_COLLECT_MY_LIKE_LIST";
            public static final String COLLECT_MY_LIKE_VERSION = "PREF_COLLECT_MY_LIKE_VERSION";
            public static final String COLLECT_PLAYLIST_ID = "PREF_COLLECT_PLAYLIST_ID";
            public static final String SELF_BUILD_PLAYLIST_LIST = "PREF_SELF_BUILD_PLAYLIST_LIST";
            public static final String NEW_COLLECT_PLAYLIST_LIST = "PREF_NEW_COLLECT_PLAYLIST_LIST";
            public static final String COLLECT_PLAYLIST_VERSION = "PREF_COLLECT_PLAYLIST_VERSION";
            public static final String COLLECT_MV_VERSION = "PREF_COLLECT_MV_VERSION";
            public static final String COLLECT_LONG_AUDIO = "PREF_COLLECT_LONG_AUDIO";
            public static final String RECHARGE_LIST = "PREF_RECHARGE_LIST";
            
        }

        /**
         * Most values are "PREF_" plus the field name, but two below break that pattern. A
         * prefix-based scan would therefore miss them.
         */
        public static final class MiscPrefKeys {
            private MiscPrefKeys() {}
            public static final String K_DEVICE_FREE_LOGIN_TIME = "PREF_K_DEVICE_FREE_LOGIN_TIME";
            public static final String SHOW_LYRIC = "PREF_SHOW_LYRIC";
            public static final String MUSIC_PLAYER_DIPLOID = "PREF_MUSIC_PLAYER_DIPLOID";
            public static final String MUSIC_PLAY_LOG = "PREF_MUSIC_PLAY_LOG";
            public static final String AI_SHOW_LYRIC = "PREF_AI_SHOW_LYRIC";
            public static final String KG_PID = "PREF_KG_PID";
            public static final String KG_KEY = "PREF_KG_KEY";
            public static final String AGREE_AGREEMENT = "PREF_AGREE_AGREEMENT";
            public static final String SOUND_TYPE = "PREF_SOUND_TYPE";
            public static final String SOUND_QUALITY = "PREF_SOUND_QUALITY";
            /**
             * This value has no "PREF_" prefix, unlike the entries around it.
             */
            public static final String MAIN_AUTO_PLAYER_MV = "MAIN_AUTO_PLAYER_MV";
            public static final String PLAY_TYPE = "PREF_PLAY_TYPE";
            public static final String PORT_KIDS = "PREF_PORT_KIDS";
            public static final String LANG_KIDS = "PREF_LANG_KIDS";
            public static final String PLAY_MODEL = "PREF_PLAY_MODEL";
            public static final String MUSIC_MODEL = "PREF_MUSIC_MODEL";
            public static final String MV_QUALITY = "PREF_MV_QUALITY";
            public static final String MV_DECODE = "PREF_MV_DECODE";
            public static final String K_MV_DECODE = "PREF_K_MV_DECODE";
            public static final String K_RECORD = "PREF_K_RECORD";
            public static final String KTV_MV_QUALITY = "PREF_KTV_MV_QUALITY";
            public static final String K_ORIGINAL = "PREF_K_ORIGINAL";
            public static final String K_ORIGINAL_VOLUME = "PREF_K_ORIGINAL_VOLUME";
            public static final String K_ACC_VOLUME = "PREF_K_ACC_VOLUME";
            public static final String K_ACC_TONE = "PREF_K_ACC_TONE";
            /**
             * This value has no "PREF_" prefix either.
             */
            public static final String PASS_UPDATE_VERSION = "PASS_UPDATE_VERSION";
            public static final String KEYBOARD = "PREF_KEYBOARD";
            public static final String OLD_PLAYER_MV_LIST = "PREF_OLD_PLAYER_MV_LIST";
            public static final String OLD_PLAYER_MV_POSITION = "PREF_OLD_PLAYER_MV_POSITION";
            public static final String OLD_PLAYER_MV_CUR = "PREF_OLD_PLAYER_MV_CUR";
            public static final String MUSIC_EXPIRE_TIME = "PREF_MUSIC_EXPIRE_TIME";
            public static final String MUSIC_DEVICE_FREE_LOGIN_TIME = "PREF_MUSIC_DEVICE_FREE_LOGIN_TIME";
            public static final String K_EXPIRE_TIME = "PREF_K_EXPIRE_TIME";
        }
    }

    /**
     * A single key for the user id. Its value does not follow the "PREF_" pattern of the
     * preference groups.
     */
    public static final class UserKeys {
        private UserKeys() {}
        public static final String USER_ID_KEY = "TEANA_KG_USER_ID";
    }

    /**
     * Each numbered name repeats its own value, for example LIMIT_8 is 8. If a value changes, the
     * name should change with it. LIMIT_SMALL is the one unnumbered entry.
     */
    public static final class SizeLimits {
        private SizeLimits() {}
        /**
         * This limit is 6, which is smaller than every numbered limit in the group.
         */
        public static final int LIMIT_SMALL = 6;
        public static final int LIMIT_8 = 8;
        public static final int LIMIT_10 = 10;
        public static final int LIMIT_12 = 12;
        public static final int LIMIT_15 = 15;
        public static final int LIMIT_20 = 20;
        public static final int LIMIT_30 = 30;
        public static final int LIMIT_50 = 50;
    }

    /**
     * Each event value is the same as its field name.
     */
    public static final class EventKeys {
        private EventKeys() {}
        public static final String NET_CONNECT = "NET_CONNECT";
        public static final String SONG_PLAYER_ERROR = "SONG_PLAYER_ERROR";
    }

    /**
     * Literal finals such as RETRY_LIMIT are copied into callers and do not start this class.
     * Reading isReady, pendingItems, DECODED_VALUE or any other computed field does start it, and
     * the initializer then runs the DeviceUtils, ConfigManager and AppPreferences calls below, in
     * source order.
     */
    public static final class AppConfig {
        private AppConfig() {}
        /**
         * Being volatile, a write from one thread is seen by reads on every other thread. It
         * starts as false and nothing here ever sets it.
         */
        public static volatile boolean isReady = false;
        public static final int RETRY_LIMIT = 18;
        /**
         * These page sizes, 10 and 15, are separate constants from SizeLimits.LIMIT_10 and
         * LIMIT_15. Changing one of them leaves the other unchanged.
         */
        public static final int PAGE_SIZE_SMALL = 10;
        public static final int PAGE_SIZE_LARGE = 15;
        public static final int CACHE_LIMIT = 150;
        public static final int ITEM_LIMIT = 100;
        public static final String LOG_TAG = "qsLog";
        public static final int MAX_ATTEMPTS = 3;
        /**
         * The version is kept as the String "3", not an int. This means it can be sent or joined
         * as text without any conversion.
         */
        public static final String API_VERSION = "3";
        /**
         * A fixed literal that is the same on every device. Nothing in this class fills in or
         * changes the values carried after the "#".
         */
        public static final String CHIQ_ASSISTANT_URL = "http://chiq3.smart-tv.cn/CHiQAssistant/index.html#CHiQAssistantInfo=86D5PPRO_B76E|10.44.100.210|40:24:B2:CA:A6:16|42:24:b2:ca:a6:15|84:2C:80:EB:B7:6E|7";
        /**
         * A mutable list that every caller shares for the life of the process. It starts empty,
         * and since the field is not final it can also be replaced as a whole.
         */
        public static List<String> pendingItems = new ArrayList<>();
        /**
         * Decoded once, when the class is first initialized, using android.util.Base64 with
         * DEFAULT flags. new String(byte[]) then turns the bytes into text using the platform's
         * default charset.
         */
        public static final String DECODED_VALUE = new String(Base64.decode("aHR0cHM6Ly9hdXRvbWF0aWMucWluZ3Nvbmd4aW54aS5jb20vYXBpLw==", Base64.DEFAULT));
        /**
         * The value is picked by DeviceUtils checks, run once at initialization. With the
         * DeviceUtils shown, isModelA and isModelE return false and isDefaultEnabled returns true,
         * so the middle literal is chosen. This access also starts DeviceUtils, whose static block
         * reads the application's resources.
         */
        public static final String DEVICE_MAC_KEY = (DeviceUtils.isModelA() || DeviceUtils.isModelE()) ? "35:65:D3:26:2D:0E:FF:D7:80:2D:C4:9A:E9:3D:6A:59:39:1B:1C:F7" : DeviceUtils.isDefaultEnabled()  ? "27:19:6E:38:6B:87:5E:76:AD:F7:00:E7:EA:84:E4:C6:EE:E3:3D:FA" : "70:EA:2B:31:E3:EA:B9:33:BF:C5:EC:97:BC:2B:62:8D:B7:C8:0B:AF";
        /**
         * Contains 36 entries: the letters A to Z, then the digits 1 to 9 followed by 0.
         * Arrays.asList gives a fixed-size list, so set works but add or remove throws
         * UnsupportedOperationException.
         */
        public static final List<String> ALPHABET_CHARS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
        /**
         * Contains 34 single-character entries, mixing ASCII and full-width symbols; "\\" and "\""
         * are one character each. This list is also fixed-size, like ALPHABET_CHARS.
         */
        public static final List<String> SYMBOL_CHARS = Arrays.asList("Π", "?", ":", "@", ",", ".", "、", "+", "-", "*", "/", "%", "【", "】", "《", "》", "<", ">", "(", ")", "。", "\\", ";", "\"", "！", "=", "_", "&", "#", "~", "`", "|", "…", "·");
        /**
         * ConfigManager is read once, at class initialization, and the result is turned into text.
         * A later change in ConfigManager is not seen here unless some caller assigns this field
         * again.
         */
        public static String sessionId = String.valueOf(ConfigManager.getInstance().getSessionId());
        /**
         * The preference is read once, at class initialization, and the field is final. A later
         * change to the log setting has no effect on it until the process restarts.
         */
        public static final boolean featureFlag = AppPreferences.getInstance().isLogEnabled();
        /**
         * Starts as the empty string and can be reassigned by any caller. It is not volatile,
         * unlike isReady, so writes from other threads are not guaranteed to be visible.
         */
        public static String lastError = "";
    }
}
