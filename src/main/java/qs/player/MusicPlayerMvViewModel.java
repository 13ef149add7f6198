package qs.player;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.MusicPlayerMvBinding;

/**
 * Presenter of the MV player screen; its layout reads nothing from it yet, the binding only holds it.
 */
public class MusicPlayerMvViewModel extends BasePresenter<MusicPlayerMvBinding> {

    public MusicPlayerMvViewModel(BaseFragment<?, ?> fragment, MusicPlayerMvBinding binding) {
        super(fragment, binding);
    }
}
