/*
 * Keeps a per-object integer counter, guarded by both a ReentrantLock and the object's monitor,
 * plus one shared static list of registered counters. Each public method passes a fixed code to
 * dispatch or dispatchStatic. Their switch cases create a counter (with or without registering
 * it), lazily create the count, increment it, read it, zero it, or reset every registered counter.
 * The case a code reaches depends on the divisor derived from RandomSeeds.nextInt3(), so the codes
 * only behave as intended while they match that value.
 */
package app.counter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.core.CrashReporter;
import app.core.RandomSeeds;

public class NamedCounter {

    /**
     * Set by the instance initializer; case 2 recreates it if a caller has nulled it before
     * locking or unlocking.
     */
    public ReentrantLock     lock;

    /**
     * Set by the instance initializer; case 1 recreates it if null.
     */
    public AtomicInteger     count;

    /**
     * Created once in the static block; only case 7 adds to it, and case 9 walks it while holding
     * the NamedCounter.class monitor.
     */
    public static List<NamedCounter> instances;

    // Selects the operation by the code modulo a key supplied at runtime.
    public static Object dispatchStatic(int code, Object ... args) {
        // Stays null for case 9 and default, so those paths return null.
        NamedCounter value = null;
        // If the divisor works out to zero, % throws ArithmeticException.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: return null;
            // args[0] must be a String, or the cast throws ClassCastException; with no argument
            // the access throws ArrayIndexOutOfBoundsException.
            case 7: String key = (String) args[0];
                value = new NamedCounter(key);
                NamedCounter.instances.add(value);
                break;
            // Built like case 7 but never added to instances, so case 9 never resets it.
            case 8: String text = (String) args[0];
                value = new NamedCounter(text);
                break;
            // One try surrounds the whole loop, so the first exception from reset is reported and
            // the remaining counters stay unreset.
            case 9: synchronized (NamedCounter.class) {
                    try {
                        for (NamedCounter counter : NamedCounter.instances) {
                            if (counter != null) {
                                counter.reset();
                            }
                        }
                    } catch (Exception e) {
                        CrashReporter.reportThrowable(e, true);
                    }
                }
        }
        return value;
    }

    public static NamedCounter of(String key) {
        return (NamedCounter) dispatchStatic(158263, key);
    }

    // Selects the operation by the code modulo a key supplied at runtime.
    private Object dispatch(int code, Object ... args) {
        // Stays null for cases 1 and 4 and for default; next() and current() would then throw
        // NullPointerException when unboxing.
        Integer integer = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: return null;
            case 1: synchronized (this) {
                    if (this.count == null) {
                        this.count = new AtomicInteger();
                    }
                    try {
                        break;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
            // initialize() re-enters dispatch on the same thread; both the monitor and
            // ReentrantLock are reentrant, so this cannot deadlock. A count of 0 returns 1.
            case 2: synchronized (this) {
                    if (lock == null) {
                        lock = new ReentrantLock();
                    }
                    lock.lock();
                    this.initialize();
                    int n = this.count.incrementAndGet();
                    if (lock == null) {
                        lock = new ReentrantLock();
                    }
                    lock.unlock();
                    integer = n;
                }
                break;
            case 3: synchronized (this) {
                    this.initialize();
                    integer = this.count.get();
                }
                break;
            // The inner synchronized on the same object re-enters the monitor already held.
            case 4: synchronized (this) {
                    synchronized (this) {
                        this.initialize();
                        this.count.set(0);
                    }
                    try {
                        break;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
        }
        return integer;
    }

    {
        // Runs before the constructor body, so both fields are non-null by the time initialize()
        // is called.
        lock     = new ReentrantLock();
        count    = new AtomicInteger();
    }

    static {
        NamedCounter.instances = new ArrayList<NamedCounter>();
    }

    public NamedCounter(String s) {
    super();
    {
        this.initialize();
    }
}

    public final void initialize() {
        dispatch(52753);
    }

    public static NamedCounter open(String key) {
        return (NamedCounter) dispatchStatic(151670, key);
    }

    public void reset() {
        dispatch(224200);
    }

    public int next() {
        // Unboxes the result, so any code that lands on a case other than 2 or 3 throws
        // NullPointerException.
        return (Integer) dispatch(606651);
    }

    public int current() {
        return (Integer) dispatch(402236);
    }

    public static void releaseAll() {
        dispatchStatic(593469);
    }

    /**
     * Exposes the private dispatch, so callers can reach any case.
     */
    public Object dispatch2(int code, Object ... args) {
        return dispatch(code, args);
    }
}
