/*
 * Builds the subscription side of a delayed observable. subscribeActual wraps the incoming
 * ResultCallback9 in a new ErrorAwareSubscriber carrying the delay and the delayError flag, then
 * subscribes it to the source. Codes that dispatchSource does not handle fall back to the
 * superclass dispatch. Two static converters, from short arrays to lists and from character
 * sequences to sorted sets, run through staticDispatch.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public final class ObservableDelay extends Observable7 {

    public final Source5<? extends SubscriptionListener> source;
    /**
     * Passed unchanged to each ErrorAwareSubscriber; unlike DelayObserver, no time unit is stored
     * here.
     */
    public final int delay;
    public final boolean delayError;

    public ObservableDelay(Source5<? extends SubscriptionListener> source, int delay, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.delayError = delayError;
    }

    private Object dispatchSource(int i, Object... args) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 42: {
                ResultCallback9 callback = (ResultCallback9) args[0];
                // A fresh subscriber is created for every subscription, so subscriptions share no
                // per-subscriber state.
                ErrorAwareSubscriber obs = new ErrorAwareSubscriber(callback, delay, delayError);
                source.subscribe(obs);
                return null;
            }
            default:
                // Unmatched codes go to Observable7's dispatch with the code that has already been
                // reduced.
                return super.dispatch(code, args);
        }
    }

    public static Object staticDispatch(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                short[] values = (short[]) args[0];
                short key = (short) (MaskSource.get() ^ 0x1913);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int offset = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short keyPart = keys[index % keys.length];
                    chars[index] = mapper.fromIndex((keyPart ^ (key + key + index)) + offset);
                    index++;
                }
                NullChecks.checkParameterNotNull(values, new String(chars, 0, index));
                // An empty array returns the shared EmptyListHolder.INSTANCE instead of building a
                // new list.
                if (ShortArrays.isEmpty(values)) {
                    result = (List) EmptyListHolder.INSTANCE;
                    break;
                }
                // A non-empty array is copied into a new mutable list through
                // ShortArrayCollection; optimize then runs on that same list after it is stored as
                // the result.
                List list = MutableLists.copyOf(new ShortArrayCollection(values));
                result = list;
                ListSupport.optimize(list);
                break;
            }
            case 63: {
                CharSequence sequence = (CharSequence) args[0];
                int salt = SaltSource.get();
                NullChecks.checkParameterNotNull(sequence, ShortKeyDecoder.decode("", (short) ((salt | 0x5b5b) & (~salt | ~23387))));
                // The TreeSet keeps the collected elements in natural order and drops duplicates.
                result = (SortedSet) CharSequenceCollector.toCollection(sequence, (Collection) new TreeSet<>());
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the array's values as a list; empty input gives the shared empty list.
     */
    public static final List toList(short[] values) {
        return (List) staticDispatch(13250, new Object[]{values});
    }

    /**
     * Collects the sequence's contents into a new TreeSet and returns it as a SortedSet.
     */
    public static final SortedSet toSortedSet(CharSequence sequence) {
        return (SortedSet) staticDispatch(197883, sequence);
    }

    @Override
    public void subscribeActual(ResultCallback9 callback) {
        dispatchSource(296772, callback);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSource(i, args);
    }
}
