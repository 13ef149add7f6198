// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator of
// the MagicIndicator library, which no registry serves here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the selected tab of a CommonNavigator (a View, drawn beneath the titles). It gets
 * the bounds of every title after each layout, then the pager's events to place itself.
 */
public interface IPagerIndicator {

    /** Title bounds by index, in the coordinates of the indicator view itself. */
    void onPositionDataProvide(List<PositionData> dataList);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
