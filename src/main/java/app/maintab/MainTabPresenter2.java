/*
 * Sets up a ViewPager2 of tab pages with a MagicIndicator navigator, both built from the
 * PREF_PAGE_TAB JSON preference, plus a QR banner that the navigation bar shows and hides.
 * loadTabs parses the list, installs the adapters and page callback, then jumps to the start tab
 * after a delay. Each page selection syncs the indicator, window colour, background image and
 * saved position, and checks that tab's own preference for an MV player view. Event bus events
 * restore the navigation bar's focus; onDestroy unregisters and releases the QR video view.
 */
package app.maintab;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.main.adapter.MainTabNavigatorAdapter;
import app.main.adapter.MainTabPagerAdapter;
import qs.app.AppContext;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.MainTabBinding2;
import qs.event.EventBus;
import app.home.AppThemeConfig;
import app.home.PlayQueueManager;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import qs.config.DeviceUtils;
import app.prefs.JsonUtils;
import app.prefs.ToastUtils;
import app.prefs.WindowUtils;

public class MainTabPresenter2 extends BasePresenter<MainTabBinding2> {

    private final String mainTabType;

    private List<AppMainTabModel> tabs;

    public MainTabPresenter2(BaseFragment<?, ?> fragment, MainTabBinding2 binding,
                             String mainTabType) {
        super(fragment, binding);
        this.mainTabType = mainTabType;
    }

    /**
     * Registered in onViewReady and unregistered in onDestroy; each event restores the navigation
     * bar's focus.
     */
    private EventBus.EventListener lifecycleListener = this::refreshNavigation;

    @Override
    protected void onViewReady() {
        loadTabs();
        setupQrBanner();
        // A click on the banner hides it and releases its video, the same as hideQr.
        binding.qrBanner.setOnClickListener(this::hideQrBanner);
        EventBus.getInstance().register(lifecycleListener);
        Log.e("AppStartTask", "冷启动时间 : " + "一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了)," + "当前的冷启动时间：" + (System.currentTimeMillis() - AppContext.appStartTime) + "ms");
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(lifecycleListener);
        lifecycleListener = null;
        if (binding != null) {
            binding.qrVideoView.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.navigationBar.pauseMic();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.navigationBar.restoreFocus();
        super.onResume();
    }

    /**
     * 更新主页tab
     */
    @Override
    protected void loadTabs() {
        // An absent preference parses as "[]", giving an empty list, so no pager is set up and no
        // tab is selected.
        tabs = JsonUtils.parseList(AppMainTabModel.class, AppPreferences.getInstance().getString("PREF_PAGE_TAB", "[]"));
        setupTabs();
        selectInitialTab();
    }

    private void setupTabs() {
        // Each non-empty load installs new pager and navigator adapters built from the current
        // list.
        if (tabs.size() > 0) {

            binding.setPagerAdapter(new MainTabPagerAdapter(fragment, tabs));
            CommonNavigator navigator = new CommonNavigator(context);
            navigator.setAdjustMode(false);

            navigator.setAdapter(new MainTabNavigatorAdapter(binding.viewPager, tabs));
            binding.magicIndicator.setNavigator(navigator);
            // ViewPager2 is not linked to the indicator, so this callback forwards every scroll
            // state, offset and selection to it.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                private void updateIxdeTro() {
                    if (binding != null) {
                        int position = binding.viewPager.getCurrentItem();
                        // Reads the pager's item when the 10 ms post runs rather than the selected
                        // position, so a quicker later selection wins.
                        AppMainTabModel tab = tabs.get(position);
                        String showTabs = AppPreferences.getInstance().getString(tab.getId(), "[]");
                        // The preference keyed by the tab id lists that tab's views. A
                        // "view:ixdeTro" entry makes the MV player visible.
                        boolean isIxdeTroVisible = showTabs.contains("view:ixdeTro");
                        PlayQueueManager.getInstance().setIxdeTroVisible(true, isIxdeTroVisible);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.magicIndicator.onPageSelected(position);
                    // The window colour, background and saved position follow every selection,
                    // including the initial jump.
                    WindowUtils.applyTabColor(ActivityStack.getActivity(context).getWindow(), position);

                    binding.setPageBgImage(tabs.get(position).getPageBgImage());
                    AppPreferences.getInstance().setLastTabPosition(position);

                    binding.viewPager.postDelayed(() -> updateIxdeTro(), 10);
                }
            });
            binding.viewPager.setPageTransformer( new ZoomOutPageTransformer());
        }
    }

    private void selectInitialTab() {
        if (binding == null || tabs.size() == 0) {
            return;
        }

        // Start tab is mainTabType parsed as a decimal integer, else the saved position, else 0.
        // An index at or past the end selects nothing; with 3 tabs, "3" is ignored. The jump runs
        // 300 ms later, after setupTabs has set the adapter.
        int defaultPosition = 0;
        if (!TextUtils.isEmpty(mainTabType)) {
            defaultPosition = Integer.parseInt(mainTabType);
        } else if (AppPreferences.getInstance().isTabPositionSaved()) {
            defaultPosition = AppPreferences.getInstance().getLastTabPosition();
        }

        if (defaultPosition < tabs.size()) {
            final int position = defaultPosition;
            binding.viewPager.postDelayed(() -> setCurrentTab(position), 300);
        }
    }

    private void setCurrentTab(int position) {
        if (binding != null) {
            // Jumps without animation; a target equal to the current page changes nothing.
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Same effect as the navigation bar's hideQr: hide the banner and release its video.
     */
    private void hideQrBanner(View v) {
        binding.qrBanner.setVisibility(View.GONE);
        binding.qrVideoView.release();
    }

    private void refreshNavigation() {
        if (binding != null) {
            binding.navigationBar.restoreFocus();
        }
    }

    private void setupQrBanner() {
        binding.navigationBar.setQrShowInterface(new MainNavigationBar.QrShowCallback() {
            @Override
            public void showQr() {
                ToastUtils.show(binding.qrVideoView, R.string.toast_wx_binding_succeeded);
                binding.qrBanner.setVisibility(View.VISIBLE);
                // 重新设置布局的右边距
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.qrBanner.getLayoutParams();
                // The right margin depends on the theme's new logo flag and the device checks;
                // e.g. new logo on a special brand with special resolution gives dp_252, and with
                // neither device flag it is dp_141, or dp_36 without the new logo.
                if (AppThemeConfig.getInstance().isOpenNewTvLogoVersion() ){
                    // getDimension returns pixels as a float; the cast drops the fraction.
                    params.rightMargin = (int) context.getResources().getDimension(
                            DeviceUtils.isSpecialBrand() ?
                                    (DeviceUtils.isSpecialResolution() ?
                                            R.dimen.dp_252 : R.dimen.dp_207)
                            : R.dimen.dp_141);
                }else {
                    params.rightMargin = (int) context.getResources().getDimension(
                            DeviceUtils.isSpecialBrand() ?
                                    (DeviceUtils.isSpecialResolution() ?
                                            R.dimen.dp_187 : R.dimen.dp_142)
                                    : R.dimen.dp_36);
                }

                binding.qrBanner.setLayoutParams(params);
                // translationZ exists from API 21, and raising it draws the banner above siblings
                // with lower elevation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.qrBanner.setTranslationZ(100);
                }
            }

            @Override
            public void hideQr() {
                binding.qrBanner.setVisibility(View.GONE);
                binding.qrVideoView.release();
            }
        });
    }

}
