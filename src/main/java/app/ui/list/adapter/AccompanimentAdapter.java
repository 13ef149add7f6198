/*
 * Binds one page of accompaniment rows, each with up to four buttons, and keeps D-pad focus on the
 * same row and button across rebinds and page turns. bindItem fills in a row's number and its
 * favourite, added and MV flags. In the flag set by setCompactMode or setKSongMode it also sets up
 * the now-playing indicator, then wires key and focus listeners and finally calls restoreFocus.
 * Focus listeners record the focused row and button in shared fields, and setData or
 * setDataWithFocus arm a pending flag and set the page number. The next bind of the matching row
 * then requests focus on the recorded button, and the first and last rows hand D-pad up and down
 * to the list view's paging.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.ItemHotContentBinding;
import qs.compat.ColorUtils;
import qs.repository.AccompanimentRepository;
import qs.repository.FavoriteManager;
import app.ktv.facade.KtvPlayerFacade;
import androidx.annotation.RequiresApi;
import app.prefs.ButtonBackgroundRes;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import app.ktv.support.SystemKtvConfig;

public class AccompanimentAdapter extends BaseBindingAdapter<Accompaniment> {

    /**
     * Receives the current item whenever a button gains focus, and handles previousPage and
     * nextPage from the key handlers, which check it for null first.
     */
    private final BaseAccListView listView;

    /**
     * Row index within the current page that should hold focus; written by setData, by any button
     * gaining focus, and clamped in restoreFocus.
     */
    private int focusPosition = 0;
    /**
     * Button of the row that last gained focus, 0 to 3 for first to fourth; setData never resets
     * it, so after a page turn focus returns to the same button column.
     */
    private int focusedBtIndex = 0;

    /**
     * While false, restoreFocus requests nothing, so binding rows alone never moves focus.
     */
    private boolean hasPendingFocus = false;
    /**
     * Treated as 1-based by the numbering formula, and it affects only the shown number in
     * non-touch mode.
     */
    private int pageNo;
    private int pageSize;

    private boolean kSongMode = false;
    private boolean showBt = false;

    private boolean changeTextColor = false;

    public AccompanimentAdapter(Context context,
                                List<Accompaniment> list,
                                int layoutId,
                                BaseAccListView listView,
                                int pageSize) {

        super(context, list, layoutId);
        this.listView = listView;
        this.pageSize = pageSize;
    }

    public void setChangeTextColor(boolean changeTextColor) {
        this.changeTextColor = changeTextColor;
    }

    public void setShowBt(boolean show) {
        this.showBt = show;
    }

    /** The compact rows of the singing page: no third button and narrower titles. */
    public void setCompactMode(boolean compactMode) {
        // Writes the same flag as setKSongMode, so either setter switches the row layout.
        this.kSongMode = compactMode;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void bindItem(ViewDataBinding binding, Accompaniment item, int position) {

        ItemHotContentBinding b = (ItemHotContentBinding) binding;

        // Touch mode numbers rows from 1 within the page; otherwise numbering continues across
        // pages, e.g. pageNo 3, pageSize 8, position 2 gives 2*8+2+1 = 19.
        b.setPosition(DeviceUtils.isTouchMode() ? position + 1 : (pageNo - 1) * pageSize + position + 1);
        b.setListView(listView);

        // A row is marked favourite only when the global switch is on and the song is in the
        // favourites list.
        boolean supportFav =
                SystemKtvConfig.getInstance().isFavoriteEnabled()
                        && FavoriteManager.getInstance().isInSongList(item.accId);

        b.setIsFavorite(supportFav);

        b.setIsAdded(AccompanimentRepository.getInstance().contains(item));

        b.setHasMv(item.hasMv && SystemKtvConfig.getInstance().isMvEnabled());

        // In this mode the title and subtitle limits are tighter still when an MV is shown (dp_60
        // instead of dp_90), and the playing row swaps its index text for the animated indicator.
        if (kSongMode) {

            b.contentLayout.setPadding(10, 0, 10, 0);
            b.thirdButton.setVisibility(View.GONE);

            b.titleText.setMaxWidth(item.hasMv && SystemKtvConfig.getInstance().isMvEnabled()
                    ? context.getResources().getDimensionPixelOffset(R.dimen.dp_60)
                    : context.getResources().getDimensionPixelOffset(R.dimen.dp_90));

            b.subtitleText.setMaxWidth(item.hasMv && SystemKtvConfig.getInstance().isMvEnabled()
                    ? context.getResources().getDimensionPixelOffset(R.dimen.dp_60)
                    : context.getResources().getDimensionPixelOffset(R.dimen.dp_90));

            // With nothing playing, the indicator, index visibility and second-button background
            // are left as the view already had them.
            Accompaniment playing = KtvPlayerFacade.getPlayingAcc2();

            if (playing != null) {

                b.indexText.setVisibility(playing.accId.equals(item.accId)
                        ? View.INVISIBLE
                        : View.VISIBLE);

                b.playingIndicator.setVisibility(playing.accId.equals(item.accId)
                        ? View.VISIBLE
                        : View.INVISIBLE);

                // The cast below needs this resource to be an animation drawable; the animation is
                // started or stopped only on the playing row, following the player's playing
                // state.
                b.playingIndicator.setBackgroundResource(ButtonBackgroundRes.getPlayingAnimRes());

                AnimationDrawable frame = (AnimationDrawable) b.playingIndicator.getBackground();

                if (playing.accId.equals(item.accId)) {

                    if (KtvPlayerFacade.isPlaying2()) {
                        frame.start();
                    } else {
                        frame.stop();
                    }
                }

                // The playing row gets a different second-button background from every other row.
                b.secondButton.setBackgroundResource(
                        playing.accId.equals(item.accId)
                                ? R.drawable.bt_item_not_bt
                                : R.drawable.bt_item_bt);
            }

        }

        // Low-performance devices skip recolouring, so text colours and icon tints stay as the
        // view already has them.
        if (!DeviceUtils.isLowPerformance) {
            applyTextColors(b);
        }

        // The fourth button shows only after setShowBt(true), yet it still receives key and focus
        // listeners while hidden.
        b.fourthButton.setVisibility(showBt ? View.VISIBLE : View.GONE);

        bindKeyListeners(
                position,
                b.firstButton,
                b.thirdButton,
                b.secondButton,
                b.fourthButton
        );

        // The index passed here (0 to 3) is what focusedBtIndex stores and what restoreFocus later
        // uses to pick the button to refocus.
        bindBtFocusListener(b.getRoot(), item,
                b.firstButton, b.firstButtonIcon, b.firstButtonText,
                position, 0,
                b.titleText, b.subtitleText);

        bindBtFocusListener(b.getRoot(), item,
                b.secondButton, b.secondButtonIcon, b.secondButtonText,
                position, 1,
                b.titleText, b.subtitleText);

        bindBtFocusListener(b.getRoot(), item,
                b.thirdButton, b.thirdButtonIcon, b.thirdButtonText,
                position, 2,
                b.titleText, b.subtitleText);

        bindBtFocusListener(b.getRoot(), item,
                b.fourthButton, b.fourthButtonIcon, b.fourthButtonText,
                position, 3,
                b.titleText, b.subtitleText);

        restoreFocus(b, position);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void applyTextColors(ItemHotContentBinding b) {

        if (b == null) return;

        // With changeTextColor on, all three texts turn white; otherwise index and title use
        // textColor and the subtitle uses tipTextColor.
        b.indexText.setTextColor(
                ColorUtils.getColor(
                        context,
                        changeTextColor ? R.color.white : R.color.textColor));

        b.titleText.setTextColor(
                ColorUtils.getColor(
                        context,
                        changeTextColor ? R.color.white : R.color.textColor));

        b.subtitleText.setTextColor(
                ColorUtils.getColor(
                        context,
                        changeTextColor ? R.color.white : R.color.tipTextColor));

        // Icon tints are set only when changeTextColor is on; when it is off they are not touched.
        if (changeTextColor) {

            b.firstButtonIcon.setImageTintList(
                    ColorStateList.valueOf(
                            ColorUtils.getColor(context, R.color.white)));

            b.secondButtonIcon.setImageTintList(
                    ColorStateList.valueOf(
                            ColorUtils.getColor(context, R.color.white)));

            b.thirdButtonIcon.setImageTintList(
                    ColorStateList.valueOf(
                            ColorUtils.getColor(context, R.color.white)));

            b.fourthButtonIcon.setImageTintList(
                    ColorStateList.valueOf(
                            ColorUtils.getColor(context, R.color.white)));
        }
    }

    private void bindBtFocusListener(View itemView,
                                     Accompaniment item,
                                     RelativeLayout layout,
                                     ImageView icon,
                                     TextView text,
                                     int position,
                                     int index,
                                     MarqueeTextView... tv) {

        // The handling is posted to the button's queue, so the state updates run after the focus
        // callback returns rather than inside it.
        layout.setOnFocusChangeListener((v, hasFocus) ->
                layout.post(() -> {

                    setItemFocus(itemView, position, hasFocus, tv);

                    if (hasFocus) {
                        // Records the button column and tells the list view which item is current,
                        // so a later rebind can refocus the same button.
                        focusedBtIndex = index;
                        listView.setCurrentItem(item);
                    }

                    // A focused button shows its text label in place of its icon.
                    icon.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);

                    text.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                }));
    }

    private void setItemFocus(View itemView,
                              int position,
                              boolean hasFocus,
                              MarqueeTextView... tv) {

        // Applies the row-level focused look and both titles' marquee state; focusPosition moves
        // only on a gain, so losing focus never clears it.
        FocusUtils.setFocused(hasFocus, itemView);

        for (MarqueeTextView t : tv) {
            t.setFocusState(hasFocus);
        }

        if (hasFocus) {
            focusPosition = position;
        }
    }

    public void setData(List<Accompaniment> list,
                        int pageNo,
                        boolean up,
                        boolean hasFocus) {

        // Null or empty input leaves focusPosition unchanged; paging up targets the last row (10
        // items gives 9), any other call the first.
        if (list != null && !list.isEmpty()) {

            focusPosition = up ? list.size() - 1 : 0;
        }

        this.hasPendingFocus = hasFocus;
        this.pageNo = pageNo;

        if (up) {
            updateDataUp(list);
        } else {
            super.setItems(list);
        }
    }

    public void setDataWithFocus(List<Accompaniment> list, int pageNo) {

        // Unlike setData, focusPosition is kept, so the row and button focused before are
        // refocused after the rebind.
        this.hasPendingFocus = true;
        this.pageNo = pageNo;

        super.setItems(list);
    }

    // The first and last item of a page turn the page on D-pad up/down.
    private void bindKeyListeners(int pos, View... views) {

        for (View v : views) {

            // With pageSize 1 the single row gets only the up handler, since position 0 is checked
            // first; middle rows clear any key listener left from an earlier bind.
            if (pos == 0) {
                v.setOnKeyListener((view, key, event) -> onUpKey(view, key, event));
            } else if (pos == pageSize - 1) {
                v.setOnKeyListener((view, key, event) -> onDownKey(view, key, event));
            } else {
                v.setOnKeyListener(null);
            }

        }

    }

    private void restoreFocus(ItemHotContentBinding b, int position) {

        // Clamping runs before the match check, e.g. focusPosition 9 with 6 items becomes 5, and
        // with no items becomes 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }

        if (!hasPendingFocus || focusPosition != position) return;

        // The request is posted so it runs after the current bind; a focusedBtIndex outside 0 to 3
        // requests nothing.
        if (focusedBtIndex == 0) {
            b.firstButton.post(() -> requestFocusBt0(b));
        } else if (focusedBtIndex == 1) {
            b.secondButton.post(() -> requestFocusBt1(b));
        } else if (focusedBtIndex == 2) {
            b.thirdButton.post(() -> requestFocusBt2(b));
        } else if (focusedBtIndex == 3) {
            b.fourthButton.post(() -> requestFocusBt3(b));
        }

    }

    private static void requestFocusBt0(ItemHotContentBinding b) {
        FocusUtils.requestFocus(b.firstButton);
    }

    private static void requestFocusBt1(ItemHotContentBinding b) {
        FocusUtils.requestFocus(b.secondButton);
    }

    private static void requestFocusBt2(ItemHotContentBinding b) {
        FocusUtils.requestFocus(b.thirdButton);
    }

    private static void requestFocusBt3(ItemHotContentBinding b) {
        FocusUtils.requestFocus(b.fourthButton);
    }

    private boolean onUpKey(View v, int key, KeyEvent e) {

        // Only the press (ACTION_DOWN) of D-pad up pages back, not the release; returning false
        // lets the event continue to normal focus handling.
        if (listView != null && key == KeyEvent.KEYCODE_DPAD_UP && e.getAction() == KeyEvent.ACTION_DOWN) {
            listView.previousPage(true, false);
        }

        return false;
    }

    private boolean onDownKey(View v, int key, KeyEvent e) {

        // Mirrors onUpKey for D-pad down and the next page, also returning false so the event is
        // not consumed.
        if (listView != null && key == KeyEvent.KEYCODE_DPAD_DOWN && e.getAction() == KeyEvent.ACTION_DOWN) {
            listView.nextPage(true, false);
        }

        return false;
    }

    public void setKSongMode(boolean kSongMode) {
        this.kSongMode = kSongMode;
    }

    /**
     * A new size changes both the non-touch numbering and which row gets the down-key handler on
     * its next bind.
     */
    public void setPageSize(int size) {
        this.pageSize = size;
    }
}
