package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.ArrayList;
import java.util.Collections;

import app.accompaniment.AccompanimentGridFragment;
import app.accompaniment.CategoryAccompanimentFragment;
import app.accompaniment.GroupAccompanimentFragment;
import app.accompaniment.HotAccFragment;
import app.accompaniment.SingerAccFragment;
import app.agreement.AgreementFragment;
import app.dialog.KSongDownloadTipFragment;
import app.id.DailyMusicFragment;
import app.id.HotListFragment;
import app.id.PlaylistSongsFragment;
import app.id.ResourceSongsFragment;
import app.id.SingerFragment;
import app.ixdetro.IxdeTroFragment;
import app.ktv.facade.PlayStatus;
import app.ktv.support.SystemKtvConfig;
import app.maintab.CarTabHostFragment;
import app.maintab.MainTabFragment2;
import app.pay.vip.PayFragment;
import app.pay.vip.PayVipTapFragmentInjected;
import app.player.scene.PlayerMusicFragment;
import app.ui.history.PositionedHistoryTabsFragment;
import app.ui.player.LivePlayerFragment;
import app.ui.player.PlayerFragment;
import com.qs.kugou.tv.model.LoginParamModel;
import qs.config.DeviceUtils;
import qs.activation.ActivationFragment;
import qs.ksong.OpusPlayerFragment;
import qs.log.Logger;
import qs.prefs.ParamCodec;
import qs.mymusic.MeInjectedFragment;
import qs.mymusic.PurchasedInjectedFragment;
import qs.route.SingerPhotoRoute;

/**
 * The app's page router. A page is named by its target ("page:appVip", "page:kPlayerMv" ...) and
 * a value; the router builds that screen's fragment through its builder and shows it with
 * {@link ActivityStack#launch}, replacing the current page when finish is set. Player pages first
 * set up what they play; unless the caller says the key tips were shown, they precede the player.
 * A page whose screen the app does not have is logged and nothing is shown; the open methods then
 * answer false.
 */
public final class Analytics {

    private static final String TAG = "Analytics";
    private static final String AGREEMENT_VERSION = "V2.1.530";

    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the page with a number (a tab or list position); a negative number means none.
     */
    public boolean openPage(Context context, String page, int value, boolean finish) {
        return openPage(context, page, value < 0 ? null : String.valueOf(value), finish);
    }

    /**
     * Opens the page with its value (an id, a position or a "groupId_subId" pair), or none.
     */
    public boolean openPage(Context context, String page, String value, boolean finish) {
        MainItemSubModel item = new MainItemSubModel();
        item.setJumpTarget(page);
        item.setJumpValue(value);
        return jumpTo(context, item, finish);
    }

    /**
     * Opens a list or detail page of one resource: its title, list type, id and cover image, with
     * an optional subtitle and the ids it holds.
     */
    public boolean openMusicList(Context context, String page, String title, String type, String id,
                                 String image, String subTitle, ArrayList<String> kidItems, boolean finish) {
        MainItemSubModel item = new MainItemSubModel();
        item.setJumpTarget(page);
        item.setTitle(title);
        item.setJumpType(type);
        item.setJumpValue(id);
        item.setImage(image);
        item.setSubTitle(subTitle);
        item.setKidItems(kidItems);
        return jumpTo(context, item, finish);
    }

    /**
     * Opens the detail page of an album, singer or program by its name, id and image.
     */
    public boolean openDetailPage(Context context, String page, String name, String id, String image, boolean finish) {
        return openMusicList(context, page, name, null, id, image, null, null, finish);
    }

    /**
     * Opens the page of a voice or query launch: type is the page, keyword its title and value
     * its value. Before the current agreement is accepted the agreement page opens instead, and
     * keeps the three to open them once the user agrees.
     */
    public boolean openVoiceResult(Context context, String type, String keyword, String value, boolean finish) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        if (!AGREEMENT_VERSION.equals(AppPreferences.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
            ActivityStack.launch(AgreementFragment.builder().withType(type).withKeyword(keyword).withValue(value).build(), finish);
            return true;
        }
        MainItemSubModel item = new MainItemSubModel();
        item.setJumpTarget(type);
        item.setTitle(keyword);
        item.setJumpValue(value);
        return jumpTo(context, item, finish);
    }

