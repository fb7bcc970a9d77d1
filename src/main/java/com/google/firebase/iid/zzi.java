/*
 * Executor and thread helpers for this package, all routed through one static dispatch switch. Its
 * four cases do the following: one names a new thread for a runnable, one runs a runnable on the
 * calling thread, one returns the shared direct executor zzaf, and one builds a pool of at most
 * one thread whose threads come from zzj. The public methods reach these cases through fixed
 * selectors.
 */
package com.google.firebase.iid;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import runtime.BiasSource;
import runtime.CharCodec;
import runtime.CharReader;
import runtime.DispatchKey;

public final class zzi {
    /**
     * Shared executor that runs each task on the thread that calls execute; it is zzk's single
     * instance.
     */
    public static final Executor zzaf = zzk.zzah;

    public static Executor zzf() {
        return (Executor) dispatch(600058);
    }

    public static Executor zzg() {
        return (Executor) dispatch(184637);
    }

    public static final Thread zza(Runnable runnable) {
        return (Thread) dispatch(158258, runnable);
    }

    public static final void zzb(Runnable runnable) {
        dispatch(527523, runnable);
    }

    public static Object dispatch(int i, Object... args) {
        // Stays null when the remainder matches no case, so callers casting the result get null
        // rather than an exception.
        Object obj = null;
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2: {
                Runnable runnable = (Runnable) args[0];
                // Decodes the obfuscated thread name.
                short base = (short) (BiasSource.get() ^ 0xffffeb87);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    chars[length] = codec.encode(code - (base + base + length));
                    length++;
                }
                String name = new String(chars, 0, length);
                // The thread is created but not started; a ThreadPoolExecutor starts the threads
                // its factory returns.
                obj = new Thread(runnable, name);
                break;
            }
            // Runs the task synchronously on the caller's thread, so any exception it throws
            // reaches the caller.
            case 3:
                ((Runnable) args[0]).run();
                break;
            case 4:
                obj = zzaf;
                break;
            case 5:
                TimeUnit timeUnit = TimeUnit.SECONDS;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                ThreadFactory threadFactory = zzj.zzag;
                // Core size 0, maximum size 1 and an unbounded queue together allow at most one
                // worker. That worker is created when a task arrives and ends after 30 idle
                // seconds.
                obj = new ThreadPoolExecutor(0, 1, 30, timeUnit, linkedBlockingQueue, threadFactory);
                break;
        }
        return obj;
    }
}
