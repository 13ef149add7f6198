package qs.listener;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

/**
 * Told when the picked accompaniments change, so a list showing them can redraw its rows.
 */
public interface DataChangeListener {

    /** Receives a copy of the picked accompaniments as they are now. */
    void onDataChanged(List<Accompaniment> list);
}
