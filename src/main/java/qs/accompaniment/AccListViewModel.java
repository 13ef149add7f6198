package qs.accompaniment;

import qs.util.ObservableState;

/**
 * The model that the accompaniment list layouts hold; the layouts read nothing from it, so it
 * only lets the bindings observe it.
 */
public class AccListViewModel extends ObservableState {
}
