package qs.web;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.X5WebViewBinding;

/**
 * Presenter of the X5 web page screen; its layout reads nothing from it yet, the binding only holds it.
 */
public class WebViewModel extends BasePresenter<X5WebViewBinding> {

    public WebViewModel(BaseFragment<?, ?> fragment, X5WebViewBinding binding) {
        super(fragment, binding);
    }
}
