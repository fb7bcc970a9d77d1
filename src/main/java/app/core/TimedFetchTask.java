package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Wraps a call to {@link Observable4}'s fetch routine in a {@link Callable}. */
public final class TimedFetchTask implements Callable {

    public final Observable4 source;
    public final AbstractScheduler2 sink;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final int retries;

    public TimedFetchTask(Observable4 source, int retries, long timeout, TimeUnit timeUnit, AbstractScheduler2 sink) {
        this.source = source;
        this.retries = retries;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.sink = sink;
    }

    /** Returns the element at the index, or the default computed for it when the index is out of bounds. */
    public static final short getOrElse(short[] array, int index, Mapper defaultValue) {
        int key = CipherSalt.value();
        NullChecks.checkParameter(array, StringUnshifter.unshift("", (short) (~-24357 & key | ~key & ~0x5f24)));
        NullChecks.checkParameter(defaultValue, StringRestorer.restore("", (short) (CipherMask.value() ^ 0xffffee66)));
        return index >= 0 && index <= ArrayIndices.lastIndex(array)
                ? array[index]
                : ((Number) defaultValue.invoke(Integer.valueOf(index))).shortValue();
    }

    /**
     * Atomically adds n to the value unless it is Long.MIN_VALUE or Long.MAX_VALUE and
     * returns the previous value.
     */
    public static long addCancel(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, CappedMath.addCap(current, n))) {
                return current;
            }
        }
    }

    @Override
    public Object call() throws Exception {
        return source.fetch(retries, timeout, timeUnit, sink);
    }

   // adds value to a requested count (an AtomicLong), capped at Long.MAX_VALUE; a cancelled one (Long.MIN_VALUE) stays
   public static void accumulate(Object obj, long value) {
      java.util.concurrent.atomic.AtomicLong requested = (java.util.concurrent.atomic.AtomicLong) obj;
      for (;;) {
         long r = requested.get();
         if (r == Long.MIN_VALUE || r == Long.MAX_VALUE) {
            return;
         }
         long u = r + value;
         if (requested.compareAndSet(r, u < 0L ? Long.MAX_VALUE : u)) {
            return;
         }
      }
   }
}
