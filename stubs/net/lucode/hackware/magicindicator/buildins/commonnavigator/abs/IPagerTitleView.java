// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView of
// the MagicIndicator library, which no registry serves here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title of a CommonNavigator. onSelected and onDeselected follow the selected page;
 * onLeave and onEnter report a swipe in progress from this title's page (leave) or towards it
 * (enter), with the fraction of the swipe done (0..1). leftToRight is true when the swipe goes
 * towards the next (right-hand) page.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
