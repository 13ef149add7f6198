/*
 * Drives one main tab's scrolling module list. refreshTabs builds the adapter from the layout
 * cached in AppPreferences for the current DeviceUtils.isLandscape value, then asks the back end
 * (or, for the children tab, the vendor feed) for newer data. A per-tab loaded flag, kept in a map
 * shared across tab pages, stops a page from requesting twice. The presenter also routes item
 * clicks and brings the list and focus back to the top on back or on a back-to-top item. It
 * handles the double-back exit and keeps PlayQueueManager told of visibility and lifecycle when
 * the tab's layout holds the player module.
 */
package app.maintab;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.model.MainParentModel;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.main.adapter.MainListAdapter;
import androidx.annotation.NonNull;
import qs.api.ProjectQueryApi;
import qs.app.AppContext;
import qs.base.BasePresenter;
import qs.binding.MainContentBindingBase;
import qs.device.ChannelConfig;
import qs.dialog.DialogManager;
import app.home.HomeItemHelper;
import app.home.HomePageBuilder;
import app.home.PlayQueueManager;
import retrofit2.Call;
import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.listener.MainLiveViewLifecycleListener;
import net.client.ApiClient;
import net.client.ApiResponseCallback;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtil;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import app.prefs.ClickGuard;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import app.prefs.JsonUtils;

public class MainContentPresenter extends BasePresenter<MainContentBindingBase> {

    // 请求网络
    private Call<BaseResponseModel> requestCall;
    // 页面标签模型
    private AppMainTabModel tabModel;
    // 播放器状态标记
    private boolean hasIxdeTro;
    // 页面恢复的时间
    private long resumeTimeMillis;

    // 平板滚动到顶部未完成，滚动停止后继续处理
    private boolean pendingScrollToTop;

    // 页面生命周期回调
    private MainLiveViewLifecycleListener lifecycleListener;

    // 退出应用时间
    private long lastBackPressTime = -1;
    // 上次加载时的语言标记
    private boolean lastLanguageFlag;
    // 儿童区资源请求
    private Disposable resourceSubscription;
    // 分页宿主下所有页面共用的加载标记
    private static final Map<String, Boolean> PAGER_TAB_STATES = new HashMap<>();

    /**
     * tabModel may be null here. onViewReady then returns early, and onDestroy clears it.
     */
    public MainContentPresenter(MainContentBaseFragment fragment, MainContentBindingBase dataBinding, AppMainTabModel tabModel) {
        super(fragment, dataBinding);
        this.tabModel = tabModel;
    }

    /**
     * 网络数据组装
     */
    private void loadRemoteTabs( List<MainItemParentModel> parentModels) {
        // The map belongs to the host fragment or is the static pager map, so the loaded flag
        // outlives this presenter and a recreated page skips the request.
        Map<String, Boolean> flagMap = getTabStateMap();
        // The flag is set only after a successful response with data, so a failed request is tried
        // again on the next refresh.
        if(Boolean.TRUE.equals(flagMap.get(tabModel.getId())))return;

        // The spinner shows only when no cached modules are on screen; with a cached list, the
        // update runs without it.
        if(parentModels == null || parentModels.size() == 0) {
            showLoading();
        }

        ProjectQueryApi apiService = ApiClient.getInstance().createService(ProjectQueryApi.class);
        // The stored update time goes with the request; it is empty on the first call. The reply's
        // time is written back under the same key, "updateTime:" plus the tab id.
        requestCall = apiService.getPage(tabModel.getId(), AppPreferences.getInstance().getString("updateTime:" + tabModel.getId(), ""));
        requestCall.enqueue(new ApiResponseCallback() {
            @Override
            protected void onRequestFailed(String api, int errorNo, String errorMsg) {
                super.onRequestFailed(api, errorNo, errorMsg);
                hideLoading();
            }

            @Override
            protected void onSuccess(String api, BaseResponseModel baseResponseModel) {
                hideLoading();

                MainParentModel mainModel = JsonUtils.parseObject(MainParentModel.class, baseResponseModel.getData());
                // If context or tabModel has been released, or the reply has no data, nothing is
                // stored and the tab stays unmarked.
                if(context == null || tabModel == null || baseResponseModel.getData() == null) {
                    return;
                }

                flagMap.put(tabModel.getId(), true);
                // 保存模块更新时间，用于对比是否更新
                AppPreferences.getInstance().putString("updateTime:" + tabModel.getId(), mainModel.getUpdateTime());
                // 返回的模块数据
                List<MainItemParentModel> models = mainModel.getPage();
                // An empty page list changes nothing on screen, but the tab is still marked loaded
                // and its update time is saved.
                if(models != null && models.size() > 0) {
                    // 在首位插入模块
                    models.add(0, HomeItemHelper.createEmptyParent());

                    // The list, now headed by an empty module, is converted once for each value of
                    // the last flag. refreshTabs afterwards rebuilds only if the adapter is empty
                    // or the orientation flag changed.
                    HomeItemHelper.convertParentList(tabModel.getId(), models, false);
                    HomeItemHelper.convertParentList(tabModel.getId(), models, true);

                    // 刷新页面
                    refreshTabs();
                }
            }
        }.setShowErrorMsg(false));
    }

