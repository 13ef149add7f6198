/*
 * Shows a paged grid of singers inside a pull-up-to-load container, with a separate empty view
 * when no data arrives. setList fills the first page and appendList adds later ones. loadNextPage,
 * triggered directly or by the load-more gesture, calls the NextPageCallBack only while the
 * loading and lastPage flags allow it. A singer click opens one of two detail pages, chosen by
 * jumpType, and reports the singer. Focus on the container is forwarded to the grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import com.zaltatro.ultimatetv.entity.Singer;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.SingerGridAdapter;
import qs.callback.NextPageCallBack;
import qs.binding.ViewTouchSingerGridBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ktv.support.PlaybackReporter;
import app.prefs.Analytics;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class TouchSingerGridView extends RelativeLayout {

	private ViewTouchSingerGridBinding binding;
	private boolean loading;
	/**
	 * jumpType selects the page onSingerClick opens: 0 gives "page:singerAcc" and any other value
	 * gives "page:singerSong". It stays 0 until setJumpType is called.
	 */
	private int jumpType;
	private boolean lastPage = false;
	private NextPageCallBack nextPageCallBack;
	private final int spacing;
	private final int columnCount;
	private final BaseSingerGridView baseView;

	public TouchSingerGridView(Context context, AttributeSet attrs, BaseSingerGridView mBaseView) {
		super(context, attrs);
		boolean wideScreen = DeviceUtils.isWideScreen;
		// Wide screens use spacing 10 and 10 / 2 = 5 columns; other screens use spacing 12 and 12
		// / 4 = 3 columns.
		spacing = wideScreen ? 10 : 12;
		columnCount = wideScreen ? spacing / 2 : spacing / 4;
        baseView = mBaseView;
		// Inflation must come first because every later setup step reads binding.
		initBinding();
		disableClipping();
		setupFocusListener();
		initAdapter(context);
		initPagination();
	}

	private void initAdapter(Context context) {
		binding.rv.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
		binding.rv.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.setAdapter(new SingerGridAdapter(context, null, R.layout.item_rv_base_singer_grid, baseView, spacing, columnCount));
    }

	private void setupFocusListener() {
		setOnFocusChangeListener(this::onFocusChanged);
	}

	private void onFocusChanged(View v, boolean hasFocus) {
		// Only gaining focus matters; the container passes it on to the grid.
		if (hasFocus) {
			FocusUtils.requestFocus(binding.rv);
		}
	}

	private void onNextPageRequested(RefreshLayout request) {
		loadNextPage(false);
	}

	private void initBinding() {
		binding = ViewTouchSingerGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
		// The layout's view variable is bound to baseView, not to this container.
		binding.setView(baseView);
	}

	private void disableClipping() {
		setClipChildren(false);
		setClipToPadding(false);
	}

	/**
	 * The empty state here is shown by the ll view instead of an adapter placeholder. The grid
	 * drops to one column, and the container refuses focus and blocks its children while empty.
	 */
	private void updateEmptyState(boolean isShowEmptyView) {
		binding.rv.setNumColumns(isShowEmptyView ? 1 : columnCount);
		setParentFocusable(!isShowEmptyView);
		binding.ll.setVisibility(isShowEmptyView ? VISIBLE : GONE);
		if (isShowEmptyView) {
			binding.getAdapter().clearData();
		} else {
			binding.getAdapter().setShowEmpty(false);
		}
	}

	private void setParentFocusable(boolean isFocusable) {
		setFocusable(isFocusable);
		setFocusableInTouchMode(isFocusable);
		setDescendantFocusability(isFocusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	}

	/**
	 * A null list is treated as empty. An empty page shows the empty view and sets lastPage, so no
	 * further pages are requested until setLastPage(false).
	 */
	public void setList(List<Singer> initList) {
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
	 * null or empty page still finishes the request.
	 */
	public void appendList(List<Singer> insertList) {
        loading = false;
		binding.srl.finishLoadMore();
		if (binding == null || insertList == null || insertList.size() == 0) {
			return;
		}
        binding.getAdapter().addData(insertList);
	}

	/**
	 * The callback runs only when not loading, not on the last page and a callback is set; any
	 * other case just ends the load-more animation. Nothing here sets loading, so the caller needs
	 * setLoading(true) to block duplicate requests.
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
        // Pull-down refresh is turned off, so only the load-more gesture remains, routed through
        // loadNextPage without moving list focus.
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

	public void setUpFocusViewId(int id) {
        // An id of -1 is ignored and leaves the adapter's current setting unchanged.
        if (id != -1) {
            binding.getAdapter().setUpFocusViewId(id);
        }
    }

	public void setLastPage(boolean isLastPage) {
        lastPage = isLastPage;
    }

	public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

	public void onSingerClick(Singer singer) {
		// The detail page opens first with the singer's name, id and image, and the singer is
		// reported afterwards.
		Analytics.getInstance().openDetailPage(getContext(), jumpType==0 ? "page:singerAcc": "page:singerSong",
				singer.singerName, singer.singerId, singer.singerImg, false);
		PlaybackReporter.reportSinger(singer);
	}

	public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

	public void setJumpType(int type) {
        jumpType = type;
    }
}
