package qs.adapter;

import com.youth.banner.listener.OnPageChangeListener;

/**
 * A banner page listener that ignores every event; a caller overrides only the events it needs.
 */
public class PageChangeListenerAdapter implements OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
