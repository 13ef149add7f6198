package app.maintab;

import android.view.View;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.MainTabBindingBase;

@FragmentArgs
public class MainTabBaseFragment2 extends BaseFragment<MainTabPresenter3, MainTabBindingBase> {

    /**
     * Filled from the "mainTabType" argument in MainTabFragment2. It is handed to the presenter as
     * the text of the opening tab index.
     */
    @Arg
    String mainTabType;

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    /** The shown tab's page takes the focus, not the strip's first title or button. */
    @Override
    protected boolean needAutoFocus() {
        return false;
    }

    @Override
    protected MainTabPresenter3 createPresenter(MainTabBindingBase binding) {
        return new MainTabPresenter3(this, binding, mainTabType);
    }

    /**
     * The tab indicator, where focus goes back when a tab's page returns to its top; null when no
     * binding exists.
     */
    public View getRootView() {
        return binding == null ? null : binding.magicIndicator;
    }
}
