/*
 * Shows a touch-mode grid of collected long-audio items and supports a delete mode. The owner
 * loads pages with initData and appendData and controls paging through setLastPage and setLoading.
 * nextPage asks the NextPageCallBack for more only when allowed. In delete mode, tapping an item
 * cancels its collection through LongAudioManager and updates the grid. Otherwise a tap opens the
 * item's detail page and reports playback. Only the three-argument constructor creates the
 * binding, so the other methods depend on it.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.LongAudioGridAdapter;
import qs.callback.NextPageCallBack;
import qs.binding.ViewTouchLongAudioGridBinding;
import qs.dialog.ConfirmDialog;
import androidx.annotation.Nullable;
import qs.collect.LongAudioManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ktv.support.PlaybackReporter;
import app.prefs.Analytics;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class TouchLongAudioGridView extends RelativeLayout {
    public ViewTouchLongAudioGridBinding binding;
    private NextPageCallBack nextPageCallBack;
    private boolean loading;
    private boolean lastPage = false;
    private ConfirmDialog deleteDialog;
    /**
     * Optional, set through setTvManagement. It is hidden once the collection becomes empty.
     */
    private LinearLayout managementLayout;
    private final int pageSize;
    /**
     * A pad gets 8 per page in 4 columns (8 / 2), any other device 12 per page in 3 columns (12 /
     * 4).
     */
    private final int columnCount;
    private BaseLongAudioGridView baseView;

    public TouchLongAudioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageSize = DeviceUtils.isPad() ? 8 : 12;
        columnCount = DeviceUtils.isPad() ? pageSize / 2 : pageSize / 4;
    }

    private void dismissDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }
    private void initAdapter(Context context) {
        binding.gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.gridView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // Unlike the other grids, this adapter also receives the GridView itself along with the
        // paging values.
        binding.setAdapter(new LongAudioGridAdapter(context, null, R.layout.item_rv_long_audio_grid,
                baseView, binding.gridView, pageSize, columnCount));
    }
    private void initFocusListener() {
        setOnFocusChangeListener(this::onFocusChange);
    }
    private void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            FocusUtils.requestFocus(binding.gridView);
        }
    }
    private void onLoadMore(RefreshLayout refreshLayout) {
        nextPage(false);
    }
    private void initBinding() {
        binding = ViewTouchLongAudioGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
    /**
     * The empty state blocks focus on descendants and uses one column for the placeholder. The
     * filled state restores columnCount columns.
     */
    private void updateEmptyState(boolean showEmpty) {
        setParentFocusable(!showEmpty);
        binding.gridView.setNumColumns(showEmpty ? 1 : columnCount);
        if (showEmpty) {
            binding.getAdapter().clearData();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect,
                    getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setShowEmpty(false);
        }
    }

    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setDescendantFocusability(focusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }
    /**
     * A null list counts as empty. An empty list shows the placeholder and sets lastPage to true.
     * A non-empty list never clears lastPage; the caller must do that.
     */
    public void initData(List<LongAudioModel> dataList) {
        if (binding == null) return;
        if (dataList == null) dataList = new ArrayList<>();
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (dataList.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
            return;
        }
        binding.gridView.setNumColumns(columnCount);
        updateEmptyState(false);
        binding.getAdapter().setData(dataList);
    }
    /**
     * The loading flag is cleared even when the binding is null. A null or empty page only stops
     * the footer and leaves lastPage as it was.
     */
    public void appendData(List<LongAudioModel> dataList) {
        loading = false;
        if (binding == null) return;
        binding.refreshLayout.finishLoadMore();
        if (dataList == null || dataList.size() == 0) return;
        binding.getAdapter().addData(dataList);
    }
    public void initPaging() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
    /**
     * Reports whether the adapter's delete display is on, not whether any items exist.
     */
    public boolean hasContent() {
        return binding != null && binding.getAdapter().isShowDelete();
    }
    /**
     * Each tap in delete mode replaces any open dialog with the one returned by cancelCollect.
     */
    public void onItemClick(LongAudioModel item) {
        if (hasContent()) {
            dismissDialog();
            deleteDialog = LongAudioManager.getInstance().cancelCollect(getContext(), item, new LongAudioManager.Callback() {
                @Override
                public void onSuccess(List<LongAudioModel> dataList) {
                    if (getContext() == null) return;
                    // Emptiness is judged by the manager's whole collected list, not by the
                    // adapter's items. When that list is empty, the view hides the management
                    // layout and goes through initData's empty path, which also sets lastPage.
                    // Otherwise only the tapped item is removed.
                    if (LongAudioManager.getInstance().getLongAudioList().size() == 0) {
                        if (managementLayout != null) {
                            managementLayout.setVisibility(View.GONE);
                        }
                        initData(new ArrayList<>());

                    } else {
                        binding.getAdapter().remove(item);
                    }
                }

                // The error callback does nothing, so the item stays in the grid.
                @Override
                public void onError(String msg) {

                }
            });
        } else {
            // Opens the detail page with the program's name, id and image, and then reports
            // playback of the item's long-audio info.
            Analytics.getInstance().openDetailPage(
                    getContext(),
                    "page:kLongAudios",
                    item.getLongAudioInfo().programName,
                    item.getProgramId(),
                    item.getLongAudioInfo().programImg,
                    false
            );
            PlaybackReporter.reportLongAudio(item.getLongAudioInfo());
        }
    }
    /**
     * The loading flag is not set here; the owner must call setLoading. A forwarded request leaves
     * the footer spinning until initData or appendData stops it. Every path returns the same
     * next-page string.
     */
    public String nextPage(boolean requestFocus) {
        if (loading) {
            binding.refreshLayout.finishLoadMore();
            return getContext().getString(R.string.text_next_page);
        }
        if (!lastPage) {
            if (nextPageCallBack != null) {
                nextPageCallBack.onNextPage(requestFocus, false);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Has the same effect as setShowDelete(true).
     */
    public void showDeleteMode() {
        binding.getAdapter().setShowDelete(true);
    }

    /**
     * Any open cancel dialog is closed before the binding is released.
     */
    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            FocusUtils.requestFocus(binding.gridView);
        }
    }
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }
    public void setShowDelete(boolean showMode) {
        binding.getAdapter().setShowDelete(showMode);
    }
    public void setTvManagement(LinearLayout managementLayout) {
        this.managementLayout = managementLayout;
    }
    /**
     * The binding must exist before the focus listener, the adapter and the paging setup, because
     * each of them reads it.
     */
    public TouchLongAudioGridView(Context context, AttributeSet attrs, BaseLongAudioGridView baseView) {
        this(context, attrs);
        this.baseView = baseView;
        initBinding();
        initFocusListener();
        initAdapter(context);
        initPaging();
    }
}
