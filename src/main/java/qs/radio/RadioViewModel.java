package qs.radio;

import qs.util.ObservableState;

/**
 * State of the radio list screen (frag_radio_list); its binding observes it for changes.
 */
public class RadioViewModel extends ObservableState {
}
