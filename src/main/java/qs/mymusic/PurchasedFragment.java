/*
 * Container fragment for the purchased screen's tabs; it disables base auto-focus and creates a
 * PurchasedPresenter tied to this fragment.
 */
package qs.mymusic;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.BaseHomeTabsBinding;

@FragmentArgs
public class PurchasedFragment extends BaseFragment<PurchasedPresenter, BaseHomeTabsBinding> {

    @Override
    protected boolean needAutoFocus() {
        return false;
    }

    @Override
    protected PurchasedPresenter createPresenter(BaseHomeTabsBinding binding) {
        return new PurchasedPresenter(this, binding);
    }
}
