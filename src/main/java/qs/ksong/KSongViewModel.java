package qs.ksong;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.BaseKSongPlayerBinding;

/**
 * Presenter of the opus (recorded song) player screen; its layout reads nothing from it yet, the binding only holds it.
 */
public class KSongViewModel extends BasePresenter<BaseKSongPlayerBinding> {

    public KSongViewModel(BaseFragment<?, ?> fragment, BaseKSongPlayerBinding binding) {
        super(fragment, binding);
    }
}
