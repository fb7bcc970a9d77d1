/*
 * Sits between an upstream Subscription and a downstream Observer3, and re-emits each signal later
 * through an AbstractScheduler. Values and completion are scheduled after timeout in unit. Errors
 * wait the same delay only when delayError is set, and are otherwise scheduled with zero delay.
 * Lifecycle methods call dispatchOp with a fixed selector, and its switch keys on that selector
 * modulo 0x7c9f1820 XOR KeyProvider2.next(). onSubscribe must come first, because upstream is
 * assigned there and request and cancel use it.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimedSubscriber<T> implements Observer3<T>, Subscription {

    public final Observer3<? super T> downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final AbstractScheduler scheduler;

    public final boolean delayError;

    /**
     * Assigned only in the subscribe case, and null until then.
     */
    public Subscription upstream;

    public TimedSubscriber(Observer3<? super T> actual, long timeout, TimeUnit unit, AbstractScheduler scheduler, boolean delayError) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    /**
     * A polynomial hash: each character is added after the running value is multiplied by
     * multiplier. For example, "ab" gives 97 * multiplier + 98, and int overflow wraps without
     * error.
     */
    public static int hash(String s) {
        short s1 = (short) (KeyProvider.next() ^ 0xffffb780);
        short s2 = (short) (KeyProvider.next() ^ 0xffffe95c);
        // Decode the multiplier base
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forCode(ch);
            codes[index] = codec.decodeStep(s1 + index + codec.encodeStep(ch) - s2);
            index++;
        }
        int multiplier = Integer.parseInt(new String(codes, 0, index)) * 14 - 11;
        int result = 0;
        for (int j = 0; j < s.length(); j++) {
            result = result * multiplier + s.charAt(j);
        }
        return result;
    }

    public static final boolean allMatch(float[] values, Predicate2 predicate) {
        return (Boolean) dispatchStatic(507741, values, predicate);
    }

    @Override
    public void onSubscribe(Subscription s) {
        dispatchOp(229491, s);
    }

    @Override
    public void onNext2(T t) {
        dispatchOp(216429, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchOp(110785, t);
    }

    @Override
    public void onComplete2() {
        dispatchOp(295443, new Object[0]);
    }

    @Override
    public void request(long n) {
        dispatchOp(39059, Long.valueOf(n));
    }

    @Override
    public void cancel() {
        dispatchOp(382979, new Object[0]);
    }

    private Object dispatchOp(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 527:
                // The scheduler is drained first and upstream is cancelled after that, so upstream
                // must already have been set by onSubscribe.
                this.scheduler.drain();
                this.upstream.cancel();
                break;
            case 5281: {
                Throwable th = (Throwable) args[0];
                // When delayError is false, the error is scheduled with zero delay while values
                // use timeout; when it is true, errors get the same timeout as values.
                this.scheduler.scheduleDelayed(new ListEventPublisher(this, th), this.delayError ? this.timeout : 0L, this.unit);
                break;
            }
            case 5295: {
                Subscription subscription = (Subscription) args[0];
                // Checks.setOnce is given the current upstream and the new one. Only when it
                // returns true is upstream stored and this object passed downstream as the
                // Subscription, so downstream request and cancel calls come through here.
                if (Checks.setOnce(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 5307:
                this.scheduler.scheduleDelayed(new CompleteRunnable(this), this.timeout, this.unit);
                break;
            case 5421:
                this.scheduler.scheduleDelayed(new ValueRunnable(this, args[0]), this.timeout, this.unit);
                break;
            case 6089:
                // Demand is forwarded unchanged to upstream; the delays affect only emission, not
                // requests.
                this.upstream.request(((Long) args[0]).longValue());
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 3: {
                float[] values = (float[]) args[0];
                Predicate2 predicate = (Predicate2) args[1];
                short s = (short) (IntSource.next() ^ 0xffffbd09);
                short s1 = (short) (IntSource.next() ^ 0xffffccb9);
                // Decode the null-check message for the array
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    short[] keys = ConstantsA.KEYS;
                    short key = keys[index % keys.length];
                    // Each code point's offset mixes a cycling key from ConstantsA.KEYS with index
                    // * s1 + s.
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - (key ^ (index * s1 + s)));
                    index++;
                }
                ObjectContainer.requireNonNull(values, new String(codes, 0, index));
                short s2 = (short) (OffsetProvider.next() ^ 31180);
                // Decode the null-check message for the predicate
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    // Here the offset is s2 XOR the running index.
                    codes2[index2] = codec.decodeStep(codec.encodeStep(ch) - (s2 ^ index2));
                    index2++;
                }
                ObjectContainer.requireNonNull(predicate, new String(codes2, 0, index2));
                // Stops at the first value the predicate rejects. An empty array returns true
                // because no value fails.
                for (float f : values) {
                    if (!((Boolean) predicate.test(f)).booleanValue()) {
                        return false;
                    }
                }
                return true;
            }
            default:
                return null;
        }
    }
}
