/*
 * Keeps one static current hub: register adds visitors to it, and dispatch calls them in
 * registration order with a ViewFinder.
 */
package ui.views;

import java.util.LinkedHashSet;
import java.util.Set;

public class ViewVisitorHub {

    private static ViewVisitorHub current;

    private final Set<ViewVisitor> visitors = new LinkedHashSet<>();

    /**
     * The visitor is dropped silently when no hub is installed, and a duplicate is ignored by the
     * set.
     */
    public static void register(ViewVisitor visitor) {
        if (current != null) {
            current.visitors.add(visitor);
        }
    }

    public static ViewVisitorHub replaceCurrent(ViewVisitorHub replacement) {
        ViewVisitorHub previous = current;
        current = replacement;
        return previous;
    }

    public void dispatch(ViewFinder finder) {
        for (ViewVisitor visitor : visitors) {
            visitor.visit(finder);
        }
    }
}
