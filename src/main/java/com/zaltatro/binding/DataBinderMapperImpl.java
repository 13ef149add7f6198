/*
 * Turns a layout id and an inflated root view into a ViewDataBinding, choosing the landscape or
 * portrait binding class from the root view's tag string. getDataBinder looks the layout id up in
 * bindingIdMap to get a 1-based internal id, then computes (id - 1) / 50 to pick one of six
 * factory methods; each factory matches the tag against "layout-land/<name>_0" and
 * "layout-port/<name>_0". getLayoutId goes the other way, from such a tag string to the layout id,
 * through the map in LayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * BindingKeyHolder. All tables are static and filled once by static initializers, so every
 * instance of the mapper shares them.
 */
package com.zaltatro.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qs.binding.AccListBinding2;
import qs.binding.AccountListBindingImpl;
import qs.binding.ActMainPortBinding;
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
import qs.binding.FaqLandBinding;
import qs.binding.FaqPortBinding;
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
import qs.binding.ItemRvOrderManagerLandBinding;
import qs.binding.ItemRvOrderManagerPortBinding;
import qs.binding.ItemRvPlayMusicLogListLandBinding;
import qs.binding.ItemRvPlayMusicLogListPortBinding;
import qs.binding.ItemRvPlayMusicLogListViewPagerLandBinding;
import qs.binding.ItemRvPlayMusicLogListViewPagerPortBinding;
import qs.binding.ItemRvPlayMusicLogTitleLandBinding;
import qs.binding.ItemRvPlayMusicLogTitlePortBinding;
import qs.binding.ItemRvPlayOpusListLandBinding;
import qs.binding.ItemRvPlayOpusListPortBinding;
import qs.binding.ItemRvPlaylistTabLandBinding;
import qs.binding.ItemRvPlaylistTabPortBinding;
import qs.binding.ItemRvPurchasedTabLandBinding;
import qs.binding.ItemRvPurchasedTabPortBinding;
import qs.binding.ItemRvQsGatherGridLandBinding;
import qs.binding.ItemRvQsGatherGridPortBinding;
import qs.binding.ItemRvRadioGridLandBinding;
import qs.binding.ItemRvRadioTitleLandBinding;
import qs.binding.ItemRvRadioTitlePortBinding;
import qs.binding.ItemRvSearchAccLandBinding;
import qs.binding.ItemRvSearchAccPortBinding;
import qs.binding.ItemRvSearchKeyBoard9LandBinding;
import qs.binding.ItemRvSearchKeyBoard9PortBinding;
import qs.binding.ItemRvSearchKeyBoardLandBinding;
import qs.binding.ItemRvSearchKeyBoardPortBinding;
import qs.binding.ItemRvSearchMvGridLandBinding;
import qs.binding.ItemRvSearchMvGridPortBinding;
import qs.binding.ItemRvSearchSingerAccLandBinding;
import qs.binding.ItemRvSearchSingerAccPortBinding;
import qs.binding.ItemRvSearchTipLandBinding;
import qs.binding.ItemRvSearchTipPortBinding;
import qs.binding.ItemRvSetBaseSetLandBinding;
import qs.binding.ItemRvSetMusicRelatedLandBinding;
import qs.binding.ItemRvSetMusicRelatedPortBinding;
import qs.binding.ItemRvSetMvRelatedLandBinding;
import qs.binding.ItemRvSetMvRelatedPortBinding;
import qs.binding.ItemRvSetTabLandBinding;
import qs.binding.ItemRvSetTabPortBinding;
import qs.binding.ItemRvSingMeLandBinding;
import qs.binding.ItemRvSingMePortBinding;
import qs.binding.ItemRvSingerCharLandBinding;
import qs.binding.ItemRvSingerCharPortBinding;
import qs.binding.ItemRvSingleGroutPlaylistSubtitleLandBinding;
import qs.binding.ItemRvSingleGroutPlaylistSubtitlePortBinding;
import qs.binding.ItemRvSongListLandBinding;
import qs.binding.ItemRvSongListPortBinding;
import qs.binding.ItemRvSonglistListPortBinding;
import qs.binding.ItemRvSymbolKeyBoardPortBinding;
import qs.binding.ItemRvTabVipLandBinding;
import qs.binding.ItemRvTabVipPortBinding;
import qs.binding.ItemRvTextValueSelectLandBinding;
import qs.binding.ItemRvTextValueSelectPortBinding;
import qs.binding.ItemRvVideoHotListLandBinding;
import qs.binding.ItemRvVideoHotListPortBinding;
import qs.binding.ItemSearchSingerContentLandBinding;
import qs.binding.ItemSearchSingerContentPortBinding;
import qs.binding.ItemSongBinding;
import qs.binding.KSongHasSingPortBinding;
import qs.binding.KSongScoreBinding2;
import qs.binding.KSongToSingLandBinding;
import qs.binding.KSongToSingPortBinding;
import qs.binding.LeftBannerBinding;
import qs.binding.LeftBannerItemBinding;
import qs.binding.ListLeftBinding;
import qs.binding.LoginDialogBinding;
import qs.binding.LogoImageViewLandBinding;
import qs.binding.LogoImageViewPortBinding;
import qs.binding.MainCarLandBinding;
import qs.binding.MainCarTouchLandBinding;
import qs.binding.MainLandBinding;
import qs.binding.MainNavigationBarViewLandBinding;
import qs.binding.MainNavigationBarViewPortBinding;
import qs.binding.MainNewMeLandBinding;
import qs.binding.MainPortBinding;
import qs.binding.MainTabBinding;
import qs.binding.MainTvLandBinding;
import qs.binding.MainTvPortBinding;
import qs.binding.MainTvTouchLandBinding;
import qs.binding.MainTvTouchPortBinding;
import qs.binding.MeBinding;
import qs.binding.MicrophoneGuideLandBinding;
import qs.binding.MicrophoneTipsBinding;
import qs.binding.MusicListBinding2;
import qs.binding.MusicPlayerBinding;
import qs.binding.MusicPlayerClassicalLandBinding;
import qs.binding.MusicPlayerClassicalPortBinding;
import qs.binding.MusicPlayerMvLandBinding;
import qs.binding.MusicPlayerMvPortBinding;
import qs.binding.MusicPlayerRecordingMachineLandBinding;
import qs.binding.MusicPlayerRecordingMachinePortBinding;
import qs.binding.MusicPlayerSingerPhotoLandBinding;
import qs.binding.MusicPlayerSingerPhotoPortBinding;
import qs.binding.MvHistoryBinding;
import qs.binding.OpusGridItemBinding;
import qs.binding.PayMicrophoneLandBinding;
import qs.binding.PayMicrophonePortBinding;
import qs.binding.PayVipPortBinding;
import qs.binding.PlayPauseBinding;
import qs.binding.PlaylistItemBinding;
import qs.binding.PlaylistManageBindingImpl;
import qs.binding.PurchasedAlbumLandBinding;
import qs.binding.PurchasedAlbumPortBinding;
import qs.binding.PurchasedMusicLandBinding;
import qs.binding.PurchasedMusicPortBinding;
import qs.binding.QrScanBinding;
import qs.binding.QsPayVipPortBinding;
import qs.binding.RadioItemBinding;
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
import qs.binding.SongListItemBinding;
import qs.binding.SubTitleItemBinding;
import qs.binding.SwitchItemBinding;
import qs.binding.SymbolKeyboardBinding;
import qs.binding.TabHeaderBinding;
import qs.binding.TextValueItemBinding2;
import qs.binding.TextValueItemBinding;
import qs.binding.TitleTextViewLandBinding;
import qs.binding.UserCenterBinding;
import qs.binding.ViewBanner1LandBinding;
import qs.binding.ViewBanner1PortBinding;
import qs.binding.ViewBanner2LandBinding;
import qs.binding.ViewBanner2PortBinding;
import qs.binding.ViewBanner3LandBinding;
import qs.binding.ViewBanner3PortBinding;
import qs.binding.ViewCarMainTabLandBinding;
import qs.binding.ViewCarMainTabPortBinding;
import qs.binding.ViewGridListLandBinding;
import qs.binding.ViewGridListPortBinding;
import qs.binding.ViewKSongCodeScanLandBinding;
import qs.binding.ViewKSongCodeScanPortBinding;
import qs.binding.ViewKSongControlLandBinding;
import qs.binding.ViewKSongControlPortBinding;
import qs.binding.ViewKtvTrebleLinePortBinding;
import qs.binding.ViewLeftImageLandBinding;
import qs.binding.ViewLeftImagePortBinding;
import qs.binding.ViewMainGatherLandBinding;
import qs.binding.ViewMainGatherPortBinding;
import qs.binding.ViewMainLiveLandBinding;
import qs.binding.ViewMainLivePortBinding;
import qs.binding.ViewMainMeLandBinding;
import qs.binding.ViewMainMePortBinding;
import qs.binding.ViewMainTabLandBinding;
import qs.binding.ViewMainTabPortBinding;
import qs.binding.ViewMainVideoLandBinding;
import qs.binding.ViewMainVideoPortBinding;
import qs.binding.ViewNavigationVipBindingLandImpl;
import qs.binding.ViewNavigationVipBindingPortImpl;
import qs.binding.ViewNewIxdeTroControlBindingLandImpl;
import qs.binding.ViewNewIxdeTroControlBindingPortImpl;
import qs.binding.ViewNewLocalPlayerControlBindingLandImpl;
import qs.binding.ViewNewLocalPlayerControlBindingPortImpl;
import qs.binding.ViewNewMusicPlayerControlBindingPortImpl;
import qs.binding.ViewNewOpusPlayerControlBindingLandImpl;
import qs.binding.ViewNewOpusPlayerControlBindingPortImpl;
import qs.binding.ViewNewSingerPhotoImageSwitcherBindingLandImpl;
import qs.binding.ViewNewSingerPhotoImageSwitcherBindingPortImpl;
import qs.binding.ViewNumberKeyBoardBindingLandImpl;
import qs.binding.ViewNumberKeyBoardBindingPortImpl;
import qs.binding.ViewPlayKPreludeBindingLandImpl;
import qs.binding.ViewPlayKPreludeBindingPortImpl;
import qs.binding.ViewPlayerGestureBindingLandImpl;
import qs.binding.ViewPlayerGestureBindingPortImpl;
import qs.binding.ViewPlayerStatusBindingLandImpl;
import qs.binding.ViewRemoteControlAccListBindingLandImpl;
import qs.binding.ViewRemoteControlAccListBindingPortImpl;
import qs.binding.ViewRemoteControlAlbumListBindingLandImpl;
import qs.binding.ViewRemoteControlAlbumListBindingPortImpl;
import qs.binding.ViewRemoteControlAllPlayListGridBindingLandImpl;
import qs.binding.ViewRemoteControlAllPlayListGridBindingPortImpl;
import qs.binding.ViewRemoteControlCollectAccListBindingLandImpl;
import qs.binding.ViewRemoteControlCollectAccListBindingPortImpl;
import qs.binding.ViewRemoteControlCollectMvGridBindingLandImpl;
import qs.binding.ViewRemoteControlCollectMvGridBindingPortImpl;
import qs.binding.ViewRemoteControlHistroyMvGridBindingLandImpl;
import qs.binding.ViewRemoteControlHistroyMvGridBindingPortImpl;
import qs.binding.ViewRemoteControlLiveProgramListBindingLandImpl;
import qs.binding.ViewRemoteControlLiveProgramListBindingPortImpl;
import qs.binding.ViewRemoteControlLongAudioGridBindingLandImpl;
import qs.binding.ViewRemoteControlLongAudioGridBindingPortImpl;
import qs.binding.ViewRemoteControlMusicListBindingLandImpl;
import qs.binding.ViewRemoteControlMusicListBindingPortImpl;
import qs.binding.ViewRemoteControlMvGridBindingLandImpl;
import qs.binding.ViewRemoteControlMvGridBindingPortImpl;
import qs.binding.ViewRemoteControlOpusGridBindingLandImpl;
import qs.binding.ViewRemoteControlOpusGridBindingPortImpl;
import qs.binding.ViewRemoteControlPlaylistGridBindingLandImpl;
import qs.binding.ViewRemoteControlPlaylistGridBindingPortImpl;
import qs.binding.ViewRemoteControlQsGatherGridBindingLandImpl;
import qs.binding.ViewRemoteControlQsGatherGridBindingPortImpl;
import qs.binding.ViewRemoteControlRadioGridBindingLandImpl;
import qs.binding.ViewRemoteControlRadioGridBindingPortImpl;
import qs.binding.ViewRemoteControlSearchMvGridBindingLandImpl;
import qs.binding.ViewRemoteControlSearchMvGridBindingPortImpl;
import qs.binding.ViewRemoteControlSingerGridBindingLandImpl;
import qs.binding.ViewRemoteControlSingerGridBindingPortImpl;
import qs.binding.ViewSearchAccBindingLandImpl;
import qs.binding.ViewSearchAccBindingPortImpl;
import qs.binding.ViewSearchKeyBoard9BindingLandImpl;
import qs.binding.ViewSearchKeyBoard9BindingPortImpl;
import qs.binding.ViewSearchTipListBindingLandImpl;
import qs.binding.ViewSearchTipListBindingPortImpl;
import qs.binding.ViewSingerHaveToAccBindingLandImpl;
import qs.binding.ViewSingerHaveToAccBindingPortImpl;
import qs.binding.ViewTouchAccListBindingLandImpl;
import qs.binding.ViewTouchAccListBindingPortImpl;
import qs.binding.ViewTouchAlbumListBindingLandImpl;
import qs.binding.ViewTouchAlbumListBindingPortImpl;
import qs.binding.ViewTouchAllPlayListGridBindingLandImpl;
import qs.binding.ViewTouchAllPlayListGridBindingPortImpl;
import qs.binding.ViewTouchCollectAccListBindingLandImpl;
import qs.binding.ViewTouchCollectAccListBindingPortImpl;
import qs.binding.ViewTouchCollectMvGridBindingLandImpl;
import qs.binding.ViewTouchCollectMvGridBindingPortImpl;
import qs.binding.ViewTouchHistoryMvGridBindingLandImpl;
import qs.binding.ViewTouchHistoryMvGridBindingPortImpl;
import qs.binding.ViewTouchLiveProgramListBindingLandImpl;
import qs.binding.ViewTouchLiveProgramListBindingPortImpl;
import qs.binding.ViewTouchLongAudioGridBindingLandImpl;
import qs.binding.ViewTouchLongAudioGridBindingPortImpl;
import qs.binding.ViewTouchMusicListBindingLandImpl;
import qs.binding.ViewTouchMusicListBindingPortImpl;
import qs.binding.ViewTouchMvGridBindingLandImpl;
import qs.binding.ViewTouchMvGridBindingPortImpl;
import qs.binding.ViewTouchOpusGridBindingLandImpl;
import qs.binding.ViewTouchOpusGridBindingPortImpl;
import qs.binding.ViewTouchPlaylistGridBindingLandImpl;
import qs.binding.ViewTouchPlaylistGridBindingPortImpl;
import qs.binding.ViewTouchQsGatherGridBindingLandImpl;
import qs.binding.ViewTouchQsGatherGridBindingPortImpl;
import qs.binding.ViewTouchRadioGridBindingLandImpl;
import qs.binding.ViewTouchRadioGridBindingPortImpl;
import qs.binding.ViewTouchSearchMvGridBindingLandImpl;
import qs.binding.ViewTouchSearchMvGridBindingPortImpl;
import qs.binding.ViewTouchSingerGridBindingLandImpl;
import qs.binding.ViewTouchSingerGridBindingPortImpl;
import qs.binding.ViewVoiceBindingLandImpl;
import qs.binding.ViewVoiceBindingPortImpl;
import qs.binding.VipRechargeBinding;
import qs.binding.VoiceSearchLandBinding;
import qs.binding.VoiceSearchPortBinding;

