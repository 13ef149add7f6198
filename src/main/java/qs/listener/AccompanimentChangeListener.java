package qs.listener;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

/**
 * Told when the list of picked accompaniments changes.
 */
public interface AccompanimentChangeListener {

    /** Receives a copy of the picked accompaniments as they are now. */
    void onAccompanimentChanged(List<Accompaniment> accompaniments);
}
