/*
 * Reduces an upstream sequence to exactly one value for a ResultCallback11, and falls back to a
 * default when the sequence completes without an item. Every callback, including drain and
 * isCancelled2, routes through dispatchSignal, and they share the fields value, done and upstream.
 * The subscription must arrive first, so that upstream is set before items or a cancel arrive. A
 * second item ends the stream with IllegalArgumentException, and an empty stream with no default
 * ends it with NoSuchElementException. Two unrelated static helpers share a separate switch: a
 * HALF_EVEN BigDecimal division and an indexed walk over an int array.
 */
package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.NoSuchElementException;

public final class SingleValueSubscriber3<T> implements Observer3<T>, Drainable {
    /**
     * Holds the first item until completion and is cleared when delivered. Null means no item yet,
     * so a null item cannot be told apart from none.
     */
    public T value;
    /**
     * Emitted at completion when no item arrived. If it is also null, completion becomes a
     * NoSuchElementException.
     */
    public final T defaultValue;
    public final ResultCallback11<? super T> downstream;
    /**
     * Set once a terminal signal has been sent. Later items and completions are then ignored, and
     * later errors go to ErrorReportingObserver.
     */
    public boolean done;
    /**
     * Replaced by SubscriptionHelper.CANCELLED on every terminal path, and the cancellation check
     * compares against that value.
     */
    public SubscriptionHandle2 upstream;

    public SingleValueSubscriber3(ResultCallback11<? super T> downstream, T defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    public static final BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
        return (BigDecimal) dispatchStatic(454988, dividend, divisor);
    }

