package com.zaltatro.binding;
import com.miudrive.kugou.R;
import java.util.HashMap;
import androidx.databinding.DataBinderMapper;

/**
 * Holds a static lookup from layout tag strings to layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int GROUP_1 = 1;
    private static final int BINDING_KEY_COUNT = 157;
    private static final int GROUP_7 = 7;

    /**
     * Keeps the tag table in its own nested class. The JVM initialises a nested class on its own,
     * so the map is built when this class is first used, not when the outer class loads.
     */
    private static class LayoutIdLookup {
        /**
         * HashMap rounds a requested capacity of 594 up to the next power of two, 1024. With the
         * default load factor of 0.75 it resizes after 768 entries. The 500 entries below (250
         * layouts times two orientations) fit without a resize. Adding more than 134 layouts with
         * both keys would pass 768 and cause one rehash to a table of 2048. Lookups would still
         * work.
         */
        static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(594);

        // Maps "layout-<orientation>/<layout name>_0" tags to their layout resource ids.
        private static void populate() {
            // Every layout is entered twice, once under "layout-land/" and once under
            // "layout-port/", and both keys map to the same R.layout value. An R.layout id belongs
            // to the layout name, not to the qualifier folder, so act_main has one id whichever
            // folder the tag names. The result does not depend on orientation as long as both keys
            // exist. A layout added with only one of the two keys resolves under that orientation
            // and is missing under the other, where get returns null. Which key of a pair is put
            // first does not matter. A repeated key replaces the earlier value and does not add an
            // entry. The lines run in layout-name order only so that each pair sits together;
            // HashMap ignores insertion order.
            keyToLayoutId.put("layout-land/act_main_0", Integer.valueOf(R.layout.act_main));
            keyToLayoutId.put("layout-port/act_main_0", Integer.valueOf(R.layout.act_main));
            keyToLayoutId.put("layout-port/dialog_agreement_qr_0", Integer.valueOf(R.layout.dialog_agreement_qr));
            keyToLayoutId.put("layout-land/dialog_agreement_qr_0", Integer.valueOf(R.layout.dialog_agreement_qr));
            keyToLayoutId.put("layout-port/dialog_cancel_order_0", Integer.valueOf(R.layout.dialog_cancel_order));
            keyToLayoutId.put("layout-land/dialog_cancel_order_0", Integer.valueOf(R.layout.dialog_cancel_order));
            keyToLayoutId.put("layout-port/dialog_close_image_view_0", Integer.valueOf(R.layout.dialog_close_image_view));
            keyToLayoutId.put("layout-land/dialog_close_image_view_0", Integer.valueOf(R.layout.dialog_close_image_view));
            keyToLayoutId.put("layout-port/dialog_color_set_0", Integer.valueOf(R.layout.dialog_color_set));
            keyToLayoutId.put("layout-land/dialog_color_set_0", Integer.valueOf(R.layout.dialog_color_set));
            keyToLayoutId.put("layout-port/dialog_exit_player_0", Integer.valueOf(R.layout.dialog_exit_player));
            keyToLayoutId.put("layout-land/dialog_exit_player_0", Integer.valueOf(R.layout.dialog_exit_player));
            keyToLayoutId.put("layout-land/dialog_feedback_0", Integer.valueOf(R.layout.dialog_feedback));
            keyToLayoutId.put("layout-port/dialog_feedback_0", Integer.valueOf(R.layout.dialog_feedback));
            keyToLayoutId.put("layout-port/dialog_frag_acc_to_sing_0", Integer.valueOf(R.layout.dialog_frag_acc_to_sing));
            keyToLayoutId.put("layout-land/dialog_frag_acc_to_sing_0", Integer.valueOf(R.layout.dialog_frag_acc_to_sing));
            keyToLayoutId.put("layout-land/dialog_fragment_k_song_pick_0", Integer.valueOf(R.layout.dialog_fragment_k_song_pick));
            keyToLayoutId.put("layout-port/dialog_fragment_k_song_pick_0", Integer.valueOf(R.layout.dialog_fragment_k_song_pick));
            keyToLayoutId.put("layout-land/dialog_fragment_new_local_0", Integer.valueOf(R.layout.dialog_fragment_new_local));
            keyToLayoutId.put("layout-port/dialog_fragment_new_local_0", Integer.valueOf(R.layout.dialog_fragment_new_local));
            keyToLayoutId.put("layout-port/dialog_fragment_order_sure_0", Integer.valueOf(R.layout.dialog_fragment_order_sure));
            keyToLayoutId.put("layout-land/dialog_fragment_order_sure_0", Integer.valueOf(R.layout.dialog_fragment_order_sure));
            keyToLayoutId.put("layout-land/dialog_have_pick_0", Integer.valueOf(R.layout.dialog_have_pick));
            keyToLayoutId.put("layout-port/dialog_have_pick_0", Integer.valueOf(R.layout.dialog_have_pick));
            keyToLayoutId.put("layout-land/dialog_help_connect_mic_0", Integer.valueOf(R.layout.dialog_help_connect_mic));
            keyToLayoutId.put("layout-port/dialog_help_connect_mic_0", Integer.valueOf(R.layout.dialog_help_connect_mic));
            // Matching is on the whole string. "layout-port/dialog_image_0" is its own key, and a
            // tag lacking the "_0" suffix or the "layout-port/" or "layout-land/" prefix finds
            // nothing.
            keyToLayoutId.put("layout-port/dialog_image_0", Integer.valueOf(R.layout.dialog_image));
            keyToLayoutId.put("layout-land/dialog_image_0", Integer.valueOf(R.layout.dialog_image));
            keyToLayoutId.put("layout-land/dialog_ksong_download_tip_0", Integer.valueOf(R.layout.dialog_ksong_download_tip));
            keyToLayoutId.put("layout-port/dialog_ksong_download_tip_0", Integer.valueOf(R.layout.dialog_ksong_download_tip));
            keyToLayoutId.put("layout-land/dialog_loading_0", Integer.valueOf(R.layout.dialog_loading));
            keyToLayoutId.put("layout-port/dialog_loading_0", Integer.valueOf(R.layout.dialog_loading));
            keyToLayoutId.put("layout-port/dialog_logout_0", Integer.valueOf(R.layout.dialog_logout));
            keyToLayoutId.put("layout-land/dialog_logout_0", Integer.valueOf(R.layout.dialog_logout));
            keyToLayoutId.put("layout-port/dialog_music_play_log_list_0", Integer.valueOf(R.layout.dialog_music_play_log_list));
            keyToLayoutId.put("layout-land/dialog_music_play_log_list_0", Integer.valueOf(R.layout.dialog_music_play_log_list));
            keyToLayoutId.put("layout-land/dialog_new_mv_play_list_0", Integer.valueOf(R.layout.dialog_new_mv_play_list));
            keyToLayoutId.put("layout-port/dialog_new_mv_play_list_0", Integer.valueOf(R.layout.dialog_new_mv_play_list));
            keyToLayoutId.put("layout-land/dialog_new_opus_play_list_0", Integer.valueOf(R.layout.dialog_new_opus_play_list));
            keyToLayoutId.put("layout-port/dialog_new_opus_play_list_0", Integer.valueOf(R.layout.dialog_new_opus_play_list));
            keyToLayoutId.put("layout-port/dialog_opus_share_0", Integer.valueOf(R.layout.dialog_opus_share));
            keyToLayoutId.put("layout-land/dialog_opus_share_0", Integer.valueOf(R.layout.dialog_opus_share));
            keyToLayoutId.put("layout-land/dialog_score_result_0", Integer.valueOf(R.layout.dialog_score_result));
            keyToLayoutId.put("layout-port/dialog_score_result_0", Integer.valueOf(R.layout.dialog_score_result));
            keyToLayoutId.put("layout-land/dialog_text_value_select_0", Integer.valueOf(R.layout.dialog_text_value_select));
            keyToLayoutId.put("layout-port/dialog_text_value_select_0", Integer.valueOf(R.layout.dialog_text_value_select));
            keyToLayoutId.put("layout-land/dialog_tone_tuning_0", Integer.valueOf(R.layout.dialog_tone_tuning));
            keyToLayoutId.put("layout-port/dialog_tone_tuning_0", Integer.valueOf(R.layout.dialog_tone_tuning));
            keyToLayoutId.put("layout-land/dialog_update_opus_0", Integer.valueOf(R.layout.dialog_update_opus));
            keyToLayoutId.put("layout-port/dialog_update_opus_0", Integer.valueOf(R.layout.dialog_update_opus));
            keyToLayoutId.put("layout-port/dialog_vip_0", Integer.valueOf(R.layout.dialog_vip));
            keyToLayoutId.put("layout-land/dialog_vip_0", Integer.valueOf(R.layout.dialog_vip));
            keyToLayoutId.put("layout-land/dialog_wx_song_qr_0", Integer.valueOf(R.layout.dialog_wx_song_qr));
            keyToLayoutId.put("layout-port/dialog_wx_song_qr_0", Integer.valueOf(R.layout.dialog_wx_song_qr));
            keyToLayoutId.put("layout-port/dlg_network_diagnosis_0", Integer.valueOf(R.layout.dlg_network_diagnosis));
            keyToLayoutId.put("layout-land/dlg_network_diagnosis_0", Integer.valueOf(R.layout.dlg_network_diagnosis));
            keyToLayoutId.put("layout-land/dlg_new_recommend_playlist_0", Integer.valueOf(R.layout.dlg_new_recommend_playlist));
            keyToLayoutId.put("layout-port/dlg_new_recommend_playlist_0", Integer.valueOf(R.layout.dlg_new_recommend_playlist));
            keyToLayoutId.put("layout-land/dlg_prompt_0", Integer.valueOf(R.layout.dlg_prompt));
            keyToLayoutId.put("layout-port/dlg_prompt_0", Integer.valueOf(R.layout.dlg_prompt));
            keyToLayoutId.put("layout-land/dlg_teana_transfer_0", Integer.valueOf(R.layout.dlg_teana_transfer));
            keyToLayoutId.put("layout-port/dlg_teana_transfer_0", Integer.valueOf(R.layout.dlg_teana_transfer));
            keyToLayoutId.put("layout-land/dlg_update_0", Integer.valueOf(R.layout.dlg_update));
            keyToLayoutId.put("layout-port/dlg_update_0", Integer.valueOf(R.layout.dlg_update));
            keyToLayoutId.put("layout-port/float_view_0", Integer.valueOf(R.layout.float_view));
            keyToLayoutId.put("layout-land/float_view_0", Integer.valueOf(R.layout.float_view));
            keyToLayoutId.put("layout-land/frag_acc_ids_list_0", Integer.valueOf(R.layout.frag_acc_ids_list));
            keyToLayoutId.put("layout-port/frag_acc_ids_list_0", Integer.valueOf(R.layout.frag_acc_ids_list));
            keyToLayoutId.put("layout-land/frag_activation_host_0", Integer.valueOf(R.layout.frag_activation_host));
            keyToLayoutId.put("layout-port/frag_activation_host_0", Integer.valueOf(R.layout.frag_activation_host));
            keyToLayoutId.put("layout-port/frag_all_grout_play_list_0", Integer.valueOf(R.layout.frag_all_grout_play_list));
            keyToLayoutId.put("layout-land/frag_all_grout_play_list_0", Integer.valueOf(R.layout.frag_all_grout_play_list));
            keyToLayoutId.put("layout-port/frag_all_singer_0", Integer.valueOf(R.layout.frag_all_singer));
            keyToLayoutId.put("layout-land/frag_all_singer_0", Integer.valueOf(R.layout.frag_all_singer));
            keyToLayoutId.put("layout-land/frag_category_acc_list_0", Integer.valueOf(R.layout.frag_category_acc_list));
            keyToLayoutId.put("layout-port/frag_category_acc_list_0", Integer.valueOf(R.layout.frag_category_acc_list));
            keyToLayoutId.put("layout-land/frag_category_mv_0", Integer.valueOf(R.layout.frag_category_mv));
            keyToLayoutId.put("layout-port/frag_category_mv_0", Integer.valueOf(R.layout.frag_category_mv));
            keyToLayoutId.put("layout-land/frag_collect_0", Integer.valueOf(R.layout.frag_collect));
            keyToLayoutId.put("layout-port/frag_collect_0", Integer.valueOf(R.layout.frag_collect));
            keyToLayoutId.put("layout-land/frag_dialog_new_login_0", Integer.valueOf(R.layout.frag_dialog_new_login));
            keyToLayoutId.put("layout-port/frag_dialog_new_login_0", Integer.valueOf(R.layout.frag_dialog_new_login));
            keyToLayoutId.put("layout-land/frag_exit_account_0", Integer.valueOf(R.layout.frag_exit_account));
            keyToLayoutId.put("layout-port/frag_exit_account_0", Integer.valueOf(R.layout.frag_exit_account));
            keyToLayoutId.put("layout-port/frag_exit_app_0", Integer.valueOf(R.layout.frag_exit_app));
            keyToLayoutId.put("layout-land/frag_exit_app_0", Integer.valueOf(R.layout.frag_exit_app));
            keyToLayoutId.put("layout-port/frag_first_song_0", Integer.valueOf(R.layout.frag_first_song));
            keyToLayoutId.put("layout-land/frag_first_song_0", Integer.valueOf(R.layout.frag_first_song));
            keyToLayoutId.put("layout-port/frag_free_acc_0", Integer.valueOf(R.layout.frag_free_acc));
            keyToLayoutId.put("layout-land/frag_free_acc_0", Integer.valueOf(R.layout.frag_free_acc));
            keyToLayoutId.put("layout-port/frag_help_0", Integer.valueOf(R.layout.frag_help));
            keyToLayoutId.put("layout-land/frag_help_0", Integer.valueOf(R.layout.frag_help));
            keyToLayoutId.put("layout-port/frag_history_0", Integer.valueOf(R.layout.frag_history));
            keyToLayoutId.put("layout-land/frag_history_0", Integer.valueOf(R.layout.frag_history));
            keyToLayoutId.put("layout-land/frag_host_0", Integer.valueOf(R.layout.frag_host));
            keyToLayoutId.put("layout-port/frag_host_0", Integer.valueOf(R.layout.frag_host));
            keyToLayoutId.put("layout-land/frag_hot_acc_list_0", Integer.valueOf(R.layout.frag_hot_acc_list));
            keyToLayoutId.put("layout-port/frag_hot_acc_list_0", Integer.valueOf(R.layout.frag_hot_acc_list));
            keyToLayoutId.put("layout-port/frag_hot_acc_list_single_0", Integer.valueOf(R.layout.frag_hot_acc_list_single));
            keyToLayoutId.put("layout-land/frag_hot_acc_list_single_0", Integer.valueOf(R.layout.frag_hot_acc_list_single));
            keyToLayoutId.put("layout-land/frag_kg_album_music_list_0", Integer.valueOf(R.layout.frag_kg_album_music_list));
            keyToLayoutId.put("layout-port/frag_kg_album_music_list_0", Integer.valueOf(R.layout.frag_kg_album_music_list));
            keyToLayoutId.put("layout-land/frag_kg_category_playlist_list_0", Integer.valueOf(R.layout.frag_kg_category_playlist_list));
            keyToLayoutId.put("layout-port/frag_kg_category_playlist_list_0", Integer.valueOf(R.layout.frag_kg_category_playlist_list));
            keyToLayoutId.put("layout-port/frag_kg_collect_play_list_0", Integer.valueOf(R.layout.frag_kg_collect_play_list));
            keyToLayoutId.put("layout-land/frag_kg_collect_play_list_0", Integer.valueOf(R.layout.frag_kg_collect_play_list));
            keyToLayoutId.put("layout-port/frag_kg_hot_all_music_list_0", Integer.valueOf(R.layout.frag_kg_hot_all_music_list));
            keyToLayoutId.put("layout-land/frag_kg_hot_all_music_list_0", Integer.valueOf(R.layout.frag_kg_hot_all_music_list));
            keyToLayoutId.put("layout-land/frag_kg_hot_single_music_list_0", Integer.valueOf(R.layout.frag_kg_hot_single_music_list));
            keyToLayoutId.put("layout-port/frag_kg_hot_single_music_list_0", Integer.valueOf(R.layout.frag_kg_hot_single_music_list));
            keyToLayoutId.put("layout-land/frag_kg_like_music_list_0", Integer.valueOf(R.layout.frag_kg_like_music_list));
            keyToLayoutId.put("layout-port/frag_kg_like_music_list_0", Integer.valueOf(R.layout.frag_kg_like_music_list));
            keyToLayoutId.put("layout-port/frag_kg_live_program_0", Integer.valueOf(R.layout.frag_kg_live_program));
            keyToLayoutId.put("layout-land/frag_kg_live_program_0", Integer.valueOf(R.layout.frag_kg_live_program));
            keyToLayoutId.put("layout-port/frag_kg_music_daily_list_0", Integer.valueOf(R.layout.frag_kg_music_daily_list));
            keyToLayoutId.put("layout-land/frag_kg_music_daily_list_0", Integer.valueOf(R.layout.frag_kg_music_daily_list));
            keyToLayoutId.put("layout-port/frag_kg_music_list_0", Integer.valueOf(R.layout.frag_kg_music_list));
            keyToLayoutId.put("layout-land/frag_kg_music_list_0", Integer.valueOf(R.layout.frag_kg_music_list));
            keyToLayoutId.put("layout-land/frag_kg_music_singer_list_0", Integer.valueOf(R.layout.frag_kg_music_singer_list));
            keyToLayoutId.put("layout-port/frag_kg_music_singer_list_0", Integer.valueOf(R.layout.frag_kg_music_singer_list));
            keyToLayoutId.put("layout-port/frag_kg_search_music_0", Integer.valueOf(R.layout.frag_kg_search_music));
            keyToLayoutId.put("layout-land/frag_kg_search_music_0", Integer.valueOf(R.layout.frag_kg_search_music));
            keyToLayoutId.put("layout-port/frag_ksong_player_0", Integer.valueOf(R.layout.frag_ksong_player));
            keyToLayoutId.put("layout-land/frag_ksong_player_0", Integer.valueOf(R.layout.frag_ksong_player));
            keyToLayoutId.put("layout-port/frag_launcher_0", Integer.valueOf(R.layout.frag_launcher));
            keyToLayoutId.put("layout-land/frag_launcher_0", Integer.valueOf(R.layout.frag_launcher));
            keyToLayoutId.put("layout-land/frag_launcher_advertising_0", Integer.valueOf(R.layout.frag_launcher_advertising));
            keyToLayoutId.put("layout-port/frag_launcher_advertising_0", Integer.valueOf(R.layout.frag_launcher_advertising));
            keyToLayoutId.put("layout-port/frag_launcher_agreement_0", Integer.valueOf(R.layout.frag_launcher_agreement));
            keyToLayoutId.put("layout-land/frag_launcher_agreement_0", Integer.valueOf(R.layout.frag_launcher_agreement));
            keyToLayoutId.put("layout-port/frag_list_opus_0", Integer.valueOf(R.layout.frag_list_opus));
            keyToLayoutId.put("layout-land/frag_list_opus_0", Integer.valueOf(R.layout.frag_list_opus));
            keyToLayoutId.put("layout-port/frag_login_0", Integer.valueOf(R.layout.frag_login));
            keyToLayoutId.put("layout-land/frag_login_0", Integer.valueOf(R.layout.frag_login));
            keyToLayoutId.put("layout-port/frag_me_0", Integer.valueOf(R.layout.frag_me));
            keyToLayoutId.put("layout-land/frag_me_0", Integer.valueOf(R.layout.frag_me));
            keyToLayoutId.put("layout-land/frag_microphone_operation_guide_0", Integer.valueOf(R.layout.frag_microphone_operation_guide));
            keyToLayoutId.put("layout-port/frag_microphone_operation_guide_0", Integer.valueOf(R.layout.frag_microphone_operation_guide));
            keyToLayoutId.put("layout-land/frag_music_player_log_list_0", Integer.valueOf(R.layout.frag_music_player_log_list));
            keyToLayoutId.put("layout-port/frag_music_player_log_list_0", Integer.valueOf(R.layout.frag_music_player_log_list));
            keyToLayoutId.put("layout-land/frag_mv_ids_list_0", Integer.valueOf(R.layout.frag_mv_ids_list));
            keyToLayoutId.put("layout-port/frag_mv_ids_list_0", Integer.valueOf(R.layout.frag_mv_ids_list));
            keyToLayoutId.put("layout-port/frag_order_manager_0", Integer.valueOf(R.layout.frag_order_manager));
            keyToLayoutId.put("layout-land/frag_order_manager_0", Integer.valueOf(R.layout.frag_order_manager));
            keyToLayoutId.put("layout-port/frag_pay_0", Integer.valueOf(R.layout.frag_pay));
            keyToLayoutId.put("layout-land/frag_pay_0", Integer.valueOf(R.layout.frag_pay));
            keyToLayoutId.put("layout-port/frag_play_tip_0", Integer.valueOf(R.layout.frag_play_tip));
            keyToLayoutId.put("layout-land/frag_play_tip_0", Integer.valueOf(R.layout.frag_play_tip));
            keyToLayoutId.put("layout-port/frag_player_live_0", Integer.valueOf(R.layout.frag_player_live));
            keyToLayoutId.put("layout-land/frag_player_live_0", Integer.valueOf(R.layout.frag_player_live));
            keyToLayoutId.put("layout-port/frag_player_local_0", Integer.valueOf(R.layout.frag_player_local));
            keyToLayoutId.put("layout-land/frag_player_local_0", Integer.valueOf(R.layout.frag_player_local));
            keyToLayoutId.put("layout-port/frag_player_music_0", Integer.valueOf(R.layout.frag_player_music));
            keyToLayoutId.put("layout-land/frag_player_music_0", Integer.valueOf(R.layout.frag_player_music));
            keyToLayoutId.put("layout-port/frag_player_mv_0", Integer.valueOf(R.layout.frag_player_mv));
            keyToLayoutId.put("layout-land/frag_player_mv_0", Integer.valueOf(R.layout.frag_player_mv));
            keyToLayoutId.put("layout-land/frag_player_opus_0", Integer.valueOf(R.layout.frag_player_opus));
            keyToLayoutId.put("layout-port/frag_player_opus_0", Integer.valueOf(R.layout.frag_player_opus));
            keyToLayoutId.put("layout-land/frag_playlist_0", Integer.valueOf(R.layout.frag_playlist));
            keyToLayoutId.put("layout-port/frag_playlist_0", Integer.valueOf(R.layout.frag_playlist));
            keyToLayoutId.put("layout-port/frag_purchased_0", Integer.valueOf(R.layout.frag_purchased));
            keyToLayoutId.put("layout-land/frag_purchased_0", Integer.valueOf(R.layout.frag_purchased));
            keyToLayoutId.put("layout-land/frag_qs_gather_grid_0", Integer.valueOf(R.layout.frag_qs_gather_grid));
            keyToLayoutId.put("layout-port/frag_qs_gather_grid_0", Integer.valueOf(R.layout.frag_qs_gather_grid));
            keyToLayoutId.put("layout-port/frag_qs_music_list_0", Integer.valueOf(R.layout.frag_qs_music_list));
            keyToLayoutId.put("layout-land/frag_qs_music_list_0", Integer.valueOf(R.layout.frag_qs_music_list));
            keyToLayoutId.put("layout-port/frag_radio_item_0", Integer.valueOf(R.layout.frag_radio_item));
            keyToLayoutId.put("layout-land/frag_radio_item_0", Integer.valueOf(R.layout.frag_radio_item));
            keyToLayoutId.put("layout-port/frag_radio_list_0", Integer.valueOf(R.layout.frag_radio_list));
            keyToLayoutId.put("layout-land/frag_radio_list_0", Integer.valueOf(R.layout.frag_radio_list));
            keyToLayoutId.put("layout-land/frag_recommend_acc_0", Integer.valueOf(R.layout.frag_recommend_acc));
            keyToLayoutId.put("layout-port/frag_recommend_acc_0", Integer.valueOf(R.layout.frag_recommend_acc));
            keyToLayoutId.put("layout-port/frag_search_acc_0", Integer.valueOf(R.layout.frag_search_acc));
            keyToLayoutId.put("layout-land/frag_search_acc_0", Integer.valueOf(R.layout.frag_search_acc));
            keyToLayoutId.put("layout-port/frag_search_long_audios_0", Integer.valueOf(R.layout.frag_search_long_audios));
            keyToLayoutId.put("layout-land/frag_search_long_audios_0", Integer.valueOf(R.layout.frag_search_long_audios));
            keyToLayoutId.put("layout-land/frag_search_mv_0", Integer.valueOf(R.layout.frag_search_mv));
            keyToLayoutId.put("layout-port/frag_search_mv_0", Integer.valueOf(R.layout.frag_search_mv));
            keyToLayoutId.put("layout-port/frag_search_singer_0", Integer.valueOf(R.layout.frag_search_singer));
            keyToLayoutId.put("layout-land/frag_search_singer_0", Integer.valueOf(R.layout.frag_search_singer));
            keyToLayoutId.put("layout-land/frag_set_0", Integer.valueOf(R.layout.frag_set));
            keyToLayoutId.put("layout-port/frag_set_0", Integer.valueOf(R.layout.frag_set));
            keyToLayoutId.put("layout-port/frag_singer_acc_list_0", Integer.valueOf(R.layout.frag_singer_acc_list));
            keyToLayoutId.put("layout-land/frag_singer_acc_list_0", Integer.valueOf(R.layout.frag_singer_acc_list));
            keyToLayoutId.put("layout-land/frag_single_grout_play_list_0", Integer.valueOf(R.layout.frag_single_grout_play_list));
            keyToLayoutId.put("layout-port/frag_single_grout_play_list_0", Integer.valueOf(R.layout.frag_single_grout_play_list));
            keyToLayoutId.put("layout-land/frag_voice_search_0", Integer.valueOf(R.layout.frag_voice_search));
            keyToLayoutId.put("layout-port/frag_voice_search_0", Integer.valueOf(R.layout.frag_voice_search));
            keyToLayoutId.put("layout-port/frag_web_view_0", Integer.valueOf(R.layout.frag_web_view));
            keyToLayoutId.put("layout-land/frag_web_view_0", Integer.valueOf(R.layout.frag_web_view));
            keyToLayoutId.put("layout-port/frag_web_view_content_0", Integer.valueOf(R.layout.frag_web_view_content));
            keyToLayoutId.put("layout-land/frag_web_view_content_0", Integer.valueOf(R.layout.frag_web_view_content));
            keyToLayoutId.put("layout-land/frag_x5_web_view_0", Integer.valueOf(R.layout.frag_x5_web_view));
            keyToLayoutId.put("layout-port/frag_x5_web_view_0", Integer.valueOf(R.layout.frag_x5_web_view));
            keyToLayoutId.put("layout-port/fragment_acc_has_sing_0", Integer.valueOf(R.layout.fragment_acc_has_sing));
            keyToLayoutId.put("layout-land/fragment_acc_has_sing_0", Integer.valueOf(R.layout.fragment_acc_has_sing));
            keyToLayoutId.put("layout-land/fragment_acc_to_sing_0", Integer.valueOf(R.layout.fragment_acc_to_sing));
            keyToLayoutId.put("layout-port/fragment_acc_to_sing_0", Integer.valueOf(R.layout.fragment_acc_to_sing));
            keyToLayoutId.put("layout-port/fragment_activation_0", Integer.valueOf(R.layout.fragment_activation));
            keyToLayoutId.put("layout-land/fragment_activation_0", Integer.valueOf(R.layout.fragment_activation));
            keyToLayoutId.put("layout-port/fragment_activation_history_0", Integer.valueOf(R.layout.fragment_activation_history));
            keyToLayoutId.put("layout-land/fragment_activation_history_0", Integer.valueOf(R.layout.fragment_activation_history));
            keyToLayoutId.put("layout-port/fragment_changhong_pay_microphone_0", Integer.valueOf(R.layout.fragment_changhong_pay_microphone));
            keyToLayoutId.put("layout-land/fragment_changhong_pay_microphone_0", Integer.valueOf(R.layout.fragment_changhong_pay_microphone));
            keyToLayoutId.put("layout-port/fragment_collect_acc_0", Integer.valueOf(R.layout.fragment_collect_acc));
            keyToLayoutId.put("layout-land/fragment_collect_acc_0", Integer.valueOf(R.layout.fragment_collect_acc));
            keyToLayoutId.put("layout-port/fragment_collect_ku_gou_play_list_0", Integer.valueOf(R.layout.fragment_collect_ku_gou_play_list));
            keyToLayoutId.put("layout-land/fragment_collect_ku_gou_play_list_0", Integer.valueOf(R.layout.fragment_collect_ku_gou_play_list));
            keyToLayoutId.put("layout-land/fragment_collect_like_0", Integer.valueOf(R.layout.fragment_collect_like));
            keyToLayoutId.put("layout-port/fragment_collect_like_0", Integer.valueOf(R.layout.fragment_collect_like));
            keyToLayoutId.put("layout-port/fragment_collect_long_audios_0", Integer.valueOf(R.layout.fragment_collect_long_audios));
            keyToLayoutId.put("layout-land/fragment_collect_long_audios_0", Integer.valueOf(R.layout.fragment_collect_long_audios));
            keyToLayoutId.put("layout-land/fragment_collect_mv_0", Integer.valueOf(R.layout.fragment_collect_mv));
            keyToLayoutId.put("layout-port/fragment_collect_mv_0", Integer.valueOf(R.layout.fragment_collect_mv));
            keyToLayoutId.put("layout-land/fragment_collect_my_play_list_0", Integer.valueOf(R.layout.fragment_collect_my_play_list));
            keyToLayoutId.put("layout-port/fragment_collect_my_play_list_0", Integer.valueOf(R.layout.fragment_collect_my_play_list));
            keyToLayoutId.put("layout-land/fragment_faq_0", Integer.valueOf(R.layout.fragment_faq));
            keyToLayoutId.put("layout-port/fragment_faq_0", Integer.valueOf(R.layout.fragment_faq));
            keyToLayoutId.put("layout-port/fragment_history_acc_0", Integer.valueOf(R.layout.fragment_history_acc));
            keyToLayoutId.put("layout-land/fragment_history_acc_0", Integer.valueOf(R.layout.fragment_history_acc));
            keyToLayoutId.put("layout-land/fragment_history_music_0", Integer.valueOf(R.layout.fragment_history_music));
            keyToLayoutId.put("layout-port/fragment_history_music_0", Integer.valueOf(R.layout.fragment_history_music));
            keyToLayoutId.put("layout-land/fragment_history_mv_0", Integer.valueOf(R.layout.fragment_history_mv));
            keyToLayoutId.put("layout-port/fragment_history_mv_0", Integer.valueOf(R.layout.fragment_history_mv));
            keyToLayoutId.put("layout-land/fragment_k_song_has_sing_0", Integer.valueOf(R.layout.fragment_k_song_has_sing));
            keyToLayoutId.put("layout-port/fragment_k_song_has_sing_0", Integer.valueOf(R.layout.fragment_k_song_has_sing));
            keyToLayoutId.put("layout-port/fragment_k_song_to_sing_0", Integer.valueOf(R.layout.fragment_k_song_to_sing));
            keyToLayoutId.put("layout-land/fragment_k_song_to_sing_0", Integer.valueOf(R.layout.fragment_k_song_to_sing));
            // fragment_main, fragment_main_car, fragment_main_car_touch, fragment_main_tv and
            // fragment_main_tv_touch are five separate keys with five separate ids. Because lookup
            // is an exact string match, "layout-land/fragment_main_car_0" never falls back to the
            // fragment_main entry.
            keyToLayoutId.put("layout-land/fragment_main_0", Integer.valueOf(R.layout.fragment_main));
            keyToLayoutId.put("layout-port/fragment_main_0", Integer.valueOf(R.layout.fragment_main));
            keyToLayoutId.put("layout-land/fragment_main_car_0", Integer.valueOf(R.layout.fragment_main_car));
            keyToLayoutId.put("layout-port/fragment_main_car_0", Integer.valueOf(R.layout.fragment_main_car));
            keyToLayoutId.put("layout-port/fragment_main_car_touch_0", Integer.valueOf(R.layout.fragment_main_car_touch));
            keyToLayoutId.put("layout-land/fragment_main_car_touch_0", Integer.valueOf(R.layout.fragment_main_car_touch));
            keyToLayoutId.put("layout-land/fragment_main_tv_0", Integer.valueOf(R.layout.fragment_main_tv));
            keyToLayoutId.put("layout-port/fragment_main_tv_0", Integer.valueOf(R.layout.fragment_main_tv));
            keyToLayoutId.put("layout-port/fragment_main_tv_touch_0", Integer.valueOf(R.layout.fragment_main_tv_touch));
            keyToLayoutId.put("layout-land/fragment_main_tv_touch_0", Integer.valueOf(R.layout.fragment_main_tv_touch));
            keyToLayoutId.put("layout-port/fragment_microphone_guide_0", Integer.valueOf(R.layout.fragment_microphone_guide));
            keyToLayoutId.put("layout-land/fragment_microphone_guide_0", Integer.valueOf(R.layout.fragment_microphone_guide));
            keyToLayoutId.put("layout-port/fragment_music_player_classical_0", Integer.valueOf(R.layout.fragment_music_player_classical));
            keyToLayoutId.put("layout-land/fragment_music_player_classical_0", Integer.valueOf(R.layout.fragment_music_player_classical));
            keyToLayoutId.put("layout-port/fragment_music_player_mv_0", Integer.valueOf(R.layout.fragment_music_player_mv));
            keyToLayoutId.put("layout-land/fragment_music_player_mv_0", Integer.valueOf(R.layout.fragment_music_player_mv));
            keyToLayoutId.put("layout-port/fragment_music_player_recording_machine_0", Integer.valueOf(R.layout.fragment_music_player_recording_machine));
            keyToLayoutId.put("layout-land/fragment_music_player_recording_machine_0", Integer.valueOf(R.layout.fragment_music_player_recording_machine));
            keyToLayoutId.put("layout-port/fragment_music_player_singer_photo_0", Integer.valueOf(R.layout.fragment_music_player_singer_photo));
            keyToLayoutId.put("layout-land/fragment_music_player_singer_photo_0", Integer.valueOf(R.layout.fragment_music_player_singer_photo));
            keyToLayoutId.put("layout-port/fragment_pay_microphone_0", Integer.valueOf(R.layout.fragment_pay_microphone));
            keyToLayoutId.put("layout-land/fragment_pay_microphone_0", Integer.valueOf(R.layout.fragment_pay_microphone));
            keyToLayoutId.put("layout-port/fragment_pay_vip_0", Integer.valueOf(R.layout.fragment_pay_vip));
            keyToLayoutId.put("layout-land/fragment_pay_vip_0", Integer.valueOf(R.layout.fragment_pay_vip));
            keyToLayoutId.put("layout-port/fragment_purchased_album_0", Integer.valueOf(R.layout.fragment_purchased_album));
            keyToLayoutId.put("layout-land/fragment_purchased_album_0", Integer.valueOf(R.layout.fragment_purchased_album));
            keyToLayoutId.put("layout-port/fragment_purchased_music_0", Integer.valueOf(R.layout.fragment_purchased_music));
            keyToLayoutId.put("layout-land/fragment_purchased_music_0", Integer.valueOf(R.layout.fragment_purchased_music));
            keyToLayoutId.put("layout-land/fragment_qs_pay_vip_0", Integer.valueOf(R.layout.fragment_qs_pay_vip));
            keyToLayoutId.put("layout-port/fragment_qs_pay_vip_0", Integer.valueOf(R.layout.fragment_qs_pay_vip));
            keyToLayoutId.put("layout-port/fragment_set_base_set_0", Integer.valueOf(R.layout.fragment_set_base_set));
            keyToLayoutId.put("layout-land/fragment_set_base_set_0", Integer.valueOf(R.layout.fragment_set_base_set));
            keyToLayoutId.put("layout-port/fragment_set_develop_model_0", Integer.valueOf(R.layout.fragment_set_develop_model));
            keyToLayoutId.put("layout-land/fragment_set_develop_model_0", Integer.valueOf(R.layout.fragment_set_develop_model));
            keyToLayoutId.put("layout-port/fragment_set_ktv_related_0", Integer.valueOf(R.layout.fragment_set_ktv_related));
            keyToLayoutId.put("layout-land/fragment_set_ktv_related_0", Integer.valueOf(R.layout.fragment_set_ktv_related));
            keyToLayoutId.put("layout-port/fragment_set_music_related_0", Integer.valueOf(R.layout.fragment_set_music_related));
            keyToLayoutId.put("layout-land/fragment_set_music_related_0", Integer.valueOf(R.layout.fragment_set_music_related));
            keyToLayoutId.put("layout-land/fragment_set_mv_related_0", Integer.valueOf(R.layout.fragment_set_mv_related));
            keyToLayoutId.put("layout-port/fragment_set_mv_related_0", Integer.valueOf(R.layout.fragment_set_mv_related));
            keyToLayoutId.put("layout-land/fragment_voice_search_0", Integer.valueOf(R.layout.fragment_voice_search));
            keyToLayoutId.put("layout-port/fragment_voice_search_0", Integer.valueOf(R.layout.fragment_voice_search));
            keyToLayoutId.put("layout-land/have_pick_view_0", Integer.valueOf(R.layout.have_pick_view));
            keyToLayoutId.put("layout-port/have_pick_view_0", Integer.valueOf(R.layout.have_pick_view));
            // When a layout name already ends in a digit, the "_0" is still appended after it.
            // item_banner_image_1 becomes "layout-land/item_banner_image_1_0", and the "_1" stays
            // part of the name. Renaming such a layout means changing both keys and the R.layout
            // reference together.
            keyToLayoutId.put("layout-land/item_banner_image_1_0", Integer.valueOf(R.layout.item_banner_image_1));
            keyToLayoutId.put("layout-port/item_banner_image_1_0", Integer.valueOf(R.layout.item_banner_image_1));
            keyToLayoutId.put("layout-land/item_banner_image_2_0", Integer.valueOf(R.layout.item_banner_image_2));
            keyToLayoutId.put("layout-port/item_banner_image_2_0", Integer.valueOf(R.layout.item_banner_image_2));
            keyToLayoutId.put("layout-port/item_banner_image_3_0", Integer.valueOf(R.layout.item_banner_image_3));
            keyToLayoutId.put("layout-land/item_banner_image_3_0", Integer.valueOf(R.layout.item_banner_image_3));
            keyToLayoutId.put("layout-port/item_exit_account_0", Integer.valueOf(R.layout.item_exit_account));
            keyToLayoutId.put("layout-land/item_exit_account_0", Integer.valueOf(R.layout.item_exit_account));
            keyToLayoutId.put("layout-land/item_exit_app_0", Integer.valueOf(R.layout.item_exit_app));
            keyToLayoutId.put("layout-port/item_exit_app_0", Integer.valueOf(R.layout.item_exit_app));
            keyToLayoutId.put("layout-land/item_hgv_microphone_group_0", Integer.valueOf(R.layout.item_hgv_microphone_group));
            keyToLayoutId.put("layout-port/item_hgv_microphone_group_0", Integer.valueOf(R.layout.item_hgv_microphone_group));
            keyToLayoutId.put("layout-land/item_pay_microphone_item_0", Integer.valueOf(R.layout.item_pay_microphone_item));
            keyToLayoutId.put("layout-port/item_pay_microphone_item_0", Integer.valueOf(R.layout.item_pay_microphone_item));
            keyToLayoutId.put("layout-port/item_pay_vip_item_0", Integer.valueOf(R.layout.item_pay_vip_item));
            keyToLayoutId.put("layout-land/item_pay_vip_item_0", Integer.valueOf(R.layout.item_pay_vip_item));
            keyToLayoutId.put("layout-port/item_rv_acc_has_sing_0", Integer.valueOf(R.layout.item_rv_acc_has_sing));
            keyToLayoutId.put("layout-land/item_rv_acc_has_sing_0", Integer.valueOf(R.layout.item_rv_acc_has_sing));
            keyToLayoutId.put("layout-port/item_rv_acc_to_sing_0", Integer.valueOf(R.layout.item_rv_acc_to_sing));
            keyToLayoutId.put("layout-land/item_rv_acc_to_sing_0", Integer.valueOf(R.layout.item_rv_acc_to_sing));
            keyToLayoutId.put("layout-port/item_rv_acct_list_0", Integer.valueOf(R.layout.item_rv_acct_list));
            keyToLayoutId.put("layout-land/item_rv_acct_list_0", Integer.valueOf(R.layout.item_rv_acct_list));
            keyToLayoutId.put("layout-land/item_rv_activation_history_0", Integer.valueOf(R.layout.item_rv_activation_history));
            keyToLayoutId.put("layout-port/item_rv_activation_history_0", Integer.valueOf(R.layout.item_rv_activation_history));
            keyToLayoutId.put("layout-port/item_rv_album_list_0", Integer.valueOf(R.layout.item_rv_album_list));
            keyToLayoutId.put("layout-land/item_rv_album_list_0", Integer.valueOf(R.layout.item_rv_album_list));
            keyToLayoutId.put("layout-port/item_rv_albums_list_0", Integer.valueOf(R.layout.item_rv_albums_list));
            keyToLayoutId.put("layout-land/item_rv_albums_list_0", Integer.valueOf(R.layout.item_rv_albums_list));
            keyToLayoutId.put("layout-land/item_rv_all_grout_play_list_subtitle_0", Integer.valueOf(R.layout.item_rv_all_grout_play_list_subtitle));
            keyToLayoutId.put("layout-port/item_rv_all_grout_play_list_subtitle_0", Integer.valueOf(R.layout.item_rv_all_grout_play_list_subtitle));
            keyToLayoutId.put("layout-land/item_rv_all_grout_playlist_title_0", Integer.valueOf(R.layout.item_rv_all_grout_playlist_title));
            keyToLayoutId.put("layout-port/item_rv_all_grout_playlist_title_0", Integer.valueOf(R.layout.item_rv_all_grout_playlist_title));
            keyToLayoutId.put("layout-land/item_rv_all_singer_char_0", Integer.valueOf(R.layout.item_rv_all_singer_char));
            keyToLayoutId.put("layout-port/item_rv_all_singer_char_0", Integer.valueOf(R.layout.item_rv_all_singer_char));
            keyToLayoutId.put("layout-port/item_rv_all_singer_group_0", Integer.valueOf(R.layout.item_rv_all_singer_group));
            keyToLayoutId.put("layout-land/item_rv_all_singer_group_0", Integer.valueOf(R.layout.item_rv_all_singer_group));
            keyToLayoutId.put("layout-port/item_rv_base_acc_list_0", Integer.valueOf(R.layout.item_rv_base_acc_list));
            keyToLayoutId.put("layout-land/item_rv_base_acc_list_0", Integer.valueOf(R.layout.item_rv_base_acc_list));
            keyToLayoutId.put("layout-port/item_rv_base_all_play_list_grid_0", Integer.valueOf(R.layout.item_rv_base_all_play_list_grid));
            keyToLayoutId.put("layout-land/item_rv_base_all_play_list_grid_0", Integer.valueOf(R.layout.item_rv_base_all_play_list_grid));
            keyToLayoutId.put("layout-port/item_rv_base_music_list_0", Integer.valueOf(R.layout.item_rv_base_music_list));
            keyToLayoutId.put("layout-land/item_rv_base_music_list_0", Integer.valueOf(R.layout.item_rv_base_music_list));
            keyToLayoutId.put("layout-port/item_rv_base_mv_grid_0", Integer.valueOf(R.layout.item_rv_base_mv_grid));
            keyToLayoutId.put("layout-land/item_rv_base_mv_grid_0", Integer.valueOf(R.layout.item_rv_base_mv_grid));
            keyToLayoutId.put("layout-port/item_rv_base_playlist_grid_0", Integer.valueOf(R.layout.item_rv_base_playlist_grid));
            keyToLayoutId.put("layout-land/item_rv_base_playlist_grid_0", Integer.valueOf(R.layout.item_rv_base_playlist_grid));
            keyToLayoutId.put("layout-port/item_rv_base_search_mv_grid_0", Integer.valueOf(R.layout.item_rv_base_search_mv_grid));
            keyToLayoutId.put("layout-land/item_rv_base_search_mv_grid_0", Integer.valueOf(R.layout.item_rv_base_search_mv_grid));
            keyToLayoutId.put("layout-port/item_rv_base_singer_grid_0", Integer.valueOf(R.layout.item_rv_base_singer_grid));
            keyToLayoutId.put("layout-land/item_rv_base_singer_grid_0", Integer.valueOf(R.layout.item_rv_base_singer_grid));
            keyToLayoutId.put("layout-port/item_rv_collect_acc_list_0", Integer.valueOf(R.layout.item_rv_collect_acc_list));
            keyToLayoutId.put("layout-land/item_rv_collect_acc_list_0", Integer.valueOf(R.layout.item_rv_collect_acc_list));
            keyToLayoutId.put("layout-port/item_rv_collect_mv_grid_0", Integer.valueOf(R.layout.item_rv_collect_mv_grid));
            keyToLayoutId.put("layout-land/item_rv_collect_mv_grid_0", Integer.valueOf(R.layout.item_rv_collect_mv_grid));
            keyToLayoutId.put("layout-port/item_rv_collect_tab_0", Integer.valueOf(R.layout.item_rv_collect_tab));
            keyToLayoutId.put("layout-land/item_rv_collect_tab_0", Integer.valueOf(R.layout.item_rv_collect_tab));
            keyToLayoutId.put("layout-port/item_rv_color_set_0", Integer.valueOf(R.layout.item_rv_color_set));
            keyToLayoutId.put("layout-land/item_rv_color_set_0", Integer.valueOf(R.layout.item_rv_color_set));
            keyToLayoutId.put("layout-land/item_rv_faq_data_0", Integer.valueOf(R.layout.item_rv_faq_data));
            keyToLayoutId.put("layout-port/item_rv_faq_data_0", Integer.valueOf(R.layout.item_rv_faq_data));
            keyToLayoutId.put("layout-port/item_rv_faq_tab_0", Integer.valueOf(R.layout.item_rv_faq_tab));
            keyToLayoutId.put("layout-land/item_rv_faq_tab_0", Integer.valueOf(R.layout.item_rv_faq_tab));
            keyToLayoutId.put("layout-land/item_rv_feedback_0", Integer.valueOf(R.layout.item_rv_feedback));
            keyToLayoutId.put("layout-port/item_rv_feedback_0", Integer.valueOf(R.layout.item_rv_feedback));
            keyToLayoutId.put("layout-port/item_rv_has_k_song_list_0", Integer.valueOf(R.layout.item_rv_has_k_song_list));
            keyToLayoutId.put("layout-land/item_rv_has_k_song_list_0", Integer.valueOf(R.layout.item_rv_has_k_song_list));
            keyToLayoutId.put("layout-port/item_rv_history_0", Integer.valueOf(R.layout.item_rv_history));
            keyToLayoutId.put("layout-land/item_rv_history_0", Integer.valueOf(R.layout.item_rv_history));
            keyToLayoutId.put("layout-port/item_rv_history_mv_grid_0", Integer.valueOf(R.layout.item_rv_history_mv_grid));
            keyToLayoutId.put("layout-land/item_rv_history_mv_grid_0", Integer.valueOf(R.layout.item_rv_history_mv_grid));
            keyToLayoutId.put("layout-port/item_rv_k_song_list_0", Integer.valueOf(R.layout.item_rv_k_song_list));
            keyToLayoutId.put("layout-land/item_rv_k_song_list_0", Integer.valueOf(R.layout.item_rv_k_song_list));
            keyToLayoutId.put("layout-land/item_rv_left_banner_0", Integer.valueOf(R.layout.item_rv_left_banner));
            keyToLayoutId.put("layout-port/item_rv_left_banner_0", Integer.valueOf(R.layout.item_rv_left_banner));
            keyToLayoutId.put("layout-port/item_rv_live_program_list_0", Integer.valueOf(R.layout.item_rv_live_program_list));
            keyToLayoutId.put("layout-land/item_rv_live_program_list_0", Integer.valueOf(R.layout.item_rv_live_program_list));
            keyToLayoutId.put("layout-land/item_rv_long_audio_grid_0", Integer.valueOf(R.layout.item_rv_long_audio_grid));
            keyToLayoutId.put("layout-port/item_rv_long_audio_grid_0", Integer.valueOf(R.layout.item_rv_long_audio_grid));
            keyToLayoutId.put("layout-land/item_rv_main_back_top_0", Integer.valueOf(R.layout.item_rv_main_back_top));
            keyToLayoutId.put("layout-port/item_rv_main_back_top_0", Integer.valueOf(R.layout.item_rv_main_back_top));
            // The item_rv_main_banner_1/2/3 entries and the item_banner_image_1/2/3 and
            // view_banner_1/2/3 entries are nine different layouts and nine different ids. Only
            // the middle digit separates the keys within each group, so copying a line to add a
            // new number must change both the key and the R.layout reference.
            keyToLayoutId.put("layout-land/item_rv_main_banner_1_0", Integer.valueOf(R.layout.item_rv_main_banner_1));
            keyToLayoutId.put("layout-port/item_rv_main_banner_1_0", Integer.valueOf(R.layout.item_rv_main_banner_1));
            keyToLayoutId.put("layout-land/item_rv_main_banner_2_0", Integer.valueOf(R.layout.item_rv_main_banner_2));
            keyToLayoutId.put("layout-port/item_rv_main_banner_2_0", Integer.valueOf(R.layout.item_rv_main_banner_2));
            keyToLayoutId.put("layout-land/item_rv_main_banner_3_0", Integer.valueOf(R.layout.item_rv_main_banner_3));
            keyToLayoutId.put("layout-port/item_rv_main_banner_3_0", Integer.valueOf(R.layout.item_rv_main_banner_3));
            keyToLayoutId.put("layout-port/item_rv_main_car_tab_0", Integer.valueOf(R.layout.item_rv_main_car_tab));
            keyToLayoutId.put("layout-land/item_rv_main_car_tab_0", Integer.valueOf(R.layout.item_rv_main_car_tab));
            keyToLayoutId.put("layout-land/item_rv_main_gather_0", Integer.valueOf(R.layout.item_rv_main_gather));
            keyToLayoutId.put("layout-port/item_rv_main_gather_0", Integer.valueOf(R.layout.item_rv_main_gather));
            keyToLayoutId.put("layout-land/item_rv_main_grid_view_0", Integer.valueOf(R.layout.item_rv_main_grid_view));
            keyToLayoutId.put("layout-port/item_rv_main_grid_view_0", Integer.valueOf(R.layout.item_rv_main_grid_view));
            keyToLayoutId.put("layout-port/item_rv_main_grid_view_contain_0", Integer.valueOf(R.layout.item_rv_main_grid_view_contain));
            keyToLayoutId.put("layout-land/item_rv_main_grid_view_contain_0", Integer.valueOf(R.layout.item_rv_main_grid_view_contain));
            keyToLayoutId.put("layout-land/item_rv_main_grid_view_line_0", Integer.valueOf(R.layout.item_rv_main_grid_view_line));
            keyToLayoutId.put("layout-port/item_rv_main_grid_view_line_0", Integer.valueOf(R.layout.item_rv_main_grid_view_line));
            keyToLayoutId.put("layout-port/item_rv_main_grid_view_line_res_0", Integer.valueOf(R.layout.item_rv_main_grid_view_line_res));
            keyToLayoutId.put("layout-land/item_rv_main_grid_view_line_res_0", Integer.valueOf(R.layout.item_rv_main_grid_view_line_res));
            keyToLayoutId.put("layout-port/item_rv_main_grid_view_nowrap_0", Integer.valueOf(R.layout.item_rv_main_grid_view_nowrap));
            keyToLayoutId.put("layout-land/item_rv_main_grid_view_nowrap_0", Integer.valueOf(R.layout.item_rv_main_grid_view_nowrap));
            keyToLayoutId.put("layout-port/item_rv_main_live_0", Integer.valueOf(R.layout.item_rv_main_live));
            keyToLayoutId.put("layout-land/item_rv_main_live_0", Integer.valueOf(R.layout.item_rv_main_live));
            keyToLayoutId.put("layout-port/item_rv_main_me_0", Integer.valueOf(R.layout.item_rv_main_me));
            keyToLayoutId.put("layout-land/item_rv_main_me_0", Integer.valueOf(R.layout.item_rv_main_me));
            keyToLayoutId.put("layout-land/item_rv_main_new_me_0", Integer.valueOf(R.layout.item_rv_main_new_me));
            keyToLayoutId.put("layout-port/item_rv_main_new_me_0", Integer.valueOf(R.layout.item_rv_main_new_me));
            // The key for item_rv_main_null is an ordinary tag string. Its value is a real
            // R.layout id like every other entry. It does not stand for a missing or empty
            // mapping.
            keyToLayoutId.put("layout-land/item_rv_main_null_0", Integer.valueOf(R.layout.item_rv_main_null));
            keyToLayoutId.put("layout-port/item_rv_main_null_0", Integer.valueOf(R.layout.item_rv_main_null));
            keyToLayoutId.put("layout-port/item_rv_main_title_0", Integer.valueOf(R.layout.item_rv_main_title));
            keyToLayoutId.put("layout-land/item_rv_main_title_0", Integer.valueOf(R.layout.item_rv_main_title));
            keyToLayoutId.put("layout-port/item_rv_main_tv_tab_0", Integer.valueOf(R.layout.item_rv_main_tv_tab));
            keyToLayoutId.put("layout-land/item_rv_main_tv_tab_0", Integer.valueOf(R.layout.item_rv_main_tv_tab));
            keyToLayoutId.put("layout-port/item_rv_main_vertical_grid_view_0", Integer.valueOf(R.layout.item_rv_main_vertical_grid_view));
            keyToLayoutId.put("layout-land/item_rv_main_vertical_grid_view_0", Integer.valueOf(R.layout.item_rv_main_vertical_grid_view));
            keyToLayoutId.put("layout-land/item_rv_main_video_0", Integer.valueOf(R.layout.item_rv_main_video));
            keyToLayoutId.put("layout-port/item_rv_main_video_0", Integer.valueOf(R.layout.item_rv_main_video));
            keyToLayoutId.put("layout-port/item_rv_me_0", Integer.valueOf(R.layout.item_rv_me));
            keyToLayoutId.put("layout-land/item_rv_me_0", Integer.valueOf(R.layout.item_rv_me));
            keyToLayoutId.put("layout-land/item_rv_me_vip_0", Integer.valueOf(R.layout.item_rv_me_vip));
            keyToLayoutId.put("layout-port/item_rv_me_vip_0", Integer.valueOf(R.layout.item_rv_me_vip));
            keyToLayoutId.put("layout-port/item_rv_new_play_mv_list_0", Integer.valueOf(R.layout.item_rv_new_play_mv_list));
            keyToLayoutId.put("layout-land/item_rv_new_play_mv_list_0", Integer.valueOf(R.layout.item_rv_new_play_mv_list));
            keyToLayoutId.put("layout-land/item_rv_new_recommend_playlist_0", Integer.valueOf(R.layout.item_rv_new_recommend_playlist));
            keyToLayoutId.put("layout-port/item_rv_new_recommend_playlist_0", Integer.valueOf(R.layout.item_rv_new_recommend_playlist));
            keyToLayoutId.put("layout-port/item_rv_number_key_board_0", Integer.valueOf(R.layout.item_rv_number_key_board));
            keyToLayoutId.put("layout-land/item_rv_number_key_board_0", Integer.valueOf(R.layout.item_rv_number_key_board));
            keyToLayoutId.put("layout-port/item_rv_opus_grid_0", Integer.valueOf(R.layout.item_rv_opus_grid));
            keyToLayoutId.put("layout-land/item_rv_opus_grid_0", Integer.valueOf(R.layout.item_rv_opus_grid));
            keyToLayoutId.put("layout-port/item_rv_order_manager_0", Integer.valueOf(R.layout.item_rv_order_manager));
            keyToLayoutId.put("layout-land/item_rv_order_manager_0", Integer.valueOf(R.layout.item_rv_order_manager));
            keyToLayoutId.put("layout-land/item_rv_play_music_log_list_0", Integer.valueOf(R.layout.item_rv_play_music_log_list));
            keyToLayoutId.put("layout-port/item_rv_play_music_log_list_0", Integer.valueOf(R.layout.item_rv_play_music_log_list));
            keyToLayoutId.put("layout-land/item_rv_play_music_log_list_view_pager_0", Integer.valueOf(R.layout.item_rv_play_music_log_list_view_pager));
            keyToLayoutId.put("layout-port/item_rv_play_music_log_list_view_pager_0", Integer.valueOf(R.layout.item_rv_play_music_log_list_view_pager));
            keyToLayoutId.put("layout-port/item_rv_play_music_log_title_0", Integer.valueOf(R.layout.item_rv_play_music_log_title));
            keyToLayoutId.put("layout-land/item_rv_play_music_log_title_0", Integer.valueOf(R.layout.item_rv_play_music_log_title));
            keyToLayoutId.put("layout-port/item_rv_play_opus_list_0", Integer.valueOf(R.layout.item_rv_play_opus_list));
            keyToLayoutId.put("layout-land/item_rv_play_opus_list_0", Integer.valueOf(R.layout.item_rv_play_opus_list));
            keyToLayoutId.put("layout-port/item_rv_playlist_tab_0", Integer.valueOf(R.layout.item_rv_playlist_tab));
            keyToLayoutId.put("layout-land/item_rv_playlist_tab_0", Integer.valueOf(R.layout.item_rv_playlist_tab));
            keyToLayoutId.put("layout-land/item_rv_purchased_tab_0", Integer.valueOf(R.layout.item_rv_purchased_tab));
            keyToLayoutId.put("layout-port/item_rv_purchased_tab_0", Integer.valueOf(R.layout.item_rv_purchased_tab));
            keyToLayoutId.put("layout-land/item_rv_qs_gather_grid_0", Integer.valueOf(R.layout.item_rv_qs_gather_grid));
            keyToLayoutId.put("layout-port/item_rv_qs_gather_grid_0", Integer.valueOf(R.layout.item_rv_qs_gather_grid));
            keyToLayoutId.put("layout-port/item_rv_radio_grid_0", Integer.valueOf(R.layout.item_rv_radio_grid));
            keyToLayoutId.put("layout-land/item_rv_radio_grid_0", Integer.valueOf(R.layout.item_rv_radio_grid));
            keyToLayoutId.put("layout-port/item_rv_radio_title_0", Integer.valueOf(R.layout.item_rv_radio_title));
            keyToLayoutId.put("layout-land/item_rv_radio_title_0", Integer.valueOf(R.layout.item_rv_radio_title));
            keyToLayoutId.put("layout-land/item_rv_search_acc_0", Integer.valueOf(R.layout.item_rv_search_acc));
            keyToLayoutId.put("layout-port/item_rv_search_acc_0", Integer.valueOf(R.layout.item_rv_search_acc));
            keyToLayoutId.put("layout-land/item_rv_search_key_board_0", Integer.valueOf(R.layout.item_rv_search_key_board));
            keyToLayoutId.put("layout-port/item_rv_search_key_board_0", Integer.valueOf(R.layout.item_rv_search_key_board));
            // The name here is item_rv_search_key_board9, with the digit joined to "board", so the
            // key is "item_rv_search_key_board9_0". It is distinct from
            // "item_rv_search_key_board_0" on the lines above. The two cannot collide, because the
            // map compares whole strings.
            keyToLayoutId.put("layout-land/item_rv_search_key_board9_0", Integer.valueOf(R.layout.item_rv_search_key_board9));
            keyToLayoutId.put("layout-port/item_rv_search_key_board9_0", Integer.valueOf(R.layout.item_rv_search_key_board9));
            keyToLayoutId.put("layout-land/item_rv_search_mv_grid_0", Integer.valueOf(R.layout.item_rv_search_mv_grid));
            keyToLayoutId.put("layout-port/item_rv_search_mv_grid_0", Integer.valueOf(R.layout.item_rv_search_mv_grid));
            keyToLayoutId.put("layout-port/item_rv_search_singer_acc_0", Integer.valueOf(R.layout.item_rv_search_singer_acc));
            keyToLayoutId.put("layout-land/item_rv_search_singer_acc_0", Integer.valueOf(R.layout.item_rv_search_singer_acc));
            keyToLayoutId.put("layout-land/item_rv_search_tip_0", Integer.valueOf(R.layout.item_rv_search_tip));
            keyToLayoutId.put("layout-port/item_rv_search_tip_0", Integer.valueOf(R.layout.item_rv_search_tip));
            keyToLayoutId.put("layout-land/item_rv_set_base_set_0", Integer.valueOf(R.layout.item_rv_set_base_set));
            keyToLayoutId.put("layout-port/item_rv_set_base_set_0", Integer.valueOf(R.layout.item_rv_set_base_set));
            keyToLayoutId.put("layout-port/item_rv_set_ktv_related_0", Integer.valueOf(R.layout.item_rv_set_ktv_related));
            keyToLayoutId.put("layout-land/item_rv_set_ktv_related_0", Integer.valueOf(R.layout.item_rv_set_ktv_related));
            keyToLayoutId.put("layout-land/item_rv_set_music_related_0", Integer.valueOf(R.layout.item_rv_set_music_related));
            keyToLayoutId.put("layout-port/item_rv_set_music_related_0", Integer.valueOf(R.layout.item_rv_set_music_related));
            keyToLayoutId.put("layout-land/item_rv_set_mv_related_0", Integer.valueOf(R.layout.item_rv_set_mv_related));
            keyToLayoutId.put("layout-port/item_rv_set_mv_related_0", Integer.valueOf(R.layout.item_rv_set_mv_related));
            keyToLayoutId.put("layout-port/item_rv_set_tab_0", Integer.valueOf(R.layout.item_rv_set_tab));
            keyToLayoutId.put("layout-land/item_rv_set_tab_0", Integer.valueOf(R.layout.item_rv_set_tab));
            keyToLayoutId.put("layout-port/item_rv_sing_me_0", Integer.valueOf(R.layout.item_rv_sing_me));
            keyToLayoutId.put("layout-land/item_rv_sing_me_0", Integer.valueOf(R.layout.item_rv_sing_me));
            keyToLayoutId.put("layout-port/item_rv_singer_char_0", Integer.valueOf(R.layout.item_rv_singer_char));
            keyToLayoutId.put("layout-land/item_rv_singer_char_0", Integer.valueOf(R.layout.item_rv_singer_char));
            keyToLayoutId.put("layout-land/item_rv_single_grout_playlist_subtitle_0", Integer.valueOf(R.layout.item_rv_single_grout_playlist_subtitle));
            keyToLayoutId.put("layout-port/item_rv_single_grout_playlist_subtitle_0", Integer.valueOf(R.layout.item_rv_single_grout_playlist_subtitle));
            keyToLayoutId.put("layout-port/item_rv_song_list_0", Integer.valueOf(R.layout.item_rv_song_list));
            keyToLayoutId.put("layout-land/item_rv_song_list_0", Integer.valueOf(R.layout.item_rv_song_list));
            keyToLayoutId.put("layout-land/item_rv_songlist_list_0", Integer.valueOf(R.layout.item_rv_songlist_list));
            keyToLayoutId.put("layout-port/item_rv_songlist_list_0", Integer.valueOf(R.layout.item_rv_songlist_list));
            keyToLayoutId.put("layout-land/item_rv_symbol_key_board_0", Integer.valueOf(R.layout.item_rv_symbol_key_board));
            keyToLayoutId.put("layout-port/item_rv_symbol_key_board_0", Integer.valueOf(R.layout.item_rv_symbol_key_board));
            keyToLayoutId.put("layout-land/item_rv_tab_vip_0", Integer.valueOf(R.layout.item_rv_tab_vip));
            keyToLayoutId.put("layout-port/item_rv_tab_vip_0", Integer.valueOf(R.layout.item_rv_tab_vip));
            keyToLayoutId.put("layout-port/item_rv_text_value_select_0", Integer.valueOf(R.layout.item_rv_text_value_select));
            keyToLayoutId.put("layout-land/item_rv_text_value_select_0", Integer.valueOf(R.layout.item_rv_text_value_select));
            keyToLayoutId.put("layout-port/item_rv_video_hot_list_0", Integer.valueOf(R.layout.item_rv_video_hot_list));
            keyToLayoutId.put("layout-land/item_rv_video_hot_list_0", Integer.valueOf(R.layout.item_rv_video_hot_list));
            keyToLayoutId.put("layout-port/item_search_singer_content_0", Integer.valueOf(R.layout.item_search_singer_content));
            keyToLayoutId.put("layout-land/item_search_singer_content_0", Integer.valueOf(R.layout.item_search_singer_content));
            keyToLayoutId.put("layout-land/logo_image_view_0", Integer.valueOf(R.layout.logo_image_view));
            keyToLayoutId.put("layout-port/logo_image_view_0", Integer.valueOf(R.layout.logo_image_view));
            keyToLayoutId.put("layout-port/main_navigation_bar_view_0", Integer.valueOf(R.layout.main_navigation_bar_view));
            keyToLayoutId.put("layout-land/main_navigation_bar_view_0", Integer.valueOf(R.layout.main_navigation_bar_view));
            keyToLayoutId.put("layout-port/main_new_me_0", Integer.valueOf(R.layout.main_new_me));
            keyToLayoutId.put("layout-land/main_new_me_0", Integer.valueOf(R.layout.main_new_me));
            keyToLayoutId.put("layout-land/title_text_view_0", Integer.valueOf(R.layout.title_text_view));
            keyToLayoutId.put("layout-port/title_text_view_0", Integer.valueOf(R.layout.title_text_view));
            keyToLayoutId.put("layout-land/view_banner_1_0", Integer.valueOf(R.layout.view_banner_1));
            keyToLayoutId.put("layout-port/view_banner_1_0", Integer.valueOf(R.layout.view_banner_1));
            keyToLayoutId.put("layout-land/view_banner_2_0", Integer.valueOf(R.layout.view_banner_2));
            keyToLayoutId.put("layout-port/view_banner_2_0", Integer.valueOf(R.layout.view_banner_2));
            keyToLayoutId.put("layout-land/view_banner_3_0", Integer.valueOf(R.layout.view_banner_3));
            keyToLayoutId.put("layout-port/view_banner_3_0", Integer.valueOf(R.layout.view_banner_3));
            keyToLayoutId.put("layout-port/view_car_main_tab_0", Integer.valueOf(R.layout.view_car_main_tab));
            keyToLayoutId.put("layout-land/view_car_main_tab_0", Integer.valueOf(R.layout.view_car_main_tab));
            keyToLayoutId.put("layout-land/view_grid_list_0", Integer.valueOf(R.layout.view_grid_list));
            keyToLayoutId.put("layout-port/view_grid_list_0", Integer.valueOf(R.layout.view_grid_list));
            keyToLayoutId.put("layout-land/view_k_song_code_scan_0", Integer.valueOf(R.layout.view_k_song_code_scan));
            keyToLayoutId.put("layout-port/view_k_song_code_scan_0", Integer.valueOf(R.layout.view_k_song_code_scan));
            keyToLayoutId.put("layout-land/view_k_song_control_0", Integer.valueOf(R.layout.view_k_song_control));
            keyToLayoutId.put("layout-port/view_k_song_control_0", Integer.valueOf(R.layout.view_k_song_control));
            keyToLayoutId.put("layout-port/view_ktv_treble_line_0", Integer.valueOf(R.layout.view_ktv_treble_line));
            keyToLayoutId.put("layout-land/view_ktv_treble_line_0", Integer.valueOf(R.layout.view_ktv_treble_line));
            keyToLayoutId.put("layout-port/view_left_banner_0", Integer.valueOf(R.layout.view_left_banner));
            keyToLayoutId.put("layout-land/view_left_banner_0", Integer.valueOf(R.layout.view_left_banner));
            keyToLayoutId.put("layout-land/view_left_image_0", Integer.valueOf(R.layout.view_left_image));
            keyToLayoutId.put("layout-port/view_left_image_0", Integer.valueOf(R.layout.view_left_image));
            keyToLayoutId.put("layout-port/view_main_gather_0", Integer.valueOf(R.layout.view_main_gather));
            keyToLayoutId.put("layout-land/view_main_gather_0", Integer.valueOf(R.layout.view_main_gather));
            keyToLayoutId.put("layout-land/view_main_live_0", Integer.valueOf(R.layout.view_main_live));
            keyToLayoutId.put("layout-port/view_main_live_0", Integer.valueOf(R.layout.view_main_live));
            keyToLayoutId.put("layout-land/view_main_me_0", Integer.valueOf(R.layout.view_main_me));
            keyToLayoutId.put("layout-port/view_main_me_0", Integer.valueOf(R.layout.view_main_me));
            keyToLayoutId.put("layout-port/view_main_tab_0", Integer.valueOf(R.layout.view_main_tab));
            keyToLayoutId.put("layout-land/view_main_tab_0", Integer.valueOf(R.layout.view_main_tab));
            // This is the last pair. Any layout added here also needs the "layout-land/" and
            // "layout-port/" keys with the "_0" suffix. The map's size then grows by two per
            // layout, which is the number to check against the 768-entry resize point noted at the
            // map's declaration.
            keyToLayoutId.put("layout-port/view_main_video_0", Integer.valueOf(R.layout.view_main_video));
            keyToLayoutId.put("layout-land/view_main_video_0", Integer.valueOf(R.layout.view_main_video));
        }
    }
}
