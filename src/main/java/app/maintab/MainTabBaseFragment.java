/*
 * Fragment that builds a MainTabPresenter2 from its mainTabType argument, with caching turned off.
 */
package app.maintab;

import android.view.View;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.MainTabBinding2;

@FragmentArgs
public class MainTabBaseFragment extends BaseFragment<MainTabPresenter2, MainTabBinding2> {

    @Arg
    String mainTabType;

    @Override
    protected MainTabPresenter2 createPresenter(MainTabBinding2 binding) {
        return new MainTabPresenter2(this, binding, mainTabType);
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    /**
     * Menu visibility here only shows or hides the tab indicator, and does nothing before the
     * binding exists.
     */
    @Override
    public void setMenuVisibility(boolean isVisibility) {
        if (binding != null) {
            binding.magicIndicator.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }
}
