package qs.mv;

import qs.util.ObservableState;

/**
 * State of the MV list picked by ids (frag_mv_ids_list); its binding observes it for changes.
 */
public class MvIdsViewModel extends ObservableState {
}
