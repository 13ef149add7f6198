/*
 * Fragment base that holds the singer identifier as an argument and passes it, with the context
 * and binding, to a new SingerAccPresenter.
 */
package app.accompaniment;

import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.FragmentSingerAccBinding;

@FragmentArgs
public class SingerAccBaseFragment extends BaseFragment<SingerAccPresenter, FragmentSingerAccBinding> {

    @Arg
    String singerId;

    @Override
    protected SingerAccPresenter createPresenter(FragmentSingerAccBinding binding) {
        return new SingerAccPresenter(getContext(), binding, singerId);
    }
}
