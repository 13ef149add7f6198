package app.widget;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Views kept by name so that a screen built again can take them up instead of inflating them
 * anew. The views are held weakly; clear drops them all, as when the player lets go of its lyric
 * views.
 */
public final class ViewCacheUtil {

    private static final Map<String, WeakReference<View>> CACHE = new HashMap<>();

    private ViewCacheUtil() {
    }

    public static synchronized void clear() {
        CACHE.clear();
    }
}
