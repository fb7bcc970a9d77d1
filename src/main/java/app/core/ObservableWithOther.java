/*
 * Wraps a source so that subscribing subscribes to other instead, passing the downstream observer
 * and the wrapped source to a SafeSubscriber3. subscribeActual and dispatch reach subscribeInner
 * by selector number, and unmatched selectors go to the superclass. The static helpers find the
 * smallest number in an ElementIterable and build an Observable5 through
 * FilteredObservable2.timeoutWindow.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

public final class ObservableWithOther<T, U> extends AbstractSourceOperator<T, T> {
    public static long serialVersionUID = 6812032969491025141L;
    /**
     * The source that is subscribed first. It receives a subscriber holding both the observer and
     * the main source.
     */
    public final Source5<U> other;

    public static Object dispatchStatic(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 77:
                ElementIterable it = (ElementIterable) args[0];
                int classSeed = SeedStore.classSeed();
                short c = (short) (~-11196 & classSeed | ~classSeed & -11196);
                String weaveChars = "";
                int[] iArr = new int[weaveChars.length()];
                StringCharReader stringCharReader = new StringCharReader(weaveChars);
                int i4 = 0;
                while (stringCharReader.hasNext()) {
                    int codePoint = stringCharReader.nextChar();
                    CodecBase codecForCode = CodecBase.forCode(codePoint);
                    // Each character's offset is c XOR its index.
                    iArr[i4] = codecForCode.decodeStep(codecForCode.encodeStep(codePoint) - (c ^ i4));
                    i4++;
                }
                MessageTask.checkNotNull(it, new String(iArr, 0, i4));
                Iterator it2 = it.iterator();
                // An empty iterable throws NoSuchElementException rather than returning a default.
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }
                double doubleValue = ((Number) it2.next()).doubleValue();
                while (it2.hasNext()) {
                    // The first element seeds the minimum. For example, 3, 1.5 and 2 give 1.5, and
                    // because of Math.min any NaN makes the result NaN.
                    doubleValue = Math.min(doubleValue, ((Number) it2.next()).doubleValue());
                }
                return Double.valueOf(doubleValue);
            case 78:
                long longValue = ((Long) args[0]).longValue();
                // The same long is passed as both of the first two arguments to timeoutWindow.
                return FilteredObservable2.timeoutWindow(longValue, longValue, (TimeUnit) args[1], (AbstractScheduler2) args[2]);
            default:
                return null;
        }
    }

    /**
     * Unboxes the Double returned by the minimum case, so an empty iterable's exception reaches
     * the caller.
     */
    public static final double minimum(ElementIterable elementIterable) {
        return ((Double) dispatchStatic(237461, elementIterable)).doubleValue();
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> serialized) {
        subscribeInner(290193, serialized);
    }

    private Object subscribeInner(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 57:
                ResultObserver4 observer = (ResultObserver4) args[0];
                // The observer is not subscribed to source here; only other is subscribed.
                this.other.subscribe(new SafeSubscriber3<>(observer, this.source));
                return null;
            default:
                return super.dispatch(i2, args);
        }
    }

    public ObservableWithOther(Subscribable2<T> source, Source5<U> other2) {
        super(source);
        this.other = other2;
    }

    /**
     * Passes j, the unit and the scheduler to the static timer case.
     */
    public static Observable5 timer(long j, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2) {
        return (Observable5) dispatchStatic(329778, Long.valueOf(j), timeUnit, abstractScheduler2);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return subscribeInner(i, args);
    }
}
