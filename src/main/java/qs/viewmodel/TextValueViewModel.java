package qs.viewmodel;

import androidx.databinding.Observable;

import com.qs.kugou.tv.model.TextValueModel;

/**
 * The owner of a list of text/value rows: the row bindings observe it and hand it the clicked row
 * with its position.
 */
public interface TextValueViewModel extends Observable {

    void onItemClick(Integer position, TextValueModel item);
}
