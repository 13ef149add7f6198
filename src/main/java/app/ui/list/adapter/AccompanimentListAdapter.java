/*
 * Binds one page of accompaniment rows for a D-pad list, each row with three buttons, and keeps
 * focus on the same row and button when the page changes. The owning BaseCollectAccListView
 * receives row clicks and page-up or page-down requests. As focus moves, the adapter records
 * focusPosition and lastSelectedBt. resetData and appendData set updateFocus, so the next bind of
 * the matching row posts a focus request to the remembered button. Row numbers count across pages
 * in D-pad mode and restart on each page in touch mode.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.AccompanimentItemBinding;
import app.ktv.support.SystemKtvConfig;
import qs.repository.FavoriteManager;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class AccompanimentListAdapter extends BaseBindingAdapter<AccompanimentModel> {

    /**
     * Row index within the current page that should take focus. It is set on click, on button
     * focus and by appendData, and restoreFocus clamps it into the data range.
     */
    private int focusPosition = 0;
    /**
     * Index of the button that last gained focus: 0 first, 1 second, 2 third. A rebound row uses
     * it to focus the same column again.
     */
    private int lastSelectedBt = 0;
    /**
     * When true, binding the row at focusPosition posts a focus request. resetData always sets it,
     * and appendData takes it from its focus argument.
     */
    private boolean updateFocus = false;
    /**
     * 1-based page number, used only to compute the displayed row number in D-pad mode.
     */
    private int pageNo = 1;
    /**
     * Rows per page; bindKeyListeners treats index pageSize - 1 as the last row, the one that
     * pages down.
     */
    private int pageSize;
    private final BaseCollectAccListView listView;

    public AccompanimentListAdapter(Context context, List<AccompanimentModel> data, int layoutId, BaseCollectAccListView listView, int pageSize) {
        super(context, data, layoutId);
        this.listView = listView;
        this.pageSize = pageSize;
    }

    /**
     * Remembers the clicked row so focus returns to it after a rebind, then passes the model to
     * the list view.
     */
    private void onItemClick(int cur, AccompanimentModel model, View v) {
        focusPosition = cur;
        this.listView.onItemClick(model);
    }

    private static void applyFocus(boolean focus, View itemView) {
        FocusUtils.setFocused(focus, itemView);
    }

    /**
     * Runs when one of a row's buttons gains or loses focus. The row highlight and marquee texts
     * follow the button. A focused button hides its icon and shows its label, and loss of focus
     * reverses this.
     */
    private void onBtFocusChanged(View itemRl,int cur, MarqueeTextView[] textViews, int position,
                                   ImageView imageView, TextView textView, View v, boolean hasFocus) {
        setItemFocus(itemRl, cur, hasFocus, textViews);
        if (hasFocus) {
            lastSelectedBt = position;
        }
        imageView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        textView.setVisibility(hasFocus  ? View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Asks for the previous page on a DPAD_UP key-down and ignores the matching key-up. Returning
     * false lets normal focus movement handle the key as well.
     */
    private boolean handleUpKey(View v, int keyCode, KeyEvent event) {
        if(listView!=null&&keyCode==KeyEvent.KEYCODE_DPAD_UP&&event.getAction()==KeyEvent.ACTION_DOWN){
            listView.pageUp(true);
        }
        return false;
    }

    /**
     * Mirror of handleUpKey for DPAD_DOWN: requests the next page and still returns false.
     */
    private boolean handleDownKey(View v, int keyCode, KeyEvent event) {
        if(listView!=null&&keyCode==KeyEvent.KEYCODE_DPAD_DOWN&&event.getAction()==KeyEvent.ACTION_DOWN){
            listView.pageDown(true);
        }
        return false;
    }

    /**
     * Focus helpers for the three buttons, run from runnables posted by restoreFocus.
     */
    private static void focusBtn0(AccompanimentItemBinding accGridBinding) {
        FocusUtils.requestFocus(accGridBinding.btFirst);
    }

    private static void focusBtn1(AccompanimentItemBinding accGridBinding) {
        FocusUtils.requestFocus(accGridBinding.btSecond);
    }

    private static void focusBtn2(AccompanimentItemBinding accGridBinding) {
        FocusUtils.requestFocus(accGridBinding.btThird);
    }

    /**
     * The row highlight is posted, so it runs after the current focus dispatch, while the marquee
     * states change at once. Only a gain of focus moves focusPosition, so the last focused row is
     * kept after focus leaves the list.
     */
    private void setItemFocus(View itemRl,int cur, boolean hasFocus, MarqueeTextView... textViews) {
        itemRl.post(() -> applyFocus(hasFocus, itemRl));
        for (MarqueeTextView textView : textViews) {
            textView.setFocusState(hasFocus);
        }
        if (hasFocus) {
            focusPosition = cur;
        }
    }

    /**
     * Each listener captures the row index cur and the button index position, so a focus event
     * knows which row and which button it belongs to.
     */
    private void bindButtonFocus(View itemRl,RelativeLayout relativeLayout, ImageView imageView,TextView textView,int cur,int position,
                                 MarqueeTextView... textViews) {
        relativeLayout.setOnFocusChangeListener((v, hasFocus) -> onBtFocusChanged(itemRl,cur
                ,textViews, position, imageView,textView,v, hasFocus));
    }

    /**
     * Only row 0 pages up and only row pageSize - 1 pages down. For example, with pageSize 8, row
     * 7 gets the down handler. Other rows clear any handler left by an earlier bind of the same
     * view. With pageSize 1 the single row matches the first branch and only pages up.
     */
    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            if (position == 0) {
                view.setOnKeyListener((v, keyCode, event) -> handleUpKey(v, keyCode, event));
            } else if (position == pageSize - 1) {
                view.setOnKeyListener((v, keyCode, event) -> handleDownKey(v, keyCode, event));
            } else {
                view.setOnKeyListener(null);
            }
        }
    }

    /**
     * Clamps focusPosition to the last valid row, or to 0 for an empty list; for example, 9 with 6
     * rows becomes 5. If this row is the target, it posts focus to the remembered button. A
     * lastSelectedBt outside 0 to 2 focuses nothing.
     */
    private void restoreFocus(AccompanimentItemBinding accGridBinding, int cur) {
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }

        if (updateFocus && focusPosition == cur) {
            if (lastSelectedBt == 0) {
                accGridBinding.btFirst.post(() -> focusBtn0(accGridBinding));
            } else if (lastSelectedBt == 1) {
                accGridBinding.btSecond.post(() -> focusBtn1(accGridBinding));
            } else if (lastSelectedBt == 2) {
                accGridBinding.btThird.post(() -> focusBtn2(accGridBinding));
            }
        }
    }

    /**
     * Binds one row: number, favourite state, theme background, and the click, key and focus
     * listeners. restoreFocus runs last.
     */
    @Override
    protected void bindItem(ViewDataBinding binding, AccompanimentModel item, int cur) {
        AccompanimentItemBinding accGridBinding = (AccompanimentItemBinding) binding;

        accGridBinding.setListView(listView);
        // For example, D-pad mode on page 3 with pageSize 10 and cur 4 shows 2*10+4+1 = 25; touch
        // mode shows 5.
        accGridBinding.setNumber(DeviceUtils.isTouchMode() ? (cur + 1) : ((pageNo - 1) * pageSize + cur + 1));
        accGridBinding.setCollected(FavoriteManager.getInstance().isInSongList(item.getAccId()));
        // Non-default themes replace the row background; the default theme keeps whatever
        // background the layout sets.
        if(!SystemKtvConfig.getInstance().isDefaultTheme()){
            accGridBinding.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }
        binding.getRoot().setOnClickListener(v -> onItemClick(cur, item, v));
        bindKeyListeners(cur, accGridBinding.btFirst, accGridBinding.btSecond, accGridBinding.btThird);

        bindButtonFocus(accGridBinding.getRoot(),accGridBinding.btFirst,accGridBinding.ivFirst,accGridBinding.tvFirst,cur,0,accGridBinding.tvSongName,accGridBinding.tvSingerName);
        bindButtonFocus(accGridBinding.getRoot(),accGridBinding.btSecond,accGridBinding.ivSecond,accGridBinding.tvSecond,cur,1,accGridBinding.tvSongName,accGridBinding.tvSingerName);
        bindButtonFocus(accGridBinding.getRoot(),accGridBinding.btThird,accGridBinding.ivThird,accGridBinding.tvThird,cur,2,accGridBinding.tvSongName,accGridBinding.tvSingerName);

        restoreFocus(accGridBinding, cur);
    }

    /**
     * Replaces the page and forces focus restoration. focusPosition and lastSelectedBt are kept,
     * so the same row and button regain focus, clamped if the new page is shorter.
     */
    public void resetData(List<AccompanimentModel> list, int pageNo) {
        updateFocus = true;
        this.pageNo = pageNo;
        super.setItems(list);
    }

    /**
     * Loads an adjacent page. Paging up puts focus on the new page's last row and paging down on
     * its first. A null or empty list leaves focusPosition unchanged. Down replaces items through
     * setItems and up goes through updateDataUp.
     */
    public void appendData(List<AccompanimentModel> list, boolean up, boolean focus, int pageNo) {
        if (list != null && list.size() > 0) {
            focusPosition = up ? list.size() - 1 : 0;
        }

        updateFocus = focus;
        this.pageNo = pageNo;
        if (!up) {
            super.setItems(list);
        } else {
            super.updateDataUp(list);
        }
    }

    /**
     * Lets the list view choose which button, 0 to 2, receives restored focus.
     */
    public void setLastSelectedBt(int lastSelectedBt) {
        this.lastSelectedBt = lastSelectedBt;
    }

    /**
     * Only rows bound after this call use the new size for the last-row key rule and for
     * numbering.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
