/*
 * Binds renewal order rows. bindItem fills each row's texts from a RenewModel, choosing labels by
 * device model and order type. It sends the row's click to the view model and turns the row's
 * focus change into a highlight on all of the row's views.
 */
package qs.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.RenewItemBinding;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import app.pay.vip.ItemBinding;

public class RenewAdapter extends BaseBindingAdapter<RenewModel> {

    private final ItemBinding viewModel;

    public RenewAdapter(Context context, List<RenewModel> list, int layoutId, ItemBinding viewModel) {
        super(context, list, layoutId);
        this.viewModel = viewModel;
    }

    private void onItemClick(RenewModel microphoneModel, int position, View view) {
        // Status 1 is passed as true; on devices other than model H, this is the same status that
        // selects the cancel-subscription text in bindItem.
        viewModel.onRenewClick(microphoneModel.getStatus() == 1,microphoneModel.getOutTradeNo(), microphoneModel.getPayPlatform(), position);
    }

    private static void applyFocusState(final RenewItemBinding itemBinding, View v, boolean hasFocus) {
            // Applies the same focused state to the layout, the background and each text field so
            // the whole row changes together.
            FocusUtils.setFocused(hasFocus,
                itemBinding.itemLayout,
                itemBinding.itemBackground,
                itemBinding.tvTitle,
                itemBinding.tvPrice,
                itemBinding.tvOrderNo,
                itemBinding.tvPayTime,
                itemBinding.tvNextPayDate,
                itemBinding.tvSubscribe);
            }

    @Override
    protected void bindItem(ViewDataBinding binding, RenewModel renewModel, int position) {
        RenewItemBinding itemBinding = (RenewItemBinding) binding;
        // Model C devices show the type name in place of the price, and all other devices do the
        // reverse.
        itemBinding.tvTypeName.setVisibility(DeviceUtils.isModelC()?View.VISIBLE:View.GONE);
        itemBinding.tvPrice.setVisibility(!DeviceUtils.isModelC()?View.VISIBLE:View.GONE);
        itemBinding.tvTypeName.setText(renewModel.getTypeName(renewModel.getType()));
        itemBinding.tvTitle.setText(renewModel.getTitle());
        // Model H uses a different price format string, and the price is inserted into whichever
        // string is chosen.
        itemBinding.tvPrice.setText(String.format((DeviceUtils.isModelH()?context.getString(R.string.text_pay_price): context.getString(R.string.text_order_price)), renewModel.getPrice()));
        // An empty order number, pay time or expiry time gives an empty field instead of a format
        // string filled with nothing.
        itemBinding.tvOrderNo.setText(!TextUtils.isEmpty(renewModel.getOutTradeNo()) ? String.format(context.getString(R.string.text_order_no), renewModel.getOutTradeNo()) : "");
        // Types accepted by isPeriodType use a separate pay-date label.
        String  payTime = isPeriodType(renewModel.getType()) ? context.getString(R.string.text_pay_s_date) : context.getString(R.string.text_pay_date) ;
        itemBinding.tvPayTime.setText(!TextUtils.isEmpty(renewModel.getPayTime()) ? String.format(payTime, renewModel.getPayTime()) : "");
        itemBinding.tvNextPayDate.setText(!TextUtils.isEmpty(renewModel.getPaPayExpireTime()) ? String.format(this.context.getString(R.string.text_next_pay_date), renewModel.getPaPayExpireTime()) : "");
        // Model H always shows the cancel-order path text. On other devices, status 1 shows cancel
        // subscription and any other status shows subscribe now.
        itemBinding.tvSubscribe.setText(DeviceUtils.isModelH()? context.getString(R.string.text_cancel_order_path):renewModel.getStatus() == 1 ? context.getString(R.string.text_cancel_subscribe) : context.getString(R.string.text_now_subscribe));

        // 点击监听
        itemBinding.itemLayout.setOnClickListener((view) -> onItemClick(renewModel, position, view));
        // 获取焦点监听
        itemBinding.itemLayout.setOnFocusChangeListener((view, hasFocus) -> {
        applyFocusState(itemBinding, view, hasFocus);
        });
    }

    private boolean isPeriodType(int i) {
        return i == 4 || i == 5 || i == 6 || i == 7 || i == 9;
        }
}
