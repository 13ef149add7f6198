package app.kugou.api;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;

import java.util.ArrayList;
import java.util.List;

import accompaniment.api.AccompanimentApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import qs.app.AppContext;
import qs.schedulers.IoScheduler;

/**
 * Static facade over the accompaniment SDK calls used by the karaoke lists (hot, free, category,
 * recommended and singer lists, search, song-to-accompaniment lookup), singer photos and the
 * share data of an uploaded opus. Each request runs on IoScheduler and its result reaches the
 * ApiCallback on the main thread, under the same rules as KgApi: success needs isSuccess() and
 * data; a user-invalid code opens the account dialog and calls neither method; other server
 * failures pass the server's code and msg; a thrown error passes -200 with the generic text.
 * A null callback drops the result. The Disposable is the caller's handle on the request.
 */
public final class ShareApi {

    private static final int DEFAULT_ERROR_CODE = -200;

    private ShareApi() {
    }

    /** Title and cover of one accompaniment category. */
    public static Disposable getAccCategory(String categoryId, ApiCallback<AccCategory> callback) {
        return deliver(AccompanimentApi.getCategoryInfo(categoryId), callback);
    }

    /** Accompaniments of one category, page by page. */
    public static Disposable getCategoryAccList(String categoryId, int page, int size, ApiCallback<AccompanimentList> callback) {
        return deliver(AccompanimentApi.getAccListByCategoryId(categoryId, page, size), callback);
    }

    /** Groups of the hot accompaniment lists. */
    public static Disposable getAccGroupList(ApiCallback<AccListGroupList> callback) {
        return deliver(AccompanimentApi.getAccListGroups(), callback);
    }

    /** Accompaniments of one hot list (group id and list id), page by page. */
    public static Disposable getGroupAccList(String groupId, String topId, int page, int size, ApiCallback<AccompanimentList> callback) {
        return deliver(AccompanimentApi.getAccListByGroupId(groupId, topId, page, size), callback);
    }

    /** Groups of the free-zone lists. */
    public static Disposable getTopListGroups(ApiCallback<TopListGroupList> callback) {
        return deliver(AccompanimentApi.getTopListGroups(), callback);
    }

    /** The whole list of one free-zone group. */
    public static Disposable getTopListAccList(String groupId, String topId, ApiCallback<AccompanimentList> callback) {
        return deliver(AccompanimentApi.getFreeAccList(groupId, topId), callback);
    }

    /** Recommended accompaniments, page by page. */
    public static Disposable getRecommendAccList(int page, int size, ApiCallback<AccompanimentList> callback) {
        return deliver(AccompanimentApi.getRecommendedAccList(page, size), callback);
    }

    /** One singer's accompaniments, page by page. */
    public static Disposable getSingerAccList(String singerId, int page, int size, ApiCallback<AccompanimentList> callback) {
        return deliver(AccompanimentApi.getSingerAccList(singerId, page, size), callback);
    }

    /** Photos of a singer; type is a comma list of photo kinds, empty for the default kind. */
    public static Disposable getSingerPhotos(String singerId, String type, ApiCallback<SingerPhotoList> callback) {
        return deliver(AccompanimentApi.getSingerPhotos(singerId, type), callback);
    }

    /** The accompaniment made from a song, if any. */
    public static Disposable getAccompaniment(String songId, ApiCallback<Accompaniment> callback) {
        return deliver(AccompanimentApi.getAccompanimentBySongId(songId), callback);
    }

    /** An opus's name, accompaniment and length by its id. */
    public static Disposable getOpusInfo(String opusId, ApiCallback<Opus> callback) {
        return deliver(AccompanimentApi.getOpusInfo(opusId), callback);
    }

    /** Share link data of an uploaded opus. */
    public static Disposable getShareInfo(String opusId, ApiCallback<OpusShareData> callback) {
        return deliver(AccompanimentApi.getOpusShareData(opusId), callback);
    }

    /** Accompaniments matching a keyword; an answer without a list gives an empty list. */
    public static Disposable searchAccompaniments(String keyword, int page, int size, ApiCallback<List<Accompaniment>> callback) {
        return AccompanimentApi.searchAccompanimentList(keyword, page, size)
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (callback == null) return;
                    if (resp.isSuccess()) {
                        AccompanimentList data = resp.getData();
                        List<Accompaniment> list = data == null || data.getList() == null
                                ? new ArrayList<>() : data.getList();
                        callback.onSuccess(list);
                    } else {
                        onFailure(callback, resp);
                    }
                }, err -> onThrowable(callback));
    }

    private static <T> Disposable deliver(Observable<Response<T>> request, ApiCallback<T> callback) {
        return request
                .subscribeOn(IoScheduler.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (callback == null) return;
                    if (resp.isSuccess() && resp.getData() != null) {
                        callback.onSuccess(resp.getData());
                    } else {
                        onFailure(callback, resp);
                    }
                }, err -> onThrowable(callback));
    }

    private static void onFailure(ApiCallback<?> callback, Response<?> response) {
        if (ErrorCode.isUserInvalid(response.code)) {
            SongPlayerManager.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    private static void onThrowable(ApiCallback<?> callback) {
        if (callback == null) return;
        callback.onError(DEFAULT_ERROR_CODE, AppContext.getContext().getString(R.string.tips_error));
    }
}
