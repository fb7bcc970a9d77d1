/*
 * Offers two static collection helpers, a minimum over keys drawn from an Iterable and a byte
 * filter into a caller-supplied collection, each forwarding its arguments to dispatchStatic with a
 * fixed opcode. dispatchStatic picks a case from that opcode modulo a value built from
 * RandomSeeds.nextInt3(), casts the argument array back to typed locals, null-checks each argument
 * and then runs its loop; an unmatched opcode returns null.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper operations for collections.
 */
public class ListOps2 extends VolatileCounters {
    /**
     * Per-instance counter; the static helpers here do not use it.
     */
    public final AtomicInteger counter = new AtomicInteger();


    /**
     * Compute the minimum of a list of double
     * values extracted from a collection of values.
     *
     * @param xs    the collection of values
     * @param value the value extractor
     * @return the computed value
     */
    public static final Double minOf(Iterable xs, KeyExtractor value) {
        // The cast to Double gives null for an empty input.
        return (Double) dispatchStatic(507752, xs, value);
    }

    public static final Collection filterBytes(byte[] xs,
                                               Collection acc, Combiner predicate) {
        return (Collection) dispatchStatic(639631, xs, acc, predicate);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Argument order in args must match the casts in each case.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Null-checks the iterable and the extractor, then folds Math.min over the extracted
            // keys converted with doubleValue.
            case 14: {
                Iterable xs = (Iterable) args[0];
                KeyExtractor d = (KeyExtractor) args[1];
                int salt1 = TokenSource.next();
                NullChecks.checkNotNull(xs, KeyDecoder.decode("", (short) (~-24886 & salt1 | ~salt1 & ~0x6135)));
                int salt2 = SeedSource.next();
                short key = (short) (~-9993 & salt2 | ~salt2 & ~0x2708);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.encode(key + key + key + length + codec.decode(c));
                    length++;
                }
                NullChecks.checkNotNull(d, new String(codes, 0, length));
                Iterator it = xs.iterator();
                // An empty iterable skips the fold and returns null; every extracted key must be a
                // Number.
                if (it.hasNext()) {
                    double min = ((Number) d.extractKey(it.next())).doubleValue();
                    while (it.hasNext()) {
                        // For keys 3, 1.5 and 2 the running minimum goes 3, 1.5, 1.5, giving 1.5;
                        // a NaN key makes the result NaN, as Math.min does.
                        min = Math.min(min, ((Number) d.extractKey(it.next())).doubleValue());
                    }
                    return min;
                }
                return null;
            }

            // Null-checks the bytes, the accumulator and the predicate, then adds a ByteWrapper
            // for each byte the predicate accepts.
            case 13: {
                byte[] xs = (byte[]) args[0];
                Collection acc = (Collection) args[1];
                Combiner predicate = (Combiner) args[2];
                short key1 = (short) (SeedSource.next() ^ 0xffffb466);
                int salt1 = SeedSource.next();
                short key2 = (short) ((salt1 | 0xffff9249) & (~salt1 | ~-28087));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.encode(codec.decode(c) - (key1 + length) - key2);
                    length++;
                }
                NullChecks.checkNotNull(xs, new String(codes, 0, length));
                short key3 = (short) (NoiseSource.next() ^ 0xffffd9d6);
                int[] accCodes = new int["".length()];
                CharCursor accCursor = new CharCursor("");
                int accLength = 0;
                while (accCursor.hasNext()) {
                    int c = accCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    accCodes[accLength] = codec.encode((key3 ^ accLength) + codec.decode(c));
                    accLength++;
                }
                NullChecks.checkNotNull(acc, new String(accCodes, 0, accLength));
                int salt2 = SaltSource.next();
                NullChecks.checkNotNull(predicate, NameDecoder.decode("", (short) ((salt2 | 0x5c88) & (~salt2 | ~23688))));
                int i = 0;
                for (byte b : xs) {

                    byte v = ByteWrapper.create(b);
                    // The index passed to the predicate counts every byte, kept or not, so for
                    // bytes {5, 8} the calls are (0, 5) and (1, 8).
                    if ((Boolean) predicate.combine(i++,
                            ByteWrapper.box(v))) {
                        acc.add(new ByteWrapper(v));
                    }
                }
                // The same accumulator passed in is returned with the accepted bytes appended in
                // array order.
                return acc;
            }

            default:
                break;
        }
        return null;
    }

}
