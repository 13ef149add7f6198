package accompaniment.cache;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.IPage;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableTransformer;

/**
 * Transformers that the API builders compose onto a request's reply to write the request's paging
 * and source details back onto the parsed answer: the page number that was sent, and the API name
 * and source id that each song, MV or accompaniment of the answer came from.
 */
public class PageParams {

    private PageParams() {
    }

    /**
     * Writes the requested page number onto a paged answer.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> withPage(int page) {
        return upstream -> upstream.doOnNext(response -> {
            if (response.getData() instanceof IPage) {
                ((IPage<?>) response.getData()).setPage(page);
            }
        });
    }

    /**
     * Marks each accompaniment of the answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> accListFormSource(String apiName) {
        return apiName(apiName);
    }

    /**
     * Marks each MV of the answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> mvListFormSource(String apiName) {
        return apiName(apiName);
    }

    /**
     * Marks each song of the answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> songsApiName(String apiName) {
        return apiName(apiName);
    }

    /**
     * Marks each MV of the answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> mvsApiName(String apiName) {
        return apiName(apiName);
    }

    /**
     * Marks each item of the answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> albumsApiName(String apiName) {
        return apiName(apiName);
    }

    /**
     * Marks each favourite accompaniment of the answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> favAccListFormSource(String apiName) {
        return upstream -> upstream.doOnNext(response -> {
            if (!(response.getData() instanceof FavoriteAccList)) {
                return;
            }
            List<FavoriteAcc> list = ((FavoriteAccList) response.getData()).getList();
            if (list == null) {
                return;
            }
            for (FavoriteAcc favoriteAcc : list) {
                favoriteAcc.setFormSource(apiName);
            }
        });
    }

    /**
     * Marks each song, MV or accompaniment of a paged answer as coming from the named API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> apiName(String apiName) {
        return upstream -> upstream.doOnNext(response -> {
            for (Object item : items(response.getData())) {
                if (item instanceof Song) {
                    ((Song) item).setFromSource(apiName);
                } else if (item instanceof Mv) {
                    ((Mv) item).setFromSource(apiName);
                } else if (item instanceof Accompaniment) {
                    ((Accompaniment) item).setFormSource(apiName);
                }
            }
        });
    }

    /**
     * Marks the songs of a playlist's song page as listed by the playlist songs API.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> playlistSongs() {
        return apiName("playlistSongs");
    }

    /**
     * Records the toplist id the accompaniments of the answer were listed under.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> withTopId(String topId) {
        return sourceId(topId);
    }

    /**
     * Records the category id the MVs of the answer were listed under.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> withCategoryId(String categoryId) {
        return sourceId(categoryId);
    }

    /**
     * Records the id (toplist, playlist, radio, album...) that each song, MV or accompaniment of
     * the answer was listed under.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> sourceId(String sourceId) {
        return upstream -> upstream.doOnNext(response -> {
            for (Object item : items(response.getData())) {
                if (item instanceof Song) {
                    ((Song) item).setFromSourceId(sourceId);
                } else if (item instanceof Mv) {
                    ((Mv) item).setFromSourceId(sourceId);
                } else if (item instanceof Accompaniment) {
                    ((Accompaniment) item).setFromSourceId(sourceId);
                }
            }
        });
    }

    /**
     * The items of a paged answer, or none when the answer is missing, not paged or holds no list.
     */
    private static List<?> items(Object data) {
        if (data instanceof IPage) {
            List<?> list = ((IPage<?>) data).getList();
            if (list != null) {
                return list;
            }
        }
        return Collections.emptyList();
    }
}
