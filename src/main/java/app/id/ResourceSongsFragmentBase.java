package app.id;

import qs.base.BaseFragment;
import qs.binding.MusicListBinding4;
import qs.nj.a0;
import qs.nj.q;

/**
 * Passes the injected resource id and name to the presenter. Either is null when not supplied.
 */
@q
public class ResourceSongsFragmentBase extends BaseFragment<ResourceSongsPresenter, MusicListBinding4> {
    @a0 String kgResId;
    @a0 String kgResName;

    @Override
    protected ResourceSongsPresenter createPresenter(MusicListBinding4 viewDataBinding) {
        return new ResourceSongsPresenter(getContext(), viewDataBinding, kgResId, kgResName);
    }
}
