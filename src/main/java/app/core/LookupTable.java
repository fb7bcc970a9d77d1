/*
 * Pairs a static search, which returns the first non-null value a KeyExtractor produces from a
 * map's entries, with an immutable configuration holder. The search runs through a switch on the
 * key reduced modulo a constant XORed with RandomSeeds.nextInt3(); an unmatched key returns null.
 * The constructor may store a replacement string instead of the given name.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds a name, two string transformers and three flags.
 */
public class LookupTable {
    public static long primarySeed = -6178010334400373240L;
    public static long secondarySeed = -4663883003264602070L;

    // Returns the first non-null result of the extractor over the map's entries.
    public static final Object findEntry(Map map, KeyExtractor keyExtractor) {
        // When nothing matches it throws NoSuchElementException rather than returning null; only
        // an unmatched dispatch key makes it return null.
        return (Object) dispatchShared(468176, map, keyExtractor);
    }

    // Runs the operation selected by the key, reduced modulo a runtime value.
    public static Object dispatchShared(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Map map = (Map) args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    int seed = RandomSeeds.nextInt3();
                    // Both map and keyExtractor are checked before iteration starts.
                    ParameterChecks.checkNotNull(map, QueueRedirector.decodeString("", (short) (~6836 & seed | ~seed & 0x1ab4)));
                    short offset = (short) (SeedState.getSeed() ^ 0xffffc0de);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        int shift = offset;
                        int carry = offset;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // After the carry loop, shift is twice offset; each code has that amount
                        // plus its position subtracted.
                        codes[length] = codec.fromCode(code - (shift + length));
                        int increment = 1;
                        while (increment != 0) {
                            int next = length ^ increment;
                            increment = (length & increment) << 1;
                            length = next;
                        }
                    }
                    ParameterChecks.checkNotNull(keyExtractor, new String(codes, 0, length));
                    Iterator iterator = map.entrySet().iterator();
                    Object candidate;
                    // Stops at the first entry whose extracted value is non-null, in the map's
                    // iteration order. For example, entries a=1, b=2 with an extractor that
                    // returns the value only when it is above 1 yield 2.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = keyExtractor.extractKey((Map.Entry) iterator.next());
                    } while (candidate == null);
                    // candidate is null only when the entries ran out, which includes an empty
                    // map.
                    if (candidate == null) {
                        int errorSeed;
                        throw new NoSuchElementException(ClampedCallable.decodeString("",
                                (short) (~11625 & (errorSeed = SeedGenerator.getSeed()) | ~errorSeed & 0x2d69)));
                    }
                    return candidate;
                }
            default:
                return null;
        }
    }

    public final boolean nullable;

    public final String name;

    public final Transformer5<String, String> primary;

    public final Transformer5<String, String> secondary;

    public final boolean cacheable;
    public final boolean ordered;

    public LookupTable(String name
                        , boolean ordered
                        , Transformer5<String, String> primary
                        , Transformer5<String, String> secondary
                        , boolean nullable
                        , boolean cacheable) {
        int seed = SeedStore.classSeed();
        // name.equals throws NullPointerException for a null name. When name equals the string
        // from BlockingQueue.decodeString, the string from Signature.decodeString is stored
        // instead; otherwise name is kept.
        this.name = name.equals(BlockingQueue.decodeString("", (short) ((seed | 0xffffb0f1) & (~seed | ~-20239)))) ? Signature.decodeString("", (short) (SeedStore.classSeed() ^ 0xfffff14a)) : name;
        this.primary = primary;
        this.secondary = secondary;
        this.ordered = ordered;
        this.nullable = nullable;
        this.cacheable = cacheable;
    }
}
