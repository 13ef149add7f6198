/*
 * Fragment that creates a CarTabPresenter from its mainTabType argument, with caching turned off,
 * and exposes the bound grid view as its root view, or null before binding.
 */
package app.maintab;

import android.view.View;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.MainCarBinding;

@FragmentArgs
public class CarTabBaseFragment extends BaseFragment<CarTabPresenter, MainCarBinding> {

    @Arg
    String mainTabType;

    @Override
    protected CarTabPresenter createPresenter(MainCarBinding binding) {
        return new CarTabPresenter(this, binding, mainTabType);
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    public View getRootView() {
        return binding == null ? null : binding.mainGridView;
    }
}
