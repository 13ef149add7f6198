package com.zaltatro.binding;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import qs.binding.AccountListBindingImpl;
import qs.binding.ChanghongPayMicrophoneLandBinding;
import qs.binding.ChanghongPayMicrophonePortBinding;
import qs.binding.CollectAccBinding;
import qs.binding.CollectAccPortBinding;
import qs.binding.CollectKuGouPlayListLandBinding;
import qs.binding.CollectLikeLandBinding;
import qs.binding.CollectLongAudiosLandBinding;
import qs.binding.CollectLongAudiosPortBinding;
import qs.binding.CollectMvGridBinding;
import qs.binding.CollectMvPortBinding;
import qs.binding.CollectMyPlayListLandBinding;
import qs.binding.CollectMyPlayListPortBinding;
import qs.binding.FaqLandBinding;
import qs.binding.FaqPortBinding;
import qs.binding.FragmentActivationHistoryLandBinding;
import qs.binding.FragmentActivationHistoryPortBinding;
import qs.binding.HavePickViewLandBinding;
import qs.binding.HavePickViewPortBinding;
import qs.binding.HistoryAccLandBinding;
import qs.binding.HistoryAccPortBinding;
import qs.binding.HistoryMusicLandBinding;
import qs.binding.HistoryMusicPortBinding;
import qs.binding.HistoryMvLandBinding;
import qs.binding.ItemBannerImage1LandBinding;
import qs.binding.ItemBannerImage1PortBinding;
import qs.binding.ItemBannerImage2LandBinding;
import qs.binding.ItemBannerImage2PortBinding;
import qs.binding.ItemBannerImage3LandBinding;
import qs.binding.ItemBannerImage3PortBinding;
import qs.binding.ItemExitAccountLandBinding;
import qs.binding.ItemExitAccountPortBinding;
import qs.binding.ItemExitAppLandBinding;
import qs.binding.ItemExitAppPortBinding;
import qs.binding.ItemHgvMicrophoneGroupLandBinding;
import qs.binding.ItemHgvMicrophoneGroupPortBinding;
import qs.binding.ItemPayMicrophoneItemLandBinding;
import qs.binding.ItemPayMicrophoneItemPortBinding;
import qs.binding.ItemPayVipItemLandBinding;
import qs.binding.ItemPayVipItemPortBinding;
import qs.binding.ItemRvAccHasSingLandBinding;
import qs.binding.ItemRvAccHasSingPortBinding;
import qs.binding.ItemRvAccToSingLandBinding;
import qs.binding.ItemRvAccToSingPortBinding;
import qs.binding.ItemRvAcctListLandBinding;
import qs.binding.ItemRvAcctListPortBinding;
import qs.binding.ItemRvActivationHistoryLandBinding;
import qs.binding.ItemRvActivationHistoryPortBinding;
import qs.binding.ItemRvAlbumListLandBinding;
import qs.binding.ItemRvAlbumListPortBinding;
import qs.binding.ItemRvAlbumsListLandBinding;
import qs.binding.ItemRvAlbumsListPortBinding;
import qs.binding.KSongHasSingPortBinding;
import qs.binding.KSongToSingLandBinding;
import qs.binding.KSongToSingPortBinding;
import qs.binding.MainCarLandBinding;
import qs.binding.MainCarTouchLandBinding;
import qs.binding.MainLandBinding;
import qs.binding.MainPortBinding;
import qs.binding.MainTabBinding;
import qs.binding.MainTvLandBinding;
import qs.binding.MainTvPortBinding;
import qs.binding.MainTvTouchLandBinding;
import qs.binding.MainTvTouchPortBinding;
import qs.binding.MicrophoneGuideLandBinding;
import qs.binding.MicrophoneTipsBinding;
import qs.binding.MusicListBinding2;
import qs.binding.MusicPlayerClassicalLandBinding;
import qs.binding.MusicPlayerClassicalPortBinding;
import qs.binding.MusicPlayerMvLandBinding;
import qs.binding.MusicPlayerMvPortBinding;
import qs.binding.MusicPlayerRecordingMachineLandBinding;
import qs.binding.MusicPlayerRecordingMachinePortBinding;
import qs.binding.MusicPlayerSingerPhotoLandBinding;
import qs.binding.MusicPlayerSingerPhotoPortBinding;
import qs.binding.MvHistoryBinding;
import qs.binding.PayMicrophoneLandBinding;
import qs.binding.PayMicrophonePortBinding;
import qs.binding.PayVipPortBinding;
import qs.binding.PlaylistManageBindingImpl;
import qs.binding.PurchasedAlbumLandBinding;
import qs.binding.PurchasedAlbumPortBinding;
import qs.binding.PurchasedMusicLandBinding;
import qs.binding.PurchasedMusicPortBinding;
import qs.binding.QsPayVipPortBinding;
import qs.binding.RechargeBinding;
import qs.binding.SetBaseSetLandBinding;
import qs.binding.SetBaseSetPortBinding;
import qs.binding.SetDevelopModelLandBinding;
import qs.binding.SetDevelopModelPortBinding;
import qs.binding.SetKtvRelatedLandBinding;
import qs.binding.SetKtvRelatedPortBinding;
import qs.binding.SetMusicRelatedLandBinding;
import qs.binding.SetMusicRelatedPortBinding;
import qs.binding.SetMvRelatedLandBinding;
import qs.binding.SetMvRelatedPortBinding;
import qs.binding.UserCenterBinding;
import qs.binding.VipRechargeBinding;
import qs.binding.VoiceSearchLandBinding;
import qs.binding.VoiceSearchPortBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Maps an internal layout id plus the view's tag to the binding class that wraps that view. Every
 * layout handled in the switch below has exactly two variants, one under "layout-port" and one
 * under "layout-land", and the tag string alone decides which binding class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INTERNAL_ID_7 = 7;

  private static final int LAYOUT_INTERNAL_ID_8 = 8;

  // Picks the port or land binding by view tag for internal layout ids 101 to 150.
  private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
      // A case never falls through to the next. Each one either returns a new binding or throws.
      // Only ids outside 101 to 150 reach the default branch.
      switch(internalId) {
        case 101: {
          // The tag must equal the literal exactly, including the orientation folder prefix and
          // the trailing "_0". A tag such as "layout/fragment_activation_history_0", with no
          // orientation, matches neither check and throws. A null tag is also handled, because
          // equals is called on the literal. It fails both checks and reaches the throw as
          // "Received: null".
          if ("layout-port/fragment_activation_history_0".equals(tag)) {
            return new FragmentActivationHistoryPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_activation_history_0".equals(tag)) {
            return new FragmentActivationHistoryLandBinding(bindingComponent, view);
          }
          // Throwing here, instead of returning null, separates two cases. A null result means the
          // id is not one of 101 to 150. An exception means the id is known but the view carries a
          // tag for neither orientation.
          throw new IllegalArgumentException("The tag for fragment_activation_history is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout-port/fragment_changhong_pay_microphone_0".equals(tag)) {
            return new ChanghongPayMicrophonePortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_changhong_pay_microphone_0".equals(tag)) {
            return new ChanghongPayMicrophoneLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changhong_pay_microphone is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout-port/fragment_collect_acc_0".equals(tag)) {
            return new CollectAccPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_collect_acc_0".equals(tag)) {
            // The land variant is built as CollectAccBinding, not a class with "Land" in its name.
            // The class for each tag is fixed by these branches, not by the layout name.
            return new CollectAccBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_acc is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout-port/fragment_collect_ku_gou_play_list_0".equals(tag)) {
            // The port tag for fragment_collect_ku_gou_play_list builds PlaylistManageBindingImpl.
            // The land tag builds CollectKuGouPlayListLandBinding, so the two orientations give
            // unrelated class names.
            return new PlaylistManageBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_collect_ku_gou_play_list_0".equals(tag)) {
            return new CollectKuGouPlayListLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_ku_gou_play_list is invalid. Received: " + tag);
        }
        case 105: {
          // This case tests the land tag first. The two tags are distinct exact strings, so the
          // order of the checks never changes which binding is returned.
          if ("layout-land/fragment_collect_like_0".equals(tag)) {
            return new CollectLikeLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_collect_like_0".equals(tag)) {
            // The port variant of fragment_collect_like is built as MusicListBinding2.
            return new MusicListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_like is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout-port/fragment_collect_long_audios_0".equals(tag)) {
            return new CollectLongAudiosPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_collect_long_audios_0".equals(tag)) {
            return new CollectLongAudiosLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_long_audios is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout-land/fragment_collect_mv_0".equals(tag)) {
            // The land variant of fragment_collect_mv is built as CollectMvGridBinding.
            return new CollectMvGridBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_collect_mv_0".equals(tag)) {
            return new CollectMvPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_mv is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout-land/fragment_collect_my_play_list_0".equals(tag)) {
            return new CollectMyPlayListLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_collect_my_play_list_0".equals(tag)) {
            return new CollectMyPlayListPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_my_play_list is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout-land/fragment_faq_0".equals(tag)) {
            return new FaqLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_faq_0".equals(tag)) {
            return new FaqPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout-port/fragment_history_acc_0".equals(tag)) {
            return new HistoryAccPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_history_acc_0".equals(tag)) {
            return new HistoryAccLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_acc is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout-land/fragment_history_music_0".equals(tag)) {
            return new HistoryMusicLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_history_music_0".equals(tag)) {
            return new HistoryMusicPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_music is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout-land/fragment_history_mv_0".equals(tag)) {
            return new HistoryMvLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_history_mv_0".equals(tag)) {
            // The port variant of fragment_history_mv is built as MvHistoryBinding, while the land
            // variant uses HistoryMvLandBinding.
            return new MvHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_mv is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout-land/fragment_k_song_has_sing_0".equals(tag)) {
            // The land tag for fragment_k_song_has_sing builds AccountListBindingImpl. Only the
            // port tag builds a class named after the layout.
            return new AccountListBindingImpl(bindingComponent, view);
          }
          if ("layout-port/fragment_k_song_has_sing_0".equals(tag)) {
            return new KSongHasSingPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k_song_has_sing is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout-port/fragment_k_song_to_sing_0".equals(tag)) {
            return new KSongToSingPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_k_song_to_sing_0".equals(tag)) {
            return new KSongToSingLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k_song_to_sing is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout-land/fragment_main_0".equals(tag)) {
            return new MainLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_main_0".equals(tag)) {
            return new MainPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout-land/fragment_main_car_0".equals(tag)) {
            return new MainCarLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_main_car_0".equals(tag)) {
            // The port tag for fragment_main_car builds UserCenterBinding.
            return new UserCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_car is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout-port/fragment_main_car_touch_0".equals(tag)) {
            // The port tag for fragment_main_car_touch builds MainTabBinding. The land tag builds
            // MainCarTouchLandBinding.
            return new MainTabBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_main_car_touch_0".equals(tag)) {
            return new MainCarTouchLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_car_touch is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout-land/fragment_main_tv_0".equals(tag)) {
            return new MainTvLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_main_tv_0".equals(tag)) {
            return new MainTvPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tv is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout-port/fragment_main_tv_touch_0".equals(tag)) {
            return new MainTvTouchPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_main_tv_touch_0".equals(tag)) {
            return new MainTvTouchLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tv_touch is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout-port/fragment_microphone_guide_0".equals(tag)) {
            // The port tag for fragment_microphone_guide builds MicrophoneTipsBinding. The land
            // tag builds MicrophoneGuideLandBinding.
            return new MicrophoneTipsBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_microphone_guide_0".equals(tag)) {
            return new MicrophoneGuideLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_microphone_guide is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout-port/fragment_music_player_classical_0".equals(tag)) {
            return new MusicPlayerClassicalPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_music_player_classical_0".equals(tag)) {
            return new MusicPlayerClassicalLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_player_classical is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout-port/fragment_music_player_mv_0".equals(tag)) {
            return new MusicPlayerMvPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_music_player_mv_0".equals(tag)) {
            return new MusicPlayerMvLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_player_mv is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout-port/fragment_music_player_recording_machine_0".equals(tag)) {
            return new MusicPlayerRecordingMachinePortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_music_player_recording_machine_0".equals(tag)) {
            return new MusicPlayerRecordingMachineLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_player_recording_machine is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout-port/fragment_music_player_singer_photo_0".equals(tag)) {
            return new MusicPlayerSingerPhotoPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_music_player_singer_photo_0".equals(tag)) {
            return new MusicPlayerSingerPhotoLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_player_singer_photo is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout-port/fragment_pay_microphone_0".equals(tag)) {
            return new PayMicrophonePortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_pay_microphone_0".equals(tag)) {
            return new PayMicrophoneLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_microphone is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout-port/fragment_pay_vip_0".equals(tag)) {
            return new PayVipPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_pay_vip_0".equals(tag)) {
            // The land tag for fragment_pay_vip builds RechargeBinding. The port tag builds
            // PayVipPortBinding.
            return new RechargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_vip is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout-port/fragment_purchased_album_0".equals(tag)) {
            return new PurchasedAlbumPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_purchased_album_0".equals(tag)) {
            return new PurchasedAlbumLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_album is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout-port/fragment_purchased_music_0".equals(tag)) {
            return new PurchasedMusicPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_purchased_music_0".equals(tag)) {
            return new PurchasedMusicLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_music is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout-land/fragment_qs_pay_vip_0".equals(tag)) {
            // The land tag for fragment_qs_pay_vip builds VipRechargeBinding. The port tag builds
            // QsPayVipPortBinding.
            return new VipRechargeBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_qs_pay_vip_0".equals(tag)) {
            return new QsPayVipPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qs_pay_vip is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout-port/fragment_set_base_set_0".equals(tag)) {
            return new SetBaseSetPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_set_base_set_0".equals(tag)) {
            return new SetBaseSetLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_base_set is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout-port/fragment_set_develop_model_0".equals(tag)) {
            return new SetDevelopModelPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_set_develop_model_0".equals(tag)) {
            return new SetDevelopModelLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_develop_model is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout-port/fragment_set_ktv_related_0".equals(tag)) {
            return new SetKtvRelatedPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_set_ktv_related_0".equals(tag)) {
            return new SetKtvRelatedLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_ktv_related is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout-port/fragment_set_music_related_0".equals(tag)) {
            return new SetMusicRelatedPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_set_music_related_0".equals(tag)) {
            return new SetMusicRelatedLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_music_related is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout-land/fragment_set_mv_related_0".equals(tag)) {
            return new SetMvRelatedLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_set_mv_related_0".equals(tag)) {
            return new SetMvRelatedPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_mv_related is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout-land/fragment_voice_search_0".equals(tag)) {
            return new VoiceSearchLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_voice_search_0".equals(tag)) {
            return new VoiceSearchPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_search is invalid. Received: " + tag);
        }
        case 136: {
          // Ids 136 to 150 cover layouts whose names do not start with "fragment_". The tag rule
          // is the same: the orientation prefix, then the layout name, then "_0".
          if ("layout-land/have_pick_view_0".equals(tag)) {
            return new HavePickViewLandBinding(bindingComponent, view);
          }
          if ("layout-port/have_pick_view_0".equals(tag)) {
            return new HavePickViewPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for have_pick_view is invalid. Received: " + tag);
        }
        case 137: {
          // The digit in item_banner_image_1, _2 and _3 is part of the layout name. It sits before
          // the "_0" suffix, so "layout-land/item_banner_image_1_0" is the full tag for case 137.
          if ("layout-land/item_banner_image_1_0".equals(tag)) {
            return new ItemBannerImage1LandBinding(bindingComponent, view);
          }
          if ("layout-port/item_banner_image_1_0".equals(tag)) {
            return new ItemBannerImage1PortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image_1 is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout-land/item_banner_image_2_0".equals(tag)) {
            return new ItemBannerImage2LandBinding(bindingComponent, view);
          }
          if ("layout-port/item_banner_image_2_0".equals(tag)) {
            return new ItemBannerImage2PortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image_2 is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout-port/item_banner_image_3_0".equals(tag)) {
            return new ItemBannerImage3PortBinding(bindingComponent, view);
          }
          if ("layout-land/item_banner_image_3_0".equals(tag)) {
            return new ItemBannerImage3LandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image_3 is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout-port/item_exit_account_0".equals(tag)) {
            return new ItemExitAccountPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_exit_account_0".equals(tag)) {
            return new ItemExitAccountLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exit_account is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout-land/item_exit_app_0".equals(tag)) {
            return new ItemExitAppLandBinding(bindingComponent, view);
          }
          if ("layout-port/item_exit_app_0".equals(tag)) {
            return new ItemExitAppPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exit_app is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout-land/item_hgv_microphone_group_0".equals(tag)) {
            return new ItemHgvMicrophoneGroupLandBinding(bindingComponent, view);
          }
          if ("layout-port/item_hgv_microphone_group_0".equals(tag)) {
            return new ItemHgvMicrophoneGroupPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hgv_microphone_group is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout-land/item_pay_microphone_item_0".equals(tag)) {
            return new ItemPayMicrophoneItemLandBinding(bindingComponent, view);
          }
          if ("layout-port/item_pay_microphone_item_0".equals(tag)) {
            return new ItemPayMicrophoneItemPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_microphone_item is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout-port/item_pay_vip_item_0".equals(tag)) {
            return new ItemPayVipItemPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_pay_vip_item_0".equals(tag)) {
            return new ItemPayVipItemLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_vip_item is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout-port/item_rv_acc_has_sing_0".equals(tag)) {
            return new ItemRvAccHasSingPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_rv_acc_has_sing_0".equals(tag)) {
            return new ItemRvAccHasSingLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_acc_has_sing is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout-port/item_rv_acc_to_sing_0".equals(tag)) {
            return new ItemRvAccToSingPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_rv_acc_to_sing_0".equals(tag)) {
            return new ItemRvAccToSingLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_acc_to_sing is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout-port/item_rv_acct_list_0".equals(tag)) {
            return new ItemRvAcctListPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_rv_acct_list_0".equals(tag)) {
            return new ItemRvAcctListLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_acct_list is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout-land/item_rv_activation_history_0".equals(tag)) {
            return new ItemRvActivationHistoryLandBinding(bindingComponent, view);
          }
          if ("layout-port/item_rv_activation_history_0".equals(tag)) {
            return new ItemRvActivationHistoryPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_activation_history is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout-port/item_rv_album_list_0".equals(tag)) {
            return new ItemRvAlbumListPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_rv_album_list_0".equals(tag)) {
            return new ItemRvAlbumListLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_album_list is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout-port/item_rv_albums_list_0".equals(tag)) {
            return new ItemRvAlbumsListPortBinding(bindingComponent, view);
          }
          if ("layout-land/item_rv_albums_list_0".equals(tag)) {
            return new ItemRvAlbumsListLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_albums_list is invalid. Received: " + tag);
        }
        // Any id other than 101 to 150 gets null, with no check of the tag. A view whose id falls
        // outside this range is never rejected here, even if its tag is malformed.
        default:
          // Returning null leaves the decision for ids outside this range to the caller. Adding a
          // layout with a new id means adding a case above, or the new id will silently get null.
          return null;
      }
  }

}
