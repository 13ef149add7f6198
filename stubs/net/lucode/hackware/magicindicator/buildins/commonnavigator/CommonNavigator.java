// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator of the
// MagicIndicator library, which no registry serves here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of tab titles taken from a CommonNavigatorAdapter, with the
 * adapter's indicator drawn beneath them. It marks the selected page's title, reports swipes to
 * the titles and the indicator, and scrolls to keep the current title centred. In adjust mode the
 * titles share the whole width equally instead of scrolling.
 */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {

    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selectedIndex;
    private float lastScrollPosition;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        setFillViewport(adjustMode);
        rebuild();
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    /** Recreates the titles and the indicator from the adapter and restores the selection marks. */
    private void rebuild() {
        content.removeAllViews();
        titleContainer.removeAllViews();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                View view = (View) title;
                if (view.getParent() instanceof LinearLayout) {
                    ((LinearLayout) view.getParent()).removeView(view);
                }
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView(view, params);
            }
        }
        indicator = adapter.getIndicator(context);
        // The indicator goes in first so the titles draw over it.
        if (indicator instanceof View) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new FrameLayout.LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        lastScrollPosition = selectedIndex;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == selectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    private IPagerTitleView titleAt(int index) {
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /** Focus that comes into the row from outside lands on the selected page's title. */
    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        View selected = titleContainer.getChildAt(selectedIndex);
        if (!hasFocus() && selected != null && selected.isFocusable()) {
            views.add(selected);
        } else {
            super.addFocusables(views, direction, focusableMode);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator != null) {
            List<PositionData> positions = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View child = titleContainer.getChildAt(i);
                PositionData data = new PositionData();
                data.left = titleContainer.getLeft() + child.getLeft();
                data.top = titleContainer.getTop() + child.getTop();
                data.right = titleContainer.getLeft() + child.getRight();
                data.bottom = titleContainer.getTop() + child.getBottom();
                data.contentLeft = data.left + child.getPaddingLeft();
                data.contentRight = data.right - child.getPaddingRight();
                positions.add(data);
            }
            indicator.onPositionDataProvide(positions);
        }
        // Put the indicator and the scroll back where the last pager event left them.
        int position = (int) lastScrollPosition;
        float offset = lastScrollPosition - position;
        if (indicator != null) {
            indicator.onPageScrolled(position, offset, 0);
        }
        scrollToTitle(position, offset);
    }

    /** Scrolls so the point between title position and the next one, at offset, is centred. */
    private void scrollToTitle(int position, float offset) {
        if (adjustMode || position < 0 || position >= titleContainer.getChildCount()) {
            return;
        }
        View current = titleContainer.getChildAt(position);
        float center = current.getLeft() + current.getWidth() / 2f;
        if (offset > 0f && position + 1 < titleContainer.getChildCount()) {
            View next = titleContainer.getChildAt(position + 1);
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * offset;
        }
        scrollTo((int) (titleContainer.getLeft() + center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        float scrollPosition = position + positionOffset;
        boolean leftToRight = scrollPosition >= lastScrollPosition;
        lastScrollPosition = scrollPosition;
        if (positionOffset > 0f && position + 1 < count) {
            IPagerTitleView leaving = titleAt(position);
            IPagerTitleView entering = titleAt(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, leftToRight);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, leftToRight);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        int previous = selectedIndex;
        selectedIndex = position;
        if (previous != position) {
            IPagerTitleView old = titleAt(previous);
            if (old != null) {
                old.onDeselected(previous, count);
            }
        }
        IPagerTitleView current = titleAt(position);
        if (current != null) {
            current.onSelected(position, count);
            // the focus on the row stays on the selected title
            if (hasFocus() && current instanceof View) {
                ((View) current).requestFocus();
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