    /**
     * 加载后台儿童区的配置
     */
    private void loadChildTabs() {
        Map<String, Boolean> flagMap = getTabStateMap();
        // Skipped once the children tab is marked loaded in the shared map.
        if(Boolean.TRUE.equals(flagMap.get("儿童区"))) {
            return;
        }

        // Any earlier pending request is disposed first, so at most one vendor callback from this
        // presenter can fill the list.
        dispose(resourceSubscription);
        resourceSubscription = KgApi.getVendorOperationContent("275", new ApiCallback<ResourceGroupList>() {
            @Override
            public void onSuccess(ResourceGroupList result) {
                // Both layouts are built from one result, and the one matching
                // DeviceUtils.isLandscape is shown. It fills the list only when the list is still
                // empty, so cached modules already on screen are kept.
                List<MainItemParentModel> models = new HomePageBuilder().buildHomeItems(result, true);
                List<MainItemParentModel> portModels = new HomePageBuilder().buildHomeItems(result, false);
                // 列表为空时才填充数据
                if(binding.getListAdapter() != null && binding.getListAdapter().getItemCount() == 0) {
                    // 初始化界面数据
                    binding.getListAdapter().setItems(DeviceUtils.isLandscape ? models : portModels);
                    // 滚动到顶部
                    binding.recyclerView.scrollToPosition(0);
                }
                // Without a context, the result may still be shown, but the tab stays unmarked and
                // is requested again.
                if(context != null) {
                    getTabStateMap().put(context.getString(R.string.text_home_child), true);
                }
            }

            // Errors are ignored, so the tab stays unmarked and the next refresh tries again.
            @Override
            public void onError(int errorNo, String errorMsg) {
            }
        });
    }

    /**
     * 回到顶部并重置焦点
     */
    private void focusOnTop() {
        // Both steps are queued rather than run now. The scroll is queued first, so the refocus
        // follows it.
        if(binding != null && binding.getListAdapter() != null) {
            // 滚动到顶部
            binding.recyclerView.post(this::scrollToTop);

            // 重置焦点
            binding.getRoot().post(this::focusTopItem);
        }
    }

    /**
     * 初始化播放器
     */
    private void updateIxdeTroState() {
        // The player is detected by the "view:ixdeTro" substring in this tab's stored layout
        // text.
        hasIxdeTro = AppPreferences.getInstance().getString(tabModel.getId(), "[]").contains("view:ixdeTro");
        // Recomputed on each rebuild, because the cached layout can change between loads.
        if(hasIxdeTro) {
            // 刷新播放器
            PlayQueueManager.getInstance().refreshIxdeTro();
        }
    }

    /**
     * Static, so it can be posted as a method reference that does not need this presenter.
     */
    private static void refreshPlayerStatus() {
        PlayQueueManager.getInstance().refreshIxdeTro();
    }

