/*
 * Converts float arrays into collections through a key extractor, and maps comparators to
 * counterparts. Both public methods hand their arguments to invoke with a fixed id. invoke picks a
 * branch by the id's remainder modulo a value derived from RandomSeeds.nextInt3(), and any
 * remainder other than 1 or 2 yields null. The float branch null-checks its three arguments, each
 * with a message built by a keyed code-point transform, then appends one extracted key per element
 * to the caller's collection. The comparator branch unwraps a ComparatorWrapper, swaps the
 * NaturalOrder and ReverseOrder singletons, and wraps any other comparator.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public class CollectionHelper4 {

    // Routes calls by id; the modulus is derived at runtime.
    public static Object invoke(int id, Object... args) {
        Object object;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                float[] fls = (float[]) args[0];
                Collection collection = (Collection) args[1];
                // The same collection object is both filled and returned, so callers get back the
                // instance they passed in.
                object = collection;
                KeyExtractor keyextractor = (KeyExtractor) args[2];
                int seed = RandomSeeds.nextInt3();
                short mask = (short) (~5672 & seed | ~seed & 0x1628);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code is mixed with pos XOR mask; (shift & value) + (shift | value)
                    // equals shift + value.
                    int shift = ~pos & mask | ~mask & pos;
                    codes[pos] = codec.encode((shift & value) + (shift | value));
                    // (pos & 1) + (pos | 1) equals pos + 1, so pos advances by one per code point
                    // and ends as the count given to new String.
                    pos = (pos & 1) + (pos | 1);
                }
                Preconditions2.checkNotNull(fls, new String(codes, 0, pos));
                Preconditions2.checkNotNull(object, CipherUtils.decryptString("", (short) (SeedCounter.current() ^ 0xffff9b2b)));
                int stateSeed = SeedState.getSeedIndex();
                short base = (short) (~6548 & stateSeed | ~stateSeed & 0x1994);
                int[] nameCodes = new int["".length()];
                StringCharReader nameReader = new StringCharReader("");
                int namePos = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[namePos % keys.length];
                    // Here the offset grows by one per position from base, unlike the loop above,
                    // which XORs the position with the mask.
                    int shift = base + namePos;
                    nameCodes[namePos] = codec.encode(value - (~shift & key | ~key & shift));
                    namePos++;
                }
                Preconditions2.checkNotNull(keyextractor, new String(nameCodes, 0, namePos));
                // Keys are added in array order; an empty array leaves the collection untouched,
                // and whatever extractKey returns goes straight to add.
                for (int i = 0; i < fls.length; i++)
                    collection.add(keyextractor.extractKey(fls[i]));

                break;
            }
            case 2: {
                Comparator comparator = (Comparator) args[0];
                int seed = SeedCounter.current();
                Preconditions2.checkNotNull(comparator, StringDecoderA.decodeString("", (short) ((seed | 0xffff9936) & (~seed | ~-26314))));
                // A ComparatorWrapper is unwrapped to its delegate instead of being nested inside
                // another wrapper.
                if (comparator instanceof ComparatorWrapper)
                    object = ((ComparatorWrapper) comparator).delegate;
                else {
                    // The ReverseOrder test is stored in flag before the message is built; the
                    // NaturalOrder test runs later, and only when flag is false.
                    boolean flag = EventHandler2.safeEquals(comparator, ((Object) (ReverseOrder.INSTANCE)));
                    int mixSeed = SeedMixer.current();
                    short base = (short) (~-11773 & mixSeed | ~mixSeed & ~0x2dfc);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[pos % keys.length];
                        // Additions below are written as carry loops.
                        int shift = base;
                        int carry = base;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int index = pos;
                        while (index != 0) {
                            int sum = shift ^ index;
                            index = (shift & index) << 1;
                            shift = sum;
                        }
                        int result = key ^ shift;
                        while (value != 0) {
                            int sum = result ^ value;
                            value = (result & value) << 1;
                            result = sum;
                        }
                        codes[pos] = codec.encode(result);
                        int one = 1;
                        while (one != 0) {
                            int sum = pos ^ one;
                            one = (pos & one) << 1;
                            pos = sum;
                        }
                    }
                    String s = new String(codes, 0, pos);
                    // ReverseOrder maps to NaturalOrder and NaturalOrder maps to ReverseOrder;
                    // requireNonNull checks the chosen singleton, using the built message, before
                    // it is returned.
                    if (flag) {
                        RefreshTask2.requireNonNull(NaturalOrder.INSTANCE, s);
                        object = NaturalOrder.INSTANCE;
                    } else if (EventHandler2.safeEquals(comparator, ((Object) (NaturalOrder.INSTANCE)))) {
                        RefreshTask2.requireNonNull(ReverseOrder.INSTANCE, s);
                        object = ReverseOrder.INSTANCE;
                    } else
                        object = new ComparatorWrapper<Object>(comparator);
                }

                break;
            }

            default:
                object = null;
        }

        return object;
    }

    /**
     * Each cast assumes that the branch picked for its fixed id returns the declared type.
     */
    public static final Comparator wrapComparator(Comparator comparator) {
        return (Comparator) invoke(270356, comparator);
    }

    public static final Collection fillFloats(float[] values, Collection token, KeyExtractor keyExtractor) {
        return (Collection) invoke(112099, values, token, keyExtractor);
    }

}
