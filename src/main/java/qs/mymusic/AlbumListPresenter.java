/*
 * Loads the user's purchased albums into binding.albumListView, 20 per request. onViewReady
 * registers the list's next-page callback and requests the first page. Each later callback
 * increments page before requesting it. A failed request steps page back, so the next callback
 * asks for the same page again. Only the Disposable of the most recent request is kept, and
 * onDestroy disposes it.
 */
package qs.mymusic;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.AlbumList;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.binding.AlbumListBinding;
import qs.listbase.ListPresenter;
import io.reactivex.disposables.Disposable;

public class AlbumListPresenter extends ListPresenter<AlbumListBinding> {

    private Disposable loadDisposable;
    /**
     * 1-based number of the page last requested; the response for page 1 replaces the list and
     * later pages are added to it.
     */
    private int page = 1;

    public AlbumListPresenter(Context context, AlbumListBinding binding) {
        super(context, binding);
    }

    private void loadAlbumList(boolean firstPage, boolean preload) {
        // Each call overwrites the field, so it always refers to the newest request.
        loadDisposable = KgApi.getPurchasedAlbums(page, 20, new ApiCallback<AlbumList>() {
            @Override
            public void onError(int code, String msg) {
                // Example: a failed request for page 3 resets page to 2, so the next callback
                // requests 3 again. Page 1 is never lowered, and an error also marks the list as
                // ending.
                if (page > 1) {
                    page--;
                }
                binding.albumListView.setLoading(false);
                binding.albumListView.setLastPage(true);
            }

            @Override
            public void onSuccess(AlbumList result) {
                if (page == 1) {
                    binding.albumListView.setInitData(result.list, firstPage);
                } else {
                    binding.albumListView.insertData(result.list, firstPage, preload);
                }
                // An empty page marks the end of the list; a non-empty one clears that flag again.
                binding.albumListView.setLastPage(result.list.size() == 0);
            }
        });
    }

    private void loadNextAlbumPage(boolean firstPage, boolean preload) {
        page++;
        loadAlbumList(firstPage, preload);
    }

    private void bindNextPageCallback() {
        binding.albumListView.setNextPageCallBack(
                (firstPage, preload) -> loadNextAlbumPage(firstPage, preload));
    }

    @Override
    protected void onViewReady() {
        bindNextPageCallback();
        loadAlbumList(false, false);
    }

    @Override
    public String getFocusJson(boolean generateNewJson) {
        // Both JSON getters delegate to the list view, passing true as the second argument.
        return binding.albumListView.nextPage(generateNewJson, true);
    }

    @Override
    public String getJsonData(boolean generateNewJson) {
        return binding.albumListView.previousPage(generateNewJson, true);
    }

    @Override
    public void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        super.onDestroy();
    }
}
