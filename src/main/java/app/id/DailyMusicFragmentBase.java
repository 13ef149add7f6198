/*
 * Fragment base for the daily list screen: it binds DailyMusicListBinding and creates a
 * DailyMusicPresenter from the fragment's context and that binding.
 */
package app.id;

import qs.base.BaseFragment;
import qs.binding.DailyMusicListBinding;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class DailyMusicFragmentBase extends BaseFragment<DailyMusicPresenter, DailyMusicListBinding> {

    @Override
    protected DailyMusicPresenter createPresenter(DailyMusicListBinding viewDataBinding) {
        return new DailyMusicPresenter(getContext(), viewDataBinding);
    }

}
