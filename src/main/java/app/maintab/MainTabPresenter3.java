/*
 * Builds the main tab strip and pager from the tab list cached in AppPreferences under
 * "PREF_PAGE_TAB", fetching the list from the back end first when none is cached. Each pager page
 * gets one tab model, and the indicator follows the pager through a page-change callback. The
 * selected page is saved as the last tab position and sets the status bar. After setup, it opens a
 * requested, saved or default tab after a short delay. It also keeps the avatar and VIP text in
 * line with login state, on resume and on user-info events, and offers the home, VIP and search
 * actions.
 */
package app.maintab;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.widget.FadingEdgeCommonNavigator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.main.adapter.MainTabNavigatorAdapter;
import app.main.adapter.MainTabPagerAdapter;
import qs.app.AppContext;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.MainTabBindingBase;
import qs.event.EventBus;
import app.home.AppThemeConfig;
import app.home.HomeItemHelper;
import com.bumptech.glide.request.RequestOptions;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.JsonUtils;
import app.prefs.WindowUtils;

public class MainTabPresenter3 extends BasePresenter<MainTabBindingBase> {

    /**
     * A decimal tab index from the host, or empty or null to use the saved or default tab.
     */
    private final String tabType;
    // 选项卡列表
    private List<AppMainTabModel> tabModels;

    // 用户属性变更监听器
    private EventBus.EventListener userInfoListener = this::updateUserAvatar;

    public MainTabPresenter3(BaseFragment<?, ?> fragment, MainTabBindingBase binding, String tabType) {
        super(fragment, binding);
        this.tabType = tabType;
    }

    /**
     * 装载viewPage
     */
    private void setupViewPager() {
        // With no tabs, nothing is built, so loadTabs can call this before the list arrives.
        if(tabModels.size() > 0) {
            binding.setViewPagerAdapter(new MainTabPagerAdapter(fragment, tabModels));

            CommonNavigator commonNavigator = new FadingEdgeCommonNavigator(context);
            commonNavigator.setAdjustMode(false);
            // The navigator gets the pager and the same list as the pager adapter, so its titles
            // line up with the pages.
            commonNavigator.setAdapter(new MainTabNavigatorAdapter(binding.viewPager, tabModels));
            binding.magicIndicator.setNavigator(commonNavigator);

            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // The indicator is kept in step, and the saved position is later read by
                    // scheduleInitialTab and by content pages refocusing the strip.
                    binding.magicIndicator.onPageSelected(position);
                    // 记录当前页码
                    AppPreferences.getInstance().setLastTabPosition(position);

                    // 更新状态栏
                    WindowUtils.updateStatusBar(ActivityStack.getActivity(context).getWindow(), position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.magicIndicator.onPageScrollStateChanged(state);
                }
            });
            binding.viewPager.setPageTransformer(new ZoomOutPageTransformer());
        }
    }

    /**
     * 定位到默认页码
     */
    private void scheduleInitialTab() {
        // Needs a live binding and at least one tab.
        if(binding == null || tabModels.size() == 0)return;

        // The default is index 1. A numeric tabType wins, then a saved position. For example,
        // tabType "3" with 5 tabs selects index 3, while "7" selects nothing and the pager keeps
        // its start page.
        int i = 1;
        if(!TextUtils.isEmpty(tabType)) {
            // 如果指定跳转到指定项，则打开对应菜单
            i = Integer.parseInt(tabType);
        } else if(AppPreferences.getInstance().isTabPositionSaved()) {
            // 查看是否存在保存页码
            i = AppPreferences.getInstance().getLastTabPosition();
        }
        if(i < tabModels.size()) {
            // 延迟执行
            int finalI = i;
            // Applied after 300 ms; selectTab checks the binding, because the view may be gone by
            // then.
            binding.viewPager.postDelayed(() -> selectTab(finalI), 300);
        }
    }

    // 页面选择
    private void selectTab(int i) {
        // false switches page without the scroll animation.
        if(binding != null)binding.viewPager.setCurrentItem(i, false);
    }

    /**
     * 更新头像
     */
    public void updateUserAvatar() {
        if(binding == null)return;

        // Login state comes from SystemKtvConfig. A logged-in state with no user object shows the
        // same default avatar and login text.
        if(!SystemKtvConfig.getInstance().isLoggedIn()) {
            // 未登录时显示默认头像
            binding.avatarImage.setImageResource(R.drawable.ic_avatar_car);
            binding.vipText.setText("登录账号>");
            return;
        }

        User user = UltimateTv.getInstance().getLoginUser();
        if(user != null) {
            // Loads the user's avatar URL into the view, cropped to a circle.
            Glide.with(binding.avatarImage).load(user.avatar)
                    .skipMemoryCache(false)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 圆形处理
                    .into(binding.avatarImage);
            // The VIP text depends on car VIP status.
            binding.vipText.setText(UltimateTv.getInstance().isCarVip() ? "续费会员>" : "开通会员>");
        } else {
            // 无用户信息时显示默认头像
            binding.avatarImage.setImageResource(R.drawable.ic_avatar_car);
            binding.vipText.setText("登录账号>");
        }
    }

    @Override
    protected void onViewReady() {
        // Tabs load and the user-info listener registers only when a binding exists, but the
        // timing log runs either way.
        if(binding != null) {
            // 加载模块配置信息，页面配置
            loadTabs();
            EventBus.getInstance().register(userInfoListener);
        }
        // Logs the milliseconds since AppContext.appStartTime at error level, each time the view
        // becomes ready.
        Log.e("AppStartTask", "冷启动时间 : 一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了)," + "当前的冷启动时间："+(System.currentTimeMillis() - AppContext.appStartTime)+"ms");
    }

    @Override
    public void onDestroy() {
        // 取消用户属性变更监听
        EventBus.getInstance().unregister(userInfoListener);
        // Dropped after it is unregistered.
        userInfoListener = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshed on every resume, before the base resume, so login changes made on other
        // screens show.
        updateUserAvatar();
        super.onResume();
    }

    @Override
    protected void loadTabs() {
        tabModels = JsonUtils.parseList(AppMainTabModel.class, AppPreferences.getInstance().getString("PREF_PAGE_TAB", "[]"));
        // With an empty list, the two setup calls below return without building anything.
        if(tabModels.isEmpty()) {
            // No tabs saved yet: they come from the back end, and the pager is built once they are saved
            HomeItemHelper.fetchTabs(() -> {
                // The reload runs only while the view still exists, and it rereads the saved list.
                if(binding != null) {
                    loadTabs();
                }
            });
        }
        // 初始化标签页面
        setupViewPager();
        // 找到匹配的tab打开
        scheduleInitialTab();
    }

    /**
     * 返回系统桌面
     */
    public void goHome() {
        // Sends the app to the background by launching the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    public void openVelreRix() {
        try {
            // If reading or parsing the jump value throws a null or number error, the VIP page
            // opens with 0.
            Analytics.getInstance().openPage(context, "page:appVip", Integer.parseInt(AppThemeConfig.getInstance().getMainVipBtJumpValue()), false);
        } catch (NullPointerException |
                 NumberFormatException e) {
            Analytics.getInstance().openPage(context, "page:appVip", 0, false);
        }
        // Reported after either path.
        EventTracker.getInstance().showVipEntry(500);
    }

    public void openUrl() {
        // Opens whichever page the theme config names for search, with no extra value.
        Analytics.getInstance().openPage(context, AppThemeConfig.getInstance().getMainSearchJumpPage(), null, false);
    }
}
