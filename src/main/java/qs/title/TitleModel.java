package qs.title;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.TitleFragmentBindingBase;

/**
 * Presenter of the microphone operation guide screen (a title over a fragment); its layout reads nothing from it yet, the binding only holds it.
 */
public class TitleModel extends BasePresenter<TitleFragmentBindingBase> {

    public TitleModel(BaseFragment<?, ?> fragment, TitleFragmentBindingBase binding) {
        super(fragment, binding);
    }
}
