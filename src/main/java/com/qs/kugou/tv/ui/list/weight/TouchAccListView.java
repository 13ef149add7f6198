package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import app.dialog.KSongPickDialogDelegate;
import app.ktv.facade.KtvPlayerFacade;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.ClickGuard;
import app.prefs.FocusUtils;
import qs.callback.NextPageCallBack;
import qs.dialog.ConfirmDialog;
import qs.repository.AccompanimentRepository;
import qs.repository.FavoriteManager;
import qs.route.SingerPhotoRoute;
import qs.toast.ToastUtil;

/**
 * Touch form of the accompaniment list: one scrolling list that loads the next page when scrolled
 * to its end, with the same row actions as the remote-control list (play, pick, my song list,
 * delete record, clear all, search).
 */
@SuppressLint("ViewConstructor")
public class TouchAccListView extends RelativeLayout {
    private final BaseAccListView baseView;
    private final VerticalGridView listView;
    private final Rows adapter = new Rows();
    private boolean loading;
    private boolean lastPage;
    private int listType;
    private boolean changeTextColor;
    private NextPageCallBack nextPageCallBack;
    private BaseAccListView.AccFocusCallBack accFocusCallBack;
    private Accompaniment selectedItem;
    private ConfirmDialog dialog;

    public TouchAccListView(Context context, AttributeSet attrs, BaseAccListView view) {
        super(context, attrs);
        baseView = view;
        listView = new VerticalGridView(context);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    nextPage(false);
                }
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void deleteRecord(Accompaniment acc) {
        if (acc == null) {
            return;
        }
        KtvPlayerFacade.removeSungAcc(getContext(), acc.accId);
        int index = adapter.rows.indexOf(acc);
        if (index >= 0) {
            adapter.rows.remove(index);
            adapter.notifyItemRemoved(index);
        }
        ToastUtil.show(getContext().getString(R.string.text_delete_record_success));
    }

    private void clearRecords() {
        KtvPlayerFacade.clearSungQueue(MyApplication_.getInstance());
        ToastUtil.show(R.string.tips_cleared_success);
        setInitList(new ArrayList<>());
    }

