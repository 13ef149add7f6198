package qs.observer;

import com.qs.kugou.tv.ui.player.bean.QsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Rx observer for the back end's replies: the data of a reply with code 0 goes to onSuccess; any
 * other code, and any error, goes to onFailure. Subscribers that need the Disposable override
 * onSubscribe.
 */
public abstract class BaseObserver<T> implements Observer<QsResponse<T>> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(QsResponse<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response.getData());
        } else {
            onFailure(new IllegalStateException(response.getCode() + ": " + response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
