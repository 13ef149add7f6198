/*
 * Binds main tabs for MainTabPresenter and keeps one tab highlighted even without focus. On a TV
 * device, bindItem marks the saved tab position, or position 0 when none is saved, as focused. For
 * any other position it clears the focused highlight if that tab is the one recorded. Clicks and
 * posted focus changes go to updateFocusState, which records the tab's views in three maps keyed
 * by focus state. It tells the presenter on a gain and restyles the old and new entries.
 * Background, text colour and image-or-title handling follow the same steps as the other tab
 * adapters.
 */
package app.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import qs.base.BaseBindingAdapter;
import qs.binding.TabItemFocusBinding;
import qs.adapter.BindingAdapters;
import app.prefs.AppPreferences;
import app.prefs.ColorParser;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import app.prefs.NumberUtils;
import app.prefs.ShapeDrawables;
import app.maintab.MainTabPresenter;

public class TabItemFocusAdapter extends BaseBindingAdapter<AppMainTabModel> {
    private final MainTabPresenter viewModel;
    private final ColorParser colorParser;
    /**
     * Key true holds the views of the tab currently highlighted, key false those of the tab to be
     * drawn as normal.
     */
    private final Map<Boolean, View> textViews;
    private final Map<Boolean, View> indicatorViews;
    private final Map<Boolean, ImageView> imageViews;
    public TabItemFocusAdapter(Context context, List<AppMainTabModel> data, int layoutId, MainTabPresenter viewModel) {
        super(context, data, layoutId);
        this.viewModel = viewModel;
        textViews = new HashMap<>();
        indicatorViews = new HashMap<>();
        imageViews = new HashMap<>();
        colorParser = new ColorParser();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, AppMainTabModel item, int position) {
        TabItemFocusBinding itemBinding = (TabItemFocusBinding) binding;
        itemBinding.setViewModel(viewModel);
        itemBinding.setPosition(position);
        itemBinding.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getNewTabTextSize()[0]);

       // On TV, each bind first copies the focused entry into the unfocused one, so the previous
       // highlight is the one set back to normal if this bind marks a new tab.
       if (DeviceUtils.isTv()) {
           textViews.put(false, textViews.get(true));
           indicatorViews.put(false, indicatorViews.get(true));
           imageViews.put(false, imageViews.get(true));

           // Example: saved position 3. Binding item 3 marks it focused and calls selectTab.
           // Binding item 5 calls clearFocusState, which returns at once unless item 5's title is
           // the recorded focused view.
           if (AppPreferences.getInstance().isTabPositionSaved()) {
               if (position == AppPreferences.getInstance().getLastTabPosition()) {
                   updateFocusState(itemBinding, item, position, true);
               } else {
                   clearFocusState(itemBinding);
               }
           } else {
               // Without a saved position, the first tab starts highlighted.
               if (position == 0) {
                   updateFocusState(itemBinding, item, position, true);
               } else {
                   clearFocusState(itemBinding);
               }
           }

       }
        itemBinding.getRoot().setOnClickListener(view -> onItemClick(itemBinding, item, position, view));
        itemBinding.layoutTab.setOnFocusChangeListener((view, hasFocus) -> onItemFocusChange(itemBinding, item, position, view, hasFocus));

        // 设置bg color
        String[] tabBgColors = colorParser.parseBgColors(item.getTabBgColor());
        itemBinding.layoutTab.setBackground(ShapeDrawables.createBorderSelector(false, Arrays.asList(tabBgColors),
                item.getTabBorderRadius(),
                item.getTabBorderWidth(),
                false));

