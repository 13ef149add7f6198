/*
 * Holds the four playlist arguments as @Arg fields, filled by the subclass from its bundle, and
 * passes them with the context and binding into a new PlaylistSongsPresenter.
 */
package app.id;

import qs.base.BaseFragment;
import qs.binding.BaseLeftImageListBinding;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class PlaylistSongsFragmentBase extends BaseFragment<PlaylistSongsPresenter, BaseLeftImageListBinding> {
    @Arg String playlistId;
    @Arg String type;
    @Arg String playListName;
    @Arg String playListImage;

    @Override
    protected PlaylistSongsPresenter createPresenter(BaseLeftImageListBinding viewDataBinding) {
        return new PlaylistSongsPresenter(getContext(), viewDataBinding, playlistId, type, playListName, playListImage);
    }
}
