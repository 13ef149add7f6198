/*
 * Launcher screen fragment: it supplies the launcher layout, asks the base class to show no title,
 * and hands its binding to a new LauncherViewModel, which holds all launch logic.
 */
package app.agreement;

import com.miudrive.kugou.R;

import qs.base.BaseFragment;
import qs.binding.FragLauncherBinding;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class LauncherFragment extends BaseFragment<LauncherViewModel, FragLauncherBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.frag_launcher;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected LauncherViewModel createPresenter(FragLauncherBinding binding) {
        return new LauncherViewModel(this, binding);
    }
}
