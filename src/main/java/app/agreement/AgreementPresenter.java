/*
 * Presenter of the agreement screen. When the view is ready it logs elapsed startup time, focuses
 * the agree control and shows a record text from the theme config. agreeAndContinue stores an
 * agreement marker, then opens the main page, a voice result or a given item, depending on which
 * arguments were supplied. Each showPrivacyPolicy method either opens a WebDialog on a stored
 * address when the config selects dialog mode or navigates to a numbered page. The last dialog
 * opened is dismissed on destroy.
 */
package app.agreement;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import app.prefs.ActivityStack;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.action.ActionBuilder;
import qs.dialog.WebDialog;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.ConfigManager;
import app.prefs.FocusUtils;
import qs.binding.AgreementFragmentBinding;
import qs.app.AppContext;
import app.home.AppThemeConfig;
import app.home.HomeItemHelper;

public class AgreementPresenter extends BasePresenter<AgreementFragmentBinding> {

    private final MainItemSubModel jumpModel;
    /**
     * Only the most recently shown dialog is referenced; opening another replaces it, so onDestroy
     * dismisses only that one.
     */
    private WebDialog dialog;
    private String type;
    private String keyword;
    private String value;


    public AgreementPresenter(BaseFragment<?, ?> baseFragment, AgreementFragmentBinding viewDataBinding, MainItemSubModel jumpModel, String type, String keyword, String value) {
        super(baseFragment, viewDataBinding);
        this.jumpModel = jumpModel;
        this.type = type;
        this.keyword = keyword;
        this.value = value;
    }

    @Override
    protected void onViewReady() {
        // Elapsed time is the current millis minus AppContext.appStartTime; for example, 5000
        // minus 2000 logs 3000ms.
        Log.e("AppStartTask", "冷启动时间 : 一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了),当前的冷启动时间：" + (System.currentTimeMillis() - AppContext.appStartTime) + "ms");
        FocusUtils.requestFocus(binding.agreeText);
        // TextUtils.isEmpty treats null and "" alike, so a missing theme text shows as an empty
        // string.
        binding.recordText.setText( TextUtils.isEmpty(AppThemeConfig.getInstance().getFirstRecordText()) ? "" : AppThemeConfig.getInstance().getFirstRecordText() );
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void agreeAndContinue() {
        // The marker is written before any branch runs, so it is stored whichever destination
        // follows.
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.1.530");
        // A jump model takes priority. Without one, a non-empty type opens the voice result with
        // keyword and value, and a null or empty type falls back to the main page.
        if (jumpModel == null) {
            if (TextUtils.isEmpty(type)) {
                // 进入首页
                Analytics.getInstance().openPage(context, "page:appMain", -1, true);
            } else {
                // keyword and value may be null if their keys were absent from the fragment
                // arguments.
                Analytics.getInstance().openVoiceResult(context, type, keyword, value, true);
            }
        } else {
            // 跳转到指定的条目
            HomeItemHelper.jumpToItem(context, jumpModel, true);
        }
    }

    public void exitApp() {
        // Focus moves to the exit control first, then the activity stack is asked to exit.
        FocusUtils.requestFocus(binding.exitText);
        ActivityStack.exitApp();
    }

    public void showPrivacyPolicyOne() {
        // The same config flag chooses between dialog and page navigation in all five policy
        // methods; only the address and the page id differ.
        if (ConfigManager.getInstance().isDialogMode()) {
            // The address is kept Base64-encoded and decoded with the platform default charset on
            // every call.
            dialog = new WebDialog(fragment, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTM4YzZjYjViL2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("18").build(), false);
        }
    }

    public void showPrivacyPolicyTwo() {
        if (ConfigManager.getInstance().isDialogMode()) {
            dialog = new WebDialog(fragment, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTEyZTI4OTg0L2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("15").build(), false);
        }
    }

    public void showPrivacyPolicyThree() {
        if (ConfigManager.getInstance().isDialogMode()) {
            dialog = new WebDialog(fragment, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWFhMjcxMzg2L2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("17").build(), false);
        }
    }

    public void showPrivacyPolicyFour() {
        if (ConfigManager.getInstance().isDialogMode()) {
            dialog = new WebDialog(fragment, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("2").build(), false);
        }
    }

    /**
     * Follows the same pattern as the four methods above, with page id 3 when dialog mode is off.
     */
    public void showPrivacyPolicyFive() {
        if (ConfigManager.getInstance().isDialogMode()) {
            dialog = new WebDialog(fragment, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.navigate(ActionBuilder.newBuilder().setPageId("3").build(), false);
        }
    }
}
