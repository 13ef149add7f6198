/*
 * Hosts the launcher screen. On a first creation it loads the root fragment host and decides
 * whether Back on the last page should open the main page instead of exiting. In touch mode it
 * then adds a floating playback view pinned to the bottom of the layout. backToKugou starts from
 * AppConfig and can only be switched off: the intent extra is read next and then the URI query
 * parameter, and each is consulted only while the flag is still true. onBackPressedSupport
 * combines that flag with the back-stack depth, and onDestroy releases the lazily created float
 * view and login dialog.
 */
package com.qs.kugou.tv.ui.launcher.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.widget.FloatView;

import androidx.annotation.Nullable;
import qs.app.AppExit;
import qs.base.BaseActivity;
import qs.binding.BaseContainerBinding;
import qs.config.DeviceUtils;
import app.agreement.LauncherFragmentHost;
import qs.log.Logger;
import app.login.dialog.NewLoginDialog;
import app.maintab.CarTabFragment;
import app.ktv.facade.PlayStatus;
import qs.presenter.LauncherPresenter;
import qs.config.AppConfig;
import qs.toast.ToastUtil;
import app.prefs.ActivityTracker;
import app.prefs.Analytics;
import qs.config.DeviceUtils;

public class LauncherActivity extends BaseActivity<LauncherPresenter, BaseContainerBinding> {
    private FloatView floatView;
    private NewLoginDialog loginDialog;
    /**
     * Public and mutable; when true, Back on the single remaining page opens the main page rather
     * than exiting, as long as no CarTabFragment is present.
     */
    public boolean backToKugou = true;

    @Override
    protected int getLayoutResId() {
        // setTheme and the window format only affect views inflated after them, so this method has
        // to run before the layout it returns is inflated.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setTheme(R.style.NoActionBar);
        return R.layout.act_main;
    }

    @Override
    protected void initData() {
        try {
            // The root fragment is loaded and the back flag recomputed only when nothing is on top
            // yet; addFloatView below runs either way.
            if (getTopFragment() == null) {
                loadRootFragment(R.id.fragmentContainerView, LauncherFragmentHost.createBuilder().build());

                backToKugou = AppConfig.backToKugou;
                Intent intent = getIntent();
                Uri data = intent.getData();
                // Example: AppConfig true and extra false gives false, and the URI parameter is
                // then skipped; AppConfig false means neither the extra nor the URI is read.
                if (intent.hasExtra("backToKugou") && backToKugou) {
                    backToKugou = intent.getBooleanExtra("backToKugou", true);
                }
                if (data != null && backToKugou) {
                    // getBooleanQueryParameter returns the default true when the parameter is
                    // absent, so a URI without it leaves the flag on, while a value of "false" or
                    // "0" turns it off.
                    backToKugou = data.getBooleanQueryParameter("backToKugou",true);
                }
            }
            addFloatView();
        } catch (Exception ignored) {

        }
    }

    @Override
    protected LauncherPresenter createPresenter(BaseContainerBinding viewDataBinding) {
        // The toast is only a warning; the presenter is created on every device regardless of the
        // brand check.
        if (DeviceUtils.isModelC()) {
            if (!DeviceUtils.isSpecialBrand()) {
                ToastUtil.show(getString(R.string.toast_not_hisense_environment_error));
            }
        }
        return new LauncherPresenter(this, viewDataBinding);
    }

    private void addFloatView() {
        // Outside touch mode no float view is created, so floatView stays null and showFloatMusic
        // and hideFloatView do nothing.
        if (DeviceUtils.isTouchMode()) {
            RelativeLayout relativeLayout = findViewById(R.id.rlLayout);
            floatView = new FloatView(this, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.addView(floatView, params);
            // each page change shows the ball again, or hides it under a player page
            getSupportFragmentManager().addOnBackStackChangedListener(this::hideFloatView);
        }
    }

    public boolean isLoginDialogShowing() {
        return loginDialog != null && loginDialog.isShowing();
    }

    /**
     * The cover is updated only while PlayStatus reports active, so calls made with nothing
     * playing are dropped rather than queued.
     */
    public void showFloatMusic(KGMusic kgMusic, boolean isPlay) {
        if (floatView != null && DeviceUtils.isTouchMode()) {
            if (PlayStatus.isActive()) {
                floatView.updateCover(kgMusic, isPlay);
            }
        }
    }

    public void hideFloatView() {
        if (floatView != null && DeviceUtils.isTouchMode()) {
            if (PlayStatus.isActive()) {
                floatView.refreshCoverVisibility();
            }
        }
    }

    /**
     * A new dialog is built only when none is showing, so repeated calls while one is open are
     * ignored and the first title and jump page stay on screen.
     */
    public void showLoginDialog(String title,String jumpPage, LoginParamModel loginParamModel) {
        if (loginDialog == null || !loginDialog.isShowing()) {
            loginDialog = new NewLoginDialog(this, title,jumpPage, loginParamModel);
            loginDialog.show();
        }
    }

    @Override
    public void onBackPressedSupport() {
        Logger.info("onBackPressedSupport======" + getSupportFragmentManager().getBackStackEntryCount());
        // Example: depth 3 pops one page; depth 1 with backToKugou set and no CarTabFragment opens
        // the main page and keeps the activity; depth 1 otherwise, or depth 0, exits the app.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else if (1 == getSupportFragmentManager().getBackStackEntryCount() && backToKugou && findFragment(CarTabFragment.class) == null) {
            Analytics.getInstance().openPage(this, "page:appMain", -1, true);
        } else {
            AppExit.finish(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Attached before super.onCreate, so the tracker already holds this activity during any
        // setup the base class runs from there.
        ActivityTracker.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.detach();
        if (floatView != null) {
            floatView.removeAllViews();
            floatView = null;
        }

        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }
}
