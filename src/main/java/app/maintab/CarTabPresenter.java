/*
 * Drives a tab grid read from the PREF_PAGE_TAB JSON preference, a content area holding one
 * MainContentFragment for the selected tab, and an avatar and VIP label that follow login state.
 * onViewReady creates the main-thread handler and adapter and picks the start tab; selectTab
 * records the choice and schedules a debounced message whose handling swaps the content fragment
 * and saves the position. Login events and onResume refresh the avatar; onDestroy cancels pending
 * messages and unregisters the listener.
 */
package app.maintab;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.leanback.widget.u;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.ArrayList;
import java.util.List;

import app.main.adapter.TabItemAdapter;
import qs.app.AppContext;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.MainCarBinding;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import qs.event.EventBus;
import app.home.AppThemeConfig;
import app.home.HomeItemHelper;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.FocusUtils;
import app.prefs.JsonUtils;
import app.prefs.KeyEmulator;
import app.prefs.WindowUtils;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;

public class CarTabPresenter extends BasePresenter<MainCarBinding> {

    private final String mainTabType;

    private List<AppMainTabModel> tabs;

    private Handler handler;
    private View tabItemView;
    /**
     * Index of the last selected tab, or -1 before any selection; selectTab updates it at once,
     * while the page switch follows later.
     */
    public int currentPosition = -1;

    public CarTabPresenter(BaseFragment<?, ?> fragment, MainCarBinding binding, String mainTabType) {
        super(fragment, binding);
        this.mainTabType = mainTabType;
    }

