package qs.fragment;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.VsFragmentBindingBase;

/**
 * Presenter of the voice search screen (a frame holding one fragment); its layout reads nothing from it yet, the binding only holds it.
 */
public class FragmentViewModel extends BasePresenter<VsFragmentBindingBase> {

    public FragmentViewModel(BaseFragment<?, ?> fragment, VsFragmentBindingBase binding) {
        super(fragment, binding);
    }
}
