/*
 * Shows MV search results as a paged grid inside a pull-up-to-load container, with a placeholder
 * when a page comes back empty. setList fills the first page and appendList adds later ones.
 * loadNextPage, reached directly or through the load-more gesture, asks the NextPageCallBack for
 * more only while the loading and lastPage flags permit. onMvClick reads the adapter's current
 * items to build the id list the player page opens with. Focus given to the container is forwarded
 * to the grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.SearchMvGridAdapter;
import qs.callback.NextPageCallBack;
import qs.binding.ViewTouchSearchMvGridBinding;
import app.ixdetro.IxdeTroBaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ktv.support.EventTracker;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class TouchSearchMvGridView extends RelativeLayout {


	public ViewTouchSearchMvGridBinding binding;
	private boolean loading;
	private NextPageCallBack nextPageCallBack;
	private boolean lastPage = false;
	private final BaseSearchMvGridView baseView;

	public TouchSearchMvGridView(Context context, AttributeSet attrs, BaseSearchMvGridView mBaseView) {
		super(context, attrs);
        baseView = mBaseView;
		initBinding();
		setupFocusListener();
		initAdapter(context);
		initPagination();
	}

	private void initAdapter(Context context) {
        // The adapter starts with no data and also receives the grid itself.
        binding.setAdapter(new SearchMvGridAdapter(context, null, R.layout.item_rv_base_search_mv_grid, baseView, binding.rv));
    }

	private void setupFocusListener() {
		setOnFocusChangeListener(this::onFocusChanged);
	}

	private void onFocusChanged(View v, boolean hasFocus) {
		// Only gaining focus matters: the container forwards it to the grid so key navigation
		// works among the items.
		if (hasFocus) {
			FocusUtils.requestFocus(binding.rv);
		}
	}

	private void onNextPageRequested(RefreshLayout request) {
		loadNextPage(false);
	}

	private void initBinding() {
		binding = ViewTouchSearchMvGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
		binding.setView(this);
	}

	private void updateEmptyState(boolean isShowEmptyView) {
		// While empty, the container refuses focus and blocks its children, so nothing in the
		// cleared grid can be selected.
		setParentFocusable(!isShowEmptyView);
		// One column for the placeholder, otherwise 4 on wide screens and 3 elsewhere. This must
		// match the columns set in setList.
		binding.rv.setNumColumns(isShowEmptyView ? 1 : DeviceUtils.isWideScreen ? 4 : 3);
		if (isShowEmptyView) {
			binding.getAdapter().clearData();
			binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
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
	 * A null list counts as empty. An empty page shows the placeholder and sets lastPage, which
	 * stops further callback requests until setLastPage(false).
	 */
	public void setList(List<Mv> initList) {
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
		binding.rv.setNumColumns(DeviceUtils.isWideScreen ? 4 : 3);
		updateEmptyState(false);
        binding.getAdapter().setData(initList);
	}

	/**
	 * The loading flag and the load-more animation are reset before the input is checked, so a
	 * null or empty page still ends the pending request.
	 */
	public void appendList(List<Mv> insertList) {
        loading = false;
		binding.srl.finishLoadMore();
		if (binding == null || insertList == null || insertList.size() == 0) {
			return;
		}
        binding.getAdapter().addData(insertList);
	}

	/**
	 * The callback runs only when no load is in progress, lastPage is false and a callback is set;
	 * otherwise the load-more animation is simply finished. The loading flag is not set here, so
	 * the caller must call setLoading(true) to suppress repeats. The next-page text is returned in
	 * every case.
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

	public void onMvClick(Mv item) {
		// The click is tracked only when the current fragment is an IxdeTroBaseFragment.
		if (ActivityStack.getInstance().getCurrentFragment()
				instanceof IxdeTroBaseFragment) {
			EventTracker.getInstance().track(item);
		}
		// Only items with a non-empty id and playable code 0 enter the list, each id once, in
		// first-seen order; ids A(0), B(1), A(0), C(0) give [A, C].
		ArrayList<String> mvIDList = new ArrayList<>();
		for (Mv mv : binding.getAdapter().getItems()) {
			if (!TextUtils.isEmpty(mv.getMvId()) && !mvIDList.contains(mv.getMvId())
					&& mv.getPlayableCode() == 0) {
				mvIDList.add(mv.getMvId());
			}
		}
		// indexOf returns -1 when the clicked id was filtered out, and Math.max turns that into 0;
		// with the list above, clicking C starts at 1 and clicking B starts at 0.
		Analytics.getInstance().openPage(getContext(), "page:kPlayerMv", null, null, null,
				null, Math.max(0, mvIDList.indexOf(item.getMvId())), 0, mvIDList, null, false, false);
	}

	/**
	 * 初始化下一页事件
	 */
	public void initPagination() {
        // Pull-down refresh is disabled, so only the load-more gesture remains, and it calls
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
