package qs.listener;

/**
 * Told about changes of the sung-accompaniment records. A screen overrides the events it shows.
 */
public class SungAccListener {

    /** The records were all deleted. */
    public void onClearSungAccList() {
    }
}
