/*
 * Fragment for the purchased-song list, using SongListBinding and creating a SongListPresenter
 * from the fragment's context.
 */
package qs.mymusic;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.SongListBinding;

@FragmentArgs
public class SongListFragment extends BaseFragment<SongListPresenter, SongListBinding> {

    @Override
    protected SongListPresenter createPresenter(SongListBinding binding) {
        return new SongListPresenter(getContext(), binding);
    }
}
