/*
 * ThreadFactory for the single-thread pool in zzi. newThread passes the runnable through dispatch
 * to zzi.zza, and returns null if the selector lands on no case.
 */
package com.google.firebase.iid;

import java.util.concurrent.ThreadFactory;

import runtime.DispatchKey;

public final class zzj implements ThreadFactory {
    /**
     * The factory keeps no state, so this one shared instance serves the pool.
     */
    public static final ThreadFactory zzag = new zzj();

    private Object createThread(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 3084:
                return zzi.zza((Runnable) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return (Thread) createThread(530604, runnable);
    }

    public Object invoke(int i, Object... args) {
        return createThread(i, args);
    }
}
