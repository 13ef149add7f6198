package app.id;

import qs.util.ObservableState;

/**
 * State of a song list screen with a left image (the music list layouts); its binding observes it
 * for changes.
 */
public class MusicListModel extends ObservableState {
}
