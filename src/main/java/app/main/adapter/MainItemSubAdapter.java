/*
 * Binds one row of main-screen items into one of four layouts (large, small, title or card),
 * picked by the generated binding type that bindItem receives. The constructor trims the list to
 * the parent model's column count. bindItem sizes the spacers, images, icons and padding from the
 * item's values and applies the unfocused text size and color. Each branch then puts a focus
 * listener on its image that routes into applyFocusState, which switches text, image and icon
 * between their focused and unfocused forms. Each item's edge position is passed to the base
 * adapter's setupEdgeFocus.
 */
package app.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.MainItemCardBinding;
import qs.binding.MainItemLargeBinding;
import qs.binding.MainItemSmallBinding;
import qs.binding.MainItemTitleBinding;
import qs.adapter.BindingAdapters;
import app.maintab.MainContentPresenter;
import app.prefs.ColorParser;
import app.prefs.FocusAnimator;
import app.prefs.FocusUtils;

public class MainItemSubAdapter extends BaseBindingAdapter<MainItemSubModel> {
    private final MainContentPresenter viewModel;
    private final int columnSpacing;
    private final MainItemParentModel parentModel;
    private final ColorParser colorParser;

    public MainItemSubAdapter(Context context, List<MainItemSubModel> data, int layoutId, MainContentPresenter viewModel, int columnSpacing, MainItemParentModel parentModel) {
        // Math.min keeps the end index in range. For example, 7 items with 5 columns binds items 0
        // to 4, and 3 items with 5 columns binds all 3.
        super(context, data.subList(0, Math.min(data.size(), parentModel.getColumns())), layoutId);
        this.viewModel = viewModel;
        this.columnSpacing = columnSpacing;
        this.parentModel = parentModel;
        // One parser per adapter serves every bind and every focus change.
        colorParser = new ColorParser();
    }

    /**
     * The large layout has an icon and a subtitle but no title container, so llTitle is passed as
     * null.
     */
    private void onLargeFocusChanged(MainItemSubModel it, ViewDataBinding binding, MainItemLargeBinding mainItemLargeBinding, View view, boolean hasFocus) {
        applyFocusState(it, binding.getRoot(), mainItemLargeBinding.ivImage, mainItemLargeBinding.ivIcon, null,
                mainItemLargeBinding.tvTitle, mainItemLargeBinding.tvSubTitle, hasFocus);
    }

    /**
     * The small layout has only a title and an icon, so subtitle and llTitle are null.
     */
    private void onSmallFocusChanged(MainItemSubModel it, ViewDataBinding binding, MainItemSmallBinding mainItemSmallBinding, View view, boolean hasFocus) {
        applyFocusState(it, binding.getRoot(), mainItemSmallBinding.ivImage, mainItemSmallBinding.ivIcon, null,
                mainItemSmallBinding.tvTitle, null, hasFocus);
    }

    /**
     * The title layout has no icon; its text sits in llTitle.
     */
    private void onTitleFocusChanged(MainItemSubModel it, ViewDataBinding binding, MainItemTitleBinding mainItemTitleBinding, View view, boolean hasFocus) {
        applyFocusState(it, binding.getRoot(), mainItemTitleBinding.ivImage, null, mainItemTitleBinding.llTitle,
                mainItemTitleBinding.tvTitle, mainItemTitleBinding.tvSubTitle, hasFocus);
    }

    /**
     * Same shape as the title layout: no icon, text in llTitle.
     */
    private void onCardFocusChanged(MainItemSubModel it, ViewDataBinding binding, MainItemCardBinding mainItemCardBinding, View view, boolean hasFocus) {
        applyFocusState(it, binding.getRoot(), mainItemCardBinding.ivImage, null, mainItemCardBinding.llTitle,
                mainItemCardBinding.tvTitle, mainItemCardBinding.tvSubTitle, hasFocus);
    }