    /**
     * After a login asked for by a page, opens that page.
     */
    public boolean reportLogin(Context context, String page, LoginParamModel loginParam, boolean finish) {
        return openPage(context, page, (String) null, finish);
    }

    /**
     * Opens the page of a jump item: its target with its value, title, image and kid ids.
     */
    public boolean jumpTo(Context context, MainItemSubModel item, boolean finish) {
        if (item == null || TextUtils.isEmpty(item.getJumpTarget())) {
            return false;
        }
        String page = item.getJumpTarget();
        String value = item.getJumpValue();
        switch (page) {
            case "page:kPlayerMusic":
            case "page:kPlayerMv": {
                ArrayList<String> ids = item.getKidItems();
                if ((ids == null || ids.isEmpty()) && !TextUtils.isEmpty(value)) {
                    ids = new ArrayList<>(Collections.singletonList(value));
                }
                int position = ids == null ? 0 : Math.max(0, ids.indexOf(value));
                String resId = TextUtils.isEmpty(item.getId()) ? value : item.getId();
                if ("page:kPlayerMusic".equals(page) && TextUtils.isEmpty(item.getId()) && ids != null) {
                    // a list of songs by id (type "1") is named by its ids, so the play log can play it again
                    resId = ParamCodec.encode(JsonUtils.toJson(ids));
                }
                return openPage(context, page, "1", item.getTitle(), resId, null, position, 0, ids, null, false, finish);
            }
            case "page:kPlayerAcc":
            case "page:kPlayerOpus":
            case "page:kPlayerLive":
                return openPage(context, page, null, item.getTitle(), value, null, 0, 0, item.getKidItems(), null, false, finish);
            case "page:appLogin":
                // The login dialog is shown only to a user who is not logged in.
                return !SystemKtvConfig.getInstance().checkLogin(context, page, item.getTitle(), null);
            case "page:downLoadTip": {
                FragmentActivity activity = ActivityStack.getActivity(context);
                if (activity == null) {
                    return false;
                }
                KSongDownloadTipFragment.newBuilder().build().show(activity.getSupportFragmentManager(), "KSongDownloadTipFragment");
                return true;
            }
            default:
                return show(page, buildPage(page, item), finish);
        }
    }

    /**
     * Opens a player page. resType and resId name the source of what plays (for music, "14" keeps
     * the current queue), title its name, freeToken a free accompaniment's token, position the
     * index to start at, current the offset in it, ids and songs what plays. tipsShown skips the
     * key tips page that otherwise precedes the player screen.
     */
    public boolean openPage(Context context, String page, String resType, String title, String resId, String freeToken,
                            int position, int current, ArrayList<String> ids, ArrayList<Song> songs,
                            boolean tipsShown, boolean finish) {
        Fragment player = null;
        if ("page:kPlayerMv".equals(page) && ids != null && !ids.isEmpty()) {
            player = IxdeTroFragment.newBuilder()
                    .setMvIdList(ids)
                    .setPosition(Math.max(0, position))
                    .setCurrent(current)
                    .setPlayMusic(PlayStatus.isPlaying())
                    .build();
        }
        if ("page:kPlayerAcc".equals(page) && !TextUtils.isEmpty(resId)) {
            player = SingerPhotoRoute.newBuilder().setAccId(resId).setFreeToken(freeToken).setAccIdList(ids).build();
        }
        if ("page:kPlayerOpus".equals(page) && !TextUtils.isEmpty(resId)) {
            player = OpusPlayerFragment.newBuilder().setOpusId(resId).setOpusIdList(ids).build();
        }
        if ("page:kPlayerMusic".equals(page)) {
            PlayerMusicFragment music = PlayerMusicFragment.newInstance("20".equals(resType));
            if (!"14".equals(resType)) {
                // Started once the player screen shows, so that it hears the song start.
                music.setOnShown(() -> PlayStatus.playList(resType, songs, ids, resId, Math.max(0, position), title, ""));
            }
            player = music;
        }
        if (player != null && !tipsShown) {
            ActivityStack.launch(PlayerFragment.newBuilder()
                    .setJumpPage(page)
                    .setResType(resType)
                    .setPlayerOrResId(resId)
                    .setFreeToken(freeToken)
                    .setPlayPosition(position)
                    .setCurrent(current)
                    .setPlayIdList(ids)
                    .setPlaySongList(songs)
                    .build(), finish);
            return true;
        }
        if ("page:kPlayerLive".equals(page) && !TextUtils.isEmpty(resId)) {
            // The key tips name no live page, so the live screen opens at once.
            player = LivePlayerFragment.newBuilder().setRoomId(resId).build();
        }
        return show(page, player, finish);
    }