    /**
     * Picks the start tab: mainTabType if set, else the saved position, else 0. Negative values
     * become 0 and an index past the end selects nothing; with 5 tabs, "7" is dropped and "-2"
     * selects tab 0. mainTabType must be a decimal integer, since Integer.parseInt throws
     * otherwise.
     */
    private void selectInitialTab() {
        if (binding == null || binding.getVipModel().getItemCount() == 0) {
            return;
        }
        int defaultPosition = 0;
        if (!TextUtils.isEmpty(mainTabType)) {
            defaultPosition = Integer.parseInt(mainTabType);
        } else if (AppPreferences.getInstance().isTabPositionSaved()) {
            defaultPosition = AppPreferences.getInstance().getLastTabPosition();
        }

        final int position = Math.max(0, defaultPosition);
        if (position >= binding.getVipModel().getItemCount() || binding == null) {
            return;
        }

        selectTab(null, position);
        // Posted so it runs after the grid lays out, when a view holder for the position can
        // exist, and clears any focus held by the grid or that item.
        binding.mainGridView.post(() -> clearFocusAt(position));
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper(), msg -> handleTabMessage(msg));
    }

    private void clearFocusAt(int position) {
        if (binding != null) {
            RecyclerView.ViewHolder viewHolder = binding.mainGridView.findViewHolderForAdapterPosition(position);
            FocusUtils.clearFocus(binding.mainGridView);
            if (viewHolder != null) {
                FocusUtils.clearFocus(viewHolder.itemView);
            }
        }
    }

    /**
     * Runs 180 ms after the last selectTab change, reads currentPosition at that moment, and
     * clears any other queued switch message.
     */
    private boolean handleTabMessage(Message msg) {
        showSelectedTab();
        AppPreferences.getInstance().setLastTabPosition(currentPosition);
        handler.removeMessages(200);
        return false;
    }

    private void showSelectedTab() {
        if (tabs == null || tabs.size() == 0 || currentPosition == -1 || currentPosition >= tabs.size()) {
            return;
        }

        WindowUtils.applyTabColor(ActivityStack.getActivity(context).getWindow(), currentPosition);

        AppMainTabModel tab = tabs.get(currentPosition);
        binding.setAvatarUrl(tab.getPageBgImage());
        // commitAllowingStateLoss lets the swap go through even after the host state has been
        // saved, where commit would throw.
        fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.flMainFragment, MainContentFragment.newBuilder()
                        .setTabModel(tab).build()
                )
                .commitAllowingStateLoss();
    }

    public void refreshAppVip() {
        KeyEmulator.getInstance().moveDown();
    }

    public void updateAvatar() {
        if (binding == null) {
            return;
        }
        // The user's avatar shows only when logged in with a user present; otherwise the default
        // car avatar and a login prompt are shown.
        if (SystemKtvConfig.getInstance().isLoggedIn()) {
            User user = UltimateTv.getInstance().getLoginUser();
            if (user != null) {
                com.bumptech.glide.Glide.with(binding.ivAvatar)
                        .load(user.avatar)
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.ivAvatar);
                binding.tvVip.setText(UltimateTv.getInstance().isCarVip() ? "续费会员>" : "开通会员>");
            } else {
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_car);
                binding.tvVip.setText("登录账号>");
            }
        } else {
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar_car);
            binding.tvVip.setText("登录账号>");
        }
    }

    /**
     * Registered in onViewReady and unregistered in onDestroy; each event reruns updateAvatar,
     * which returns early without a binding.
     */
    private EventBus.EventListener loginStateListener = this::updateAvatar;

    @Override
    protected void onViewReady() {
        if (binding != null) {
            EventBus.getInstance().register(loginStateListener);
            u.a(binding.mainGridView, true, true);
            // Must come before selectInitialTab, because selectTab returns early while handler is
            // null.
            initHandler();
            // Tabs come from the PREF_PAGE_TAB JSON preference. If it is absent, "[]" gives an
            // empty list and no selection, and the tabs are fetched and shown once saved.
            tabs = JsonUtils.parseList(AppMainTabModel.class, AppPreferences.getInstance().getString("PREF_PAGE_TAB", "[]"));
            if (tabs.isEmpty()) {
                // loadTabs then refills the adapter and reruns the start-tab choice; the callback
                // does nothing once the binding is gone.
                HomeItemHelper.fetchTabs(() -> {
                    if (binding != null) {
                        loadTabs();
                    }
                });
            }
            binding.setVipModel(new TabItemAdapter(context, (ArrayList<AppMainTabModel>) tabs, R.layout.item_rv_main_car_tab, this));
            selectInitialTab();
            Log.e("AppStartTask", "冷启动时间 : " + "一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了)," + "当前的冷启动时间：" + (System.currentTimeMillis() - AppContext.appStartTime) + "ms");
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping queued messages keeps a pending tab switch from touching the fragment
            // manager after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getInstance().unregister(loginStateListener);
        loginStateListener = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshed on each resume so the avatar and label match the login state on return.
        updateAvatar();
        super.onResume();
    }

    /**
     * 更新主页tab
     */
    @Override
    protected void loadTabs() {
        tabs = JsonUtils.parseList(AppMainTabModel.class, AppPreferences.getInstance().getString("PREF_PAGE_TAB", "[]"));
        binding.getVipModel().setItems(tabs);

        // If the start position equals currentPosition, selectTab schedules nothing and the
        // content fragment stays.
        selectInitialTab();
    }

    /**
     * 回到系统桌面
     */
    public void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    public void openVip() {
        // A missing or non-numeric jump value falls back to 0.
        try {
            Analytics.getInstance().openPage(context, "page:appVip", Integer.parseInt(AppThemeConfig.getInstance().getMainVipBtJumpValue()), false);
        } catch (NullPointerException | NumberFormatException e) {
            Analytics.getInstance().openPage(context, "page:appVip", 0, false);
        }
        EventTracker.getInstance().showVipEntry(500);
    }

    public void openPage() {
        Analytics.getInstance().openPage(context, AppThemeConfig.getInstance().getMainSearchJumpPage(), null, false);
    }

    public void selectTab(View itemView, int position) {
        if (handler == null) {
            return;
        }
        // The first call with an item view only records that view and returns without selecting;
        // later calls select normally.
        if (tabItemView == null && null != itemView) {
            tabItemView = itemView;
            return;
        }

        if (currentPosition != position) {
            currentPosition = position;
            // debounce: only the last selection within 180 ms switches the page
            handler.removeMessages(200);
            // E.g. picking tab 1 then tab 2 within 180 ms leaves one message, which shows tab 2.
            handler.sendEmptyMessageDelayed(200, 180L);
        }
    }
}
