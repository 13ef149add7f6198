/*
 * Shows a paged grid of radio entries inside a pull-up-to-load container, with a placeholder when
 * the data is empty. The host fills the first page through setList and later pages through
 * appendList. A load-more gesture or a direct loadNextPage call asks the NextPageCallBack for more
 * only while the loading and lastPage flags allow it. Both list methods clear the loading flag and
 * end the load-more animation, so the host's answer closes each request. Focus that lands on the
 * container is passed on to the inner grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.RadioGridAdapter;
import qs.callback.NextPageCallBack;
import qs.binding.ViewTouchRadioGridBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class TouchRadioGridView extends RelativeLayout {

    private boolean loading;
    private boolean lastPage = false;
    private NextPageCallBack nextPageCallBack;
	private ViewTouchRadioGridBinding binding;
    private final int spacing;
    private final int columnCount;
	private final BaseRadioGridView baseView;

	public TouchRadioGridView(Context context, AttributeSet attrs, BaseRadioGridView mBaseView) {
		super(context, attrs);
        boolean wideScreen = DeviceUtils.isWideScreen;
        // Wide screens get spacing 10 and 10 / 2 = 5 columns; other screens get spacing 12 and 12
        // / 4 = 3 columns. Both values are also handed to the adapter.
        spacing = wideScreen ? 10 : 12;
        columnCount = wideScreen ? spacing / 2 : spacing / 4;
        baseView = mBaseView;
		// Inflation has to come first because every later setup step reads binding.
		initBinding();
		disableClipping();
		setupFocusListener();
		initAdapter(context);
		initPagination();
	}

	private void initAdapter(Context context) {
		binding.rv.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
		binding.rv.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // The adapter starts with null data and receives the spacing and column count computed in
        // the constructor; items arrive later through setList.
        binding.setAdapter(new RadioGridAdapter(context, null, R.layout.item_rv_radio_grid, baseView, spacing, columnCount));
    }

	private void setupFocusListener() {
		setOnFocusChangeListener(this::onFocusChanged);
	}

	/**
	 * Only gaining focus matters: the container hands it straight to the grid so key navigation
	 * moves among the items.
	 */
	private void onFocusChanged(View v, boolean hasFocus) {
		if (hasFocus) {
			FocusUtils.requestFocus(binding.rv);
		}
	}

	private void onNextPageRequested(RefreshLayout request) {
		loadNextPage(false);
	}

	private void initBinding() {
		binding = ViewTouchRadioGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
		binding.setView(this);
	}

	private void disableClipping() {
		setClipChildren(false);
		setClipToPadding(false);
	}

	/**
	 * When empty, the grid drops to a single column for the placeholder, and the container refuses
	 * focus and blocks its children, so nothing in the empty grid can be selected.
	 */
	private void updateEmptyState(boolean isShowEmptyView) {
		binding.rv.setNumColumns(isShowEmptyView ? 1 : columnCount);
		setParentFocusable(!isShowEmptyView);
		if (isShowEmptyView) {
			binding.getAdapter().clearData();
			binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
		} else {
			binding.getAdapter().setShowEmpty(false);
		}
	}

	/**
	 * FOCUS_BEFORE_DESCENDANTS lets the container take focus first, which the focus listener then
	 * forwards to the grid; FOCUS_BLOCK_DESCENDANTS keeps focus out of the grid entirely.
	 */
	private void setParentFocusable(boolean isFocusable) {
		setFocusable(isFocusable);
		setFocusableInTouchMode(isFocusable);
		setDescendantFocusability(isFocusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	}

	/**
	 * A null list is treated as empty. An empty page shows the placeholder and sets lastPage, so
	 * loadNextPage stops calling the callback until setLastPage(false) is called.
	 */
	public void setList(List<RadioGroupList.Radio> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
			initList = new ArrayList<>();
		}
        loading = false;
		binding.srl.finishLoadMore();

		if (initList.size() == 0) {
            updateEmptyState(true);
			setLastPage(true);
            return;
        }
		binding.rv.setNumColumns(columnCount);
		updateEmptyState(false);
        binding.getAdapter().setData(initList);
	}

	/**
	 * The loading flag and the load-more animation are reset before the input is checked, so a
	 * null or empty page still closes the pending request.
	 */
	public void appendList(List<RadioGroupList.Radio> insertList) {
        loading = false;
		binding.srl.finishLoadMore();
		if (binding == null || insertList == null || insertList.size() == 0) {
			return;
		}
        binding.getAdapter().addData(insertList);
	}

	/**
	 * 获取recyclerView
	 */
	public VerticalGridView getVerticalGridView() {
        return binding.rv;
	}

	/**
	 * The callback is reached only when no load is running, lastPage is false and a callback is
	 * set; every other case just ends the load-more animation so it does not hang. The loading
	 * flag is not raised here, so the caller needs setLoading(true) to block repeat requests. The
	 * next-page text is returned in every case.
	 */
	public String loadNextPage(boolean isUpdateListFocus) {
        if (!loading) {
			if (!lastPage) {
				if (nextPageCallBack != null) {
					nextPageCallBack.onNextPage(isUpdateListFocus, false);
				} else {
                    binding.srl.finishLoadMore();
				}
			} else {
                binding.srl.finishLoadMore();
			}
		} else {
            binding.srl.finishLoadMore();
		}
		return getContext().getString(R.string.text_next_page);
	}

	/**
	 * 初始化下一页事件
	 */
	public void initPagination() {
        // Pull-down refresh is switched off, leaving only the load-more gesture, which goes
        // through loadNextPage without moving list focus.
        binding.srl.setEnableRefresh(false);
        binding.srl.setOnLoadMoreListener(request -> onNextPageRequested(request));
    }

	@Override
	protected void onDetachedFromWindow() {
		// The binding is released before the view leaves the window.
		if (binding != null) {
			binding.unbind();
		}
		super.onDetachedFromWindow();
	}

	public void setLastPage(boolean isLastPage) {
        lastPage = isLastPage;
    }

	public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

	public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }
}
