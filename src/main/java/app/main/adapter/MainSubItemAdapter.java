/*
 * Binds each sub-item of a main-page row and restyles it when its image gains or loses focus.
 * bindItem sizes the image, pads the title block, and sets title and subtitle gravity, size and
 * colour from the model. It then puts a focus listener on the image. On each focus change,
 * applyFocusStyle switches both text views between index 0 (unfocused) and index 1 (focused) of
 * the model's size and colour arrays. It then either swaps in the select image or, when none is
 * set, animates the root view. Every bound item shares the same presenter and parent model.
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
import qs.binding.MainItemTitleBinding;
import qs.adapter.BindingAdapters;
import app.prefs.ColorParser;
import app.prefs.FocusAnimator;
import app.prefs.FocusUtils;
import app.prefs.NumberUtils;
import app.maintab.MainContentPresenter;

public class MainSubItemAdapter extends BaseBindingAdapter<MainItemSubModel> {
    private final ColorParser colorParser;
    private final MainContentPresenter viewModel;
    private final MainItemParentModel parentModel;

    public MainSubItemAdapter(Context context, List<MainItemSubModel> data, int layoutId, MainContentPresenter viewModel, MainItemParentModel parentModel) {
        super(context, data, layoutId);
        this.viewModel = viewModel;
        this.parentModel = parentModel;
        colorParser = new ColorParser();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MainItemSubModel item, int position) {
        // Hands the presenter and parent model to the layout's binding variables, which are
        // identified by their generated ids, before the binding is cast to its concrete type.
        binding.setVariable(67, viewModel);
        binding.setVariable(47, parentModel);
        MainItemTitleBinding itemBinding = (MainItemTitleBinding) binding;

        // Height and width strings are scaled only when non-empty, so an empty value keeps the
        // layout's own dimension for that axis.
        applySize(item.getHeight(), item.getWidth(), itemBinding.ivImage);
        applyPadding(item, itemBinding.llTitle);
        itemBinding.tvTitle.setGravity(item.getGravity());
        itemBinding.tvSubTitle.setGravity(item.getGravity());
        // Only the spacer's height comes from the model; its width is fed as "0" and scaled like
        // any other value.
        applySize(item.getSpacingTitle(), "0",  itemBinding.viewSpacing);
        // Both text views start at index 0 of getNewTextSize(), the unfocused size; the focus
        // handler later switches between index 0 and 1.
        itemBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getNewTextSize()[0]);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so the
        // parsed colour arrays must hold valid colour strings at index 0 and 1.
        itemBinding.tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(item.getTextColor())[0]));
        itemBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getNewTextSize()[0]);
        itemBinding.tvSubTitle.setTextColor(Color.parseColor(colorParser.parseSubTitleColors(item.getTextColor())[0]));

        // The listener sits on the image view, so the whole item's focus style follows focus on
        // that view alone.
        itemBinding.ivImage.setOnFocusChangeListener((view, hasFocus) -> onSubItemFocusChange(item, binding, itemBinding, view, hasFocus));
    }

    private void onSubItemFocusChange(MainItemSubModel item, ViewDataBinding binding, MainItemTitleBinding itemBinding, View view, boolean hasFocus) {
       applyFocusStyle(item, binding.getRoot(), itemBinding.ivImage, itemBinding.llTitle, itemBinding.tvTitle, itemBinding.tvSubTitle, hasFocus);
    }

    /**
     * hasFocus picks index 1 of each size and colour array on gain and 0 on loss. For example,
     * sizes {24, 30} give 30 px when focused and 24 px when focus leaves. The text views are
     * null-checked, but the root and image are passed to FocusUtils as given.
     */
    private void applyFocusStyle(MainItemSubModel item, View parentView, ImageView ivImage, LinearLayout llTextParent, MarqueeTextView tvTitle, MarqueeTextView tvSubTitle, boolean hasFocus) {
        FocusUtils.setFocused(hasFocus, parentView);
        FocusUtils.setFocused(hasFocus, ivImage);
        if (tvTitle != null) {
            tvTitle.setFocusState(hasFocus);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getNewTextSize()[hasFocus ? 1 : 0]);
            tvTitle.setTextColor(Color.parseColor(colorParser.parseTitleColors(item.getTextColor())[hasFocus ? 1 : 0]));
        }
        if (tvSubTitle != null) {
            tvSubTitle.setFocusState(hasFocus);
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getNewTextSize()[hasFocus ? 1 : 0]);
            tvSubTitle.setTextColor(Color.parseColor(colorParser.parseSubTitleColors(item.getTextColor())[hasFocus ? 1 : 0]));
        }

        FocusUtils.setFocused(hasFocus, llTextParent);

        // A non-empty select image replaces the root animation: focus shows getSelectImage(), loss
        // restores getImage(), and the parent's circle value above zero is passed on as a flag to
        // the loader.
        if (!TextUtils.isEmpty(item.getSelectImage())) {
            BindingAdapters.loadImage(ivImage, hasFocus ? item.getSelectImage() : item.getImage(), null, null, null, parentModel.getCircle() > 0,
                    null, false, false, 0, false);
        } else {
            if (parentView != null) {
                FocusAnimator.animateFocus(parentView, hasFocus);
            }
        }
    }

    /**
     * The padding string is split with "0" as the default entry, and its entries [top, right,
     * bottom, left] are passed to setPadding in the order left, top, right, bottom. Left and right
     * are scaled with flag false, top and bottom with true.
     */
    private void applyPadding(MainItemSubModel item, View view) {
        if (view != null) {
            // values are ordered top, right, bottom, left
            String[] padding = colorParser.toArrayWithDefault(item.getPadding(), "0");
            view.setPadding(
                    NumberUtils.getScaledSizeCompulsive(false, padding[3], 0),
                    NumberUtils.getScaledSizeCompulsive(true, padding[0], 0),
                    NumberUtils.getScaledSizeCompulsive(false, padding[1], 0),
                    NumberUtils.getScaledSizeCompulsive(true, padding[2], 0)
            );
        }
    }

    /**
     * Gives every view passed the same height and width; it relies on each view already having
     * layout params, as getLayoutParams is used without a check.
     */
    private void applySize(String height, String width, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            if (!TextUtils.isEmpty(height)) {
                layoutParams.height = NumberUtils.getScaledSizeCompulsive(false, height, 0);
            }

            if (!TextUtils.isEmpty(width)) {
                layoutParams.width = NumberUtils.getScaledSizeCompulsive(false, width, 0);
            }

            view.setLayoutParams(layoutParams);
        }
    }
}
