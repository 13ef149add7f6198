/*
 * Callback that receives a ViewFinder when a ViewVisitorHub dispatches.
 */
package ui.views;

public interface ViewVisitor {

    void visit(ViewFinder finder);
}