    private static boolean show(String page, Fragment fragment, boolean finish) {
        if (fragment == null) {
            Logger.error(TAG + ": no screen for " + page);
            return false;
        }
        ActivityStack.launch(fragment, finish);
        return true;
    }

    /**
     * The screen of a list or account page, or null for a page the app has no screen for.
     */
    private static Fragment buildPage(String page, MainItemSubModel item) {
        String value = item.getJumpValue();
        switch (page) {
            case "page:appMain":
                if (DeviceUtils.isCarDevice()) {
                    return CarTabHostFragment.builder().withMainTabType(value).build();
                }
                return MainTabFragment2.newBuilder().setMainTabType(value).build();
            case "page:kgRecommendAcc":
                return AccompanimentGridFragment.newBuilder().build();
            case "page:kFreeAcc":
                return GroupAccompanimentFragment.newBuilder().groupId(groupOf(value)).hotId(subOf(value)).build();
            case "page:kAccTopList":
                return HotAccFragment.newBuilder().setGroupId(groupOf(value)).setHotId(subOf(value)).build();
            case "page:kAccList":
                return CategoryAccompanimentFragment.newBuilder().categoryId(value).build();
            case "page:singerAcc":
                return SingerAccFragment.newBuilder().setSingerId(value).build();
            case "page:singerSong":
                return SingerFragment.newBuilder().setSingerId(value).build();
            case "page:kMusicDailyList":
                return DailyMusicFragment.newBuilder().build();
            case "page:kMusicTopList":
                return HotListFragment.newBuilder().setHotId(TextUtils.isEmpty(subOf(value)) ? groupOf(value) : subOf(value))
                        .setHotName(item.getTitle()).build();
            case "page:kMusicList":
                return ResourceSongsFragment.newBuilder().setKgResId(value).setKgResName(item.getTitle()).build();
            case "page:songList":
                return PlaylistSongsFragment.newBuilder().setPlaylistId(value).setType(item.getJumpType())
                        .setPlayListName(item.getTitle()).setPlayListImage(item.getImage()).build();
            case "page:appUserHistory":
                return PositionedHistoryTabsFragment.newBuilder().withPosition(number(value)).build();
            case "page:appMe":
                return MeInjectedFragment.createBuilder().build();
            case "page:purchased":
                return PurchasedInjectedFragment.createBuilder().build();
            case "page:appVip":
                return PayVipTapFragmentInjected.newBuilder().setVipTapPosition(number(value)).build();
            case "page:appMicrophone":
                return new PayFragment();
            case "page:activationVip":
                return new ActivationFragment();
            default:
                return null;
        }
    }

    /** The group of a "groupId_subId" value, or the whole value without a sub id. */
    private static String groupOf(String value) {
        if (value == null) {
            return null;
        }
        int split = value.indexOf('_');
        return split < 0 ? value : value.substring(0, split);
    }

    /** The sub id of a "groupId_subId" value, or "" without one. */
    private static String subOf(String value) {
        if (value == null) {
            return null;
        }
        int split = value.indexOf('_');
        return split < 0 ? "" : value.substring(split + 1);
    }

    /** A position value, 0 when it is missing or not a number. */
    private static int number(String value) {
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
