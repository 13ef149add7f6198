package qs.playlist;

import qs.util.ObservableState;

/**
 * The state of a page of the user's playlists: whether it is in management mode, where the
 * playlists can be deleted. Its create button runs what the page gives for creating a playlist.
 * Observers are told when the mode changes.
 */
public class PlaylistViewModel extends ObservableState {

    private final Runnable createPlaylist;

    private boolean managing;

    /** createPlaylist runs when the create button is clicked. */
    public PlaylistViewModel(Runnable createPlaylist) {
        this.createPlaylist = createPlaylist;
    }

    public boolean isManaging() {
        return managing;
    }

    /** Turns management mode on or off. */
    public void onManagementClick() {
        managing = !managing;
        notifyChange();
    }

    /** Leaves management mode and creates a playlist. */
    public void onCreatePlaylistClick() {
        if (managing) {
            managing = false;
            notifyChange();
        }
        createPlaylist.run();
    }
}
