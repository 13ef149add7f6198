package app.accompaniment;

import qs.ac.BaseFragment;
import qs.nj.FragmentArgs;
import qs.binding.FragRecommendAccBinding;

/**
 * Hosts AccompanimentPagePresenter and takes no fragment arguments.
 */
@FragmentArgs
public class AccompanimentPageHost extends BaseFragment<AccompanimentPagePresenter, FragRecommendAccBinding> {

    @Override
    protected AccompanimentPagePresenter createPresenter(FragRecommendAccBinding viewDataBinding) {
        return new AccompanimentPagePresenter(getContext(), viewDataBinding);
    }
}
