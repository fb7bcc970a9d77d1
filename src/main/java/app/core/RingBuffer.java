/*
 * Bounded queue over an atomic array whose length is mask plus one, so index & mask wraps the
 * ever-growing producer and consumer counters into slots. A null slot means free and a null poll
 * means empty, so null elements are rejected. Indices advance with get and lazySet rather than
 * compare-and-set, so one thread may offer and one may poll at a time. Offers look ahead
 * lookAheadStep slots and cache a limit below which no check is needed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class RingBuffer<E> extends AtomicReferenceArray<E> implements Queue2<E> {

    /**
     * Upper bound on lookAheadStep, read from an integer system property with 4096 as the default.
     */
    public static final Integer MAX_CAPACITY;
    public static final long serialVersion = -1296597691183856449L;
    public final int mask;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final AtomicLong producerIndex;
    /**
     * Offers at producer indices below this limit skip the look-ahead probe, since those slots are
     * known to be free.
     */
    public long lookAheadLimit;

    static {
        int seed = RandomSource.nextInt2();
        MAX_CAPACITY = Integer.getInteger(NameCodec.decode("", (short) (~-12116 & seed | ~seed & ~0x2f53)), 4096);
    }


    public RingBuffer(int requestedCapacity) {
        super(DrawableRequest.nextPowerOfTwo(requestedCapacity));
        int capacity = length();
        // mask is the length minus one, for example 15 for a length of 16, so index & mask stays
        // inside the array.
        mask = capacity - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        // For example, a requested capacity of 10 gives a step of 2, and a capacity below 4 gives
        // 0, which makes the probe hit the current slot.
        lookAheadStep = Math.min(requestedCapacity / 4, MAX_CAPACITY);
    }


    @Override
    public boolean offer(E e) {
        return (Boolean) dispatch(629542, e);
    }


    @Override
    public boolean offerPair(E e1, E e2) {
        return (Boolean) dispatch(619281, e1, e2);
    }


    @Override
    public E poll() {
        return (E) dispatch(30153);
    }


    @Override
    public boolean isEmpty() {
        return (Boolean) dispatch(42435);
    }


    @Override
    public void clear() {
        dispatch(178593);
    }


    public Object dispatch(int commandCode, Object... args) {
        switch (commandCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            // With mask 15 and step 4, an offer at index 0 probes slot 4. If that slot is free,
            // the limit becomes 4 and the next offers go straight in; if it is taken, the offer
            // fails only when slot 0 itself is occupied. The element is written before
            // producerIndex advances.
            case 3112:       { if (args[0] == null) { int seed = RandomSource.nextInt2(); throw new NullPointerException(BlockingFuture.decodeString("", (short) (~-26039 & seed | ~seed & ~0x65b6))); } int m = mask; long pi = producerIndex.get(); int offset = (int) pi; int sIndex = offset & m; if (pi >= lookAheadLimit) { int q = (int)(pi + lookAheadStep); if (get(q & m) != null) { if (get(sIndex) != null) return false; } else { this.lookAheadLimit = pi + lookAheadStep; } } lazySet(sIndex, (E) args[0]); producerIndex.lazySet(pi + 1); return true; }
            // Keeps polling until a poll yields null and the two indices match.
            case 555:       { while (poll() != null || !isEmpty()) {} return null; }
            case 2871:       return (producerIndex.get() == consumerIndex.get());
            // consumerIndex advances and the slot is nulled with lazySet, freeing it for the
            // producer.
            case 3777:       { long ci = consumerIndex.get(); int ci2 = ((int) ci) & mask; E val = get(ci2); if (val == null) return null; consumerIndex.lazySet(ci + 1); lazySet(ci2, null); return (E) val; }
            // If the first offer succeeds and the second fails, the first element stays queued.
            case 6039:       return (Boolean) offer((E) args[0]) && offer((E) args[1]);
            default:      return null;
        }
    }


    @Override
    public Object dispatch2(int commandCode, Object... args) {
        return dispatch(commandCode, args);
    }

}
