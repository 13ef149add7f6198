package qs.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qs.kugou.tv.widget.BaseFocusGridView;

import java.util.List;

import app.home.AppThemeConfig;
import app.prefs.ColorParser;
import app.prefs.NumberUtils;
import app.prefs.ShapeDrawables;
import qs.adapters.TextBinder;
import qs.base.BaseBindingAdapter;

/**
 * The binding adapters that the generated bindings call: image loading with rounding and focus
 * borders, theme backgrounds, list adapters, view sizes, tints and texts.
 *
 * <p>Several generated bindings call the same adapter under different names; those names are
 * kept as one-line forwards to the adapter that does the work.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // ---- images ----

    /** Loads the url into the view; an empty url clears it. */
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /** Loads the url with its corners rounded by radiusPx pixels. */
    public static void loadRoundImage(ImageView view, String url, int radiusPx) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (radiusPx > 0) {
            request = request.transform(new RoundedCorners(radiusPx));
        }
        request.into(view);
    }

    /**
     * Loads the url, shaped like the theme's items: cut to a circle, or rounded by the radii
     * (theme radii where none are given; see {@link ColorParser#parseRadius(List)}), with the
     * placeholder shown until it arrives. With isShowBorder the focus border of
     * {@link #applyImageStyle} is put on too.
     *
     * @param showRadius which corners are rounded, as in {@link ShapeDrawables}
     * @param unused     no binding sets it; kept for the generated signature
     */
    public static void loadImage(ImageView view, String url, List<String> radius, Drawable placeholder,
                                 List<String> borderColor, boolean isCircle, String borderWidth,
                                 boolean isSelect, boolean isShowBorder, int showRadius, boolean unused) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (isCircle) {
            request = request.transform(new CircleCrop());
        } else {
            String[] radii = new ColorParser().parseRadius(radius);
            boolean top = showRadius != 2 && showRadius != 3;
            boolean bottom = showRadius != 1 && showRadius != 2;
            request = request.transform(new GranularRoundedCorners(
                    top ? toPx(radii[0]) : 0, top ? toPx(radii[1]) : 0,
                    bottom ? toPx(radii[2]) : 0, bottom ? toPx(radii[3]) : 0));
        }
        request.into(view);
        if (isShowBorder) {
            applyImageStyle(view, isCircle, borderColor, radius, borderWidth, isSelect, true);
        }
    }

    /** Name of {@link #loadImage(ImageView, String, List, Drawable, List, boolean, String, boolean, boolean, int, boolean)} in some bindings. */
    public static void bindViewOptions(ImageView view, String url, List<String> radius, Drawable placeholder,
                                       List<String> borderColor, boolean isCircle, String borderWidth,
                                       boolean isSelect, boolean isShowBorder, int showRadius, boolean unused) {
        loadImage(view, url, radius, placeholder, borderColor, isCircle, borderWidth, isSelect, isShowBorder, showRadius, unused);
    }

    /**
     * Loads the url with placeholder and error drawables, cut to a circle or rounded: by the four
     * corner radii when any is set, else by radius on every corner. Radii are in dp.
     *
     * @param unused1 no binding sets it; kept for the generated signature
     * @param unused2 no binding sets it; kept for the generated signature
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, int radius,
                                 boolean isCircle, int topLeft, int topRight, int bottomLeft, int bottomRight,
                                 boolean unused1, boolean unused2) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder)
                .error(error != null ? error : placeholder);
        float density = view.getResources().getDisplayMetrics().density;
        if (isCircle) {
            request = request.transform(new CircleCrop());
        } else if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            request = request.transform(new GranularRoundedCorners(topLeft * density, topRight * density,
                    bottomRight * density, bottomLeft * density));
        } else if (radius > 0) {
            request = request.transform(new RoundedCorners(Math.round(radius * density)));
        }
        request.into(view);
    }

    /** Name of the twelve-argument {@code loadImage} in some bindings. */
    public static void bindImage(ImageView view, String url, Drawable placeholder, Drawable error, int radius,
                                 boolean isCircle, int topLeft, int topRight, int bottomLeft, int bottomRight,
                                 boolean unused1, boolean unused2) {
        loadImage(view, url, placeholder, error, radius, isCircle, topLeft, topRight, bottomLeft, bottomRight, unused1, unused2);
    }

    /**
     * Puts the theme's focus border over the image (as its foreground): border colours, radii and
     * width default to the theme's; it follows the selected state with isSelect, else the focused
     * one. Without isShowBorder the border stays transparent.
     */
    public static void applyImageStyle(ImageView view, boolean isCircle, List<String> borderColor, List<String> radius,
                                       String borderWidth, boolean isSelect, boolean isShowBorder) {
        view.setForeground(ShapeDrawables.createShapeSelector(isCircle, null, borderColor, radius, borderWidth,
                isSelect, false, isShowBorder, 0));
    }

    /** Name of {@link #applyImageStyle} in some bindings. */
    public static void bindViewAttributes(ImageView view, boolean isCircle, List<String> borderColor, List<String> radius,
                                          String borderWidth, boolean isSelect, boolean isShowBorder) {
        applyImageStyle(view, isCircle, borderColor, radius, borderWidth, isSelect, isShowBorder);
    }

    // ---- backgrounds ----

    /**
     * Gives the view a rounded background from bgColor (normal, focused or selected; theme tab
     * colours by default), following the selected state with isSelect, else the focused one.
     *
     * @param showRadius which corners are rounded, as in {@link ShapeDrawables}
     */
    public static void setGradientBackground(View view, List<String> bgColor, List<String> radius, String borderWidth,
                                             boolean isSelect, boolean isShowBg, int showRadius) {
        view.setBackground(ShapeDrawables.createShapeSelector(false, bgColor, null, radius, borderWidth,
                isSelect, isShowBg, false, showRadius));
    }

    /**
     * With isPageBackground, loads url, or the theme's page background image when url is empty,
     * as the view's background.
     */
    public static void bindBackground(View view, boolean isPageBackground, String url) {
        if (!isPageBackground) {
            return;
        }
        String image = TextUtils.isEmpty(url) ? AppThemeConfig.getInstance().getPageBgImage() : url;
        Glide.with(view).load(image).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                getView().setBackground(placeholder);
            }
        });
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void setupView(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void bindView(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void bindFocus(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void bindViewState(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void setFocusable(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void setPagerState(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    /** Name of {@link #bindBackground} in some bindings. */
    public static void setupContainer(View view, boolean isPageBackground, String url) {
        bindBackground(view, isPageBackground, url);
    }

    // ---- adapters ----

    public static void setAdapter(BaseFocusGridView grid, BaseBindingAdapter<?> adapter) {
        grid.setAdapter(adapter);
    }

    /** Name of {@link #setAdapter(BaseFocusGridView, BaseBindingAdapter)} in some bindings. */
    public static void setFocusGridAdapter(BaseFocusGridView grid, BaseBindingAdapter<?> adapter) {
        setAdapter(grid, adapter);
    }

    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setAdapter(adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void setGridAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void setVerticalAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void setHorizontalAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void bindHorizontalAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void bindVerticalAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void bindItemAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /** Name of {@link #bindAdapter(RecyclerView, RecyclerView.Adapter)} in some bindings. */
    public static void bindTabAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        bindAdapter(view, adapter);
    }

    /**
     * Gives a plain RecyclerView its layout and adapter: a grid of spanCount columns (or rows,
     * when horizontal) when spanCount is above 0, else a single line.
     */
    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, boolean horizontal, int spanCount) {
        int orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        if (spanCount > 0) {
            view.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount, orientation, false));
        } else {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
        }
        view.setAdapter(adapter);
    }

    /** Name of the four-argument {@code bindAdapter} in some bindings. */
    public static void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, boolean horizontal, int spanCount) {
        bindAdapter(view, adapter, horizontal, spanCount);
    }

    public static void bindViewPager(ViewPager2 pager, RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    // ---- sizes, tints, texts ----

    /** Sets the view's height and width in pixels; a value of 0 leaves that side as laid out. */
    public static void setViewSize(View view, float height, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (height > 0) {
            params.height = Math.round(height);
        }
        if (width > 0) {
            params.width = Math.round(width);
        }
        view.setLayoutParams(params);
    }

    /** Name of {@link #setViewSize} in some bindings. */
    public static void setDimensions(View view, float height, float width) {
        setViewSize(view, height, width);
    }

    /** Tints the image with a colour string such as "#FF3D7EFF"; an empty one removes the tint. */
    public static void setTintColor(ImageView view, String color) {
        ImageViewCompat.setImageTintList(view,
                TextUtils.isEmpty(color) ? null : ColorStateList.valueOf(Color.parseColor(color)));
    }

    /** Name of {@link #setTintColor} in some bindings. */
    public static void setImageColor(ImageView view, String color) {
        setTintColor(view, color);
    }

    public static void bindText(TextView view, String text) {
        TextBinder.setText(view, text);
    }

    /** Shows the tip text, and hides the view while there is none. */
    public static void bindTipText(TextView view, String text) {
        TextBinder.setText(view, text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static float toPx(String dp) {
        return NumberUtils.getScaledSizeCompulsive(true, dp, 0);
    }
}
