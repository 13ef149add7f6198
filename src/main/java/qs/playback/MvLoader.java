package qs.playback;

import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import accompaniment.api.AccompanimentApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the MVs of a list of MV ids from the back end, one page of ids at a time, and hands each
 * page to the callback on the main thread until the last page is in.
 */
public class MvLoader {

    /** Ids asked for in one batch request. */
    static final int PAGE_SIZE = 20;

    private static final MvLoader INSTANCE = new MvLoader();

    private Disposable task;

    public static MvLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads from page pageNo (1 is the first) to the last page. A load started while another
     * runs replaces it.
     */
    public void load(int pageNo, List<String> mvIds, Callback callback) {
        cancel();
        loadPage(pageNo, new ArrayList<>(mvIds), callback);
    }

    private void loadPage(int pageNo, List<String> mvIds, Callback callback) {
        int from = Math.max(0, (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(mvIds.size(), from + PAGE_SIZE);
        if (from >= to) {
            callback.onSuccess(pageNo, true, Collections.emptyList());
            return;
        }
        boolean isAll = to >= mvIds.size();
        String[] ids = mvIds.subList(from, to).toArray(new String[0]);
        task = AccompanimentApi.getBatchMvInfoList(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        callback.onError(response.getCode(), response.getMsg());
                        return;
                    }
                    MvList data = response.getData();
                    List<Mv> list = data == null || data.list == null ? Collections.emptyList() : data.list;
                    callback.onSuccess(pageNo, isAll, list);
                    if (!isAll) {
                        loadPage(pageNo + 1, mvIds, callback);
                    }
                }, throwable -> callback.onError(-1, throwable.getMessage()));
    }

    /** Stops the load in progress; its callback hears nothing more. */
    public void cancel() {
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
        task = null;
    }

    public interface Callback {
        void onSuccess(int pageNo, boolean isAll, List<Mv> loadedList);

        void onError(int code, String errorMsg);
    }
}
