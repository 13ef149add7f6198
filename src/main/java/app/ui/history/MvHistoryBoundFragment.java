package app.ui.history;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.HistoryMvBinding;
import qs.builder.FragmentBuilder;

/**
 * The history tab of recently watched MVs: shows them, with management and remove-all, through
 * its presenter. It takes no arguments.
 */
@FragmentArgs
public class MvHistoryBoundFragment extends BaseFragment<MvHistoryPresenter, HistoryMvBinding> {

    @Override
    protected MvHistoryPresenter createPresenter(HistoryMvBinding viewDataBinding) {
        return new MvHistoryPresenter(this, viewDataBinding);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the fragment with the builder's (empty) arguments.
     */
    public static class Builder extends FragmentBuilder<Builder, MvHistoryBoundFragment> {

        @Override
        public MvHistoryBoundFragment build() {
            MvHistoryBoundFragment fragment = new MvHistoryBoundFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
