package app.ui.history;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.FragmentHistoryMusicBinding;
import qs.builder.FragmentBuilder;

/**
 * The history tab of recently played songs: shows them through its presenter. It takes no
 * arguments.
 */
@FragmentArgs
public class SongHistoryBoundFragment extends BaseFragment<SongHistoryPresenter, FragmentHistoryMusicBinding> {

    @Override
    protected SongHistoryPresenter createPresenter(FragmentHistoryMusicBinding viewDataBinding) {
        return new SongHistoryPresenter(this, viewDataBinding);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the fragment with the builder's (empty) arguments.
     */
    public static class Builder extends FragmentBuilder<Builder, SongHistoryBoundFragment> {

        @Override
        public SongHistoryBoundFragment build() {
            SongHistoryBoundFragment fragment = new SongHistoryBoundFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
