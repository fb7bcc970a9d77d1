/*
 * A reactive operator: subscribing connects the downstream callback to the source through a
 * FlatMapSingleObserver2 that carries the mapper. Ids outside this class go to the superclass
 * dispatcher. The static dispatcher also serves two helpers. mapAllInto feeds each element and its
 * running index through a Combiner into a caller-supplied collection and returns that same
 * collection. zip forwards three Publishers to ZipOperator.zip. The instance and static
 * dispatchers reduce ids by the same runtime divisor.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class ObservableFlatMap2<T, R> extends Observable3<R> {

   public static long serialId = 2587302975077663557L;

   public final Subscribable2<T> source;

   public final ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper;

    public ObservableFlatMap2(Subscribable2<T>
                                              source, ThrowingFunction3<? super T, ?
                                              extends Listenable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    // operation ids are reduced by a runtime key before they are matched
    private Object instanceDispatch(int opId, Object... args) {
        int reduced = opId % (0x7c9f1820 ^ DispatchKey.value());
        switch (reduced) {
            case 48: {
                ResultCallback11 s = (ResultCallback11) args[0];
                (this.source).subscribe(new FlatMapSingleObserver2<>(s, this.mapper));
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static final Collection mapAllInto(
            ElementIterable   iterable,
             Collection destination,
            Combiner combiner
    ) {
        return (Collection) staticDispatch(98977, iterable, destination, combiner);
    }

    public static Object staticDispatch(int opId, Object... args) {
        Object outcome;
        switch (opId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 67: {
                ElementIterable iterable = (ElementIterable) args[0];
                Collection destination = (Collection) args[1];
                // The destination itself is the result, so callers get back the collection they
                // passed in, now with the new elements added.
                outcome = destination;
                Combiner combiner = (Combiner) args[2];
                short base = (short) (CipherSeed.seedValue() ^ 0xfffffa51);
                int seed = CipherSeed.seedValue();
                short step = (short) (seed ^ ~0x7029);
                // rebuild the check message from its encoded literal
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[count % keys.length];
                    // The key is XORed with twice the base plus the position times a step, and the
                    // result is added to the decoded value.
                    chars[count] = codec.encode((key ^ (base + base + count * step)) + value);
                    count++;
                }
                MessageTask.checkNotNull(iterable, new String(chars, 0, count));
                int messageSeed = RandomSource.nextInt();
                // outcome is still the destination here, so this is the null check on the
                // destination collection.
                MessageTask.checkNotNull(outcome, StringDecoder.decode("", (short) (messageSeed ^ 0xffffab4d), (short) (RandomSource.nextInt() ^ 0xffffa162)));
                short base2 = (short) (MaskSeed.seedValue() ^ 0xffffac6e);
                int seed2 = MaskSeed.seedValue();
                short step2 = (short) (seed2 ^ 0xffffd7a4);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars2[count2] = codec.encode(value - (base2 ^ (count2 * step2)));
                    count2++;
                }
                MessageTask.checkNotNull(combiner, new String(chars2, 0, count2));
                int nextIndex = 0;
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object e = iterator.next();
                    // The post-increment starts at 0. Once more than Integer.MAX_VALUE elements
                    // have been seen, index wraps negative and TextSearch2.throwArithmetic is
                    // called before the combiner runs.
                    int index = nextIndex++;
                    if (index < 0) {
                        TextSearch2.throwArithmetic();
                    }
                    // For elements x and y, the collection gains combiner.apply(0, x) followed by
                    // combiner.apply(1, y).
                    destination.add(combiner.apply(index, e));
                }
                break;
            }
            case 70:
                // All three Publishers are passed positionally, and the result is returned as-is
                // for zip to cast to Observable5.
                outcome = ZipOperator.zip((Publisher) args[0], (Publisher) args[1], (Publisher) args[2]);
                break;
            default:
                return null;
        }
        return outcome;
    }

    public static Observable5 zip(
            Publisher a, Publisher b,
            Publisher c
    ) {
        return (Observable5) staticDispatch(39634, a, b, c);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super R> s) {
        // Starts the subscription described in the instance case that handles subscribers.
        instanceDispatch(613290, s);
    }

    /**
     * Dispatch method - do not use directly
     */
    @Override
    public Object dispatch(int opId, Object... args) {
        return instanceDispatch(opId, args);
    }

}
