// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData of
// the MagicIndicator library, which no registry serves here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one tab title, in pixels, as handed to an IPagerIndicator. */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int centerX() {
        return left + width() / 2;
    }

    public int centerY() {
        return top + height() / 2;
    }
}
