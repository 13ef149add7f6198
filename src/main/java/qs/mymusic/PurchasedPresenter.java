/*
 * Builds the purchased screen's two tabs, singles and albums, and switches between their child
 * fragments. onViewReady sets the title, fills tabItems and binds a tab adapter that is passed
 * this presenter. It then wires a ViewPager in touch mode, or prepares the two child fragments for
 * manual switching otherwise. onTabSelected uses each tab's int value as an index into the pager
 * or into tabFragments, so tab order and fragment order must match.
 */
package qs.mymusic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.adapter.HistoryAdapter;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.BaseHomeTabsBinding;
import qs.config.DeviceUtils;
import app.prefs.FragmentNavigator;

public class PurchasedPresenter extends BasePresenter<BaseHomeTabsBinding> {
    /**
     * Each model's int value is its page or fragment index: 0 for singles, 1 for albums.
     */
    private final List<TextValueModel> tabItems = new ArrayList<>();
    /**
     * Filled only outside touch mode, and null until then; in touch mode tabs go through the
     * ViewPager instead.
     */
    private List<Fragment> tabFragments;

    public PurchasedPresenter(BaseFragment<?, ?> fragment, BaseHomeTabsBinding binding) {
        super(fragment, binding);
    }

    private void initTabs() {
        tabItems.clear();
        tabItems.add(new TextValueModel(context.getString(R.string.title_purchased_single),
                context.getString(R.string.title_purchased_single), 0));
        tabItems.add(new TextValueModel(context.getString(R.string.title_purchased_album),
                context.getString(R.string.title_purchased_album), 1));
    }

    /**
     * Reuses a child fragment already registered under its simple class name, such as one restored
     * by the child manager, and builds a new one otherwise.
     */
    private void loadChildFragments() {
        FragmentManager fm = fragment.getChildFragmentManager();
        tabFragments = new ArrayList<>();
        tabFragments.add(fm.findFragmentByTag(SongListInjectedFragment.class.getSimpleName()) == null ?
                SongListInjectedFragment.createBuilder().build() :
                fm.findFragmentByTag(SongListInjectedFragment.class.getSimpleName()));
        tabFragments.add(fm.findFragmentByTag(AlbumListInjectedFragment.class.getSimpleName()) == null ?
                AlbumListInjectedFragment.createBuilder().build() :
                fm.findFragmentByTag(AlbumListInjectedFragment.class.getSimpleName()));
    }

    @Override
    protected void onViewReady() {
        binding.tvTitle.setTitle(context.getString(R.string.title_purchased));
        initTabs();
        if (tabItems.size() == 0) {
            return;
        }
        binding.setAdapter(new HistoryAdapter(context, tabItems,
                R.layout.item_rv_purchased_tab, this));
        if (DeviceUtils.isTouchMode()) {
            FragmentNavigator.setupViewPager(
                    fragment, binding.viewPager, binding.tabGrid, tabItems);
        } else {
            loadChildFragments();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the references held here; it does not remove the fragments from the child manager.
        if (tabFragments != null) {
            tabFragments.clear();
            tabFragments = null;
        }
        super.onDestroy();
    }

    public void onTabSelected(TextValueModel model) {
        if (binding == null) {
            return;
        }
        // The subtitle shows the tab's string value, which initTabs sets to the same text as its
        // label.
        binding.tvSubTitle.setText(model.getStrValue());
        if (DeviceUtils.isTouchMode()) {
            binding.viewPager.setCurrentItem(model.getIntValue(), false);
        } else {
            // Outside touch mode tabFragments was filled by loadChildFragments. The chosen
            // fragment is shown in flFragment under its simple class name, which is the tag
            // loadChildFragments looks up.
            Fragment target = tabFragments.get(model.getIntValue());
            FragmentNavigator.switchFragment(target,
                    fragment.getChildFragmentManager(), tabFragments,
                    R.id.flFragment, target.getClass().getSimpleName());
        }
    }
}
