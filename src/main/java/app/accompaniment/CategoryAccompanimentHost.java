/*
 * Category page base: holds the categoryId argument, which its subclass fills in before creation,
 * and passes it with the context and binding to a CategoryAccompanimentPresenter.
 */
package app.accompaniment;

import qs.base.BaseFragment;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.binding.BaseListLeftBinding;

@FragmentArgs
public class CategoryAccompanimentHost extends BaseFragment<CategoryAccompanimentPresenter, BaseListLeftBinding> {
    @Arg
    String categoryId;

    @Override
    protected CategoryAccompanimentPresenter createPresenter(BaseListLeftBinding viewDataBinding) {
        return new CategoryAccompanimentPresenter(getContext(), viewDataBinding, categoryId);
    }
}
