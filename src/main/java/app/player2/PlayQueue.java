/*
 * Adds a queue of T items to the player contract: bulk add, replace, enqueue, insert-play,
 * removal, index navigation, play mode and an MvQueue view. One object both holds the list and
 * plays it.
 */
package app.player2;

import java.util.List;

import app.queue.MvQueue;

public interface PlayQueue<T> extends MediaPlayerApi {
    boolean addAllToQueue(List<T> list);

    void autoNext();

    T getCurrent();

    int getCurrentIndex();

    String getQueueId();

    List<T> getQueue();

    int getQueueSize();

    int getNextIndex();

    MvQueue<T> getQueueView();

    int getPlayMode();

    boolean replaceQueue(List<T> list, boolean terminated);

    void enqueue(List<T> list);

    void insertPlay(List<T> list);

    void next();

    void playByIndex(int i);

    void playItem(T item, long start, boolean terminated);

    void previous();

    void removeItem(T item);

    void setCurrentIndex(int i);

    void setPlayMode(int i);

    void updateCurPlaySong(String str, String str2, String str3, String str4);
}
