package app.kugou.api;

import com.zaltatro.ultimatetv.api.UltimateVideoApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Program;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.utils.ErrorCode;

import qs.ag.a_2;
import qs.cg.b_2;
import qs.context.AppContext;

public final class LiveRoomApi {

    private LiveRoomApi() {
    }

    /**
     * Reported when the request fails without any response.
     */
    private static final int FAILURE_CODE = -200;

    public static b_2 fetchLiveRoom(String id, ApiCallback<Program> callback) {
        return UltimateVideoApi.getLiveRoomInfo(id)
                .G5(qs.ah.b_2.d())
                .Y3(a_2.c())
                .C5(program -> handleLiveRoomResult(callback, program), error -> handleLiveRoomError(callback, error));
    }

    /**
     * A null callback makes the result a no-op. Data counts only when the response succeeds and
     * carries data.
     */
    private static void handleLiveRoomResult(ApiCallback<Program> callback, Response<Program> program) throws Exception {
        if (callback != null) {
            if (program.isSuccess() && program.getData() != null) {
                callback.onSuccess(program.getData());
            } else {
                // An invalid-user code opens the account dialog instead of calling onError, so the
                // callback receives neither method in that case.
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
