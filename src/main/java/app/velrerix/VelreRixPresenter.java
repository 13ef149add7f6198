/*
 * Drives a VIP recharge page. It loads recharge tabs from the server, shows the selected tab's
 * items and background, and turns an item selection into an order whose QR code is drawn and whose
 * status is polled. The tab and item adapters call back into onTabSelected and onItemSelected, and
 * item selections pass through a main-looper Handler that delays and collapses them before an
 * order is created. The pending calls, the polling subscription, the Handler's messages and the
 * dialog form the shared state that onDestroy tears down. Key handling moves focus between the
 * buttons, the privacy view and the enclosing pager.
 */
package app.velrerix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.PayVipTapModel;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.ui.pay.model.RechargeQrCodeModel;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import qs.pay.adapter.RechargeItemAdapter;
import qs.pay.adapter.RechargeTabAdapter;
import qs.api.VipApi;
import qs.base.BasePresenter;
import qs.binding.RechargeBindingBase;
import io.reactivex.disposables.Disposable;
import qs.config.FeatureFlags;
import qs.dialog.ConfirmDialog;
import retrofit2.Call;
import qs.paydialog.QrCodeDialog;
import qs.listener.ItemSelectListener;
import qs.log.Logger;
import net.client.ApiClient;
import net.client.ApiResponseCallback;
import qs.observer.BaseObserver;
import app.kugou.api.SongPlayerManager;
import app.home.AppThemeConfig;
import qs.toast.ToastUtil;
import app.ktv.support.EventTracker;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.prefs.ConfigManager;
import qs.config.DeviceUtils;
import app.prefs.FocusAnimator;
import app.prefs.FocusUtils;
import app.prefs.JsonUtils;
import app.prefs.MacUtils;
import app.prefs.RechargeTabConverter;
import app.ktv.facade.VipChecker;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public class VelreRixPresenter extends BasePresenter<RechargeBindingBase> implements ItemSelectListener {

    /**
     * Tab index to focus once the tabs load; it is reset to 0 when it is past the end of the
     * loaded list.
     */
    private int tapPosition;
    private Call<BaseResponseModel> vipTapCall;
    /**
     * Latest create-order call; it is replaced on each handled selection and cancelled in
     * onDestroy.
     */
    private Call<BaseResponseModel> rechargeCall;
    /**
     * Subscription of the order-status polling. It is set in onSubscribe and disposed on a new
     * poll or selection, on success, when the order manager opens, and in onDestroy.
     */
    private Disposable paymentDisposable;//充值订单轮询
    /**
     * Tabs converted from the server response; null until loadRechargeTabs succeeds, and read by
     * pay-success tracking through the grid's selected position.
     */
    private List<RechargeTabAndItemBean> tabAndItemList;
    /**
     * Main-looper handler that debounces item selections under message code 200; it is created in
     * onViewReady, so onItemSelected depends on onViewReady having run.
     */
    private Handler handler;
    /**
     * Set only by showActivityDialog and dismissed in onDestroy.
     */
    private QrCodeDialog qrCodeDialog;

    public VelreRixPresenter(Context context, RechargeBindingBase binding, int tapPosition) {
        super(context, binding);
        this.tapPosition = tapPosition;
    }

    @Override
    protected void onViewReady() {
        // The microphone button needs the stored flag to parse to a positive integer and the
        // device to report a microphone; the activation button needs its stored flag to equal "1".
        boolean supportStopMic = Integer.parseInt(AppPreferences.getInstance().getString("PREF_IS_SHOW_VIP_STOP_MIC", "0")) > 0 &&
                ConfigManager.getInstance().hasMicrophone();
        boolean isShowActivated = "1".equals(AppPreferences.getInstance().getString("PREF_IS_VIP_CARD", "0"));

        updateActivationButtons(supportStopMic, isShowActivated);

        // The same header animation is replayed in onResume.
        FocusAnimator.startAnimation(binding.headerLayout, (int) context.getResources().getDimension(R.dimen.dp_190));

        loadRechargeTabs();

        // 初始化Handler
        handler = new Handler(Looper.getMainLooper(), this::onPayWayMessage);
        binding.setUser(UltimateTv.getInstance().getLoginUser());

        // For each enabled VIP kind, the label shows the not-opened text, or the end date produced
        // by formatEndTime when the user holds that VIP.
        if (FeatureFlags.Flags.isCarVipEnabled()) {
            String isOpen = context.getString(R.string.text_not_opened);
            if (VipChecker.getInstance().isCarVip()) {
                isOpen = String.format(context.getString(R.string.text_maturity_time), formatEndTime(UltimateTv.getInstance().getLoginUser().getCarVipEndTime()));
            }

            binding.tvMusicVip.setText(isOpen);
        }

        if (FeatureFlags.Flags.isKSingVipEnabled()) {
            String isOpen = context.getString(R.string.text_not_opened);
            if (UltimateTv.getInstance().isKSingVip()) {
                isOpen = String.format(context.getString(R.string.text_maturity_time), formatEndTime(UltimateTv.getInstance().getLoginUser().vipEndTimeForKSing));
            }

            binding.tvKVip.setText(isOpen);
        }
        // Only wide landscape screens get the extra start margin on the tab grid.
        if (DeviceUtils.isLandscape && DeviceUtils.isWideScreen) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vipTabGrid.getLayoutParams();
            layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.dp_56));
            binding.vipTabGrid.setLayoutParams(layoutParams);
        }

        binding.ivLogo.setLogoBackground(R.drawable.img_kugou_logo_white);
    }

    /**
     * 更新激活按钮的显示状态
     *
     * @param showMic       是否显示麦克风按钮
     * @param showActivation 是否显示卡激活按钮
     */
    private void updateActivationButtons(boolean showMic, boolean showActivation) {
        // When both buttons show, they keep their layout defaults. Each single-button case below
        // enlarges the shown button to dp_200 height and picks its background by orientation. With
        // neither flag set, nothing changes here.
        if (showMic && showActivation) {
            binding.btnMicrophone.setVisibility(View.VISIBLE);
            binding.activationButton.setVisibility(View.VISIBLE);
        }

        if (showMic && !showActivation) {
            ViewGroup.LayoutParams micParams = binding.btnMicrophone.getLayoutParams();
            micParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_200);
            binding.btnMicrophone.setLayoutParams(micParams);
            binding.btnMicrophone.setText(R.string.button_microphone);
            int bgRes = DeviceUtils.isLandscape ? R.drawable.bg_mic_single_bt : R.drawable.bg_portrait_activation_bt;
            binding.btnMicrophone.setBackgroundResource(bgRes);
            binding.btnMicrophone.setVisibility(View.VISIBLE);
        }

        if (!showMic && showActivation) {
            ViewGroup.LayoutParams activationParams = binding.activationButton.getLayoutParams();
            activationParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_200);
            binding.activationButton.setLayoutParams(activationParams);
            binding.activationButton.setText(R.string.button_activation_vip);
            int bgRes = DeviceUtils.isLandscape ? R.drawable.bg_mic_single_bt : R.drawable.bg_portrait_activation_bt;
            binding.activationButton.setBackgroundResource(bgRes);
            binding.activationButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the part before the first space, so a "date time" value gives "date". Null, empty or
     * 8-character-or-shorter values give an empty string, and a value with no space is returned
     * whole.
     */
    private String formatEndTime(String endTime) {
        if (TextUtils.isEmpty(endTime) || endTime.length() <= 8) {
            return "";
        }
        return endTime.split(" ")[0];
    }

    private void loadRechargeTabs() {
        vipTapCall = ApiClient.getInstance().createService(VipApi.class).getRechargeTabs("2");
        vipTapCall.enqueue(new ApiResponseCallback() {
            @Override
            protected void onSuccess(String apiCode, BaseResponseModel model) {
                // The callback can arrive after teardown, so a missing binding or context ends it.
                if (binding == null || context == null) return;
                if (model == null || TextUtils.isEmpty(model.getData())) return;

                List<PayVipTapModel> tabList = JsonUtils.parseList(PayVipTapModel.class, model.getData());
                // The indicator total uses the raw tab count, taken before conversion.
                binding.tabIndicator.setItemTotal(tabList.size());
                tabAndItemList = RechargeTabConverter.convert(tabList);

                // An empty converted list leaves the page with no tab adapter; onResume checks the
                // adapter for null to cover this case.
                if (tabAndItemList.size() == 0) return;

                RechargeTabAdapter adapter = new RechargeTabAdapter(
                        context,
                        tabAndItemList,
                        R.layout.item_rv_tab_vip,
                        VelreRixPresenter.this
                );
                binding.setTabVipAdapter(adapter);

                // 默认选中第一个Tab
                tabAndItemList.get(0).setSelect(true);
                binding.getTabVipAdapter().notifyItemChanged(0);

                // An out-of-range position falls back to the first tab; for example, tapPosition 4
                // with 3 tabs becomes 0. Focus is posted so that view holders exist after layout.
                tapPosition = tapPosition < tabAndItemList.size() ? tapPosition : 0;
                if (tapPosition < tabAndItemList.size()) {
                    binding.vipTabGrid.post(() -> scrollToSelectedTab(tapPosition));
                }
            }

            private void scrollToSelectedTab(int position) {
                // The holder may be null if the row is not laid out yet; group focus is requested
                // either way.
                RecyclerView.ViewHolder holder = binding.vipTabGrid.findViewHolderForAdapterPosition(position);
                FocusUtils.requestGroupFocus(binding.vipTabGrid);
                if (holder != null) {
                    FocusUtils.requestFocus(holder.itemView);
                }
            }
        }.setShowErrorMsg(false));
    }

    public Observable<QsResponse<Boolean>> queryOrderStatus(String order) {
        return ApiClient.getInstance().createService(VipApi.class).queryOrderStatus(order);
    }

    private void pollOrderStatus(String order, RechargeItemModel itemModel) {
        // Only one poll runs at a time, because any earlier subscription is dropped before the new
        // one starts.
        if (paymentDisposable != null) paymentDisposable.dispose();
        // Ticks every 3 seconds, starting 3 seconds after subscription, and each tick queries the
        // order. A failed query becomes an empty result, so the interval keeps running. Results
        // are delivered on the main thread.
        Observable.interval(3, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.trampoline())
                .doOnNext(VelreRixPresenter::logPollTick)
                .flatMap(integer -> queryOrderForPoll(order, integer))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Tracks the tab's level name joined with the item name; the tab comes
                        // from the grid's current selection, not from the item.
                        EventTracker.getInstance().trackPaySuccess(tabAndItemList.get(binding.vipTabGrid.getSelectedPosition()).getLeveName() + itemModel.getName());
                        ConfirmDialog dialog = new ConfirmDialog(context,
                                context.getString(R.string.tips_pay_success),
                                "", context.getString(R.string.button_i_know), true, null
                                , () -> refreshUserAfterPay());
                        dialog.show();
                        Logger.error("==获取订单信息的接口==aBoolean==" + aBoolean);
                        // Stops polling after the first success, so the dialog is shown once.
                        paymentDisposable.dispose();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.error("==获取订单信息的接口==Throwable==" + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the dispose calls elsewhere reach this subscription.
                        paymentDisposable = d;
                    }
                });
    }

    private static void logPollTick(Long integer) throws Exception {
        Logger.error("==获取订单信息的接口==integer==" + integer);
    }
    /**
     * Runs when the success dialog is confirmed: it reloads the login user and refreshes the
     * activity stack.
     */
    private static void refreshUserAfterPay() {
        UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), null);
        ActivityStack.getInstance().refresh();
    }

    private ObservableSource queryOrderForPoll(String order, Long aLong) throws Exception {
        // Errors are swallowed per query, so one failed request does not end the polling stream.
        return queryOrderStatus(order).onErrorResumeNext(Observable.<QsResponse<Boolean>>empty());
    }

    @Override
    public void onDestroy() {
        // Releases everything that could call back into a destroyed view before the base teardown
        // runs.
        if (rechargeCall != null) rechargeCall.cancel();
        if (vipTapCall != null) vipTapCall.cancel();
        if (paymentDisposable != null) paymentDisposable.dispose();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (qrCodeDialog != null) qrCodeDialog.dismiss();
        super.onDestroy();
    }

    public void onHidden() {
    }

    public void openActivationVip() {
        Analytics.getInstance().openPage(context, "page:activationVip", -1, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the tab grid only when the privacy view lacks focus and tabs are
        // loaded; the first holder is focused in a post, after layout.
        if (!binding.vipPrivacyView.hasFocus() && binding.getTabVipAdapter() != null && binding.getTabVipAdapter().getItems().size() != 0) {
            FocusUtils.requestFocus(binding.vipTabGrid);
            binding.vipTabGrid.post(this::focusFirstTab);
        }

        FocusAnimator.startAnimation(binding.headerLayout, (int) context.getResources().getDimension(R.dimen.dp_190));
    }

    private void focusFirstTab() {
        RecyclerView.ViewHolder holder = binding.vipTabGrid.findViewHolderForAdapterPosition(0);
        FocusUtils.requestGroupFocus(binding.vipTabGrid);
        if (holder != null) {
            FocusUtils.requestFocus(holder.itemView);
        }
    }

    public void openOrderManager() {
        Analytics.getInstance().openPage(context, "page:appOrderManager", -1, false);
        // Opening the order manager stops polling for the current order.
        if (paymentDisposable != null) paymentDisposable.dispose();
    }

    /**
     * Assumes that the root's third ancestor is the ViewPager2 hosting the pages, or the cast
     * throws. It switches to page 0 without animation.
     */
    public void backToFirstPage() {
        ((ViewPager2) binding.getRoot().getParent().getParent().getParent()).setCurrentItem(0, false);
    }

    @Override
    public void onItemSelected(RechargeItemModel item, boolean isClick) {
        // Debounce: only the last selection within 200 ms is handled. For example, items chosen at
        // 0 ms and 150 ms produce one message, for the second item, at 350 ms.
        handler.removeMessages(200);
        Message message = new Message();
        message.obj = item;
        message.what = 200;
        handler.sendMessageDelayed(message, 200);
    }

    /**
     * Runs on the main looper for each debounced selection. It stops the previous poll, shows the
     * pay layouts for the item's pay way, then creates a new order.
     */
    private boolean onPayWayMessage(Message msg) {
        RechargeItemModel itemModel = (RechargeItemModel) msg.obj;

        if (paymentDisposable != null && !paymentDisposable.isDisposed()) {
            paymentDisposable.dispose();
            paymentDisposable = null;
        }

        // Pay way 1 shows only the first layout, 2 only the second and 3 both; any other value
        // hides both.
        int xVisible = (itemModel.getPayWay() == 1 || itemModel.getPayWay() == 3) ? View.VISIBLE : View.GONE;
        binding.firstPayLayout.setVisibility(xVisible);
        int yVisible = (itemModel.getPayWay() == 2 || itemModel.getPayWay() == 3) ? View.VISIBLE : View.GONE;
        binding.secondPayLayout.setVisibility(yVisible);
        requestRechargeQrCode(itemModel);
        binding.tvQRPrice.setText(itemModel.getCurrentPrice());

        handler.removeMessages(200);
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    private void requestRechargeQrCode(final RechargeItemModel itemModel) {
        // Every handled selection creates a new order; a pending earlier call is cancelled and the
        // latest is kept for cancelling in onDestroy.
        if (rechargeCall != null) rechargeCall.cancel();
        rechargeCall = ApiClient.getInstance().createService(VipApi.class)
                .createOrder(itemModel.getId(),
                        itemModel.getLeve(),
                        MacUtils.getMac(),
                        SongPlayerManager.getLoginNickName(),
                        UltimateTv.getPid());
        rechargeCall.enqueue(new ApiResponseCallback() {
            @Override
            protected void onSuccess(String apiCode, BaseResponseModel model) {
                // The parsed response supplies both the QR payload and the order id that the
                // polling uses.
                final RechargeQrCodeModel qrCodeModel = JsonUtils.parseObject(RechargeQrCodeModel.class, model.getData());
                showQrCode(qrCodeModel.getUrl());
                pollOrderStatus(qrCodeModel.getOrder(), itemModel);
            }
        });
    }

    private void showQrCode(String qrUrl) {
        if (binding == null) return;
        // The bitmap width comes from the image view's width at the moment of the call.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(
                qrUrl,
                binding.ivScanCore.getWidth(),
                "UTF-8",
                "M",
                "0",
                Color.BLACK,
                Color.WHITE,
                null,
                null,
                0F
        );
        binding.ivScanCore.setImageBitmap(bitmap);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 向左切换到Tab页
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left from the microphone button leaves this page only in landscape; otherwise the
            // event goes on to the base class.
            if (binding.btnMicrophone.hasFocus()) {
                if (DeviceUtils.isLandscape) {
                    backToFirstPage();
                    return true;
                }
            }
        }

        // 向下切换到屏幕下方协议
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // In portrait, down from either button moves focus to the privacy view and consumes
            // the key.
            if ((binding.btnMicrophone.hasFocus() || binding.activationButton.hasFocus()) && !DeviceUtils.isLandscape) {
                FocusUtils.requestGroupFocus(binding.vipPrivacyView);
                return true;
            }
        }

        // 处理返回键事件
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // When an intercept image is configured, back is consumed and the image is shown in a
            // dialog instead of leaving the page.
            if (!TextUtils.isEmpty(AppThemeConfig.getInstance().getPayInterceptImage())) {
                showActivityDialog(AppThemeConfig.getInstance().getPayInterceptImage());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showActivityDialog(String payInterceptImage) {
        if (TextUtils.isEmpty(payInterceptImage)) return;
        qrCodeDialog = new QrCodeDialog(context, payInterceptImage);
        qrCodeDialog.show();
    }

    @Override
    public void onTabSelected(RechargeTabAndItemBean bean) {
        // 切换事件
        String activityImg = DeviceUtils.isLandscape ? bean.getActivityImg() : bean.getVerticalImg();

        if (!TextUtils.isEmpty(activityImg)) {
            Glide.with(context)
                    .load(activityImg)
                    .placeholder(R.drawable.bg_vip_page_bg)
                    .error(R.drawable.bg_vip_page_bg)
                    .skipMemoryCache(false)
                    .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource, @Nullable final com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The target can fire after teardown, hence the binding check.
                            if (binding != null) {
                                binding.rootLayout.setBackground(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable final Drawable placeholder) {
                            if (binding != null) {
                                binding.rootLayout.setBackground(null);
                            }
                        }
                    });
        }

        List<RechargeItemModel> rechargeTypeInfo = bean.getItemModelList();
        // A tab without items shows a toast and hides the item grid, leaving the previous item
        // adapter and privacy data in place.
        if (rechargeTypeInfo.size() == 0) {
            ToastUtil.show(context.getString(R.string.button_no_payment));
            binding.vipItemGrid.setVisibility(View.INVISIBLE);
            return;
        }
        binding.vipItemGrid.setVisibility(View.VISIBLE);

        // The first item is marked selected before the adapter is built, so the adapter receives
        // it already selected.
        rechargeTypeInfo.get(0).setSelect(true);
        binding.setRechargeVipItemAdapter(new RechargeItemAdapter(context, rechargeTypeInfo, R.layout.item_pay_vip_item, VelreRixPresenter.this));
        binding.vipPrivacyView.setPrivacyData(bean.getPrivacyModelList());
        // The indicator index is the bean's position in the tab adapter's list; List.indexOf gives
        // -1 when the bean is absent.
        updateTabIndicator(binding.getTabVipAdapter().getItems().indexOf(bean));
    }

    private void updateTabIndicator(int listOrderIndex) {
        // 更新Tab页显示
        binding.tabIndicator.select(listOrderIndex);
        binding.tabIndicator.setVisibility(View.VISIBLE);
    }
}
