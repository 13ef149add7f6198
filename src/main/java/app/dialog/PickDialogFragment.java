/*
 * Dialog fragment with a two-page ViewPager2 that holds the MV playlist and the opus playlist,
 * each as its own child fragment. D-pad left and right on the tab views switch pages. Each page
 * change updates which of four tab views is shown, using the alternate pair on small screens.
 * Static helpers find the dialog by TAG in the activity's fragment manager, either to refocus its
 * second tab or to refresh the first item of the MV list.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import qs.annotation.FragmentArgs;
import qs.binding.DialogHavePickBinding;
import androidx.annotation.NonNull;
import app.prefs.ActivityStack;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import app.prefs.FragmentNavigator;

@FragmentArgs
public class PickDialogFragment extends BindingDialogFragment<DialogHavePickBinding> {
    public final static String TAG = "HavePickDialogFragment";

    /**
     * The cast assumes the fragment shown under TAG is a PickFragment, the class that
     * PickFragmentBuilder creates.
     */
    static public void refreshFocus(Context context) {
        Fragment fragment = ActivityStack.getActivity(context).getSupportFragmentManager().findFragmentByTag(TAG);
        if (null != fragment) {
            ((PickFragment) fragment).focusTab();
        }
    }

    static public void refreshPick(Context context) {
        Fragment fragment = ActivityStack.getActivity(context).getSupportFragmentManager().findFragmentByTag(TAG);
        if (null != fragment) {
            ((PickFragment) fragment).notifyPickChanged();
        }
    }

    @Override
    protected void initViews() {
        binding.setFragment(this);
        binding.headerView.setDialog(null, this, 2);

        binding.setPagerAdapter(new FragmentStateAdapter(PickDialogFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 1 is the opus playlist; page 0 and any other index give the MV playlist.
                if (1 == position) {
                    return OpusPlayListFragment.newBuilder().build();
                } else {
                    return MvPlaylistFragment.newBuilder().build();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        FragmentNavigator.setup(this.binding.viewPager);

        requireDialog().setOnKeyListener((dialogInterface, keyCode, event) -> onKey(dialogInterface, keyCode, event));

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateVisibility(position);
            }
        });
    }

    public void setTab(int index) {
        if (null != binding) {
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Only key-down presses are consumed: right on the first tab moves to page 1, and left on the
     * second tab moves to page 0. Every other key returns false and gets default handling.
     */
    private boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && binding.tabFirst.hasFocus()) {
            setTab(1);
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && binding.tabSecond.hasFocus()) {
            setTab(0);
            return true;
        }
        return false;
    }

    /**
     * Exactly one of the four tab views stays visible. For example, on a small screen at page 0
     * only tabFirstAlt shows, and on a larger screen at page 1 only tabSecond shows.
     */
    private void updateVisibility(int position) {
        binding.tabFirst.setVisibility(DeviceUtils.isSmallScreen || position != 0 ? View.GONE : View.VISIBLE);
        binding.tabSecond.setVisibility(DeviceUtils.isSmallScreen || position == 0 ? View.GONE : View.VISIBLE);

        binding.tabFirstAlt.setVisibility(DeviceUtils.isSmallScreen && position == 0 ? View.VISIBLE : View.GONE);
        binding.tabSecondAlt.setVisibility(DeviceUtils.isSmallScreen && position != 0 ? View.VISIBLE : View.GONE);
    }

    public void focusTab() {
        if (null != binding && 1 == binding.viewPager.getCurrentItem()) {
            FocusUtils.requestFocus(binding.tabSecond);
        }
    }

    /**
     * FragmentStateAdapter adds the pages to this fragment's child fragment manager, so the MV
     * page is found there; only its first item is redrawn.
     */
    public void notifyPickChanged() {
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (fragment instanceof MvPlaylistFragment) {
                ((MvPlaylistFragment) fragment).binding.getAdapter().notifyItemChanged(0);
                break;
            }
        }
    }
}
