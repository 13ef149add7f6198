package app.prefs;

import com.qs.kugou.tv.ui.pay.model.PayVipTapModel;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the VIP tabs the server sends into the tab beans of the recharge page, one bean a tab in
 * the same order, none of them selected.
 */
public final class RechargeTabConverter {

    private RechargeTabConverter() {
    }

    public static List<RechargeTabAndItemBean> convert(List<PayVipTapModel> tabs) {
        List<RechargeTabAndItemBean> beans = new ArrayList<>();
        if (tabs == null) {
            return beans;
        }
        for (PayVipTapModel tab : tabs) {
            RechargeTabAndItemBean bean = new RechargeTabAndItemBean();
            bean.setLeveName(tab.getLeveName());
            bean.setActivityImg(tab.getActivityImg());
            bean.setVerticalImg(tab.getVerticalImg());
            bean.setItemModelList(tab.getItemModelList() == null ? new ArrayList<>() : tab.getItemModelList());
            bean.setPrivacyModelList(tab.getPrivacyModelList());
            beans.add(bean);
        }
        return beans;
    }
}