    private void refreshItem(Accompaniment acc) {
        int index = adapter.rows.indexOf(acc);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * An empty or null list marks the last page.
     */
    public void setInitList(List<Accompaniment> list) {
        loading = false;
        adapter.rows.clear();
        if (list != null) {
            adapter.rows.addAll(list);
        }
        lastPage = adapter.rows.isEmpty();
        adapter.notifyDataSetChanged();
    }

    public void appendList(List<Accompaniment> list) {
        loading = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = adapter.rows.size();
        adapter.rows.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    public void setItemsVisible(boolean isVisible) {
        listView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Picks or un-picks the accompaniment for the sing queue; the one now singing can't be
     * changed, and taps closer than 300 ms apart only show a toast.
     */
    public void toggleFavorite(View view, Accompaniment acc) {
        if (!ClickGuard.isClickAllowed(300L)) {
            ToastUtil.show(R.string.tips_fast_action);
            return;
        }
        Accompaniment playAcc = KtvPlayerFacade.getPlayingAcc2();
        if (playAcc != null && playAcc.accId.equals(acc.accId)) {
            ToastUtil.show(getContext().getString(R.string.text_song_now_singing));
            return;
        }
        if (AccompanimentRepository.getInstance().contains(acc)) {
            AccompanimentRepository.getInstance().remove(acc);
            ToastUtil.show(R.string.tips_k_delete_success);
        } else {
            AccompanimentRepository.getInstance().add(acc);
        }
        refreshItem(acc);
    }

    /**
     * Adds the accompaniment to "my song list", or removes it when it is already there.
     */
    public void toggleSongList(View view, Accompaniment acc) {
        if (SystemKtvConfig.getInstance().checkLogin(getContext(), null, null, null)) {
            if (FavoriteManager.getInstance().isInSongList(acc.accId)) {
                FavoriteManager.getInstance().removeFromSongList(acc, () -> refreshItem(acc), "MY_SONG_LIST");
            } else {
                FavoriteManager.getInstance().addToSongList(acc, () -> refreshItem(acc));
            }
        }
    }

    /**
     * Deletes the sung record after the user confirms.
     */
    public void confirmDeleteRecord(Accompaniment acc) {
        dismissDialog();
        dialog = new ConfirmDialog(getContext(),
                getContext().getString(R.string.text_delete_history_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_confirm),
                false, null, () -> deleteRecord(acc));
        dialog.show();
    }

    /**
     * Inside the KTV player the accompaniment is picked and the pick dialog closed; elsewhere the
     * KTV player opens with it.
     */
    public void play(Accompaniment model) {
        if (ActivityStack.find(SingerPhotoRoute.class) != null) {
            AccompanimentRepository.getInstance().pick(model);
            SingerPhotoRoute route = (SingerPhotoRoute) ActivityStack.find(SingerPhotoRoute.class);
            Fragment pickDialog = route.getChildFragmentManager().findFragmentByTag("KSongPickDialogFragment");
            if (pickDialog instanceof KSongPickDialogDelegate) {
                ((KSongPickDialogDelegate) pickDialog).requireDialog().dismiss();
            }
        } else {
            Analytics.getInstance().openPage(getContext(), "page:kPlayerAcc", null, null,
                    model.accId, model.freeToken, 0, 0, null, null, false, false);
        }
        if (5 == listType) {
            EventTracker.getInstance().track(model);
        }
    }

    public boolean getViewFocus() {
        return listView.hasFocus();
    }

    /**
     * Asks for the next page unless one is loading or the last page is reached.
     */
    public void nextPage(boolean isUpdateListFocus) {
        if (!loading && !lastPage && nextPageCallBack != null) {
            nextPageCallBack.onNextPage(isUpdateListFocus, false);
        }
    }

    public void showClearDialog() {
        dismissDialog();
        dialog = new ConfirmDialog(getContext(),
                getContext().getString(R.string.text_delete_record_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_delete),
                false, null, this::clearRecords);
        dialog.show();
    }

    public void openSearch() {
        Analytics.getInstance().openPage(getContext(), "page:kSearchAcc", "", false);
    }

    /**
     * The callback fires only when the selection changes.
     */
    public void selectAcc(Accompaniment model) {
        if (selectedItem != model) {
            selectedItem = model;
            if (accFocusCallBack != null) {
                accFocusCallBack.onAccFocus(model);
            }
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            FocusUtils.requestFocus(listView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        super.onDetachedFromWindow();
    }

    public void setAccFocusCallBack(BaseAccListView.AccFocusCallBack callBack) {
        accFocusCallBack = callBack;
    }

    public void setLastPage(boolean isLastPage) {
        lastPage = isLastPage;
    }

    public void setListType(int type) {
        listType = type;
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    public void setNextPageCallBack(NextPageCallBack callBack) {
        nextPageCallBack = callBack;
    }

    public void setChangeTextColor(boolean isChangeTextColor) {
        changeTextColor = isChangeTextColor;
        adapter.notifyDataSetChanged();
    }

    /** One row per accompaniment: its name and singer; a tap plays it, a long press picks it. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Accompaniment> rows = new ArrayList<>();
        private ColorStateList defaultTextColors;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setFocusable(true);
            row.setSingleLine(true);
            row.setPadding(16, 16, 16, 16);
            if (defaultTextColors == null) {
                defaultTextColors = row.getTextColors();
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Accompaniment acc = rows.get(position);
            TextView row = (TextView) holder.itemView;
            boolean picked = AccompanimentRepository.getInstance().contains(acc);
            row.setText(acc.songName + " - " + acc.singerName + (picked ? " \u2713" : ""));
            if (changeTextColor) {
                row.setTextColor(Color.WHITE);
            } else if (defaultTextColors != null) {
                row.setTextColor(defaultTextColors);
            }
            row.setOnClickListener(v -> play(acc));
            row.setOnLongClickListener(v -> {
                toggleFavorite(v, acc);
                return true;
            });
            row.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    selectAcc(acc);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
