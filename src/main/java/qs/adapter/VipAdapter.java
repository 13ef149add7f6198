package qs.adapter;

import android.content.Context;

import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

/**
 * The grid of VIP benefits on the personal page; like the entry grid, a click opens the
 * benefit's page.
 */
public class VipAdapter extends ListAdapter {

    public VipAdapter(Context context, List<VipBenefitsModel> items, int layoutId) {
        super(context, items, layoutId);
    }
}