/*
 * Holds the table that maps layout resource names to layout ids, and the table
 * of binding keys used for lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant in this long run holds the number written in its own name, from LAYOUT_1 up to
   * LAYOUT_297, so the values cover the same 1 to 297 range as the internal ids in bindingIdMap.
   * They are private static final ints with literal initializers, so they are compile-time
   * constants and the compiler folds any reference into the literal value. Reordering these
   * declarations therefore changes no value.
   */
  private static final int LAYOUT_27 = 27;
  private static final int LAYOUT_79 = 79;
  private static final int LAYOUT_131 = 131;
  private static final int LAYOUT_183 = 183;
  private static final int LAYOUT_235 = 235;
  private static final int LAYOUT_287 = 287;
  private static final int LAYOUT_28 = 28;
  private static final int LAYOUT_80 = 80;
  private static final int LAYOUT_132 = 132;
  private static final int LAYOUT_184 = 184;
  private static final int LAYOUT_236 = 236;
  private static final int LAYOUT_288 = 288;
  private static final int LAYOUT_29 = 29;
  private static final int LAYOUT_81 = 81;
  private static final int LAYOUT_133 = 133;
  private static final int LAYOUT_185 = 185;
  private static final int LAYOUT_237 = 237;
  private static final int LAYOUT_289 = 289;
  private static final int LAYOUT_30 = 30;
  private static final int LAYOUT_82 = 82;
  private static final int LAYOUT_134 = 134;
  private static final int LAYOUT_186 = 186;
  private static final int LAYOUT_238 = 238;
  private static final int LAYOUT_290 = 290;
  private static final int LAYOUT_31 = 31;
  private static final int LAYOUT_83 = 83;
  private static final int LAYOUT_135 = 135;
  private static final int LAYOUT_187 = 187;
  private static final int LAYOUT_239 = 239;
  private static final int LAYOUT_291 = 291;
  private static final int LAYOUT_32 = 32;
  private static final int LAYOUT_84 = 84;
  private static final int LAYOUT_136 = 136;
  private static final int LAYOUT_188 = 188;
  private static final int LAYOUT_240 = 240;
  private static final int LAYOUT_292 = 292;
  private static final int LAYOUT_33 = 33;
  private static final int LAYOUT_85 = 85;
  private static final int LAYOUT_137 = 137;
  private static final int LAYOUT_189 = 189;
  private static final int LAYOUT_241 = 241;
  private static final int LAYOUT_293 = 293;
  private static final int LAYOUT_34 = 34;
  private static final int LAYOUT_86 = 86;
  private static final int LAYOUT_138 = 138;
  private static final int LAYOUT_190 = 190;
  private static final int LAYOUT_242 = 242;
  private static final int LAYOUT_294 = 294;
  private static final int LAYOUT_35 = 35;
  private static final int LAYOUT_87 = 87;
  private static final int LAYOUT_139 = 139;
  private static final int LAYOUT_191 = 191;
  private static final int LAYOUT_243 = 243;
  private static final int LAYOUT_295 = 295;
  private static final int LAYOUT_36 = 36;
  private static final int LAYOUT_88 = 88;
  private static final int LAYOUT_140 = 140;
  private static final int LAYOUT_192 = 192;
  private static final int LAYOUT_244 = 244;
  private static final int LAYOUT_296 = 296;
  private static final int LAYOUT_37 = 37;
  private static final int LAYOUT_89 = 89;
  private static final int LAYOUT_141 = 141;
  private static final int LAYOUT_193 = 193;
  private static final int LAYOUT_245 = 245;
  /**
   * LAYOUT_297 holds the top value of the run. It equals the internal id that bindingIdMap gives
   * to view_voice, the last layout in that table.
   */
  private static final int LAYOUT_297 = 297;
  private static final int LAYOUT_38 = 38;
  private static final int LAYOUT_90 = 90;
  private static final int LAYOUT_142 = 142;
  private static final int LAYOUT_194 = 194;
  private static final int LAYOUT_246 = 246;
  private static final int LAYOUT_39 = 39;
  private static final int LAYOUT_91 = 91;
  private static final int LAYOUT_143 = 143;
  private static final int LAYOUT_195 = 195;
  private static final int LAYOUT_247 = 247;
  private static final int LAYOUT_40 = 40;
  private static final int LAYOUT_92 = 92;
  private static final int LAYOUT_144 = 144;
  private static final int LAYOUT_196 = 196;
  private static final int LAYOUT_248 = 248;
  private static final int LAYOUT_41 = 41;
  private static final int LAYOUT_93 = 93;
  private static final int LAYOUT_145 = 145;
  private static final int LAYOUT_197 = 197;
  private static final int LAYOUT_249 = 249;
  private static final int LAYOUT_42 = 42;
  private static final int LAYOUT_94 = 94;
  private static final int LAYOUT_146 = 146;
  private static final int LAYOUT_198 = 198;
  private static final int LAYOUT_250 = 250;
  private static final int LAYOUT_43 = 43;
  private static final int LAYOUT_95 = 95;
  private static final int LAYOUT_147 = 147;
  private static final int LAYOUT_199 = 199;
  private static final int LAYOUT_251 = 251;
  private static final int LAYOUT_44 = 44;
  private static final int LAYOUT_96 = 96;
  private static final int LAYOUT_148 = 148;
  private static final int LAYOUT_200 = 200;
  private static final int LAYOUT_252 = 252;
  private static final int LAYOUT_45 = 45;
  private static final int LAYOUT_97 = 97;
  private static final int LAYOUT_149 = 149;
  private static final int LAYOUT_201 = 201;
  private static final int LAYOUT_253 = 253;
  private static final int LAYOUT_46 = 46;
  private static final int LAYOUT_98 = 98;
  private static final int LAYOUT_150 = 150;
  private static final int LAYOUT_202 = 202;
  private static final int LAYOUT_254 = 254;
  private static final int LAYOUT_47 = 47;
  private static final int LAYOUT_99 = 99;
  private static final int LAYOUT_151 = 151;
  private static final int LAYOUT_203 = 203;
  private static final int LAYOUT_255 = 255;
  private static final int LAYOUT_48 = 48;
  private static final int LAYOUT_100 = 100;
  private static final int LAYOUT_152 = 152;
  private static final int LAYOUT_204 = 204;
  private static final int LAYOUT_256 = 256;
  private static final int LAYOUT_49 = 49;
  private static final int LAYOUT_101 = 101;
  private static final int LAYOUT_153 = 153;
  private static final int LAYOUT_205 = 205;
  private static final int LAYOUT_257 = 257;
  private static final int LAYOUT_50 = 50;
  private static final int LAYOUT_102 = 102;
  private static final int LAYOUT_154 = 154;
  private static final int LAYOUT_206 = 206;
  private static final int LAYOUT_258 = 258;
  private static final int LAYOUT_51 = 51;
  private static final int LAYOUT_103 = 103;
  private static final int LAYOUT_155 = 155;
  private static final int LAYOUT_207 = 207;
  private static final int LAYOUT_259 = 259;
  private static final int LAYOUT_52 = 52;
  private static final int LAYOUT_104 = 104;
  private static final int LAYOUT_156 = 156;
  private static final int LAYOUT_208 = 208;
  private static final int LAYOUT_260 = 260;
  /**
   * LAYOUT_1 holds 1, the lowest value in the run and also the lowest internal id. No internal id
   * is 0, because SparseIntArray.get reports an absent key as 0.
   */
  private static final int LAYOUT_1 = 1;
  private static final int LAYOUT_53 = 53;
  private static final int LAYOUT_105 = 105;
  private static final int LAYOUT_157 = 157;
  private static final int LAYOUT_209 = 209;
  private static final int LAYOUT_261 = 261;
  private static final int LAYOUT_2 = 2;
  private static final int LAYOUT_54 = 54;
  private static final int LAYOUT_106 = 106;
  private static final int LAYOUT_158 = 158;
  private static final int LAYOUT_210 = 210;
  private static final int LAYOUT_262 = 262;
  private static final int LAYOUT_3 = 3;
  private static final int LAYOUT_55 = 55;
  private static final int LAYOUT_107 = 107;
  private static final int LAYOUT_159 = 159;
  private static final int LAYOUT_211 = 211;
  private static final int LAYOUT_263 = 263;
  private static final int LAYOUT_4 = 4;
  private static final int LAYOUT_56 = 56;
  private static final int LAYOUT_108 = 108;
  private static final int LAYOUT_160 = 160;
  private static final int LAYOUT_212 = 212;
  private static final int LAYOUT_264 = 264;
  private static final int LAYOUT_5 = 5;
  private static final int LAYOUT_57 = 57;
  private static final int LAYOUT_109 = 109;
  private static final int LAYOUT_161 = 161;
  private static final int LAYOUT_213 = 213;
  private static final int LAYOUT_265 = 265;
  private static final int LAYOUT_6 = 6;
  private static final int LAYOUT_58 = 58;
  private static final int LAYOUT_110 = 110;
  private static final int LAYOUT_162 = 162;
  private static final int LAYOUT_214 = 214;
  private static final int LAYOUT_266 = 266;
  private static final int LAYOUT_7 = 7;
  private static final int LAYOUT_59 = 59;
  private static final int LAYOUT_111 = 111;
  private static final int LAYOUT_163 = 163;
  private static final int LAYOUT_215 = 215;
  private static final int LAYOUT_267 = 267;
  private static final int LAYOUT_8 = 8;
  private static final int LAYOUT_60 = 60;
  private static final int LAYOUT_112 = 112;
  private static final int LAYOUT_164 = 164;
  private static final int LAYOUT_216 = 216;
  private static final int LAYOUT_268 = 268;
  private static final int LAYOUT_9 = 9;
  private static final int LAYOUT_61 = 61;
  private static final int LAYOUT_113 = 113;
  private static final int LAYOUT_165 = 165;
  private static final int LAYOUT_217 = 217;
  private static final int LAYOUT_269 = 269;
  private static final int LAYOUT_10 = 10;
  private static final int LAYOUT_62 = 62;
  private static final int LAYOUT_114 = 114;
  private static final int LAYOUT_166 = 166;
  private static final int LAYOUT_218 = 218;
  private static final int LAYOUT_270 = 270;
  private static final int LAYOUT_11 = 11;
  private static final int LAYOUT_63 = 63;
  private static final int LAYOUT_115 = 115;
  private static final int LAYOUT_167 = 167;
  private static final int LAYOUT_219 = 219;
  private static final int LAYOUT_271 = 271;
  private static final int LAYOUT_12 = 12;
  private static final int LAYOUT_64 = 64;
  private static final int LAYOUT_116 = 116;
  private static final int LAYOUT_168 = 168;
  private static final int LAYOUT_220 = 220;
  private static final int LAYOUT_272 = 272;
  private static final int LAYOUT_13 = 13;
  private static final int LAYOUT_65 = 65;
  private static final int LAYOUT_117 = 117;
  private static final int LAYOUT_169 = 169;
  private static final int LAYOUT_221 = 221;
  private static final int LAYOUT_273 = 273;
  private static final int LAYOUT_14 = 14;
  private static final int LAYOUT_66 = 66;
  private static final int LAYOUT_118 = 118;
  private static final int LAYOUT_170 = 170;
  private static final int LAYOUT_222 = 222;
  private static final int LAYOUT_274 = 274;
  private static final int LAYOUT_15 = 15;
  private static final int LAYOUT_67 = 67;
  private static final int LAYOUT_119 = 119;
  private static final int LAYOUT_171 = 171;
  private static final int LAYOUT_223 = 223;
  private static final int LAYOUT_275 = 275;
  private static final int LAYOUT_16 = 16;
  private static final int LAYOUT_68 = 68;
  private static final int LAYOUT_120 = 120;
  private static final int LAYOUT_172 = 172;
  private static final int LAYOUT_224 = 224;
  private static final int LAYOUT_276 = 276;
  private static final int LAYOUT_17 = 17;
  private static final int LAYOUT_69 = 69;
  private static final int LAYOUT_121 = 121;
  private static final int LAYOUT_173 = 173;
  private static final int LAYOUT_225 = 225;
  private static final int LAYOUT_277 = 277;
  private static final int LAYOUT_18 = 18;
  private static final int LAYOUT_70 = 70;
  private static final int LAYOUT_122 = 122;
  private static final int LAYOUT_174 = 174;
  private static final int LAYOUT_226 = 226;
  private static final int LAYOUT_278 = 278;
  private static final int LAYOUT_19 = 19;
  private static final int LAYOUT_71 = 71;
  private static final int LAYOUT_123 = 123;
  private static final int LAYOUT_175 = 175;
  private static final int LAYOUT_227 = 227;
  private static final int LAYOUT_279 = 279;
  private static final int LAYOUT_20 = 20;
  private static final int LAYOUT_72 = 72;
  private static final int LAYOUT_124 = 124;
  private static final int LAYOUT_176 = 176;
  private static final int LAYOUT_228 = 228;
  private static final int LAYOUT_280 = 280;
  private static final int LAYOUT_21 = 21;
  private static final int LAYOUT_73 = 73;
  private static final int LAYOUT_125 = 125;
  private static final int LAYOUT_177 = 177;
  private static final int LAYOUT_229 = 229;
  private static final int LAYOUT_281 = 281;
  private static final int LAYOUT_22 = 22;
  private static final int LAYOUT_74 = 74;
  private static final int LAYOUT_126 = 126;
  private static final int LAYOUT_178 = 178;
  private static final int LAYOUT_230 = 230;
  private static final int LAYOUT_282 = 282;
  private static final int LAYOUT_23 = 23;
  private static final int LAYOUT_75 = 75;
  private static final int LAYOUT_127 = 127;
  private static final int LAYOUT_179 = 179;
  private static final int LAYOUT_231 = 231;
  private static final int LAYOUT_283 = 283;
  private static final int LAYOUT_24 = 24;
  private static final int LAYOUT_76 = 76;
  private static final int LAYOUT_128 = 128;
  private static final int LAYOUT_180 = 180;
  private static final int LAYOUT_232 = 232;
  private static final int LAYOUT_284 = 284;
  private static final int LAYOUT_25 = 25;
  private static final int LAYOUT_77 = 77;
  private static final int LAYOUT_129 = 129;
  private static final int LAYOUT_181 = 181;
  private static final int LAYOUT_233 = 233;
  private static final int LAYOUT_285 = 285;
  private static final int LAYOUT_26 = 26;
  private static final int LAYOUT_78 = 78;
  private static final int LAYOUT_130 = 130;
  private static final int LAYOUT_182 = 182;
  private static final int LAYOUT_234 = 234;
  private static final int LAYOUT_286 = 286;
  /**
   * A SparseIntArray created with initial room for 297 entries, the same number of layouts that
   * bindingIdMap lists below.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(297);

    /**
     * Holds 7, the internal id that bindingIdMap gives to dialog_feedback, which
     * createLayoutBinding handles in its case 7.
     */
    private static final int LAYOUT_DIALOG_FEEDBACK = 7;
  /**
   * Maps layout ids to the 1-based internal ids used by the switch in c. The initial capacity 297
   * equals the highest internal id handled in createBinding3. Capacity is only a sizing hint, and
   * the array grows if more keys are put.
   */
    // Maps each layout resource id to its internal binding layout id.
    private static final SparseIntArray bindingIdMap = new SparseIntArray(297);

    static {
        // Internal ids follow the alphabetical order of the layout names and start at 1 rather
        // than 0. getDataBinder treats a lookup result of 0 as "layout not handled here", since
        // SparseIntArray.get returns 0 for an absent key, so a layout given id 0 would quietly get
        // a null binding instead of its class. com.miudrive.kugou.R written in full here is the
        // same class as the imported R, so these keys are the same layout ids that LayoutIdLookup
        // stores as values.
        bindingIdMap.put(com.miudrive.kugou.R.layout.act_main, 1);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_agreement_qr, 2);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_cancel_order, 3);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_close_image_view, 4);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_color_set, 5);
        bindingIdMap.put(com.miudrive.kugou.R.layout.dialog_exit_player, 6);
        // Internal id 7 lands in block (7 - 1) / 50 = 0, so getDataBinder passes it to
        // createLayoutBinding, whose case 7 checks the land tag before the port tag.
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
        // 50 is the last id of the first block, since (50 - 1) / 50 = 0 keeps it in
        // createLayoutBinding. The next entry, 51, gives 50 / 50 = 1 and belongs to createBinding.
        // Renumbering a layout across this boundary means moving its case to the other factory
        // method as well, or the dispatch reaches a switch with no case for it and returns null.
        bindingIdMap.put(com.miudrive.kugou.R.layout.frag_hot_acc_list_single, 50);
        // First id of the second block; createBinding handles ids 51 to 100, and its case 51 must
        // keep testing the frag_kg_album_music_list tag strings for this pairing to hold.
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
        // 100 is the last id of block 1, since 99 / 50 = 1, while 101 on the next entry gives 100
        // / 50 = 2 and goes to createBindingForLayouts101To150.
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
        // 150 closes block 2 with 149 / 50 = 2; item_rv_all_grout_play_list_subtitle at 151 opens
        // block 3 and is handled by createBinding2.
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_albums_list, 150);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_grout_play_list_subtitle, 151);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_grout_playlist_title, 152);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_singer_char, 153);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_all_singer_group, 154);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_acc_list, 155);
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_base_all_play_list_grid, 156);
        // 157 must equal LAYOUT_ITEMRVBASEMUSICLIST, the named case label in createBinding2. If
        // this number changes without that constant, the view reaches a case whose tag strings
        // belong to another layout, and that case throws IllegalArgumentException.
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
        // 200 ends block 3 (199 / 50 = 3) and matches LAYOUT_ITEMRVOPUSGRID, the last named
        // constant used by createBinding2.
        bindingIdMap.put(com.miudrive.kugou.R.layout.item_rv_opus_grid, 200);
        // 201 opens block 4, handled by createBindingForLayout2, whose cases are written as
        // literal numbers.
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
        // 250 is the last id of block 4, because 249 / 50 = 4.
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_main_video, 250);
        // 251 opens the last block, handled by createBinding3; the tag strings of its case must
        // spell view_navigation_vip exactly as here.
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
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_acc_list, 261);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_album_list, 262);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_all_play_list_grid, 263);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_collect_acc_list, 264);
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_remote_control_collect_mv_grid, 265);
        // The layout name is kept exactly as spelled in the resource, and the same spelling must
        // appear in the tag strings of case 266 in createBinding3 and in the LayoutIdLookup keys;
        // the touch counterpart at 286 is spelled differently and must likewise match its own
        // resource name.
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
        // 297 is the highest id and (297 - 1) / 50 = 5 selects createBinding3. A layout appended
        // as 298, 299 or 300 would still fall in block 5 and need its case in createBinding3; id
        // 301 would give 6, which the dispatch switch in getDataBinder does not handle, so that
        // layout would come back as null.
        bindingIdMap.put(com.miudrive.kugou.R.layout.view_voice, 297);
    }

    /**
     * Constants whose values repeat their names. Values such as 53, 105, 209 and 261 are internal
     * ids that bindingIdMap gives to frag_kg_collect_play_list, fragment_collect_like,
     * item_rv_radio_grid and view_remote_control_acc_list.
     */
    private static final int bindingId53 = 53;
    private static final int bindingId105 = 105;
    private static final int bindingId209 = 209;
    private static final int bindingId261 = 261;
    private static final int bindingId106 = 106;
    private static final int bindingId158 = 158;
    private static final int bindingId262 = 262;
    /**
     * GROUP_ constants are mixed into this run; each holds the number in its name, here 3, with
     * GROUP_5 to GROUP_9 and GROUP_11 following and GROUP_1, GROUP_2 and GROUP_10 declared further
     * down.
     */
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
        // Handles ids 1 to 50, the block where (id - 1) / 50 is 0. Each case accepts exactly two
        // tag strings and builds its binding class around the view that is already inflated. The
        // comparisons are written as "literal".equals(tag), so a tag that is not a String simply
        // fails both tests and reaches the throw instead of causing a ClassCastException or
        // NullPointerException.
        switch (internalId) {
            // For act_main the land tag builds qs.binding.FragmentContainerBinding, written with
            // its package because it is not imported, and with no Land or Port in its name. Only
            // the tag string decides which of the two classes is built.
            case 1:
                // These exact strings are also keys in LayoutIdLookup, where both map back to
                // R.layout.act_main. A tag string changed in one place and not the other makes
                // getLayoutId and this factory disagree about the same view.
                if ("layout-land/act_main_0".equals(tag)) {
                    return new qs.binding.FragmentContainerBinding(component, view);
                }
                if ("layout-port/act_main_0".equals(tag)) {
                    return new ActMainPortBinding(component, view);
                }
                // Reached when the root view's tag is neither act_main string, for instance a tag
                // taken from another layout. The message appends the received tag by string
                // concatenation, which shows a non-String tag through its toString text.
                throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
            // Cases test the port or the land string first without a fixed pattern. Exactly one
            // string can equal a given tag, so the order only changes how many comparisons run,
            // never which binding is returned; at most two run before the throw.
            case 2:
                if ("layout-port/dialog_agreement_qr_0".equals(tag)) {
                    return new DialogAgreementQrPortBinding(component, view);
                }
                if ("layout-land/dialog_agreement_qr_0".equals(tag)) {
                    return new DialogAgreementQrLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agreement_qr is invalid. Received: " + tag);
            case 3:
                if ("layout-port/dialog_cancel_order_0".equals(tag)) {
                    return new DialogCancelOrderPortBinding(component, view);
                }
                if ("layout-land/dialog_cancel_order_0".equals(tag)) {
                    // Named with its package because, unlike DialogCancelOrderPortBinding, this
                    // class is not in the import list; both come from qs.binding.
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
            // This case tests the land string first; as in every case, swapping the two tests
            // would not change the result, because the strings differ.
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
                    // The land tag of dialog_opus_share builds QrScanBinding, a class not named
                    // after the layout, while the port tag builds DialogOpusSharePortBinding.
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
                    // The port tag of frag_category_acc_list builds ListLeftBinding instead of a
                    // class named after the layout; the land tag builds
                    // FragCategoryAccListLandBinding.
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
                    // The port tag of frag_dialog_new_login builds LoginDialogBinding, while the
                    // land tag builds FragDialogNewLoginLandBinding.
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
                    // The land tag of frag_history builds TabHeaderBinding; when tracing which
                    // class serves this layout, follow the tag string rather than the class name.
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
            case 50:
                if ("layout-port/frag_hot_acc_list_single_0".equals(tag)) {
                    return new FragHotAccListSinglePortBinding(component, view);
                }
                if ("layout-land/frag_hot_acc_list_single_0".equals(tag)) {
                    // Last case of the block: the land tag of frag_hot_acc_list_single builds
                    // AccListBinding2. AccListBinding3 is a different class, used for
                    // frag_recommend_acc's port tag in createBinding.
                    return new AccListBinding2(component, view);
                }
                // Same failure path as every other case: the layout matched by id, but the view
                // carries a tag that belongs to neither orientation of it.
                throw new IllegalArgumentException("The tag for frag_hot_acc_list_single is invalid. Received: " + tag);
        }
        // Reached only for an internalId with no case here. getDataBinder calls this method only
        // for ids 1 to 50, and each of them has a case that returns or throws, so on that path the
        // switch never falls through to this return.
        return null;
    }

  /**
   * Holds 282, the internal id that bindingIdMap gives to view_touch_album_list, whose case is in
   * createBinding3.
   */
  private static final int LAYOUT_ID_ALPHA = 282;

  /**
   * Holds 283, the internal id of view_touch_all_play_list_grid.
   */
  private static final int LAYOUT_ID_BETA = 283;

  /**
   * Holds 285, the internal id of view_touch_collect_mv_grid; 284, view_touch_collect_acc_list,
   * sits between BETA and GAMMA and has no named constant here.
   */
  private static final int LAYOUT_ID_GAMMA = 285;

  /**
   * Holds 286, the internal id of view_touch_history_mv_grid.
   */
  private static final int LAYOUT_ID_DELTA = 286;

  // Internal layout ids 51 to 100: picks the land or port binding by the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, final View root,
       final int layoutId, Object tag) {
    // getDataBinder reaches this switch when (id - 1) / 50 equals 1, which holds for ids 51 to
    // 100. Every class in this block is written with its full package name because none is
    // imported: cases 51 and 52 use com.zaltatro.binding, the rest use qs.binding. Each case sits
    // in its own braces, and all of them end in a throw, so no case can fall through into the
    // next.
    switch(layoutId) {
          // AlbumMusicListLand and AlbumMusicListPort live in com.zaltatro.binding, the package of
          // this mapper, so they would resolve without the prefix as well.
          case 51: {
            // The tag strings here pair with the keys "layout-land/frag_kg_album_music_list_0" and
            // "layout-port/frag_kg_album_music_list_0" that LayoutIdLookup maps back to the same
            // layout id.
            if ("layout-land/frag_kg_album_music_list_0".equals(tag)) {
              return new com.zaltatro.binding.AlbumMusicListLand(component, root);
            }
            if ("layout-port/frag_kg_album_music_list_0".equals(tag)) {
              return new com.zaltatro.binding.AlbumMusicListPort(component, root);
            }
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
          case 53: {
            if ("layout-port/frag_kg_collect_play_list_0".equals(tag)) {
              return new qs.binding.CollectPlayListPort(component, root);
            }
            if ("layout-land/frag_kg_collect_play_list_0".equals(tag)) {
              // The land tag of frag_kg_collect_play_list builds LeftImageMusicListBinding, while
              // the port tag builds CollectPlayListPort.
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
              // The port tag of frag_kg_hot_single_music_list builds MusicListBinding3.
              // MusicListBinding2 (fragment_collect_like) and MusicListBinding5
              // (frag_kg_music_singer_list) are separate classes, so the digit is what
              // distinguishes the pairing.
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
              // The port tag of frag_kg_music_singer_list builds MusicListBinding5, while the land
              // tag builds MusicSingerListLand.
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
              // For frag_ksong_player the port tag gets KtvPlayerBinding2 and the land tag gets
              // KtvPlayerBinding; the suffix 2 marks the port class here, not a second landscape
              // class.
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
              // Both tags of frag_launcher_agreement build classes named after parts rather than
              // the layout: AgreementDialogBinding for port, AgreementButtonsBinding for land
              // (next test).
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
              // The land tag of frag_me builds MeFragmentBinding; the port tag builds MePort.
              return new qs.binding.MeFragmentBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_me is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout-land/frag_microphone_operation_guide_0".equals(tag)) {
              // The land tag of frag_microphone_operation_guide builds TitleFragmentBinding, while
              // the port tag builds MicrophoneOperationGuidePort.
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
              // The port tag of frag_music_player_log_list builds SutTitleListBinding; the land
              // tag builds MusicPlayerLogListLand.
              return new qs.binding.SutTitleListBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_music_player_log_list is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout-land/frag_mv_ids_list_0".equals(tag)) {
              // The land tag of frag_mv_ids_list builds MvGridBinding, and the port tag builds
              // MvIdsListPort.
              return new qs.binding.MvGridBinding(component, root);
            }
            if ("layout-port/frag_mv_ids_list_0".equals(tag)) {
              return new qs.binding.MvIdsListPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_mv_ids_list is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout-port/frag_order_manager_0".equals(tag)) {
              // The port tag of frag_order_manager builds TitleGridFragmentBinding, while the land
              // tag builds OrderManagerLand.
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
              // The land tag of frag_pay builds ViewPagerBinding, and the port tag builds PayPort.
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
              // The land tag of frag_player_local builds PlayerBinding, and the port tag builds
              // PlayerLocalPort.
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
              // The port tag of frag_player_mv builds MusicPlayerMvBindingImpl.
              // fragment_music_player_mv, id 122, uses MusicPlayerMvPortBinding instead; the names
              // are close, but they are different classes tied to different layouts.
              return new qs.binding.MusicPlayerMvBindingImpl(component, root);
            }
            if ("layout-land/frag_player_mv_0".equals(tag)) {
              return new qs.binding.PlayerMvLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_player_mv is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout-land/frag_player_opus_0".equals(tag)) {
              // Both frag_player_opus tags build classes named after lyric players:
              // KSongLyricPlayerBinding for land and LyricPlayerBinding for port.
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
              // Both frag_purchased tags build classes not named after the layout:
              // MainFragmentBinding for port and HomeTabsFragmentBinding for land.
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
              // The port tag of frag_radio_list builds RadioListBinding2, while the land tag
              // builds RadioListLand.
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
              // The port tag of frag_recommend_acc builds AccListBinding3, a class distinct from
              // the AccListBinding2 used in createLayoutBinding's case 50.
              return new qs.binding.AccListBinding3(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_recommend_acc is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout-port/frag_search_acc_0".equals(tag)) {
              return new qs.binding.SearchAccPort(component, root);
            }
            if ("layout-land/frag_search_acc_0".equals(tag)) {
              // The land tag of frag_search_acc builds SearchBindingImpl, and the port tag builds
              // SearchAccPort.
              return new qs.binding.SearchBindingImpl(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_search_acc is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout-port/frag_search_long_audios_0".equals(tag)) {
              // For frag_search_long_audios the port tag builds SearchBinding2 and the land tag
              // builds SearchBinding, so the digit marks the port class.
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
              // The port tag of frag_search_singer builds SearchFragmentBinding, while the land
              // tag builds SearchSingerLand.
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
              // The port tag of frag_voice_search builds VsFragmentBinding.
              // qs.binding.VoiceSearchLand, used for the land tag, is a different class from the
              // imported VoiceSearchLandBinding that serves fragment_voice_search at id 135.
              return new qs.binding.VsFragmentBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_voice_search is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout-port/frag_web_view_0".equals(tag)) {
              return new qs.binding.WebViewPort(component, root);
            }
            if ("layout-land/frag_web_view_0".equals(tag)) {
              // The land tag of frag_web_view builds TitleRootBinding, and the port tag builds
              // WebViewPort.
              return new qs.binding.TitleRootBinding(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_web_view is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout-port/frag_web_view_content_0".equals(tag)) {
              // The port tag of frag_web_view_content builds WebViewTitleBinding, and the land tag
              // builds WebViewContentLand.
              return new qs.binding.WebViewTitleBinding(component, root);
            }
            if ("layout-land/frag_web_view_content_0".equals(tag)) {
              return new qs.binding.WebViewContentLand(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_web_view_content is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout-land/frag_x5_web_view_0".equals(tag)) {
              // The land tag of frag_x5_web_view builds WebViewBinding, and the port tag builds
              // X5WebViewPort.
              return new qs.binding.WebViewBinding(component, root);
            }
            if ("layout-port/frag_x5_web_view_0".equals(tag)) {
              return new qs.binding.X5WebViewPort(component, root);
            }
            throw new IllegalArgumentException("The tag for frag_x5_web_view is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout-port/fragment_acc_has_sing_0".equals(tag)) {
              // The port tag of fragment_acc_has_sing builds AccountItemBinding, and the land tag
              // builds AccHasSingLand.
              return new qs.binding.AccountItemBinding(component, root);
            }
            if ("layout-land/fragment_acc_has_sing_0".equals(tag)) {
              return new qs.binding.AccHasSingLand(component, root);
            }
            throw new IllegalArgumentException("The tag for fragment_acc_has_sing is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout-land/fragment_acc_to_sing_0".equals(tag)) {
              // The land tag of fragment_acc_to_sing builds AccountQrBinding, and the port tag
              // builds AccToSingPort.
              return new qs.binding.AccountQrBinding(component, root);
            }
            if ("layout-port/fragment_acc_to_sing_0".equals(tag)) {
              return new qs.binding.AccToSingPort(component, root);
            }
            throw new IllegalArgumentException("The tag for fragment_acc_to_sing is invalid. Received: " + tag);
          }
          case 100: {
            if ("layout-port/fragment_activation_0".equals(tag)) {
              return new qs.binding.ActivationPort(component, root);
            }
            if ("layout-land/fragment_activation_0".equals(tag)) {
              // fragment_activation's land tag builds ActivationHistoryBinding, while the
              // fragment_activation_history layout (id 101) is served by
              // FragmentActivationHistoryPortBinding and FragmentActivationHistoryLandBinding.
              // When tracing a binding, follow the tag string, not the history in the class name.
              return new qs.binding.ActivationHistoryBinding(component, root);
            }
            // Last throw of this block; as in each case, the message names the layout whose tag
            // check failed, here fragment_activation, together with the tag actually received.
            throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
          }
        }
    // getDataBinder passes only ids 51 to 100 here, and each has a case that returns or throws, so
    // this return is reached only for an id outside that range.
    return null;
  }

  /**
   * Holds 7, the internal id of dialog_feedback and the same value as LAYOUT_DIALOG_FEEDBACK.
   */
  private static final int LAYOUT_INTERNAL_ID_7 = 7;

  /**
   * Holds 8, the internal id that bindingIdMap gives to dialog_frag_acc_to_sing.
   */
  private static final int LAYOUT_INTERNAL_ID_8 = 8;

  // Picks the port or land binding by view tag for internal layout ids 101 to 150.
  private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
      // Selected when (id - 1) / 50 equals 2. The classes in this block are imported, so short
      // names appear. The switch ends with an explicit default returning null instead of a return
      // after it; both shapes behave the same, because every listed case either returns or throws.
      switch(internalId) {
        case 101: {
          // These strings must stay identical to the fragment_activation_history keys in
          // LayoutIdLookup, which map both back to the same layout id.
          if ("layout-port/fragment_activation_history_0".equals(tag)) {
            return new FragmentActivationHistoryPortBinding(bindingComponent, view);
          }
          if ("layout-land/fragment_activation_history_0".equals(tag)) {
            return new FragmentActivationHistoryLandBinding(bindingComponent, view);
          }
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
            // The land tag of fragment_collect_acc builds CollectAccBinding, which lacks the Land
            // marker that its port counterpart CollectAccPortBinding has.
            return new CollectAccBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_acc is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout-port/fragment_collect_ku_gou_play_list_0".equals(tag)) {
            // The port tag of fragment_collect_ku_gou_play_list builds PlaylistManageBindingImpl,
            // while the land tag builds CollectKuGouPlayListLandBinding.
            return new PlaylistManageBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_collect_ku_gou_play_list_0".equals(tag)) {
            return new CollectKuGouPlayListLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_ku_gou_play_list is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout-land/fragment_collect_like_0".equals(tag)) {
            return new CollectLikeLandBinding(bindingComponent, view);
          }
          if ("layout-port/fragment_collect_like_0".equals(tag)) {
            // The port tag of fragment_collect_like builds MusicListBinding2, while the land tag
            // builds CollectLikeLandBinding.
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
            // The land tag of fragment_collect_mv builds CollectMvGridBinding; the port tag builds
            // CollectMvPortBinding.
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
            // The port tag of fragment_history_mv builds MvHistoryBinding, and the land tag builds
            // HistoryMvLandBinding.
            return new MvHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_mv is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout-land/fragment_k_song_has_sing_0".equals(tag)) {
            // The land tag of fragment_k_song_has_sing builds AccountListBindingImpl, and the port
            // tag builds KSongHasSingPortBinding.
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
            // The port tag of fragment_main_car builds UserCenterBinding, while the land tag
            // builds MainCarLandBinding.
            return new UserCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_car is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout-port/fragment_main_car_touch_0".equals(tag)) {
            // The port tag of fragment_main_car_touch builds MainTabBinding, while the land tag
            // builds MainCarTouchLandBinding.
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
            // The port tag of fragment_microphone_guide builds MicrophoneTipsBinding, and the land
            // tag builds MicrophoneGuideLandBinding. frag_microphone_operation_guide, id 69, is a
            // separate layout with its own classes.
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
            // The land tag of fragment_pay_vip builds RechargeBinding, and the port tag builds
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
            // The land tag of fragment_qs_pay_vip builds VipRechargeBinding, and the port tag
            // builds QsPayVipPortBinding.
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
          if ("layout-land/have_pick_view_0".equals(tag)) {
            return new HavePickViewLandBinding(bindingComponent, view);
          }
          if ("layout-port/have_pick_view_0".equals(tag)) {
            return new HavePickViewPortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for have_pick_view is invalid. Received: " + tag);
        }
        case 137: {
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
        // Any id outside 101 to 150 ends here with null; getDataBinder never passes one, because
        // its block arithmetic sends only ids 101 to 150 to this method.
        default:
          return null;
      }
  }

  /**
   * These named constants are the case labels of createBinding2. A switch label must be a
   * compile-time constant, which these are as static final ints with literal initializers; a
   * computed initializer would stop the class from compiling, and two constants with equal values
   * would be a duplicate label. Each value must equal the internal id in bindingIdMap, here 151
   * for item_rv_all_grout_play_list_subtitle.
   */
  private static final int LAYOUT_ITEMRVALLGROUTPLAYLISTSUBTITLE = 151;

  private static final int LAYOUT_ITEMRVALLGROUTPLAYLISTTITLE = 152;

  private static final int LAYOUT_ITEMRVALLSINGERCHAR = 153;

  private static final int LAYOUT_ITEMRVALLSINGERGROUP = 154;

  private static final int LAYOUT_ITEMRVBASEACCLIST = 155;

  private static final int LAYOUT_ITEMRVBASEALLPLAYLISTGRID = 156;

  /**
   * 157 is the internal id of item_rv_base_music_list, whose case builds SongListItemBinding or
   * ItemSongBinding.
   */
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

  /**
   * 170 and the next constant, 171, follow the bindingIdMap order where item_rv_history comes
   * right before item_rv_history_mv_grid.
   */
  private static final int LAYOUT_ITEMRVHISTORY = 170;

  private static final int LAYOUT_ITEMRVHISTORYMVGRID = 171;

  private static final int LAYOUT_ITEMRVKSONGLIST = 172;

  private static final int LAYOUT_ITEMRVLEFTBANNER = 173;

  private static final int LAYOUT_ITEMRVLIVEPROGRAMLIST = 174;

  private static final int LAYOUT_ITEMRVLONGAUDIOGRID = 175;

  /**
   * 176 is item_rv_main_back_top, the first of the item_rv_main_ layouts, which run through 194.
   */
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

  /**
   * 190 matches item_rv_main_null; its case still builds a binding for each orientation like every
   * other case.
   */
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
   * 200 closes the run. createBinding2 has a case for each of these 50 constants, matching the
   * block that getDataBinder computes as (id - 1) / 50 = 3 for ids 151 to 200.
   */
  private static final int LAYOUT_ITEMRVOPUSGRID = 200;

  /**
   * Handles ids 151 to 200, the block getDataBinder selects when (id - 1) / 50 equals 3;
   * item_rv_base_music_list, id 157, gives 156 / 50 = 3 and lands here. Cases are labelled with
   * the LAYOUT_ITEMRV constants above instead of literals, but they compile to the same integer
   * comparisons. A matching tag returns the land or port binding, any other tag throws
   * IllegalArgumentException, and an id without a case falls through to null.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Both tag strings repeat the layout name exactly; a one-character difference, such as a
      // missing trailing _0, makes both tests fail and the case throw.
      case  LAYOUT_ITEMRVALLGROUTPLAYLISTSUBTITLE: {
        if ("layout-land/item_rv_all_grout_play_list_subtitle_0".equals(tag)) {
          return new ItemRvAllGroutPlayListSubtitleLandBinding(component, view);
        }
        if ("layout-port/item_rv_all_grout_play_list_subtitle_0".equals(tag)) {
          return new ItemRvAllGroutPlayListSubtitlePortBinding(component, view);
        }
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
      // Both tags of item_rv_base_music_list build classes named after songs rather than the
      // layout: SongListItemBinding for port and ItemSongBinding for land.
      case  LAYOUT_ITEMRVBASEMUSICLIST: {
        if ("layout-port/item_rv_base_music_list_0".equals(tag)) {
          return new SongListItemBinding(component, view);
        }
        if ("layout-land/item_rv_base_music_list_0".equals(tag)) {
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
      // equals compares whole strings, so "layout-land/item_rv_main_grid_view_0" does not match
      // the tags of the _contain, _line, _line_res or _nowrap layouts that follow, even though
      // they share the same prefix.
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
      case  LAYOUT_ITEMRVOPUSGRID: {
        if ("layout-port/item_rv_opus_grid_0".equals(tag)) {
          return new ItemRvOpusGridPortBinding(component, view);
        }
        if ("layout-land/item_rv_opus_grid_0".equals(tag)) {
          // The land tag of item_rv_opus_grid builds OpusGridItemBinding, while the port tag
          // builds ItemRvOpusGridPortBinding.
          return new OpusGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_opus_grid is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200; getDataBinder never sends one, since every id it
    // routes here has a named case.
    return null;
  }

  /**
   * Holds 10, like the other GROUP_ constants whose value follows the name.
   */
  private static final int GROUP_10 = 10;

  // Maps a layout id and the view's layout tag to the matching generated binding, for ids 201 to 250.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // getDataBinder reaches this switch when (id - 1) / 50 equals 4, for instance
    // item_rv_songlist_list with id 226 gives 225 / 50 = 4. Labels here are literals again.
    // Several cases pair a tag with a class whose name does not follow the layout name, so the
    // tag-to-class pairs in this switch are the place to check when a binding of these layouts
    // behaves unexpectedly.
    switch(internalId) {
      case  201: {
        // These strings pair with the item_rv_order_manager keys in LayoutIdLookup, which map both
        // to the same layout id.
        if ("layout-port/item_rv_order_manager_0".equals(tag)) {
          return new ItemRvOrderManagerPortBinding(component, view);
        }
        if ("layout-land/item_rv_order_manager_0".equals(tag)) {
          return new ItemRvOrderManagerLandBinding(component, view);
        }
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
          // The port tag of item_rv_radio_grid builds RadioItemBinding, while the land tag builds
          // ItemRvRadioGridLandBinding. frag_radio_item, id 84, uses its own RadioItemPort and
          // RadioItemLand classes.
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
        // The tags of item_rv_search_key_board9 and item_rv_search_key_board (case 212) differ
        // only by the 9. Whole-string equals keeps them apart, so ids 212 and 213 cannot receive
        // each other's views.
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
          // The port tag of item_rv_set_base_set builds TextValueItemBinding, while the land tag
          // builds ItemRvSetBaseSetLandBinding.
          return new TextValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_set_base_set is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout-port/item_rv_set_ktv_related_0".equals(tag)) {
          // Both tags of item_rv_set_ktv_related build classes not named after the layout:
          // SwitchItemBinding for port and TextValueItemBinding2 for land, a class distinct from
          // TextValueItemBinding in case 217.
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
          // The land tag of item_rv_songlist_list builds PlaylistItemBinding, and the port tag
          // builds ItemRvSonglistListPortBinding.
          return new PlaylistItemBinding(component, view);
        }
        if ("layout-port/item_rv_songlist_list_0".equals(tag)) {
          return new ItemRvSonglistListPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_songlist_list is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout-land/item_rv_symbol_key_board_0".equals(tag)) {
          // The land tag of item_rv_symbol_key_board builds SymbolKeyboardBinding, and the port
          // tag builds ItemRvSymbolKeyBoardPortBinding.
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
          // The port tag of main_new_me builds MeBinding, and the land tag builds
          // MainNewMeLandBinding.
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
          // The port tag of title_text_view builds SubTitleItemBinding, while the land tag builds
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
          // The land tag of view_ktv_treble_line builds KSongScoreBinding2, and the port tag
          // builds ViewKtvTrebleLinePortBinding.
          return new KSongScoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ktv_treble_line is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout-port/view_left_banner_0".equals(tag)) {
          // Both tags of view_left_banner build classes not named after the layout:
          // LeftBannerBinding for port and LeftBannerItemBinding for land.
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
    // Reached only for an id outside 201 to 250, which getDataBinder never routes here.
    return null;
  }

  /**
   * LAYOUT_GROUP_1 to LAYOUT_GROUP_11 hold 1 to 11 in order.
   */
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

  /**
   * Holds 113, the same number that bindingIdMap gives to fragment_k_song_has_sing as its internal
   * id.
   */
  private static final int LAYOUT_GROUP_LIMIT = 113;

  /**
   * Handles the last block, ids 251 to 297, chosen by getDataBinder when (id - 1) / 50 equals 5;
   * view_voice, id 297, gives 296 / 50 = 5. The block has 47 cases rather than 50 because
   * bindingIdMap stops at 297. Most classes follow a View...BindingLandImpl /
   * View...BindingPortImpl naming, with a few exceptions; as elsewhere, an unmatched tag throws
   * and an id without a case returns null.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        // These strings pair with the view_navigation_vip keys that fillLayoutPaths adds to
        // LayoutIdLookup; both sides must change together.
        if ("layout-port/view_navigation_vip_0".equals(tag)) {
          return new ViewNavigationVipBindingPortImpl(component, view);
        }
        if ("layout-land/view_navigation_vip_0".equals(tag)) {
          return new ViewNavigationVipBindingLandImpl(component, view);
        }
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
          // The land tag of view_new_music_player_control builds MusicPlayerBinding, while the
          // port tag builds ViewNewMusicPlayerControlBindingPortImpl.
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_music_player_control is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout-land/view_new_mv_player_control_0".equals(tag)) {
          // view_new_mv_player_control is served by ViewNewIxdeTroControlBindingLandImpl and
          // ViewNewIxdeTroControlBindingPortImpl, classes whose names do not repeat the layout
          // name.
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
          // The port tag of view_player_status builds PlayPauseBinding, while the land tag builds
          // ViewPlayerStatusBindingLandImpl.
          return new PlayPauseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_status is invalid. Received: " + tag);
      }
      // Cases 261 to 276 cover the view_remote_control_ layouts and cases 281 to 296 the
      // view_touch_ layouts. Both families list the same kinds of list and grid in the same order,
      // offset by 20: acc_list at 261 and 281, singer_grid at 276 and 296.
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
        // The tag spells histroy exactly like the layout name in bindingIdMap and LayoutIdLookup;
        // the touch counterpart in case 286 uses history, and each tag must repeat its own
        // layout's spelling.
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
      // First of the view_touch_ cases, the counterpart of case 261 twenty ids earlier.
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
      // Last case in the whole mapper; view_voice has the highest internal id, 297.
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
    // Reached only for an id outside 251 to 297; getDataBinder sends ids 251 and up here, but
    // bindingIdMap holds none above 297.
    return null;
  }

  /**
   * Each call builds a new one-element list holding a new mapper from
   * androidx.databinding.library.baseAdapters; nothing is cached between calls, and the capacity
   * of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids are the integer keys of BindingKeyHolder.bindingKeys, 0 to 71. SparseArray.get returns
   * null for a key that was never put, so an id of 72 or more, or a negative id, gives null rather
   * than an exception. The first call triggers class initialization of BindingKeyHolder, which
   * fills the array before get runs.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Resolves a local id through BindingKeyHolder.bindingKeys. Nothing here checks the range, so an
    // unknown id yields whatever sKeys returns for a missing key.
    return BindingKeyHolder.bindingKeys.get(localId);
  }

  /**
   * Entry point for a single root view. The layout id is first turned into an internal id; only a
   * positive result goes on, so an unknown layout returns null without the view being read. A
   * known layout then requires a tag on the root view, because the tag alone decides between the
   * land and port classes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key without an entry, which is why internal ids start at
    // 1; a 0 here means the layout is not handled by this mapper.
    int localizedLayoutId = bindingIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the factory, which compares it only with equals, so any
      // Object is accepted at this point.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops here with a RuntimeException. Without this check, the factory's
        // equals tests would both fail and throw IllegalArgumentException with "Received: null", a
        // less direct message.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one factory method per block
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0. Subtracting 1 first is
        // what keeps 50 in this block, since 50 / 50 would already be 1.
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: 50 / 50 = 1 up to 99 / 50 = 1, handled by createBinding.
        case 1: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; fragment_activation_history, id 101, gives 100 / 50 = 2.
        case 2: {
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200; item_rv_opus_grid, id 200, gives 199 / 50 = 3, the last id
        // createBinding2 handles.
        case 3: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250; view_main_video, id 250, gives 249 / 50 = 4.
        case 4: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        // Ids 251 and up; bindingIdMap stops at 297, so this case sees 251 to 297. An id from 301
        // on would give 6, match none of these cases and fall through to the final return.
        case 5: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in bindingIdMap, where the lookup gave 0, and for any block number
    // without a case above.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array returns null
   * at once. For a known layout only the first view's tag is checked, with the same
   * RuntimeException as the single-view method; once that check passes, no factory is called and
   * the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // views[0] is read only after the emptiness test above, so the index cannot be out of bounds;
    // tags on later views in the array are not read.
    if(bindingIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout-port/dialog_vip_0" to the value
   * R.layout.dialog_vip. The land and the port string of a layout map to the same id, so the
   * result does not tell the orientations apart. Null and unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answered before the map is touched, so a null tag returns 0 without forcing LayoutIdLookup
    // to initialize.
    if(tag == null) {
      return 0;
    }
    // The first read of keyToLayoutId runs LayoutIdLookup's static initializer, filling all 594
    // entries; later calls only read. Java runs a class's initializer once, even when several
    // threads make their first call at the same time.
    Integer layoutId = LayoutIdLookup.keyToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent key is turned into 0
    // before the value is unboxed.
    return layoutId == null ? 0 : layoutId;
  }

    private static final int GROUP_1 = 1;
    private static final int BINDING_KEY_COUNT = 157;
    private static final int GROUP_2 = 2;

    /**
     * Holder class that builds the tag table lazily: its static initializer runs the first time
     * getLayoutId reads keyToLayoutId, not when the mapper class loads. Being a static nested
     * class, it needs no mapper instance.
     */
    private static class LayoutIdLookup {
        /**
         * Initial capacity 594 equals the number of entries, 297 layouts times two tags. HashMap
         * rounds the table up to 1024 buckets, whose resize threshold at the default load factor
         * 0.75 is 768, so all 594 puts run without a rehash.
         */
        static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(594);

    static {
      // fillLayoutPaths runs after populate. If both put the same key, the value from
      // fillLayoutPaths replaces the earlier one.
      populate();
      // The two methods split the layouts between view_main_video and view_navigation_vip,
      // internal ids 250 and 251, so no key is put by both and running them in this order changes
      // no value.
      fillLayoutPaths();
    }

        // Maps "layout-<orientation>/<layout name>_0" tags to their layout resource ids.
        private static void populate() {
            // Each layout gets two keys, one per orientation, both holding the same layout id;
            // these are the same two strings its factory case compares against.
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
            // Both frag_hot_acc_list_single keys end the part of the table that matches
            // createLayoutBinding's ids 1 to 50; entry order in a HashMap has no effect on
            // lookups.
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
            // These two keys close the layouts of internal ids 101 to 150; the item_rv_all_grout_
            // keys that follow belong to ids 151 and 152.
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
            keyToLayoutId.put("layout-port/view_main_video_0", Integer.valueOf(R.layout.view_main_video));
            // Last pair that populate adds, for view_main_video, internal id 250; every layout
            // from view_navigation_vip on is added by fillLayoutPaths.
            keyToLayoutId.put("layout-land/view_main_video_0", Integer.valueOf(R.layout.view_main_video));
        }

        /**
         * Adds the remaining 47 layouts, ids 251 to 297, as 94 keys into the same map. The first
         * part stores each boxed id in a local and reuses it for both keys; from
         * view_remote_control_histroy_mv_grid on, each put boxes again with Integer.valueOf. Both
         * forms store equal values, so getLayoutId returns the same int either way.
         */
        private static void fillLayoutPaths() {
            // A local alias for keyToLayoutId; each put below writes straight into the shared
            // static map.
            HashMap<String, Integer> map = keyToLayoutId;
            // Assigning the int R.layout field to an Integer autoboxes it through Integer.valueOf,
            // so num holds the same value populate would store for such a layout.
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
            // From here on each put boxes its own Integer instead of reusing a local; HashMap
            // compares values only when callers unbox them, so this changes nothing for
            // getLayoutId.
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
            // Final pair, for view_voice, internal id 297; with it the map holds its full 594
            // entries.
            map.put("layout-land/view_voice_0", Integer.valueOf(R.layout.view_voice));
            map.put("layout-port/view_voice_0", Integer.valueOf(R.layout.view_voice));
        }
    }

    /**
     * Holder for the table that turns variable ids into names; it is initialized on the first call
     * to convertBrIdToString. Keys are dense from 0 to 71, and after key 0 the names run in
     * alphabetical order, so a name's position in the list gives its id.
     */
    private static class BindingKeyHolder {
        /**
         * Sized 72, exactly the number of puts below (keys 0 to 71), so the SparseArray does not
         * have to grow while the static block runs.
         */
        static final SparseArray<String> bindingKeys = new SparseArray<>(72);

        static {
            // Key 0 holds "_all", placed before the alphabetical names, which start at key 1 with
            // "accAdapter".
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
            // 71 is the highest key; convertBrIdToString gets null from SparseArray.get for 72 and
            // above.
            bindingKeys.put(71, "weChatImg");
        }
    }
}
