package qs.viewmodel;

/**
 * The owner of a song list (e.g. a play log's songs) that its song rows are bound to.
 */
public interface MainViewModel {
}
