package qs.presenter;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import qs.base.BasePresenter;
import qs.binding.BaseContainerBinding;

/**
 * The presenter of the launcher activity. The activity only hosts the page stack (its pages have
 * presenters of their own), so this one adds nothing to the base presenter's lifecycle.
 */
public class LauncherPresenter extends BasePresenter<BaseContainerBinding> {

    public LauncherPresenter(LauncherActivity activity, BaseContainerBinding binding) {
        super(activity, binding);
    }
}
