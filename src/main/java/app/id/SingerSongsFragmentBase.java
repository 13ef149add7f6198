package app.id;

import qs.base.BaseFragment;
import qs.binding.SingerMusicListBinding;
import qs.nj.a0;
import qs.nj.q;

/**
 * Creates the presenter with the injected singer id, null when not supplied.
 */
@q
public class SingerSongsFragmentBase extends BaseFragment<SingerSongsPresenter, SingerMusicListBinding> {
    @a0 String singerId;

    @Override
    protected SingerSongsPresenter createPresenter(SingerMusicListBinding viewDataBinding) {
        return new SingerSongsPresenter(getContext(), viewDataBinding, singerId);
    }

}
