/*
 * Reactive operator that subscribes a downstream subscriber to a source and lets a mapper supplied
 * by the caller build a companion publisher from a subject of notifications. A SafeObserver2
 * wrapping ListOps4 subscribes to that publisher. Subscription work sits in doSubscribe behind
 * subscribeActual, while newSet and combine are static helpers for a short-array set intersection
 * and an unsigned remainder. All of them are chosen by id modulo a value derived from
 * DispatchKey.value(), and keys with no local case go to the parent's dispatch.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public final class MulticastOperator<T> extends SourceWrapper2<T, T> {

    /**
     * Called once per subscription with the notification subject; it must return a non-null
     * Publisher, or the subscriber receives an error instead.
     */
    public final ThrowingFunction3<? super Observable5<Result2<Object>>, ? extends Publisher<?>> mapper;
    /**
     * Handed to NotificationEmitter unchanged; this class reads it nowhere else.
     */
    public final boolean delayErrors;

    public MulticastOperator(Publisher<T> source, ThrowingFunction3<? super Observable5<Result2<Object>>, ? extends Publisher<?>> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    // Static members are reached through a keyed switch on the call id.
    public static Object invokeStatic(int id, Object... args) {
        Object o;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 265: {
                short[] keys = (short[]) args[0];
                Iterable items = (Iterable) args[1];
                int labelKey = LabelKey.value();
                Checks.notNullParam(keys, StringDecoder.decode("", (short) (~1461 & labelKey | ~labelKey & 0x5b5)));
                short base = (short) (LabelKey.value() ^ 0x737f);
                short step = (short) (LabelKey.value() ^ 0x7550);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[index % table.length];
                    // Computes base + base with the same carry loop used for adding one, so
                    // doubled holds twice base within int range.
                    int doubled = base;
                    int carry = base;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int offset = index * step;
                    codePoints[index] = codec.fromValue((tableKey ^ (doubled & offset) + (doubled | offset)) + value);
                    // Advances index by one through bitwise carry propagation.
                    int increment = 1;
                    while (increment != 0) {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                Checks.notNullParam(items, new String(codePoints, 0, index));
                // Intersects keys with items: keys {1,2,3} and items [2,3,4] give the set {2,3},
                // and duplicate keys collapse because the result is a set.
                o = ShortCollections.toMutableSet(keys);
                CollectionOps.retainAll((Collection) o, items);
                break;
            }
            // Example: args -1 and 10 are read as 4294967295 and 10, giving remainder 5; each
            // operand is masked to its low 32 bits as a long, so a zero divisor throws
            // ArithmeticException.
            case 266:
                // remainder of the two values read as unsigned 32-bit integers
                o = Boxing.boxInt((int) ((-1L - (-1L - ((Integer) args[0]).intValue() | -1L - 4294967295L))
                        % (-1L - (-1L - ((Integer) args[1]).intValue() | -1L - 4294967295L))));
                break;
            default:
                return null;
        }
        return o;
    }

    public static final Set newSet(short[] keys, Iterable items) {
        return (Set) invokeStatic(257431, keys, items);
    }

    private Object doSubscribe(int id, Object... args) {
        int key = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (key) {
            case 181: {
                Subscriber2<? super T> child = (Subscriber2<? super T>) args[0];
                // Subject handed to mapper; notifications for the companion publisher travel
                // through it.
                LatestValueSubject<Result2<Object>> b = new LatestValueSubject<>();
                NotificationEmitter<T> mapped = new NotificationEmitter<>(child, b, source, delayErrors);
                // ListOps4 links this operator with the emitter, and SafeObserver2 wraps it as the
                // subscriber to the mapper's publisher.
                SafeObserver2 so = new SafeObserver2<>(new ListOps4(this, mapped));
                // onSubscribe comes before the mapper runs, so the child already holds one
                // disposable covering the emitter's disposables and the observer even if mapping
                // fails below.
                child.onSubscribe(new DisposablePair(mapped.disposables, so));
                Object pub;
                try {
                    pub = ((ThrowingFunction3) mapper).apply(b);
                } catch (Throwable ex) {
                    ErrorUtils.throwIfFatal(ex);
                    child.onError3(ex);
                    return null;
                }
                int dispatchKey = DispatchKey.value();
                short base = (short) ((dispatchKey | 0x1999) & (~dispatchKey | ~6553));
                short shift = (short) (DispatchKey.value() ^ 0x245e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) + shift);
                    index++;
                }
                String message = new String(codePoints, 0, index);
                Publisher a;
                try {
                    // A null publisher from mapper reaches the child through the same error path.
                    a = (Publisher) ObjectUtils.requireNonNull(pub, message);
                } catch (Throwable ex) {
                    ErrorUtils.throwIfFatal(ex);
                    child.onError3(ex);
                    return null;
                }
                // The observer subscribes before the emitter gets its first notification, so the
                // returned publisher is already listening when Result2.of(0) is sent.
                a.subscribe(so);
                mapped.onNotification(Result2.of(0));
                return null;
            }

            default:
                // Passes the reduced key, not the original id, to the parent's dispatch.
                return super.dispatch(key, args);

        }
    }

    public static final int combine(int a, int b) {
        // The boxed result is unboxed to int, so a null result from the switch would throw
        // NullPointerException here.
        return (Integer) invokeStatic(178304, a, b);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> t) {
        // Delegates to doSubscribe with a fixed id.
        doSubscribe(580453, t);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return doSubscribe(id, args);
    }

}
