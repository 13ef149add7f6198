/*
 * Manages the list of already-sung accompaniments, with play, delete, clear-all and multi-select
 * actions. onViewReady installs an AccountAdapter bound to this presenter, loads the sung queue,
 * and registers a SungAccListener that refreshes the empty state when the list is cleared
 * elsewhere; onDestroy cancels the load and removes the listener. Every change to the list ends
 * with updateEmptyView. Focus on the list container stays blocked until onResume allows it.
 */
package app.accompaniment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;

import java.util.List;

import app.ui.list.adapter.AccountAdapter;
import app.kugou.api.ApiCallback;
import qs.base.BaseBindingAdapter;
import qs.binding.BaseAccountBinding;
import qs.binding.ItemRvAccHasSingBinding;
import qs.dialog.ConfirmDialog;
import app.ktv.facade.KtvPlayerFacade;
import qs.listbase.ListPresenter;
import qs.listener.SungAccListener;
import qs.manager.AccompanimentManager;
import app.prefs.Analytics;
import qs.config.DeviceUtils;
import qs.repository.AccompanimentRepository;
import io.reactivex.disposables.Disposable;
import qs.tips.TipsHelper;
import qs.toast.ToastUtil;

public class RecordAccPresenter extends ListPresenter<BaseAccountBinding> {

    private Disposable loadCall;
    private ConfirmDialog dialog;
    private SungAccListener listener;

    public RecordAccPresenter(Context context, BaseAccountBinding binding) {
        super(context, binding);
    }


    /**
     * Visibility depends only on the adapter's item count. With 0 items, the empty view is shown
     * and the list, item layout and count text are hidden; with 3 items, the reverse applies and
     * the text is formatted with 3. Empty tips appear only when the device is not in silent mode.
     */
    private void updateEmptyView() {
        int count = binding.getAdapter().getItemCount();
        binding.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.accountList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.itemLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.countText.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.countText.setText(String.format(context.getResources().getString(R.string.tips_acc_number), count));
        if (count == 0 && !DeviceUtils.isSilentMode()) {
            TipsHelper.showEmptyTips(context);
        }
    }

    private void loadRecords() {
        // Any earlier load is cancelled so only one response can reach the adapter.
        dispose(loadCall);
        loadCall = KtvPlayerFacade.loadSungQueue(context, new ApiCallback<List<Accompaniment>>() {
            @Override
            public void onSuccess(List<Accompaniment> accompaniments) {
                // A null or empty result leaves the adapter unchanged, but the empty state is
                // still refreshed.
                if (accompaniments != null && accompaniments.size() != 0) {
                    binding.getAdapter().setItems(accompaniments);
                }
                updateEmptyView();
            }

            @Override
            public void onError(int code, String msg) {
                // After a failure, the view reflects whatever the adapter already holds.
                updateEmptyView();
            }
        });
    }

    private void clearRecords() {
        // Clears the stored queue first, then empties the adapter, so the view and the store match
        // before the count is refreshed.
        KtvPlayerFacade.clearSungQueue(MyApplication_.getInstance());
        binding.getAdapter().clearData();
        ToastUtil.show(R.string.tips_cleared_success);
        updateEmptyView();
    }

    public void deleteRecord(Accompaniment accompaniment) {
        // Removes the record from the store by accId, then removes the same object from the
        // adapter, then sends action code 2 to the adapter.
        KtvPlayerFacade.removeSungAcc(context, accompaniment.accId);
        binding.getAdapter().removeItem(accompaniment);
        ToastUtil.show(R.string.text_delete_record_success);
        binding.getAdapter().notifyAction(2);
        updateEmptyView();
    }

    public void playRecord(Accompaniment accompaniment) {
        // Opens the player page with this accompaniment's id and free token; the other arguments
        // are passed as null, 0 or false.
        Analytics.getInstance().openPage(context, "page:kPlayerAcc", null, null, accompaniment.accId, accompaniment.freeToken, 0, 0, null, null, false, false);
        binding.getAdapter().notifyAction(0);
        // Closes the dialog fragment registered under this tag after playback starts.
        dismissDialogFragment("AccToSingDialogFragment");
    }

    public void showClearDialog() {
        // Any earlier dialog is dismissed so only one is open; confirming runs clearRecords.
        dismissDialog(dialog);
        dialog = new ConfirmDialog(context, context.getString(R.string.text_delete_record_context), context.getString(R.string.button_cancel),
                context.getString(R.string.button_keyboard_del), false, null, this::clearRecords);
        dialog.show();
    }

    public void setListFocusable(boolean focusable) {
        if (binding != null) {
            binding.containerLayout.setFocusable(focusable);
            binding.containerLayout.setFocusableInTouchMode(focusable);
            // When focusable, children get focus after the container; otherwise the container
            // blocks focus from reaching them.
            binding.containerLayout.setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    @Override
    protected void onViewReady() {
        // Focus stays blocked until onResume enables it.
        setListFocusable(false);
        // The adapter starts with no items (null) and calls back into this presenter.
        binding.setAdapter(new AccountAdapter(context, null, R.layout.item_rv_acc_has_sing, this));
        binding.setAccountModel(this);
        loadRecords();
        listener = new SungAccListener() {

            // Forwards to the outer method so it can be posted as a method reference.
            private void updateEmptyView() {
                RecordAccPresenter.this.updateEmptyView();
            }

            @Override
            public void onClearSungAccList() {
                super.onClearSungAccList();
                // Posted to the root view's queue, so the refresh runs on the UI thread after the
                // clear finishes.
                binding.getRoot().post(this::updateEmptyView);
            }
        };
        AccompanimentManager.getInstance().addListener(listener);
    }

    @Override
    public void onDestroy() {
        dispose(loadCall);
        // Removes the listener registered in onViewReady so the manager stops calling into this
        // presenter.
        AccompanimentManager.getInstance().removeListener(listener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is closed on pause so it does not stay open while the page is away.
        dismissDialog(dialog);
    }

    @Override
    public String getFocusJson(boolean isUpdateListFocus) {
        // This page has no paging, so both page requests return null.
        return null;
    }

    @Override
    public String getJsonData(boolean isUpdateListFocus) {
        return null;
    }

    @Override
    protected void onResume() {
        setListFocusable(true);
        // An empty list shows tips; otherwise every bound row is refreshed, for example rows 0 to
        // 4 when there are 5 items.
        if (binding.getAdapter().getItemCount() == 0) {
            TipsHelper.showEmptyTips(context);
        } else {
            binding.getAdapter().notifyItemRangeChanged(0, binding.getAdapter().getDataCount());
        }
    }

    public void toggleSelection(View view, Accompaniment accompaniment, int pos) {
        // Finds the row that holds the clicked view; if none is found, no selection changes, but
        // action code 1 is still sent.
        BaseBindingAdapter.ViewHolder holder = (BaseBindingAdapter.ViewHolder) binding.accountList.findContainingViewHolder(view);
        if (holder != null) {
            ItemRvAccHasSingBinding itemBinding = (ItemRvAccHasSingBinding) holder.binding;
            // Toggles the selection: a contained item is removed and unchecked; otherwise the
            // checkbox shows the result of add, so a refused add stays unchecked.
            if (AccompanimentRepository.getInstance().contains(accompaniment)) {
                AccompanimentRepository.getInstance().remove(accompaniment);
                itemBinding.setIsChecked(Boolean.FALSE);
            } else {
                itemBinding.setIsChecked(AccompanimentRepository.getInstance().add(accompaniment));
            }
        }
        binding.getAdapter().notifyAction(1);
    }
}
