package qs.route;

import android.view.View;

import qs.base.BaseFragment;
import qs.binding.KSongPlayerFragmentBinding;
import qs.player.PlayerViewModel;

/**
 * The karaoke player screen, singer photos behind the lyric. Dialogs opened over it dim it, and
 * the accompaniment lists pick into its queue while it is open.
 */
public class SingerPhotoRoute extends BaseFragment<PlayerViewModel, KSongPlayerFragmentBinding> implements DimController {

    @Override
    protected PlayerViewModel createPresenter(KSongPlayerFragmentBinding binding) {
        return new PlayerViewModel(this, binding);
    }

    /**
     * Shows the shape view over the screen at the given alpha while dim is true, hides it
     * otherwise.
     */
    @Override
    public void setDim(boolean dim, float level) {
        if (binding == null) {
            return;
        }
        binding.viewShape.setAlpha(level);
        binding.viewShape.setVisibility(dim ? View.VISIBLE : View.GONE);
    }
}
