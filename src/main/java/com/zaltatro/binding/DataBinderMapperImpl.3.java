package com.zaltatro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import qs.binding.AccListBinding2;
import qs.binding.ActMainPortBinding;
import qs.binding.DialogAgreementQrLandBinding;
import qs.binding.DialogAgreementQrPortBinding;
import qs.binding.DialogCancelOrderPortBinding;
import qs.binding.DialogCloseImageViewLandBinding;
import qs.binding.DialogCloseImageViewPortBinding;
import qs.binding.DialogColorSetLandBinding;
import qs.binding.DialogColorSetPortBinding;
import qs.binding.DialogExitPlayerLandBinding;
import qs.binding.DialogExitPlayerPortBinding;
import qs.binding.DialogFeedbackLandBinding;
import qs.binding.DialogFeedbackPortBinding;
import qs.binding.DialogFragAccToSingLandBinding;
import qs.binding.DialogFragAccToSingPortBinding;
import qs.binding.DialogFragmentKSongPickLandBinding;
import qs.binding.DialogFragmentKSongPickPortBinding;
import qs.binding.DialogFragmentNewLocalLandBinding;
import qs.binding.DialogFragmentNewLocalPortBinding;
import qs.binding.DialogFragmentOrderSureLandBinding;
import qs.binding.DialogFragmentOrderSurePortBinding;
import qs.binding.DialogHavePickLandBinding;
import qs.binding.DialogHavePickPortBinding;
import qs.binding.DialogHelpConnectMicLandBinding;
import qs.binding.DialogHelpConnectMicPortBinding;
import qs.binding.DialogImageLandBinding;
import qs.binding.DialogImagePortBinding;
import qs.binding.DialogKsongDownloadTipLandBinding;
import qs.binding.DialogKsongDownloadTipPortBinding;
import qs.binding.DialogLoadingLandBinding;
import qs.binding.DialogLoadingPortBinding;
import qs.binding.DialogLogoutLandBinding;
import qs.binding.DialogLogoutPortBinding;
import qs.binding.DialogMusicPlayLogListLandBinding;
import qs.binding.DialogMusicPlayLogListPortBinding;
import qs.binding.DialogNewMvPlayListLandBinding;
import qs.binding.DialogNewMvPlayListPortBinding;
import qs.binding.DialogNewOpusPlayListLandBinding;
import qs.binding.DialogNewOpusPlayListPortBinding;
import qs.binding.DialogOpusSharePortBinding;
import qs.binding.DialogScoreResultLandBinding;
import qs.binding.DialogScoreResultPortBinding;
import qs.binding.DialogTextValueSelectLandBinding;
import qs.binding.DialogTextValueSelectPortBinding;
import qs.binding.DialogToneTuningLandBinding;
import qs.binding.DialogToneTuningPortBinding;
import qs.binding.DialogUpdateOpusLandBinding;
import qs.binding.DialogUpdateOpusPortBinding;
import qs.binding.DialogVipLandBinding;
import qs.binding.DialogVipPortBinding;
import qs.binding.DialogWxSongQrLandBinding;
import qs.binding.DialogWxSongQrPortBinding;
import qs.binding.DlgNetworkDiagnosisLandBinding;
import qs.binding.DlgNetworkDiagnosisPortBinding;
import qs.binding.DlgNewRecommendPlaylistLandBinding;
import qs.binding.DlgNewRecommendPlaylistPortBinding;
import qs.binding.DlgPromptLandBinding;
import qs.binding.DlgPromptPortBinding;
import qs.binding.DlgTeanaTransferLandBinding;
import qs.binding.DlgTeanaTransferPortBinding;
import qs.binding.DlgUpdateLandBinding;
import qs.binding.DlgUpdatePortBinding;
import qs.binding.FloatViewLandBinding;
import qs.binding.FloatViewPortBinding;
import qs.binding.FragAccIdsListLandBinding;
import qs.binding.FragAccIdsListPortBinding;
import qs.binding.FragActivationHostLandBinding;
import qs.binding.FragActivationHostPortBinding;
import qs.binding.FragAllGroutPlayListLandBinding;
import qs.binding.FragAllGroutPlayListPortBinding;
import qs.binding.FragAllSingerLandBinding;
import qs.binding.FragAllSingerPortBinding;
import qs.binding.FragCategoryAccListLandBinding;
import qs.binding.FragCategoryMvLandBinding;
import qs.binding.FragCategoryMvPortBinding;
import qs.binding.FragCollectLandBinding;
import qs.binding.FragCollectPortBinding;
import qs.binding.FragDialogNewLoginLandBinding;
import qs.binding.FragExitAccountLandBinding;
import qs.binding.FragExitAccountPortBinding;
import qs.binding.FragExitAppLandBinding;
import qs.binding.FragExitAppPortBinding;
import qs.binding.FragFirstSongLandBinding;
import qs.binding.FragFirstSongPortBinding;
import qs.binding.FragFreeAccLandBinding;
import qs.binding.FragFreeAccPortBinding;
import qs.binding.FragHelpLandBinding;
import qs.binding.FragHelpPortBinding;
import qs.binding.FragHistoryPortBinding;
import qs.binding.FragHostLandBinding;
import qs.binding.FragHostPortBinding;
import qs.binding.FragHotAccListLandBinding;
import qs.binding.FragHotAccListPortBinding;
import qs.binding.FragHotAccListSinglePortBinding;
import qs.binding.ListLeftBinding;
import qs.binding.LoginDialogBinding;
import qs.binding.QrScanBinding;
import qs.binding.TabHeaderBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Maps layout ids to ViewDataBinding instances. Every layout handled here has a landscape and a
 * portrait variant, and the root view's tag says which one was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int bindingId53 = 53;
    private static final int bindingId105 = 105;
    private static final int bindingId209 = 209;
    private static final int bindingId261 = 261;
    private static final int bindingId106 = 106;
    private static final int bindingId158 = 158;
    private static final int bindingId262 = 262;
    private static final int GROUP_3 = 3;
    private static final int bindingId55 = 55;
    private static final int bindingId159 = 159;
    private static final int bindingId211 = 211;
    private static final int bindingId56 = 56;
    private static final int bindingId108 = 108;
    private static final int bindingId212 = 212;
    private static final int bindingId264 = 264;
    private static final int GROUP_5 = 5;
    private static final int bindingId109 = 109;
    private static final int bindingId161 = 161;
    private static final int bindingId265 = 265;
    private static final int GROUP_6 = 6;
    private static final int bindingId58 = 58;
    private static final int bindingId162 = 162;
    private static final int bindingId214 = 214;
    private static final int GROUP_7 = 7;
    private static final int bindingId59 = 59;
    private static final int bindingId111 = 111;
    private static final int bindingId215 = 215;
    private static final int bindingId267 = 267;
    private static final int GROUP_8 = 8;
    private static final int bindingId112 = 112;
    private static final int bindingId164 = 164;
    private static final int bindingId268 = 268;
    private static final int GROUP_9 = 9;
    private static final int bindingId61 = 61;
    private static final int bindingId165 = 165;
    private static final int bindingId217 = 217;
    private static final int bindingId62 = 62;
    private static final int bindingId114 = 114;
    private static final int bindingId218 = 218;
    private static final int bindingId270 = 270;
    private static final int GROUP_11 = 11;
    private static final int bindingId115 = 115;
    private static final int bindingId167 = 167;
    private static final int bindingId271 = 271;
    private static final int bindingId12 = 12;
    private static final int bindingId64 = 64;
    private static final int bindingId168 = 168;
    private static final int bindingId220 = 220;
    private static final int bindingId65 = 65;
    private static final int bindingId117 = 117;
    private static final int bindingId221 = 221;
    private static final int bindingId273 = 273;
    private static final int bindingId14 = 14;
    private static final int bindingId118 = 118;
    private static final int bindingId170 = 170;
    private static final int bindingId274 = 274;
    private static final int bindingId15 = 15;
    private static final int bindingId67 = 67;
    private static final int bindingId171 = 171;
    private static final int bindingId223 = 223;
    private static final int bindingId68 = 68;
    private static final int bindingId120 = 120;
    private static final int bindingId224 = 224;
    private static final int bindingId276 = 276;
    private static final int bindingId17 = 17;
    private static final int bindingId121 = 121;
    private static final int bindingId173 = 173;
    private static final int bindingId277 = 277;
    private static final int bindingId18 = 18;
    private static final int bindingId70 = 70;
    private static final int bindingId174 = 174;
    private static final int bindingId226 = 226;
    private static final int bindingId71 = 71;
    private static final int bindingId123 = 123;
    private static final int bindingId227 = 227;
    private static final int bindingId279 = 279;
    private static final int bindingId20 = 20;
    private static final int bindingId124 = 124;
    private static final int bindingId176 = 176;
    private static final int bindingId280 = 280;
    private static final int bindingId21 = 21;
    private static final int bindingId73 = 73;
    private static final int bindingId177 = 177;
    private static final int bindingId229 = 229;
    private static final int bindingId74 = 74;
    private static final int bindingId126 = 126;
    private static final int bindingId230 = 230;
    private static final int bindingId23 = 23;
    private static final int bindingId127 = 127;
    private static final int bindingId179 = 179;
    private static final int bindingId24 = 24;
    private static final int bindingId76 = 76;
    private static final int bindingId180 = 180;
    private static final int bindingId232 = 232;
    private static final int bindingId77 = 77;
    private static final int bindingId129 = 129;
    private static final int bindingId233 = 233;
    private static final int bindingId26 = 26;
    private static final int bindingId130 = 130;
    private static final int bindingId182 = 182;

    // Creates the binding for a layout id, picking the land or port variant from the root view's tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        // Valid ids run from 1 to 50 with no gaps, one per layout name, in alphabetical order of
        // layout name. Any other id skips every case and reaches the null return below.
        switch (internalId) {
            case 1:
                // The tag must equal "layout-<land|port>/<layout name>_0" exactly. The comparison
                // is called on the literal, so a null tag does not throw here. It fails both
                // checks and reaches the IllegalArgumentException, whose message then reads
                // "Received: null".
                if ("layout-land/act_main_0".equals(tag)) {
                    // The landscape act_main binding is FragmentContainerBinding, a class not
                    // named after the layout. Look this variant up by its tag, not by a class name
                    // derived from the layout.
                    return new qs.binding.FragmentContainerBinding(component, view);
                }
                if ("layout-port/act_main_0".equals(tag)) {
                    return new ActMainPortBinding(component, view);
                }
                // A known id with an unmatched tag throws, while an unknown id returns null. A tag
                // without an orientation qualifier, such as "layout/act_main_0", also lands here,
                // because only the two qualified forms are accepted.
                throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
            case 2:
                // In each case the two tag strings differ, so at most one branch can match. The
                // order of the land and port checks does not change the result.
                if ("layout-port/dialog_agreement_qr_0".equals(tag)) {
                    return new DialogAgreementQrPortBinding(component, view);
                }
                if ("layout-land/dialog_agreement_qr_0".equals(tag)) {
                    return new DialogAgreementQrLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agreement_qr is invalid. Received: " + tag);
            // Example: id 3 with tag "layout-land/dialog_cancel_order_0" fails the portrait check
            // and returns a DialogCancelOrderLandBinding. With tag
            // "layout-port/dialog_cancel_order_0" the first branch returns
            // DialogCancelOrderPortBinding.
            case 3:
                if ("layout-port/dialog_cancel_order_0".equals(tag)) {
                    return new DialogCancelOrderPortBinding(component, view);
                }
                if ("layout-land/dialog_cancel_order_0".equals(tag)) {
                    // This class is written fully qualified at its use rather than imported at the
                    // top of the file.
                    return new qs.binding.DialogCancelOrderLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
            case 4:
                if ("layout-port/dialog_close_image_view_0".equals(tag)) {
                    return new DialogCloseImageViewPortBinding(component, view);
                }
                if ("layout-land/dialog_close_image_view_0".equals(tag)) {
                    return new DialogCloseImageViewLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_close_image_view is invalid. Received: " + tag);
            case 5:
                if ("layout-port/dialog_color_set_0".equals(tag)) {
                    return new DialogColorSetPortBinding(component, view);
                }
                if ("layout-land/dialog_color_set_0".equals(tag)) {
                    return new DialogColorSetLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_color_set is invalid. Received: " + tag);
            case 6:
                if ("layout-port/dialog_exit_player_0".equals(tag)) {
                    return new DialogExitPlayerPortBinding(component, view);
                }
                if ("layout-land/dialog_exit_player_0".equals(tag)) {
                    return new DialogExitPlayerLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit_player is invalid. Received: " + tag);
            case 7:
                if ("layout-land/dialog_feedback_0".equals(tag)) {
                    return new DialogFeedbackLandBinding(component, view);
                }
                if ("layout-port/dialog_feedback_0".equals(tag)) {
                    return new DialogFeedbackPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
            case 8:
                if ("layout-port/dialog_frag_acc_to_sing_0".equals(tag)) {
                    return new DialogFragAccToSingPortBinding(component, view);
                }
                if ("layout-land/dialog_frag_acc_to_sing_0".equals(tag)) {
                    return new DialogFragAccToSingLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_frag_acc_to_sing is invalid. Received: " + tag);
            case 9:
                if ("layout-land/dialog_fragment_k_song_pick_0".equals(tag)) {
                    return new DialogFragmentKSongPickLandBinding(component, view);
                }
                if ("layout-port/dialog_fragment_k_song_pick_0".equals(tag)) {
                    return new DialogFragmentKSongPickPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_k_song_pick is invalid. Received: " + tag);
            case 10:
                if ("layout-land/dialog_fragment_new_local_0".equals(tag)) {
                    return new DialogFragmentNewLocalLandBinding(component, view);
                }
                if ("layout-port/dialog_fragment_new_local_0".equals(tag)) {
                    return new DialogFragmentNewLocalPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_new_local is invalid. Received: " + tag);
            case 11:
                if ("layout-port/dialog_fragment_order_sure_0".equals(tag)) {
                    return new DialogFragmentOrderSurePortBinding(component, view);
                }
                if ("layout-land/dialog_fragment_order_sure_0".equals(tag)) {
                    return new DialogFragmentOrderSureLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_order_sure is invalid. Received: " + tag);
            case 12:
                if ("layout-land/dialog_have_pick_0".equals(tag)) {
                    return new DialogHavePickLandBinding(component, view);
                }
                if ("layout-port/dialog_have_pick_0".equals(tag)) {
                    return new DialogHavePickPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_have_pick is invalid. Received: " + tag);
            case 13:
                if ("layout-land/dialog_help_connect_mic_0".equals(tag)) {
                    return new DialogHelpConnectMicLandBinding(component, view);
                }
                if ("layout-port/dialog_help_connect_mic_0".equals(tag)) {
                    return new DialogHelpConnectMicPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_connect_mic is invalid. Received: " + tag);
            case 14:
                if ("layout-port/dialog_image_0".equals(tag)) {
                    return new DialogImagePortBinding(component, view);
                }
                if ("layout-land/dialog_image_0".equals(tag)) {
                    return new DialogImageLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
            case 15:
                if ("layout-land/dialog_ksong_download_tip_0".equals(tag)) {
                    return new DialogKsongDownloadTipLandBinding(component, view);
                }
                if ("layout-port/dialog_ksong_download_tip_0".equals(tag)) {
                    return new DialogKsongDownloadTipPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ksong_download_tip is invalid. Received: " + tag);
            case 16:
                if ("layout-land/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingLandBinding(component, view);
                }
                if ("layout-port/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            case 17:
                if ("layout-port/dialog_logout_0".equals(tag)) {
                    return new DialogLogoutPortBinding(component, view);
                }
                if ("layout-land/dialog_logout_0".equals(tag)) {
                    return new DialogLogoutLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
            case 18:
                if ("layout-port/dialog_music_play_log_list_0".equals(tag)) {
                    return new DialogMusicPlayLogListPortBinding(component, view);
                }
                if ("layout-land/dialog_music_play_log_list_0".equals(tag)) {
                    return new DialogMusicPlayLogListLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_music_play_log_list is invalid. Received: " + tag);
            case 19:
                if ("layout-land/dialog_new_mv_play_list_0".equals(tag)) {
                    return new DialogNewMvPlayListLandBinding(component, view);
                }
                if ("layout-port/dialog_new_mv_play_list_0".equals(tag)) {
                    return new DialogNewMvPlayListPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_mv_play_list is invalid. Received: " + tag);
            case 20:
                if ("layout-land/dialog_new_opus_play_list_0".equals(tag)) {
                    return new DialogNewOpusPlayListLandBinding(component, view);
                }
                if ("layout-port/dialog_new_opus_play_list_0".equals(tag)) {
                    return new DialogNewOpusPlayListPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_opus_play_list is invalid. Received: " + tag);
            case 21:
                if ("layout-port/dialog_opus_share_0".equals(tag)) {
                    return new DialogOpusSharePortBinding(component, view);
                }
                if ("layout-land/dialog_opus_share_0".equals(tag)) {
                    // The landscape dialog_opus_share layout is bound by QrScanBinding, whose name
                    // does not follow the layout name.
                    return new QrScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_opus_share is invalid. Received: " + tag);
            case 22:
                if ("layout-land/dialog_score_result_0".equals(tag)) {
                    return new DialogScoreResultLandBinding(component, view);
                }
                if ("layout-port/dialog_score_result_0".equals(tag)) {
                    return new DialogScoreResultPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_score_result is invalid. Received: " + tag);
            case 23:
                if ("layout-land/dialog_text_value_select_0".equals(tag)) {
                    return new DialogTextValueSelectLandBinding(component, view);
                }
                if ("layout-port/dialog_text_value_select_0".equals(tag)) {
                    return new DialogTextValueSelectPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_text_value_select is invalid. Received: " + tag);
            case 24:
                if ("layout-land/dialog_tone_tuning_0".equals(tag)) {
                    return new DialogToneTuningLandBinding(component, view);
                }
                if ("layout-port/dialog_tone_tuning_0".equals(tag)) {
                    return new DialogToneTuningPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tone_tuning is invalid. Received: " + tag);
            case 25:
                if ("layout-land/dialog_update_opus_0".equals(tag)) {
                    return new DialogUpdateOpusLandBinding(component, view);
                }
                if ("layout-port/dialog_update_opus_0".equals(tag)) {
                    return new DialogUpdateOpusPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_opus is invalid. Received: " + tag);
            case 26:
                if ("layout-port/dialog_vip_0".equals(tag)) {
                    return new DialogVipPortBinding(component, view);
                }
                if ("layout-land/dialog_vip_0".equals(tag)) {
                    return new DialogVipLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
            case 27:
                if ("layout-land/dialog_wx_song_qr_0".equals(tag)) {
                    return new DialogWxSongQrLandBinding(component, view);
                }
                if ("layout-port/dialog_wx_song_qr_0".equals(tag)) {
                    return new DialogWxSongQrPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wx_song_qr is invalid. Received: " + tag);
            case 28:
                if ("layout-port/dlg_network_diagnosis_0".equals(tag)) {
                    return new DlgNetworkDiagnosisPortBinding(component, view);
                }
                if ("layout-land/dlg_network_diagnosis_0".equals(tag)) {
                    return new DlgNetworkDiagnosisLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_network_diagnosis is invalid. Received: " + tag);
            case 29:
                if ("layout-land/dlg_new_recommend_playlist_0".equals(tag)) {
                    return new DlgNewRecommendPlaylistLandBinding(component, view);
                }
                if ("layout-port/dlg_new_recommend_playlist_0".equals(tag)) {
                    return new DlgNewRecommendPlaylistPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_new_recommend_playlist is invalid. Received: " + tag);
            case 30:
                if ("layout-land/dlg_prompt_0".equals(tag)) {
                    return new DlgPromptLandBinding(component, view);
                }
                if ("layout-port/dlg_prompt_0".equals(tag)) {
                    return new DlgPromptPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_prompt is invalid. Received: " + tag);
            case 31:
                if ("layout-land/dlg_teana_transfer_0".equals(tag)) {
                    return new DlgTeanaTransferLandBinding(component, view);
                }
                if ("layout-port/dlg_teana_transfer_0".equals(tag)) {
                    return new DlgTeanaTransferPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_teana_transfer is invalid. Received: " + tag);
            case 32:
                if ("layout-land/dlg_update_0".equals(tag)) {
                    return new DlgUpdateLandBinding(component, view);
                }
                if ("layout-port/dlg_update_0".equals(tag)) {
                    return new DlgUpdatePortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_update is invalid. Received: " + tag);
            case 33:
                if ("layout-port/float_view_0".equals(tag)) {
                    return new FloatViewPortBinding(component, view);
                }
                if ("layout-land/float_view_0".equals(tag)) {
                    return new FloatViewLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for float_view is invalid. Received: " + tag);
            case 34:
                if ("layout-land/frag_acc_ids_list_0".equals(tag)) {
                    return new FragAccIdsListLandBinding(component, view);
                }
                if ("layout-port/frag_acc_ids_list_0".equals(tag)) {
                    return new FragAccIdsListPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_acc_ids_list is invalid. Received: " + tag);
            case 35:
                if ("layout-land/frag_activation_host_0".equals(tag)) {
                    return new FragActivationHostLandBinding(component, view);
                }
                if ("layout-port/frag_activation_host_0".equals(tag)) {
                    return new FragActivationHostPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_activation_host is invalid. Received: " + tag);
            case 36:
                if ("layout-port/frag_all_grout_play_list_0".equals(tag)) {
                    return new FragAllGroutPlayListPortBinding(component, view);
                }
                if ("layout-land/frag_all_grout_play_list_0".equals(tag)) {
                    return new FragAllGroutPlayListLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_all_grout_play_list is invalid. Received: " + tag);
            case 37:
                if ("layout-port/frag_all_singer_0".equals(tag)) {
                    return new FragAllSingerPortBinding(component, view);
                }
                if ("layout-land/frag_all_singer_0".equals(tag)) {
                    return new FragAllSingerLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_all_singer is invalid. Received: " + tag);
            case 38:
                if ("layout-land/frag_category_acc_list_0".equals(tag)) {
                    return new FragCategoryAccListLandBinding(component, view);
                }
                if ("layout-port/frag_category_acc_list_0".equals(tag)) {
                    // The portrait frag_category_acc_list layout is bound by ListLeftBinding. The
                    // landscape variant keeps the layout-derived class name.
                    return new ListLeftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_category_acc_list is invalid. Received: " + tag);
            case 39:
                if ("layout-land/frag_category_mv_0".equals(tag)) {
                    return new FragCategoryMvLandBinding(component, view);
                }
                if ("layout-port/frag_category_mv_0".equals(tag)) {
                    return new FragCategoryMvPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_category_mv is invalid. Received: " + tag);
            case 40:
                if ("layout-land/frag_collect_0".equals(tag)) {
                    return new FragCollectLandBinding(component, view);
                }
                if ("layout-port/frag_collect_0".equals(tag)) {
                    return new FragCollectPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_collect is invalid. Received: " + tag);
            case 41:
                if ("layout-land/frag_dialog_new_login_0".equals(tag)) {
                    return new FragDialogNewLoginLandBinding(component, view);
                }
                if ("layout-port/frag_dialog_new_login_0".equals(tag)) {
                    // The portrait frag_dialog_new_login layout is bound by LoginDialogBinding.
                    // Only the landscape variant uses the layout-derived class name.
                    return new LoginDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_dialog_new_login is invalid. Received: " + tag);
            case 42:
                if ("layout-land/frag_exit_account_0".equals(tag)) {
                    return new FragExitAccountLandBinding(component, view);
                }
                if ("layout-port/frag_exit_account_0".equals(tag)) {
                    return new FragExitAccountPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_exit_account is invalid. Received: " + tag);
            case 43:
                if ("layout-port/frag_exit_app_0".equals(tag)) {
                    return new FragExitAppPortBinding(component, view);
                }
                if ("layout-land/frag_exit_app_0".equals(tag)) {
                    return new FragExitAppLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_exit_app is invalid. Received: " + tag);
            case 44:
                if ("layout-port/frag_first_song_0".equals(tag)) {
                    return new FragFirstSongPortBinding(component, view);
                }
                if ("layout-land/frag_first_song_0".equals(tag)) {
                    return new FragFirstSongLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_first_song is invalid. Received: " + tag);
            case 45:
                if ("layout-port/frag_free_acc_0".equals(tag)) {
                    return new FragFreeAccPortBinding(component, view);
                }
                if ("layout-land/frag_free_acc_0".equals(tag)) {
                    return new FragFreeAccLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_free_acc is invalid. Received: " + tag);
            case 46:
                if ("layout-port/frag_help_0".equals(tag)) {
                    return new FragHelpPortBinding(component, view);
                }
                if ("layout-land/frag_help_0".equals(tag)) {
                    return new FragHelpLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_help is invalid. Received: " + tag);
            case 47:
                if ("layout-port/frag_history_0".equals(tag)) {
                    return new FragHistoryPortBinding(component, view);
                }
                if ("layout-land/frag_history_0".equals(tag)) {
                    // The landscape frag_history layout is bound by TabHeaderBinding, while the
                    // portrait side uses FragHistoryPortBinding.
                    return new TabHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_history is invalid. Received: " + tag);
            case 48:
                if ("layout-land/frag_host_0".equals(tag)) {
                    return new FragHostLandBinding(component, view);
                }
                if ("layout-port/frag_host_0".equals(tag)) {
                    return new FragHostPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_host is invalid. Received: " + tag);
            case 49:
                if ("layout-land/frag_hot_acc_list_0".equals(tag)) {
                    return new FragHotAccListLandBinding(component, view);
                }
                if ("layout-port/frag_hot_acc_list_0".equals(tag)) {
                    return new FragHotAccListPortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_hot_acc_list is invalid. Received: " + tag);
            // Id 50 is a separate layout from id 49. Its name only extends "frag_hot_acc_list",
            // and neither tag matches the other's, so the two cases never catch each other's
            // views.
            case 50:
                if ("layout-port/frag_hot_acc_list_single_0".equals(tag)) {
                    return new FragHotAccListSinglePortBinding(component, view);
                }
                if ("layout-land/frag_hot_acc_list_single_0".equals(tag)) {
                    // The landscape frag_hot_acc_list_single layout is bound by AccListBinding2,
                    // not by a class derived from the layout name.
                    return new AccListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_hot_acc_list_single is invalid. Received: " + tag);
        }
        // Reached only for ids outside 1 to 50. Each case either returns or throws, so no valid id
        // falls through.
        return null;
    }

}
