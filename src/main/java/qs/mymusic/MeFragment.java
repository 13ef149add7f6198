/*
 * Fragment for the account screen, using FragmentBaseBinding and creating a MePresenter tied to
 * this fragment.
 */
package qs.mymusic;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.FragmentBaseBinding;

@FragmentArgs
public class MeFragment extends BaseFragment<MePresenter, FragmentBaseBinding> {

    @Override
    protected MePresenter createPresenter(FragmentBaseBinding binding) {
        return new MePresenter(this, binding);
    }
}
