package com.zaltatro.binding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import qs.binding.ViewNewLocalPlayerControlBindingLandImpl;
import qs.binding.ViewRemoteControlMusicListBindingPortImpl;
import qs.binding.ViewSearchKeyBoard9BindingLandImpl;
import qs.binding.ViewTouchSearchMvGridBindingPortImpl;
import qs.binding.ViewNewLocalPlayerControlBindingPortImpl;
import qs.binding.ViewRemoteControlAccListBindingLandImpl;
import qs.binding.ViewSearchKeyBoard9BindingPortImpl;
import qs.binding.ViewTouchLiveProgramListBindingLandImpl;
import qs.binding.ViewRemoteControlAccListBindingPortImpl;
import qs.binding.ViewRemoteControlMvGridBindingLandImpl;
import qs.binding.ViewTouchLiveProgramListBindingPortImpl;
import qs.binding.ViewTouchSingerGridBindingLandImpl;
import qs.binding.MusicPlayerBinding;
import qs.binding.ViewRemoteControlMvGridBindingPortImpl;
import qs.binding.ViewSearchTipListBindingLandImpl;
import qs.binding.ViewTouchSingerGridBindingPortImpl;
import qs.binding.ViewNewMusicPlayerControlBindingPortImpl;
import qs.binding.ViewRemoteControlAlbumListBindingLandImpl;
import qs.binding.ViewSearchTipListBindingPortImpl;
import qs.binding.ViewTouchLongAudioGridBindingLandImpl;
import qs.binding.ViewRemoteControlAlbumListBindingPortImpl;
import qs.binding.ViewRemoteControlOpusGridBindingLandImpl;
import qs.binding.ViewTouchLongAudioGridBindingPortImpl;
import qs.binding.ViewVoiceBindingLandImpl;
import qs.binding.ViewNewIxdeTroControlBindingLandImpl;
import qs.binding.ViewRemoteControlOpusGridBindingPortImpl;
import qs.binding.ViewSingerHaveToAccBindingLandImpl;
import qs.binding.ViewVoiceBindingPortImpl;
import qs.binding.ViewNewIxdeTroControlBindingPortImpl;
import qs.binding.ViewRemoteControlAllPlayListGridBindingLandImpl;
import qs.binding.ViewSingerHaveToAccBindingPortImpl;
import qs.binding.ViewTouchMusicListBindingLandImpl;
import qs.binding.ViewRemoteControlAllPlayListGridBindingPortImpl;
import qs.binding.ViewRemoteControlPlaylistGridBindingLandImpl;
import qs.binding.ViewTouchMusicListBindingPortImpl;
import qs.binding.ViewNewOpusPlayerControlBindingLandImpl;
import qs.binding.ViewRemoteControlPlaylistGridBindingPortImpl;
import qs.binding.ViewTouchAccListBindingLandImpl;
import qs.binding.ViewNewOpusPlayerControlBindingPortImpl;
import qs.binding.ViewRemoteControlCollectAccListBindingLandImpl;
import qs.binding.ViewTouchAccListBindingPortImpl;
import qs.binding.ViewTouchMvGridBindingLandImpl;
import qs.binding.ViewRemoteControlCollectAccListBindingPortImpl;
import qs.binding.ViewRemoteControlQsGatherGridBindingLandImpl;
import qs.binding.ViewTouchMvGridBindingPortImpl;
import qs.binding.ViewNewSingerPhotoImageSwitcherBindingLandImpl;
import qs.binding.ViewRemoteControlQsGatherGridBindingPortImpl;
import qs.binding.ViewTouchAlbumListBindingLandImpl;
import qs.binding.ViewNewSingerPhotoImageSwitcherBindingPortImpl;
import qs.binding.ViewRemoteControlCollectMvGridBindingLandImpl;
import qs.binding.ViewTouchAlbumListBindingPortImpl;
import qs.binding.ViewTouchOpusGridBindingLandImpl;
import qs.binding.ViewRemoteControlCollectMvGridBindingPortImpl;
import qs.binding.ViewRemoteControlRadioGridBindingLandImpl;
import qs.binding.ViewTouchOpusGridBindingPortImpl;
import qs.binding.ViewNumberKeyBoardBindingLandImpl;
import qs.binding.ViewRemoteControlRadioGridBindingPortImpl;
import qs.binding.ViewTouchAllPlayListGridBindingLandImpl;
import qs.binding.ViewNumberKeyBoardBindingPortImpl;
import qs.binding.ViewRemoteControlHistroyMvGridBindingLandImpl;
import qs.binding.ViewTouchAllPlayListGridBindingPortImpl;
import qs.binding.ViewTouchPlaylistGridBindingLandImpl;
import qs.binding.ViewRemoteControlHistroyMvGridBindingPortImpl;
import qs.binding.ViewRemoteControlSearchMvGridBindingLandImpl;
import qs.binding.ViewTouchPlaylistGridBindingPortImpl;
import qs.binding.ViewPlayKPreludeBindingLandImpl;
import qs.binding.ViewRemoteControlSearchMvGridBindingPortImpl;
import qs.binding.ViewTouchCollectAccListBindingLandImpl;
import qs.binding.ViewPlayKPreludeBindingPortImpl;
import qs.binding.ViewRemoteControlLiveProgramListBindingLandImpl;
import qs.binding.ViewTouchCollectAccListBindingPortImpl;
import qs.binding.ViewTouchQsGatherGridBindingLandImpl;
import qs.binding.ViewRemoteControlLiveProgramListBindingPortImpl;
import qs.binding.ViewRemoteControlSingerGridBindingLandImpl;
import qs.binding.ViewTouchQsGatherGridBindingPortImpl;
import qs.binding.ViewPlayerGestureBindingLandImpl;
import qs.binding.ViewRemoteControlSingerGridBindingPortImpl;
import qs.binding.ViewTouchCollectMvGridBindingLandImpl;
import qs.binding.ViewPlayerGestureBindingPortImpl;
import qs.binding.ViewRemoteControlLongAudioGridBindingLandImpl;
import qs.binding.ViewTouchCollectMvGridBindingPortImpl;
import qs.binding.ViewTouchRadioGridBindingLandImpl;
import qs.binding.ViewNavigationVipBindingLandImpl;
import qs.binding.ViewRemoteControlLongAudioGridBindingPortImpl;
import qs.binding.ViewSearchAccBindingLandImpl;
import qs.binding.ViewTouchRadioGridBindingPortImpl;
import qs.binding.ViewNavigationVipBindingPortImpl;
import qs.binding.ViewPlayerStatusBindingLandImpl;
import qs.binding.ViewSearchAccBindingPortImpl;
import qs.binding.ViewTouchHistoryMvGridBindingLandImpl;
import qs.binding.PlayPauseBinding;
import qs.binding.ViewRemoteControlMusicListBindingLandImpl;
import qs.binding.ViewTouchHistoryMvGridBindingPortImpl;
import qs.binding.ViewTouchSearchMvGridBindingLandImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns a layout id plus a root view into its binding object. Layouts with both a layout-port and
 * a layout-land variant are told apart only by the string tag on the root view, so a root view
 * must carry the exact tag string its variant expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GROUP_1 = 1;

  private static final int LAYOUT_GROUP_2 = 2;

  private static final int LAYOUT_GROUP_3 = 3;

  private static final int LAYOUT_GROUP_4 = 4;

  private static final int LAYOUT_GROUP_5 = 5;

  private static final int LAYOUT_GROUP_6 = 6;

  private static final int LAYOUT_GROUP_7 = 7;

  private static final int LAYOUT_GROUP_8 = 8;

  private static final int LAYOUT_GROUP_9 = 9;

  private static final int LAYOUT_GROUP_10 = 10;

  private static final int LAYOUT_GROUP_11 = 11;

  private static final int LAYOUT_GROUP_LIMIT = 113;

  /**
   * Maps layout ids to the 1-based internal ids used by the switch in c. The initial capacity 297
   * equals the highest internal id handled in createBinding3. Capacity is only a sizing hint, and
   * the array grows if more keys are put.
   */
  private static final SparseIntArray bindingIdMap = new SparseIntArray(297);

  /**
   * Serves internal ids 251 to 297, the block for (id - 1) / 50 == 5. Each case compares the tag
   * against the layout-port and layout-land strings for one layout and throws when neither
   * matches. The comparison calls equals on the string literal, so a non-String tag never throws a
   * NullPointerException and simply ends at the IllegalArgumentException, whose message includes
   * the tag's toString(). The two tags differ, so the order of the two checks inside a case does
   * not change the result.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        if ("layout-port/view_navigation_vip_0".equals(tag)) {
          return new ViewNavigationVipBindingPortImpl(component, view);
        }
        if ("layout-land/view_navigation_vip_0".equals(tag)) {
          return new ViewNavigationVipBindingLandImpl(component, view);
        }
        // Reached when the tag is non-null but names neither variant. Examples are a different
        // resource folder or a suffix other than _0. Each case ends this way, so within this
        // method only ids outside 251 to 297 reach the final return null.
        throw new IllegalArgumentException("The tag for view_navigation_vip is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout-land/view_new_local_player_control_0".equals(tag)) {
          return new ViewNewLocalPlayerControlBindingLandImpl(component, view);
        }
        if ("layout-port/view_new_local_player_control_0".equals(tag)) {
          return new ViewNewLocalPlayerControlBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_local_player_control is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout-port/view_new_music_player_control_0".equals(tag)) {
          return new ViewNewMusicPlayerControlBindingPortImpl(component, view);
        }
        if ("layout-land/view_new_music_player_control_0".equals(tag)) {
          // The land variant of view_new_music_player_control is built as MusicPlayerBinding, not
          // as a class that follows the ...BindingLandImpl naming pattern. A search by that
          // pattern will not find it.
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_music_player_control is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout-land/view_new_mv_player_control_0".equals(tag)) {
          return new ViewNewIxdeTroControlBindingLandImpl(component, view);
        }
        if ("layout-port/view_new_mv_player_control_0".equals(tag)) {
          return new ViewNewIxdeTroControlBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_mv_player_control is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout-land/view_new_opus_player_control_0".equals(tag)) {
          return new ViewNewOpusPlayerControlBindingLandImpl(component, view);
        }
        if ("layout-port/view_new_opus_player_control_0".equals(tag)) {
          return new ViewNewOpusPlayerControlBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_opus_player_control is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout-land/view_new_singer_photo_image_switcher_0".equals(tag)) {
          return new ViewNewSingerPhotoImageSwitcherBindingLandImpl(component, view);
        }
        if ("layout-port/view_new_singer_photo_image_switcher_0".equals(tag)) {
          return new ViewNewSingerPhotoImageSwitcherBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_singer_photo_image_switcher is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout-land/view_number_key_board_0".equals(tag)) {
          return new ViewNumberKeyBoardBindingLandImpl(component, view);
        }
        if ("layout-port/view_number_key_board_0".equals(tag)) {
          return new ViewNumberKeyBoardBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_number_key_board is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout-land/view_play_k_prelude_0".equals(tag)) {
          return new ViewPlayKPreludeBindingLandImpl(component, view);
        }
        if ("layout-port/view_play_k_prelude_0".equals(tag)) {
          return new ViewPlayKPreludeBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_play_k_prelude is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout-port/view_player_gesture_0".equals(tag)) {
          return new ViewPlayerGestureBindingPortImpl(component, view);
        }
        if ("layout-land/view_player_gesture_0".equals(tag)) {
          return new ViewPlayerGestureBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_gesture is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout-land/view_player_status_0".equals(tag)) {
          return new ViewPlayerStatusBindingLandImpl(component, view);
        }
        if ("layout-port/view_player_status_0".equals(tag)) {
          // The port variant of view_player_status is built as PlayPauseBinding, not as a
          // ...BindingPortImpl class. The land variant follows the usual naming.
          return new PlayPauseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_status is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout-land/view_remote_control_acc_list_0".equals(tag)) {
          return new ViewRemoteControlAccListBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_acc_list_0".equals(tag)) {
          return new ViewRemoteControlAccListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_acc_list is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout-land/view_remote_control_album_list_0".equals(tag)) {
          return new ViewRemoteControlAlbumListBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_album_list_0".equals(tag)) {
          return new ViewRemoteControlAlbumListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_album_list is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout-port/view_remote_control_all_play_list_grid_0".equals(tag)) {
          return new ViewRemoteControlAllPlayListGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_all_play_list_grid_0".equals(tag)) {
          return new ViewRemoteControlAllPlayListGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_all_play_list_grid is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout-land/view_remote_control_collect_acc_list_0".equals(tag)) {
          return new ViewRemoteControlCollectAccListBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_collect_acc_list_0".equals(tag)) {
          return new ViewRemoteControlCollectAccListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_collect_acc_list is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout-land/view_remote_control_collect_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlCollectMvGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_collect_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlCollectMvGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_collect_mv_grid is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout-land/view_remote_control_histroy_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlHistroyMvGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_histroy_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlHistroyMvGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_histroy_mv_grid is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout-land/view_remote_control_live_program_list_0".equals(tag)) {
          return new ViewRemoteControlLiveProgramListBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_live_program_list_0".equals(tag)) {
          return new ViewRemoteControlLiveProgramListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_live_program_list is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout-port/view_remote_control_long_audio_grid_0".equals(tag)) {
          return new ViewRemoteControlLongAudioGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_long_audio_grid_0".equals(tag)) {
          return new ViewRemoteControlLongAudioGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_long_audio_grid is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout-land/view_remote_control_music_list_0".equals(tag)) {
          return new ViewRemoteControlMusicListBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_music_list_0".equals(tag)) {
          return new ViewRemoteControlMusicListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_music_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout-port/view_remote_control_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlMvGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlMvGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_mv_grid is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout-port/view_remote_control_opus_grid_0".equals(tag)) {
          return new ViewRemoteControlOpusGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_opus_grid_0".equals(tag)) {
          return new ViewRemoteControlOpusGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_opus_grid is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout-port/view_remote_control_playlist_grid_0".equals(tag)) {
          return new ViewRemoteControlPlaylistGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_playlist_grid_0".equals(tag)) {
          return new ViewRemoteControlPlaylistGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_playlist_grid is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout-port/view_remote_control_qs_gather_grid_0".equals(tag)) {
          return new ViewRemoteControlQsGatherGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_qs_gather_grid_0".equals(tag)) {
          return new ViewRemoteControlQsGatherGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_qs_gather_grid is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout-land/view_remote_control_radio_grid_0".equals(tag)) {
          return new ViewRemoteControlRadioGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_radio_grid_0".equals(tag)) {
          return new ViewRemoteControlRadioGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_radio_grid is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout-land/view_remote_control_search_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlSearchMvGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_remote_control_search_mv_grid_0".equals(tag)) {
          return new ViewRemoteControlSearchMvGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_search_mv_grid is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout-port/view_remote_control_singer_grid_0".equals(tag)) {
          return new ViewRemoteControlSingerGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_remote_control_singer_grid_0".equals(tag)) {
          return new ViewRemoteControlSingerGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_singer_grid is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout-port/view_search_acc_0".equals(tag)) {
          return new ViewSearchAccBindingPortImpl(component, view);
        }
        if ("layout-land/view_search_acc_0".equals(tag)) {
          return new ViewSearchAccBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_acc is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout-port/view_search_key_board9_0".equals(tag)) {
          return new ViewSearchKeyBoard9BindingPortImpl(component, view);
        }
        if ("layout-land/view_search_key_board9_0".equals(tag)) {
          return new ViewSearchKeyBoard9BindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_key_board9 is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout-land/view_search_tip_list_0".equals(tag)) {
          return new ViewSearchTipListBindingLandImpl(component, view);
        }
        if ("layout-port/view_search_tip_list_0".equals(tag)) {
          return new ViewSearchTipListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_tip_list is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout-land/view_singer_have_to_acc_0".equals(tag)) {
          return new ViewSingerHaveToAccBindingLandImpl(component, view);
        }
        if ("layout-port/view_singer_have_to_acc_0".equals(tag)) {
          return new ViewSingerHaveToAccBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_singer_have_to_acc is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout-port/view_touch_acc_list_0".equals(tag)) {
          return new ViewTouchAccListBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_acc_list_0".equals(tag)) {
          return new ViewTouchAccListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_acc_list is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout-land/view_touch_album_list_0".equals(tag)) {
          return new ViewTouchAlbumListBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_album_list_0".equals(tag)) {
          return new ViewTouchAlbumListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_album_list is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout-port/view_touch_all_play_list_grid_0".equals(tag)) {
          return new ViewTouchAllPlayListGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_all_play_list_grid_0".equals(tag)) {
          return new ViewTouchAllPlayListGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_all_play_list_grid is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout-port/view_touch_collect_acc_list_0".equals(tag)) {
          return new ViewTouchCollectAccListBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_collect_acc_list_0".equals(tag)) {
          return new ViewTouchCollectAccListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_collect_acc_list is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout-land/view_touch_collect_mv_grid_0".equals(tag)) {
          return new ViewTouchCollectMvGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_collect_mv_grid_0".equals(tag)) {
          return new ViewTouchCollectMvGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_collect_mv_grid is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout-port/view_touch_history_mv_grid_0".equals(tag)) {
          return new ViewTouchHistoryMvGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_history_mv_grid_0".equals(tag)) {
          return new ViewTouchHistoryMvGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_history_mv_grid is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout-land/view_touch_live_program_list_0".equals(tag)) {
          return new ViewTouchLiveProgramListBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_live_program_list_0".equals(tag)) {
          return new ViewTouchLiveProgramListBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_live_program_list is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout-land/view_touch_long_audio_grid_0".equals(tag)) {
          return new ViewTouchLongAudioGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_long_audio_grid_0".equals(tag)) {
          return new ViewTouchLongAudioGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_long_audio_grid is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout-port/view_touch_music_list_0".equals(tag)) {
          return new ViewTouchMusicListBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_music_list_0".equals(tag)) {
          return new ViewTouchMusicListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_music_list is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout-land/view_touch_mv_grid_0".equals(tag)) {
          return new ViewTouchMvGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_mv_grid_0".equals(tag)) {
          return new ViewTouchMvGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_mv_grid is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout-port/view_touch_opus_grid_0".equals(tag)) {
          return new ViewTouchOpusGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_opus_grid_0".equals(tag)) {
          return new ViewTouchOpusGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_opus_grid is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout-land/view_touch_playlist_grid_0".equals(tag)) {
          return new ViewTouchPlaylistGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_playlist_grid_0".equals(tag)) {
          return new ViewTouchPlaylistGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_playlist_grid is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout-land/view_touch_qs_gather_grid_0".equals(tag)) {
          return new ViewTouchQsGatherGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_qs_gather_grid_0".equals(tag)) {
          return new ViewTouchQsGatherGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_qs_gather_grid is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout-land/view_touch_radio_grid_0".equals(tag)) {
          return new ViewTouchRadioGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_radio_grid_0".equals(tag)) {
          return new ViewTouchRadioGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_radio_grid is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout-port/view_touch_search_mv_grid_0".equals(tag)) {
          return new ViewTouchSearchMvGridBindingPortImpl(component, view);
        }
        if ("layout-land/view_touch_search_mv_grid_0".equals(tag)) {
          return new ViewTouchSearchMvGridBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_search_mv_grid is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout-land/view_touch_singer_grid_0".equals(tag)) {
          return new ViewTouchSingerGridBindingLandImpl(component, view);
        }
        if ("layout-port/view_touch_singer_grid_0".equals(tag)) {
          return new ViewTouchSingerGridBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_singer_grid is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout-land/view_voice_0".equals(tag)) {
          return new ViewVoiceBindingLandImpl(component, view);
        }
        if ("layout-port/view_voice_0".equals(tag)) {
          return new ViewVoiceBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voice is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 251 to 297. The dispatch in c sends only 251 to 300
    // here, so ids 298 to 300 would end here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call and holds exactly one mapper, from the
    // androidx.databinding base adapters library. The capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Resolves a local id through InnerBrLookup.sKeys. Nothing here checks the range, so an
    // unknown id yields whatever sKeys returns for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 means "layout not known here" and internal
    // ids must start at 1. A layout id absent from bindingIdMap falls through to return null
    // without reading the tag.
    int localizedLayoutId = bindingIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every factory method picks the port or land class
      // by comparing this tag. A tag that is present but matches no variant is rejected later,
      // inside the factory method, with an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one factory method per block
      switch((localizedLayoutId - 1) / 50) {
        // Block k serves internal ids 50k+1 to 50k+50. For example, id 251 gives (251 - 1) / 50 =
        // 5 and goes to createBinding3, while id 250 gives 249 / 50 = 4 and goes to
        // createBindingForLayout2. An id above 300 gives 6, matches no case, and returns null. A
        // new id must land in the block whose method has a case for it.
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This check is what keeps views[0]
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Every path through this method returns null. For a layout id known to bindingIdMap, the only
    // effect is the RuntimeException when the first view has no tag. An unknown id returns null
    // without touching the views.
    if(bindingIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also means a null tag never triggers
    // the loading of LayoutIdLookup.
    if(tag == null) {
      return 0;
    }
    // Returns 0 for a tag with no entry, the same "not known" value that bindingIdMap uses in c.
    // The null check on the Integer avoids unboxing a missing entry, which would throw
    // NullPointerException.
    Integer layoutId = LayoutIdLookup.keyToLayoutId.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Holder class. Its static block runs once, on the first read of keyToLayoutId, which happens on
   * the first call to e with a non-null tag. Later calls reuse the filled map without locking. The
   * class initialisation itself is thread-safe.
   */
  private static class LayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 594 is rounded up to 1024
     * buckets. That holds up to 768 entries before the first resize.
     */
    static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(594);

    static {
      // putMoreLayoutTags runs after putLayoutTags. If both put the same key, the value from
      // putMoreLayoutTags replaces the earlier one.
      putLayoutTags();
      putMoreLayoutTags();
    }

  }

}
