/*
 * Shows a touch-mode grid of live programs under a titled header. The constructor does all setup
 * in order: it inflates the binding, wires focus redirection, builds the adapter and enables
 * load-more. initData filters the incoming list and switches between the empty placeholder and a
 * multi-column grid. appendData adds later pages as given. nextPage asks the NextPageCallBack for
 * more only while lastPage and loading are both false. When the focus view or this view gains
 * focus, focus moves into the grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;


import com.zaltatro.ultimatetv.entity.Program;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.LiveProgramListAdapter;
import qs.callback.NextPageCallBack;
import qs.binding.ViewTouchLiveProgramListBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import org.jetbrains.annotations.NotNull;

public class TouchLiveProgramListView extends RelativeLayout {
    private ViewTouchLiveProgramListBinding binding;
    private boolean loading;
    private NextPageCallBack nextPageCallBack;
    /**
     * Tracks what the adapter shows: initData clears and refills it, and appendData extends it.
     */
    private final List<Program> programs = new ArrayList<>();
    private boolean lastPage = false;
    private final int pageSize;
    private final int columnCount;
    private final BaseLiveProgramListView baseView;

    public TouchLiveProgramListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, BaseLiveProgramListView baseView) {
        super(context, attrs);
        // A pad gets 10 per page in 5 columns (10 / 2), any other device 12 per page in 3 columns
        // (12 / 4).
        pageSize = DeviceUtils.isPad() ? 10 : 12;
        columnCount = DeviceUtils.isPad() ? pageSize / 2 : pageSize / 4;
        this.baseView = baseView;
        initView();
        initFocusListener();
        initAdapter(context);
        initPaging();
    }

    private void initAdapter(Context context) {
        binding.gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        binding.gridView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_5));
        binding.setAdapter(new LiveProgramListAdapter(context, null, R.layout.item_rv_live_program_list, baseView, pageSize, columnCount));
    }
    private void initFocusListener() {
        if (binding != null) {
            // This helper view only forwards focus. Whenever it gains focus, focus moves on to the
            // grid.
            binding.focusView.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
        }
    }
    private void onFocusChange(View v, boolean hasFocus) {
        if (binding != null && hasFocus) {
            FocusUtils.requestFocus(binding.gridView);
        }
    }
    private void onLoadMore(RefreshLayout refreshLayout) {
        nextPage(false);
    }
    private void initView() {
        binding = ViewTouchLiveProgramListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
        binding.titleBar.setTitle(getContext().getString(R.string.title_live_program));
    }
    /**
     * The empty state blocks focus on descendants and collapses the grid to one column so the
     * placeholder spans the width. The filled state restores columnCount columns and hides the
     * placeholder.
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
     * The loading flag and the footer are reset first, and a null list counts as empty. If nothing
     * passes the filter, the view goes empty and lastPage is set to true. A non-empty result never
     * clears lastPage, so the caller must reset it with setLastPage(false).
     */
    public void initData(List<Program> dataList) {
        if (binding == null) return;
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (dataList == null) dataList = new ArrayList<>();
        programs.clear();
        // Keep type "0" programs with pay type 0, and all programs with pay type 1
        for (Program program : dataList) {
            // For example, type "0" with pay type 0 is kept, type "1" with pay type 0 is dropped,
            // any type with pay type 1 is kept, and pay type 2 is dropped.
            if ("0".equals(program.type) && program.payType == 0) {
                programs.add(program);
            } else if (program.payType == 1) {
                programs.add(program);
            }
        }
        if (programs.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
            return;
        }
        binding.gridView.setNumColumns(columnCount);
        updateEmptyState(false);
        binding.getAdapter().setData(programs);
    }
    /**
     * The loading flag and the footer are reset even for a null or empty page. Items are added
     * without initData's type and pay filter. An empty page leaves lastPage unchanged, so the next
     * load-more asks again.
     */
    public void appendData(List<Program> dataList) {
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || dataList == null || dataList.size() == 0) return;
        programs.addAll(dataList);
        binding.getAdapter().addData(dataList);
    }
    public void initPaging() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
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
    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }
    /**
     * This view can only take focus while the grid is filled, and it then hands focus straight to
     * the grid.
     */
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
}
