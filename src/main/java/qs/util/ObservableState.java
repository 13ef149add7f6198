package qs.util;

import androidx.databinding.Observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State that layouts bind to: the bindings that observe it are called back when it changes.
 */
public class ObservableState implements Observable {

    private final List<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells every observer that the whole state changed. */
    protected void notifyChange() {
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
    }
}
