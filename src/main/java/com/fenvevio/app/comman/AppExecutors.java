package com.fenvevio.app.comman;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Process-wide executors. DataService hands every network result to mainThread() so callbacks may
 * touch views.
 */
public class AppExecutors {

    private static final AppExecutors instance = new AppExecutors();
    private final Executor mainThread = new MainThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors get() {
        return instance;
    }

    public Executor mainThread() {
        return mainThread;
    }

    /**
     * Posts each task to the main looper, even when already on the main thread.
     */
    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