    // 跳转到顶部
    private void scrollToTop() {
        // This runs as a posted task, so the binding may already have been released.
        if(binding == null) {
            return;
        }

        RecyclerView.ViewHolder firstHolder = binding.recyclerView.findViewHolderForAdapterPosition(0);
        // Focus is cleared from the list and its first row before the scroll; focusTopItem then
        // places it.
        binding.recyclerView.clearFocus();

        if(firstHolder != null) {
            firstHolder.itemView.clearFocus();
        }
        // Pads step up through smoothScrollToTop, while other devices jump straight to position 0.
        if(DeviceUtils.isPad()) {
            // 平板平滑滚动到顶部
            smoothScrollToTop();
        } else {
            // 移动端滚动到顶部
            binding.recyclerView.scrollToPosition(0);
        }

        // Unless a video is playing, the player is refreshed in a later message, after this scroll
        // call has been issued.
        if(hasIxdeTro && !PlayQueueManager.getInstance().isMvPlaying()) {
            // 延迟刷新播放器
            binding.recyclerView.post(MainContentPresenter::refreshPlayerStatus);
        }
    }

    /**
     * When getFocusTargetView returns null, focus is left where it is.
     */
    private void focusTopItem() {
        View focusTarget = getFocusTargetView();
        // For a RecyclerView strip, the strip takes focus first, then the row at the saved last
        // tab position. If that row is not laid out, focus stays on the strip.
        if(focusTarget instanceof RecyclerView) {
            // 获取上次选中的标签项
            RecyclerView.ViewHolder itemView = ((RecyclerView) focusTarget).findViewHolderForAdapterPosition(AppPreferences.getInstance().getLastTabPosition());

            // 获取Tab焦点位置宿主
            FocusUtils.requestFocus(focusTarget);

            // 聚焦到子视图选项
            if(itemView != null) {
                FocusUtils.requestFocus(itemView.itemView);
            }
        } else if(focusTarget instanceof MainNavigationBar) {
            // A MainNavigationBar hands focus on to its own getFocusView.
            MainNavigationBar navigationBar = (MainNavigationBar) focusTarget;

            // 获取Tab焦点位置宿主
            FocusUtils.requestFocus(focusTarget);

            // 聚焦到子视图选项
            FocusUtils.requestFocus(navigationBar.getFocusView());
        }
    }

