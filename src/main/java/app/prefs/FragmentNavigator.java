package app.prefs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialog.MusicPlayLogDialog;
import app.player.scene.PlayerSceneFragment;
import app.ui.history.MvHistoryBoundFragment;
import app.ui.history.SongHistoryBoundFragment;
import app.ui.history.ViewBoundFragment;
import qs.config.DeviceUtils;
import qs.mymusic.AlbumListInjectedFragment;
import qs.mymusic.SongListInjectedFragment;

/**
 * Shows the pages of tabbed screens: pages in a ViewPager2 (touch and landscape layouts), or one
 * child fragment at a time in a container, and the play-log entries as a row of tabs.
 */
public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    /**
     * Readies a pager whose adapter is set: swiping only on touch devices (a remote changes pages
     * by key), and every page kept alive so focus can move between them.
     */
    public static void setup(ViewPager2 pager) {
        pager.setUserInputEnabled(DeviceUtils.isTouchMode());
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        pager.setOffscreenPageLimit(Math.max(1, count));
    }

    /**
     * Gives the pager one page per tab of a history or purchased screen, child pages of host.
     * When the page changes, the tab list scrolls to the page's tab.
     */
    public static void setupViewPager(Fragment host, ViewPager2 pager, View tabs, List<TextValueModel> items) {
        Context context = host.requireContext();
        pager.setAdapter(new FragmentStateAdapter(host) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pageOf(context, items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        setup(pager);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabs instanceof RecyclerView) {
                    ((RecyclerView) tabs).scrollToPosition(position);
                }
            }
        });
    }

    /** The page of a tab, found by the tab's title. */
    private static Fragment pageOf(Context context, TextValueModel tab) {
        String title = tab.getText();
        if (context.getString(R.string.title_heard_song).equals(title)) {
            return SongHistoryBoundFragment.newBuilder().build();
        }
        if (context.getString(R.string.title_have_song).equals(title)) {
            return ViewBoundFragment.newBuilder().build();
        }
        if (context.getString(R.string.title_have_mv).equals(title)) {
            return MvHistoryBoundFragment.newBuilder().build();
        }
        if (context.getString(R.string.title_purchased_album).equals(title)) {
            return AlbumListInjectedFragment.createBuilder().build();
        }
        return SongListInjectedFragment.createBuilder().build();
    }

    /**
     * Shows target in the container and hides the other pages: each is added once under its tag
     * (the first time it is shown) and then only shown or hidden.
     */
    public static void switchFragment(Fragment target, FragmentManager manager, List<Fragment> pages, int containerId, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment page : pages) {
            if (page != target && page.isAdded()) {
                transaction.hide(page);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target, tag);
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Shows the play-log entries as a row of tabs in tabContainer. The tab that gets the focus or
     * a click has the dialog show that entry's songs; the first tab starts selected. Nothing is
     * shown unless the player scene is open.
     */
    public static void setupTabs(PlayerSceneFragment scene, View tabLayout, FrameLayout tabContainer,
                                 List<TextValueModel> entries, MusicPlayLogDialog dialog) {
        if (scene == null || entries.isEmpty()) {
            return;
        }
        Context context = tabContainer.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < entries.size(); i++) {
            BaseMusicLogModel log = logOf(entries.get(i));
            int position = i;
            TextView tab = new TextView(context);
            tab.setText(entries.get(i).getText());
            tab.setGravity(Gravity.CENTER);
            tab.setFocusable(true);
            tab.setClickable(true);
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> select(row, v, log, position, dialog));
            tab.setOnFocusChangeListener((v, hasFocus) -> {
                FocusUtils.setFocused(hasFocus, v);
                if (hasFocus) {
                    select(row, v, log, position, dialog);
                }
            });
            row.addView(tab);
        }
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.addView(row);
        tabContainer.removeAllViews();
        tabContainer.addView(scroller);
        tabLayout.setVisibility(View.VISIBLE);
        select(row, row.getChildAt(0), logOf(entries.get(0)), 0, dialog);
    }

    private static void select(LinearLayout row, View tab, BaseMusicLogModel log, int position, MusicPlayLogDialog dialog) {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(row.getChildAt(i) == tab);
        }
        dialog.onLogItemSelected(log, position);
    }

    /** The play-log entry a tab stands for: text and subtitle, resType, resId and position. */
    private static BaseMusicLogModel logOf(TextValueModel tab) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("resId", tab.getStrValue1());
        fields.put("resType", tab.getStrValue());
        fields.put("value", tab.getText());
        fields.put("value1", tab.getSubTitle());
        fields.put("position", tab.getIntValue());
        return JsonUtils.parseObject(BaseMusicLogModel.class, JsonUtils.toJson(fields));
    }
}
