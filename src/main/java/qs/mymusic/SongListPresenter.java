/*
 * Loads purchased songs into binding.musicListView, 20 per page, using a page counter. Page 1
 * replaces the list, later pages are added to it, and a failure steps page back so the same page
 * is requested next. Every request's Disposable goes into one CompositeDisposable that onDestroy
 * disposes. Pause and resume are passed to the list view before the base handling, which stops or
 * starts the scene loader.
 */
package qs.mymusic;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.SongList;
import com.miudrive.kugou.R;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import qs.binding.SongListBinding;
import qs.listbase.ListPresenter;
import io.reactivex.disposables.CompositeDisposable;

public class SongListPresenter extends ListPresenter<SongListBinding> {

    private int page = 1;
    /**
     * Holds every request started by loadSongList, so onDestroy disposes them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SongListPresenter(Context context, SongListBinding binding) {
        super(context, binding);
    }

    private void loadSongList(boolean firstPage, boolean preload) {
        disposables.add(KgApi.getPurchasedSongs(page, 20, new ApiCallback<SongList>() {
            @Override
            public void onError(int code, String msg) {
                // An error steps the page back (never below 1) and clears loading; the last-page
                // flag keeps its previous value.
                if (page > 1) {
                    page--;
                }
                binding.musicListView.setLoading(false);
            }

            @Override
            public void onSuccess(SongList result) {
                if (page == 1) {
                    binding.musicListView.setData(result.list, firstPage);
                } else {
                    binding.musicListView.addData(result.list, firstPage, preload);
                }
                // A null or empty list marks the end; any non-empty page clears that flag.
                binding.musicListView.setLastPage(result.list == null || result.list.size() == 0);
            }
        }));
    }

    private void loadNextSongPage(boolean firstPage, boolean preload) {
        page++;
        loadSongList(firstPage, preload);
    }

    @Override
    protected void onViewReady() {
        // Tags the list with source id 19, the key "purchased_music" and the localized singles
        // title before the first load.
        binding.musicListView.setSourceInfo(19, "purchased_music", context.getString(R.string.title_purchased_single));
        binding.musicListView.setNextPageCallBack(
                (firstPage, preload)
                        -> loadNextSongPage(firstPage, preload));
        loadSongList(false, false);
    }

    @Override
    public String getFocusJson(boolean generateNewJson) {
        return binding.musicListView.nextPage(generateNewJson, true);
    }

    @Override
    public String getJsonData(boolean generateNewJson) {
        return binding.musicListView.previousPage(generateNewJson, true);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The list view is paused before the base onPause, and in onResume it is resumed before
        // the base onResume.
        binding.musicListView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.musicListView.onResume();
        super.onResume();
    }
}
