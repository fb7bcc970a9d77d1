/*
 * Subscribes one PairSubscriber, built from the downstream callback and the combiner, to two
 * sources, and delivers to a Boolean-typed callback. It also has two static helpers: adding an
 * ElementIterable to a Collection, and subtracting one from a BigInteger. subscribeActual and both
 * helpers pass numbered selectors to dispatch methods. These reduce the selector modulo a value
 * mixed from a seed and return null, or defer to the base, when no case matches.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Iterator;

public final class SequenceEqualSource<T> extends Observable3<Boolean> {
    public final Subscribable2<? extends T> first;
    public final Subscribable2<? extends T> second;
    public final ThrowingBiFunction3<? super T, ? super T> combiner;

    public SequenceEqualSource(final Subscribable2<? extends T> first, final Subscribable2<? extends T> second, final ThrowingBiFunction3<? super T, ? super T> combiner) {
        this.first = first;
        this.second = second;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(final ResultCallback11<? super Boolean> observer3) {
        this.dispatchSubscribe(65988, observer3);
    }

    public static final boolean addAll(final Collection collection, ElementIterable elements) {
        return (boolean) dispatchStatic(39631, collection, elements);
    }

    public static final BigInteger decrement(BigInteger substract) {
        return (BigInteger) dispatchStatic(534184, substract);
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                Collection collection = (Collection) args[0];
                ElementIterable elements = (ElementIterable) args[1];
                int collectionSeed = Sequence.nextInt();
                // Both arguments are null-checked before iteration, each with a message built from
                // two seeded keys.
                AbstractXmlFactory.checkNotNull(collection,
                        TextDecoder.decode("", (short) (collectionSeed ^ 0xffff96d1),
                        (short) (Sequence.nextInt() ^ 0xfffff7ab)));
                int elementsSeed = SeedSource.nextSeed();
                AbstractXmlFactory.checkNotNull(elements,
                        StringDecoder.decode("", (short) (elementsSeed ^ 0xffffd26e),
                        (short) (SeedSource.nextSeed() ^ 0xffffe2cf)));
                // True if any single add changed the collection. An empty iterable gives false.
                // Adding [a, a] to an empty HashSet gives true even though the second add returns
                // false.
                boolean changed = false;
                Iterator iterator = elements.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Every element is offered even after a change is seen, so the loop never
                    // stops early.
                    if (collection.add(element)) {
                        changed = true;
                    }
                }

                return changed;
            }
            case 70: {
                BigInteger integer = (BigInteger) args[0];
                final int classSeed = SeedGenerator.getSeed();
                short key = (short) (classSeed ^ 0x2cab);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[length] = mapper.fromCode(mapper.toCode(ch) - (key ^ length));
                    length++;
                }
                AbstractXmlFactory.checkNotNull(integer, new String(codes, 0, length));
                // BigInteger has no fixed range, so subtracting one never wraps. Zero gives -1,
                // and the input object is left unchanged.
                final BigInteger result = integer.subtract(BigInteger.ONE);
                short base = (short) (Sequence.nextInt() ^ 0xffffcc01);
                final int nextInt = Sequence.nextInt();
                short step = (short) ~(nextInt ^ 0x6bbc);
                int[] resultCodes = new int["".length()];
                CharStream resultStream = new CharStream("");
                int resultLength = 0;
                while (resultStream.hasNext()) {
                    int ch = resultStream.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each character of the result-check message uses a key chosen cyclically from
                    // DecodeKeys.table by position modulo the table length.
                    short[] keys = DecodeKeys.table;
                    short tableKey = keys[resultLength % keys.length];
                    int doubledBase = base + base;
                    int code = tableKey ^ (doubledBase + resultLength * step);
                    resultCodes[resultLength] = mapper.fromCode(code + mapper.toCode(ch));
                    resultLength++;
                }
                // The new value is null-checked and then returned as-is.
                NullCheck.checkResult(result, new String(resultCodes, 0, resultLength));
                return result;
            }
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(final int n, final Object... array) {
        final int reduced = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            default: {
                // Unmatched selectors are passed to Observable3's dispatch in their reduced form.
                return super.dispatch(reduced, array);
            }
            case 48: {
                final ResultCallback11 observer3 = (ResultCallback11) array[0];
                // A single PairSubscriber combines results from both sides using the combiner. It
                // is handed downstream before either source is subscribed.
                final PairSubscriber pairSubscriber = new PairSubscriber<>(observer3, this.combiner);
                observer3.onSubscribe(pairSubscriber);
                // The first source is subscribed before the second, each to its own inner
                // subscriber from the pair.
                this.first.subscribe(pairSubscriber.first);
                this.second.subscribe(pairSubscriber.second);
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchSubscribe(n, array);
    }
}
