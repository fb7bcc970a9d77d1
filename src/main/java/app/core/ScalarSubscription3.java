/*
 * Delivers a single value to one subscriber, either by emitting it directly when run or by letting
 * a fusing consumer poll it once. The inherited AtomicInteger is the shared state: 0 before
 * delivery, 1 after fusion is granted, 2 while the value is being emitted, and 3 once it is
 * consumed, cleared or cancelled. Operations reach dispatch with numeric ids that it reduces
 * modulo a value mixed from RandomSeeds; remainders without a case return null. Offering items
 * throws UnsupportedOperationException.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription3<T> extends AtomicInteger implements Broadcaster<T>, Runnable {

    public final Subscriber2<? super T> subscriber;
    public final T value;

    public ScalarSubscription3(Subscriber2<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    // Routes an operation id to its implementation.
    private Object dispatch(int __methodId, Object... __args) {
        Object result = null;
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 555:
                // Marks the value consumed, so a later poll finds state 3 and returns null.
                lazySet(3);
                break;
            case 2871:
                // Only state 1, fused and not yet polled, counts as holding an item; every other
                // state reports empty.
                result = get() != 1;
                break;
            case 3112: {
                Object item = __args[0];
                int seed = KeySeed.value();
                String message = StringCipher.decode("", (short) (seed ^ 0x3338));
                throw new UnsupportedOperationException(message);
            }
            case 3777:
                // Hands out the value at most once: the first poll in state 1 moves the state to
                // 3, so a second poll returns null.
                if (get() == 1) {
                    lazySet(3);
                    result = value;
                }
                break;
            case 4085:
                // The compareAndSet from 0 to 2 lets emission happen once even if this case runs
                // concurrently, and keeps it from running after fusion has moved the state to 1.
                if (get() == 0 && compareAndSet(0, 2)) {
                    subscriber.onNext(value);
                    // If the state was changed to 3 during onNext, onComplete is skipped.
                    if (get() == 2) {
                        lazySet(3);
                        subscriber.onComplete();
                    }
                }
                break;
            case 5415:
                set(3);
                break;
            case 6039: {
                Object first = __args[0];
                Object second = __args[1];
                int seed = KeySeed.value();
                short base = (short) (seed ^ 0x13fd);
                // Builds the exception message from the encoded literal.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short[] table = KeyTable.values;
                    short key = table[index % table.length];
                    codePoints[index] = mapper.fromOffset(offset - (key ^ (base + index)));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                throw new UnsupportedOperationException(message);
            }
            case 6409:
                // True for state 3, whether it was reached by consuming, clearing or cancelling.
                result = get() == 3;
                break;
            case 6442: {
                int mode = (Integer) __args[0];
                int fused = 1;
                // Fusion is granted only when the requested mode has bit 1 set. Mode 3 returns 1
                // and sets state 1, while mode 2 returns 0 and leaves the state unchanged.
                if ((mode & 1) != 0) {
                    lazySet(1);
                } else {
                    fused = 0;
                }
                result = fused;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void clear() {
        dispatch(442353);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatch(339165);
    }

    @Override
    public boolean offer(T item) {
        return (Boolean) dispatch(253684, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T poll() throws Exception {
        return (T) dispatch(597237);
    }

    @Override
    public void run() {
        dispatch(564575);
    }

    @Override
    public void drain() {
        dispatch(58167);
    }

    @Override
    public boolean matches(T t, T u) {
        return (Boolean) dispatch(625875, t, u);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(131695);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatch(296578, mode);
    }

    @Override
    public Object dispatch80(int __methodId, Object... __args) {
        return dispatch(__methodId, __args);
    }
}
