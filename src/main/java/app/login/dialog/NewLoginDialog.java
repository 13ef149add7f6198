/*
 * Shows a login dialog with two QR code views and signs the user in on the server once either code
 * reports success. Each QR callback calls submitLogin on result code 0. submitLogin posts the
 * token and user id held by SongPlayerManager, sets loginHandled and dismisses the dialog.
 * initViews wires the callbacks, starts loading both codes and subscribes to network state, so
 * connection changes reload the codes. dismiss exits the app when a login-related screen is on the
 * activity stack and loginHandled is still false, then cancels subscriptions and releases both QR
 * views.
 */
package app.login.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.zaltatro.ultimatetv.widgets.qrcode.LoginCallback;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.ui.login.LoginModel;

import qs.action.ActionBuilder;
import app.agreement.AgreementFragment;
import app.agreement.LauncherFragmentHost;
import qs.api.LoginService;
import qs.binding.BaseLoginDialogBinding;
import io.reactivex.disposables.Disposable;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import qs.log.Logger;
import qs.login.LoginActivity;
import net.client.ApiClient;
import qs.observer.BaseObserver;
import app.kugou.api.SongPlayerManager;
import androidx.core.content.ContextCompat;
import qs.scheduler.SchedulerProvider;
import qs.toast.ToastUtil;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.ClickGuard;
import app.prefs.ConfigManager;
import qs.config.DeviceUtils;
import app.prefs.FocusAnimator;
import qs.util.HardwareUtils;
import qs.util.ObservableUtils;
import app.prefs.RenewChecker;
import qs.dialog.WebDialog;

public class NewLoginDialog extends BaseDialog<BaseLoginDialogBinding> {
    public static final String TAG = "NewLoginDialog";
    /**
     * Subscription from the login request in submitLogin, kept so dismiss can cancel a request
     * still in flight.
     */
    private Disposable disposable;
    /**
     * Network-state subscription made in initViews and disposed in dismiss.
     */
    private Disposable networkDisposable;
    /**
     * Set true by a completed login request or by the policy and agreement links so dismiss does
     * not exit the app; dismiss resets it to false each time.
     */
    private boolean loginHandled;
    /**
     * Last WebDialog opened in dialog mode; dismiss closes it together with this dialog.
     */
    private WebDialog privacyDialog;
    private final String title;
    /**
     * Decides whether a login is reported after sign-in: an empty value or "page:appLogin" skips
     * the report.
     */
    private final String jumpPage;
    private final LoginParamModel loginParam;

    /**
     * Callback for kgQrCode; on expiry it reloads that same view so a fresh code appears.
     */
    private final LoginCallback primaryQrCallback = new LoginCallback() {
        @Override
        public void onQRCodeDisplay() {
            Logger.info("二维码加载完成");
        }

        @Override
        public void onQRCodeExpired() {
            Logger.info("二维码已过期");
            ToastUtil.show(R.string.toast_qr_expired);
            binding.kgQrCode.reloadQRCode();
        }

        @Override
        public void loadError(int code, String msg) {
            ToastUtil.show(R.string.toast_qr_loading_error);
        }

        @Override
        public void loginResult(int code, String msg) {
            // Only code 0 counts as success; any other code shows the error toast with msg
            // formatted into it.
            if (code == 0) {
                submitLogin();
                EventTracker.getInstance().trackEvent("WX", SongPlayerManager.getLoginUserId());
                RenewChecker.getInstance().requestRenewList();
            } else {
                ToastUtil.show(String.format(MyApplication_.getInstance().getString(R.string.toast_qr_login_error), msg));
            }
        }
    };

    /**
     * Callback for wxQrCode; it mirrors primaryQrCallback but reloads wxQrCode on expiry.
     */
    private final LoginCallback secondaryQrCallback = new LoginCallback() {
        @Override
        public void onQRCodeDisplay() {
            Logger.info("二维码加载完成");
        }

        @Override
        public void onQRCodeExpired() {
            Logger.info("二维码已过期");
            ToastUtil.show(R.string.toast_qr_expired);
            binding.wxQrCode.reloadQRCode();
        }

        @Override
        public void loadError(int code, String msg) {
            ToastUtil.show(R.string.toast_qr_loading_error);
        }

        @Override
        public void loginResult(int code, String msg) {
            EventTracker.getInstance().trackEvent("WX", SongPlayerManager.getLoginUserId());
            if (code == 0) {
                submitLogin();
                RenewChecker.getInstance().requestRenewList();
            } else {
                ToastUtil.show(String.format(MyApplication_.getInstance().getString(R.string.toast_qr_login_error), msg));
            }
        }
    };

