package app.ui.list.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

import app.accompaniment.RecordAccPresenter;
import app.ktv.support.EventTracker;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;
import qs.binding.ItemRvAccHasSingBinding;
import qs.repository.AccompanimentRepository;

/**
 * The list of accompaniments sung before: each row shows whether it is picked; a click sings it
 * again, a long click picks or unpicks it.
 */
public class AccountAdapter extends BaseBindingAdapter<Accompaniment> {

    private final RecordAccPresenter presenter;

    public AccountAdapter(Context context, List<Accompaniment> items, int layoutId, RecordAccPresenter presenter) {
        super(context, items, layoutId);
        this.presenter = presenter;
    }

    /** Removes every record. */
    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Removes the record, if it is listed. */
    public void removeItem(Accompaniment accompaniment) {
        int index = items.indexOf(accompaniment);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, items.size() - index);
        }
    }

    /** Records what the user did on the list: 0 sing, 1 pick or unpick, 2 delete. */
    public void notifyAction(int action) {
        EventTracker.getInstance().trackMessage("sungAccList", action);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Accompaniment item, int position) {
        if (binding instanceof ItemRvAccHasSingBinding) {
            ((ItemRvAccHasSingBinding) binding).setIsChecked(AccompanimentRepository.getInstance().contains(item));
        }
        binding.getRoot().setFocusable(true);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        binding.getRoot().setOnClickListener(v -> presenter.playRecord(item));
        binding.getRoot().setOnLongClickListener(v -> {
            presenter.toggleSelection(v, item, position);
            return true;
        });
    }
}
