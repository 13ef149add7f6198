/*
 * Fragment base that holds the group and hot-list identifiers as arguments and passes them, with
 * the context and binding, to a new HotAccPresenter.
 */
package app.accompaniment;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.FragmentHotAccBinding;

@FragmentArgs
public class HotAccBaseFragment extends BaseFragment<HotAccPresenter, FragmentHotAccBinding> {

    @Arg
    String groupId;
    @Arg
    String hotId;

    @Override
    protected HotAccPresenter createPresenter(FragmentHotAccBinding binding) {
        return new HotAccPresenter(getContext(), binding, groupId, hotId);
    }
}
