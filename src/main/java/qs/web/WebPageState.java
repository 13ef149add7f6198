package qs.web;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.WebViewContentBinding;

/**
 * Presenter of the web page content screen; its layout reads nothing from it yet, the binding only holds it.
 */
public class WebPageState extends BasePresenter<WebViewContentBinding> {

    public WebPageState(BaseFragment<?, ?> fragment, WebViewContentBinding binding) {
        super(fragment, binding);
    }
}
