package app.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * An ordered play queue with a current index and a play mode (1 list loop, 2 single loop,
 * 3 random) that decides which entry comes next or before. The index is -1 while nothing is
 * selected. Callers that change it from several threads synchronize on the queue.
 */
public class MvQueue<T> {
    public static final int MODE_LIST_LOOP = 1;
    public static final int MODE_SINGLE_LOOP = 2;
    public static final int MODE_RANDOM = 3;

    private final List<T> list = new ArrayList<>();
    private final Random random = new Random();
    private int index = -1;
    private int playMode = MODE_LIST_LOOP;

    public synchronized List<T> getQueue() {
        return new ArrayList<>(list);
    }

    /**
     * Replaces the entries. With reset the index goes back to none; otherwise it is kept
     * when still inside the new list.
     */
    public synchronized void setQueue(List<T> items, boolean reset) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        if (reset || index >= list.size()) {
            index = -1;
        }
    }

    public synchronized int size() {
        return list.size();
    }

    public synchronized T getAt(int position) {
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    public synchronized T getCurrent() {
        return getAt(index);
    }

    public synchronized int getCurrentIndex() {
        return index;
    }

    /** Selects an entry; a position outside the list selects nothing (-1). */
    public synchronized void setIndex(int position) {
        index = position >= 0 && position < list.size() ? position : -1;
    }

    public synchronized int getPlayMode() {
        return playMode;
    }

    public synchronized void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /** The index that follows the current one under the play mode, without moving; -1 if empty. */
    public synchronized int getNextIndex() {
        int size = list.size();
        if (size == 0) {
            return -1;
        }
        if (playMode == MODE_SINGLE_LOOP && index >= 0) {
            return index;
        }
        if (playMode == MODE_RANDOM) {
            return random.nextInt(size);
        }
        return index + 1 >= size ? 0 : index + 1;
    }

    /** The index before the current one under the play mode, without moving; -1 if empty. */
    public synchronized int getPrevIndex() {
        int size = list.size();
        if (size == 0) {
            return -1;
        }
        if (playMode == MODE_SINGLE_LOOP && index >= 0) {
            return index;
        }
        if (playMode == MODE_RANDOM) {
            return random.nextInt(size);
        }
        return index - 1 < 0 ? size - 1 : index - 1;
    }

    /** Moves to the next entry and returns its index. */
    public synchronized int nextIndex() {
        index = getNextIndex();
        return index;
    }

    /** Moves to the previous entry and returns its index. */
    public synchronized int prevIndex() {
        index = getPrevIndex();
        return index;
    }

    /** Inserts at position (clamped to the list); the current entry stays selected. */
    public synchronized void addAll(int position, List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int at = Math.max(0, Math.min(position, list.size()));
        list.addAll(at, items);
        if (index >= at) {
            index += items.size();
        }
    }

    /** Inserts the items right after the current entry, which stays selected. */
    public synchronized void insertNext(List<T> items) {
        addAll(index + 1, items);
    }

    /** Inserts the items right after the current entry and selects the first of them. */
    public synchronized void insertAndSelect(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int at = index + 1;
        list.addAll(at, items);
        index = at;
    }

    /**
     * Removes the entry at position. An entry before the current one shifts the index down; the
     * current entry itself leaves the index on the entry that took its place.
     */
    public synchronized T remove(int position) {
        if (position < 0 || position >= list.size()) {
            return null;
        }
        T removed = list.remove(position);
        if (position < index) {
            index--;
        }
        if (list.isEmpty()) {
            index = -1;
        }
        return removed;
    }

    public synchronized boolean remove(T item) {
        int position = list.indexOf(item);
        return position >= 0 && remove(position) != null;
    }

    public synchronized void clear() {
        list.clear();
        index = -1;
    }
}
