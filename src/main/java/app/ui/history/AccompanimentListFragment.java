package app.ui.history;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.AccListBinding;

/**
 * Hosts the sung-accompaniment list through its presenter.
 */
@FragmentArgs
public class AccompanimentListFragment extends BaseFragment<AccompanimentListPresenter, AccListBinding> {

    @Override
    protected AccompanimentListPresenter createPresenter(AccListBinding viewDataBinding) {
        return new AccompanimentListPresenter(getContext(), viewDataBinding);
    }
}
