package qs.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ktv.facade.KtvPlayerFacade;
import qs.app.AppContext;
import qs.listener.AccompanimentChangeListener;
import qs.listener.DataChangeListener;

/**
 * The picked songs ("已点"): accompaniments waiting to be sung, in order. Each change is passed on
 * to the KTV player's to-sing queue and then announced to the registered views with a copy of
 * the list. Accompaniments are told apart by accId.
 */
public class AccompanimentRepository {

    private static volatile AccompanimentRepository instance;

    private final List<Accompaniment> picked = new CopyOnWriteArrayList<>();
    private final List<AccompanimentChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private final List<DataChangeListener> dataListeners = new CopyOnWriteArrayList<>();

    private AccompanimentRepository() {
    }

    public static AccompanimentRepository getInstance() {
        if (instance == null) {
            synchronized (AccompanimentRepository.class) {
                if (instance == null) {
                    instance = new AccompanimentRepository();
                }
            }
        }
        return instance;
    }

    public void addListener(AccompanimentChangeListener listener) {
        if (listener != null && !changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void removeListener(AccompanimentChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void addListener(DataChangeListener listener) {
        if (listener != null && !dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void removeListener(DataChangeListener listener) {
        dataListeners.remove(listener);
    }

    public boolean contains(Accompaniment acc) {
        return indexOf(acc) >= 0;
    }

    public int getCount() {
        return picked.size();
    }

    /**
     * Appends the accompaniment to the queue. False when it is already picked or the player
     * refuses it (a negative result code).
     */
    public boolean add(Accompaniment acc) {
        if (acc == null || contains(acc)) {
            return false;
        }
        int code = KtvPlayerFacade.addToSingQueue2(context(), acc, false);
        if (code < 0) {
            return false;
        }
        picked.add(acc);
        notifyChanged();
        return true;
    }

    public void remove(Accompaniment acc) {
        int index = indexOf(acc);
        if (index < 0) {
            return;
        }
        KtvPlayerFacade.removeQueuedAcc(context(), acc.accId);
        picked.remove(index);
        notifyChanged();
    }

    /**
     * Picks from inside the KTV player: the accompaniment is added if needed and moved to the top
     * of the queue, so it is sung next.
     */
    public void pick(Accompaniment acc) {
        if (acc == null) {
            return;
        }
        if (!contains(acc) && !add(acc)) {
            return;
        }
        int index = indexOf(acc);
        if (index > 0) {
            KtvPlayerFacade.topAccToSing2(context(), index);
            Accompaniment item = picked.remove(index);
            picked.add(0, item);
            notifyChanged();
        }
    }

    private int indexOf(Accompaniment acc) {
        if (acc == null) {
            return -1;
        }
        for (int i = 0; i < picked.size(); i++) {
            if (TextUtils.equals(picked.get(i).accId, acc.accId)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyChanged() {
        List<Accompaniment> copy = new ArrayList<>(picked);
        for (AccompanimentChangeListener listener : changeListeners) {
            listener.onAccompanimentChanged(copy);
        }
        for (DataChangeListener listener : dataListeners) {
            listener.onDataChanged(copy);
        }
    }

    private static Context context() {
        return AppContext.getContext();
    }
}
