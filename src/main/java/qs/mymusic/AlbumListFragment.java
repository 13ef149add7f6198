/*
 * Fragment for the purchased-album list, using AlbumListBinding and creating an AlbumListPresenter
 * from the fragment's context.
 */
package qs.mymusic;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.AlbumListBinding;

@FragmentArgs
public class AlbumListFragment extends BaseFragment<AlbumListPresenter, AlbumListBinding> {

    @Override
    protected AlbumListPresenter createPresenter(AlbumListBinding binding) {
        return new AlbumListPresenter(getContext(), binding);
    }
}
