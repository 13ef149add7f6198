package app.ui.player;

import qs.base.BaseFragment;
import qs.binding.FragPlayerLiveBinding;
import qs.builder.FragmentBuilder;

/**
 * The live player screen (page:kPlayerLive): the program on air in a room, played by the live
 * player on the screen's surface, with its name over it.
 */
public class LivePlayerFragment extends BaseFragment<LivePlayerPresenter, FragPlayerLiveBinding> {

    public static final String ARG_ROOM_ID = "roomId";

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected LivePlayerPresenter createPresenter(FragPlayerLiveBinding binding) {
        return new LivePlayerPresenter(this, binding, requireArguments().getString(ARG_ROOM_ID));
    }

    /** The player goes when the screen goes, so a new screen starts from a new view. */
    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    /** Makes the screen for a room id. */
    public static class Builder extends FragmentBuilder<Builder, LivePlayerFragment> {

        public Builder setRoomId(String roomId) {
            arguments.putString(ARG_ROOM_ID, roomId);
            return this;
        }

        @Override
        public LivePlayerFragment build() {
            LivePlayerFragment fragment = new LivePlayerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
