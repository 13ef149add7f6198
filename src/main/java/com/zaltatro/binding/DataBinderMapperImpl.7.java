package com.zaltatro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import qs.binding.TextValueItemBinding;
import qs.binding.PlaylistItemBinding;
import qs.binding.ViewKtvTrebleLinePortBinding;
import qs.binding.ItemRvRadioGridLandBinding;
import qs.binding.ItemRvSonglistListPortBinding;
import qs.binding.TitleTextViewLandBinding;
import qs.binding.RadioItemBinding;
import qs.binding.TextValueItemBinding2;
import qs.binding.SubTitleItemBinding;
import qs.binding.LeftBannerItemBinding;
import qs.binding.ItemRvOrderManagerLandBinding;
import qs.binding.SwitchItemBinding;
import qs.binding.SymbolKeyboardBinding;
import qs.binding.LeftBannerBinding;
import qs.binding.ItemRvOrderManagerPortBinding;
import qs.binding.ItemRvRadioTitleLandBinding;
import qs.binding.ItemRvSymbolKeyBoardPortBinding;
import qs.binding.ViewBanner1LandBinding;
import qs.binding.ItemRvRadioTitlePortBinding;
import qs.binding.ItemRvSetMusicRelatedLandBinding;
import qs.binding.ViewBanner1PortBinding;
import qs.binding.ViewLeftImageLandBinding;
import qs.binding.ItemRvPlayMusicLogListLandBinding;
import qs.binding.ItemRvSetMusicRelatedPortBinding;
import qs.binding.ItemRvTabVipLandBinding;
import qs.binding.ViewLeftImagePortBinding;
import qs.binding.ItemRvPlayMusicLogListPortBinding;
import qs.binding.ItemRvSearchAccLandBinding;
import qs.binding.ItemRvTabVipPortBinding;
import qs.binding.ViewBanner2LandBinding;
import qs.binding.ItemRvSearchAccPortBinding;
import qs.binding.ItemRvSetMvRelatedLandBinding;
import qs.binding.ViewBanner2PortBinding;
import qs.binding.ViewMainGatherLandBinding;
import qs.binding.ItemRvPlayMusicLogListViewPagerLandBinding;
import qs.binding.ItemRvSetMvRelatedPortBinding;
import qs.binding.ItemRvTextValueSelectLandBinding;
import qs.binding.ViewMainGatherPortBinding;
import qs.binding.ItemRvPlayMusicLogListViewPagerPortBinding;
import qs.binding.ItemRvSearchKeyBoard9LandBinding;
import qs.binding.ItemRvTextValueSelectPortBinding;
import qs.binding.ViewBanner3LandBinding;
import qs.binding.ItemRvSearchKeyBoard9PortBinding;
import qs.binding.ItemRvSetTabLandBinding;
import qs.binding.ViewBanner3PortBinding;
import qs.binding.ViewMainLiveLandBinding;
import qs.binding.ItemRvPlayMusicLogTitleLandBinding;
import qs.binding.ItemRvSetTabPortBinding;
import qs.binding.ItemRvVideoHotListLandBinding;
import qs.binding.ViewMainLivePortBinding;
import qs.binding.ItemRvPlayMusicLogTitlePortBinding;
import qs.binding.ItemRvSearchKeyBoardLandBinding;
import qs.binding.ItemRvVideoHotListPortBinding;
import qs.binding.ViewCarMainTabLandBinding;
import qs.binding.ItemRvSearchKeyBoardPortBinding;
import qs.binding.ItemRvSingMeLandBinding;
import qs.binding.ViewCarMainTabPortBinding;
import qs.binding.ViewMainMeLandBinding;
import qs.binding.ItemRvPlayOpusListLandBinding;
import qs.binding.ItemRvSingMePortBinding;
import qs.binding.ItemSearchSingerContentLandBinding;
import qs.binding.ViewMainMePortBinding;
import qs.binding.ItemRvPlayOpusListPortBinding;
import qs.binding.ItemRvSearchMvGridLandBinding;
import qs.binding.ItemSearchSingerContentPortBinding;
import qs.binding.ViewGridListLandBinding;
import qs.binding.ItemRvSearchMvGridPortBinding;
import qs.binding.ItemRvSingerCharLandBinding;
import qs.binding.ViewGridListPortBinding;
import qs.binding.ViewMainTabLandBinding;
import qs.binding.ItemRvPlaylistTabLandBinding;
import qs.binding.ItemRvSingerCharPortBinding;
import qs.binding.LogoImageViewLandBinding;
import qs.binding.ViewMainTabPortBinding;
import qs.binding.ItemRvPlaylistTabPortBinding;
import qs.binding.ItemRvSearchSingerAccLandBinding;
import qs.binding.LogoImageViewPortBinding;
import qs.binding.ViewKSongCodeScanLandBinding;
import qs.binding.ItemRvSearchSingerAccPortBinding;
import qs.binding.ItemRvSingleGroutPlaylistSubtitleLandBinding;
import qs.binding.ViewKSongCodeScanPortBinding;
import qs.binding.ViewMainVideoLandBinding;
import qs.binding.ItemRvPurchasedTabLandBinding;
import qs.binding.ItemRvSingleGroutPlaylistSubtitlePortBinding;
import qs.binding.MainNavigationBarViewLandBinding;
import qs.binding.ViewMainVideoPortBinding;
import qs.binding.ItemRvPurchasedTabPortBinding;
import qs.binding.ItemRvSearchTipLandBinding;
import qs.binding.MainNavigationBarViewPortBinding;
import qs.binding.ViewKSongControlLandBinding;
import qs.binding.ItemRvSearchTipPortBinding;
import qs.binding.ItemRvSongListLandBinding;
import qs.binding.ViewKSongControlPortBinding;
import qs.binding.ItemRvQsGatherGridLandBinding;
import qs.binding.ItemRvSongListPortBinding;
import qs.binding.MainNewMeLandBinding;
import qs.binding.ItemRvQsGatherGridPortBinding;
import qs.binding.ItemRvSetBaseSetLandBinding;
import qs.binding.MeBinding;
import qs.binding.KSongScoreBinding2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns a layout id and the tag found on an inflated root view into a new binding for that view.
 * Every layout handled here has a portrait and a landscape variant, and each variant has its own
 * binding class, so the result for one id can be of either class depending on orientation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int GROUP_7 = 7;
  private static final int GROUP_8 = 8;
  private static final int GROUP_10 = 10;

  // Maps a layout id and the view's layout tag to the matching generated binding, for ids 201 to 250.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case accepts exactly two tags, the "layout-port/" and "layout-land/" forms of its own
    // layout ending in "_0". A view inflated from any other resource folder, such as plain
    // "layout/" or a size qualifier, throws even when the id is right. The two checks in a case
    // test distinct strings, so their order does not change the result.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag fails both checks in every case and
        // reaches the throw, which reports "Received: null" instead of raising a
        // NullPointerException.
        if ("layout-port/item_rv_order_manager_0".equals(tag)) {
          return new ItemRvOrderManagerPortBinding(component, view);
        }
        if ("layout-land/item_rv_order_manager_0".equals(tag)) {
          return new ItemRvOrderManagerLandBinding(component, view);
        }
        // The id and the tag must name the same layout. If id 201 arrives with the tag of another
        // layout, such as "layout-land/item_rv_song_list_0", no branch matches and this throws,
        // although that tag is valid for id 225.
        throw new IllegalArgumentException("The tag for item_rv_order_manager is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout-land/item_rv_play_music_log_list_0".equals(tag)) {
          return new ItemRvPlayMusicLogListLandBinding(component, view);
        }
        if ("layout-port/item_rv_play_music_log_list_0".equals(tag)) {
          return new ItemRvPlayMusicLogListPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_list is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout-land/item_rv_play_music_log_list_view_pager_0".equals(tag)) {
          return new ItemRvPlayMusicLogListViewPagerLandBinding(component, view);
        }
        if ("layout-port/item_rv_play_music_log_list_view_pager_0".equals(tag)) {
          return new ItemRvPlayMusicLogListViewPagerPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_list_view_pager is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout-port/item_rv_play_music_log_title_0".equals(tag)) {
          return new ItemRvPlayMusicLogTitlePortBinding(component, view);
        }
        if ("layout-land/item_rv_play_music_log_title_0".equals(tag)) {
          return new ItemRvPlayMusicLogTitleLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_title is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout-port/item_rv_play_opus_list_0".equals(tag)) {
          return new ItemRvPlayOpusListPortBinding(component, view);
        }
        if ("layout-land/item_rv_play_opus_list_0".equals(tag)) {
          return new ItemRvPlayOpusListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_opus_list is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout-port/item_rv_playlist_tab_0".equals(tag)) {
          return new ItemRvPlaylistTabPortBinding(component, view);
        }
        if ("layout-land/item_rv_playlist_tab_0".equals(tag)) {
          return new ItemRvPlaylistTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_playlist_tab is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout-land/item_rv_purchased_tab_0".equals(tag)) {
          return new ItemRvPurchasedTabLandBinding(component, view);
        }
        if ("layout-port/item_rv_purchased_tab_0".equals(tag)) {
          return new ItemRvPurchasedTabPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_purchased_tab is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout-land/item_rv_qs_gather_grid_0".equals(tag)) {
          return new ItemRvQsGatherGridLandBinding(component, view);
        }
        if ("layout-port/item_rv_qs_gather_grid_0".equals(tag)) {
          return new ItemRvQsGatherGridPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_qs_gather_grid is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout-port/item_rv_radio_grid_0".equals(tag)) {
          // Portrait item_rv_radio_grid is bound by RadioItemBinding, not an
          // ItemRvRadioGridPortBinding. Renaming either the class or the layout means updating
          // this line by hand, since the name gives no link to search on.
          return new RadioItemBinding(component, view);
        }
        if ("layout-land/item_rv_radio_grid_0".equals(tag)) {
          return new ItemRvRadioGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_radio_grid is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout-port/item_rv_radio_title_0".equals(tag)) {
          return new ItemRvRadioTitlePortBinding(component, view);
        }
        if ("layout-land/item_rv_radio_title_0".equals(tag)) {
          return new ItemRvRadioTitleLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_radio_title is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout-land/item_rv_search_acc_0".equals(tag)) {
          return new ItemRvSearchAccLandBinding(component, view);
        }
        if ("layout-port/item_rv_search_acc_0".equals(tag)) {
          return new ItemRvSearchAccPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_acc is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout-land/item_rv_search_key_board_0".equals(tag)) {
          return new ItemRvSearchKeyBoardLandBinding(component, view);
        }
        if ("layout-port/item_rv_search_key_board_0".equals(tag)) {
          return new ItemRvSearchKeyBoardPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_key_board is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout-land/item_rv_search_key_board9_0".equals(tag)) {
          return new ItemRvSearchKeyBoard9LandBinding(component, view);
        }
        if ("layout-port/item_rv_search_key_board9_0".equals(tag)) {
          return new ItemRvSearchKeyBoard9PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_key_board9 is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout-land/item_rv_search_mv_grid_0".equals(tag)) {
          return new ItemRvSearchMvGridLandBinding(component, view);
        }
        if ("layout-port/item_rv_search_mv_grid_0".equals(tag)) {
          return new ItemRvSearchMvGridPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_mv_grid is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout-port/item_rv_search_singer_acc_0".equals(tag)) {
          return new ItemRvSearchSingerAccPortBinding(component, view);
        }
        if ("layout-land/item_rv_search_singer_acc_0".equals(tag)) {
          return new ItemRvSearchSingerAccLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_singer_acc is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout-land/item_rv_search_tip_0".equals(tag)) {
          return new ItemRvSearchTipLandBinding(component, view);
        }
        if ("layout-port/item_rv_search_tip_0".equals(tag)) {
          return new ItemRvSearchTipPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_tip is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout-land/item_rv_set_base_set_0".equals(tag)) {
          return new ItemRvSetBaseSetLandBinding(component, view);
        }
        if ("layout-port/item_rv_set_base_set_0".equals(tag)) {
          // Portrait item_rv_set_base_set builds TextValueItemBinding, while landscape keeps the
          // layout-named ItemRvSetBaseSetLandBinding.
          return new TextValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_set_base_set is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout-port/item_rv_set_ktv_related_0".equals(tag)) {
          // Neither variant of item_rv_set_ktv_related uses a class named after the layout.
          // Portrait builds SwitchItemBinding and landscape builds TextValueItemBinding2. Code
          // that casts the result for this id must expect either class.
          return new SwitchItemBinding(component, view);
        }
        if ("layout-land/item_rv_set_ktv_related_0".equals(tag)) {
          return new TextValueItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_set_ktv_related is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout-land/item_rv_set_music_related_0".equals(tag)) {
          return new ItemRvSetMusicRelatedLandBinding(component, view);
        }
        if ("layout-port/item_rv_set_music_related_0".equals(tag)) {
          return new ItemRvSetMusicRelatedPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_set_music_related is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout-land/item_rv_set_mv_related_0".equals(tag)) {
          return new ItemRvSetMvRelatedLandBinding(component, view);
        }
        if ("layout-port/item_rv_set_mv_related_0".equals(tag)) {
          return new ItemRvSetMvRelatedPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_set_mv_related is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout-port/item_rv_set_tab_0".equals(tag)) {
          return new ItemRvSetTabPortBinding(component, view);
        }
        if ("layout-land/item_rv_set_tab_0".equals(tag)) {
          return new ItemRvSetTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_set_tab is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout-port/item_rv_sing_me_0".equals(tag)) {
          return new ItemRvSingMePortBinding(component, view);
        }
        if ("layout-land/item_rv_sing_me_0".equals(tag)) {
          return new ItemRvSingMeLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sing_me is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout-port/item_rv_singer_char_0".equals(tag)) {
          return new ItemRvSingerCharPortBinding(component, view);
        }
        if ("layout-land/item_rv_singer_char_0".equals(tag)) {
          return new ItemRvSingerCharLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_singer_char is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout-land/item_rv_single_grout_playlist_subtitle_0".equals(tag)) {
          return new ItemRvSingleGroutPlaylistSubtitleLandBinding(component, view);
        }
        if ("layout-port/item_rv_single_grout_playlist_subtitle_0".equals(tag)) {
          return new ItemRvSingleGroutPlaylistSubtitlePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_single_grout_playlist_subtitle is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout-port/item_rv_song_list_0".equals(tag)) {
          return new ItemRvSongListPortBinding(component, view);
        }
        if ("layout-land/item_rv_song_list_0".equals(tag)) {
          return new ItemRvSongListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_song_list is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout-land/item_rv_songlist_list_0".equals(tag)) {
          // Landscape item_rv_songlist_list builds PlaylistItemBinding, while portrait keeps the
          // layout-named ItemRvSonglistListPortBinding.
          return new PlaylistItemBinding(component, view);
        }
        if ("layout-port/item_rv_songlist_list_0".equals(tag)) {
          return new ItemRvSonglistListPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_songlist_list is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout-land/item_rv_symbol_key_board_0".equals(tag)) {
          // Landscape item_rv_symbol_key_board builds SymbolKeyboardBinding, while portrait keeps
          // ItemRvSymbolKeyBoardPortBinding.
          return new SymbolKeyboardBinding(component, view);
        }
        if ("layout-port/item_rv_symbol_key_board_0".equals(tag)) {
          return new ItemRvSymbolKeyBoardPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_symbol_key_board is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout-land/item_rv_tab_vip_0".equals(tag)) {
          return new ItemRvTabVipLandBinding(component, view);
        }
        if ("layout-port/item_rv_tab_vip_0".equals(tag)) {
          return new ItemRvTabVipPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_tab_vip is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout-port/item_rv_text_value_select_0".equals(tag)) {
          return new ItemRvTextValueSelectPortBinding(component, view);
        }
        if ("layout-land/item_rv_text_value_select_0".equals(tag)) {
          return new ItemRvTextValueSelectLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_text_value_select is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout-port/item_rv_video_hot_list_0".equals(tag)) {
          return new ItemRvVideoHotListPortBinding(component, view);
        }
        if ("layout-land/item_rv_video_hot_list_0".equals(tag)) {
          return new ItemRvVideoHotListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_video_hot_list is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout-port/item_search_singer_content_0".equals(tag)) {
          return new ItemSearchSingerContentPortBinding(component, view);
        }
        if ("layout-land/item_search_singer_content_0".equals(tag)) {
          return new ItemSearchSingerContentLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_singer_content is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout-land/logo_image_view_0".equals(tag)) {
          return new LogoImageViewLandBinding(component, view);
        }
        if ("layout-port/logo_image_view_0".equals(tag)) {
          return new LogoImageViewPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for logo_image_view is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout-port/main_navigation_bar_view_0".equals(tag)) {
          return new MainNavigationBarViewPortBinding(component, view);
        }
        if ("layout-land/main_navigation_bar_view_0".equals(tag)) {
          return new MainNavigationBarViewLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_bar_view is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout-port/main_new_me_0".equals(tag)) {
          // Portrait main_new_me builds MeBinding, while landscape keeps MainNewMeLandBinding.
          return new MeBinding(component, view);
        }
        if ("layout-land/main_new_me_0".equals(tag)) {
          return new MainNewMeLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_new_me is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout-land/title_text_view_0".equals(tag)) {
          return new TitleTextViewLandBinding(component, view);
        }
        if ("layout-port/title_text_view_0".equals(tag)) {
          // Portrait title_text_view builds SubTitleItemBinding, while landscape keeps
          // TitleTextViewLandBinding.
          return new SubTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_text_view is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout-land/view_banner_1_0".equals(tag)) {
          return new ViewBanner1LandBinding(component, view);
        }
        if ("layout-port/view_banner_1_0".equals(tag)) {
          return new ViewBanner1PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_1 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout-land/view_banner_2_0".equals(tag)) {
          return new ViewBanner2LandBinding(component, view);
        }
        if ("layout-port/view_banner_2_0".equals(tag)) {
          return new ViewBanner2PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_2 is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout-land/view_banner_3_0".equals(tag)) {
          return new ViewBanner3LandBinding(component, view);
        }
        if ("layout-port/view_banner_3_0".equals(tag)) {
          return new ViewBanner3PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_3 is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout-port/view_car_main_tab_0".equals(tag)) {
          return new ViewCarMainTabPortBinding(component, view);
        }
        if ("layout-land/view_car_main_tab_0".equals(tag)) {
          return new ViewCarMainTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_main_tab is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout-land/view_grid_list_0".equals(tag)) {
          return new ViewGridListLandBinding(component, view);
        }
        if ("layout-port/view_grid_list_0".equals(tag)) {
          return new ViewGridListPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout-land/view_k_song_code_scan_0".equals(tag)) {
          return new ViewKSongCodeScanLandBinding(component, view);
        }
        if ("layout-port/view_k_song_code_scan_0".equals(tag)) {
          return new ViewKSongCodeScanPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_k_song_code_scan is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout-land/view_k_song_control_0".equals(tag)) {
          return new ViewKSongControlLandBinding(component, view);
        }
        if ("layout-port/view_k_song_control_0".equals(tag)) {
          return new ViewKSongControlPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_k_song_control is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout-port/view_ktv_treble_line_0".equals(tag)) {
          return new ViewKtvTrebleLinePortBinding(component, view);
        }
        if ("layout-land/view_ktv_treble_line_0".equals(tag)) {
          // Landscape view_ktv_treble_line builds KSongScoreBinding2, while portrait keeps
          // ViewKtvTrebleLinePortBinding.
          return new KSongScoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ktv_treble_line is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout-port/view_left_banner_0".equals(tag)) {
          // Both variants of view_left_banner use classes whose names do not follow the layout.
          // Portrait builds LeftBannerBinding, and the landscape root builds
          // LeftBannerItemBinding, whatever the Item in that name suggests.
          return new LeftBannerBinding(component, view);
        }
        if ("layout-land/view_left_banner_0".equals(tag)) {
          return new LeftBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_banner is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout-land/view_left_image_0".equals(tag)) {
          return new ViewLeftImageLandBinding(component, view);
        }
        if ("layout-port/view_left_image_0".equals(tag)) {
          return new ViewLeftImagePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_image is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout-port/view_main_gather_0".equals(tag)) {
          return new ViewMainGatherPortBinding(component, view);
        }
        if ("layout-land/view_main_gather_0".equals(tag)) {
          return new ViewMainGatherLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_gather is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout-land/view_main_live_0".equals(tag)) {
          return new ViewMainLiveLandBinding(component, view);
        }
        if ("layout-port/view_main_live_0".equals(tag)) {
          return new ViewMainLivePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_live is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout-land/view_main_me_0".equals(tag)) {
          return new ViewMainMeLandBinding(component, view);
        }
        if ("layout-port/view_main_me_0".equals(tag)) {
          return new ViewMainMePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_me is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout-port/view_main_tab_0".equals(tag)) {
          return new ViewMainTabPortBinding(component, view);
        }
        if ("layout-land/view_main_tab_0".equals(tag)) {
          return new ViewMainTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout-port/view_main_video_0".equals(tag)) {
          return new ViewMainVideoPortBinding(component, view);
        }
        if ("layout-land/view_main_video_0".equals(tag)) {
          return new ViewMainVideoLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_video is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 return null instead of throwing. Only a known id with an unrecognised
    // tag throws, so a null result here must not be read as a bad tag.
    return null;
  }

}
