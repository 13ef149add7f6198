package app.main.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainNewMeView;

import java.util.List;

import app.maintab.MainContentPresenter;
import qs.base.BaseBindingAdapter;

/**
 * The sections of one home tab, one row each: a title section shows its title, the personal
 * section shows the personal panel, and every other section shows its items in a grid of the
 * section's columns, sized by the section's height, margins and spacing.
 */
public class MainListAdapter extends BaseBindingAdapter<MainItemParentModel> {

    private final MainContentPresenter presenter;

    public MainListAdapter(Context context, List<MainItemParentModel> items, int layoutId, MainContentPresenter presenter) {
        super(context, items, layoutId);
        this.presenter = presenter;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MainItemParentModel section, int position) {
        ViewGroup row = (ViewGroup) binding.getRoot();
        row.removeAllViews();
        applyMargins(row, section);
        List<MainItemSubModel> children = section.getChild();
        String key = section.getComponentsKey();
        if ("view:newMe".equals(key)) {
            row.addView(new MainNewMeView(context, null), matchWidth());
        } else if ("view:title".equals(key)) {
            if (children != null && !children.isEmpty()) {
                TextView title = new TextView(context);
                title.setText(children.get(0).getTitle());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                row.addView(title, matchWidth());
            }
        } else if (children != null && !children.isEmpty() && section.getColumns() > 0) {
            row.addView(sectionGrid(section, children), matchWidth());
        }
    }

    /** A grid of the section's items, in its columns, separated by its column spacing. */
    private RecyclerView sectionGrid(MainItemParentModel section, List<MainItemSubModel> children) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, section.getColumns()));
        grid.setFocusable(false);
        grid.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        int spacing = section.getNewColumnSpacing();
        if (spacing > 0) {
            grid.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(spacing / 2, 0, spacing / 2, 0);
                }
            });
        }
        grid.setAdapter(new MainItemSubAdapter(context, children, R.layout.item_rv_main_title, presenter, spacing, section));
        if (section.getNewHeight() > 0) {
            grid.setMinimumHeight(section.getNewHeight());
        }
        return grid;
    }

    /** Applies the section's margins (top, right, bottom, left, as in the layout data) to the row. */
    private static void applyMargins(ViewGroup row, MainItemParentModel section) {
        Integer[] margin = section.getNewMargin();
        if (margin == null || margin.length < 4 || !(row.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
        params.setMargins(value(margin[3]), value(margin[0]), value(margin[1]), value(margin[2]));
        row.setLayoutParams(params);
    }

    private static int value(Integer size) {
        return size == null ? 0 : size;
    }

    private static FrameLayout.LayoutParams matchWidth() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
