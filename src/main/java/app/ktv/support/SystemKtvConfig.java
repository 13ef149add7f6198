package app.ktv.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.record.SystemAudioRecord;
import com.zaltatro.ultimatetv.util.SystemUtil;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import qs.app.AppContext;
import qs.config.FeatureFlags;
import app.ktv.facade.KtvPlayerFacade;
import qs.log.Logger;
import qs.platform.KtvConfig;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.ConfigManager;

/**
 * Device configuration where most feature switches are constants. Only login state, channel,
 * player option, record mode and board name are read at run time.
 */
public class SystemKtvConfig implements KtvConfig {

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static SystemKtvConfig getInstance() {
        if (instance == null) {
            instance=new SystemKtvConfig();
        }
        return instance;
    }

    // Reads a hidden android.os.SystemProperties value through reflection; "" on failure.
    @SuppressLint("PrivateApi")
    private String readSystemProperty(String key) {
        String value = "";
        try {
            @SuppressLint("PrivateApi") Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);
            value = (String) get.invoke(null, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    private static void onScoreAudio(int cmd, String str) {
    }


    private static SystemKtvConfig instance;

    /** The song the music player is on, as last reported by the player. */
    private KGMusic currentMusic;
    /** The renewal offer in force for renewUserId; null when there is none. */
    private RenewModel renewModel;
    private String renewUserId = "";

    /** Rounded corners on focus frames and backgrounds. */
    public boolean isRoundCornerEnabled() {
        return true;
    }

    public void setCurrentMusic(KGMusic music) {
        currentMusic = music;
    }

    /** Keeps the user's renewal offer; a null model with an empty user id clears it. */
    public void saveRenewModel(RenewModel model, String userId) {
        renewModel = model;
        renewUserId = userId == null ? "" : userId;
    }
    @Override
    public int getDefaultEffect() {
        return 0;
    }

    public String getHintText() {
        return "";
    }


    @Override
    public int getRecordChannels() {
        return 2;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isMicEnabled() {
        return true;
    }


    @Override
    public boolean isRecordEnabled() {
        return true;
    }

    @Override
    public boolean isEffectEnabled() {
        return true;
    }



    @Override
    public boolean isVolumeEnabled() {
        return true;
    }


    @Override
    public boolean isAccTrackEnabled() {
        return true;
    }


    @Override
    public boolean isOpusEnabled() {
        return true;
    }

    @Override
    public boolean isLoggedIn() {
        return UltimateTv.getInstance().isLogin();
    }

    /**
     * A login handed in by another app (a launch URI with jumpTarget=login:token) is taken on its
     * own only while nobody is logged in; replacing a logged-in user needs the caller's isCompel.
     */
    public boolean isAutoLoginAllowed() {
        return !isLoggedIn();
    }

    /**
     * The id this device is known by to the SDK cloud: its ANDROID_ID, or a random id kept in the
     * app's preferences where there is none.
     */
    public String getDeviceId() {
        return SystemUtil.getDeviceId(AppContext.getContext());
    }

    @Override
    public void initScoreRecorder() {
        // Every score-recorder event goes to onScoreAudio, which ignores it.
        IUltimateKtvPlayer.AudioRecordListener audioRecordListener = (cmd, str) -> onScoreAudio(cmd, str);
        // Scoring reads from a SystemAudioRecord sampled at 44100 Hz.
        UltimateKtvPlayer.getInstance().setAudioRecordForScore(new SystemAudioRecord(), 44100, 2, 2, audioRecordListener);
        UltimateKtvPlayer.getInstance().setPlayerType(0);
    }

    @Override
    public void setAccVolume(int volume) {
        // The volume goes to track 1 while the accompaniment track is on and to track 0 otherwise.
        boolean accTrackOn = KtvPlayerFacade.isAccTrackOn();
        UltimateKtvPlayer.getInstance().setTrackVolume(volume, accTrackOn ? 1 : 0);
    }

    /**
     * Sets the volume of the original-vocal track: track 0 while the accompaniment track is on
     * and track 1 otherwise, the track setAccVolume leaves alone.
     */
    public void setOriginalVolume(int volume) {
        boolean accTrackOn = KtvPlayerFacade.isAccTrackOn();
        UltimateKtvPlayer.getInstance().setTrackVolume(volume, accTrackOn ? 0 : 1);
    }

    /** The tone (key) adjustment of the KTV player. */
    public boolean isToneEnabled() {
        return true;
    }

    /** Favorite marks and "my song list" on accompaniments. */
    public boolean isFavoriteEnabled() {
        return true;
    }

    /**
     * Drops the kept renewal offer when it belongs to another user than the one now logged in.
     */
    public void onLoginUserChanged(Context context) {
        String userId = UltimateTv.getInstance().getLoginUser() == null ? ""
                : UltimateTv.getInstance().getLoginUser().getUserId();
        if (!TextUtils.equals(renewUserId, userId == null ? "" : userId)) {
            saveRenewModel(null, "");
        }
    }

    // Always off on Android 6.0 and 7.0.
    @Override
    public boolean isPlayerOptionEnabled() {
        // On any other API level the stored ConfigManager setting decides.
        if (Build.VERSION.SDK_INT!=23&&Build.VERSION.SDK_INT!=24){
            return ConfigManager.getInstance().isPlayerOptionEnabled();
        }
        return false;
    }


    @Override
    public String getDeviceModel() {
        return getBoardName();
    }

    @Override
    public boolean isKitKatOrAbove() {
        return Build.VERSION.SDK_INT >= 19;
    }

    @Override
    public void clearUser() {
        UltimateTv.clearUser();
    }

    @Override
    public boolean checkLogin(Context context, String jumpPage, String title, LoginParamModel loginParamModel) {
        // A logged-in user passes straight through with true.
        if (getInstance().isLoggedIn()) {
            return true;
        }
        // The current activity must be a LauncherActivity here, or the cast throws. An open login
        // dialog counts as handled, so a second one is not stacked.
        if (((LauncherActivity) ActivityStack.getTopActivity()).isLoginDialogShowing())
            return true;
        ((LauncherActivity) ActivityStack.getTopActivity()).showLoginDialog(title, jumpPage, loginParamModel);
        // False means the user was not logged in and the login dialog was opened.
        return false;
    }

    @Override
    public void initRecordMode() {
        // Only record mode 1 switches the facade to record type 1 with the AudioTrack player; any
        // other value leaves the facade as it was.
        boolean useAudioRecord = FeatureFlags.Record.getRecordMode().getIntValue() == 1;
        if (useAudioRecord){
            KtvPlayerFacade.setRecordType2(1);
            KtvPlayerFacade.setUseAudioTrackPlayer2(true);
        }
        Logger.info("useAudioRecord" + "=============" + useAudioRecord + "===========" + "Board" + "=========" + getBoardName());
    }

    @Override
    public TextValueModel getMaxCacheSize() {
        // The label and the number have to agree, since both express the size in MB.
        return new TextValueModel("300MB", 300, 0, true);
    }

    @Override
    public TextValueModel getMinCacheSize() {
        return new TextValueModel("125MB", 125, 0, true);
    }

    @Override
    public String getBoardName() {
        // The fallback order is firmware tag, then Build.BOARD, then Build.DEVICE. A failed
        // property read gives "", so it falls through as well.
        String boardName = readSystemProperty("ro.build.firmwaretag");
        if (TextUtils.isEmpty(boardName)) {
            boardName = Build.BOARD;
            if (TextUtils.isEmpty(boardName)) {
                boardName = Build.DEVICE;
            }
        }
        return boardName;
    }

    @Override
    public boolean isHistoryEnabled() {
        return true;
    }

    @Override
    public boolean isMvEnabled() {
        return true;
    }

    @Override
    public boolean isTouchScreen() {
        return false;
    }

    @Override
    public boolean isExternalMic() {
        return false;
    }

    @Override
    public boolean isLyricEnabled() {
        return true;
    }

    @Override
    public boolean isPayEnabled() {
        return true;
    }

    public String getTipText() {
        return "";
    }

    public String getNoticeText() {
        return "";
    }

    @Override
    public void stopMic() {

    }

    @Override
    public void addMicCallback(MicCallback iMicCallback) {

    }

    @Override
    public void removeMicCallback(MicCallback iMicCallback) {

    }

    @Override
    public void release() {

    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public boolean isScoreEnabled() {
        return true;
    }

    public String getSubtitle() {
        return "";
    }

    @Override
    public void onSongPlay(KGMusic song) {

    }

    @Override
    public void onMvPlay(Mv mv) {

    }

    @Override
    public boolean isCarMode() {
        return false;
    }

    @Override
    public void openMicGuide(Context context) {

    }

    @Override
    public void openWifiSettings(Context context) {

    }

    @Override
    public void openSoundSettings(Context context) {

    }

    @Override
    public void onRenew(RenewModel model, String vipTime) {

    }

    @Override
    public int getAudioChannel() {
        return 1;
    }

    @Override
    public void openSettings(Context context) {

    }

    @Override
    public void setMicVolume(int volume) {

    }

    @Override
    public String getMicName() {
        return "";
    }

    @Override
    public void setEffect(int effect) {

    }

    @Override
    public int getMicCount() {
        return 1;
    }

    @Override
    public String getDeviceSn() {
        return "";
    }

    @Override
    public void pauseMic() {

    }

    @Override
    public void startMic() {

    }

    @Override
    public void openMicSettings() {

    }

    @Override
    public String getChannel() {
        return ConfigManager.getInstance().getChannel();
    }

    @Override
    public void resumeMic() {

    }



    /** The system-integrated build, which hides the MV screen's action button. */
    public boolean isSystemMode() {
        return false;
    }

    /** Back pressed twice on the home tabs goes to the desktop instead of the exit dialog. */
    public boolean isDoubleBackExit() {
        return true;
    }

    /** Song rows show their extra marker. */
    public boolean isExtraEnabled() {
        return true;
    }

    /** The default theme, whose rows keep their own background. */
    public boolean isDefaultTheme() {
        return true;
    }

    /** Checks, as a song is shown, that the kept renewal offer is still the logged-in user's. */
    public void checkLoginState(Context context) {
        onLoginUserChanged(context);
    }

    /**
     * Opens the music player on the source resType/resId named title; with no source it keeps
     * the current queue ("14").
     */
    public void open(Context context, String resType, String title, String resId) {
        Analytics.getInstance().openPage(context, "page:kPlayerMusic", resType == null ? "14" : resType, title, resId,
                null, 0, 0, null, null, false, false);
    }

    public void prepare() {

    }

    public List<VipBenefitsModel> getVipBenefits() {
        // The opus entry appears only when singing is enabled, which shifts every later entry by
        // one. The remaining five always appear in this order, each with its "page:" route.
        List<VipBenefitsModel> models = new ArrayList<>();
        if (FeatureFlags.Features.isSingEnabled())
            models.add(new VipBenefitsModel(R.drawable.ic_me_opus, AppContext.getContext().getString(R.string.text_me_opus), "page:appUserOpus"));
        models.add(new VipBenefitsModel(R.drawable.ic_me_collect, AppContext.getContext().getString(R.string.title_collect), "page:appCollect"));
        models.add(new VipBenefitsModel(R.drawable.ic_me_history, AppContext.getContext().getString(R.string.title_player_history), "page:appUserHistory"));
        models.add(new VipBenefitsModel(R.drawable.ic_me_purchase, AppContext.getContext().getString(R.string.title_purchased), "page:purchased"));
        models.add(new VipBenefitsModel(R.drawable.ic_me_help, AppContext.getContext().getString(R.string.title_help_set), "page:appHelp"));
        models.add(new VipBenefitsModel(R.drawable.ic_me_set, AppContext.getContext().getString(R.string.title_set), "page:appSet"));
        return models;
    }


    /**
     * Callbacks passed to addMicCallback are not kept by this class, so it never calls them.
     */
    public interface MicCallback{
        void onMicStart();
        void onMicStop();
    }
}
