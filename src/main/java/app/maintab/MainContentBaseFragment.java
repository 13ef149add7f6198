/*
 * Hosts one main tab's content page. It takes the tab model from the "appMainTabModel" argument,
 * builds a MainContentPresenter from it, and passes login changes to the shared play queue and to
 * that presenter. The title is the home label and the tab name joined with no separator.
 */
package app.maintab;

import android.view.View;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.MainContentBindingBase;
import app.home.PlayQueueManager;
import qs.util.LoginStateRegistry;

@FragmentArgs
public class MainContentBaseFragment extends BaseFragment<MainContentPresenter, MainContentBindingBase> {

    @Arg("appMainTabModel")
    AppMainTabModel tabModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected String getTitle() {
        return tabModel != null ? getContext().getString(R.string.text_home) + (tabModel.getName()) : super.getTitle();
    }

    /** The shown tab's page takes the focus, unless it is on the tab strip, where the D-pad changes tab. */
    @Override
    protected boolean needAutoFocus() {
        // With no presenter yet, the strip is unknown, so the page keeps auto focus.
        View strip = presenter == null ? null : presenter.getFocusTargetView();
        return strip == null || !strip.hasFocus();
    }

    @Override
    protected MainContentPresenter createPresenter(MainContentBindingBase binding) {
        MainContentPresenter presenter = new MainContentPresenter(this, binding, tabModel);
        // The callback holds this presenter, so each createPresenter call adds one more
        // registration.
        LoginStateRegistry.observe(this, isLogin -> onLoginStateChanged(presenter, isLogin));
        return presenter;
    }

    private static void onLoginStateChanged(MainContentPresenter presenter, Boolean isLogin) {
        // 标记播放状态
        PlayQueueManager.getInstance().setLoginState(isLogin);
        // 刷新面板
        if(isLogin) {
            // Only a login refreshes the player and reloads the tabs; a logout just records the
            // new state.
            PlayQueueManager.getInstance().refreshIxdeTro();
            presenter.refreshTabs();
        }
    }
}
