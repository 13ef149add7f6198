package qs.tips;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.MicrophoneTipsBindingBase;

/**
 * Presenter of the microphone tips screen; its layout reads nothing from it yet, the binding only holds it.
 */
public class TipsViewModel extends BasePresenter<MicrophoneTipsBindingBase> {

    public TipsViewModel(BaseFragment<?, ?> fragment, MicrophoneTipsBindingBase binding) {
        super(fragment, binding);
    }
}
