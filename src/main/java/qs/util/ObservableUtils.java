package qs.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribes to an observable and delivers its values on the main thread.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    /**
     * Calls onNext with each value on the main thread; an error ends the subscription quietly.
     * The returned disposable stops it.
     */
    public static <T> Disposable subscribe(Observable<T> observable, Consumer<? super T> onNext) {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, Throwable::printStackTrace);
    }
}
