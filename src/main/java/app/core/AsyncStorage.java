/*
 * Hands storage requests to a background dispatcher: each public method boxes its arguments and
 * passes a fixed code to dispatchAsync, which reduces the code modulo a value computed at runtime
 * from RandomSeeds.nextInt3() and picks a case. Three cases wrap their arguments, this instance
 * and a time seed in a task, submit it to getDispatcher() and return null at once, so the caller
 * never waits for the work; unmatched codes go to the parent's dispatch.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class AsyncStorage extends LazyComponent {
    /**
     * Collections.synchronizedMap locks each single call, but iterating either map still needs a
     * manual synchronized block on it; the inner values of nestedCache are Hashtables, which lock
     * on their own.
     */
    public Map<String, PlayerState2> pending = Collections.synchronizedMap(new HashMap<>());
    public Map<String, Hashtable<String, PlayerState2>> nestedCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * The __args order must match the casts of the chosen case, or a ClassCastException is thrown;
     * the four-argument case expects String, String, Long, Integer, the same shapes putWithExpiry
     * passes.
     */
    private Object dispatchAsync(int __op, Object... __args) {
        int op = __op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 1:
                String str = (String) __args[0];
                String str2 = (String) __args[1];
                long longValue = ((Long) __args[2]).longValue();
                int intValue = ((Integer) __args[3]).intValue();
                // The time seed is read on the calling thread before submission, so its value is
                // fixed at the call rather than when the dispatcher reaches the task.
                long timeSeed = LocaleContextWrapper.timeSeed();
                Stopwatch timer = BlockingSingleFuture.timer(longValue);
                // A null second string is replaced with an empty one before it reaches the task;
                // the three-string case that follows does no such replacement.
                if (str2 == null) {
                    str2 = "";
                }
                getDispatcher().submit(new CacheLoader2(this, str, timer, intValue, timeSeed, str2));
                return null;
            case 2:
                String str3 = (String) __args[0];
                String str4 = (String) __args[1];
                String str5 = (String) __args[2];
                long timeSeed3 = LocaleContextWrapper.timeSeed();
                getDispatcher().submit(new DownloadTask4(this, str3, str4, timeSeed3, str5));
                return null;
            case 3:
                String str6 = (String) __args[0];
                String str7 = (String) __args[1];
                String str8 = (String) __args[2];
                long longValue2 = ((Long) __args[3]).longValue();
                long timeSeed2 = LocaleContextWrapper.timeSeed();
                if (str8 == null) {
                    str8 = "";
                }
                Stopwatch timer2 = BlockingSingleFuture.timer(longValue2);
                getDispatcher().submit(new CacheWriter(this, str6, str7, timer2, timeSeed2, str8));
                return null;
            // Returns a new NamedComponent on every call, while cases 11 and 12 do nothing and
            // return null.
            case 7:
                return new NamedComponent();
            case 11:
            case 12:
                return null;
            default:
                return super.dispatch(op, __args);
        }
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchAsync(__op, __args);
    }

    public AsyncStorage(ConfigBundle configBundle) {
        super(configBundle);
    }

    @Override
    public void initialize() {
        dispatchAsync(428621, new Object[0]);
    }

    public void removeEntry(String str, String str2, String str3) {
        dispatchAsync(382454, str, str2, str3);
    }

    @Override
    public ListenableMapper createValue() {
        return (ListenableMapper) dispatchAsync(243985, new Object[0]);
    }

    public void putEntry(String str, String str2, String str3, long j) {
        dispatchAsync(270357, str, str2, str3, Long.valueOf(j));
    }

    @Override
    public void release() {
        dispatchAsync(468186, new Object[0]);
    }

    public void putWithExpiry(String str, String str2, long j, int i) {
        dispatchAsync(375859, str, str2, Long.valueOf(j), Integer.valueOf(i));
    }
}
