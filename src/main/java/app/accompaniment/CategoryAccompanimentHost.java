package app.accompaniment;

import qs.ac.BaseFragment;
import qs.nj.Arg;
import qs.nj.FragmentArgs;
import qs.binding.FragCategoryAccBinding;

/**
 * Hosts the category presenter. categoryId comes from the fragment arguments and is handed to the
 * presenter unchanged.
 */
@FragmentArgs
public class CategoryAccompanimentHost extends BaseFragment<CategoryAccompanimentPresenter, FragCategoryAccBinding> {
    @Arg
    String categoryId;

    @Override
    protected CategoryAccompanimentPresenter createPresenter(FragCategoryAccBinding viewDataBinding) {
        return new CategoryAccompanimentPresenter(getContext(), viewDataBinding, categoryId);
    }
}
