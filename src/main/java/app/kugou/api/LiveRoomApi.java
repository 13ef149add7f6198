/*
 * Fetches live-room info for an id through the SDK's reactive call and delivers the outcome to an
 * ApiCallback on the main thread.
 */
package app.kugou.api;

import com.zaltatro.ultimatetv.api.UltimateVideoApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Program;
import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.constant.ErrorCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import qs.app.AppContext;

public final class LiveRoomApi {

    private LiveRoomApi() {
    }

    /**
     * Code passed to onError when the request itself throws, as opposed to the server answering
     * with a failure.
     */
    private static final int FAILURE_CODE = -200;

    /**
     * The request runs on the io scheduler and results arrive on the main thread, so callbacks may
     * touch the UI; the returned Disposable lets the caller cancel before delivery.
     */
    public static Disposable fetchLiveRoom(String id, ApiCallback<Program> callback) {
        return UltimateVideoApi.getLiveRoomInfo(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(program -> handleLiveRoomResult(callback, program), error -> handleLiveRoomError(callback, error));
    }

    private static void handleLiveRoomResult(ApiCallback<Program> callback, Response<Program> program) throws Exception {
        if (callback != null) {
            if (program.isSuccess() && program.getData() != null) {
                callback.onSuccess(program.getData());
            } else {
                // An invalid-user code shows the account dialog instead, and in that case the
                // callback receives neither onSuccess nor onError.
                if (ErrorCode.isUserInvalid(program.code)) {
                    SongPlayerManager.showAccountExceptionDialog();
                } else {
                    callback.onError(program.code, program.msg);
                }
            }
        }
    }

    private static void handleLiveRoomError(ApiCallback<Program> callback, Throwable error) throws Exception {
        if (callback != null) {
            callback.onError(FAILURE_CODE, AppContext.getContext().getString(R.string.tips_error));
        }
    }


}
