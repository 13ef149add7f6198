/*
 * Binds the recommended-accompaniment layout to its presenter: createPresenter builds an
 * AccompanimentPagePresenter from the fragment's context and the binding it is given.
 */
package app.accompaniment;

import qs.base.BaseFragment;
import qs.annotation.FragmentArgs;
import qs.binding.FragRecommendAccBinding;

@FragmentArgs
public class AccompanimentPageHost extends BaseFragment<AccompanimentPagePresenter, FragRecommendAccBinding> {

    @Override
    protected AccompanimentPagePresenter createPresenter(FragRecommendAccBinding viewDataBinding) {
        return new AccompanimentPagePresenter(getContext(), viewDataBinding);
    }
}
