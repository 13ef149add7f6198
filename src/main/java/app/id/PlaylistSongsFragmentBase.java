package app.id;

import qs.base.BaseFragment;
import qs.binding.BaseLeftImageListBinding;
import qs.nj.a0;
import qs.nj.q;

/**
 * Builds the presenter from the four injected fields. Each stays null when its argument is absent.
 */
@q
public class PlaylistSongsFragmentBase extends BaseFragment<PlaylistSongsPresenter, BaseLeftImageListBinding> {
    @a0 String playlistId;
    @a0 String type;
    @a0 String playListName;
    @a0 String playListImage;

    @Override
    protected PlaylistSongsPresenter createPresenter(BaseLeftImageListBinding viewDataBinding) {
        return new PlaylistSongsPresenter(getContext(), viewDataBinding, playlistId, type, playListName, playListImage);
    }
}