    public NewLoginDialog(Context context, String title, String page, LoginParamModel loginParamModel) {
        super(context);
        this.title = title;
        this.jumpPage = page;
        this.loginParam = loginParamModel;
    }

    /**
     * True if any of the three screens is found on the activity stack; dismiss uses it to decide
     * on exiting, and it is passed to navigate and reportLogin.
     */
    private boolean hasLoginModule() {
        return ActivityStack.find(LauncherFragmentHost.class) != null
                || ActivityStack.find(AgreementFragment.class) != null
                || ActivityStack.find(LoginActivity.class) != null;
    }

    private void onNetworkChanged(Boolean connected) {
        Logger.debug("网络监听===aBoolean=" + connected);
        // Network updates that arrive while the dialog is not showing are ignored.
        if (!isShowing()) {
            return;
        }
        if (!connected) {
            binding.llNotwork.setVisibility(View.VISIBLE);
            return;
        }

        // On reconnect the offline panel is hidden and both codes are requested again.
        binding.llNotwork.setVisibility(View.GONE);
        binding.kgQrCode.reloadQRCode();
        binding.wxQrCode.reloadQRCode();
    }

    private void onFirstButtonFocus(View view, boolean hasFocus) {
        updateButtonStyle(hasFocus, 0);
    }

    private void onSecondButtonFocus(View view, boolean hasFocus) {
        updateButtonStyle(hasFocus, 1);
    }

    /**
     * Index 0 means kugouLoginButton has focus and 1 means wechatLoginButton has focus. Losing
     * focus changes nothing, so the style stays with the last focused button. Example for index 1:
     * the kg scan line is GONE and the wx one VISIBLE, and on TV the wechat button gets the
     * pressed background with white text while the other gets the focused background with theme
     * color. Scan lines switch on every device; button styling only on TV.
     */
    private void updateButtonStyle(boolean hasFocus, int buttonIndex) {
        if (!hasFocus) {
            return;
        }
        binding.ivKgScanLine.setVisibility(buttonIndex == 0 ? View.VISIBLE : View.GONE);
        binding.ivWxScanLine.setVisibility(buttonIndex == 0 ? View.GONE : View.VISIBLE);
        if (!DeviceUtils.isTv()) {
            return;
        }
        binding.kugouLoginButton.setBackgroundResource(buttonIndex == 0
                ? R.drawable.bt_bg_pressed_10dp
                : R.drawable.bt_bg_focused_10dp);
        binding.kugouLoginButton.setTextColor(ContextCompat.getColor(getContext(), buttonIndex == 0
                ? R.color.white
                : R.color.themeColor));
        binding.wechatLoginButton.setBackgroundResource(buttonIndex == 0
                ? R.drawable.bt_bg_focused_10dp
                : R.drawable.bt_bg_pressed_10dp);
        binding.wechatLoginButton.setTextColor(ContextCompat.getColor(getContext(), buttonIndex == 0
                ? R.color.themeColor
                : R.color.white));
    }

