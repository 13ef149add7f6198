package com.zaltatro.binding;

import android.util.SparseArray;
import com.miudrive.kugou.R;
import java.util.HashMap;
import androidx.databinding.DataBinderMapper;

/*
 * Holds the table that maps layout resource names to layout ids, and the table
 * of binding keys used for lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int BINDING_KEY_COUNT = 157;
    private static final int GROUP_1 = 1;
    private static final int GROUP_2 = 2;
    private static final int GROUP_7 = 7;

    private static class LayoutIdLookup {
        /**
         * Created empty on first use of LayoutIdLookup and filled only by fillLayoutPaths, so a
         * lookup before that call finds nothing. 594 is an initial capacity, not a limit. The 94
         * entries written below stay well under HashMap's default 0.75 load factor, so no rehash
         * happens while filling. A missing key makes get return null, and unboxing that null to
         * int throws NullPointerException.
         */
        static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(594);

        /**
         * Every layout gets two keys, one under layout-port and one under layout-land, both ending
         * in _0. Both map to the same id, so a lookup gives one layout whatever the orientation. A
         * HashMap ignores put order, which is why port and land appear in either order below.
         * Calling this again rewrites the same values and leaves the map unchanged.
         */
        private static void fillLayoutPaths() {
            HashMap<String, Integer> map = keyToLayoutId;
            // Boxed once and reused for both orientation keys. The later entries box on every put
            // through Integer.valueOf instead; both forms store the same int value.
            Integer num = R.layout.view_navigation_vip;
            map.put("layout-port/view_navigation_vip_0", num);
            map.put("layout-land/view_navigation_vip_0", num);
            Integer num2 = R.layout.view_new_local_player_control;
            map.put("layout-land/view_new_local_player_control_0", num2);
            map.put("layout-port/view_new_local_player_control_0", num2);
            Integer num3 = R.layout.view_new_music_player_control;
            map.put("layout-port/view_new_music_player_control_0", num3);
            map.put("layout-land/view_new_music_player_control_0", num3);
            Integer num4 = R.layout.view_new_mv_player_control;
            map.put("layout-land/view_new_mv_player_control_0", num4);
            map.put("layout-port/view_new_mv_player_control_0", num4);
            Integer num5 = R.layout.view_new_opus_player_control;
            map.put("layout-land/view_new_opus_player_control_0", num5);
            map.put("layout-port/view_new_opus_player_control_0", num5);
            Integer num6 = R.layout.view_new_singer_photo_image_switcher;
            map.put("layout-land/view_new_singer_photo_image_switcher_0", num6);
            map.put("layout-port/view_new_singer_photo_image_switcher_0", num6);
            Integer num7 = R.layout.view_number_key_board;
            map.put("layout-land/view_number_key_board_0", num7);
            map.put("layout-port/view_number_key_board_0", num7);
            Integer num8 = R.layout.view_play_k_prelude;
            map.put("layout-land/view_play_k_prelude_0", num8);
            map.put("layout-port/view_play_k_prelude_0", num8);
            Integer num9 = R.layout.view_player_gesture;
            map.put("layout-port/view_player_gesture_0", num9);
            map.put("layout-land/view_player_gesture_0", num9);
            Integer num10 = R.layout.view_player_status;
            map.put("layout-land/view_player_status_0", num10);
            map.put("layout-port/view_player_status_0", num10);
            Integer num11 = R.layout.view_remote_control_acc_list;
            map.put("layout-land/view_remote_control_acc_list_0", num11);
            map.put("layout-port/view_remote_control_acc_list_0", num11);
            Integer num12 = R.layout.view_remote_control_album_list;
            map.put("layout-land/view_remote_control_album_list_0", num12);
            map.put("layout-port/view_remote_control_album_list_0", num12);
            Integer num13 = R.layout.view_remote_control_all_play_list_grid;
            map.put("layout-port/view_remote_control_all_play_list_grid_0", num13);
            map.put("layout-land/view_remote_control_all_play_list_grid_0", num13);
            Integer num14 = R.layout.view_remote_control_collect_acc_list;
            map.put("layout-land/view_remote_control_collect_acc_list_0", num14);
            map.put("layout-port/view_remote_control_collect_acc_list_0", num14);
            Integer num15 = R.layout.view_remote_control_collect_mv_grid;
            map.put("layout-land/view_remote_control_collect_mv_grid_0", num15);
            map.put("layout-port/view_remote_control_collect_mv_grid_0", num15);
            // Keys are matched as exact strings, so each key's spelling must stay identical to the
            // layout name it was built from. The remote_control history key here and the touch
            // history key below are spelled differently, and each matches only its own form.
            map.put("layout-land/view_remote_control_histroy_mv_grid_0", Integer.valueOf(R.layout.view_remote_control_histroy_mv_grid));
            map.put("layout-port/view_remote_control_histroy_mv_grid_0", Integer.valueOf(R.layout.view_remote_control_histroy_mv_grid));
            map.put("layout-land/view_remote_control_live_program_list_0", Integer.valueOf(R.layout.view_remote_control_live_program_list));
            map.put("layout-port/view_remote_control_live_program_list_0", Integer.valueOf(R.layout.view_remote_control_live_program_list));
            map.put("layout-port/view_remote_control_long_audio_grid_0", Integer.valueOf(R.layout.view_remote_control_long_audio_grid));
            map.put("layout-land/view_remote_control_long_audio_grid_0", Integer.valueOf(R.layout.view_remote_control_long_audio_grid));
            map.put("layout-land/view_remote_control_music_list_0", Integer.valueOf(R.layout.view_remote_control_music_list));
            map.put("layout-port/view_remote_control_music_list_0", Integer.valueOf(R.layout.view_remote_control_music_list));
            map.put("layout-port/view_remote_control_mv_grid_0", Integer.valueOf(R.layout.view_remote_control_mv_grid));
            map.put("layout-land/view_remote_control_mv_grid_0", Integer.valueOf(R.layout.view_remote_control_mv_grid));
            map.put("layout-port/view_remote_control_opus_grid_0", Integer.valueOf(R.layout.view_remote_control_opus_grid));
            map.put("layout-land/view_remote_control_opus_grid_0", Integer.valueOf(R.layout.view_remote_control_opus_grid));
            map.put("layout-port/view_remote_control_playlist_grid_0", Integer.valueOf(R.layout.view_remote_control_playlist_grid));
            map.put("layout-land/view_remote_control_playlist_grid_0", Integer.valueOf(R.layout.view_remote_control_playlist_grid));
            map.put("layout-port/view_remote_control_qs_gather_grid_0", Integer.valueOf(R.layout.view_remote_control_qs_gather_grid));
            map.put("layout-land/view_remote_control_qs_gather_grid_0", Integer.valueOf(R.layout.view_remote_control_qs_gather_grid));
            map.put("layout-land/view_remote_control_radio_grid_0", Integer.valueOf(R.layout.view_remote_control_radio_grid));
            map.put("layout-port/view_remote_control_radio_grid_0", Integer.valueOf(R.layout.view_remote_control_radio_grid));
            map.put("layout-land/view_remote_control_search_mv_grid_0", Integer.valueOf(R.layout.view_remote_control_search_mv_grid));
            map.put("layout-port/view_remote_control_search_mv_grid_0", Integer.valueOf(R.layout.view_remote_control_search_mv_grid));
            map.put("layout-port/view_remote_control_singer_grid_0", Integer.valueOf(R.layout.view_remote_control_singer_grid));
            map.put("layout-land/view_remote_control_singer_grid_0", Integer.valueOf(R.layout.view_remote_control_singer_grid));
            map.put("layout-port/view_search_acc_0", Integer.valueOf(R.layout.view_search_acc));
            map.put("layout-land/view_search_acc_0", Integer.valueOf(R.layout.view_search_acc));
            map.put("layout-port/view_search_key_board9_0", Integer.valueOf(R.layout.view_search_key_board9));
            map.put("layout-land/view_search_key_board9_0", Integer.valueOf(R.layout.view_search_key_board9));
            map.put("layout-land/view_search_tip_list_0", Integer.valueOf(R.layout.view_search_tip_list));
            map.put("layout-port/view_search_tip_list_0", Integer.valueOf(R.layout.view_search_tip_list));
            map.put("layout-land/view_singer_have_to_acc_0", Integer.valueOf(R.layout.view_singer_have_to_acc));
            map.put("layout-port/view_singer_have_to_acc_0", Integer.valueOf(R.layout.view_singer_have_to_acc));
            map.put("layout-port/view_touch_acc_list_0", Integer.valueOf(R.layout.view_touch_acc_list));
            map.put("layout-land/view_touch_acc_list_0", Integer.valueOf(R.layout.view_touch_acc_list));
            map.put("layout-land/view_touch_album_list_0", Integer.valueOf(R.layout.view_touch_album_list));
            map.put("layout-port/view_touch_album_list_0", Integer.valueOf(R.layout.view_touch_album_list));
            map.put("layout-port/view_touch_all_play_list_grid_0", Integer.valueOf(R.layout.view_touch_all_play_list_grid));
            map.put("layout-land/view_touch_all_play_list_grid_0", Integer.valueOf(R.layout.view_touch_all_play_list_grid));
            map.put("layout-port/view_touch_collect_acc_list_0", Integer.valueOf(R.layout.view_touch_collect_acc_list));
            map.put("layout-land/view_touch_collect_acc_list_0", Integer.valueOf(R.layout.view_touch_collect_acc_list));
            map.put("layout-land/view_touch_collect_mv_grid_0", Integer.valueOf(R.layout.view_touch_collect_mv_grid));
            map.put("layout-port/view_touch_collect_mv_grid_0", Integer.valueOf(R.layout.view_touch_collect_mv_grid));
            map.put("layout-port/view_touch_history_mv_grid_0", Integer.valueOf(R.layout.view_touch_history_mv_grid));
            map.put("layout-land/view_touch_history_mv_grid_0", Integer.valueOf(R.layout.view_touch_history_mv_grid));
            map.put("layout-land/view_touch_live_program_list_0", Integer.valueOf(R.layout.view_touch_live_program_list));
            map.put("layout-port/view_touch_live_program_list_0", Integer.valueOf(R.layout.view_touch_live_program_list));
            map.put("layout-land/view_touch_long_audio_grid_0", Integer.valueOf(R.layout.view_touch_long_audio_grid));
            map.put("layout-port/view_touch_long_audio_grid_0", Integer.valueOf(R.layout.view_touch_long_audio_grid));
            map.put("layout-port/view_touch_music_list_0", Integer.valueOf(R.layout.view_touch_music_list));
            map.put("layout-land/view_touch_music_list_0", Integer.valueOf(R.layout.view_touch_music_list));
            map.put("layout-land/view_touch_mv_grid_0", Integer.valueOf(R.layout.view_touch_mv_grid));
            map.put("layout-port/view_touch_mv_grid_0", Integer.valueOf(R.layout.view_touch_mv_grid));
            map.put("layout-port/view_touch_opus_grid_0", Integer.valueOf(R.layout.view_touch_opus_grid));
            map.put("layout-land/view_touch_opus_grid_0", Integer.valueOf(R.layout.view_touch_opus_grid));
            map.put("layout-land/view_touch_playlist_grid_0", Integer.valueOf(R.layout.view_touch_playlist_grid));
            map.put("layout-port/view_touch_playlist_grid_0", Integer.valueOf(R.layout.view_touch_playlist_grid));
            map.put("layout-land/view_touch_qs_gather_grid_0", Integer.valueOf(R.layout.view_touch_qs_gather_grid));
            map.put("layout-port/view_touch_qs_gather_grid_0", Integer.valueOf(R.layout.view_touch_qs_gather_grid));
            map.put("layout-land/view_touch_radio_grid_0", Integer.valueOf(R.layout.view_touch_radio_grid));
            map.put("layout-port/view_touch_radio_grid_0", Integer.valueOf(R.layout.view_touch_radio_grid));
            map.put("layout-port/view_touch_search_mv_grid_0", Integer.valueOf(R.layout.view_touch_search_mv_grid));
            map.put("layout-land/view_touch_search_mv_grid_0", Integer.valueOf(R.layout.view_touch_search_mv_grid));
            map.put("layout-land/view_touch_singer_grid_0", Integer.valueOf(R.layout.view_touch_singer_grid));
            map.put("layout-port/view_touch_singer_grid_0", Integer.valueOf(R.layout.view_touch_singer_grid));
            map.put("layout-land/view_voice_0", Integer.valueOf(R.layout.view_voice));
            map.put("layout-port/view_voice_0", Integer.valueOf(R.layout.view_voice));
        }
    }

    /**
     * The names are filled in the static initializer, which the JVM runs once, on first use of
     * this holder. Class initialization finishes before any other thread can read bindingKeys, so
     * no reader sees a partly filled array.
     */
    private static class BindingKeyHolder {
        /**
         * Ids run densely from 0 to 71, so the initial capacity of 72 holds every entry without
         * the backing arrays growing. Ids are put in ascending order, which lets each put land at
         * the end of SparseArray's sorted key array instead of shifting earlier entries. get
         * returns null for any id outside 0 to 71.
         */
        static final SparseArray<String> bindingKeys = new SparseArray<>(72);

        static {
            // Index 0 holds "_all", the data binding name that stands for every property at once.
            // The rest follow in alphabetical order with no gaps, so ids and names line up one to
            // one.
            bindingKeys.put(0, "_all");
            bindingKeys.put(1, "accAdapter");
            bindingKeys.put(2, "activationSuccess");
            bindingKeys.put(3, "adapter");
            bindingKeys.put(4, "adapterData");
            bindingKeys.put(5, "adapterTitle");
            bindingKeys.put(6, "advertiseModel");
            bindingKeys.put(7, "aliImg");
            bindingKeys.put(8, "bgColor");
            bindingKeys.put(9, "bgImage");
            bindingKeys.put(10, "bgRadius");
            bindingKeys.put(11, "binding");
            bindingKeys.put(12, "buySureDes");
            bindingKeys.put(13, "charAdapter");
            bindingKeys.put(14, "effect");
            bindingKeys.put(15, "groupAdapter");
            bindingKeys.put(16, "hintContent");
            bindingKeys.put(17, "htmlTip");
            bindingKeys.put(18, "img");
            bindingKeys.put(19, "isCollect");
            bindingKeys.put(20, "isFocus");
            bindingKeys.put(21, "isHideMv");
            bindingKeys.put(22, "isLogin");
            bindingKeys.put(23, "isMvPriority");
            bindingKeys.put(24, "isOpenAdbLog");
            bindingKeys.put(25, "isOpenEnablingLogs");
            bindingKeys.put(26, "isOpenLiveTest");
            bindingKeys.put(27, "isPicked");
            bindingKeys.put(28, "isPlayerEnd");
            bindingKeys.put(29, "isPlayerPosition");
            bindingKeys.put(30, "isPlayerSong");
            bindingKeys.put(31, "isShowMv");
            bindingKeys.put(32, "isShowNewTvLogo");
            bindingKeys.put(33, "isShowPlayerIcon");
            bindingKeys.put(34, "isSongExist");
            bindingKeys.put(35, "item");
            bindingKeys.put(36, "item1");
            bindingKeys.put(37, "item2");
            bindingKeys.put(38, "item3");
            bindingKeys.put(39, "item4");
            bindingKeys.put(40, "item5");
            bindingKeys.put(41, "itemAdapter");
            bindingKeys.put(42, "listType");
            bindingKeys.put(43, "moer");
            bindingKeys.put(44, "music");
            bindingKeys.put(45, "mv");
            bindingKeys.put(46, "noDataHint");
            bindingKeys.put(47, "parentItem");
            bindingKeys.put(48, "parentModel");
            bindingKeys.put(49, "parentPosition");
            bindingKeys.put(50, "position");
            bindingKeys.put(51, "projectQueryModel");
            bindingKeys.put(52, "rechargeVipItemAdapter");
            bindingKeys.put(53, "record");
            bindingKeys.put(54, "resType");
            bindingKeys.put(55, "reverbIndex");
            bindingKeys.put(56, "searchTip");
            bindingKeys.put(57, "singerAdapter");
            bindingKeys.put(58, "singerName");
            bindingKeys.put(59, "songName");
            bindingKeys.put(60, "subItem");
            bindingKeys.put(61, "subTitle");
            bindingKeys.put(62, "tabAdapter");
            bindingKeys.put(63, "tabVipAdapter");
            bindingKeys.put(64, "title");
            bindingKeys.put(65, "titleAdapter");
            bindingKeys.put(66, "user");
            bindingKeys.put(67, "viewModel");
            bindingKeys.put(68, "viewPagerAdapter");
            bindingKeys.put(69, "vip");
            bindingKeys.put(70, "vipAdapter");
            bindingKeys.put(71, "weChatImg");
        }
    }
}
