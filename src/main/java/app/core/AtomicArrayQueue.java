/*
 * A bounded queue stored directly in the atomic reference array it extends. Producers claim slots
 * by incrementing the shared producerIndex, and a single consumer reads them in order through
 * consumerIndex. Every public method passes a fixed integer code, plus any arguments, to dispatch,
 * which reduces it modulo a key from DispatchSeed and runs the matching case. Once the array is
 * used up, offers fail and the queue reports empty; it does not wrap around.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArrayQueue<T> extends AtomicReferenceArray<T> implements PollableQueue<T> {
    /**
     * Shared by all producers: getAndIncrement hands each caller its own slot number. It keeps
     * counting after the array is full, so it can be larger than length().
     */
    public final AtomicInteger producerIndex = new AtomicInteger();
    /**
     * A plain int with no synchronization, so only one consumer thread should advance it.
     */
    public int consumerIndex;

    public AtomicArrayQueue(int i) {
        super(i);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    public Object dispatch(int i, Object... objArr) {
        Object result = null;
        // The case that runs depends on the runtime key as well as on the code passed in.
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 555:
                // Polls until poll yields null or the queue reports empty.
                while (poll() != null && !isEmpty()) {}
                break;
            case 2871:
                // Empty means the consumer has passed the last slot. capacity() itself goes back
                // through dispatch.
                result = consumerIndex == capacity();
                break;
            case 3112: {
                Object item = objArr[0];
                short base = (short) (KeySeed.value() ^ 0xffffb1fd);
                int seed = KeySeed.value();
                short step = (short) (seed ^ 0xffffb937);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toIndex(ch);
                    int shift = index * step ^ base;
                    codes[index] = codec.fromIndex(shift + code);
                    index++;
                }
                NullGuard.checkNotNull(item, new String(codes, 0, index));
                // With length 4, the first four offers get slots 0 to 3 and return true. A fifth
                // gets slot 4 and returns false, and the counter still moves on to 5.
                int andIncrement = producerIndex.getAndIncrement();
                boolean offered;
                if (andIncrement < length()) {
                    // lazySet is an ordered store, so the consumer sees the item once it reads the
                    // slot as non-null.
                    lazySet(andIncrement, (T) item);
                    offered = true;
                } else {
                    offered = false;
                }
                result = offered;
                break;
            }
            case 3746: {
                int index = consumerIndex;
                // Null at the end of the array. It can also be null when a producer has claimed
                // the slot but not yet stored its item.
                result = index == length() ? null : get(index);
                break;
            }
            case 3777: {
                int index = consumerIndex;
                int length = length();
                result = null;
                if (index == length) {
                    break;
                }
                AtomicInteger atomicInteger = producerIndex;
                // A null slot while producerIndex differs from index means a producer claimed it
                // and is still writing, so the loop spins. When producerIndex equals index,
                // nothing was claimed and null is returned.
                do {
                    T t = get(index);
                    if (t != null) {
                        // The index moves forward before the slot is cleared, so the same item is
                        // not returned twice.
                        consumerIndex = index + 1;
                        lazySet(index, null);
                        result = t;
                        break;
                    }
                } while (atomicInteger.get() != index);
                break;
            }
            case 6039:
                throw new UnsupportedOperationException();
            case 6435:
                result = consumerIndex;
                break;
            case 6444: {
                int index = consumerIndex;
                // Drops the current slot without reading it and moves the consumer on one place.
                lazySet(index, null);
                consumerIndex = index + 1;
                break;
            }
            case 6452:
                result = producerIndex.get();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override // app.core.PollableQueue
    public void clear() {
        dispatch(46713);
    }

    @Override // app.core.PollableQueue
    public boolean isEmpty() {
        return (Boolean) dispatch(365541);
    }

    @Override // app.core.PollableQueue
    public boolean offer(T t) {
        return (Boolean) dispatch(187744, t);
    }

    @Override // app.core.PollableQueue
    public T peek() {
        return (T) dispatch(43310);
    }

    @Override // app.core.PollableQueue
    public T poll() {
        return (T) dispatch(82905);
    }

    public boolean setPair(T t, T t2) {
        return (Boolean) dispatch(474213, t, t2);
    }

    // TaskQueue7's two-element offer
    @Override
    public boolean matches(T t, T t2) {
        return setPair(t, t2);
    }

    @Override // app.core.PollableQueue
    public int count() {
        return (Integer) dispatch(646053);
    }

    @Override // app.core.PollableQueue
    public void reset() {
        dispatch(46008);
    }

    @Override // app.core.PollableQueue
    public int capacity() {
        return (Integer) dispatch(257024);
    }

    @Override // app.core.PollableQueue
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
