package app.ui.history;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import app.kugou.api.ApiCallback;
import io.reactivex.disposables.Disposable;
import qs.binding.AccListBinding;
import app.ktv.facade.KtvPlayerFacade;
import qs.listbase.ListPresenter;
import qs.listener.SungAccListener;
import qs.manager.AccompanimentManager;
import qs.config.DeviceUtils;

/**
 * Lists the queue of sung accompaniments as a single page and empties it when the manager reports
 * the queue cleared.
 */
public class AccompanimentListPresenter extends ListPresenter<AccListBinding> {

    private Disposable loadRequest;

    private SungAccListener sungAccListener;

    public AccompanimentListPresenter(Context context, AccListBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    private void loadAccompaniments() {
        binding.listView.setLoading(true);
        // The handle is kept so that destroy can dispose a request still in flight.
        loadRequest = KtvPlayerFacade.loadSungQueue(context, new ApiCallback<List<Accompaniment>>() {
            @Override
            public void onError(int code, String errorMsg) {
                // On error the list shows empty and is marked as the last page, so no further page
                // is requested.
                hideLoading();
                binding.listView.setLoading(false);
                binding.listView.setInitData(new ArrayList<>(), false);
                binding.listView.setLastPage(true);
            }

            @Override
            public void onSuccess(List<Accompaniment> body) {
                // The whole queue arrives in one response, so it is the last page at once.
                hideLoading();
                binding.listView.setLoading(false);
                binding.listView.setInitData(body, false);
                binding.listView.setLastPage(true);
            }
        });
    }

    @Override
    protected void onViewReady() {
        showLoading();
        loadAccompaniments();
        sungAccListener = new SungAccListener() {
            private void clearList() {
                binding.listView.setInitData(new ArrayList<>(), false);
                binding.listView.setLastPage(true);
            }

            @Override
            public void onClearSungAccList() {
                // Posting to the root view runs the reset on that view's UI thread, whichever
                // thread delivers the clear.
                super.onClearSungAccList();
                binding.getRoot().post(this::clearList);
            }
        };
        AccompanimentManager.getInstance().addListener(sungAccListener);
        binding.listView.setListType(20);
        binding.listView.setVertical(!DeviceUtils.isLandscape);
    }

    @Override
    public void onDestroy() {
        dispose(loadRequest);
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed on pause and added again on resume, so a clear only reaches the
        // list while the screen is resumed.
        AccompanimentManager.getInstance().removeListener(sungAccListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AccompanimentManager.getInstance().addListener(sungAccListener);
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        return binding.listView.nextPage(isUpdateListFocus, true);
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return binding.listView.previousPage(isUpdateListFocus, true);
    }
}
