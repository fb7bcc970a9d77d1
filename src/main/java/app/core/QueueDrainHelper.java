/*
 * Holds public static copies of layout attribute ids from the viewpager2 R class and two static
 * routines. One drains a queue into an observer, guarded by an AtomicLong request counter; the
 * other keeps the doubles a Combiner accepts. The static routines go through handleStatic, and the
 * instance KeyValueStore2 methods go through handle. Both select a case from the mode modulo a
 * value mixed from RandomSeeds.nextInt3(). Among the cases of handle, some read or assign a
 * MediaItem's AccessMode, and others call back into getEntry and setEntry.
 */
package app.core;

import androidx.viewpager2.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class QueueDrainHelper implements KeyValueStore2 {
    /**
     * These ids are copied from the library's generated R class into mutable public statics.
     */
    public static int layoutManagerAttr = R.attr.layoutManager;

    public static int spanCountAttr = R.attr.spanCount;
    public static int stackFromEndAttr = R.attr.stackFromEnd;
    public static int reverseLayoutAttr = R.attr.reverseLayout;


    /**
     * Forwards to handleStatic with a fixed mode and discards the result.
     */
    public static void drainQueue(Observer3 observer, Queue queue, AtomicLong requested, Cancellable cancelled) {
        handleStatic(626435, (Object) observer, queue, requested, cancelled);
    }

    /**
     * Returns a new list of the kept values in source order and leaves src as it is.
     */
    public static final List filterDoubles(double[] src, Combiner p) {
        return (List) handleStatic(639622, (Object) src, p);
    }

    public static Object handleStatic(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    double[] src = (double[]) args[0];
                    Combiner p = (Combiner) args[1];
                    int maskSeed = MaskSeed.value();
                    NullChecks.checkNotNull(src, IntRangeIterator.decrypt("", (short) ((maskSeed | 0x69e7) & (~maskSeed | ~27111)),
                            (short) (MaskSeed.value() ^ 0x6064)));
                    // base and step form the per-position key for the null-check message. Code
                    // point i is reduced by (i * step + base) XOR KeyTable.values[i mod table
                    // length].
                    short base = (short) (OffsetSeed.value() ^ 0xffffdd7d);
                    int offsetSeed = OffsetSeed.value();
                    short step = (short) (~-20800 & offsetSeed | ~offsetSeed & ~0x513f);
                    // decode the parameter name for the null check
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.values;
                        short key = keys[length % keys.length];
                        int mixed = length * step + base;
                        codePoints[length] = mapper.fromValue(value - (mixed ^ key));
                        length++;
                    }
                    NullChecks.checkNotNull(p, new String(codePoints, 0, length));
                    Collection r = new ArrayList();
                    // position advances for every element, kept or not, so the Combiner sees each
                    // element's index in src. With src {1.5, -2.0, 3.0} and a Combiner that keeps
                    // positive values, it is called with (0, 1.5), (1, -2.0) and (2, 3.0), and the
                    // result is [1.5, 3.0]. combine must return a Boolean, or the cast throws.
                    int position = 0;
                    for (double d : src) {
                        int next = position + 1;
                        if (((Boolean) p.combine(position, d)).booleanValue()) {
                            r.add(Double.valueOf(d));
                        }
                        position = next;
                    }
                    return (List) r;
                }
            case 5:
                Observer3 observer = (Observer3) args[0];
                Queue queue = (Queue) args[1];
                AtomicLong requested = (AtomicLong) args[2];
                Cancellable cancelled = (Cancellable) args[3];
                // An empty queue completes the observer at once and leaves requested unchanged.
                if (queue.isEmpty()) {
                    observer.onComplete2();
                } else if (FloatFilterTask.drain(requested.get(), observer, queue, requested, cancelled)) {
                } else {
                    long missed;
                    long requestAmount;
                    // The compareAndSet loop sets the sign bit of requested as a marker and
                    // retries if another thread changed the value between get and compareAndSet.
                    // If the bit is already set, it returns without draining. For example, 5
                    // becomes Long.MIN_VALUE | 5.
                    do {
                        requestAmount = requested.get();
                        if ((Long.MIN_VALUE & requestAmount) == Long.MIN_VALUE) {
                            return null;
                        }
                        missed = requestAmount | Long.MIN_VALUE;
                    } while (!requested.compareAndSet(requestAmount, missed));
                    // With a count of zero before marking, no drain is attempted, and requested
                    // keeps the marked zero.
                    if (requestAmount != 0L) {
                        FloatFilterTask.drain(missed, observer, queue, requested, cancelled);
                        return null;
                    }
                    return null;
                }
                return null;
        }
        return null;
    }

    /**
     * Goes through handle with a fixed mode and returns null whenever that mode reaches the
     * default case.
     */
    public AccessMode getEntry(MediaItem key) {
        return (AccessMode) handle(39565, (Object) key);
    }

    @Override
    public Object get(Object obj) {
        return handle(561427, obj);
    }

    @Override
    public void put(Object obj, Object obj2) {
        handle(58687, obj, obj2);
    }

    public void setEntry(MediaItem key, AccessMode value) {
        handle(402236, (Object) key, (Object) value);
    }

    /**
     * accessMode stays null on the assignment cases, so they and unknown modes return null. Cases
     * 937 and 5935 re-enter handle through getEntry and setEntry with those methods' own modes.
     */
    private Object handle(int mode, Object... args) {
        AccessMode accessMode = null;
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                accessMode = MediaItem.accessModeOf((MediaItem) args[0]);
                break;
            case 2:
                MediaItem.assignAccessMode((MediaItem) args[0], (AccessMode) args[1]);
                break;
            case 937:
                accessMode = getEntry((MediaItem) args[0]);
                break;
            case 5935:
                setEntry((MediaItem) args[0], (AccessMode) args[1]);
                break;
            default:
                return null;
        }
        return accessMode;
    }

    /**
     * Passes mode and args through to the private handle unchanged.
     */
    public Object dispatch(int mode, Object... args) {
        return handle(mode, args);
    }
}
