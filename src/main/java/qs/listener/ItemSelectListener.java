package qs.listener;

import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;

/**
 * Told which recharge item and which recharge tab the user moved to on a VIP purchase page.
 */
public interface ItemSelectListener {

    /** An item was focused (isClick false) or clicked (isClick true). */
    void onItemSelected(RechargeItemModel item, boolean isClick);

    /** A tab was focused or clicked. */
    void onTabSelected(RechargeTabAndItemBean tab);
}
