/*
 * Caches the notifications of one upstream source in its chunked-list base and replays them to a
 * changing set of subscribers. The subscriber array is copy-on-write and is only swapped through
 * compare-and-set. onSubscribe requests an unbounded amount. Each value is appended, and then
 * every current subscriber is told to replay. A terminal signal is appended once, the upstream is
 * cancelled, and the array is swapped for a terminal marker so later additions are ignored. Static
 * helpers read a byte array with a fallback and unwrap a Kotlin Result, and call codes are routed
 * to all of these.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;

public final class ReplayBroadcaster<T> extends ChunkedList implements Observer3<T> {

    public final Observable4<? extends T> source;
    /**
     * Never changed in place; pendingItems is the value when no subscribers remain, and
     * activeItems marks that a terminal signal has been delivered.
     */
    public final AtomicReference<ReplaySubscriber<T>[]> subscribers;
    /**
     * Holds the upstream subscription once one has been accepted, so it can be cancelled on
     * termination.
     */
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();
    public volatile boolean done;

    /**
     * Set by the first terminal signal, after which values are dropped and further errors are only
     * reported.
     */
    public boolean terminated;

    @SuppressWarnings("unchecked")
    public ReplayBroadcaster(Observable4<? extends T> source, int bufferSize) {
        super(bufferSize);
        this.source = source;
        this.subscribers = new AtomicReference<>((ReplaySubscriber<T>[]) CancelTask4.pendingItems);
    }

    public static final byte getOrElse(byte[] bytes, int index, Fallback defaultValue) {
        // Message for the null check of the array
        int key = KeyProvider.get();
        // The message code points are each decoded, reduced by mask ^ count, and re-encoded; with
        // mask 4 the code at count 1 is lowered by 5.
        short mask = (short) (key ^ 0xffffab4c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int code = cursor.nextCode();
            CharMapper mapper = CharMapper.of(code);
            codes[count] = mapper.encode(mapper.decode(code) - (mask ^ count));
            count++;
        }
        JsonMapAccessor.checkNotNull(bytes, new String(codes, 0, count));
        // Message for the null check of the fallback
        short base = (short) (MaskProvider.get() ^ 0xfffffd18);
        int stepKey = MaskProvider.get();
        short step = (short) (stepKey ^ 0xfffff340);
        int[] fallbackCodes = new int["".length()];
        CharCursor fallbackCursor = new CharCursor("");
        int fallbackCount = 0;
        while (fallbackCursor.hasMore()) {
            int code = fallbackCursor.nextCode();
            CharMapper mapper = CharMapper.of(code);
            short[] table = KeyTable.values;
            short shift = table[fallbackCount % table.length];
            // The table entry is picked cyclically by count and XORed with 2 * base + count * step
            // before being added to the decoded code point.
            fallbackCodes[fallbackCount] = mapper.encode((shift ^ (base + base + fallbackCount * step)) + mapper.decode(code));
            fallbackCount++;
        }
        JsonMapAccessor.checkNotNull(defaultValue, new String(fallbackCodes, 0, fallbackCount));
        // An index from 0 to the last index reads the array; otherwise the fallback gets the index
        // and must return a Number, so index 5 on a 3-byte array calls it with 5.
        return index >= 0 && index <= ByteArrays.lastIndex(bytes) ? bytes[index]
                : ((Number) defaultValue.apply(Integer.valueOf(index))).byteValue();
    }

    public static final Object getOrDefault(Object result, Object defaultValue) {
        // A failed Result yields the default; any other object, including a success value, is
        // returned unchanged.
        if ((result instanceof Result.Failure)) {
            return defaultValue;
        }
        return result;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7:
                // The index is unboxed from an Integer, so a null second argument throws
                // NullPointerException.
                return getOrElse((byte[]) args[0], (Integer) args[1], (Fallback) args[2]);
            case 8:
                return getOrDefault(args[0], args[1]);
            default:
                return null;
        }
    }

    public void addSubscriber(ReplaySubscriber<T> subscriber) {
        ReplaySubscriber<T>[] current;
        ReplaySubscriber<T>[] updated;
        // Retries when another thread swapped the array between the read and the compare-and-set;
        // the new array is one longer, so with two subscribers the newcomer lands at index 2.
        do {
            current = subscribers.get();
            if (current == CancelTask4.activeItems) {
                // Already terminated
                return;
            }
            updated = new ReplaySubscriber[current.length + 1];
            System.arraycopy(current, 0, updated, 0, current.length);
            updated[current.length] = subscriber;
        } while (!subscribers.compareAndSet(current, updated));
    }

    public void removeSubscriber(ReplaySubscriber<T> subscriber) {
        ReplaySubscriber<T>[] current;
        ReplaySubscriber<T>[] updated;
        do {
            current = subscribers.get();
            int length = current.length;
            // An empty array, or a subscriber not found by equals, leaves the set unchanged; only
            // the first equal entry is removed.
            if (length == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (current[i].equals(subscriber)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the last subscriber installs the shared pendingItems array instead of
            // allocating an empty one.
            if (length == 1) {
                updated = CancelTask4.pendingItems;
            } else {
                updated = new ReplaySubscriber[length - 1];
                // Copies the parts before and after the removed slot; for length 4 and index 1,
                // element 0 stays and elements 2 and 3 move to slots 1 and 2.
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
        } while (!subscribers.compareAndSet(current, updated));
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription is kept, and all items are requested at once because values
        // are buffered here, not throttled.
        if (SubscriptionHelper.compareAndSet(subscription, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext2(T value) {
        if (!terminated) {
            emit(Notification2.next(value));
            // The array is read after the value is stored, so a subscriber added meanwhile can
            // still pick the value up when it replays.
            ReplaySubscriber<T>[] current = subscribers.get();
            for (ReplaySubscriber<T> sub : current) {
                sub.replay();
            }
        }
    }

    @Override
    public void onError2(Throwable error) {
        if (!terminated) {
            terminated = true;
            emit(Notification2.error(error));
            SubscriptionHelper.cancel(subscription);
            // getAndSet takes the final subscriber list and installs the terminal marker in one
            // step, so each listed subscriber replays the terminal notification and addSubscriber
            // refuses later ones.
            ReplaySubscriber<T>[] current = subscribers.getAndSet(CancelTask4.activeItems);
            for (ReplaySubscriber<T> sub : current) {
                sub.replay();
            }
        } else {
            // An error that arrives after termination is passed to the global reporter instead of
            // being lost.
            ErrorReportingObserver.reportError(error);
        }
    }

    @Override
    public void onComplete2() {
        if (!terminated) {
            terminated = true;
            emit(Notification2.complete());
            SubscriptionHelper.cancel(subscription);
            ReplaySubscriber<T>[] current = subscribers.getAndSet(CancelTask4.activeItems);
            for (ReplaySubscriber<T> sub : current) {
                sub.replay();
            }
        }
    }

    // Routes call codes to the methods above; other codes go to the base class.
    @SuppressWarnings("unchecked")
    public Object dispatchCall(int i, Object... args) {
        // The reduced code, not the raw one, is passed on to the base class when no case matches.
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 2:
                addSubscriber((ReplaySubscriber<T>) args[0]);
                break;
            case 3:
                removeSubscriber((ReplaySubscriber<T>) args[0]);
                break;
            case 5281:
                onError2((Throwable) args[0]);
                break;
            case 5295:
                onSubscribe((Subscription) args[0]);
                break;
            case 5307:
                onComplete2();
                break;
            case 5421:
                onNext2((T) args[0]);
                break;
            default:
                return super.dispatchCall(code, args);
        }
        return null;
    }
}
