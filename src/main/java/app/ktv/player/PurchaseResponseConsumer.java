/*
 * Lets an RxJava subscription hand each emitted Response to
 * AccSourceManager.dispatchAccompanimentResponse, together with values captured when the consumer
 * was built: the manager, requestTime, songId, accId, source, forceUpdate flag and callback.
 * accept casts its argument to Response, so any other item type throws ClassCastException.
 */
package app.ktv.player;

import com.zaltatro.ultimatetv.api.model.Response;

import io.reactivex.functions.Consumer;

/**
 * Hands a response on to {@link AccSourceManager} together with the values captured when the request was made.
 */
public final class PurchaseResponseConsumer implements Consumer {

    public final AccSourceManager manager;
    public final long requestTime;
    public final String songId;
    public final String accId;
    public final String source;
    public final boolean forceUpdate;
    public final MediaSourceListener callback;

    public PurchaseResponseConsumer(AccSourceManager manager, long requestTime, String songId, String accId, String source, boolean forceUpdate, MediaSourceListener callback) {
        this.manager = manager;
        this.requestTime = requestTime;
        this.songId = songId;
        this.accId = accId;
        this.source = source;
        this.forceUpdate = forceUpdate;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        AccSourceManager.dispatchAccompanimentResponse(this.manager, this.requestTime, this.songId, this.accId, this.source, this.forceUpdate, this.callback, (Response) obj);
    }
}
