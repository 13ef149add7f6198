/*
 * Drives the account screen. It fills the feature-item and VIP-benefit grids, shows or hides the
 * VIP entry rows, and keeps the login area, avatar, focus targets and VIP button text in step with
 * the login user. onViewReady does the one-time setup, registers an EventBus listener and starts a
 * user-info refresh. onResume starts another refresh, and each refresh callback moves to the UI
 * thread and runs refreshAll. The public methods are click handlers that open pages by route
 * string, show the exit-account dialog or store the login user id. showTransferTip is computed in
 * onViewReady and read by every later refresh.
 */
package qs.mymusic;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.FragmentBaseBinding;
import qs.config.DeviceUtils;
import qs.config.FeatureFlags;
import qs.adapter.BindingAdapters;
import qs.dialog.DialogManager;
import qs.event.EventBus;
import app.home.AppThemeConfig;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.ClickGuard;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class MePresenter extends BasePresenter<FragmentBaseBinding> {

    /**
     * 是否需要显示转让提示
     */
    public boolean showTransferTip;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy. Events refresh with
     * resume=false, so focus may be moved.
     */
    private final EventBus.EventListener userInfoListener = this::refreshUserInfoDefault;

    public MePresenter(BaseFragment<?, ?> fragment, FragmentBaseBinding binding) {
        super(fragment, binding);
    }

    /**
     * Model E uses the sing layout and its own recycler, with a grid number of half the items.
     * Other devices use all items when landscape and half otherwise. Example: 8 items give 8 in
     * landscape and 4 in portrait; integer division drops a remainder, so 7 items in portrait give
     * 3.
     */
    private void setupItemList() {
        ListAdapter adapter = new ListAdapter(context,
                FeatureFlags.meItems.get(),
                DeviceUtils.isModelE() ? R.layout.item_rv_sing_me : R.layout.item_rv_me);
        if (DeviceUtils.isModelE()) {
            binding.modelEListRecycler.setGridNumber(adapter.getDataCount() / 2);
        } else {
            binding.listRecycler.setGridNumber(DeviceUtils.isLandscape ? adapter.getDataCount()
                    : (adapter.getDataCount() / 2));
        }
        binding.setAdapter(adapter);
    }

    private void setupVipBenefits() {
        List<VipBenefitsModel> data = FeatureFlags.getVipBenefits();
        // Half the count rounded up, e.g. 5 benefits give 2 + 1 = 3 and 4 give 2.
        binding.vipRecycler.setGridNumber(
                data.size() / 2 + ((data.size() % 2 == 0) ? 0 : 1));
        binding.setVipAdapter(new VipAdapter(context, data, R.layout.item_rv_me_vip));
    }

    private void updateVipVisibility() {
        binding.rlVipSong.setVisibility(FeatureFlags.vipEntries.showBanner() ? View.VISIBLE : View.GONE);
        binding.rlVipKSing.setVisibility(FeatureFlags.vipEntries.showExtra() ? View.VISIBLE : View.GONE);
    }

    private void onUserInfoRefreshed(boolean resume, int errorCode, String errorMsg) {
        // The error code and message are ignored. The views are refreshed from the current user
        // state on the UI thread, because refreshAll changes views.
        fragment.runOnUiThread(() -> refreshAll(resume));
    }

    /**
     * Skips the request when the presenter has no fragment. resume is passed through to
     * refreshAll, where it decides whether focus moves.
     */
    private void refreshUserInfo2(boolean resume) {
        if (fragment != null) {
            UltimateTv.getInstance().refreshUserInfo(
                    MyApplication_.getInstance(),
                    (errorCode, errorMsg) -> onUserInfoRefreshed(resume, errorCode, errorMsg));
        }
    }

    private void refreshUserInfoDefault() {
        refreshUserInfo2(false);
    }

    /**
     * Does nothing without a binding or on model E. Logged in, it shows the sign-out block and the
     * user's avatar and data. Logged out, it shows the login block and, unless resuming, focuses
     * the login button.
     */
    private void updateLoginState(boolean resume) {
        if (binding == null) {
            return;
        }
        if (DeviceUtils.isModelE()) {
            return;
        }
        boolean isLogin = SystemKtvConfig.getInstance().isLoggedIn();
        binding.llSignOut.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.llLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        if (isLogin) {
            User user = UltimateTv.getInstance().getLoginUser();
            // A logged-in state with no user object leaves everything but the two blocks'
            // visibility unchanged.
            if (user == null) {
                return;
            }
            BindingAdapters.loadImage(binding.ivHead, user.avatar);
            binding.setUser(user);
            // With transfer tips on, a stored user id that differs from the current user's
            // triggers saveLoginUserId, which records the new id.
            if (showTransferTip) {
                String lastUserId = AppPreferences.getInstance().getString("TEANA_KG_USER_ID", "");
                if (!lastUserId.equals(user.userId)) {
                    saveLoginUserId();
                }
            }
            // On resume only the visible state is refreshed, and focus stays where the user left
            // it.
            if (resume) {
                return;
            }
            // Focus also stays put if the exit button already holds it. Otherwise the first
            // visible VIP button is focused, or the exit button when neither VIP row is shown.
            if (binding.exitAccountButton.hasFocus()) {
                return;
            }
            if (FeatureFlags.vipEntries.showBanner()) {
                FocusUtils.requestFocus(binding.vipButton);
            } else if (FeatureFlags.vipEntries.showExtra()) {
                FocusUtils.requestFocus(binding.kSingVipButton);
            } else {
                FocusUtils.requestFocus(binding.exitAccountButton);
            }
        } else {
            if (resume) {
                return;
            }
            FocusUtils.requestFocus(binding.loginButton);
        }
    }

    private void updateVipButtons() {
        if (binding == null) {
            return;
        }
        // When the song-VIP row is hidden, the focus links of the exit and K-sing buttons are
        // rewired. The recommended button's left target then depends on whether a user is logged
        // in.
        if (binding.rlVipSong.getVisibility() == View.GONE) {
            binding.exitAccountButton.setNextFocusDownId(R.id.tvVipSong);
            binding.kSingVipButton.setNextFocusUpId(R.id.tvSignOut);
            binding.kSingVipButton.setNextFocusLeftId(R.id.tvVipSong);
            binding.kSingVipButton.setNextFocusRightId(R.id.tvBuyVip);
            binding.kSingVipButton.setNextFocusDownId(R.id.rvMeItem);
            if (SystemKtvConfig.getInstance().isLoggedIn()) {
                binding.recommendedVipButton.setNextFocusLeftId(R.id.tvVipSong);
            } else {
                binding.recommendedVipButton.setNextFocusLeftId(R.id.llSignOut);
            }
        }
        // On model B with transfer tips on, down from the exit button goes to the transfer row,
        // overriding the value set above.
        if (DeviceUtils.isModelB() && showTransferTip) {
            binding.exitAccountButton.setNextFocusDownId(R.id.llTransfer);
        }
        // Logged-in VIP users see the renewal text; everyone else sees the buy text.
        binding.recommendedVipButton.setText(context.getString(
                SystemKtvConfig.getInstance().isLoggedIn() && UltimateTv.getInstance().isKSingOrSongVip()
                        ? R.string.text_renewal_vip : R.string.button_buy_vip));
    }

    /**
     * Posted from onViewReady so it runs after the current setup pass, once the login button is
     * laid out.
     */
    private void requestInitialFocus() {
        FocusUtils.requestFocus(binding.loginButton);
    }

    private void refreshAll(boolean resume) {
        updateLoginState(resume);
        updateVipButtons();
    }

    public void onVipBenefitClick(VipBenefitsModel model) {
        Analytics.getInstance().openPage(context, model.getJumpPage(), -1, false);
    }

    /**
     * The jump position is parsed from the theme config. A null or non-numeric value falls back to
     * position 0. The VIP entry event is reported either way.
     */
    public void openVelreRixDefault() {
        try {
            Analytics.getInstance().openPage(
                    context,
                    "page:appVip",
                    Integer.parseInt(AppThemeConfig.getInstance().getAccVipJumpPosition()),
                    false);
        } catch (NullPointerException | NumberFormatException ex) {
            Analytics.getInstance().openPage(context, "page:appVip", 0, false);
        }
        EventTracker.getInstance().showVipEntry(400);
    }

    /**
     * Same as openVelreRixDefault except that the position string comes from getBorderWidthZero.
     */
    public void openVelreRixAlt() {
        try {
            Analytics.getInstance().openPage(
                    context,
                    "page:appVip",
                    Integer.parseInt(AppThemeConfig.getInstance().getBorderWidthZero()),
                    false);
        } catch (NullPointerException | NumberFormatException ex) {
            Analytics.getInstance().openPage(context, "page:appVip", 0, false);
        }
        EventTracker.getInstance().showVipEntry(400);
    }

    public void openVelreRixRecommended() {
        try {
            Analytics.getInstance().openPage(
                    context,
                    "page:appVip",
                    Integer.parseInt(AppThemeConfig.getInstance().getAccVipJumpPosition()),
                    false);
        } catch (NullPointerException | NumberFormatException ex) {
            Analytics.getInstance().openPage(context, "page:appVip", 0, false);
        }
        EventTracker.getInstance().showVipEntry(400);
    }

    public void openLoginPage() {
        // Opens the login page only when ClickGuard allows the click.
        if (ClickGuard.isClickAllowed()) {
            Analytics.getInstance().openPage(context, "page:appLogin", 0, false);
        }
    }

    public void showExitAccountDialog() {
        DialogManager.getInstance().getExitAccountDialog().show(ActivityStack.getInstance().getTopFragmentManager(), "exitAccount");
    }

    public void saveLoginUserId() {
        // Stores the current user's id, or an empty string if that id is empty, then tells
        // SystemKtvConfig the login user changed. getLoginUser must be non-null when this is
        // called.
        AppPreferences.getInstance().putString("TEANA_KG_USER_ID", !TextUtils.isEmpty(UltimateTv.getInstance().getLoginUser().getUserId()) ? UltimateTv.getInstance().getLoginUser().getUserId() : "");
        SystemKtvConfig.getInstance().onLoginUserChanged(context);
    }

    /**
     * Returns the text before the first space when the input is longer than 8 characters, and
     * empty otherwise, including for null. Example: "xxxxxxxxx yy" gives "xxxxxxxxx".
     */
    public String getVipValidityForKSing(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] ss;
        if (time.length() <= 8) {
            return "";
        }
        ss = time.split(" ");
        return ss[0];
    }

    @Override
    protected void onViewReady() {
        setupItemList();
        setupVipBenefits();
        updateVipVisibility();
        EventBus.getInstance().register(userInfoListener);
        // Model E focuses its list at once. Logged-out devices focus the login button after
        // layout. Logged-in ones leave focus to the refresh.
        if (DeviceUtils.isModelE()) {
            FocusUtils.requestFocus(binding.modelEListRecycler);
        } else if (!SystemKtvConfig.getInstance().isLoggedIn()) {
            binding.loginButton.post(this::requestInitialFocus);
        }
        // Tips are on only when the stored flag equals "1" and the device model lacks the listed
        // model string. This is set before refreshUserInfo2 so that the refresh sees it.
        showTransferTip = AppPreferences.getInstance().getString("PREF_IS_SHOW_TRANSFER_WINDOW", "0").equals("1")
                && !SystemKtvConfig.getInstance().getDeviceModel().contains("HRM9633_ALI7G_A");
        binding.tvTitle.setTitle(context.getString(DeviceUtils.isModelE() ? R.string.title_sing_me : R.string.title_me));
        refreshUserInfo2(false);
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(userInfoListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // resume=true updates the screen without moving focus; the request is sent before the base
        // onResume runs.
        refreshUserInfo2(true);
        super.onResume();
    }
}
