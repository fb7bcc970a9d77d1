/*
 * Provides an eight-thread pool for background work and a single handler thread that runs posted
 * tasks one after another in order. submit() goes to the pool and returns null once the pool has
 * been shut down, while post() and postDelayed() queue work on the handler thread. stop() shuts
 * down both.
 */
package com.dortevik.revelocksdklib.services;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.Nullable;

import com.dortevik.revelocksdklib.utils.injection.Component;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import app.core._u40d_2;
import app.core.u169__8;

@Component
public class TaskExecutor implements Lifecycle {
    public static final int POOL_SIZE = 8;
    public final ThreadPoolExecutor executor;
    public final Handler handler;

    public TaskExecutor() {
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(POOL_SIZE);
        int nameSeed = _u40d_2.Ǖ();
        int shiftSeed = _u40d_2.Ǖ();
        HandlerThread ht = new HandlerThread(u169__8.亮("",
                (short) (~25781 & nameSeed | ~nameSeed & 0x64b5),
                (short) ((shiftSeed | 0x4546) & (~shiftSeed | ~17734))), 5);
        ht.start();
        handler = new Handler(ht.getLooper());
    }

    private boolean isStopped() { return executor.isShutdown() || executor.isTerminated(); }

    @Override public boolean isActive() { return true; }

    @Override public boolean stop() {
        // shutdown() stops new submissions but lets queued pool tasks finish, while quitting the
        // looper drops any handler messages that have not yet run.
        executor.shutdown();
        if (handler != null) {
            handler.getLooper().quit();
        }
        return true;
    }

    public Handler getHandler() { return handler; }

    /**
     * After stop(), this returns null instead of throwing RejectedExecutionException, so callers
     * must check the result for null.
     */
    public @Nullable Future<?> submit(Runnable task) { return isStopped() ? null : executor.submit(task); }

    public @Nullable <T> Future<T> submit(Callable<T> call) { return isStopped() ? null : executor.submit(call); }

    public void post(Runnable task) { handler.post(task); }

    /**
     * The arguments are the reverse of Handler.postDelayed: the delay in milliseconds comes first,
     * then the task.
     */
    public void postDelayed(long millis, Runnable task) { handler.postDelayed(task, millis); }
}
