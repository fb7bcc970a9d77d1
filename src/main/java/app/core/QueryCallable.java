/*
 * Defers a query on the owner's source with the stored items and mappers until call runs, and
 * hosts two static helpers. One null-checks a text and a delimiter and hands them to
 * RunnableTask3.stripAffixes, with the delimiter given twice. The other scans a long array against
 * a predicate.
 */
package app.core;

import java.util.concurrent.Callable;

public class QueryCallable implements Callable {

    public final RxDataStore owner;
    public final Iterable items;
    public final ValueSource4[] mappers;

    public QueryCallable(RxDataStore owner, Iterable items, ValueSource4[] mappers) {
        this.owner = owner;
        this.items = items;
        this.mappers = mappers;
    }

    public static Object dispatchCompute(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                CharSequence text = (CharSequence) args[0];
                CharSequence delimiter = (CharSequence) args[1];
                MessageTask.checkNotNull(text, BlockingFuture.decodeString("", (short) ~(Sequence.nextInt() ^ 0x2c99)));
                MessageTask.checkNotNull(delimiter, UserCheckboxListener.decodeText("", (short) ~(Sequence.nextInt() ^ 0x5546))); return RunnableTask3.stripAffixes(text, delimiter, delimiter);
            case 3:
                long[] values = (long[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                MessageTask.checkNotNull(values, ResourceStrings.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffded7))); MessageTask.checkNotNull(predicate, IntRangeIterator.decrypt("", (short) (RandomSource.nextInt2() ^ 0xffffb1fd), (short) ~(RandomSource.nextInt2() ^ 0x69b2)));
                // allIndexed stays true unless the predicate returns true for some element, so the
                // result reports that no element matched; e.g. {1, 2, 3} with a predicate testing
                // for 2 gives false, and an empty array gives true.
                boolean allIndexed = true;
                long element;
                int index = 0;
                int size = values.length;
                // The index check before the do-while keeps an empty array from reading values[0].
                if (index < size)
                    do {
                        element = values[index];
                        // Each long goes through LongBoxer.box and LongBoxer.convert before the
                        // predicate, and the predicate's result is cast to boolean, so it must
                        // return a Boolean.
                        if ((boolean) predicate.extractKey(LongBoxer.convert(LongBoxer.box(element)))) {
                            allIndexed = false;
                            break;
                        }
                        ++index;
                    } while (index < size);
                return allIndexed;
        }
        return null;
    }

    private Object runQuery(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return owner.source.query(items, mappers);
        }
        return null;
    }

    public static final CharSequence joinSequences(CharSequence part, CharSequence suffix) {
        return (CharSequence) dispatchCompute(323108, part, suffix);
    }

    public static final boolean allMatch(long[] values, KeyExtractor predicate) {
        return (boolean) dispatchCompute(171447, values, predicate);
    }

    @Override
    public Object call() throws Exception {
        Object result = (Object) runQuery(369781);
        return result;
    }

    public Object route(int mode, Object... args) {
        return runQuery(mode, args);
    }
}
