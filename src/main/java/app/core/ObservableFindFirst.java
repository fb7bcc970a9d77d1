/*
 * An operator over a Subscribable2 source: each subscription wraps the downstream observer and the
 * ThrowingTask in a new FindFirstObserver and subscribes that to the source. The static findFirst
 * scans a long array, passes each value through LongBoxer.mix and box to the predicate, and
 * returns the first accepted mixed value as a LongBoxer, or null when none is accepted. Both paths
 * run through an integer-coded switch, and subscribe codes it does not match go to the superclass
 * dispatch.
 */
package app.core;

import io.reactivex.annotations.Experimental;

@Experimental
public final class ObservableFindFirst<T> extends AbstractSourceOperator<T, T> {

    /**
     * Shared by every FindFirstObserver this operator creates, one per subscription.
     */
    public final ThrowingTask task;

    public static final LongBoxer findFirst(long[] values, KeyExtractor predicate) {
        return (LongBoxer) findFirstImpl(118769, values, predicate);
    }

    public ObservableFindFirst(Subscribable2<T> source, ThrowingTask task) {
        super(source);
        this.task = task;
    }

    // Dispatches on the key reduced modulo the runtime seed; unknown keys go to the superclass.
    private Object doSubscribe(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (__dispatchKey) {
            case 57: {
                ResultObserver4<? super T> observer = (ResultObserver4<? super T>) args[0];
                source.subscribe(new FindFirstObserver<>(observer, task));
                return null;
            }
            default:
                return super.dispatch(__dispatchKey, args);
        }
    }

    public static Object findFirstImpl(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (__dispatchKey) {
            case 77: {
                long[] values = (long[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                short first = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbfd0);
                int seed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(values,
                        UuidTypeHandler.decodeString("", first,
                        (short) (~-8490 & seed | ~seed & ~0x2129)));
                MessageTask.checkNotNull(predicate,
                        StringDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffceb6),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9072)));
                int length = values.length;
                int index = 0;
                while (index < length) {
                    // The predicate sees the mixed value, and that same mixed value is returned,
                    // not the raw array element.
                    long value = LongBoxer.mix(values[index]);
                    if ((Boolean) predicate.extractKey(LongBoxer.box(value))) {
                        return new LongBoxer(value);
                    }
                    index++;
                }
                // An empty array or a scan with no accepted value ends here with null.
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        doSubscribe(560547, observer);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return doSubscribe(what, args);
    }
}
