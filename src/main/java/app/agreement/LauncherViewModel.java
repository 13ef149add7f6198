/*
 * Decides where the launcher screen leads. onResume may play a greeting sound and schedules a
 * tagged timer, cancelled in onPause, that runs the certification check. A failure text shows a
 * non-cancelable dialog whose action restarts the launcher activity; an empty result routes the
 * launching intent, and navigateToMain runs if no route handles it. Routing tries device-specific
 * voice and query launches, then the action table, the target parameter or generic jump
 * parameters. openPage stores the chosen page as pendingItem and jumps at once only when the
 * accepted agreement version matches; otherwise navigateToMain forwards pendingItem to the main or
 * agreement screen.
 */
package app.agreement;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.AccModel;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.launcher.model.ResponseAdvertiseModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.kugou.api.SongPlayerManager;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.FragLauncherBinding;
import qs.config.DeviceUtils;
import qs.dialog.ConfirmDialog;
import app.home.AppThemeConfig;
import app.home.HomeItemHelper;
import qs.log.Logger;
import qs.main.MainRouteBuilder;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.ConfigManager;
import app.prefs.JsonUtils;
import qs.prefs.ParamCodec;
import qs.prefs.SoundPlayer;
import qs.prefs.TaskManager;
import qs.config.AppConfig;
import qs.app.AppContext;
import app.ktv.support.EventTracker;
import app.ktv.support.PlaybackReporter;
import app.ktv.support.SystemKtvConfig;
import io.reactivex.Observable;
import qs.scheduler.SchedulerProvider;

public class LauncherViewModel extends BasePresenter<FragLauncherBinding> {

    /**
     * Last page request built by openPage, which navigateToMain passes on to the main or agreement
     * route. It stays null when openPage never received a non-empty target.
     */
    private MainItemSubModel pendingItem;
    /**
     * Certification failure dialog, kept in a field so onDestroy can dismiss it.
     */
    private ConfirmDialog errorDialog;

    public LauncherViewModel(final BaseFragment<?, ?> fragment, final FragLauncherBinding binding) {
        super(fragment, binding);
    }

