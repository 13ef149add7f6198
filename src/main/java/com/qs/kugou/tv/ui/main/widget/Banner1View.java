/*
 * Shows a horizontally paged gallery of MainItemSubModel entries on the youth Banner library,
 * driven by D-pad left and right. When there is more than one entry, the adapter reports
 * Integer.MAX_VALUE items and maps each position back with a modulo. setDataList starts far from
 * position 0 so left presses have room. On each page change and click, the outer binding shows the
 * entry after the current page, and the current entry is reported to EventTracker with the models
 * from setTabInfo. A focus frame is visible only while this view holds focus and no page is
 * moving.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.BannerObserver;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ktv.support.EventTracker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.prefs.DimenUtils;
import qs.adapter.PageChangeListenerAdapter;
import qs.binding.ViewBannerBinding;
import qs.binding.ItemBannerBinding;
import org.jetbrains.annotations.NotNull;

public class Banner1View extends RelativeLayout {

    private ViewBannerBinding binding;
    private BannerObserver observer;
    private BannerPageAdapter adapter;
    private boolean hasFocus;
    private AppMainTabModel tabModel;
    private MainItemParentModel parentModel;


    /**
     * The observer is created and registered only when the context is an AppCompatActivity;
     * onDetachedFromWindow removes it under the same condition, because observer stays null
     * otherwise.
     */
    public Banner1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        if (context instanceof AppCompatActivity) {
            observer = new BannerObserver();
            observer.setBanner(binding.banner);
            ((AppCompatActivity) context).getLifecycle().addObserver(observer);
        }
    }


    private void addPageChangeListener() {
        binding.banner.addOnPageChangeListener(new PageChangeListenerAdapter() {

            @Override
            public void onPageSelected(int position) {
                // The frame comes back only while focused; onPageScrolled hid it during the move.
                if (hasFocus) {
                    binding.focusImage.setVisibility(VISIBLE);
                }
                updateNextData();
                // The index passed is currentItem modulo the real count; for example, currentItem
                // 5003 with 5 entries gives 3.
                EventTracker.getInstance().reportBanner(tabModel,parentModel,adapter.getData(binding.banner.getCurrentItem() % adapter.getRealCount()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.focusImage.setVisibility(INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 1 or a lost focus hides the frame; any other state shows it while focused.
                if (state == 1 || !hasFocus) {
                    binding.focusImage.setVisibility(INVISIBLE);
                } else {
                    binding.focusImage.setVisibility(VISIBLE);
                }
            }
        });
    }

    private void initView(Context context) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        binding = ViewBannerBinding.inflate(LayoutInflater.from(context), this, true);
        // The banner's first child is blocked from taking focus, and so is this view's subtree
        // below, so D-pad keys reach this view's onKeyDown rather than the inner pages.
        ViewGroup viewGroup = (ViewGroup) binding.banner.getChildAt(0);
        if (viewGroup != null) {
            viewGroup.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
        binding.banner.isAutoLoop(false);
        // The dp_166 dimension is read in pixels and converted back to dp before it goes to
        // setBannerGalleryMZ with 0.85.
        int horizontalPadding = (int) DimenUtils.pxToDp(getContext(), getContext().getResources().getDimension(R.dimen.dp_166));
        binding.banner.setBannerGalleryMZ(horizontalPadding, .85f);
        addPageChangeListener();
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnFocusChangeListener((v, hasFocus) -> updateFocus(v, hasFocus));
        // Starts with an empty list; setDataList supplies the real entries later.
        adapter = new BannerPageAdapter(new ArrayList<>());
        binding.banner.setAdapter(adapter);
    }


    private void updateFocus(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        binding.focusImage.setVisibility(hasFocus ? VISIBLE : INVISIBLE);
    }


    private void updateNextData() {
        // Binds the entry after the current page. With 5 entries and current item 5004, (5004 + 1)
        // % 5 = 0, so the preview wraps to the first entry. This relies on at least one entry
        // being present.
        MainItemSubModel data = adapter.getData((binding.banner.getCurrentItem() + 1) % adapter.getRealCount());
        binding.setItem(data);
    }

    public void setTabInfo(AppMainTabModel tabModel, MainItemParentModel parentModel) {
        this.tabModel = tabModel;
        this.parentModel = parentModel;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observer != null) {
            ((AppCompatActivity) getContext()).getLifecycle().removeObserver(observer);
        }
        if (binding != null) {
            // Destroy and unbind run on every detach whenever a binding exists.
            binding.banner.destroy();
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left and right move one page from the current position and consume the key; all other
        // keys go to RelativeLayout.
        int currentItem = binding.banner.getCurrentItem();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                binding.banner.setCurrentItem(currentItem - 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                binding.banner.setCurrentItem(currentItem + 1);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setDataList(List<MainItemSubModel> data) {
        if (data != null) {
            binding.banner.setDatas(data);
            // Starting at size * 1000 puts the first entry deep inside the huge range: with 5
            // entries the start is 5000, and 5000 % 5 = 0, so many left presses stay positive.
            binding.banner.setCurrentItem(data.size() * 1000,false);
        }
    }

    private class BannerPageAdapter extends BannerAdapter<MainItemSubModel, BannerViewHolder> {

        public BannerPageAdapter(List<MainItemSubModel> datas) {
            super(datas);
        }

        @Override
        public MainItemSubModel getData(int position) {
            return mDatas.get(getRealPosition(position));
        }

        @Override
        public void onBindView(BannerViewHolder holder, MainItemSubModel data, int position, int size) {
            holder.binding.setItem(data);
            holder.binding.image.setOnClickListener(v -> onItemClick(v));
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull BannerViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
            // Folds every adapter position into 0 to realCount - 1 before the library binds it.
            super.onBindViewHolder(holder, position % getRealCount(), payloads);
        }


        private void onItemClick(View v) {
            updateNextData();
            // A click only refreshes the preview and reports the current entry; it starts no
            // navigation.
            EventTracker.getInstance().reportBanner(tabModel,parentModel,adapter.getData(binding.banner.getCurrentItem() % adapter.getRealCount()));
        }

        @Override
        public int getItemCount() {
            // A single entry reports a count of 1, so it does not loop.
            return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(Banner1View.this.getContext()), parent, false));
        }
    }

    private static class BannerViewHolder extends RecyclerView.ViewHolder {

        final ItemBannerBinding binding;

        public BannerViewHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
