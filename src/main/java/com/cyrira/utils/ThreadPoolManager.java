/*
 * Runs background tasks on one cached thread pool, owned by the single instance and created lazily
 * on the first task.
 */
package com.cyrira.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background tasks.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;
    private ExecutorService executor;

    private ThreadPoolManager() {
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public synchronized void addTask(Runnable r) {
        // Because creation is synchronized, concurrent first calls still share one pool; the
        // cached pool starts threads as needed and reuses idle ones.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(r);
    }
}
