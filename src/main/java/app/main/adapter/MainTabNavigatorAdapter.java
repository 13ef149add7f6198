/*
 * Supplies the tab title views and the line indicator for a CommonNavigator that drives a
 * ViewPager2. getTitleView builds a tab view once per index and binds its text size and
 * selected/unselected colours. It shows either the tab image or the title, then caches the view in
 * a SparseArray so later calls return the same view with its listeners. Clicking a tab and moving
 * focus onto it both reach onTabClick, which jumps the pager to that page. The navigator's select
 * and deselect callbacks toggle the title's selected state, which drives the colour list.
 */
package app.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.LinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import qs.binding.MainTabViewBinding;
import qs.adapter.BindingAdapters;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.prefs.ColorParser;
import app.prefs.NumberUtils;

public class MainTabNavigatorAdapter extends CommonNavigatorAdapter {
    private final ViewPager2 viewPager;
    private final List<AppMainTabModel> tabModels;
    /**
     * Tab views keyed by index; entries are only ever added, so a tab model changed after its view
     * was built keeps the look it was bound with.
     */
    private final SparseArray<CommonPagerTitleView> titleViews = new SparseArray<>();
    private final ColorParser colorParser;

    public MainTabNavigatorAdapter(ViewPager2 mViewPager, List<AppMainTabModel> appMainTabModels) {
        viewPager = mViewPager;
        tabModels = appMainTabModels;
        colorParser = new ColorParser();
    }

    @Override
    public int getCount() {
        return tabModels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A new indicator is made on each call, sized from the dp_11 and dp_35 dimension resources
        // and drawn with the ic_tab_select bitmap.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_11));
        indicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_35));
        indicator.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_tab_select));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // indexOfKey returns a negative number when the key is absent, so the view is built only
        // on the first request for this index.
        if (titleViews.indexOfKey(index) < 0) {
            CommonPagerTitleView titleView = new CommonPagerTitleView(context);
            // With a null parent, the inflater does not apply the root's own layout attributes;
            // the view is placed through setContentView below.
            MainTabViewBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_main_tab, null, false);
            AppMainTabModel appMainTabModel = tabModels.get(index);
            titleBinding.setItem(appMainTabModel);
            bindTabItem(titleBinding, appMainTabModel);
            titleView.setContentView(titleBinding.getRoot());
            titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                // Selection only toggles the title's selected state, which the state_selected
                // colour list set in bindTabItem reacts to. Enter and leave progress during a
                // swipe is ignored.
                @Override
                public void onDeselected(int index, int totalCount) {
                    titleBinding.tvTabTitle.setSelected(false);

                }

                @Override
                public void onSelected(int index, int totalCount) {
                    titleBinding.tvTabTitle.setSelected(true);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                }
            });

            titleView.setOnClickListener(view -> onTabClick(index, view));
            // The D-pad moves the focus along the strip, and the focused tab opens.
            titleView.setOnFocusChangeListener((view, hasFocus) -> {
                // Only a focus gain switches pages; losing focus does nothing, so the pager stays
                // on the last tab that held focus.
                if (hasFocus) {
                    onTabClick(index, view);
                }
            });

            titleViews.put(index, titleView);
        }
        return titleViews.get(index);
    }

    /**
     * Only index 0 of the tab's size array is used here. Colours come from index 0 (unselected)
     * and 1 (selected) of getTextColors.
     */
    protected void bindTabItem(MainTabViewBinding itemBinding, AppMainTabModel appMainTabModel) {
        itemBinding.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, appMainTabModel.getNewTabTextSize()[0]);
        String[] tabTextColors = colorParser.getTextColors(appMainTabModel.getTabTextColor());
        // The negated state_selected row matches any view that is not selected, and Android picks
        // the first matching row, so unselected titles use tabTextColors[0] and selected ones
        // tabTextColors[1].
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
        itemBinding.tvTabTitle.setTextColor(colorStateList);
        // The image is requested even for an empty path. The branch below then hides whichever of
        // image and title is not used, so a tab shows either its image or its text.
        BindingAdapters.loadImage(itemBinding.ivTabImage, appMainTabModel.getTabImage());
        if (TextUtils.isEmpty(appMainTabModel.getTabImage())) {
            applyTabWidth(itemBinding.tvTabTitle, appMainTabModel, false);
            itemBinding.ivTabImage.setVisibility(View.GONE);
            itemBinding.tvTabTitle.setVisibility(View.VISIBLE);
        } else {
            applyTabWidth(itemBinding.ivTabImage, appMainTabModel, true);
            itemBinding.ivTabImage.setVisibility(View.VISIBLE);
            itemBinding.tvTabTitle.setVisibility(View.GONE);
        }
    }

    /**
     * With smoothScroll false, the pager moves to the page at once, without a scroll animation.
     */
    private void onTabClick(int index, View view) {
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Image tabs get the model's scaled tab width and text tabs wrap their content. Both get equal
     * left and right padding from getPaddingLR, with 6 as the last argument where the list
     * adapters pass 14. A NumberFormatException is printed and skips the rest of the update,
     * including setLayoutParams.
     */
    private void applyTabWidth(View view, AppMainTabModel item, boolean isShowWidth) {
        try {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (isShowWidth) {
                layoutParams.width = NumberUtils.getScaledWidthOrHeight(item.getTabWidth(), 0, true);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setPadding(NumberUtils.getScaledSizeCompulsive(false, item.getPaddingLR(), 6), 0, NumberUtils.getScaledSizeCompulsive(false, item.getPaddingLR(), 6), 0);
            view.setLayoutParams(layoutParams);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
