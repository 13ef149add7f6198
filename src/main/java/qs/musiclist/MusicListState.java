package qs.musiclist;

import qs.util.ObservableState;

/**
 * The observable state object that the music list layouts take as their view model; the list
 * pages notify it to have those layouts rebind.
 */
public class MusicListState extends ObservableState {
}