    /**
     * Relies on SongPlayerManager already holding the token and user id from the QR login, so it
     * is called only from the success branch of the callbacks. The login state in EventTracker is
     * cleared before the request is sent.
     */
    private void submitLogin() {
        LoginModel loginModel = new LoginModel();
        loginModel.setClientType(Build.BRAND);
        loginModel.setDevice(SystemKtvConfig.getInstance().getDeviceId());
        loginModel.setDnum("0123456789");
        loginModel.setToken(SongPlayerManager.getLoginToken());
        loginModel.setUserId(SongPlayerManager.getLoginUserId());
        EventTracker.getInstance().clearLoginState();
        ApiClient.getInstance().createService(LoginService.class).login(loginModel)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String jsonData) {
                        if (!TextUtils.isEmpty(jumpPage) && !"page:appLogin".equals(jumpPage)) {
                            Analytics.getInstance().reportLogin(getContext(), jumpPage, loginParam, hasLoginModule());
                        }
                        // Must be set before dismiss, or dismiss would treat the close as
                        // abandoned and could exit the app.
                        loginHandled = true;
                        dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        onSuccess("");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        NewLoginDialog.this.disposable = disposable;
                    }
                });
    }

    /**
     * ClickGuard throttles repeated clicks. In dialog mode a WebDialog opens over this dialog and
     * this dialog stays open. Otherwise it navigates to page id "3" and dismisses. loginHandled is
     * set first so that dismiss does not exit the app.
     */
    public void onPolicyClick() {
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        loginHandled = true;
        if (ConfigManager.getInstance().isDialogMode()) {
            privacyDialog = new WebDialog(getContext(), new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=", 0)));
            privacyDialog.show();
            return;
        }

        ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("3").build(), hasLoginModule());
        dismiss();
    }

    /**
     * Applies the same styling as focus arriving on the first button, subject to ClickGuard.
     */
    public void focusFirstButton() {
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        updateButtonStyle(true, 0);
    }

    /**
     * Same flow as onPolicyClick, but the non-dialog path navigates to page id "2".
     */
    public void onUserAgreementClick() {
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        loginHandled = true;
        if (ConfigManager.getInstance().isDialogMode()) {
            privacyDialog = new WebDialog(getContext(), new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=", 0)));
            privacyDialog.show();
            return;
        }

        ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("2").build(), hasLoginModule());
        dismiss();
    }

    public void focusSecondButton() {
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        updateButtonStyle(true, 1);
    }

    @Override
    public void dismiss() {
        // Closing without a login or link navigation while a login-related screen is on the stack
        // ends the app.
        if (hasLoginModule() && !loginHandled) {
            ActivityStack.exitApp();
        }
        // Reset so the next dismiss decides again from fresh state.
        loginHandled = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (networkDisposable != null) {
            networkDisposable.dispose();
        }
        // Stops the animations started in initViews and releases both QR views.
        if (binding != null) {
            binding.rlWechatLogin.clearAnimation();
            binding.rlKgLogin.clearAnimation();
            binding.kgQrCode.release();
            binding.wxQrCode.release();
        }
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dialog_new_login;
    }

    @Override
    protected void initViews() {
        binding.setLifecycleOwner(this);
        binding.setViewModel(this);
        if (!TextUtils.isEmpty(title)) {
            binding.tipsTextView.setText(title);
        }
        binding.ivDialogClose.setDialog(this, null, 1);
        binding.llQrBg.setVisibility(View.VISIBLE);
        binding.kgQrCode.setLoginCallback(primaryQrCallback);
        binding.wxQrCode.setLoginCallback(secondaryQrCallback);
        // Both views are set to load when visible, then made visible and reloaded immediately.
        binding.kgQrCode.setLoadWhenVisible(true);
        binding.wxQrCode.setLoadWhenVisible(true);

        binding.kgQrCode.setVisibility(View.VISIBLE);
        binding.kgQrCode.reloadQRCode();

        binding.wxQrCode.setVisibility(View.VISIBLE);
        binding.wxQrCode.reloadQRCode();

        // Animations use a dp_130 offset and are cleared in dismiss.
        FocusAnimator.startAnimation(binding.rlKgLogin, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_130));
        FocusAnimator.startAnimation(binding.rlWechatLogin, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_130));
        networkDisposable = ObservableUtils.subscribe(ActivityStack.networkState(), this::onNetworkChanged);
        // Initial state only: INVISIBLE when a navigation bar exists, otherwise VISIBLE, until
        // onNetworkChanged updates it.
        binding.llNotwork.setVisibility(HardwareUtils.hasNavBar(getContext()) ? View.INVISIBLE : View.VISIBLE);
        // Focus changes reach updateButtonStyle with index 0 or 1.
        binding.kugouLoginButton.setOnFocusChangeListener(this::onFirstButtonFocus);
        binding.wechatLoginButton.setOnFocusChangeListener(this::onSecondButtonFocus);
    }
}
