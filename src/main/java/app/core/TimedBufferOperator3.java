/*
 * Collects items from a source into buffer collections on a timed schedule. At subscription it
 * chooses one of three subscribers: one on the scheduler itself for equal timespan and timeshift
 * with an unbounded size, one on a worker that honours bufferSize and restartTimer for equal
 * spans, and one on a worker for unequal spans. Each downstream is wrapped in an ObservableSource.
 * The static merge picks its result by the number of listeners, and countMatching counts the map
 * entries a KeyExtractor accepts.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedBufferOperator3<T, U extends Collection<? super T>> extends AbstractOperator<T, U> {
    public static long serialID = -9102637559663639004L;
    /**
     * timespan and timeshift are compared only for equality when choosing a subscriber, and both
     * are measured in unit.
     */
    public final long timespan;
    public final long timeshift;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final Callable<U> bufferSupplier;
    /**
     * Integer.MAX_VALUE here selects the unbounded exact path, as long as timespan equals
     * timeshift.
     */
    public final int bufferSize;
    /**
     * Passed only to TimedBufferSubscriber2, so it has no effect when timespan differs from
     * timeshift.
     */
    public final boolean restartTimer;

    public TimedBufferOperator3(Publisher<T> source, long timespan, long timeshift, TimeUnit unit,
              AbstractScheduler2 scheduler, Callable<U> bufferSupplier, int bufferSize, boolean restartTimer) {
        super(source);
        this.timespan = timespan;
        this.timeshift = timeshift;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSupplier = bufferSupplier;
        this.bufferSize = bufferSize;
        this.restartTimer = restartTimer;
    }

    @Override
    public void subscribeActual(Subscriber2<? super U> s) {
        _dispatchC2(343069, s);
    }

    /**
     * The listeners array is wrapped in its own Object array, so the varargs array arrives as
     * args[0] and is not spread.
     */
    public static Observable7 merge(SubscriptionListener... subscriptionListeners) {
        return (Observable7) _dispatchC1(475033, new Object[] { subscriptionListeners });
    }

    public static final int countMatching(Map map, KeyExtractor fn) {
        // Unboxes the Integer count produced by the matching case.
        return (Integer) _dispatchC1(283808, map, fn);
    }

    public static Object _dispatchC1(int code, Object... args) {
        Object ret = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                SubscriptionListener[] subscriptionListeners = (SubscriptionListener[]) args[0];

                // decode the message for the null check
                int baseKey = SeedSource.value();
                short base = (short) (baseKey ^ 0x3f60);
                int stepKey = SeedSource.value();
                short step = (short) (stepKey ^ 0x6375);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // Each character's shift also mixes in a KeyTable entry, cycling through the
                    // table by index modulo its length.
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[count % keys.length];
                    int mixed = count * step + base;
                    codePoints[count] = codec.decodeStep(encoded - (tableKey ^ mixed));
                    count++;
                }
                ObjectOps.requireNonNull(subscriptionListeners, new String(codePoints, 0, count));
                // No listeners gives EmptyValues.empty(); exactly one is adapted through
                // MapConverter; two or more go to an ArrayObservable.
                if (subscriptionListeners.length == 0) {
                    ret = EmptyValues.empty();
                } else
                if (subscriptionListeners.length == 1) {
                    ret = EntryMinUtil.wrapCollection(new MapConverter(subscriptionListeners[0]));
                } else {
                    ret = ByteFilterCallable.withDefaults(new ArrayObservable(subscriptionListeners, null));
                }
                break;
            }
            case 266: {
                Map m = (Map) args[0];
                KeyExtractor fn = (KeyExtractor) args[1];

                // decode the message for the first null check
                int offsetKey = OffsetSource.value();
                short key = (short) (offsetKey ^ 0xffffb805);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    codePoints[count] = codec.decodeStep(codec.encodeStep(ch) - (key ^ count));
                    count++;
                }
                MessageTask.checkNotNull(m, new String(codePoints, 0, count));
                // fn is checked only after m, with a message from UserCheckboxListener built from
                // two successive ShiftSource values.
                int shiftKey = ShiftSource.value();
                MessageTask.checkNotNull(fn, UserCheckboxListener.decodeString("", 
                        (short) (shiftKey ^ 0xffff9d63), 
                        (short) (ShiftSource.value() ^ 0xffffd601)));
                int c = 0;
                // Each entry is passed whole to fn. For example, {a=1, b=2, c=3} with fn accepting
                // odd values gives 2, and an empty map gives 0.
                if (!m.isEmpty()) {
                    for (Map.Entry e : (Set<Map.Entry>) m.entrySet()) {
                        if (((Boolean) fn.extractKey(e)).booleanValue()) {
                            c++;
                        }
                    }
                }
                ret = Integer.valueOf(c);
                break;
            }
        }
        return ret;
    }

    private Object _dispatchC2(int code, Object... args) {
        Object ret = null;
        int selector = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 181: {
                Subscriber2<? super U> s = (Subscriber2<? super U>) args[0];
                // Equal spans with no size bound need no worker, so the scheduler itself goes to
                // BufferExactUnboundedSubscriber.
                if (timespan == timeshift && bufferSize == Integer.MAX_VALUE) {
                    source.subscribe(new BufferExactUnboundedSubscriber<T, U>(
                        new ObservableSource<U>(s), bufferSupplier, timespan, unit, scheduler
                    ));
                    break;
                }
                // A worker is created only for the two remaining paths, after the unbounded case
                // has already exited through break.
                AbstractScheduler w = scheduler.createWorker();
                if (timespan == timeshift) {
                    source.subscribe(new TimedBufferSubscriber2<T, U>(
                        new ObservableSource<U>(s), bufferSupplier, timespan, unit, bufferSize, restartTimer, w
                    ));
                } else {
                    source.subscribe(new TimedBufferSubscriber6<T, U>(
                        new ObservableSource<U>(s), bufferSupplier, timespan, timeshift, unit, w
                    ));
                }
                break;
            }
            default:
                // Unhandled selectors go to the parent in their reduced form.
                ret = super.dispatch(selector, args);
        }
        return ret;
    }

    @Override
    public Object dispatch(int n, Object... p) {
        return _dispatchC2(n, p);
    }
}
