package qs.viewmodel;

import androidx.databinding.Observable;

import com.qs.kugou.tv.model.TextValueModel;

/**
 * The owner of a list of setting or option rows: the row bindings observe it and hand it the
 * clicked row with its position.
 */
public interface ItemViewModel extends Observable {

    void onItemClick(Integer position, TextValueModel item);
}
