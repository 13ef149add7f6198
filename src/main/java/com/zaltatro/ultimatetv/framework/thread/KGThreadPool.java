package com.zaltatro.ultimatetv.framework.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's shared pool for background work (file writes, cache lookups, score loops). Threads are
 * created as needed, reused while idle and named "KGThreadPool-n".
 */
public class KGThreadPool {

    private static volatile KGThreadPool instance;

    private final ExecutorService executor;

    private KGThreadPool() {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "KGThreadPool-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        executor = Executors.newCachedThreadPool(factory);
    }

    public static KGThreadPool getInstance() {
        if (instance == null) {
            synchronized (KGThreadPool.class) {
                if (instance == null) {
                    instance = new KGThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
