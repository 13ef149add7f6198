package qs.playlist;

/**
 * The playlist that the "my collected playlists" layout (fragment_collect_my_play_list) is bound to.
 */
public class PlaylistModel {
}
