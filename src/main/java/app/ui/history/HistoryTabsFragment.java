package app.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.HistoryFragmentBinding;

@FragmentArgs
public class HistoryTabsFragment extends BaseFragment<HistoryTabsPresenter, HistoryFragmentBinding> {

    /**
     * Initial tab index, filled from the fragment arguments.
     */
    @Arg
    int startPosition;

    @Override
    protected HistoryTabsPresenter createPresenter(HistoryFragmentBinding viewDataBinding) {
        return new HistoryTabsPresenter(this, viewDataBinding, startPosition);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // On recreation a saved position replaces the argument, and it is restored before
            // super.onCreate runs.
            startPosition = savedInstanceState.getInt("mvPosition", startPosition);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if(binding != null){
            // The key must match the one read in onCreate.
            outState.putInt("mvPosition", ((HistoryFragmentBinding)binding).viewPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }
}
