/*
 * Executor whose execute passes the task through dispatch to zzi.zzb instead of queueing it. zzi
 * exposes the single instance zzah as zzaf.
 */
package com.google.firebase.iid;

import java.util.concurrent.Executor;

import runtime.DispatchKey;

public final class zzk implements Executor {
    /**
     * The executor keeps no state, so one shared instance serves every caller.
     */
    public static final Executor zzah = new zzk();

    private Object runDirect(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 850:
                zzi.zzb((Runnable) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runDirect(60196, runnable);
    }

    public Object invoke(int i, Object... args) {
        return runDirect(i, args);
    }
}
