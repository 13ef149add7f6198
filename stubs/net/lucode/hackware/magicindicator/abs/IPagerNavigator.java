// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator of the MagicIndicator
// library, which no registry serves here.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: receives the pager's events (the same three ViewPager2 reports). */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
