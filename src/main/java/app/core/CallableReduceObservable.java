/*
 * Subscribes the upstream source with an AccumulatorSubscriber that carries the observer, the
 * accumulator and a seed value. On each subscription the supplier is called for a fresh seed, and
 * the seed is checked for null. If either step fails, the error is reported and routed to the
 * observer, and the source is then not subscribed at all.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableReduceObservable<T, R> extends SourceOperator<T, R> {
    /**
     * Passed unchanged to every AccumulatorSubscriber that this class creates.
     */
    public final ThrowingBiFunction2<R, ? super T, R> accumulator;
    public final Callable<R> supplier;

    public CallableReduceObservable(Source5<T> source5, Callable<R> callable, ThrowingBiFunction2<R, ? super T, R> biFunction) {
        super(source5);
        this.accumulator = biFunction;
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer3) {
        Object[] objArr = {observer3};
        dispatchSubscribe(19972, objArr);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 190: {
                Observer3 observer3 = (Observer3) objArr[0];
                R initialValue;
                try {
                    // Runs once per subscription, so each subscriber triggers its own supplier
                    // call.
                    initialValue = this.supplier.call();
                } catch (Throwable th) {
                    ErrorReporter3.report(th);
                    ErrorRouter.route(th, observer3);
                    return null;
                }
                // The two shorts keyed from RandomSource feed the character loop that builds the
                // message for the null check below.
                int nextInt = RandomSource.nextInt2();
                short s = (short) ((nextInt | 0xfffff889) & (~nextInt | ~-1911));
                int nextInt2 = RandomSource.nextInt2();
                short s1 = (short) (~-26984 & nextInt2 | ~nextInt2 & ~0x6967);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // (s & i2) + (s | i2) equals s + i2, so each character shifts by s plus its
                    // position, minus s1.
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - ((s & i2) + (s | i2)) + s1);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String message = new String(iArr, 0, i2);
                Object seed;
                try {
                    // A null seed throws here, and the catch reports it and sends it to the
                    // observer instead of subscribing upstream.
                    seed = NullChecks.requireNonNull(initialValue, message);
                } catch (Throwable th) {
                    ErrorReporter3.report(th);
                    ErrorRouter.route(th, observer3);
                    return null;
                }
                // The seed is only cast back to R after passing the null check, so the subscriber
                // never starts with a null value.
                this.source.subscribe(new AccumulatorSubscriber<>(observer3, this.accumulator, (R) seed));
                return null;
            }
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        Object obj = dispatchSubscribe(i, objArr);
        return obj;
    }
}
