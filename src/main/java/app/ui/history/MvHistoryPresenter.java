package app.ui.history;

import com.zaltatro.ultimatetv.data.HistoryAppDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentMv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.HistoryMvBinding;
import qs.log.Logger;
import qs.tips.TipsHelper;

/**
 * Shows the recently watched MVs (newest first, at most 1000, as the history table keeps them)
 * in one page of the MV grid. Its view model switches management mode; remove-all empties the
 * history table and the grid.
 */
public class MvHistoryPresenter extends BasePresenter<HistoryMvBinding> {

    private Disposable loadRequest;
    private Disposable clearRequest;

    public MvHistoryPresenter(BaseFragment<?, ?> fragment, HistoryMvBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void onViewReady() {
        binding.setViewModel(new HistoryViewModel(this::removeAll));
        binding.mvListView.setOnRequestListener(new BaseHistoryMvGridView.OnRequestListener() {
            @Override
            public void onDataEmpty() {
                TipsHelper.showEmptyTips(context);
            }

            @Override
            public void onRequestMore(boolean requestFocus, boolean isClickButton) {
                // the whole history is one page
            }
        });
        loadHistory();
    }

    @Override
    public void onDestroy() {
        dispose(loadRequest, clearRequest);
        super.onDestroy();
    }

    private void loadHistory() {
        dispose(loadRequest);
        loadRequest = HistoryAppDatabase.getInstance().mvDao().getAllMv()
                .map(MvHistoryPresenter::toMvs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMvs, error -> showMvs(new ArrayList<>()), () -> showMvs(new ArrayList<>()));
    }

    private void showMvs(List<Mv> mvs) {
        binding.mvListView.updateData(mvs, false);
        if (mvs.isEmpty()) {
            TipsHelper.showEmptyTips(context);
        }
    }

    private void removeAll() {
        dispose(clearRequest);
        clearRequest = Completable.fromAction(() -> HistoryAppDatabase.getInstance().mvDao().deleteAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> showMvs(new ArrayList<>()), error -> Logger.error("clear MV history: " + error.getMessage()));
    }

    /**
     * A recent MV was played, so it counts as playable (code "0").
     */
    private static List<Mv> toMvs(List<RecentMv> records) {
        List<Mv> mvs = new ArrayList<>();
        for (RecentMv record : records) {
            Mv mv = new Mv();
            mv.mvId = record.getMvId();
            mv.mvName = record.getMvName();
            mv.mvImg = record.getMvImg();
            mv.songId = record.getSongId();
            mv.singerId = record.getSingerId();
            mv.singerName = record.getSingerName();
            mv.authorName = record.getAuthorName();
            mv.intro = record.getIntro();
            mv.duration = record.getDuration();
            mv.playableCode = "0";
            mvs.add(mv);
        }
        return mvs;
    }
}
