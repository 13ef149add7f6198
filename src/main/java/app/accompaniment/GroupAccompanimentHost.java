/*
 * Group page base: holds the groupId and hotId arguments, which its subclass sets, and hands both
 * with the context and binding to a GroupAccompanimentPresenter.
 */
package app.accompaniment;

import qs.base.BaseFragment;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.binding.FragFreeAccBinding;

@FragmentArgs
public class GroupAccompanimentHost extends BaseFragment<GroupAccompanimentPresenter, FragFreeAccBinding> {
    @Arg
    String groupId;
    @Arg
    String hotId;

    @Override
    protected GroupAccompanimentPresenter createPresenter(FragFreeAccBinding viewDataBinding) {
        return new GroupAccompanimentPresenter(getContext(), viewDataBinding, groupId, hotId);
    }
}
