/*
 * Shows accompaniments one page at a time for remote-control navigation. The full list is kept in
 * accList, and the adapter is handed a subList slice for pageNo. setInitList and appendList fill
 * the list and recompute pageCount, nextPage and previousPage move pageNo, and refreshPage posts
 * the slice to the RecyclerView, asking the NextPageCallBack for more data as the end nears. Item
 * actions (play, pick toggle, song-list toggle, record delete and clear) call repositories and the
 * player facade, then update rows or the list. The view listens to AccompanimentRepository from
 * construction until detach and redraws the current page on each change.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.u;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.list.adapter.AccompanimentAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.NextPageCallBack;
import qs.config.DeviceConfig;
import qs.binding.ViewRemoteControlAccListBinding;
import qs.binding.ItemHotContentBinding;
import qs.dialog.ConfirmDialog;
import qs.route.SingerPhotoRoute;
import app.dialog.KSongPickDialogDelegate;
import qs.listener.DataChangeListener;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import qs.annotations.AttrsHint;
import org.jetbrains.annotations.NotNull;
import app.ktv.facade.KtvPlayerFacade;
import qs.base.BaseBindingAdapter;
import qs.repository.AccompanimentRepository;
import qs.repository.FavoriteManager;
import qs.toast.ToastUtil;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.ClickGuard;
import qs.config.DeviceUtils;
import app.prefs.FocusAnimator;
import app.prefs.FocusUtils;

@SuppressLint("ViewConstructor")
public class RemoteControlAccListView extends RelativeLayout implements DataChangeListener {
    public ViewRemoteControlAccListBinding binding;
    private int listType;
    private final BaseAccListView baseView;
    /**
     * The current page, counted from 1. removeItem can step it back, and previousPage stops at 1.
     */
    private final AtomicInteger pageNo = new AtomicInteger(1);
    private boolean loading;
    private NextPageCallBack nextPageCallBack;
    /**
     * Every loaded item across all pages. The adapter only ever receives a subList view of it, so
     * the slice must be taken again after this list changes.
     */
    private final List<Accompaniment> accList = new ArrayList<>();
    private Accompaniment selectedItem;
    private BaseAccListView.AccFocusCallBack accFocusCallBack;
    /**
     * Set by the owner when the source has no more pages; once true, neither nextPage nor
     * loadCurrentPage requests more.
     */
    private boolean lastPage = false;
    /**
     * Starts at -1 so the constructor's refreshPage finds pageNo 1 above it and loads nothing.
     * Afterwards it is ceil(size / pageSize), for example 16 items at 15 per page give 2.
     */
    private int pageCount = -1;
    /**
     * Small screens use a fixed 8 rows when DeviceConfig.isModelI() is true and 6 otherwise.
     * Larger screens start at 15, and computePageSize replaces that once the layout has a height.
     */
    private int pageSize = DeviceUtils.isSmallScreen ? (DeviceConfig.isModelI() ? 8 : 6) : 15;
    /**
     * At most one confirm dialog is kept: each new one dismisses the previous one, and detaching
     * dismisses it too.
     */
    private ConfirmDialog dialog;

    public RemoteControlAccListView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs, BaseAccListView view) {
        super(context, attrs);
        this.baseView = view;
        // The binding is inflated first because setFocusListener, initAdapter and refreshPage all
        // read it. The closing refreshPage only sets the page label, since pageCount is still -1.
        initView();
        setFocusListener(true);
        initAdapter(context);
        refreshPage(false, false);
    }

    private void removeItem(Accompaniment model, int position) {
        if (binding == null) return;
        // When the deleted row is the last item of the whole list and the only row on its page,
        // that page disappears, so pageNo steps back. For example, with 6 per page and 7 items,
        // deleting position 7 on page 2 moves to page 1.
        if (accList.size() == position && binding.getAdapter().getDataCount() == 1) {
            pageNo.set(pageNo.get() - 1);
        }
        accList.remove(model);
        if (accList.size() == 0) {
            updateEmptyView(true);
        } else {
            updateEmptyView(false);
            // The check against pageCount uses the count from before this removal; pageCount is
            // then recomputed from the shorter list. The slice is posted so it runs after the
            // current layout pass.
            if (binding != null && pageNo.get() > 0) {
                if (pageNo.get() <= pageCount) {
                    binding.rvAccList.post(this::showCurrentPage);
                }
                pageCount = (int) Math.ceil((double) accList.size() / pageSize);
                binding.tvPageNo.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo.get()));
            }
        }
    }

    private void initView() {
        binding = ViewRemoteControlAccListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(baseView);
        AccompanimentRepository.getInstance().addListener(this);
    }

    private void updateEmptyView(boolean isEmpty) {
        // By precedence the whole OR is the condition, so the page buttons show only on small
        // screens with data and a listType other than 7.
        boolean show = !DeviceUtils.isSmallScreen || isEmpty || listType == 7 ? false : true;
        binding.layoutPageButtons.setVisibility(show ? VISIBLE : GONE);
        binding.tvPageNo.setVisibility(isEmpty ? GONE : VISIBLE);
        // An empty list blocks focus from entering the RecyclerView's rows.
        setParentFocusable(!isEmpty);
        if (isEmpty) {
            binding.getAdapter().clearData();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setShowEmpty(false);
        }
        // Only listType 20 has a clear-all control, and it is visible only while records exist.
        if (listType == 20 && binding != null) {
            binding.layoutClear.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    }

    private void postResize() {
        // Deferred with post so getHeight returns a measured value; small screens keep their fixed
        // page size.
        if (!DeviceUtils.isSmallScreen) {
            binding.rvAccList.post(this::computePageSize);
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initAdapter(Context context) {
        binding.setAdapter(new AccompanimentAdapter(context, null, R.layout.item_rv_base_acc_list, baseView, pageSize));
    }

    private void setFocusListener(boolean isInit) {
        if (binding != null)
            binding.viewFocusEntry.setOnFocusChangeListener((v, hasFocus) -> {
                if (binding != null && hasFocus) {
                    ViewGroup group = binding.layoutTop.getVisibility() == VISIBLE ? binding.layoutTop : binding.layoutPicked;
                    FocusUtils.requestFocus(DeviceUtils.isSmallScreen && accList.size() > 0 && isInit ? binding.rvAccList : group);
                    // With no items the list is made unfocusable, so D-pad navigation cannot land
                    // on the empty RecyclerView.
                    if (accList.size() == 0) {
                        binding.rvAccList.setFocusable(false);
                    }
                }
            });
    }

    // position is 1-based; map it to the index within the current page
    private void refreshItemAt(int position) {
        // For example, with 6 per page, position 12 maps to row 5 and position 8 maps to row 1.
        if (binding != null)
            binding.getAdapter().notifyItemChanged(position % pageSize == 0 ? pageSize - 1 : position % pageSize - 1);
    }

    private void refreshItemAfterDelete(int position) {
        // Uses the same mapping from a 1-based position to a row within the page as refreshItemAt.
        if (binding != null)
            binding.getAdapter().notifyItemChanged(position % pageSize == 0 ? pageSize - 1 : position % pageSize - 1);
    }


    private void deleteRecord(Accompaniment model, int position) {
        if (model ==  null) {
            return;
        }
        // The record is removed from the sung queue first, then from the local list, so the page
        // redraws without that row.
        KtvPlayerFacade.removeSungAcc(getContext(), model.accId);
        removeItem(model, position);
        ToastUtil.show(
                getContext().getString(R.string.text_delete_record_success));
    }

    private void clearRecords() {
        KtvPlayerFacade.clearSungQueue(MyApplication_.getInstance());
        ToastUtil.show(R.string.tips_cleared_success);
        if (getContext() != null) {
            // Resets through setInitList with an empty list, which also sets lastPage and shows
            // the empty view.
            setInitList(new ArrayList<>(), false);
            binding.layoutClear.setVisibility(GONE);
            setFocusListener(false);
        }
    }

    private void showCurrentPage() {
        if (binding != null) {
            // Slice bounds: page 2 with 6 per page and 8 items gives subList(6, 8). Unlike
            // loadCurrentPage, this path hands focus to the adapter and never requests more data.
            List<Accompaniment> dataList = accList.subList((pageNo.get() - 1) * pageSize, Math.min(pageNo.get() * pageSize, accList.size()));
            binding.getAdapter().setDataWithFocus(dataList, this.pageNo.get());
        }
    }

    private void loadCurrentPage(boolean isUp, boolean isUpdateListFocus) {
        if (binding != null) {
            List<Accompaniment> dataList = accList.subList((pageNo.get() - 1) * pageSize, Math.min(pageNo.get() * pageSize, accList.size()));
            binding.getAdapter().setData(dataList, this.pageNo.get(), isUp, isUpdateListFocus);

            // Asks for more data when fewer than two pages remain past the current one, unless a
            // request is running. With pageCount 3 and pageNo 2, 3 - 2 = 1, so the next page is requested.
            if (nextPageCallBack != null && pageCount - pageNo.get() < 2 && !lastPage && !loading) {
                nextPageCallBack.onNextPage(isUpdateListFocus, false);
            }
        }
    }

    private void computePageSize() {
        // Counts the rows that fit after reserving dp_85, at dp_60 per row, using integer
        // division. For example, a 985 px height with 85 and 60 px dimensions gives 900 / 60 = 15.
        int size = (this.getHeight()
                - getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp_85))
                / getContext().getResources().getDimensionPixelSize(R.dimen.dp_60)
                ;
        pageSize = size == -1 ? this.pageSize : size;
        if (binding != null) {
            binding.getAdapter().setPageSize(pageSize);
        }
        // pageCount follows the new size, so later slices use matching bounds.
        pageCount = (int) Math.ceil((double) accList.size() / pageSize);
    }

    public void play(Accompaniment model) {
        // When SingerPhotoRoute is on the activity stack, the song is picked into the repository
        // and that screen's pick dialog is closed, instead of opening the player page.
        if (ActivityStack.find(SingerPhotoRoute.class) != null) {
            AccompanimentRepository.getInstance().pick(model);
            SingerPhotoRoute coinPath = (SingerPhotoRoute) ActivityStack.find(SingerPhotoRoute.class);
            Fragment pickDialog = coinPath.getChildFragmentManager().findFragmentByTag("KSongPickDialogFragment");
            if (pickDialog instanceof KSongPickDialogDelegate) {
                ((KSongPickDialogDelegate)pickDialog).requireDialog().dismiss();
            }
        } else {
            Analytics.getInstance().
                    openPage(getContext(), "page:kPlayerAcc", null, null,
                            model.accId, model.freeToken, 0, 0, null, null,
                            false, false);
        }
        // Only listType 5 sends the tracking event.
        if (5 == listType) {
            EventTracker.getInstance().track(model);
        }
    }

    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        // While a load is running, the method returns without moving, so the page cannot run ahead
        // of the data.
        if (loading) {
            return getContext().getString(R.string.text_next_page);
        }
        if (pageNo.get() < pageCount) {
            pageNo.set(pageNo.get() + 1);
            refreshPage(false, isUpdateListFocus);
        } else if (isClickButton && lastPage || pageNo.get() == pageCount) {
            ToastUtil.show(getContext().getString(R.string.toast_no_more_page));
        }
        // Requests more data when fewer than two pages remain ahead, even if the page did not
        // move. The second argument tells the callback whether the view is already on the last
        // loaded page.
        if (nextPageCallBack != null && pageCount - pageNo.get() < 2 && !lastPage) {
            nextPageCallBack.onNextPage(isUpdateListFocus, pageNo.get() == pageCount);
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (pageNo.get() > 1) {
            pageNo.set(pageNo.get() - 1);
            refreshPage(true, isUpdateListFocus);
            u.a(binding.rvAccList,false, false);
        } else if (pageNo.get() == 1) {
            if (isClickButton) {
                ToastUtil.show(getContext().getString(R.string.toast_this_is_first_page));
            }
            u.a(binding.rvAccList,true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void showClearDialog() {
        dismissDialog();
        // Records are cleared only if the user confirms, which runs clearRecords.
        dialog = new ConfirmDialog(getContext(),
                getContext().getString(R.string.text_delete_record_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_delete),
                false, null, this::clearRecords);
        dialog.show();
    }

    public void openSearch() {
        Analytics
                .getInstance()
                .openPage(getContext(), "page:kSearchAcc", "", false);
    }

    public void selectAcc(Accompaniment model) {
        // Compared by reference, so repeated focus on the same object notifies the callback only
        // once.
        if (selectedItem != model) {
            selectedItem = model;
            if (accFocusCallBack != null) {
                accFocusCallBack.onAccFocus(model);
            }
        }
    }

    public void refreshPage(boolean isUp, boolean isUpdateListFocus) {
        // The load is posted so it runs after pending layout. When pageNo is beyond pageCount,
        // including the initial -1, only the label is updated.
        if (binding != null && pageNo.get() > 0) {
            if (pageNo.get() <= pageCount) {
                binding.rvAccList.post(() -> this.loadCurrentPage(isUp, isUpdateListFocus));
            }
            binding.tvPageNo.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo.get()));
        }
    }

    public boolean getViewFocus() {
        return binding.layoutTop.hasFocus();
    }

    public void setInitList(List<Accompaniment> list, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        // The posted resize can change pageSize and pageCount after this method has computed them.
        postResize();
        list = list == null ? new ArrayList<>() : list;
        loading = false;
        // Empty or null input clears everything and marks the last page, so no further next-page
        // request is made.
        if (list.size() == 0) {
            accList.clear();
            pageCount = 0;
            updateEmptyView(true);
            setLastPage(true);
            return;
        }
        updateEmptyView(false);
        // A new list always starts at page 1.
        pageNo.set(1);
        accList.clear();
        accList.addAll(list);
        pageCount = (int) Math.ceil((double) accList.size() / pageSize);
        refreshPage(false, isUpdateListFocus);
    }

    public void appendList(List<Accompaniment> list, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        // loading is cleared before the early return, so an empty or null page still ends the
        // loading state.
        loading = false;
        if (binding == null || list == null || list.size() == 0) return;
        accList.addAll(list);
        pageCount = (int) Math.ceil((double) accList.size() / pageSize);
        if (isUpdatePageNo) {
            pageNo.set(pageNo.get() + 1);
            refreshPage(false, isUpdateListFocus);
        } else if (binding.getAdapter().getDataCount() != pageSize) {
            refreshPage(false, isUpdateListFocus);
        }
    }

    public void setItemsVisible(boolean isVisible) {
        binding.getAdapter().setShowBt(isVisible);
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        // Unregisters the listener added in initView, so repository changes no longer reach a
        // detached view.
        AccompanimentRepository.getInstance().removeListener(this);
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            // Focus landing on this container is passed straight to the list.
            FocusUtils.requestFocus(binding.rvAccList);
        }
    }

    @Override
    public void onDataChanged(List<Accompaniment> list) {
        refreshPage(false, false);
    }

    public void setAccFocusCallBack(BaseAccListView.AccFocusCallBack accFocusCallBack) {
        this.accFocusCallBack = accFocusCallBack;
    }

    public void setChangeTextColor(boolean isChangeTextColor) {
        binding.getAdapter().setChangeTextColor(isChangeTextColor);
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setListType(int listType) {
        this.listType = listType;
        // listType 20 shows the title layout, and listType 7 strips padding, puts the adapter in
        // compact mode and hides the picked layout. Both need the binding, which exists once
        // construction has finished.
        if (listType == 20) {
            if (binding != null) {
                binding.layoutTitle.setVisibility(VISIBLE);
            }
        }
        if (listType == 7) {
            if (binding != null) {
                binding.layoutContent.setPadding(0, 0, 0, 0);
                if (binding.getAdapter() != null) {
                    binding.getAdapter().setCompactMode(true);
                }
                binding.rvAccList.setPadding(0, 0, 0,
                        0);
                binding.layoutPicked.setVisibility(GONE);
            }
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

    public void setParentFocusable(boolean focused) {
        // For listType 20 the root is made focusable whatever the flag; other types toggle the
        // list itself.
        if (listType == 20) {
            binding.getRoot().setFocusable(true);
            binding.getRoot().setFocusableInTouchMode(true);
        } else {
            binding.rvAccList.setFocusable(focused);
            binding.rvAccList.setFocusableInTouchMode(focused);
        }
        // FOCUS_BLOCK_DESCENDANTS keeps rows from taking focus while the list is empty.
        binding.rvAccList.setDescendantFocusability(focused ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void toggleFavorite(View view, Accompaniment acc) {
        // Clicks closer together than 300 ms are refused with a toast.
        if (ClickGuard.isClickAllowed(300L)) {
            Accompaniment playAcc = KtvPlayerFacade.getPlayingAcc2();
            // The accompaniment currently playing cannot be picked or unpicked.
            if (playAcc != null && playAcc.accId.equals(acc.accId)) {
                ToastUtil.show(getContext().getString(
                        R.string.text_song_now_singing));
                return;
            }
            RecyclerView.ViewHolder holder = binding.rvAccList.findContainingViewHolder(view);
            if (holder != null) {
                // The cast requires that the row was bound with ItemHotContentBinding.
                ItemHotContentBinding viewBinding = (ItemHotContentBinding) ((BaseBindingAdapter.ViewHolder) holder).binding;
                if (AccompanimentRepository.getInstance().contains(acc)) {
                    AccompanimentRepository.getInstance().remove(acc);
                    viewBinding.setIsPicked(false);
                    ToastUtil.show(R.string.tips_k_delete_success);
                } else {
                    // The pick mark follows add's result, and the animation toward the picked
                    // layout plays only when the add succeeded.
                    boolean result = AccompanimentRepository.getInstance().add(acc);
                    viewBinding.setIsPicked(result);
                    if (result) {
                        FocusAnimator.playAddAnimation(getContext(), (ViewGroup) getRootView(), view, binding.layoutPicked, 1000);
                    }
                }
                // The picked count is refreshed after either branch.
                binding.layoutPicked.refreshCount();
            }
        } else {
            ToastUtil.show(R.string.tips_fast_action);
        }
    }

    public void toggleSongList(Accompaniment acc, int position) {
        // Only a logged-in user can change the song list.
        if (SystemKtvConfig.getInstance().checkLogin(getContext(), null, null, null)) {
            if (FavoriteManager.getInstance().isInSongList(acc.accId)) {
                // Either callback redraws only the row at this 1-based position once the change
                // completes.
                FavoriteManager.getInstance().removeFromSongList(acc, () -> refreshItemAt(position), "MY_SONG_LIST");
            } else {
                FavoriteManager.getInstance().addToSongList(acc, () -> refreshItemAfterDelete(position));
            }
        }
    }

    public void confirmDeleteRecord(Accompaniment acc, int position) {
        dismissDialog();
        // Deletion runs only on confirm, with the same accompaniment and 1-based position passed
        // to deleteRecord.
        dialog = new ConfirmDialog(
                getContext(),
                getContext().getString(R.string.text_delete_history_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_confirm),
                false, null, () -> deleteRecord(acc, position));
        dialog.show();
    }
}