    /**
     * Both static helpers are reached through the remainder of their code against a value from
     * RandomSeeds.nextInt3(). Only the division branch sets result.
     */
    public static Object dispatchStatic(int what, Object... args) {
        BigDecimal result = null;
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                BigDecimal dividend = (BigDecimal) args[0];
                BigDecimal divisor = (BigDecimal) args[1];
                // decode the message for the null check of the dividend
                int seed = RandomSeeds.nextInt3();
                short base = (short) (~24015 & seed | ~seed & 0x5dcf);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x7f3);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int character = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(character);
                    int encoded = codecBase.encodeStep(character);
                    short[] keys = KeyTable.values;
                    short tableKey = keys[idx % keys.length];
                    // The shift for each character is twice base plus the index times step,
                    // exclusive-ored with a KeyTable entry chosen by the index modulo the table
                    // length, so the keys repeat cyclically.
                    int mix = base + base + idx * step;
                    int mixed = ~mix & tableKey | ~tableKey & mix;
                    decoded[idx] = codecBase.decodeStep(mixed + encoded);
                    ++idx;
                }
                MessageTask.checkNotNull(dividend, new String(decoded, 0, idx));
                int firstSeed = RandomSeeds.nextInt3();
                int secondSeed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(divisor, TextDecoder.decode("",
                        (short) (~27771 & firstSeed | ~firstSeed & 0x6c7b),
                        (short) (~23641 & secondSeed | ~secondSeed & 0x5c59)));
                // divide(divisor, RoundingMode) keeps the dividend's scale and rounds ties to the
                // even digit. For example, 7.5 / 2 gives 3.75, which at scale 1 becomes 3.8. A
                // zero divisor throws ArithmeticException.
                result = dividend.divide(divisor, RoundingMode.HALF_EVEN);
                // decode the message for the null check of the quotient
                int thirdSeed = SeedGenerator.getSeed();
                short key = (short) (~10082 & thirdSeed | ~thirdSeed & 0x2762);
                int fourthSeed = SeedGenerator.getSeed();
                short factor = (short) (~18715 & fourthSeed | ~fourthSeed & 0x491b);
                int[] decoded2 = new int["".length()];
                StringCharReader pos = new StringCharReader("");
                int position;
                for (position = 0; pos.hasNext(); ++position) {
                    int character = pos.nextChar();
                    CodecBase base2 = CodecBase.forCode(character);
                    int offset = position * factor;
                    // Here the exclusive-or of the key and position times factor is subtracted,
                    // not added as in the loops above.
                    decoded2[position] = base2.decodeStep(base2.encodeStep(character) - ((offset | key) & (~offset | ~key)));
                }
                NodeMap.requireNonNull(result, new String(decoded2, 0, position));
                break;
            }
            case 3: {
                int[] values = (int[]) args[0];
                Combiner consumer = (Combiner) args[1];
                // decode the message for the null check of the array
                int seed = SeedStore.classSeed();
                short positions = (short) ((seed | 0xffffb9cb) & (~seed | ~-17973));
                short shift = (short) (SeedStore.classSeed() ^ 0xffffa7c8);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(ch);
                    decoded[idx] = codecBase.decodeStep(codecBase.encodeStep(ch) - (positions + idx) + shift);
                    ++idx;
                }
                MessageTask.checkNotNull(values, new String(decoded, 0, idx));
                int consumerSeed = IntSource.next();
                MessageTask.checkNotNull(consumer, MessageDecoder.decode("", (short) (~-15546 & consumerSeed | ~consumerSeed & ~0x3cb9)));
                int length = values.length;
                int index2 = 0;

                // next counts from 0 alongside index2, so each element goes to put with its
                // position. For example, {9, 4} gives put(0, 9) and then put(1, 4). An empty array
                // makes no calls.
                for (int next = 0; index2 < length; ++index2) {
                    int item = values[index2];
                    int current = next;
                    ++next;
                    consumer.put(current, item);
                }
                break;
            }
            default:
                return null;
        }

        return result;
    }

    public static final void combineInto(int[] values, Combiner combiner) {
        dispatchStatic(487959, values, combiner);
    }

    /**
     * These branches hold the subscriber's state. The branch reached is the remainder of the call
     * code against a value from RandomSeeds.nextInt3(), and codes that match no branch return
     * null.
     */
    private Object dispatchSignal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                // After a terminal signal, the error goes to ErrorReportingObserver instead, so
                // downstream sees at most one terminal event.
                if (this.done) {
                    ErrorReportingObserver.reportError(th);
                } else {
                    done = true;
                    upstream = SubscriptionHelper.CANCELLED;
                    downstream.onError(th);
                }
                return null;
            case 5295:
                SubscriptionHandle2 subscription = (SubscriptionHandle2) objArr[0];
                // setOnce rejects a second subscription. Only the first is stored, announced
                // downstream and asked for Long.MAX_VALUE items: one value is needed, but a second
                // must be seen in order to reject it.
                if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                }
                return null;
            case 5307:
                if (!done) {
                    done = true;
                    upstream = SubscriptionHelper.CANCELLED;
                    // The held value is taken and the field cleared before delivery, so the
                    // subscriber no longer keeps it.
                    Object obj2 = value;
                    value = null;
                    if (obj2 == null) {
                        obj2 = defaultValue;
                    }
                    // When there is no item and the default is null, downstream gets
                    // NoSuchElementException and onSuccess is skipped.
                    if (obj2 == null) {
                        downstream.onError(new NoSuchElementException());
                        return null;
                    }
                    downstream.onSuccess((T) obj2);
                }
                return null;
            case 5415:
                // Cancels upstream and marks it CANCELLED, so the status branch then reports true.
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                return null;
            case 5421:
                Object t = (Object) objArr[0];
                if (!done) {
                    // The first item is held. A second one, while not done, cancels upstream and
                    // fails downstream, because the sequence may hold only one value.
                    if (value == null) {
                        value = (T) t;
                    } else {
                        done = true;
                        // done is set before cancel, so any item or completion that upstream still
                        // sends is ignored and any error is only reported.
                        upstream.cancel();
                        upstream = SubscriptionHelper.CANCELLED;
                        // decode the error message for a second value
                        int seed = ErrorSeed.next();
                        short key = (short) (~-1194 & seed | ~seed & ~0x4a9);
                        short step = (short) (ErrorSeed.next() ^ 0xffffedb7);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int idx = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codecBase = CodecBase.forCode(ch);
                            int offset = idx * step;
                            int mixed = ~key & offset | ~offset & key;
                            decoded[idx] = codecBase.decodeStep(mixed + codecBase.encodeStep(ch));
                            idx++;
                        }
                        downstream.onError(new IllegalArgumentException(new String(decoded, 0, idx)));
                    }
                }
                return null;
            case 6409:
                // The cancelled status is an identity check against SubscriptionHelper.CANCELLED,
                // so it is also true after normal completion or an error.
                return upstream == SubscriptionHelper.CANCELLED;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchSignal(i, objArr);
    }

    @Override
    public void onError2(Throwable th) {
        dispatchSignal(486643, th);
    }

    @Override
    public void onNext2(T t) {
        dispatchSignal(275775, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        dispatchSignal(288837, subscription);
    }

    @Override
    public void onComplete2() {
        dispatchSignal(295443, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the Boolean from dispatchSignal, and only the status branch returns one.
        return (boolean) ((Boolean) dispatchSignal(355891, new Object[0]));
    }

    @Override
    public void drain() {
        dispatchSignal(124107, new Object[0]);
    }
}
