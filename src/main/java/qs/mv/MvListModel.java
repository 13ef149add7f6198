package qs.mv;

import qs.util.ObservableState;

/**
 * State of the collected-MV grid (fragment_collect_mv); its binding observes it for changes.
 */
public class MvListModel extends ObservableState {
}
