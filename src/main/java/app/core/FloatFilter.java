/*
 * Copies the floats that pass a per-index predicate into a caller-supplied collection, and returns
 * a shared default function. Both static entry points pass a numbered selector and their arguments
 * to dispatchStatic, which reduces the selector and picks a branch. The constructor hands the
 * tracker node to the SubscriptionRegistry base and keeps the delegate.
 */
package app.core;

import java.util.Collection;

public class FloatFilter extends SubscriptionRegistry {
    public final PictureInPictureHelper delegate;

    public FloatFilter(final PictureInPictureHelper delegate, final Tracker3 node) {
        super(node);
        this.delegate = delegate;
    }

    public static final Collection filterFloats(float[] floatArray, Collection collection, Combiner combiner) {
        return (Collection) dispatchStatic(138476, floatArray, collection, combiner);
    }

    public static ThrowingFunction3 defaultInstance() {
        return (ThrowingFunction3) dispatchStatic(211011);
    }

    public static Object dispatchStatic(int n, Object... args) {
        // The divisor is mixed from RandomSeeds.nextInt3(), so the case reached depends on that
        // value. Remainders without a case yield null.
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Returns the shared ArrayDispatcher.defaultFunction rather than a new object.
                Object instance = ArrayDispatcher.defaultFunction;
                return instance;
            }
            case 2: {
                final float[] floatArray = (float[]) args[0];
                final Collection collection = (Collection) args[1];
                final Combiner combiner = (Combiner) args[2];
                // Every argument is null-checked before use. Each check uses a message built one
                // character at a time from a keyed stream.
                short arrayKey = (short) (SeedGenerator.getSeed() ^ 0x665b);
                int[] arrayCodes = new int["".length()];
                CharStream arrayStream = new CharStream("");
                int arrayLength = 0;
                while (arrayStream.hasNext()) {
                    int ch = arrayStream.next();
                    CharMapper mapper = CharMapper.of(ch);
                    arrayCodes[arrayLength] = mapper.fromCode(mapper.toCode(ch) - (arrayKey ^ arrayLength));
                    arrayLength++;
                }
                AbstractXmlFactory.checkNotNull(floatArray, new String(arrayCodes, 0, arrayLength));
                int collectionSeed = MersenneTwisterRandom.randomInt();
                AbstractXmlFactory.checkNotNull(collection,
                        LongArrayFiller.decryptString("", (short) ~(collectionSeed ^ 0x2ae2),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffff858d)));
                int firstSeed = MersenneTwisterRandom.randomInt();
                short combinerKey = (short) ~(firstSeed ^ 0x5ac);
                int secondSeed = MersenneTwisterRandom.randomInt();
                short combinerShift = (short) (secondSeed ^ 0xffff9beb);
                int[] combinerCodes = new int["".length()];
                CharStream combinerStream = new CharStream("");
                int combinerLength = 0;
                while (combinerStream.hasNext()) {
                    int ch = combinerStream.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = combinerKey + combinerLength + mapper.toCode(ch);
                    combinerCodes[combinerLength] = mapper.fromCode(code + combinerShift);
                    combinerLength++;
                }
                AbstractXmlFactory.checkNotNull(combiner, new String(combinerCodes, 0, combinerLength));
                // The index counts every element, kept or not, so the combiner sees original
                // positions. For {1.5f, 2.0f} with a combiner accepting odd indexes, only 2.0f is
                // added.
                int index = 0;
                for (final float floatValue : floatArray) {
                    // The combiner's result is cast to Boolean. A non-Boolean result throws
                    // ClassCastException, and a null result throws NullPointerException on
                    // unboxing.
                    if ((Boolean) combiner.combine(index, floatValue)) {
                        collection.add(floatValue);
                    }
                    index++;
                }
                // The caller's collection is filled in place and returned, so it keeps anything it
                // already held.
                return collection;
            }
            default: {
                return null;
            }
        }
    }
}