    /**
     * Index 1 of the text size and parsed color arrays is the focused value and index 0 the
     * unfocused one; bindItem writes index 0, so losing focus returns to the bound look. The
     * arrays need at least two entries, and the colors must be strings Color.parseColor accepts,
     * or the call throws.
     */
    private void applyFocusState(MainItemSubModel it, View root, ImageView ivImage, ImageView ivIcon, LinearLayout llTitle,
                                 MarqueeTextView tvTitle, MarqueeTextView tvSubTitle, boolean hasFocus) {
        FocusUtils.setFocused(hasFocus, root, ivImage);

        if (tvTitle != null) {
            tvTitle.setFocusState(hasFocus);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[hasFocus ? 1 : 0]);
            tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(it.getTextColor())[hasFocus ? 1 : 0]));
        }
        if (tvSubTitle != null) {
            tvSubTitle.setFocusState(hasFocus);
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[hasFocus ? 1 : 0]);
            tvSubTitle.setTextColor(Color.parseColor(colorParser.parseSubTitleColors(it.getTextColor())[hasFocus ? 1 : 0]));
        }

        FocusUtils.setFocused(hasFocus, llTitle);

        // If the item has a selected image, focus swaps the picture between the selected and
        // normal URLs and the root is not animated. Otherwise the root gets the focus animation
        // instead. Rounded loading follows parentModel.getCircle() > 0.
        if (!TextUtils.isEmpty(it.getSelectImage())) {
            BindingAdapters.loadImage(ivImage, hasFocus ? it.getSelectImage() : it.getImage(), null,null, null, parentModel.getCircle() > 0, null, false, false, 0, false);
        } else if (root != null) {
            FocusAnimator.animateFocus(root, hasFocus);
        }
        // The icon is swapped only when the item defines a selected icon; otherwise it keeps the
        // image it was bound with.
        if (ivIcon != null && !TextUtils.isEmpty(it.getSelectIcon())) {
            BindingAdapters.loadImage(ivIcon, hasFocus ? it.getSelectIcon() : it.getIcon(), null, null, null, false, null, false, false, 0, false);
        }
    }

    /**
     * getNewPadding is read as top, right, bottom, left (indexes 0 to 3), while setPadding takes
     * left, top, right, bottom, hence the reordering. For example, {10,20,30,40} gives left 40,
     * top 10, right 20 and bottom 30. With null padding the layout's own padding stays.
     */
    private void applyPadding(MainItemSubModel it, View llContent) {
        if (llContent != null && it.getNewPadding() != null) {
            llContent.setPadding(it.getNewPadding()[3], it.getNewPadding()[0],
                    it.getNewPadding()[1], it.getNewPadding()[2]);
        }
    }

    /**
     * Despite their names, ignoreHeight and ignoreWidth enable writing: a dimension changes only
     * when its flag is true and its value is non-negative. So MATCH_PARENT and WRAP_CONTENT (both
     * negative) can't be set through here, and a false flag keeps the XML size.
     */
    private void applyLayoutSize(int height, int width, boolean ignoreHeight, boolean ignoreWidth, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (ignoreHeight && height >= 0) layoutParams.height = height;
            if (ignoreWidth && width >= 0) layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MainItemSubModel it, int position) {
        // Both variables are set for every binding type, whichever branch follows.
        binding.setVariable(67, viewModel);
        binding.setVariable(47, parentModel);

        // edge flag: -1 for the first item, 1 for the last, 0 otherwise
        if (binding instanceof MainItemLargeBinding) {
            MainItemLargeBinding b = (MainItemLargeBinding) binding;
            applyPadding(it, b.llContainer);

            // Only the width of both side spacers is set; their height stays as laid out.
            applyLayoutSize(0, columnSpacing, false, true, b.spacerStart, b.spacerEnd);
            // In the large layout the image is always square at getNewHeight. The other layouts
            // set the width too only when the parent row is circular.
            applyLayoutSize(it.getNewHeight(), it.getNewHeight(), true, true, b.ivImage);
            applyLayoutSize(0, it.getNewSpacingImage(), false, true, b.imageSpacer);
            applyLayoutSize(it.getNewSpacingTitle(), it.getNewSpacingTitle(), true, false, b.titleSpacer);
            b.tvTitle.setGravity(it.getGravity());
            b.tvSubTitle.setGravity(it.getGravity());
            // Unfocused values (index 0), the same ones applyFocusState restores on focus loss.
            b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(it.getTextColor())[0]));
            b.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvSubTitle.setTextColor(Color.parseColor(colorParser.parseSubTitleColors(it.getTextColor())[0]));
            applyLayoutSize(it.getNewIconHeight(), it.getNewIconWidth(), true, true, b.ivIcon);

            // setOnFocusChangeListener replaces any earlier listener, so a reused view always
            // reacts with the item from its latest bind.
            b.ivImage.setOnFocusChangeListener((view, hasFocus) -> onLargeFocusChanged(it, binding, b, view, hasFocus));
            // With a single item, position 0 is tested first, so it gets -1 rather than 1.
            setupEdgeFocus(b.ivImage, position, position == 0 ? -1 : (position == getDataCount() - 1 ? 1 : 0));
        } else if (binding instanceof MainItemSmallBinding) {
            MainItemSmallBinding b = (MainItemSmallBinding) binding;
            applyLayoutSize(0, columnSpacing, false, true, b.spacerStart, b.spacerEnd);
            applyLayoutSize(it.getNewHeight(), it.getNewHeight(), true, parentModel.getCircle() > 0, b.cardView);
            applyPadding(it, b.llContent);
            b.llContent.setGravity(it.getGravity());
            b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(it.getTextColor())[0]));
            applyLayoutSize(it.getNewIconHeight(), it.getNewIconWidth(), true, true, b.ivIcon);
            applyLayoutSize(0, it.getNewSpacingImage(), false, true, b.imageSpacer);

            b.ivImage.setOnFocusChangeListener((view, hasFocus) -> onSmallFocusChanged(it, binding, b, view, hasFocus));
            setupEdgeFocus(b.ivImage, position, position == 0 ? -1 : (position == getDataCount() - 1 ? 1 : 0));

        } else if (binding instanceof MainItemTitleBinding) {
            MainItemTitleBinding b = (MainItemTitleBinding) binding;
            applyLayoutSize(it.getNewHeight(), it.getNewHeight(), true, parentModel.getCircle() > 0, b.ivImage);
            // Unlike the large and small layouts, the image spacer here takes its height, not its
            // width, from getNewSpacingImage.
            applyLayoutSize(it.getNewSpacingImage(), 0, true, false, b.imageSpacer);
            applyPadding(it, b.llTitle);
            b.tvTitle.setGravity(it.getGravity());
            b.tvSubTitle.setGravity(it.getGravity());
            applyLayoutSize(it.getNewSpacingTitle(), 0, true, false, b.titleSpacer);
            b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(it.getTextColor())[0]));
            b.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvSubTitle.setTextColor(Color.parseColor(colorParser.parseSubTitleColors(it.getTextColor())[0]));
            applyLayoutSize(0, columnSpacing, false, true, b.spacerStart, b.spacerEnd);

            b.ivImage.setOnFocusChangeListener((view, hasFocus) -> onTitleFocusChanged(it, binding, b, view, hasFocus));
            setupEdgeFocus(b.ivImage, position, position == 0 ? -1 : (position == getDataCount() - 1 ? 1 : 0));

        } else if (binding instanceof MainItemCardBinding) {
            MainItemCardBinding b = (MainItemCardBinding) binding;
            applyLayoutSize(it.getNewHeight(), it.getNewHeight(), true, parentModel.getCircle() > 0, b.ivImage);
            applyPadding(it, b.llTitle);
            b.tvTitle.setGravity(it.getGravity());
            b.tvSubTitle.setGravity(it.getGravity());
            applyLayoutSize(it.getNewSpacingTitle(), 0, true, false, b.titleSpacer);
            b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(it.getTextColor())[0]));
            b.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.getNewTextSize()[0]);
            b.tvSubTitle.setTextColor(Color.parseColor(colorParser.parseSubTitleColors(it.getTextColor())[0]));
            applyLayoutSize(0, columnSpacing, false, true, b.spacerStart, b.spacerEnd);

            b.ivImage.setOnFocusChangeListener((view, hasFocus) -> onCardFocusChanged(it, binding, b, view, hasFocus));
            setupEdgeFocus(b.ivImage, position, position == 0 ? -1 : (position == getDataCount() - 1 ? 1 : 0));
        }
    }
}
