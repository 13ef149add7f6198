package com.zaltatro.binding;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * The class adds one constant and the static table below, and declares no methods of its own. The
 * table is filled once, in the static initializer, while the JVM initializes the class. Class
 * initialization happens-before any use of the class, so any later read sees all 297 entries.
 * SparseIntArray is not synchronized, so this only holds while nothing writes to the table after
 * initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This must stay equal to the number stored for R.layout.dialog_feedback in the static block,
     * which is 7. If the table is renumbered, for example by inserting a layout alphabetically
     * before dialog_feedback and shifting the rest, this constant must be updated by hand. The
     * compiler will not catch a mismatch.
     */
    private static final int LAYOUT_DIALOG_FEEDBACK = 7;
    // Maps each layout resource id to its internal binding layout id.
    private static final SparseIntArray bindingIdMap = new SparseIntArray(297);

    static {
        // Binding ids are dense, start at 1 and rise by one per entry, up to 297. Zero is never
        // stored. SparseIntArray.get(key) returns 0 for a key that was never put, so 0 can only
        // mean "layout not in this table". Any entry mapped to 0 would be indistinguishable from a
        // miss. Entries are listed in alphabetical order of layout name with ascending numbers.
        // SparseIntArray keeps its keys sorted itself, so the order of the put calls does not
        // affect lookups. It does affect how easy it is to check that no number was skipped or
        // repeated.
        bindingIdMap.put(com.miudrive.kugou.R.layout.act_main, 1);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_agreement_qr, 2);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_cancel_order, 3);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_close_image_view, 4);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_color_set, 5);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_exit_player, 6);
        // This is the only entry whose number is also held in a named constant,
        // LAYOUT_DIALOG_FEEDBACK. Changing 7 here without changing that constant leaves the two
        // out of step.
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_feedback, 7);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_frag_acc_to_sing, 8);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_fragment_k_song_pick, 9);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_fragment_new_local, 10);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_fragment_order_sure, 11);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_have_pick, 12);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_help_connect_mic, 13);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_image, 14);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_ksong_download_tip, 15);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_loading, 16);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_logout, 17);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_music_play_log_list, 18);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_new_mv_play_list, 19);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_new_opus_play_list, 20);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_opus_share, 21);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_score_result, 22);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_text_value_select, 23);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_tone_tuning, 24);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_update_opus, 25);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_vip, 26);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_wx_song_qr, 27);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dlg_network_diagnosis, 28);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dlg_new_recommend_playlist, 29);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dlg_prompt, 30);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dlg_teana_transfer, 31);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dlg_update, 32);
        bindingIdMap.put(com.miudrive.kugou.R.layout.float_view, 33);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_acc_ids_list, 34);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_activation_host, 35);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_all_grout_play_list, 36);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_all_singer, 37);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_category_acc_list, 38);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_category_mv, 39);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_collect, 40);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_dialog_new_login, 41);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_exit_account, 42);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_exit_app, 43);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_first_song, 44);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_free_acc, 45);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_help, 46);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_history, 47);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_host, 48);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_hot_acc_list, 49);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_hot_acc_list_single, 50);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_album_music_list, 51);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_category_playlist_list, 52);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_collect_play_list, 53);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_hot_all_music_list, 54);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_hot_single_music_list, 55);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_like_music_list, 56);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_live_program, 57);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_music_daily_list, 58);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_music_list, 59);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_music_singer_list, 60);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_kg_search_music, 61);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_ksong_player, 62);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_launcher, 63);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_launcher_advertising, 64);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_launcher_agreement, 65);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_list_opus, 66);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_login, 67);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_me, 68);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_microphone_operation_guide, 69);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_music_player_log_list, 70);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_mv_ids_list, 71);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_order_manager, 72);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_pay, 73);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_play_tip, 74);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_player_live, 75);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_player_local, 76);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_player_music, 77);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_player_mv, 78);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_player_opus, 79);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_playlist, 80);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_purchased, 81);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_qs_gather_grid, 82);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_qs_music_list, 83);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_radio_item, 84);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_radio_list, 85);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_recommend_acc, 86);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_search_acc, 87);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_search_long_audios, 88);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_search_mv, 89);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_search_singer, 90);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_set, 91);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_singer_acc_list, 92);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_single_grout_play_list, 93);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_voice_search, 94);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_web_view, 95);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_web_view_content, 96);
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_x5_web_view, 97);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_acc_has_sing, 98);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_acc_to_sing, 99);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_activation, 100);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_activation_history, 101);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_changhong_pay_microphone, 102);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_collect_acc, 103);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_collect_ku_gou_play_list, 104);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_collect_like, 105);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_collect_long_audios, 106);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_collect_mv, 107);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_collect_my_play_list, 108);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_faq, 109);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_history_acc, 110);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_history_music, 111);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_history_mv, 112);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_k_song_has_sing, 113);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_k_song_to_sing, 114);
        // Each of the five main-screen layouts (plain, car, car touch, TV, TV touch) is a separate
        // resource, so each needs its own entry, 115 to 119. A new variant layout gets no binding
        // id until it is added here. Looking up a layout that is missing yields 0.
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_main, 115);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_main_car, 116);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_main_car_touch, 117);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_main_tv, 118);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_main_tv_touch, 119);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_microphone_guide, 120);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_music_player_classical, 121);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_music_player_mv, 122);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_music_player_recording_machine, 123);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_music_player_singer_photo, 124);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_pay_microphone, 125);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_pay_vip, 126);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_purchased_album, 127);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_purchased_music, 128);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_qs_pay_vip, 129);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_set_base_set, 130);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_set_develop_model, 131);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_set_ktv_related, 132);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_set_music_related, 133);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_set_mv_related, 134);
        bindingIdMap.put(com.miudrive.kugou.R.layout.fragment_voice_search, 135);
        bindingIdMap.put(com.miudrive.kugou.R.layout.have_pick_view, 136);
        // The three banner image layouts are separate resources with consecutive ids 137, 138 and
        // 139. The numeric suffix in a name does not affect the binding id. Only the position in
        // this list does.
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_banner_image_1, 137);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_banner_image_2, 138);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_banner_image_3, 139);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_exit_account, 140);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_exit_app, 141);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_hgv_microphone_group, 142);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_pay_microphone_item, 143);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_pay_vip_item, 144);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_acc_has_sing, 145);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_acc_to_sing, 146);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_acct_list, 147);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_activation_history, 148);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_album_list, 149);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_albums_list, 150);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_grout_play_list_subtitle, 151);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_grout_playlist_title, 152);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_singer_char, 153);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_singer_group, 154);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_acc_list, 155);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_all_play_list_grid, 156);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_music_list, 157);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_mv_grid, 158);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_playlist_grid, 159);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_search_mv_grid, 160);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_singer_grid, 161);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_collect_acc_list, 162);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_collect_mv_grid, 163);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_collect_tab, 164);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_color_set, 165);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_faq_data, 166);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_faq_tab, 167);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_feedback, 168);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_has_k_song_list, 169);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_history, 170);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_history_mv_grid, 171);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_k_song_list, 172);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_left_banner, 173);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_live_program_list, 174);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_long_audio_grid, 175);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_back_top, 176);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_banner_1, 177);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_banner_2, 178);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_banner_3, 179);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_car_tab, 180);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_gather, 181);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_grid_view, 182);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_grid_view_contain, 183);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_grid_view_line, 184);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_grid_view_line_res, 185);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_grid_view_nowrap, 186);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_live, 187);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_me, 188);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_new_me, 189);
        // item_rv_main_null is an ordinary layout resource and gets a normal id, 190. The word in
        // its name has no effect on how the table treats it.
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_null, 190);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_title, 191);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_tv_tab, 192);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_vertical_grid_view, 193);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_main_video, 194);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_me, 195);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_me_vip, 196);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_new_play_mv_list, 197);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_new_recommend_playlist, 198);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_number_key_board, 199);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_opus_grid, 200);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_order_manager, 201);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_play_music_log_list, 202);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_play_music_log_list_view_pager, 203);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_play_music_log_title, 204);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_play_opus_list, 205);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_playlist_tab, 206);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_purchased_tab, 207);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_qs_gather_grid, 208);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_radio_grid, 209);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_radio_title, 210);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_search_acc, 211);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_search_key_board, 212);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_search_key_board9, 213);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_search_mv_grid, 214);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_search_singer_acc, 215);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_search_tip, 216);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_set_base_set, 217);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_set_ktv_related, 218);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_set_music_related, 219);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_set_mv_related, 220);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_set_tab, 221);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_sing_me, 222);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_singer_char, 223);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_single_grout_playlist_subtitle, 224);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_song_list, 225);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_songlist_list, 226);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_symbol_key_board, 227);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_tab_vip, 228);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_text_value_select, 229);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_video_hot_list, 230);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_search_singer_content, 231);
        bindingIdMap.put(com.miudrive.kugou.R.layout.logo_image_view, 232);
        bindingIdMap.put(com.miudrive.kugou.R.layout.main_navigation_bar_view, 233);
        bindingIdMap.put(com.miudrive.kugou.R.layout.main_new_me, 234);
        bindingIdMap.put(com.miudrive.kugou.R.layout.title_text_view, 235);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_banner_1, 236);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_banner_2, 237);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_banner_3, 238);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_car_main_tab, 239);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_grid_list, 240);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_k_song_code_scan, 241);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_k_song_control, 242);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_ktv_treble_line, 243);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_left_banner, 244);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_left_image, 245);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_main_gather, 246);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_main_live, 247);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_main_me, 248);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_main_tab, 249);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_main_video, 250);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_navigation_vip, 251);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_new_local_player_control, 252);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_new_music_player_control, 253);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_new_mv_player_control, 254);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_new_opus_player_control, 255);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_new_singer_photo_image_switcher, 256);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_number_key_board, 257);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_play_k_prelude, 258);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_player_gesture, 259);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_player_status, 260);
        // The remote-control and touch layouts run as two parallel groups: 261 to 276 and 281 to
        // 296, sixteen entries each. An entry added to one group does not create an entry in the
        // other; each layout needs its own put.
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_acc_list, 261);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_album_list, 262);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_all_play_list_grid, 263);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_collect_acc_list, 264);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_collect_mv_grid, 265);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_histroy_mv_grid, 266);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_live_program_list, 267);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_long_audio_grid, 268);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_music_list, 269);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_mv_grid, 270);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_opus_grid, 271);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_playlist_grid, 272);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_qs_gather_grid, 273);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_radio_grid, 274);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_search_mv_grid, 275);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_singer_grid, 276);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_search_acc, 277);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_search_key_board9, 278);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_search_tip_list, 279);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_singer_have_to_acc, 280);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_acc_list, 281);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_album_list, 282);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_all_play_list_grid, 283);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_collect_acc_list, 284);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_collect_mv_grid, 285);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_history_mv_grid, 286);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_live_program_list, 287);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_long_audio_grid, 288);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_music_list, 289);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_mv_grid, 290);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_opus_grid, 291);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_playlist_grid, 292);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_qs_gather_grid, 293);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_radio_grid, 294);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_search_mv_grid, 295);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_touch_singer_grid, 296);
        // This is the last entry, and its number, 297, equals the entry count and the initial
        // capacity passed to the SparseIntArray constructor. That match lets all puts fit without
        // the backing arrays growing. A new layout would take 298. Raising the capacity to match
        // keeps that property. Leaving it at 297 still works, but the arrays grow once when the
        // 298th entry is added.
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_voice, 297);
    }
}
