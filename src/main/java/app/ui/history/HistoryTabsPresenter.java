package app.ui.history;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.BaseFocusGridView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.adapter.HistoryAdapter;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.HistoryFragmentBinding;
import qs.config.DeviceUtils;
import qs.config.FeatureFlags;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import app.prefs.FragmentNavigator;

/**
 * Play-history tabs for songs, sung accompaniments and MVs, each present only when its feature
 * flag is on.
 */
public class HistoryTabsPresenter extends BasePresenter<HistoryFragmentBinding> {

    private final List<TextValueModel> items = new ArrayList<>();
    private BaseFocusGridView tabGrid;
    private List<Fragment> fragments;
    private final int startPosition;

    public HistoryTabsPresenter(BaseFragment<?, ?> baseFragment, HistoryFragmentBinding viewDataBinding, int position) {
        super(baseFragment, viewDataBinding);
        startPosition = position;
    }


    /**
     * A fragment already attached under its class simple name is reused, and a new one is built
     * only if none is found. The order must match buildTabItems, because selectItem indexes this
     * list by tab value.
     */
    private void createFragments() {
        fragments = new ArrayList<>();
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        if (FeatureFlags.Features.isMusicEnabled()){
            fragments.add(fragmentManager.findFragmentByTag(SongHistoryBoundFragment.class.getSimpleName()) == null ? SongHistoryBoundFragment.newBuilder().build() : fragmentManager.findFragmentByTag(SongHistoryBoundFragment.class.getSimpleName()));
        }
        if (FeatureFlags.Features.isSingEnabled()){
            fragments.add(fragmentManager.findFragmentByTag(ViewBoundFragment.class.getSimpleName()) == null ? ViewBoundFragment.newBuilder().build() : fragmentManager.findFragmentByTag(ViewBoundFragment.class.getSimpleName()));
        }
        if (FeatureFlags.Features.isMvEnabled()){
            fragments.add(fragmentManager.findFragmentByTag(MvHistoryBoundFragment.class.getSimpleName()) == null ? MvHistoryBoundFragment.newBuilder().build() : fragmentManager.findFragmentByTag(MvHistoryBoundFragment.class.getSimpleName()));
        }

    }


    private void buildTabItems(){
        items.clear();
        // Values count up from 0 over enabled tabs only. For example, with music off the sing tab
        // is 0 and MV is 1.
        int i = 0;
        if (FeatureFlags.Features.isMusicEnabled()){
            items.add(new TextValueModel(context.getString(R.string.title_heard_song), context.getString(R.string.title_heard_song), i));
            i++;
        }
        if (FeatureFlags.Features.isSingEnabled()){
            items.add(new TextValueModel(context.getString(R.string.title_have_song), context.getString(R.string.title_have_song), i));
            i++;
        }
        if (FeatureFlags.Features.isMvEnabled()){
            items.add(new TextValueModel(context.getString(R.string.title_have_mv), context.getString(R.string.title_have_mv), i));
        }
    }

    private void scrollToPosition() {
        if (binding == null) return;
        if(DeviceUtils.isLandscape){
            ((HistoryFragmentBinding)binding).viewPager.setCurrentItem(startPosition,false);
        } else {
            // The holder can be missing if not yet laid out; focus then stays on the grid.
            RecyclerView.ViewHolder viewHolder = tabGrid.getViewHolder(this.startPosition);
            FocusUtils.requestFocus(tabGrid);
            if (viewHolder != null) {
                FocusUtils.requestFocus(viewHolder.itemView);
            }
        }
    }

    // The tab grid is as tall as all its rows in landscape.
    private void adjustHeight() {
        if(DeviceUtils.isLandscape) {
            ViewGroup.LayoutParams params = tabGrid.getLayoutParams();
            params.height = (context.getResources().getDimensionPixelSize(DeviceUtils.isModelI() ? R.dimen.dp_40 : R.dimen.dp_60) + context.getResources().getDimensionPixelSize(R.dimen.bt_border_width)) * binding.getViewModel().getCount();
            tabGrid.setLayoutParams(params);
        }
    }

    @Override
    protected void onViewReady() {
        binding.titleView.setTitle(context.getString(R.string.title_player_history));
        buildTabItems();
        // With every tab disabled nothing further is set up, and tabGrid stays null.
        if(items.size() == 0) return;
        binding.setViewModel(new HistoryAdapter(context, items, R.layout.item_rv_history, this, startPosition));
        // Landscape pages through the ViewPager, while portrait swaps child fragments into
        // flFragment.
        if(DeviceUtils.isLandscape){
            FragmentNavigator.setupViewPager(fragment, ((HistoryFragmentBinding)binding).viewPager,((HistoryFragmentBinding)binding).itemContainer, items);
        } else {
            createFragments();
        }
        tabGrid = DeviceUtils.isLandscape ? binding.langTabGrid : binding.portTabGrid;
        adjustHeight();
        // Position 0 is already shown and out-of-range positions are ignored. The 20 ms delay
        // gives the grid time to lay out its rows first.
        if(startPosition == 0 || startPosition >= items.size()) return;
        tabGrid.postDelayed(this::scrollToPosition, 20);
    }


    @Override
    public void onDestroy() {
        if(fragments != null){
            fragments.clear();
            fragments = null;
        }
        super.onDestroy();
    }

    public void selectItem(TextValueModel item) {
        if (binding == null) return;
        binding.subTitleView.setText(item.getStrValue());
        if(DeviceUtils.isLandscape){
            binding.viewPager.setCurrentItem(item.getIntValue(),false);
        } else {
            // The fragment list exists only in portrait, where the tab value is its index.
            Fragment fragment = fragments.get(item.getIntValue());
            FragmentNavigator.switchFragment(fragment, this.fragment.getChildFragmentManager(), fragments, R.id.flFragment, fragment.getClass().getSimpleName());
        }
    }
}
