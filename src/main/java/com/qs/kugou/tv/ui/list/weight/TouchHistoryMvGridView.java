/*
 * Shows a touch-mode grid of watched-MV history items through a data-bound layout and a
 * HistoryMvGridAdapter. The owner feeds pages in with updateData and sets the loading flag with
 * setLoading. Load-more gestures from the refresh layout reach loadNextPage, which calls the
 * OnRequestListener only when more pages exist and no load is pending. In the adapter's delete
 * mode, tapping an item opens a confirm dialog; confirming deletes the record on the server and
 * removes the item locally. Outside delete mode, a tap opens the MV player with a deduplicated
 * list of playable ids. Only the three-argument constructor creates the binding.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;


import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.HistoryMvGridAdapter;
import qs.service.PlayRecordService;
import qs.binding.ViewTouchHistoryMvGridBinding;
import qs.dialog.ConfirmDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.kugou.api.SongPlayerManager;
import net.client.ApiClient;
import qs.observer.BaseObserver;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.scheduler.SchedulerProvider;
import qs.toast.ToastUtil;
import app.prefs.Analytics;
import qs.config.DeviceUtils;

public class TouchHistoryMvGridView extends RelativeLayout {
    public ViewTouchHistoryMvGridBinding binding;
    private boolean loading;
    private boolean hasMore = false;
    private ConfirmDialog deleteDialog;
    /**
     * Items per page and grid columns, both passed to the adapter: a pad gets 8 per page in 4
     * columns (8 / 2), any other device 12 per page in 3 columns (12 / 4).
     */
    private final int pageSize;
    private final int columnCount;
    private BaseHistoryMvGridView.OnRequestListener requestListener;
    private BaseHistoryMvGridView baseView;

    public TouchHistoryMvGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageSize = DeviceUtils.isPad() ? 8 : 12;
        columnCount = DeviceUtils.isPad() ? pageSize / 2 : pageSize / 4;
    }

    private void dismissDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }
    /**
     * The adapter starts with null data and is stored on the binding, so initBinding must already
     * have run.
     */
    private void initAdapter(Context context) {
        binding.setAdapter(new HistoryMvGridAdapter(context, null, R.layout.item_rv_history_mv_grid, baseView, pageSize, columnCount));
    }
    private void initBinding() {
        binding = ViewTouchHistoryMvGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
    }
    /**
     * Any open delete dialog is dismissed first, so this view holds at most one at a time. The
     * method always returns true.
     */
    public boolean showDeleteDialog(Mv item) {
        dismissDialog();
        // Only the confirm action is wired, through the lambda that calls deleteRecord for this
        // item.
        deleteDialog = new ConfirmDialog(getContext(),
                getContext().getString(R.string.text_delete_history_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_confirm),
                false,
                null,
                () -> deleteRecord(item));
        deleteDialog.show();
        return true;
    }
    /**
     * A null item sends no request. A failed call and a false result both show the failure toast.
     * Only a true result removes the item from the grid.
     */
    private void deleteRecord(Mv mv) {
        if (mv != null) {
            ApiClient.getInstance()
                    .createService(PlayRecordService.class)
                    .deletePlayRecord(new PlayRecodeRequest(mv.mvId, 1, SongPlayerManager.getLoginUserId()))
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onFailure(Throwable e) {
                            ToastUtil.show(R.string.text_delete_record_fail);
                        }

                        @Override
                        public void onSuccess(Boolean isSuccess) {
                            if (isSuccess) {
                                removeItem(mv);
                                ToastUtil.show(R.string.text_delete_record_success);
                            } else {
                                ToastUtil.show(R.string.text_delete_record_fail);
                            }

                        }
                    });
        }
    }
    /**
     * The RefreshLayout argument is ignored, and a gesture-driven load never asks for focus.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage(false);
    }
    /**
     * After removal, an adapter with no items left triggers onDataEmpty. This method does not
     * switch to the empty view itself.
     */
    private void removeItem(Mv item) {
        if (binding != null) {
            binding.getAdapter().remove(item);
            if (binding.getAdapter().getDataCount() == 0) {
                if (requestListener != null) {
                    requestListener.onDataEmpty();
                }
            }
        }
    }
    /**
     * Clears the loading flag and stops the load-more footer before anything else. It stores
     * hasMore for the next loadNextPage call. A null list is treated as empty, which switches to
     * the empty placeholder before the empty list is handed to the adapter.
     */
    public void updateData(List<Mv> dataList, boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (dataList == null) dataList = new ArrayList<>();
        if (dataList.size() == 0) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
        }
        binding.getAdapter().setData(dataList);
    }
    /**
     * The empty state blocks focus on descendants, so key navigation cannot land in the hidden
     * grid. The filled state sets columnCount columns on the grid's own layout manager.
     */
    private void showEmptyView(boolean showEmpty) {
        if (showEmpty) {
            setParentFocusable(false);
            binding.getAdapter().clearData();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect,
                    getContext().getString(R.string.text_no_data));
        } else {
            binding.gridView.setNumColumns(columnCount);
            setParentFocusable(true);
            binding.getAdapter().setShowEmpty(false);
        }
    }
    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setDescendantFocusability(focusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }
    /**
     * This method does not set the loading flag, so the caller must call setLoading(true) once a
     * request starts. When a request is forwarded, the footer keeps spinning until updateData
     * calls finishLoadMore. In every other case the footer is stopped here. Every path returns the
     * same next-page string.
     */
    public String loadNextPage(boolean requestFocus) {
        if (loading) {
            binding.refreshLayout.finishLoadMore();
            return getContext().getString(R.string.text_next_page);
        }
        if (hasMore) {
            if (requestListener != null) {
                requestListener.onRequestMore(requestFocus, false);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Out-of-range positions are ignored. The id list skips empty ids, duplicates and items whose
     * playable code is not 0. For example, items A, A, B (playable code 1) and C give [A, C].
     * Tapping the second A starts at index 0, and tapping B passes -1.
     */
    public void playItem(int position) {
        if (position < 0 || position >= binding.getAdapter().getDataCount()) return;
        Mv item = binding.getAdapter().getItems().get(position);
        if (binding.getAdapter().isDeleteMode()) {
            showDeleteDialog(item);
        } else {
            ArrayList<String> allMv = new ArrayList<>();
            for (Mv mv : binding.getAdapter().getItems()) {
                if (!TextUtils.isEmpty(mv.getMvId())
                        && !allMv.contains(mv.getMvId()) && mv.getPlayableCode() == 0) {
                    allMv.add(mv.getMvId());
                }
            }
            Analytics.getInstance().openPage(
                    getContext(),
                    "page:kPlayerMv",
                    null,
                    null,
                    null,
                    null,
                    allMv.indexOf(item.getMvId()), 0, allMv,
                    null, false, false
            );
        }
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    /**
     * Pull-to-refresh is turned off, so the refresh layout only drives load-more.
     */
    public void setupListeners() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
    public void setOnRequestListener(BaseHistoryMvGridView.OnRequestListener requestListener) {
        this.requestListener = requestListener;
    }
    /**
     * The dialog is dismissed before unbinding, so a delete prompt opened from this view does not
     * stay on screen after the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }
    /**
     * The order matters: the binding must exist before the adapter is set on it and before the
     * refresh layout gets its listeners.
     */
    public TouchHistoryMvGridView(@NonNull Context context, @Nullable AttributeSet attrs, BaseHistoryMvGridView baseView) {
        this(context, attrs);
        this.baseView = baseView;
        initBinding();
        initAdapter(context);
        setupListeners();
    }
}
