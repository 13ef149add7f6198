package qs.utils;

import com.zaltatro.ultimatetv.api.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs several SDK requests at once and hands each answer's data to one callback on the main
 * thread, in the order the answers arrive. A failed answer (error code other than 0) or a failed
 * request ends the whole merge with onError; onComplete comes once every request has answered.
 */
public final class RequestMerger {

    private static final RequestMerger INSTANCE = new RequestMerger();

    private RequestMerger() {
    }

    public static RequestMerger getInstance() {
        return INSTANCE;
    }

    /**
     * Told about a merge: its subscription, each answer's data, and its end.
     */
    public interface Callback<T> {

        void onSubscribe(Disposable d);

        void onNext(T data);

        void onComplete();

        void onError(Throwable e);
    }

    @SuppressWarnings("unchecked")
    public <T> void mergeAll(Observable[] observables, final Callback<T> callback) {
        Observable<Response<T>> merged = Observable.mergeArray((Observable<Response<T>>[]) observables);
        merged.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        if (response == null || !response.isSuccess() || response.getData() == null) {
                            disposable.dispose();
                            callback.onError(new IllegalStateException("request failed: "
                                    + (response == null ? "no answer" : response.getCode() + " " + response.getMsg())));
                            return;
                        }
                        callback.onNext(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
}
