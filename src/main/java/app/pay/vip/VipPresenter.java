/*
 * Drives the VIP recharge page. onViewReady shows or hides the option buttons, loads the recharge
 * tabs and creates the main-thread handler. The tab adapter gets this presenter as its listener:
 * onTabSelected fills the item grid with that tab's items. onItemSelected posts a delayed message,
 * and the handler turns it into an order request. The order response gives the QR code url and an
 * order id, whose status is then polled every 3 seconds. A successful poll records the purchase,
 * shows a confirmation dialog and stops polling. onDestroy cancels the pending calls, polling and
 * messages.
 */
package app.pay.vip;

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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import qs.binding.VipRechargeBindingBase;
import qs.config.AppConfig;
import qs.dialog.ConfirmDialog;
import app.ktv.facade.VipChecker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.home.AppThemeConfig;
import app.kugou.api.SongPlayerManager;
import qs.listener.ItemSelectListener;
import qs.log.Logger;
import net.client.ApiClient;
import net.client.ApiResponseCallback;
import qs.paydialog.QrCodeDialog;
import qs.observer.BaseObserver;
import app.ktv.support.EventTracker;
import qs.toast.ToastUtil;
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
import io.reactivex.Observable;

public class VipPresenter extends BasePresenter<VipRechargeBindingBase> implements
    ItemSelectListener {
  /**
   * The order call for the current item. It is cancelled before a new order is created and in
   * onDestroy.
   */
  private retrofit2.Call<BaseResponseModel> orderRequest;
  /**
   * Handle to the status polling, set in onSubscribe. It is disposed when a new order or selection
   * starts, after a success, on opening order management, and in onDestroy.
   */
  private io.reactivex.disposables.Disposable payDisposable;
  /**
   * The tab to focus after the tabs load. It is reset to 0 when it is not below the loaded tab
   * count.
   */
  private int vipTapPosition;

  private retrofit2.Call<BaseResponseModel> tabRequest;
  /**
   * Tabs from the last successful load. The payment-success path reads the selected tab's level
   * name from here.
   */
  private List<RechargeTabAndItemBean> tabList;
  /**
   * Created in onViewReady. onItemSelected posts to it, so onViewReady must run first.
   */
  private Handler handler;

  public VipPresenter(Context context, VipRechargeBindingBase binding, int vipTapPosition) {
    super(context, binding);
    this.vipTapPosition = vipTapPosition;
  }

  private void showQrCode(String url) {
    if (binding != null) {
      // The bitmap is sized from ivQrCode's current width, so the view needs to be laid out to get
      // a usable size.
      Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, binding.ivQrCode.getWidth(), "UTF-8",
          "M", "0",
          Color.BLACK, Color.WHITE, null, null, 0);
      binding.ivQrCode.setImageBitmap(bitmap);
    }
  }

  /**
   * Strings longer than 8 characters keep the part before the first space, e.g. "123456789 x"
   * gives "123456789"; if there is no space, the whole string is kept. Null, empty or
   * 8-or-fewer-character input gives "".
   */
  private String formatDate(String date) {
    if (TextUtils.isEmpty(date)) {
      return "";
    }
    if (date.length() > 8) {
      return date.split(" ")[0];
    } else {
      return "";
    }
  }

  protected void loadTabs() {
    // Fetches the tabs with the argument "2", parses the JSON data into PayVipTapModel and
    // converts them into tab beans. It then installs the tab adapter and later focuses the chosen
    // tab. Errors are not shown to the user.
    tabRequest = ApiClient.getInstance()
        .createService(VipApi.class)
        .getRechargeTabs("2");
    tabRequest.enqueue(
        new ApiResponseCallback() {
          @Override
          protected void onSuccess(String url, BaseResponseModel response) {
            // Drops responses that arrive after the view or context is gone, and responses with
            // empty data.
            if (binding == null || context == null
                || response == null || TextUtils.isEmpty(response.getData())) {
              return;
            }
            List<PayVipTapModel> list = JsonUtils.parseList(PayVipTapModel.class, response.getData());
            // The indicator count comes from the parsed list, before conversion.
            binding.tabIndicator.setItemTotal(list.size());
            tabList = RechargeTabConverter.convert(list);
            // With no tabs no adapter is set, so onResume's focus step is skipped as well.
            if (tabList.size() == 0) {
              return;
            }
            binding.setTabAdapter(
                new RechargeTabAdapter(context, tabList, R.layout.item_rv_tab_vip, VipPresenter.this));
            tabList.get(0).setSelect(true);
            binding.getTabAdapter().notifyItemChanged(0);
            // Example: position 5 with 3 tabs becomes 0, and position 2 with 3 tabs stays 2.
            vipTapPosition = vipTapPosition < tabList.size() ? vipTapPosition : 0;
            if (vipTapPosition < tabList.size()) {
              // Posted so the lookup runs after the RecyclerView has laid out the new adapter,
              // because findViewHolderForAdapterPosition returns null for items that are not laid
              // out.
              binding.tabList.post(() -> {
                scrollToSelectedTab();
              });
            }
          }

          private void scrollToSelectedTab() {
            // The group focus still happens when the holder is missing, so focus at least reaches
            // the tab list.
            RecyclerView.ViewHolder viewHolder = binding.tabList.findViewHolderForAdapterPosition(vipTapPosition);
            FocusUtils.requestGroupFocus(binding.tabList);
            if (viewHolder != null) {
              FocusUtils.requestFocus(viewHolder.itemView);
            }
          }
        }.setShowErrorMsg(false));
  }

  private void requestPayQrCode(RechargeItemModel item) {
    // Stops the call made for the previously selected item before ordering the new one.
    if (null != orderRequest) {
      orderRequest.cancel();
    }
    orderRequest = ApiClient.getInstance().createService(VipApi.class)
        .createOrder(item.getId(), item.getLeve(), MacUtils.getMac(),
            SongPlayerManager.getLoginNickName(), UltimateTv.getPid());
    orderRequest.enqueue(new ApiResponseCallback() {
      @Override
      protected void onSuccess(String url, BaseResponseModel response) {
        RechargeQrCodeModel qrCodeModel = JsonUtils.parseObject(RechargeQrCodeModel.class, response.getData());
        showQrCode(qrCodeModel.getUrl());
        startOrderPolling(qrCodeModel.getOrder(), item);
      }
    });
  }

  /**
   * 获取订单信息的接口
   */
  private void startOrderPolling(String order, final RechargeItemModel item) {
    // Disposing the old subscription first keeps a single poll running.
    if (null != payDisposable) {
      payDisposable.dispose();
    }
    // interval emits 0, 1, 2, … every 3 seconds, with the first tick after 3 seconds. Each tick
    // queries the status once, and a failed query is replaced by an empty stream so the interval
    // keeps ticking. Results are observed on the main thread.
    Observable.interval(3, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.trampoline())
        .doOnNext(integer -> Logger.error("==获取订单信息的接口==integer==" + integer))
        .flatMap(aLong -> requestOrderStatus(order)
            .onErrorResumeNext(Observable.<QsResponse<Boolean>>empty()))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<Boolean>() {
              @Override
              public void onSuccess(Boolean aBoolean) {
                EventTracker.getInstance()
                    .trackPaySuccess(tabList.get(binding.tabList.getSelectedPosition()).getLeveName() + item.getName());
                new ConfirmDialog(
                    context, context.getString(R.string.tips_pay_success), "",
                    context.getString(R.string.button_i_know), true, null, () -> {
                  UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), null);
                  ActivityStack.getInstance().finishTop();
                }).show();
                Logger.error("==获取订单信息的接口==aBoolean==" + aBoolean);
                // Stops polling once a success callback has run.
                payDisposable.dispose();
              }

              @Override
              public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // The handle is stored here because onSubscribe runs before any tick, so the other
                // paths can stop polling.
                payDisposable = d;
              }

              @Override
              public void onFailure(Throwable e) {
                Logger.error("==获取订单信息的接口==Throwable==" + e.getMessage());
              }
            });
  }

  public Observable<QsResponse<Boolean>> requestOrderStatus(String orderId) {
    // Each call builds a fresh status request, and flatMap calls it once per tick.
    return ApiClient.getInstance().createService(VipApi.class).queryOrderStatus(orderId);
  }

  @Override
  protected void onViewReady() {
    // The mic button needs the stored flag to parse to a number above 0 and the device to have a
    // microphone. A non-numeric stored value makes parseInt throw.
    boolean micShow = Integer.parseInt(
        AppPreferences.getInstance().getString("PREF_IS_SHOW_VIP_STOP_MIC", "0")) > 0
        && ConfigManager.getInstance().hasMicrophone();
    // The activation button appears only when the stored value is exactly "1".
    boolean activationShow = "1".equals(
        AppPreferences.getInstance().getString("PREF_IS_VIP_CARD", "0"));
    updateVipButtons(micShow, activationShow);
    FocusAnimator.startAnimation(binding.headerLayout, (int) context.getResources().getDimension(R.dimen.dp_190));
    loadTabs();
    // Loads the QR code for the item posted by onRechargeItemSelected once the selection settles.
    handler = new Handler(Looper.getMainLooper(), message -> {
      RechargeItemModel item = (RechargeItemModel) message.obj;
      // A new selection abandons the previous order's polling before a new order is requested.
      if (payDisposable != null && !payDisposable.isDisposed()) {
        payDisposable.dispose();
        payDisposable = null;
      }
      // Pay way 1 shows only the first layout, 2 only the second, and 3 both; any other value
      // hides both.
      binding.payWayOneLayout.setVisibility(item.getPayWay() == 1 || item.getPayWay() == 3 ? View.VISIBLE : View.GONE);
      binding.payWayTwoLayout.setVisibility(item.getPayWay() == 2 || item.getPayWay() == 3 ? View.VISIBLE : View.GONE);
      requestPayQrCode(item);
      binding.tvPrice.setText(item.getCurrentPrice());
      handler.removeMessages(200);
      // Returning false lets the Handler's own handleMessage run as well.
      return false;
    });
    binding.setUser(UltimateTv.getInstance().getLoginUser());
    // Each VIP line shows "not opened" unless the user holds that VIP; if so, it shows the end
    // time shortened by formatDate.
    if (AppConfig.FeatureFlags.isMusicVipEnabled()) {
      String kGTip = context.getString(R.string.text_not_opened);
      if (VipChecker.getInstance().isVip()) {
        kGTip = String.format(context.getString(R.string.text_maturity_time),
            formatDate(UltimateTv.getInstance().getLoginUser().vipEndTime));
      }
      binding.tvMusicVipTime.setText(kGTip);
    }
    if (AppConfig.FeatureFlags.isKSingVipEnabled()) {
      String ks = context.getString(R.string.text_not_opened);
      if (UltimateTv.getInstance().isKSingVip()) {
        ks = String.format(context.getString(R.string.text_maturity_time),
            formatDate(UltimateTv.getInstance().getLoginUser().vipEndTimeForKSing));
      }
      binding.tvKSingVipTime.setText(ks);
    }
    if (DeviceUtils.isLandscape) {
      // Only large landscape screens give the tab list the dp_56 start margin.
      if (DeviceUtils.isLargeScreen()) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tabList.getLayoutParams();
        layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.dp_56));
        binding.tabList.setLayoutParams(layoutParams);
      }
    }
  }

  @Override
  public void onDestroy() {
    // Cancels both network calls and the polling, drops queued selection messages and dismisses
    // the intercept dialog, then runs the base teardown.
    if (null != orderRequest) {
      orderRequest.cancel();
    }
    if (null != tabRequest) {
      tabRequest.cancel();
    }
    if (null != payDisposable) {
      payDisposable.dispose();
    }
    if (null != handler) {
      handler.removeCallbacksAndMessages(null);
    }
    if (null != qrDialog) {
      qrDialog.dismiss();
    }
    super.onDestroy();
  }

  public void onViewShown() {
  }

  public void onOptionOneClick() {
    // Opens the VIP activation page.
    Analytics.getInstance().openPage(context, "page:activationVip", -1, false);
  }

  public void onOptionThreeClick() {
  }

  /**
   * Opens order management; the order being polled is no longer followed.
   */
  public void onOptionFourClick() {
    // Polling stops, so a payment completed after this point gets no success dialog on this page.
    Analytics.getInstance().openPage(context, "page:appOrderManager", -1, false);
    if (payDisposable != null) {
      payDisposable.dispose();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Unless the privacy view holds focus, and provided the tab adapter has items, focus moves to
    // the first tab after the next layout pass, not to vipTapPosition.
    if (!binding.privacyView.hasFocus()) {
      if (binding.getTabAdapter() != null && binding.getTabAdapter().getItems().size() != 0) {
        FocusUtils.requestFocus(binding.tabList);
        binding.tabList.post(() -> {
          scrollToFirstTab();
        });
      }
    }
    FocusAnimator.startAnimation(binding.headerLayout, (int) context.getResources().getDimension(R.dimen.dp_190));
  }

  private void scrollToFirstTab() {
    // Same steps as scrollToSelectedTab, but fixed to adapter position 0.
    RecyclerView.ViewHolder viewHolder = binding.tabList.findViewHolderForAdapterPosition(0);
    FocusUtils.requestGroupFocus(binding.tabList);
    if (viewHolder != null) {
      FocusUtils.requestFocus(viewHolder.itemView);
    }
  }

  @Override
  public void onItemSelected(final RechargeItemModel item, boolean isClick) {
    // Debounces selection. Any queued message with what 200 is replaced by a new one due 200 ms
    // later. For example, selecting A at 0 ms and B at 100 ms handles only B, at 300 ms. isClick
    // is ignored.
    handler.removeMessages(200);
    Message message = new Message();
    message.obj = item;
    message.what = 200;
    handler.sendMessageDelayed(message, 200);
  }

  public void onSureDesClick() {
    // Expects the binding root to sit three parents below a ViewPager2; otherwise the cast throws.
    // It switches to page 0 without animation.
    ViewPager2 viewPager2 = (ViewPager2) binding.getRoot().getParent().getParent().getParent();
    viewPager2.setCurrentItem(0, false);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Landscape only: DPAD left on the mic button jumps to page 0. In portrait this branch falls
    // through to super.
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        && binding.btnMicrophone.hasFocus()) {
      if (DeviceUtils.isLandscape) {
        onSureDesClick();
        return true;
      }
    } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        && (binding.btnMicrophone.hasFocus() || binding.tvOption1.hasFocus())) {
      if (!DeviceUtils.isLandscape) {
        FocusUtils.requestGroupFocus(binding.privacyView);
        return true;
      }
    } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
        && !TextUtils.isEmpty(AppThemeConfig.getInstance().getPayInterceptImage())) {
      showQrDialog(AppThemeConfig.getInstance().getPayInterceptImage());
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void showQrDialog(String url) {
    if (!TextUtils.isEmpty(url)) {
      // Kept in qrDialog so that onDestroy can dismiss it.
      qrDialog = new QrCodeDialog(context, url);
      qrDialog.show();
    }
  }

  @Override
  public void onTabSelected(RechargeTabAndItemBean data) {
    String ipRechargeActivityImageUrl;
    // The scan area background uses the activity image in landscape and the vertical image in
    // portrait. When that url is empty, no load starts and the background stays as it was.
    if (DeviceUtils.isLandscape) {
      ipRechargeActivityImageUrl = data.getActivityImg();
    } else {
      ipRechargeActivityImageUrl = data.getVerticalImg();
    }
    if (!TextUtils.isEmpty(ipRechargeActivityImageUrl)) {
      com.bumptech.glide.Glide.with(context)
          .load(ipRechargeActivityImageUrl).placeholder(R.drawable.bg_vip_page_bg)
          .error(R.drawable.bg_vip_page_bg).skipMemoryCache(false)
          .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull final Drawable resource,
                @Nullable final com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
              // Skips results that arrive after the binding is gone.
              if (binding != null) {
                binding.llScanCode.setBackground(resource);
              }
            }

            @Override
            public void onLoadCleared(@Nullable final Drawable placeholder) {
              if (binding != null) {
                binding.llScanCode.setBackground(null);
              }
            }
          });
    }
    List<RechargeItemModel> items = data.getItemModelList();
    // For an empty tab the grid is hidden but keeps its space, and the method returns early, so
    // the previous tab's adapter and privacy data remain.
    if (items.size() == 0) {
      ToastUtil.show(context.getString(R.string.button_no_payment));
      binding.rechargeGrid.setVisibility(View.INVISIBLE);
      return;
    } else {
      binding.rechargeGrid.setVisibility(View.VISIBLE);
    }
    // The first item is marked selected before the adapter is built from the list.
    items.get(0).setSelect(true);
    binding.setRechargeAdapter(new RechargeItemAdapter(context, items, R.layout.item_pay_vip_item, this));
    binding.privacyView.setPrivacyData(data.getPrivacyModelList()); // 隐私政策
    // The indicator follows this tab's index in the adapter list, found with indexOf.
    selectTab(binding.getTabAdapter().getItems().indexOf(data));
  }

  private void selectTab(int position) {
    binding.tabIndicator.select(position);
    binding.tabIndicator.setVisibility(View.VISIBLE);
  }

  private void updateVipButtons(boolean shouldShowStopMic, boolean showActivationVip) {
    // With both flags both buttons are shown at their layout sizes. With one flag, only that
    // button is shown, with height dp_200, its own text and a background that depends on
    // orientation. With neither flag, visibility is left as the layout sets it.
    if (shouldShowStopMic && showActivationVip) {
      binding.btnMicrophone.setVisibility(View.VISIBLE);
      binding.tvOption1.setVisibility(View.VISIBLE);
    }
    if (shouldShowStopMic && !showActivationVip) {
      ViewGroup.LayoutParams layoutParams = binding.btnMicrophone.getLayoutParams();
      layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_200);
      binding.btnMicrophone.setLayoutParams(layoutParams);
      binding.btnMicrophone.setText(R.string.button_microphone);

      binding.btnMicrophone.setBackgroundResource(
          DeviceUtils.isLandscape ? R.drawable.bg_mic_single_bt : R.drawable.bg_portrait_activation_bt);
      binding.btnMicrophone.setVisibility(View.VISIBLE);
    }
    if (!shouldShowStopMic && showActivationVip) {
      ViewGroup.LayoutParams layoutParams = binding.tvOption1.getLayoutParams();
      layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_200);
      binding.tvOption1.setLayoutParams(layoutParams);
      binding.tvOption1.setText(R.string.button_activation_vip);

      binding.tvOption1.setBackgroundResource(
          DeviceUtils.isLandscape ? R.drawable.bg_mic_single_bt : R.drawable.bg_portrait_activation_bt);
      binding.tvOption1.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The last intercept dialog opened from the back key, which onDestroy dismisses.
   */
  private QrCodeDialog qrDialog;
}
