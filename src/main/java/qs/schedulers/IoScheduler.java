package qs.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler for network, disk and other blocking work: RxJava's io pool. It also runs plain
 * tasks on that pool.
 */
public final class IoScheduler extends Scheduler {

    private static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {
    }

    public static IoScheduler instance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return Schedulers.io().createWorker();
    }

    /** Runs the task on the io pool. */
    public void execute(Runnable task) {
        scheduleDirect(task);
    }
}
