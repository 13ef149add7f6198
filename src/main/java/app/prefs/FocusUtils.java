package app.prefs;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Focus helpers for D-pad navigation. The focused look of an item is its selected state, so
 * drawables and marquee text follow setFocused whether or not the view holds input focus. Every
 * method accepts null views and skips them.
 */
public final class FocusUtils {

    private FocusUtils() {
    }

    public static void requestFocus(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }

    /**
     * Lets the children of the group take focus and gives it to the group, which passes it on to
     * its first focusable child.
     */
    public static void requestGroupFocus(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        requestFocus(view);
    }

    public static void clearFocus(View view) {
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Moves focus to the row at adapter position 0 when it is laid out; otherwise the list itself
     * keeps focus.
     */
    public static void focusFirstItem(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }

    /**
     * In touch mode a tap does not move focus by itself; this makes the view focusable in touch
     * mode and focuses it, so its focus listeners run as they do for key navigation.
     */
    public static void focusOnClick(View view) {
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    /**
     * Shows the focused (selected) look on each view when focused is true and removes it
     * otherwise.
     */
    public static void setFocused(boolean focused, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setSelected(focused);
            }
        }
    }

    /**
     * A hidden view is made INVISIBLE rather than GONE, so hiding and showing it moves nothing
     * around it.
     */
    public static void setVisible(boolean visible, View view) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
