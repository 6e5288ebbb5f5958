/*
 * A lazily created process-wide singleton that holds a four-thread pool for background work and a
 * Handler on the main looper for delayed work on the UI thread.
 */
package com.solvetec.eid.ecard.utils;

import android.os.Handler;
import android.os.Looper;

import com.solvetec.eid.ecard.interf.MyRunnable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * SDK的线程调度：后台任务池与主线程延时任务。
 */
public class AppExecutors {

    /**
     * volatile makes the double-checked locking in getAppExecutors publish a fully constructed
     * instance.
     */
    private static volatile AppExecutors appExecutors;

    private final ScheduledExecutorService scheduledExecutor;
    private final Handler mainThreadHandler;

    private AppExecutors() {
        // At most four tasks run at once; further tasks wait in the pool's queue.
        scheduledExecutor = new ScheduledThreadPoolExecutor(4);
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    public static AppExecutors getAppExecutors() {
        if (appExecutors == null) {
            synchronized (AppExecutors.class) {
                if (appExecutors == null) {
                    appExecutors = new AppExecutors();
                }
            }
        }
        return appExecutors;
    }

    /**
     * 在后台线程执行
     */
    public void postScheduledExecutorThread(Runnable runnable) {
        // Runs as soon as a pool thread is free, with no delay.
        scheduledExecutor.execute(runnable);
    }

    /**
     * 延时delayMillis毫秒后在主线程执行
     */
    public void postMainThreadDelayed(MyRunnable runnable, long delayMillis) {
        // The delay is counted from now on the main thread's message queue.
        mainThreadHandler.postDelayed(runnable, delayMillis);
    }
}
