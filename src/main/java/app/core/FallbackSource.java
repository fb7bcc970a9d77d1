/*
 * Wraps a source so that a downstream observer receives it through a TimeoutObserver2 that also
 * holds a fallback source. A second source, other, is subscribed to that observer's otherObserver.
 * A static getOrElse helper returns a map's value for a key, or the supplier's value when the key
 * is absent. Codes that match no case here are forwarded to the superclass's invoke.
 */
package app.core;

import java.util.Map;

public final class FallbackSource<T, U> extends AbstractSourceOperator<T, T> {
    public final Subscribable2<U> other;
    public final Subscribable2<? extends T> fallback;

    public static final Object getOrElse(Map map, Object obj, ValueSupplier2 valueSupplier2) {
        return dispatchGetOrElse(39642, map, obj, valueSupplier2);
    }

    public FallbackSource(Subscribable2<T> source, Subscribable2<U> other, Subscribable2<? extends T> fallbackSubscribable) {
        super(source);
        this.other = other;
        this.fallback = fallbackSubscribable;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> t) {
        dispatchSubscribe(329757, t);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 57:
                ResultObserver4 observer = (ResultObserver4) objArr[0];
                TimeoutObserver2 timeoutObserver2 = new TimeoutObserver2<>(observer, this.fallback);
                // The downstream receives onSubscribe first, then other is subscribed, and the
                // main source is subscribed last.
                observer.onSubscribe(timeoutObserver2);
                this.other.subscribe(timeoutObserver2.otherObserver);
                this.source.subscribe(timeoutObserver2);
                return null;
            default:
                // The code passed on is already reduced by the modulo.
                return super.invoke(i2, objArr);
        }
    }

    public static Object dispatchGetOrElse(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 78:
                Map map = (Map) objArr[0];
                Object obj = objArr[1];
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) objArr[2];
                int nextInt = MersenneTwisterRandom.randomInt();
                short s = (short) (((~(-21995)) & nextInt) | ((~nextInt) & (-21995)));
                int nextInt2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(map, ScheduledTaskPool.decodeKey("", s, (short) ((nextInt2 ^ (-2261)) | (nextInt2 & (~(-2261))))));
                int nextValue = IntSource.nextValue();
                short s2 = (short) ((nextValue | (-22527)) & ((~nextValue) | (~(-22527))));
                int nextValue2 = IntSource.nextValue();
                short s3 = (short) (((~(-9740)) & nextValue2) | ((~nextValue2) & (-9740)));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // Each character value is the encoded value minus (s2 + position) minus s3,
                    // written as (s2 & i2) + (s2 | i2), which equals s2 + i2.
                    iArr[i2] = forCode.decodeStep((forCode.encodeStep(nextChar) - ((s2 & i2) + (s2 | i2))) - s3);
                    i2++;
                }
                MessageTask.checkNotNull(valueSupplier2, new String(iArr, 0, i2));
                Object obj2 = map.get(obj);
                // A key mapped to null still returns null; the supplier runs only when the key is
                // absent. For example, {k: null} gives null, while an empty map gives the
                // supplier's value.
                if (obj2 == null && !map.containsKey(obj)) {
                    return valueSupplier2.get3();
                }
                return obj2;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int taskId, Object... seeds) {
        return dispatchSubscribe(taskId, seeds);
    }
}
