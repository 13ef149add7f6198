// Stand-in for com.mig35.carousellayoutmanager.ItemTransformation of the CarouselLayoutManager
// library, which no registry serves here.
package com.mig35.carousellayoutmanager;

/** Scale and pixel shift that a CarouselLayoutManager applies to one laid-out item. */
public class ItemTransformation {
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
