/*
 * Operator that, when subscribed, subscribes a FlatMapSubscriber16 to the source; that subscriber
 * is built from the downstream subscriber, the mapper and the delayErrors flag. Static helpers
 * wrap a Runnable in a NamedRunnable and keep the first float per extracted key. Each entry point
 * passes a fixed id to a dispatch method. That method divides the id by a divisor computed from
 * RandomSeeds.nextInt3() at call time and uses the remainder to choose its case.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DistinctOperator2<T> extends AbstractOperator<T, T> {
    public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;

    public final boolean delayErrors;

    public DistinctOperator2(Publisher<T> source, ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchInstance(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 181: {
                Subscriber2 t = (Subscriber2) args[0];
                source.subscribe(new FlatMapSubscriber16<>(t, mapper, delayErrors));
                break;
            }
            default:
                // An unmatched instance case goes to AbstractOperator's dispatch. It passes along
                // the remainder, not the original id.
                return super.dispatch(__case, args);
        }
        return null;
    }

    public static Drainable fromRunnable(Runnable run) {
        return (Drainable) dispatchStatic(560755, run);
    }

    public static Object dispatchStatic(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 265: {
                Runnable run = (Runnable) args[0];
                int seed = SeedGenerator.getSeed();
                // A null Runnable is rejected before wrapping, with a message decoded from a
                // seed-derived key.
                ObjectOps.requireNonNull(run, UserCheckboxListener.decodeString("",(short)(~24617 & seed | ~seed & 0x6029)));
                return new NamedRunnable(run);
            }
            case 266: {
                float[] t = (float[]) args[0];
                KeyExtractor keySelector = (KeyExtractor) args[1];
                int random = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(t, ResourceStrings.decodeText("",(short)((random | 0xffffd406) & (~random | ~-11258))));
                MessageTask.checkNotNull(keySelector, IntRangeIterator.decrypt("",(short)(RandomSource.nextInt2() ^ 0xffffa6f4),(short)(RandomSource.nextInt2() ^ 0xffff8fcc)));
                HashSet set = new HashSet<>();
                List action = new ArrayList<>();
                for (float t2 : t) {
                    Object key = keySelector.extractKey(t2);
                    // HashSet.add returns false for a key already seen, so only the first element
                    // per key is kept, in input order. For example, keys a, b, a for 1.0, 2.0, 3.0
                    // give [1.0, 2.0], and an empty array gives an empty list.
                    if (set.add(key)) {
                        action.add(t2);
                    }
                }
                return action;
            }
        }
        // If the remainder matches neither static case, the result is null, and fromRunnable and
        // distinct then return null.
        return null;
    }

    public static  final List distinct(float[] t, KeyExtractor keySelector) {
        return (List) dispatchStatic(626696, new Object[]{t, keySelector});
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> t) {
        dispatchInstance(600235, t);
    }

    @Override
    public Object dispatch(int __methodId, Object... __args) {
        return dispatchInstance(__methodId, __args);
    }
}
