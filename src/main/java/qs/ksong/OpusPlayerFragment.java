package qs.ksong;

import java.util.ArrayList;

import qs.base.BaseFragment;
import qs.binding.BaseKSongPlayerBinding;
import qs.builder.FragmentBuilder;
import qs.playerui.PlayerPositionController;

/**
 * The opus (recorded song) player screen: the opus's name and lyric over the singer photos. The
 * opus list dialog sends it to the entry picked there.
 */
public class OpusPlayerFragment extends BaseFragment<KSongViewModel, BaseKSongPlayerBinding> implements PlayerPositionController {

    public static final String ARG_OPUS_ID = "opusId";
    public static final String ARG_OPUS_ID_LIST = "opusIdList";

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected KSongViewModel createPresenter(BaseKSongPlayerBinding binding) {
        return new KSongViewModel(this, binding, requireArguments().getString(ARG_OPUS_ID),
                requireArguments().getStringArrayList(ARG_OPUS_ID_LIST));
    }

    /** The player's views go when the screen goes, so a new screen starts from a new view. */
    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    /** Plays the play list's entry at the position when notify is true. */
    @Override
    public void updatePlayerPosition(boolean notify, int position) {
        if (notify && presenter != null) {
            presenter.play(position);
        }
    }

    /** Makes the screen for an opus id and the ids of the play list it is in. */
    public static class Builder extends FragmentBuilder<Builder, OpusPlayerFragment> {

        public Builder setOpusId(String opusId) {
            arguments.putString(ARG_OPUS_ID, opusId);
            return this;
        }

        public Builder setOpusIdList(ArrayList<String> opusIdList) {
            arguments.putStringArrayList(ARG_OPUS_ID_LIST, opusIdList);
            return this;
        }

        @Override
        public OpusPlayerFragment build() {
            OpusPlayerFragment fragment = new OpusPlayerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
