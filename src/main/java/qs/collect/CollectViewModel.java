package qs.collect;

import qs.util.ObservableState;

/**
 * The model that the collected-accompaniments layout holds; the layout reads nothing from it, so
 * it only lets the binding observe it.
 */
public class CollectViewModel extends ObservableState {
}