        // 设置text color
        String[] tabTextColors = colorParser.getTextColors(item.getTabTextColor());
        // Create the ColorStateList
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected}
                },
                new int[]{
                        Color.parseColor(tabTextColors[0]),
                        Color.parseColor(tabTextColors[1])
                }
        );

        // Set the ColorStateList to the TextView
        itemBinding.tvTabTitle.setTextColor(colorStateList);

        // 设置图片
        BindingAdapters.loadImage(itemBinding.ivTabImage, item.getTabImage());
        if (TextUtils.isEmpty(item.getTabImage())) {
            applyTabWidth(itemBinding.tvTabTitle, item, false);
            itemBinding.ivTabImage.setVisibility(View.GONE);
            itemBinding.tvTabTitle.setVisibility(View.VISIBLE);
        } else {
            applyTabWidth(itemBinding.ivTabImage, item, true);
            itemBinding.ivTabImage.setVisibility(View.VISIBLE);
            itemBinding.tvTabTitle.setVisibility(View.GONE);
        }
    }

    /**
     * A click is handled as a focus gain. The focused entry is moved to the false key first, so
     * the tab highlighted before is set back to normal.
     */
    private void onItemClick(TabItemFocusBinding itemBinding, AppMainTabModel item, int position, View view) {
        textViews.put(false, textViews.get(true));
        indicatorViews.put(false, indicatorViews.get(true));
        imageViews.put(false, imageViews.get(true));
        updateFocusState(itemBinding, item, position, true);
    }

    private void onItemFocusChange(TabItemFocusBinding itemBinding, AppMainTabModel item, int position, View view, boolean hasFocus) {
        // Posting defers the restyle until after the current focus dispatch, as in TabItemAdapter.
        itemBinding.layoutTab.post(() -> onDeferredFocus(itemBinding, item, position, hasFocus));
    }

    private void onDeferredFocus(TabItemFocusBinding itemBinding, AppMainTabModel tabModel, int position, boolean hasFocus) {
        updateFocusState(itemBinding, tabModel, position, hasFocus);
    }

    private void clearFocusState(TabItemFocusBinding itemBinding) {
        // Reference comparison: only the binding whose title is the recorded focused view is
        // reset; binding any other tab leaves the highlight alone.
        if (textViews.get(true) != itemBinding.tvTabTitle) {
            return;
        }
        // Dropping the true keys means the next updateFocusState has no stale focused entry to
        // style as selected.
        textViews.remove(true);
        indicatorViews.remove(true);
        imageViews.remove(true);
        itemBinding.viewIndicator.setEnabled(false);
        FocusUtils.setFocused(false, itemBinding.viewIndicator, itemBinding.ivTabImage, itemBinding.tvTabTitle);
    }

    /**
     * Same steps as TabItemAdapter: a gain calls selectTab, the views go under the hasFocus key,
     * the false entry takes size index 0 and the true entry index 1, and FocusUtils marks both.
     */
    private void updateFocusState(TabItemFocusBinding itemBinding, AppMainTabModel appMainTabModel, int position, boolean hasFocus) {
        if (hasFocus) {
            viewModel.selectTab(itemBinding.layoutTab, position);
        }
        textViews.put(hasFocus, itemBinding.tvTabTitle);
        indicatorViews.put(hasFocus, itemBinding.viewIndicator);
        imageViews.put(hasFocus, itemBinding.ivTabImage);

        itemBinding.viewIndicator.setEnabled(hasFocus);
        if (textViews.get(false) != null) {
            TextView normalTextView = (TextView) textViews.get(false);
            Objects.requireNonNull(normalTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, appMainTabModel.getNewTabTextSize()[0]);
        }
        if (textViews.get(true) != null) {
            TextView selectedTextView = (TextView) textViews.get(true);
            Objects.requireNonNull(selectedTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, appMainTabModel.getNewTabTextSize()[1]);
        }
        FocusUtils.setFocused(false, indicatorViews.get(false), imageViews.get(false), textViews.get(false));
        FocusUtils.setFocused(true, indicatorViews.get(true), imageViews.get(true), textViews.get(true));
    }

    /**
     * Unlike TabItemAdapter, the tab width is scaled with getScaledSizeCompulsive (arguments false
     * and 0) instead of getScaledWidthOrHeight; the padding argument is 14, and a
     * NumberFormatException skips setLayoutParams.
     */
    private void applyTabWidth(View view, AppMainTabModel item, boolean isShowWidth) {
        try {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (isShowWidth) {
                layoutParams.width = NumberUtils.getScaledSizeCompulsive(false, item.getTabWidth(), 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setPadding(NumberUtils.getScaledSizeCompulsive(false, item.getPaddingLR(), 14), 0, NumberUtils.getScaledSizeCompulsive(false, item.getPaddingLR(), 14), 0);
            view.setLayoutParams(layoutParams);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
