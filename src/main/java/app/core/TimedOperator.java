/*
 * Applies a timeout to a Publisher. Each subscription wraps the downstream subscriber in a
 * WrappedSubscriber, inside a TimeoutSubscriber4 that takes its own worker from the scheduler.
 * Static helpers upper-case a string and copy a map into a sorted map.
 */
package app.core;

import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public final class TimedOperator<T> extends SourceWrapper2<T, T> {
    public final AbstractScheduler2 scheduler;
    public final TimeUnit unit;
    public final long timeout;

    public TimedOperator(Publisher<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * createWorker runs on each subscribe, so separate subscriptions do not share a worker.
     */
    @Override
    public void subscribeActual(final Subscriber2<? super T> t) {
        source.subscribe(new TimeoutSubscriber4<>(new WrappedSubscriber<>(t), timeout, unit, scheduler.createWorker()));
    }

    /**
     * Locale.ROOT keeps the result independent of the device locale, so rules such as the Turkish
     * dotted i do not change the output.
     */
    public static final String toUpper(String s) {
        int seed = SeedState.getSeedIndex();
        NodeMap.checkNotNull(s, TextScrambler.decode("", (short) (~12703 & seed | ~seed & 0x319f)));
        String result = s.toUpperCase(Locale.ROOT);
        ResultChecks.requireNonNull(result,
                IntRangeIterator.decrypt("",
                        (short) (IntSource.next() ^ 0xffff88bf),
                        (short) (IntSource.next() ^ 0xffff9b1c)));
        return result;
    }

    /**
     * The TreeMap copy orders entries by the keys' natural ordering. Keys that are not mutually
     * Comparable cause a ClassCastException during the copy.
     */
    public static final SortedMap toSortedMap(Map map) {
        short shift = (short) (SeedGenerator.getSeed() ^ 13767);
        int seed = SeedGenerator.getSeed();
        NodeMap.checkNotNull(map, StringDecoderA.decryptString("", shift, (short) (~24030 & seed | ~seed & 0x5dde)));
        return new TreeMap(map);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Only a reduced value of 181 subscribes; all other values go to the superclass.
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 181) {
            subscribeActual((Subscriber2) args[0]);
            return null;
        }
        return super.invoke(op, args);
    }
}