    // 平板自动步进滚动到顶部
    private void smoothScrollToTop() {
        // The layout positions of the first and last attached rows choose the step. For example, a
        // first row at position 4 means item 0 is off screen.
        int firstItemPosition = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0));
        int lastItemPosition = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.getChildCount() - 1));
        // Item 0 is not attached, so a smooth scroll brings it back.
        if(firstItemPosition > 0) {
            binding.recyclerView.smoothScrollToPosition(0);
        } else if(lastItemPosition >= 0) {
            // Here the first attached row is item 0, so first is 0. Its top is negative by the
            // part hidden above: a top of -120 scrolls up by 120 px and aligns it with the list
            // top.
            int first = -firstItemPosition;
            // Guards getChildAt against an index outside the attached rows.
            if(first >= 0 && first < binding.recyclerView.getChildCount()) {
                int top = binding.recyclerView.getChildAt(first).getTop();
                binding.recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // Positions are unknown here. The scroll starts, and the listener in onViewReady calls
            // this method again on the next scroll state change.
            binding.recyclerView.smoothScrollToPosition(0);
            // 记录滚动停止后需要继续滚动到顶部
            pendingScrollToTop = true;
        }
    }

    private void goHome() {
        // Launches the home screen with CATEGORY_HOME, which moves this app to the background.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    /*************************************************************************
     * 外部方法
     *************************************************************************/

    /**
     * 获取当前View关联的模型
     *
     * @return AppMainTabModel
     */
    public AppMainTabModel getTabModel() {
        return tabModel;
    }

    /**
     * 对外快速获取焦点处理
     *
     * @return View
     */
    public View getFocusTargetView() {
        // The strip depends on the parent fragment's type. The pager host gives its indicator, the
        // car host gives its getRootView result, and any other parent gives null.
        Fragment fragment = this.fragment.getParentFragment();
        if(fragment instanceof MainTabFragment2) {
            return ((MainTabFragment2) fragment).getRootView();
        }
        if(fragment instanceof CarTabHostFragment) {
            return ((CarTabHostFragment) fragment).getRootView();
        }
        return null;
    }

    // 首页条目被点击
    public void onItemClick(final MainItemParentModel parentModel, final MainItemSubModel subModel) {
        // Clicks without a sub-item are ignored.
        if(subModel == null) return;

        // The "event:backTop" target scrolls and refocuses instead of navigating, and it is not
        // reported.
        if("event:backTop".equals(subModel.getJumpTarget())) {
            // 回到顶部的特殊处理
            focusOnTop();
        } else {
            // 处理跳转逻辑
            HomeItemHelper.jumpFromComponent(context, parentModel, subModel, false);

            // 点击事件上报
            EventTracker.getInstance().trackItemClick(tabModel, parentModel, subModel);
        }
    }

    /**
     * A non-null grandparent fragment is treated as a CarTabFragment, and its dialogFlags map is
     * returned.
     */
    public Map<String, Boolean> getTabStateMap() {
        // 全局使用一个hashMap
        MainHostFragment tabFragment = (CarTabFragment) fragment.getParentFragment().getParentFragment();

        if(tabFragment != null) {
            return tabFragment.dialogFlags;
        }

        // Pages under the pager host (MainTabFragment2) share one map for the whole run
        return PAGER_TAB_STATES;
    }

    /**
     * Only one listener is held, and a later call replaces it. It is told of pause and resume.
     */
    public void setLifecycleListener(MainLiveViewLifecycleListener callback) {
        this.lifecycleListener = callback;
    }

    // 刷新页面
    public void refreshTabs() {
        // Called from the login observer, a posted task and the request callback, so the binding
        // may already be gone.
        if(binding == null) {
            return;
        }

        // 列表为空或语言标记变化时重新加载
        if (binding.getListAdapter() == null || binding.getListAdapter().getItemCount() == 0 || DeviceUtils.isLandscape != lastLanguageFlag) {
            // 记录当前语言标记
            lastLanguageFlag = DeviceUtils.isLandscape;
            // The children tab is matched by resForm "children" or by its name. It shows the
            // cached kids list for the current orientation, which is empty when nothing is cached,
            // and then asks the vendor feed for content.
            if("children".equals(tabModel.getResForm()) || context.getString(R.string.text_home_child).equals(tabModel.getName())) {
                List<MainItemParentModel> parentModels = JsonUtils.parseList(MainItemParentModel.class, AppPreferences.getInstance().getString(DeviceUtils.isLandscape ? "PREF_LANG_KIDS" : "PREF_PORT_KIDS", "[]"));
                binding.setListAdapter(new MainListAdapter(context, parentModels, R.layout.item_rv_main_null, this));
                // 云推荐数据更新，包含设置
                loadChildTabs();
            } else if("carMePage".equals(tabModel.getResForm())) {
                // The "carMePage" tab always shows a single "view:newMe" module and makes no
                // request.
                List<MainItemParentModel> parentModels = Collections.singletonList(new MainItemParentModel("view:newMe", ""));
                binding.setListAdapter(new MainListAdapter(context, parentModels, R.layout.item_rv_main_null, this));
            } else {
                // 读取本地Tab页面配置
                List<MainItemParentModel> parentModels = JsonUtils.parseList(MainItemParentModel.class, AppPreferences.getInstance().getString(tabModel.getId() + DeviceUtils.isLandscape, "[]"));
                // The cached list comes from the tab id joined with the isLandscape boolean; for
                // example, id "12" in landscape reads "12true". The same list is then passed to
                // loadRemoteTabs, which uses it to decide whether to show the spinner.
                binding.setListAdapter(new MainListAdapter(context, parentModels, R.layout.item_rv_main_null, this));


                // 初始化播放器
                updateIxdeTroState();
                // 云推荐数据更新，包含设置
                loadRemoteTabs( parentModels);
            }
        }
    }

    @Override
    protected void onViewReady() {
        // Without a tab model, no refresh is scheduled and no scroll listener is added.
        if(tabModel == null)return;

        //初始化播放器
        hasIxdeTro = AppPreferences.getInstance().getString(tabModel.getId(), "[]").contains("view:ixdeTro");
        if(binding != null) {
            // Queued, so the first build runs after the current view setup has finished.
            binding.recyclerView.post(this::refreshTabs);

            // Added on each onViewReady. It updates the player, pauses image loads while settling,
            // and continues a pending pad scroll.
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The player counts as visible only while the list is idle.
                    if(hasIxdeTro) {
                        // 更新页面的可视化状态
                        PlayQueueManager.getInstance().setVisibleState(newState == RecyclerView.SCROLL_STATE_IDLE);
                        PlayQueueManager.getInstance().refreshIxdeTro();
                    }

                    // 优化滚动性能
                    if(newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // Glide requests pause while the list settles after a fling, and resume in
                        // the idle and dragging states.
                        Glide.with(AppContext.getContext()).pauseRequests();
                    } else {
                        Glide.with(AppContext.getContext()).resumeRequests();
                    }

                    // 平板步进控制，首页自定义滚动到顶部的效果
                    if(DeviceUtils.isPad() && pendingScrollToTop) {
                        // 重置滑动到顶部标记
                        pendingScrollToTop = false;
                        // The flag is cleared before the call, because the call may set it again.
                        smoothScrollToTop();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cancels an unfinished request, and the request callback also returns early once context
        // or tabModel is released.
        if(requestCall != null && !requestCall.isCanceled()) {
            requestCall.cancel();
            requestCall = null;
        }
        // stopMv is called only for pages whose layout holds the player.
        if(hasIxdeTro) {
            // 标记退出删除资源
            PlayQueueManager.getInstance().stopMv();
        }
        if(binding != null) {
            // A null adapter removes the rows from the list.
            binding.recyclerView.setAdapter(null);
        }

        // Cleared before super.onDestroy, so a late request callback sees null and returns early.
        tabModel = null;
        dispose(resourceSubscription);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Each pause reports the time on the page, measured from resumeTimeMillis, which is still
        // 0 if no resume has been seen.
        super.onPause();
        // 记录播放器的状态
        if(hasIxdeTro) {
            // 标记播放器不活跃
            PlayQueueManager.getInstance().setPlayerActive(false, hasIxdeTro);
            // The player is marked inactive and refreshed so it reacts at once.
            PlayQueueManager.getInstance().refreshIxdeTro();
        }

        // 通知页面暂停
        if(lifecycleListener != null) {
            lifecycleListener.onPause();
        }

        // 事件上报
        EventTracker.getInstance().trackPageLeave(resumeTimeMillis, tabModel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Marks the start of the stay that onPause reports.
        resumeTimeMillis = System.currentTimeMillis();
        // 记录播放器的状态
        if(hasIxdeTro) {
            // 标记播放器活跃
            PlayQueueManager.getInstance().setPlayerActive(true, hasIxdeTro);
            PlayQueueManager.getInstance().refreshIxdeTro();
        }

        // 通知页面恢复
        if(lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the guard blocks, every key is consumed, not only back.
        if(ClickGuard.isClickAllowed()) {
            // 监听返回按钮来控制弹窗
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 焦点不在Tab宿主上时，先回到顶部
                View parent = getFocusTargetView();
                // When focus is in the list rather than on the strip, the first back press only
                // returns to the top.
                if(parent != null && !parent.hasFocus()) {
                    focusOnTop();
                    return true;
                }

                // && binds before ||, so the dialog shows for a non-primary custom channel, or
                // whenever double-back exit is turned off.
                if(!ChannelConfig.isPrimaryChannel() && ChannelConfig.isCustomChannel() || !SystemKtvConfig.getInstance().isDoubleBackExit()) {
                    // 显示退出弹窗
                    DialogManager.getInstance().createExitDialog().show(ActivityStack.getTopActivity().getSupportFragmentManager(), "ExitAppFragment");
                } else {
                    // 双击返回事件
                    long now = System.currentTimeMillis();
                    // Trace: presses at 10000 and 12500 ms are 2500 ms apart, within 3000, so the
                    // second press goes home. A press at 14000 after one at 10000 shows the hint
                    // again and restarts the window.
                    if(lastBackPressTime == -1 || now - lastBackPressTime > 3000) {
                        // 重置时间
                        ToastUtil.show(String.format(context.getString(R.string.tip_click_back_app), context.getString(R.string.apk_name)));
                        lastBackPressTime = now;
                    } else {
                        // 返回系统桌面
                        goHome();
                    }
                }
                // Back is always consumed here.
                return true;
            }
        } else {
            return true;
        }
        // Other keys pass to the base presenter.
        return super.onKeyDown(keyCode, event);
    }
}
