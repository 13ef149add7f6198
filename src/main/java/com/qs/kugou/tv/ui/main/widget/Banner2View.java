/*
 * Shows MainItemSubModel entries in a one-item carousel RecyclerView. It advances by itself while
 * the view is unfocused and by D-pad left and right while focused. selectedIndex records the shown
 * entry: scrollTo writes it, and key handling, auto scroll and clicks read it. An RxJava interval
 * drives auto scroll; gaining focus stops it, losing focus restarts it, setDataList restarts it
 * when unfocused and detaching stops it. A click opens the selected entry through HomeItemHelper
 * and reports it to EventTracker.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.ItemTransformation;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ktv.support.EventTracker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import qs.binding.ViewBanner2Binding;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import app.home.HomeItemHelper;

public class Banner2View extends RelativeLayout {


    private ViewBanner2Binding binding;
    private List<MainItemSubModel> dataList;
    private Banner2ImageAdapter adapter;
    private Disposable timerDisposable;
    private int selectedIndex = 0;
    private int countdown = 3;
    private boolean hasFocus;
    private AppMainTabModel tabModel;
    private MainItemParentModel parentModel;

    public Banner2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initRecycler(context);
        initClick();
    }

    private void startAutoScroll() {
        stopAutoScroll();
        // The interval emits 0, 1, 2 and so on, first after 100 ms and then once a second, on an
        // io thread, and onTick runs on the main thread. Any older timer was already disposed by
        // stopAutoScroll.
        timerDisposable = Observable.interval(100L, 1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTick);
    }

    private void stopAutoScroll() {
        // Reset to 3 because each new interval counts again from tick 0.
        countdown = 3;
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void initRecycler(Context context) {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setMaxVisibleItems(1);
        // dataList is still null at this point; setDataList later passes the real list to
        // adapter.setItems.
        adapter = new Banner2ImageAdapter(context, dataList, R.layout.item_banner_image_2);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        layoutManager.setPostLayoutListener(new ScaleTransformer());
        binding.recyclerView.addOnScrollListener(new CenterScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Touch mode only: when a drag settles, selectedIndex is synced to the centered
                // item and the frame is shown; during a drag the frame is hidden.
                if (DeviceUtils.isTouchMode() && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    scrollTo(layoutManager.getCenterItemPosition());
                    FocusUtils.setVisible(true, binding.focusImage);
                } else if (DeviceUtils.isTouchMode() && RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    FocusUtils.setVisible(false, binding.focusImage);
                }
            }
        });
    }

    private void initBinding() {
        binding = ViewBanner2Binding.inflate(LayoutInflater.from(getContext()), this, true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnFocusChangeListener(this::updateFocus);
    }

    private void onTick(Long second) throws Exception {
        // Ticks up to countdown do nothing, and the first tick past it moves countdown 3 further.
        // For example, tick 4 (about 4.1 s) scrolls and sets countdown to 7, so tick 8 scrolls
        // next, giving one move every 4 seconds.
        if (second > countdown) {
            countdown = (int) (second + 3);
            scrollToNext();
        }
    }

    private void updateFocus(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Focus pauses auto scroll; losing focus restarts the timer from tick 0.
        if (hasFocus) {
            stopAutoScroll();
        } else {
            startAutoScroll();
        }
        FocusUtils.setVisible(this.hasFocus, binding.focusImage);
    }


    private void onItemClick(View v) {
        // Guards against a null list and an index left beyond the end of a shorter list.
        if (dataList == null || selectedIndex >= dataList.size()) {
            return;
        }
        MainItemSubModel data = dataList.get(selectedIndex);
        HomeItemHelper.jumpToItem(getContext(), data,false);
        EventTracker.getInstance().trackItemClick(tabModel,parentModel,data);
    }


    private void scrollToNext() {
        FocusUtils.setVisible(false, binding.focusImage);
        if (dataList != null && dataList.size() > 0) {
            int index = selectedIndex + 1;
            // Wraps from the last entry to 0; for example, 3 entries at index 2 go to index 0.
            if (index >= dataList.size()) {
                index = 0;
            }
            scrollTo(index);
        }
    }

    public boolean isKeyAllowed() {
        // lastKeyTime is static, so all Banner2View instances share one 500 ms window. A key
        // within 500 ms of the last accepted one returns false.
        if (System.currentTimeMillis() - lastKeyTime > 500L) {
            lastKeyTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public void initClick() {
        setOnClickListener(this::onItemClick);
    }

    public void scrollTo(int selectPosition) {
        if (dataList != null && dataList.size() > 0) {
            // Out-of-range positions are ignored only when the list has entries; with a null or
            // empty list, the scroll and the index update still run.
            if (selectPosition < 0 || selectPosition >= dataList.size()) {
                return;
            }
        }
        // Shows the frame only while focused; scrollToNext and the left key hid it just before
        // this.
        FocusUtils.setVisible(hasFocus, binding.focusImage);
        binding.recyclerView.smoothScrollToPosition(selectPosition);
        selectedIndex = selectPosition;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys rejected by isKeyAllowed fall through to RelativeLayout, including left and right.
        if (isKeyAllowed()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    FocusUtils.setVisible(false, binding.focusImage);
                    if (dataList != null && dataList.size() > 0) {
                        int index = selectedIndex - 1;
                        // Left wraps from index 0 to the last entry.
                        if (index < 0) {
                            index = dataList.size() - 1;
                        }
                        scrollTo(index);
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    scrollToNext();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setTabInfo(AppMainTabModel tabModel, MainItemParentModel parentModel) {
        this.tabModel = tabModel;
        this.parentModel = parentModel;
    }

    /**
     * Time of the last accepted key, shared by every instance through isKeyAllowed.
     */
    private static long lastKeyTime;

    public void setDataList(List<MainItemSubModel> modelList) {
        if (modelList == null) {
            return;
        }
        dataList = modelList;
        if (selectedIndex >= modelList.size()) {
            selectedIndex = 0;
        }
        // selectedIndex is kept while still in range, so the new list opens at the previous index.
        // scrollToPosition jumps there, then scrollTo updates the focus frame. Null input keeps
        // the old list.
        if (binding != null && adapter != null) {
            adapter.setItems(modelList);
            binding.recyclerView.scrollToPosition(selectedIndex);
            scrollTo(selectedIndex);
        }
        // The timer starts here only if the view does not currently hold focus.
        if (!hasFocus) {
            startAutoScroll();
        }
    }

    private static class ScaleTransformer extends CarouselLayoutManager.PostLayoutListener {
        @Override
        public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
            // Each unit of offset from center shrinks the item by 0.15: offset 0 keeps 1.0, offset
            // 1 gives 0.85 and offset 2 gives 0.7.
            float scale = 1f - 0.15f * Math.abs(itemPositionToCenterDiff);
            // signum yields -1, 0 or 1, which is passed as the third argument, with 0 as the
            // fourth.
            int sign = (int) Math.signum(itemPositionToCenterDiff);
            return new ItemTransformation(scale, scale, sign, 0f);
        }
    }

    public static class Banner2ImageAdapter extends BaseBindingAdapter<MainItemSubModel> {
        protected Banner2ImageAdapter(Context mContext, List<MainItemSubModel> mDatas, int mLayoutId) {
            super(mContext, mDatas, mLayoutId);
        }

        @Override
        protected void bindItem(ViewDataBinding binding, MainItemSubModel imageIdsModel, int position) {

        }

    }

}
