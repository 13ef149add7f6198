package app.maintab;

import java.util.HashMap;
import java.util.Map;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.MainCarBinding;

/**
 * Base of the main host screen (the car layout): builds its presenter with the main tab type from
 * the arguments and keeps the flags its content pages share, such as which one-time dialogs have
 * been shown.
 */
@FragmentArgs
public class MainHostFragment extends BaseFragment<CarTabPresenter, MainCarBinding> {

    @Arg
    String mainTabType;

    /** One map for every content page under this host, keyed by the dialog's title. */
    public final Map<String, Boolean> dialogFlags = new HashMap<>();

    @Override
    protected CarTabPresenter createPresenter(MainCarBinding binding) {
        return new CarTabPresenter(this, binding, mainTabType);
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }
}
