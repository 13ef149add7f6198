package qs.route;

import android.view.View;

import java.util.ArrayList;

import qs.base.BaseFragment;
import qs.binding.KSongPlayerFragmentBinding;
import qs.builder.FragmentBuilder;
import qs.player.PlayerViewModel;

/**
 * The karaoke player screen, singer photos behind the lyric. Dialogs opened over it dim it, and
 * the accompaniment lists pick into its queue while it is open.
 */
public class SingerPhotoRoute extends BaseFragment<PlayerViewModel, KSongPlayerFragmentBinding> implements DimController {

    public static final String ARG_ACC_ID = "accId";
    public static final String ARG_FREE_TOKEN = "freeToken";
    public static final String ARG_ACC_ID_LIST = "accIdList";

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected PlayerViewModel createPresenter(KSongPlayerFragmentBinding binding) {
        return new PlayerViewModel(this, binding, requireArguments().getString(ARG_ACC_ID),
                requireArguments().getString(ARG_FREE_TOKEN), requireArguments().getStringArrayList(ARG_ACC_ID_LIST));
    }

    /** The player's views go when the screen goes, so a new screen starts from a new view. */
    @Override
    protected boolean isCacheEnabled() {
        return false;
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

    /** Makes the screen for an accompaniment id, its free token and the ids queued after it. */
    public static class Builder extends FragmentBuilder<Builder, SingerPhotoRoute> {

        public Builder setAccId(String accId) {
            arguments.putString(ARG_ACC_ID, accId);
            return this;
        }

        public Builder setFreeToken(String freeToken) {
            arguments.putString(ARG_FREE_TOKEN, freeToken);
            return this;
        }

        public Builder setAccIdList(ArrayList<String> accIdList) {
            arguments.putStringArrayList(ARG_ACC_ID_LIST, accIdList);
            return this;
        }

        @Override
        public SingerPhotoRoute build() {
            SingerPhotoRoute fragment = new SingerPhotoRoute();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