    /**
     * Acts only on devices where isModelA or isModelE holds. It reads the voice payload and player
     * type from intent extras, then lets the data URI's query parameters override them. It returns
     * true only when a player page was opened, which needs a non-empty payload and a type from 1
     * to 3. For example, a payload with type 4 returns false, so the caller moves on to its other
     * routes.
     */
    private boolean tryVoiceLaunch() {
        if (!DeviceUtils.isModelA() && !DeviceUtils.isModelE()) {
            return false;
        }

        Intent intent = ActivityStack.getActivity(context).getIntent();
        String paramFromVoice = null;
        int launchPlayerType = 0;

        if (intent.hasExtra("param_from_voice")) {
            paramFromVoice = intent.getStringExtra("param_from_voice");
        }

        if (intent.hasExtra("launch_player_type")) {
            launchPlayerType = intent.getIntExtra("launch_player_type", 0);
        }

        Uri data = intent.getData();
        if (null != data) {
            String voiceParam = data.getQueryParameter("param_from_voice");
            if (null != voiceParam) {
                paramFromVoice = voiceParam;
            }
            String launchPlayerTypeStr = data.getQueryParameter("launch_player_type");
            // A missing or non-numeric launch_player_type makes parseInt throw
            // NumberFormatException. That exception is caught, so the value from the extra, or 0,
            // stays in place.
            try {
                launchPlayerType = Integer.parseInt(launchPlayerTypeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        Logger.info("VoiceStartPlayerActivity=========paramFromVoice------= " + paramFromVoice + "     " + launchPlayerType + "      ");

        if (TextUtils.isEmpty(paramFromVoice) || launchPlayerType < 1 || launchPlayerType > 3) {
            return false;
        }

        switch (launchPlayerType) {
            // Type 1 opens page:kPlayerAcc with the accId of the first parsed item. An empty
            // parsed list breaks out of the switch and the method returns false.
            case 1:
                if (null == paramFromVoice) {
                    paramFromVoice = "[]";
                }
                List<AccModel> list = JsonUtils.parseList(AccModel.class, paramFromVoice);
                if (list.size() > 0) {
                    AccModel alb = list.get(0);
                    String mid = alb.getAccId();
                    Analytics.getInstance().openPage(this.context, "page:kPlayerAcc", null, null, mid, null, 0, 0, null, null, false, true);
                    return true;
                }
                break;
            // Types 2 and 3 pass the payload both encoded through ParamCodec and parsed as a
            // string list. They report success without checking what the list holds.
            case 2: {
                if (null == paramFromVoice) {
                    paramFromVoice = "[]";
                }
                Analytics.getInstance().openPage(this.context, "page:kPlayerMusic", "1", context.getString(R.string.text_changhong_song_list), ParamCodec.encode(paramFromVoice), null, 0, 0, JsonUtils.parseList(String.class, paramFromVoice), null, false, true);
                return true;
            }
            case 3: {
                if (null == paramFromVoice) {
                    paramFromVoice = "[]";
                }
                Analytics.getInstance().openPage(this.context, "page:kPlayerMv", null, null, ParamCodec.encode(paramFromVoice), null, 0, 0, JsonUtils.parseList(String.class, paramFromVoice), null, false, true);
                return true;
            }
        }

        return false;
    }

    /**
     * Acts only on devices where isModelB or isModelF holds. It hands the data URI's type, keyword
     * and value to openVoiceResult and returns that result, and it returns false when there is no
     * data URI.
     */
    private boolean tryQueryLaunch() {
        if (!DeviceUtils.isModelB() && !DeviceUtils.isModelF()) {
            return false;
        }

        android.net.Uri uri = ActivityStack.getActivity(context).getIntent().getData();
        if (null != uri) {
            return Analytics.getInstance().openVoiceResult(context, uri.getQueryParameter("type"), uri.getQueryParameter("keyword"), uri.getQueryParameter("value"), true);
        }
        return false;
    }

    /**
     * An empty target leaves pendingItem untouched and returns false. A non-empty target is always
     * stored in pendingItem, even when the agreement check fails, so navigateToMain can forward it
     * later. The jump happens now only after the agreement check, and its result becomes the
     * return value.
     */
    private boolean openPage(String targetId, String selectedId, String title, ArrayList<String> kidItems) {
        if (!TextUtils.isEmpty(targetId)) {
            pendingItem = new MainItemSubModel();
            pendingItem.setJumpTarget(targetId);
            pendingItem.setJumpValue(selectedId);
            pendingItem.setTitle(title);
            pendingItem.setKidItems(kidItems);
            // Jumping directly is only allowed once the current agreement version was accepted
            if ("V2.1.530".equals(AppPreferences.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
                return HomeItemHelper.jumpToItem(context, pendingItem, true);
            }
        }
        return false;
    }

    /**
     * Does nothing when the fragment is null. The delay argument is the timer's emission and is
     * not read. The outcome arrives through the callback: onValue for a failure text and onEmpty
     * otherwise.
     */
    private void checkCertification(Long delay) throws Exception {
        if (null != fragment) {
            PlaybackReporter.notifyComplete(new PlaybackReporter.TextCallback() {
                @Override
                public void onValue(final String value) {
                    // The failure text is shown from inside runWithContext using the view model's
                    // context.
                    ActivityStack.runWithContext(context, () -> showFailDialog(value));
                }

                private void showFailDialog(final String text) {
                    // Because setCancelable(false) is set below, the dialog cannot be dismissed by
                    // back or an outside touch and stays until its button acts; restartLauncher is
                    // the callback it is given.
                    errorDialog = new ConfirmDialog(context, context.getString(R.string.text_certification_fail),
                            text, "", context.getString(R.string.button_i_know), true, Gravity.START, null, this::restartLauncher);
                    errorDialog.setCancelable(false);
                    errorDialog.show();
                }

                private void restartLauncher() {
                    ActivityStack.restartActivity(LauncherActivity.class);
                }

                // With no failure text, the launch intent is routed first, and the main flow
                // starts only when no route claims the launch.
                @Override
                public void onEmpty() {
                    if (!handleLaunchIntent()) {
                        LauncherViewModel.this.navigateToMain();
                    }
                }
            });
        }
    }

    /**
     * Without the accepted agreement version, the agreement screen opens carrying pendingItem.
     * With it, only the first stored advertisement matters. A positive ad start count seeds the
     * stored count when the stored count is -5. The main route with pendingItem then launches if
     * the stored count is positive, or if the ad count is -1 and the debug version name differs
     * from the current version. Otherwise the main page opens through Analytics. Example: ad count
     * 3 with stored -5 sets stored to 3, so the main route launches.
     */
    private void navigateToMain() {
        if (null != context) {
            if ("V2.1.530".equals(AppPreferences.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
                List<ResponseAdvertiseModel> advertiseModels = JsonUtils.parseList(ResponseAdvertiseModel.class, AppPreferences.getInstance().getString("PREF_LAUNCHER_ADVERTISE", "[]"));
                if (advertiseModels.size() > 0 && advertiseModels.get(0).getAdsStartCount() > 0 && AppPreferences.getInstance().getAdsStartCount() == -5) {
                    AppPreferences.getInstance().setAdsStartCount(advertiseModels.get(0).getAdsStartCount());
                }

                if (!advertiseModels.isEmpty() && ((TextUtils.isEmpty(AppThemeConfig.getInstance().getDebugVersionName()) ||
                        !"V2.1.530".equals(AppThemeConfig.getInstance().getDebugVersionName()))
                        && advertiseModels.get(0).getAdsStartCount() == -1) || AppPreferences.getInstance().getAdsStartCount() > 0) {
                    ActivityStack.launch(MainRouteBuilder.create().withItem(pendingItem).build(), true);
                } else {
                    Analytics.getInstance().openPage(this.context, "page:appMain", -1, true);
                }
            } else {
                ActivityStack.launch(AgreementFragment.builder().withJumpModel(pendingItem).build(), true);
            }
        }
    }

    /**
     * Maps an intent action and its data URI's query parameters to a page id, a selected id, a
     * title and child items, then hands them to openPage. Unknown actions, and actions that set no
     * target, return false. Most branches read data without a null check, so callers must pass a
     * non-null URI.
     */
    private boolean parseActionIntent(String action, Uri data) {
        if (!TextUtils.isEmpty(action)) {
            String targetId = "";
            String selectedId = "";
            String title = "";
            ArrayList<String> kidItems = new ArrayList<>();
            String groupId;
            String topId;
            switch (action) {
                case "com.miudrive.kugou.main":
                    targetId = "page:appMain";
                    selectedId = data.getQueryParameter("main_tab_type");
                    break;
                case "com.miudrive.kugou.song.search":
                    targetId = "page:kSearchMusic";
                    break;
                case "com.miudrive.kugou.song.categorySongs":
                    targetId = "page:kPlaylistCategory";
                    selectedId = data.getQueryParameter("categoryId");
                    title = data.getQueryParameter("categoryName");
                    break;
                case "com.miudrive.kugou.song.album":
                    title = data.getQueryParameter("title");
                    // String.valueOf turns a missing type into the text null. That value falls to
                    // the default branch instead of throwing in the switch, and it leaves the
                    // target empty, so the action returns false.
                    switch (String.valueOf(data.getQueryParameter("type"))) {
                        case "3":
                            targetId = "page:kMusicList";
                            break;
                        case "4":
                            targetId = "page:kgAlbum";
                            break;
                        case "9999":
                            targetId = "page:kMusicTopList";
                            break;
                        default:
                            Log.e("LauncherActViewModel", "暂无页面");
                            break;
                    }
                    selectedId = data.getQueryParameter("selectedIndex");
                    break;
                case "com.miudrive.kugou.song.singers":
                    selectedId = data.getQueryParameter("singerId");
                    targetId = "page:singerSong";
                    break;
                case "com.miudrive.kugou.song.dailyRecommend":
                    targetId = "page:kMusicDailyList";
                    break;
                case "com.miudrive.kugou.song.guessLike":
                    targetId = "page:kMusicLikeList";
                    break;
                case "com.miudrive.kugou.song.rank":
                    groupId = data.getQueryParameter("groupId");
                    // Joins the group and top ids as group_top. For example, groupId 5 and topId
                    // 12 give 5_12, a missing topId gives 5, and a missing groupId gives an empty
                    // selection.
                    selectedId = TextUtils.isEmpty(groupId) ? "" : groupId + (TextUtils.isEmpty(data.getQueryParameter("topId")) ? "" : "_" + data.getQueryParameter("topId"));
                    targetId = "page:kMusicTopList";
                    break;
                case "com.miudrive.kugou.play":
                    // This emptiness check comes first because switching on a null string would
                    // throw NullPointerException.
                    if (TextUtils.isEmpty(data.getQueryParameter("launch_player_type"))) {
                        return false;
                    }
                    String from = data.getQueryParameter("param_from_voice");
                    switch (data.getQueryParameter("launch_player_type")) {
                        // Type 2 needs a payload: its parsed string list becomes the child items
                        // and the first entry the selected id. An empty payload leaves no target,
                        // so nothing opens.
                        case "2":
                            if (TextUtils.isEmpty(from)) {
                                targetId = "";
                            } else {
                                targetId = "page:kPlayerMusic";
                                kidItems.addAll(JsonUtils.parseList(String.class, from));
                                if (kidItems.size() > 0) {
                                    selectedId = kidItems.get(0);
                                }
                            }
                            break;
                        // Type 3 adds the raw payload, unparsed, as the single child item. Types 4
                        // and 5 open fixed pages, and any other type leaves no target.
                        case "3":
                            if (TextUtils.isEmpty(from)) {
                                targetId = "";
                            } else {
                                targetId = "page:kPlayerMv";
                                kidItems.add(from);
                            }
                            break;
                        case "4":
                            targetId = "page:appVip";
                            EventTracker.getInstance().showVipEntry(700);
                            break;
                        case "5":
                            targetId = "page:appOrderManager";
                            break;
                    }
                    break;
                case "com.miudrive.kugou.k.choiceness":
                    targetId = "page:kAccList";
                    selectedId = data.getQueryParameter("themeId");
                    if (TextUtils.isEmpty(selectedId)) {
                        selectedId = "";
                    }
                    break;
                case "com.miudrive.kugou.k.rank":
                    targetId = "page:kAccTopList";
                    groupId = data.getQueryParameter("groupId");
                    topId = data.getQueryParameter("topId");
                    selectedId = TextUtils.isEmpty(groupId) ? "" : groupId + (TextUtils.isEmpty(topId) ? "" : "_" + topId);
                    break;
                case "com.miudrive.kugou.k.freeZone":
                    targetId = "page:kFreeAcc";
                    groupId = data.getQueryParameter("groupId");
                    topId = data.getQueryParameter("topId");
                    selectedId = TextUtils.isEmpty(groupId) ? "" : groupId + (TextUtils.isEmpty(topId) ? "" : "_" + topId);
                    break;
                case "com.miudrive.kugou.k.search":
                    targetId = "page:kSearchAcc";
                    break;
                case "com.miudrive.kugou.song.allCategory":
                    targetId = "page:kgAlbum";
                    selectedId = data.getQueryParameter("resourceId");
                    break;
                case "com.miudrive.kugou.order.manager":
                    // No page is opened for this action
                    break;
                // A generic view intent is routed by its jump parameters instead of by this action
                // table.
                case "android.intent.action.VIEW":
                    return handleJumpUri(data);
                case "com.miudrive.kugou.mine.song":
                    targetId = "page:appCollect";
                    selectedId = "0";
                    break;
                default:
                    break;
            }

            if (!TextUtils.isEmpty(targetId)) {
                return openPage(targetId, selectedId, title, kidItems);
            }
        }

        return false;
    }

    /**
     * Reads jumpTarget, jumpValue, a JSON list of kidItems and a title from the URI. The
     * login:token target never opens a page and returns false. It stores the login user when
     * isCompel is true or auto-login is allowed. A missing or malformed expireTime makes parseLong
     * throw NumberFormatException, which is caught, so the user is not set. Every other target
     * goes to openPage.
     */
    private boolean handleJumpUri(Uri data) {
        if (data != null && !TextUtils.isEmpty(data.toString())) {
            String tempTargetId = data.getQueryParameter("jumpTarget");
            if (!TextUtils.isEmpty(tempTargetId)) {
                String targetId = tempTargetId;
                String selectedId = data.getQueryParameter("jumpValue");
                String kidItemsJson = data.getQueryParameter("kidItems");
                ArrayList<String> kidItems = TextUtils.isEmpty(kidItemsJson) ? new ArrayList<>() : JsonUtils.parseList(String.class, kidItemsJson);
                String title = data.getQueryParameter("title");
                Log.e("LauncherActViewModel", "jumpValue==" + selectedId + "==kidItems==" + kidItemsJson + "==title==" + title);
                if ("login:token".equals(targetId)) {
                    if (("true".equals(data.getQueryParameter("isCompel")) || SystemKtvConfig.getInstance().isAutoLoginAllowed())) {
                        try {
                            SongPlayerManager.setLoginUser(
                                    data.getQueryParameter("userId"),
                                    data.getQueryParameter("nickname"),
                                    data.getQueryParameter("token"),
                                    data.getQueryParameter("avatar"),
                                    Long.parseLong(data.getQueryParameter("expireTime")));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    return openPage(targetId, selectedId, title, kidItems);
                }
            }
        }

        return false;
    }

    /**
     * Translates a target parameter into a page id. The player targets take the id parameter as
     * their single child item, and the list targets take it as the selection. Unknown targets log
     * and return false.
     */
    private boolean handleTargetPage(String targetPage, Uri data) {
        if (!TextUtils.isEmpty(targetPage)) {
            String targetId = "";
            String selectedId = "";
            String title = "";
            ArrayList<String> kidItems = new ArrayList<>();
            switch (targetPage) {
                case "page:searchmusic":
                    targetId = "page:kSearchMusic";
                    break;
                case "page:songlistcollect":
                    targetId = "page:appCollect";
                    break;
                case "page:songplayer":
                    targetId = "page:kPlayerMusic";
                    kidItems.add(data.getQueryParameter("id"));
                    break;
                case "page:ixdetro":
                    targetId = "page:kPlayerMv";
                    kidItems.add(data.getQueryParameter("id"));
                    break;
                case "page:songtoplist":
                    targetId = "page:kMusicTopList";
                    selectedId = data.getQueryParameter("id");
                    break;
                case "page:vip":
                    targetId = "page:appVip";
                    EventTracker.getInstance().showVipEntry(700);
                    break;
                case "page:search":
                    targetId = "page:kSearchAcc";
                    break;
                case "page:songlistdetail":
                    targetId = "page:songList";
                    title = "other";
                    selectedId = data.getQueryParameter("id");
                    break;
                // This case is matched with its mixed case, which is why handleLaunchIntent passes
                // this exact literal rather than the lower-cased target.
                case "page:voiceSearch":
                    Log.e("LauncherActViewModel", "getIntent=voiceSearch===" + data.getQueryParameter("type") + "   " + data.getQueryParameter("keyword") + "     " + JsonUtils.toJson(data));
                    String type = data.getQueryParameter("type");
                    String keyword = data.getQueryParameter("keyword");
                    String value = data.getQueryParameter("value");
                    return Analytics.getInstance().openVoiceResult(context, type, keyword, value, true);
                default:
                    Log.e("LauncherActViewModel", "当跳转方式为空，请检查是否正确");
                    break;
            }

            if (!TextUtils.isEmpty(targetId)) {
                return openPage(targetId, selectedId, title, kidItems);
            }
        }

        return false;
    }

    /**
     * Routing order: device voice launch, device query launch, the current-play action, then, for
     * a non-empty data URI, target or jump handling when there is no action, or the action table
     * when there is one. It returns true only when some route claims the launch; false makes
     * onEmpty fall back to navigateToMain.
     */
    private boolean handleLaunchIntent() {
        final Intent intent = ActivityStack.getActivity(context).getIntent();
        Uri data = intent.getData();
        if (tryVoiceLaunch() || tryQueryLaunch()) {
            return true;
        }
        String action = intent.getAction();
        Log.e("LauncherActViewModel", "跳转信息：getIntent==              " +
                " action==" + action +
                "            data==" + data +
                "              applicationId==com.miudrive.kugou");

        // The current-play action opens the music player without needing any data URI.
        if ("com.zaltatro.tv.action.current_play".equals(action)) {
            return Analytics.getInstance().openPage(context, "page:kPlayerMusic", "14", null, null, null, 0, 0, null, null, false, true);
        } else if (null != data && !TextUtils.isEmpty(data.toString())) {
            String targetPage = data.getQueryParameter("target");

            if (TextUtils.isEmpty(action)) {
                if (TextUtils.isEmpty(targetPage)) {
                    return handleJumpUri(data);
                } else {
                    if ("page:voiceSearch".equalsIgnoreCase(targetPage)) {
                        return handleTargetPage("page:voiceSearch", data);
                    }
                    return handleTargetPage(targetPage.toLowerCase(), data);
                }
            } else {
                // The target comparison ignores case, so PAGE:VOICESEARCH also reaches voice
                // search, even when an action is present.
                if ("page:voiceSearch".equalsIgnoreCase(targetPage)) {
                    return handleTargetPage("page:voiceSearch", data);
                }
                return parseActionIntent(action, data);
            }
        }
        return false;
    }

    /**
     * Delay examples: started 1000ms after app start gives max(500, 500) = 500ms; 200ms gives
     * 1300ms; 2000ms takes the 500ms branch. On devices where isModelH holds, if the splash config
     * is not ready the delay is 300ms regardless of timing.
     */
    @Override
    protected void onResume() {
        if (AppConfig.helloSoundEnabled) {
            SoundPlayer.play(MyApplication_.getInstance(), R.raw.hello_kugou);
        }

        final long startTime = System.currentTimeMillis() - AppContext.appStartTime;
        final long delayMs;
        // Keep the splash visible for at least 1.5s since app start, but never less than 500ms
        if (DeviceUtils.isModelH() && !ConfigManager.getInstance().isSplashReady()) {
            delayMs = 300L;
        } else if (startTime - 1500L > 0) {
            delayMs = 500L;
        } else {
            delayMs = Math.max(1500L - startTime, 500L);
        }

        Log.e("AppStartTask", "启动时间===startTime===" + startTime + "=====delayTime=====" + delayMs);
        // The timer is registered under a fixed tag so that onPause can cancel it. If the screen
        // pauses before it fires, certification waits until the next onResume schedules it again.
        TaskManager.getInstance().add(
                "LauncherActViewModel",
            Observable.timer(delayMs, TimeUnit.MILLISECONDS)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(this::checkCertification));
    }

    @Override
    protected void onPause() {
        // Cancelling the tagged timer keeps certification and navigation from starting while the
        // screen is paused.
        TaskManager.getInstance().cancel("LauncherActViewModel");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the certification failure dialog, if one was created, after the base teardown has
        // run.
        dismissDialog(errorDialog);
    }
}
