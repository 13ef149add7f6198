package com.zaltatro.binding;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import qs.binding.ItemRvAllGroutPlayListSubtitleLandBinding;
import qs.binding.ItemRvAllGroutPlayListSubtitlePortBinding;
import qs.binding.ItemRvAllGroutPlaylistTitleLandBinding;
import qs.binding.ItemRvAllGroutPlaylistTitlePortBinding;
import qs.binding.ItemRvAllSingerCharLandBinding;
import qs.binding.ItemRvAllSingerCharPortBinding;
import qs.binding.ItemRvAllSingerGroupLandBinding;
import qs.binding.ItemRvAllSingerGroupPortBinding;
import qs.binding.ItemRvBaseAccListLandBinding;
import qs.binding.ItemRvBaseAccListPortBinding;
import qs.binding.ItemRvBaseAllPlayListGridLandBinding;
import qs.binding.ItemRvBaseAllPlayListGridPortBinding;
import qs.binding.ItemRvBaseMvGridLandBinding;
import qs.binding.ItemRvBaseMvGridPortBinding;
import qs.binding.ItemRvBasePlaylistGridLandBinding;
import qs.binding.ItemRvBasePlaylistGridPortBinding;
import qs.binding.ItemRvBaseSearchMvGridLandBinding;
import qs.binding.ItemRvBaseSearchMvGridPortBinding;
import qs.binding.ItemRvBaseSingerGridLandBinding;
import qs.binding.ItemRvBaseSingerGridPortBinding;
import qs.binding.ItemRvCollectAccListLandBinding;
import qs.binding.ItemRvCollectAccListPortBinding;
import qs.binding.ItemRvCollectMvGridLandBinding;
import qs.binding.ItemRvCollectMvGridPortBinding;
import qs.binding.ItemRvCollectTabLandBinding;
import qs.binding.ItemRvCollectTabPortBinding;
import qs.binding.ItemRvColorSetLandBinding;
import qs.binding.ItemRvColorSetPortBinding;
import qs.binding.ItemRvFaqDataLandBinding;
import qs.binding.ItemRvFaqDataPortBinding;
import qs.binding.ItemRvFaqTabLandBinding;
import qs.binding.ItemRvFaqTabPortBinding;
import qs.binding.ItemRvFeedbackLandBinding;
import qs.binding.ItemRvFeedbackPortBinding;
import qs.binding.ItemRvHasKSongListLandBinding;
import qs.binding.ItemRvHasKSongListPortBinding;
import qs.binding.ItemRvHistoryLandBinding;
import qs.binding.ItemRvHistoryMvGridLandBinding;
import qs.binding.ItemRvHistoryMvGridPortBinding;
import qs.binding.ItemRvHistoryPortBinding;
import qs.binding.ItemRvKSongListLandBinding;
import qs.binding.ItemRvKSongListPortBinding;
import qs.binding.ItemRvLeftBannerLandBinding;
import qs.binding.ItemRvLeftBannerPortBinding;
import qs.binding.ItemRvLiveProgramListLandBinding;
import qs.binding.ItemRvLiveProgramListPortBinding;
import qs.binding.ItemRvLongAudioGridLandBinding;
import qs.binding.ItemRvLongAudioGridPortBinding;
import qs.binding.ItemRvMainBackTopLandBinding;
import qs.binding.ItemRvMainBackTopPortBinding;
import qs.binding.ItemRvMainBanner1LandBinding;
import qs.binding.ItemRvMainBanner1PortBinding;
import qs.binding.ItemRvMainBanner2LandBinding;
import qs.binding.ItemRvMainBanner2PortBinding;
import qs.binding.ItemRvMainBanner3LandBinding;
import qs.binding.ItemRvMainBanner3PortBinding;
import qs.binding.ItemRvMainCarTabLandBinding;
import qs.binding.ItemRvMainCarTabPortBinding;
import qs.binding.ItemRvMainGatherLandBinding;
import qs.binding.ItemRvMainGatherPortBinding;
import qs.binding.ItemRvMainGridViewContainLandBinding;
import qs.binding.ItemRvMainGridViewContainPortBinding;
import qs.binding.ItemRvMainGridViewLandBinding;
import qs.binding.ItemRvMainGridViewLineLandBinding;
import qs.binding.ItemRvMainGridViewLinePortBinding;
import qs.binding.ItemRvMainGridViewLineResLandBinding;
import qs.binding.ItemRvMainGridViewLineResPortBinding;
import qs.binding.ItemRvMainGridViewNowrapLandBinding;
import qs.binding.ItemRvMainGridViewNowrapPortBinding;
import qs.binding.ItemRvMainGridViewPortBinding;
import qs.binding.ItemRvMainLiveLandBinding;
import qs.binding.ItemRvMainLivePortBinding;
import qs.binding.ItemRvMainMeLandBinding;
import qs.binding.ItemRvMainMePortBinding;
import qs.binding.ItemRvMainNewMeLandBinding;
import qs.binding.ItemRvMainNewMePortBinding;
import qs.binding.ItemRvMainNullLandBinding;
import qs.binding.ItemRvMainNullPortBinding;
import qs.binding.ItemRvMainTitleLandBinding;
import qs.binding.ItemRvMainTitlePortBinding;
import qs.binding.ItemRvMainTvTabLandBinding;
import qs.binding.ItemRvMainTvTabPortBinding;
import qs.binding.ItemRvMainVerticalGridViewLandBinding;
import qs.binding.ItemRvMainVerticalGridViewPortBinding;
import qs.binding.ItemRvMainVideoLandBinding;
import qs.binding.ItemRvMainVideoPortBinding;
import qs.binding.ItemRvMeLandBinding;
import qs.binding.ItemRvMePortBinding;
import qs.binding.ItemRvMeVipLandBinding;
import qs.binding.ItemRvMeVipPortBinding;
import qs.binding.ItemRvNewPlayMvListLandBinding;
import qs.binding.ItemRvNewPlayMvListPortBinding;
import qs.binding.ItemRvNewRecommendPlaylistLandBinding;
import qs.binding.ItemRvNewRecommendPlaylistPortBinding;
import qs.binding.ItemRvNumberKeyBoardLandBinding;
import qs.binding.ItemRvNumberKeyBoardPortBinding;
import qs.binding.ItemRvOpusGridPortBinding;
import qs.binding.ItemSongBinding;
import qs.binding.OpusGridItemBinding;
import qs.binding.SongListItemBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns an internal layout id plus the tag string on the inflated root view into the binding class
 * for that layout. Each layout has a landscape and a portrait form, and the tag is what tells them
 * apart. The id alone never decides the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids run from 151 to 200 with no gaps, one per layout, in alphabetical order of layout
   * name. Each value must stay distinct: two constants with the same value would make duplicate
   * case labels in the switch below, and Java rejects that at compile time.
   */
  private static final int LAYOUT_ITEMRVALLGROUTPLAYLISTSUBTITLE = 151;

  private static final int LAYOUT_ITEMRVALLGROUTPLAYLISTTITLE = 152;

  private static final int LAYOUT_ITEMRVALLSINGERCHAR = 153;

  private static final int LAYOUT_ITEMRVALLSINGERGROUP = 154;

  private static final int LAYOUT_ITEMRVBASEACCLIST = 155;

  private static final int LAYOUT_ITEMRVBASEALLPLAYLISTGRID = 156;

  private static final int LAYOUT_ITEMRVBASEMUSICLIST = 157;

  private static final int LAYOUT_ITEMRVBASEMVGRID = 158;

  private static final int LAYOUT_ITEMRVBASEPLAYLISTGRID = 159;

  private static final int LAYOUT_ITEMRVBASESEARCHMVGRID = 160;

  private static final int LAYOUT_ITEMRVBASESINGERGRID = 161;

  private static final int LAYOUT_ITEMRVCOLLECTACCLIST = 162;

  private static final int LAYOUT_ITEMRVCOLLECTMVGRID = 163;

  private static final int LAYOUT_ITEMRVCOLLECTTAB = 164;

  private static final int LAYOUT_ITEMRVCOLORSET = 165;

  private static final int LAYOUT_ITEMRVFAQDATA = 166;

  private static final int LAYOUT_ITEMRVFAQTAB = 167;

  private static final int LAYOUT_ITEMRVFEEDBACK = 168;

  private static final int LAYOUT_ITEMRVHASKSONGLIST = 169;

  private static final int LAYOUT_ITEMRVHISTORY = 170;

  private static final int LAYOUT_ITEMRVHISTORYMVGRID = 171;

  private static final int LAYOUT_ITEMRVKSONGLIST = 172;

  private static final int LAYOUT_ITEMRVLEFTBANNER = 173;

  private static final int LAYOUT_ITEMRVLIVEPROGRAMLIST = 174;

  private static final int LAYOUT_ITEMRVLONGAUDIOGRID = 175;

  private static final int LAYOUT_ITEMRVMAINBACKTOP = 176;

  private static final int LAYOUT_ITEMRVMAINBANNER1 = 177;

  private static final int LAYOUT_ITEMRVMAINBANNER2 = 178;

  private static final int LAYOUT_ITEMRVMAINBANNER3 = 179;

  private static final int LAYOUT_ITEMRVMAINCARTAB = 180;

  private static final int LAYOUT_ITEMRVMAINGATHER = 181;

  private static final int LAYOUT_ITEMRVMAINGRIDVIEW = 182;

  private static final int LAYOUT_ITEMRVMAINGRIDVIEWCONTAIN = 183;

  private static final int LAYOUT_ITEMRVMAINGRIDVIEWLINE = 184;

  private static final int LAYOUT_ITEMRVMAINGRIDVIEWLINERES = 185;

  private static final int LAYOUT_ITEMRVMAINGRIDVIEWNOWRAP = 186;

  private static final int LAYOUT_ITEMRVMAINLIVE = 187;

  private static final int LAYOUT_ITEMRVMAINME = 188;

  private static final int LAYOUT_ITEMRVMAINNEWME = 189;

  private static final int LAYOUT_ITEMRVMAINNULL = 190;

  private static final int LAYOUT_ITEMRVMAINTITLE = 191;

  private static final int LAYOUT_ITEMRVMAINTVTAB = 192;

  private static final int LAYOUT_ITEMRVMAINVERTICALGRIDVIEW = 193;

  private static final int LAYOUT_ITEMRVMAINVIDEO = 194;

  private static final int LAYOUT_ITEMRVME = 195;

  private static final int LAYOUT_ITEMRVMEVIP = 196;

  private static final int LAYOUT_ITEMRVNEWPLAYMVLIST = 197;

  private static final int LAYOUT_ITEMRVNEWRECOMMENDPLAYLIST = 198;

  private static final int LAYOUT_ITEMRVNUMBERKEYBOARD = 199;

  /**
   * This is the highest id handled here. Any id above 200 or below 151 skips the switch and yields
   * null.
   */
  private static final int LAYOUT_ITEMRVOPUSGRID = 200;

  private static final int GROUP_7 = 7;

  private static final int GROUP_8 = 8;

  private static final int GROUP_9 = 9;

  /**
   * Returns a new binding for a known id and a matching tag. Returns null for an id this switch
   * does not list. Throws IllegalArgumentException when the id is listed but the tag matches
   * neither variant. Callers must handle both outcomes: null means the id is not handled here,
   * while the exception means a layout with a bad tag. The component and view are passed unchanged
   * to the chosen binding's constructor.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Within each case the land and port tests are independent exact matches on distinct strings.
    // Their order varies from case to case and has no effect on the result.
    switch(internalId) {
      case  LAYOUT_ITEMRVALLGROUTPLAYLISTSUBTITLE: {
        // The literal is on the left, so a null tag simply fails the match instead of throwing
        // NullPointerException. A null tag then reaches the throw below, and its message shows
        // "null". The match is exact and case-sensitive: the "layout-land/" or "layout-port/"
        // prefix, the layout name and the "_0" suffix must all agree.
        if ("layout-land/item_rv_all_grout_play_list_subtitle_0".equals(tag)) {
          return new ItemRvAllGroutPlayListSubtitleLandBinding(component, view);
        }
        if ("layout-port/item_rv_all_grout_play_list_subtitle_0".equals(tag)) {
          return new ItemRvAllGroutPlayListSubtitlePortBinding(component, view);
        }
        // A listed id with an unknown tag is treated as an error, not as "not handled". This
        // differs from the null returned for unlisted ids. The message shows the received tag so
        // the layout that failed can be found.
        throw new IllegalArgumentException("The tag for item_rv_all_grout_play_list_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVALLGROUTPLAYLISTTITLE: {
        if ("layout-land/item_rv_all_grout_playlist_title_0".equals(tag)) {
          return new ItemRvAllGroutPlaylistTitleLandBinding(component, view);
        }
        if ("layout-port/item_rv_all_grout_playlist_title_0".equals(tag)) {
          return new ItemRvAllGroutPlaylistTitlePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_all_grout_playlist_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVALLSINGERCHAR: {
        if ("layout-land/item_rv_all_singer_char_0".equals(tag)) {
          return new ItemRvAllSingerCharLandBinding(component, view);
        }
        if ("layout-port/item_rv_all_singer_char_0".equals(tag)) {
          return new ItemRvAllSingerCharPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_all_singer_char is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVALLSINGERGROUP: {
        if ("layout-port/item_rv_all_singer_group_0".equals(tag)) {
          return new ItemRvAllSingerGroupPortBinding(component, view);
        }
        if ("layout-land/item_rv_all_singer_group_0".equals(tag)) {
          return new ItemRvAllSingerGroupLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_all_singer_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASEACCLIST: {
        if ("layout-port/item_rv_base_acc_list_0".equals(tag)) {
          return new ItemRvBaseAccListPortBinding(component, view);
        }
        if ("layout-land/item_rv_base_acc_list_0".equals(tag)) {
          return new ItemRvBaseAccListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_acc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASEALLPLAYLISTGRID: {
        if ("layout-port/item_rv_base_all_play_list_grid_0".equals(tag)) {
          return new ItemRvBaseAllPlayListGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_base_all_play_list_grid_0".equals(tag)) {
          return new ItemRvBaseAllPlayListGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_all_play_list_grid is invalid. Received: " + tag);
      }
      // This case breaks the naming pattern used everywhere else. The port tag builds
      // SongListItemBinding and the land tag builds ItemSongBinding, not classes named after
      // item_rv_base_music_list. Renaming or regenerating bindings on the assumption that every
      // class name follows its layout name would break this mapping.
      case  LAYOUT_ITEMRVBASEMUSICLIST: {
        if ("layout-port/item_rv_base_music_list_0".equals(tag)) {
          // Portrait form of item_rv_base_music_list. The class name does not contain "Port", so
          // keep it tied to the port tag.
          return new SongListItemBinding(component, view);
        }
        if ("layout-land/item_rv_base_music_list_0".equals(tag)) {
          // Landscape form of item_rv_base_music_list. The class name does not contain "Land", so
          // keep it tied to the land tag.
          return new ItemSongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASEMVGRID: {
        if ("layout-port/item_rv_base_mv_grid_0".equals(tag)) {
          return new ItemRvBaseMvGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_base_mv_grid_0".equals(tag)) {
          return new ItemRvBaseMvGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_mv_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASEPLAYLISTGRID: {
        if ("layout-port/item_rv_base_playlist_grid_0".equals(tag)) {
          return new ItemRvBasePlaylistGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_base_playlist_grid_0".equals(tag)) {
          return new ItemRvBasePlaylistGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_playlist_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASESEARCHMVGRID: {
        if ("layout-port/item_rv_base_search_mv_grid_0".equals(tag)) {
          return new ItemRvBaseSearchMvGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_base_search_mv_grid_0".equals(tag)) {
          return new ItemRvBaseSearchMvGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_search_mv_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASESINGERGRID: {
        if ("layout-port/item_rv_base_singer_grid_0".equals(tag)) {
          return new ItemRvBaseSingerGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_base_singer_grid_0".equals(tag)) {
          return new ItemRvBaseSingerGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_singer_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOLLECTACCLIST: {
        if ("layout-port/item_rv_collect_acc_list_0".equals(tag)) {
          return new ItemRvCollectAccListPortBinding(component, view);
        }
        if ("layout-land/item_rv_collect_acc_list_0".equals(tag)) {
          return new ItemRvCollectAccListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_acc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOLLECTMVGRID: {
        if ("layout-port/item_rv_collect_mv_grid_0".equals(tag)) {
          return new ItemRvCollectMvGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_collect_mv_grid_0".equals(tag)) {
          return new ItemRvCollectMvGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_mv_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOLLECTTAB: {
        if ("layout-port/item_rv_collect_tab_0".equals(tag)) {
          return new ItemRvCollectTabPortBinding(component, view);
        }
        if ("layout-land/item_rv_collect_tab_0".equals(tag)) {
          return new ItemRvCollectTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOLORSET: {
        if ("layout-port/item_rv_color_set_0".equals(tag)) {
          return new ItemRvColorSetPortBinding(component, view);
        }
        if ("layout-land/item_rv_color_set_0".equals(tag)) {
          return new ItemRvColorSetLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_color_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFAQDATA: {
        if ("layout-land/item_rv_faq_data_0".equals(tag)) {
          return new ItemRvFaqDataLandBinding(component, view);
        }
        if ("layout-port/item_rv_faq_data_0".equals(tag)) {
          return new ItemRvFaqDataPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_faq_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFAQTAB: {
        if ("layout-port/item_rv_faq_tab_0".equals(tag)) {
          return new ItemRvFaqTabPortBinding(component, view);
        }
        if ("layout-land/item_rv_faq_tab_0".equals(tag)) {
          return new ItemRvFaqTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_faq_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFEEDBACK: {
        if ("layout-land/item_rv_feedback_0".equals(tag)) {
          return new ItemRvFeedbackLandBinding(component, view);
        }
        if ("layout-port/item_rv_feedback_0".equals(tag)) {
          return new ItemRvFeedbackPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHASKSONGLIST: {
        if ("layout-port/item_rv_has_k_song_list_0".equals(tag)) {
          return new ItemRvHasKSongListPortBinding(component, view);
        }
        if ("layout-land/item_rv_has_k_song_list_0".equals(tag)) {
          return new ItemRvHasKSongListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_has_k_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHISTORY: {
        if ("layout-port/item_rv_history_0".equals(tag)) {
          return new ItemRvHistoryPortBinding(component, view);
        }
        if ("layout-land/item_rv_history_0".equals(tag)) {
          return new ItemRvHistoryLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHISTORYMVGRID: {
        if ("layout-port/item_rv_history_mv_grid_0".equals(tag)) {
          return new ItemRvHistoryMvGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_history_mv_grid_0".equals(tag)) {
          return new ItemRvHistoryMvGridLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history_mv_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVKSONGLIST: {
        if ("layout-port/item_rv_k_song_list_0".equals(tag)) {
          return new ItemRvKSongListPortBinding(component, view);
        }
        if ("layout-land/item_rv_k_song_list_0".equals(tag)) {
          return new ItemRvKSongListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_k_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVLEFTBANNER: {
        if ("layout-land/item_rv_left_banner_0".equals(tag)) {
          return new ItemRvLeftBannerLandBinding(component, view);
        }
        if ("layout-port/item_rv_left_banner_0".equals(tag)) {
          return new ItemRvLeftBannerPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_left_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVLIVEPROGRAMLIST: {
        if ("layout-port/item_rv_live_program_list_0".equals(tag)) {
          return new ItemRvLiveProgramListPortBinding(component, view);
        }
        if ("layout-land/item_rv_live_program_list_0".equals(tag)) {
          return new ItemRvLiveProgramListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_live_program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVLONGAUDIOGRID: {
        if ("layout-land/item_rv_long_audio_grid_0".equals(tag)) {
          return new ItemRvLongAudioGridLandBinding(component, view);
        }
        if ("layout-port/item_rv_long_audio_grid_0".equals(tag)) {
          return new ItemRvLongAudioGridPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_long_audio_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINBACKTOP: {
        if ("layout-land/item_rv_main_back_top_0".equals(tag)) {
          return new ItemRvMainBackTopLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_back_top_0".equals(tag)) {
          return new ItemRvMainBackTopPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_back_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINBANNER1: {
        if ("layout-land/item_rv_main_banner_1_0".equals(tag)) {
          return new ItemRvMainBanner1LandBinding(component, view);
        }
        if ("layout-port/item_rv_main_banner_1_0".equals(tag)) {
          return new ItemRvMainBanner1PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_banner_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINBANNER2: {
        if ("layout-land/item_rv_main_banner_2_0".equals(tag)) {
          return new ItemRvMainBanner2LandBinding(component, view);
        }
        if ("layout-port/item_rv_main_banner_2_0".equals(tag)) {
          return new ItemRvMainBanner2PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_banner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINBANNER3: {
        if ("layout-land/item_rv_main_banner_3_0".equals(tag)) {
          return new ItemRvMainBanner3LandBinding(component, view);
        }
        if ("layout-port/item_rv_main_banner_3_0".equals(tag)) {
          return new ItemRvMainBanner3PortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_banner_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINCARTAB: {
        if ("layout-port/item_rv_main_car_tab_0".equals(tag)) {
          return new ItemRvMainCarTabPortBinding(component, view);
        }
        if ("layout-land/item_rv_main_car_tab_0".equals(tag)) {
          return new ItemRvMainCarTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_car_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINGATHER: {
        if ("layout-land/item_rv_main_gather_0".equals(tag)) {
          return new ItemRvMainGatherLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_gather_0".equals(tag)) {
          return new ItemRvMainGatherPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_gather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINGRIDVIEW: {
        if ("layout-land/item_rv_main_grid_view_0".equals(tag)) {
          return new ItemRvMainGridViewLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_grid_view_0".equals(tag)) {
          return new ItemRvMainGridViewPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINGRIDVIEWCONTAIN: {
        if ("layout-port/item_rv_main_grid_view_contain_0".equals(tag)) {
          return new ItemRvMainGridViewContainPortBinding(component, view);
        }
        if ("layout-land/item_rv_main_grid_view_contain_0".equals(tag)) {
          return new ItemRvMainGridViewContainLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINGRIDVIEWLINE: {
        if ("layout-land/item_rv_main_grid_view_line_0".equals(tag)) {
          return new ItemRvMainGridViewLineLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_grid_view_line_0".equals(tag)) {
          return new ItemRvMainGridViewLinePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINGRIDVIEWLINERES: {
        if ("layout-port/item_rv_main_grid_view_line_res_0".equals(tag)) {
          return new ItemRvMainGridViewLineResPortBinding(component, view);
        }
        if ("layout-land/item_rv_main_grid_view_line_res_0".equals(tag)) {
          return new ItemRvMainGridViewLineResLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_line_res is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINGRIDVIEWNOWRAP: {
        if ("layout-port/item_rv_main_grid_view_nowrap_0".equals(tag)) {
          return new ItemRvMainGridViewNowrapPortBinding(component, view);
        }
        if ("layout-land/item_rv_main_grid_view_nowrap_0".equals(tag)) {
          return new ItemRvMainGridViewNowrapLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_nowrap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINLIVE: {
        if ("layout-port/item_rv_main_live_0".equals(tag)) {
          return new ItemRvMainLivePortBinding(component, view);
        }
        if ("layout-land/item_rv_main_live_0".equals(tag)) {
          return new ItemRvMainLiveLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINME: {
        if ("layout-port/item_rv_main_me_0".equals(tag)) {
          return new ItemRvMainMePortBinding(component, view);
        }
        if ("layout-land/item_rv_main_me_0".equals(tag)) {
          return new ItemRvMainMeLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINNEWME: {
        if ("layout-land/item_rv_main_new_me_0".equals(tag)) {
          return new ItemRvMainNewMeLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_new_me_0".equals(tag)) {
          return new ItemRvMainNewMePortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_new_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINNULL: {
        if ("layout-land/item_rv_main_null_0".equals(tag)) {
          return new ItemRvMainNullLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_null_0".equals(tag)) {
          return new ItemRvMainNullPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_null is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINTITLE: {
        if ("layout-port/item_rv_main_title_0".equals(tag)) {
          return new ItemRvMainTitlePortBinding(component, view);
        }
        if ("layout-land/item_rv_main_title_0".equals(tag)) {
          return new ItemRvMainTitleLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINTVTAB: {
        if ("layout-port/item_rv_main_tv_tab_0".equals(tag)) {
          return new ItemRvMainTvTabPortBinding(component, view);
        }
        if ("layout-land/item_rv_main_tv_tab_0".equals(tag)) {
          return new ItemRvMainTvTabLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_tv_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINVERTICALGRIDVIEW: {
        if ("layout-port/item_rv_main_vertical_grid_view_0".equals(tag)) {
          return new ItemRvMainVerticalGridViewPortBinding(component, view);
        }
        if ("layout-land/item_rv_main_vertical_grid_view_0".equals(tag)) {
          return new ItemRvMainVerticalGridViewLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_vertical_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAINVIDEO: {
        if ("layout-land/item_rv_main_video_0".equals(tag)) {
          return new ItemRvMainVideoLandBinding(component, view);
        }
        if ("layout-port/item_rv_main_video_0".equals(tag)) {
          return new ItemRvMainVideoPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVME: {
        if ("layout-port/item_rv_me_0".equals(tag)) {
          return new ItemRvMePortBinding(component, view);
        }
        if ("layout-land/item_rv_me_0".equals(tag)) {
          return new ItemRvMeLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMEVIP: {
        if ("layout-land/item_rv_me_vip_0".equals(tag)) {
          return new ItemRvMeVipLandBinding(component, view);
        }
        if ("layout-port/item_rv_me_vip_0".equals(tag)) {
          return new ItemRvMeVipPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_me_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNEWPLAYMVLIST: {
        if ("layout-port/item_rv_new_play_mv_list_0".equals(tag)) {
          return new ItemRvNewPlayMvListPortBinding(component, view);
        }
        if ("layout-land/item_rv_new_play_mv_list_0".equals(tag)) {
          return new ItemRvNewPlayMvListLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_new_play_mv_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNEWRECOMMENDPLAYLIST: {
        if ("layout-land/item_rv_new_recommend_playlist_0".equals(tag)) {
          return new ItemRvNewRecommendPlaylistLandBinding(component, view);
        }
        if ("layout-port/item_rv_new_recommend_playlist_0".equals(tag)) {
          return new ItemRvNewRecommendPlaylistPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_new_recommend_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNUMBERKEYBOARD: {
        if ("layout-port/item_rv_number_key_board_0".equals(tag)) {
          return new ItemRvNumberKeyBoardPortBinding(component, view);
        }
        if ("layout-land/item_rv_number_key_board_0".equals(tag)) {
          return new ItemRvNumberKeyBoardLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_number_key_board is invalid. Received: " + tag);
      }
      // In this case only the portrait form follows the naming pattern. The landscape tag builds
      // OpusGridItemBinding, and no class named ItemRvOpusGridLandBinding is used.
      case  LAYOUT_ITEMRVOPUSGRID: {
        if ("layout-port/item_rv_opus_grid_0".equals(tag)) {
          return new ItemRvOpusGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_opus_grid_0".equals(tag)) {
          // Landscape form of item_rv_opus_grid. The class name differs from the layout name, so a
          // pattern-based rename would miss it.
          return new OpusGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_opus_grid is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 151–200, because every listed case returns or throws.
    // The null return is the "not handled here" signal for the caller.
    return null;
  }

}
