package qs.titleroot;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.TitleRootBindingBase;

/**
 * Presenter of the web page screen (frag_web_view, a page under a title); its layout reads nothing from it yet, the binding only holds it.
 */
public class TitleRootModel extends BasePresenter<TitleRootBindingBase> {

    public TitleRootModel(BaseFragment<?, ?> fragment, TitleRootBindingBase binding) {
        super(fragment, binding);
    }
}
