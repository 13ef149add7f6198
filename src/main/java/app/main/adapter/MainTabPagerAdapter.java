/*
 * Gives ViewPager2 one content fragment per main tab, built from the tab model at that position,
 * with a page count equal to the list size. The list is held by reference, so changes to it need
 * the usual FragmentStateAdapter notify calls.
 */
package app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.List;

import app.maintab.MainContentFragment;
import androidx.annotation.NonNull;

public class MainTabPagerAdapter extends FragmentStateAdapter {
    private final List<AppMainTabModel> tabModels;

    public MainTabPagerAdapter(@NonNull Fragment fragment, List<AppMainTabModel> mainTabModelList) {
        super(fragment);
        this.tabModels = mainTabModelList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        AppMainTabModel config = tabModels.get(position);
        return MainContentFragment.newBuilder().setTabModel(config).build();
    }

    @Override
    public int getItemCount() {
        return tabModels.size();
    }

}
