package com.zaltatro.ultimatetv.framework.thread;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The RxJava schedulers that SDK requests subscribe and observe on.
 */
public class KGSchedulers {

    /**
     * The scheduler for blocking I/O such as network calls and database reads.
     */
    public static Scheduler io() {
        return Schedulers.io();
    }
}
