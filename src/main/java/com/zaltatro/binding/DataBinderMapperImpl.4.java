package com.zaltatro.binding;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Each layout id here stands for one layout that has both a layout-land and a layout-port variant.
 * The tag string decides which of the two binding classes is built for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_ALPHA = 282;

  private static final int LAYOUT_ID_BETA = 283;

  private static final int LAYOUT_ID_GAMMA = 285;

  private static final int LAYOUT_ID_DELTA = 286;

  private static final int GROUP_7 = 7;

  private static final int GROUP_8 = 8;

  // Internal layout ids 51 to 100: picks the land or port binding by the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, final View root,
       final int layoutId, Object tag) {
    // Ids outside 51 to 100 match no case and reach the final return null. Every id from 51 to 100
    // has a case, so an id in that range never returns null.
    switch(layoutId) {
          // Tags are compared with String.equals on the literal. A null tag, or a tag that is not
          // a String, never matches and falls through to the throw. The match is exact and
          // case-sensitive, including the "_0" suffix: "layout-land/frag_kg_album_music_list_0"
          // matches, while "layout-land/frag_kg_album_music_list_1" or "Layout-land/..." does not.
          case 51: {
            if ("layout-land/frag_kg_album_music_list_0".equals(tag)) {
              // component and root are passed straight to the constructor and nothing else. Only
              // the tag decides which class is created.
              return new com.zaltatro.binding.AlbumMusicListLand(component, root);
            }
            if ("layout-port/frag_kg_album_music_list_0".equals(tag)) {
              return new com.zaltatro.binding.AlbumMusicListPort(component, root);
            }
            // A known id with a tag that names neither variant throws instead of returning null.
            // This separates "wrong tag for this layout" from "id not handled here". The message
            // includes the received tag, and a null tag prints as "null".
            throw new IllegalArgumentException("The tag for frag_kg_album_music_list is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout-land/frag_kg_category_playlist_list_0".equals(tag)) {
              return new com.zaltatro.binding.CategoryPlaylistListLand(component, root);
            }
            if ("layout-port/frag_kg_category_playlist_list_0".equals(tag)) {
              return new com.zaltatro.binding.CategoryPlaylistListPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_category_playlist_list is invalid. Received: " + tag);
          }
          // Across the cases the land check comes first in some and the port check in others. The
          // two tag strings in a case always differ, so at most one can match, and swapping the
          // checks does not change the result.
          case 53: {
            if ("layout-port/frag_kg_collect_play_list_0".equals(tag)) {
              return new qs.binding.CollectPlayListPort(component, root);
            }
            // The tag alone picks the class, and class names do not always say Land or Port. Here
            // the land tag builds LeftImageMusicListBinding. Renaming or moving a class means
            // editing the branch for its tag, not the one whose name looks closer.
            if ("layout-land/frag_kg_collect_play_list_0".equals(tag)) {
              return new qs.binding.LeftImageMusicListBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_collect_play_list is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout-port/frag_kg_hot_all_music_list_0".equals(tag)) {
              return new qs.binding.HotAllMusicListPort(component, root);
            }
            if ("layout-land/frag_kg_hot_all_music_list_0".equals(tag)) {
              return new qs.binding.HotAllMusicListLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_hot_all_music_list is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout-land/frag_kg_hot_single_music_list_0".equals(tag)) {
              return new qs.binding.HotSingleMusicListLand(component, root);
            }
            if ("layout-port/frag_kg_hot_single_music_list_0".equals(tag)) {
              return new qs.binding.MusicListBinding3(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_hot_single_music_list is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout-land/frag_kg_like_music_list_0".equals(tag)) {
              return new qs.binding.LikeMusicListLand(component, root);
            }
            if ("layout-port/frag_kg_like_music_list_0".equals(tag)) {
              return new qs.binding.LikeMusicListPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_like_music_list is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout-port/frag_kg_live_program_0".equals(tag)) {
              return new qs.binding.LiveProgramPort(component, root);
            }
            if ("layout-land/frag_kg_live_program_0".equals(tag)) {
              return new qs.binding.LiveProgramLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_live_program is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout-port/frag_kg_music_daily_list_0".equals(tag)) {
              return new qs.binding.MusicDailyListPort(component, root);
            }
            if ("layout-land/frag_kg_music_daily_list_0".equals(tag)) {
              return new qs.binding.MusicDailyListLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_music_daily_list is invalid. Received: " + tag);
          }
          // From here the tag prefix is "fragment_" rather than "frag_". The strings must be
          // copied exactly, because "layout-port/frag_acc_has_sing_0" would not match this case.
          case 59: {
            if ("layout-port/frag_kg_music_list_0".equals(tag)) {
              return new qs.binding.MusicListPort(component, root);
            }
            if ("layout-land/frag_kg_music_list_0".equals(tag)) {
              return new qs.binding.MusicListLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_music_list is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout-land/frag_kg_music_singer_list_0".equals(tag)) {
              return new qs.binding.MusicSingerListLand(component, root);
            }
            if ("layout-port/frag_kg_music_singer_list_0".equals(tag)) {
              return new qs.binding.MusicListBinding5(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_music_singer_list is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout-port/frag_kg_search_music_0".equals(tag)) {
              return new qs.binding.SearchMusicPort(component, root);
            }
            if ("layout-land/frag_kg_search_music_0".equals(tag)) {
              return new qs.binding.SearchMusicLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_kg_search_music is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout-port/frag_ksong_player_0".equals(tag)) {
              return new qs.binding.KtvPlayerBinding2(component, root);
            }
            if ("layout-land/frag_ksong_player_0".equals(tag)) {
              return new qs.binding.KtvPlayerBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_ksong_player is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout-port/frag_launcher_0".equals(tag)) {
              return new qs.binding.LauncherPort(component, root);
            }
            if ("layout-land/frag_launcher_0".equals(tag)) {
              return new qs.binding.LauncherLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_launcher is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout-land/frag_launcher_advertising_0".equals(tag)) {
              return new qs.binding.LauncherAdvertisingLand(component, root);
            }
            if ("layout-port/frag_launcher_advertising_0".equals(tag)) {
              return new qs.binding.LauncherAdvertisingPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_launcher_advertising is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout-port/frag_launcher_agreement_0".equals(tag)) {
              return new qs.binding.AgreementDialogBinding(component, root);
            }
            if ("layout-land/frag_launcher_agreement_0".equals(tag)) {
              return new qs.binding.AgreementButtonsBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_launcher_agreement is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout-port/frag_list_opus_0".equals(tag)) {
              return new qs.binding.ListOpusPort(component, root);
            }
            if ("layout-land/frag_list_opus_0".equals(tag)) {
              return new qs.binding.ListOpusLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_list_opus is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout-port/frag_login_0".equals(tag)) {
              return new qs.binding.LoginPort(component, root);
            }
            if ("layout-land/frag_login_0".equals(tag)) {
              return new qs.binding.LoginLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout-port/frag_me_0".equals(tag)) {
              return new qs.binding.MePort(component, root);
            }
            if ("layout-land/frag_me_0".equals(tag)) {
              return new qs.binding.MeFragmentBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_me is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout-land/frag_microphone_operation_guide_0".equals(tag)) {
              return new qs.binding.TitleFragmentBinding(component, root);
            }
            if ("layout-port/frag_microphone_operation_guide_0".equals(tag)) {
              return new qs.binding.MicrophoneOperationGuidePort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_microphone_operation_guide is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout-land/frag_music_player_log_list_0".equals(tag)) {
              return new qs.binding.MusicPlayerLogListLand(component, root);
            }
            if ("layout-port/frag_music_player_log_list_0".equals(tag)) {
              return new qs.binding.SutTitleListBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_music_player_log_list is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout-land/frag_mv_ids_list_0".equals(tag)) {
              return new qs.binding.MvGridBinding(component, root);
            }
            if ("layout-port/frag_mv_ids_list_0".equals(tag)) {
              return new qs.binding.MvIdsListPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_mv_ids_list is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout-port/frag_order_manager_0".equals(tag)) {
              return new qs.binding.TitleGridFragmentBinding(component, root);
            }
            if ("layout-land/frag_order_manager_0".equals(tag)) {
              return new qs.binding.OrderManagerLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_order_manager is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout-port/frag_pay_0".equals(tag)) {
              return new qs.binding.PayPort(component, root);
            }
            if ("layout-land/frag_pay_0".equals(tag)) {
              return new qs.binding.ViewPagerBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_pay is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout-port/frag_play_tip_0".equals(tag)) {
              return new qs.binding.PlayTipPort(component, root);
            }
            if ("layout-land/frag_play_tip_0".equals(tag)) {
              return new qs.binding.PlayTipLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_play_tip is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout-port/frag_player_live_0".equals(tag)) {
              return new qs.binding.PlayerLivePort(component, root);
            }
            if ("layout-land/frag_player_live_0".equals(tag)) {
              return new qs.binding.PlayerLiveLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_player_live is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout-port/frag_player_local_0".equals(tag)) {
              return new qs.binding.PlayerLocalPort(component, root);
            }
            if ("layout-land/frag_player_local_0".equals(tag)) {
              return new qs.binding.PlayerBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_player_local is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout-port/frag_player_music_0".equals(tag)) {
              return new qs.binding.PlayerMusicPort(component, root);
            }
            if ("layout-land/frag_player_music_0".equals(tag)) {
              return new qs.binding.PlayerMusicLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_player_music is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout-port/frag_player_mv_0".equals(tag)) {
              return new qs.binding.MusicPlayerMvBindingImpl(component, root);
            }
            if ("layout-land/frag_player_mv_0".equals(tag)) {
              return new qs.binding.PlayerMvLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_player_mv is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout-land/frag_player_opus_0".equals(tag)) {
              return new qs.binding.KSongLyricPlayerBinding(component, root);
            }
            if ("layout-port/frag_player_opus_0".equals(tag)) {
              return new qs.binding.LyricPlayerBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_player_opus is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout-land/frag_playlist_0".equals(tag)) {
              return new qs.binding.PlaylistLand(component, root);
            }
            if ("layout-port/frag_playlist_0".equals(tag)) {
              return new qs.binding.PlaylistPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_playlist is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout-port/frag_purchased_0".equals(tag)) {
              return new qs.binding.MainFragmentBinding(component, root);
            }
            if ("layout-land/frag_purchased_0".equals(tag)) {
              return new qs.binding.HomeTabsFragmentBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_purchased is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout-land/frag_qs_gather_grid_0".equals(tag)) {
              return new qs.binding.QsGatherGridLand(component, root);
            }
            if ("layout-port/frag_qs_gather_grid_0".equals(tag)) {
              return new qs.binding.QsGatherGridPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_qs_gather_grid is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout-port/frag_qs_music_list_0".equals(tag)) {
              return new qs.binding.QsMusicListPort(component, root);
            }
            if ("layout-land/frag_qs_music_list_0".equals(tag)) {
              return new qs.binding.QsMusicListLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_qs_music_list is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout-port/frag_radio_item_0".equals(tag)) {
              return new qs.binding.RadioItemPort(component, root);
            }
            if ("layout-land/frag_radio_item_0".equals(tag)) {
              return new qs.binding.RadioItemLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_radio_item is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout-port/frag_radio_list_0".equals(tag)) {
              return new qs.binding.RadioListBinding2(component, root);
            }
            if ("layout-land/frag_radio_list_0".equals(tag)) {
              return new qs.binding.RadioListLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_radio_list is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout-land/frag_recommend_acc_0".equals(tag)) {
              return new qs.binding.RecommendAccLand(component, root);
            }
            if ("layout-port/frag_recommend_acc_0".equals(tag)) {
              return new qs.binding.AccListBinding3(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_recommend_acc is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout-port/frag_search_acc_0".equals(tag)) {
              return new qs.binding.SearchAccPort(component, root);
            }
            if ("layout-land/frag_search_acc_0".equals(tag)) {
              return new qs.binding.SearchBindingImpl(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_search_acc is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout-port/frag_search_long_audios_0".equals(tag)) {
              return new qs.binding.SearchBinding2(component, root);
            }
            if ("layout-land/frag_search_long_audios_0".equals(tag)) {
              return new qs.binding.SearchBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_search_long_audios is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout-land/frag_search_mv_0".equals(tag)) {
              return new qs.binding.SearchMvLand(component, root);
            }
            if ("layout-port/frag_search_mv_0".equals(tag)) {
              return new qs.binding.SearchMvPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_search_mv is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout-port/frag_search_singer_0".equals(tag)) {
              return new qs.binding.SearchFragmentBinding(component, root);
            }
            if ("layout-land/frag_search_singer_0".equals(tag)) {
              return new qs.binding.SearchSingerLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_search_singer is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout-land/frag_set_0".equals(tag)) {
              return new qs.binding.SetLand(component, root);
            }
            if ("layout-port/frag_set_0".equals(tag)) {
              return new qs.binding.SetPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_set is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout-port/frag_singer_acc_list_0".equals(tag)) {
              return new qs.binding.SingerAccListPort(component, root);
            }
            if ("layout-land/frag_singer_acc_list_0".equals(tag)) {
              return new qs.binding.SingerAccListLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_singer_acc_list is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout-land/frag_single_grout_play_list_0".equals(tag)) {
              return new qs.binding.SingleGroutPlayListLand(component, root);
            }
            if ("layout-port/frag_single_grout_play_list_0".equals(tag)) {
              return new qs.binding.SingleGroutPlayListPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_single_grout_play_list is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout-land/frag_voice_search_0".equals(tag)) {
              return new qs.binding.VoiceSearchLand(component, root);
            }
            if ("layout-port/frag_voice_search_0".equals(tag)) {
              return new qs.binding.VsFragmentBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_voice_search is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout-port/frag_web_view_0".equals(tag)) {
              return new qs.binding.WebViewPort(component, root);
            }
            if ("layout-land/frag_web_view_0".equals(tag)) {
              return new qs.binding.TitleRootBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_web_view is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout-port/frag_web_view_content_0".equals(tag)) {
              return new qs.binding.WebViewTitleBinding(component, root);
            }
            if ("layout-land/frag_web_view_content_0".equals(tag)) {
              return new qs.binding.WebViewContentLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_web_view_content is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout-land/frag_x5_web_view_0".equals(tag)) {
              return new qs.binding.WebViewBinding(component, root);
            }
            if ("layout-port/frag_x5_web_view_0".equals(tag)) {
              return new qs.binding.X5WebViewPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_x5_web_view is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout-port/fragment_acc_has_sing_0".equals(tag)) {
              return new qs.binding.AccountItemBinding(component, root);
            }
            if ("layout-land/fragment_acc_has_sing_0".equals(tag)) {
              return new qs.binding.AccHasSingLand(component, root);
            }
            throw new IllegalArgumentException("The tag for fragment_acc_has_sing is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout-land/fragment_acc_to_sing_0".equals(tag)) {
              return new qs.binding.AccountQrBinding(component, root);
            }
            if ("layout-port/fragment_acc_to_sing_0".equals(tag)) {
              return new qs.binding.AccToSingPort(component, root);
            }
            throw new IllegalArgumentException("The tag for fragment_acc_to_sing is invalid. Received: " + tag);
          }
          // This is the highest id handled. A layout given an id above 100 needs its own case, or
          // lookups for it return null instead of a binding.
          case 100: {
            if ("layout-port/fragment_activation_0".equals(tag)) {
              return new qs.binding.ActivationPort(component, root);
            }
            if ("layout-land/fragment_activation_0".equals(tag)) {
              return new qs.binding.ActivationHistoryBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
          }
        }
    // This line is reached only when no case matched the id. Every matched case either returns a
    // binding or throws, so null here always means an unhandled id, never a bad tag.
    return null;
  }
}
