package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;

import com.miudrive.kugou.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab navigator of the main page whose titles fade out at the left and right edges while the row
 * scrolls, so that cut-off tabs show there is more to scroll to.
 */
public class FadingEdgeCommonNavigator extends CommonNavigator {

    public FadingEdgeCommonNavigator(Context context) {
        super(context);
        setHorizontalFadingEdgeEnabled(true);
        setFadingEdgeLength(context.getResources().getDimensionPixelSize(R.dimen.dp_40));
    }
}
