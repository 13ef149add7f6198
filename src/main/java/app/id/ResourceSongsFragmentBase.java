/*
 * Holds the resource id and name as @Arg fields and passes them, with the context and binding,
 * into a new ResourceSongsPresenter.
 */
package app.id;

import qs.base.BaseFragment;
import qs.binding.MusicListBinding4;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class ResourceSongsFragmentBase extends BaseFragment<ResourceSongsPresenter, MusicListBinding4> {
    @Arg String kgResId;
    @Arg String kgResName;

    @Override
    protected ResourceSongsPresenter createPresenter(MusicListBinding4 viewDataBinding) {
        return new ResourceSongsPresenter(getContext(), viewDataBinding, kgResId, kgResName);
    }
}
