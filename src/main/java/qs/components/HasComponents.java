package qs.components;

/**
 * A screen that keeps helper objects (components) by their class, so that code working on the
 * screen can store one and find it again.
 */
public interface HasComponents {

    /** Stores the component under its class, replacing any earlier one. */
    <T> void putComponent(Class<T> type, T component);

    /** The component stored under the class, or null. */
    <T> T getComponent(Class<T> type);
}
