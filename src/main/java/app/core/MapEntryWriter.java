/*
 * Implements ValueSetter by writing one entry to a Writer2: a built header string, then the value
 * sent through the transport's connection with the entry cached for it, then the value's name. Two
 * static helpers share dispatchStatic. pickByte returns the element of a non-empty byte array at
 * the index DefaultFinder gives. searchElements runs DelimiterSearch over a char sequence and
 * wraps the result with a SequenceSource over the same sequence. Each entry point reduces its
 * operation code by a value from RandomSeeds to pick a case, and remainders with no case return
 * null.
 */
package app.core;

import java.util.Map;
import java.util.NoSuchElementException;

public class MapEntryWriter implements ValueSetter {

    public final MapBinder binder;
    public final Transport transport;
    /**
     * Looked up with the written value as key; for a standard Map a missing key gives null, and
     * that null is passed to send.
     */
    public final Map cache;

    public MapEntryWriter(MapBinder binder, Transport transport, Map cache) {
        this.binder = binder;
        this.transport = transport;
        this.cache = cache;
    }

    @Override
    public void set(Writer2 path, Object object) {
        dispatchWrite(480654, path, object);
    }

    public static final byte pickByte(final byte[] bytes) {
        // The result is unboxed from Byte, so a null from dispatchStatic turns into a
        // NullPointerException here.
        return (Byte) dispatchStatic(481364, new Object[]{bytes});
    }

    public static final ElementIterable searchElements(final CharSequence charSequence, final char[] delimiters, final boolean ignoreCase, final int limit) {
        return (ElementIterable) dispatchStatic(395643, charSequence, delimiters, ignoreCase, limit);
    }

    public static Object dispatchStatic(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 2: {
                final byte[] bytes = (byte[]) args[SAFE_INCREMENT * 0];
                MessageTask.checkNotNull(bytes, MDLWViewHolder5.decryptString("", (short) (SeedSequence.nextInt() ^ 0xffffd51e)));
                DefaultFinder finder = (DefaultFinder) DefaultFinder.INSTANCE;
                short key = (short) (SeedStore.classSeed() ^ 0xffffe3ee);
                // decodes the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    // sum starts at key and key is added twice by carry loops, giving 3 * key.
                    int sum = key;
                    int addend = key;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int addend2 = key;
                    while (addend2 != 0) {
                        int partial = sum ^ addend2;
                        addend2 = (sum & addend2) << 1;
                        sum = partial;
                    }
                    // (sum & index) + (sum | index) is sum + index, so each code point is 3 * key
                    // + index + decoded.
                    codePoints[index] = codec.encode((sum & index) + (sum | index) + decoded);
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(bytes, new String(codePoints, 0, index));
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(finder,
                        UserGroups.decodeString("", (short) ((seed | 0x6001) & (~seed | ~24577))));
                // An empty array fails here instead of calling nextIndex with a length of zero.
                if (ByteArrayChecks.isEmpty(bytes)) {
                    int seed2;
                    throw new NoSuchElementException(CandidateSet.decodeString("",
                            (short) (((seed2 = SeedSequence.nextInt()) | 0xfffffcdd) & (~seed2 | ~-803))));
                }

                // nextIndex must return an index in [0, bytes.length), or the array access throws.
                return ByteWrapper.wrap(bytes[finder.nextIndex(bytes.length)]);
            }


            case SAFE_INCREMENT * 3: {

                final CharSequence charSequence = (CharSequence) args[SAFE_INCREMENT * 0];
                final char[] delimiters = (char[]) args[SAFE_INCREMENT * 1];
                // These casts unbox the arguments, so a null ignoreCase or limit throws
                // NullPointerException.
                final boolean ignoreCase = (boolean) args[SAFE_INCREMENT * 2];
                final int limit = (int) args[SAFE_INCREMENT * 3];
                int seed = SeedSource.nextSeed();
                MessageTask.checkNotNull(charSequence, UserCheckboxListener.decodeString("", (short) ((seed | 0x11f5) & (~seed | ~4597))));
                int seed2 = MersenneTwisterRandom.randomInt();
                short key = (short) ((seed2 | 0xfffff58e) & (~seed2 | ~-2674));
                // decodes the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    // (key & index) + (key | index) is key + index; the carry loop then adds
                    // decoded, and the second loop adds 1 to index.
                    int sum = (key & index) + (key | index);
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                MessageTask.checkNotNull(delimiters, new String(codePoints, 0, index));
                // The search always starts at index 0, with the fixed arguments 2 and null; its
                // result is wrapped with a SequenceSource over the same charSequence.
                return ClickListener.wrap((ElementIterable)
                    DelimiterSearch.search(
                        charSequence, delimiters, 0, ignoreCase, limit,
                        2,
                        null
                    ), (KeyExtractor) new SequenceSource(charSequence)
                );
            }

        }
        return null;

    }

    private Object dispatchWrite(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 5886: {

                Writer2 path = (Writer2) args[SAFE_INCREMENT * 0];
                // The cast goes through Object to ValueHolder6, so a value of any other type
                // throws ClassCastException.
                ValueHolder6 object = (ValueHolder6) (Object) args[SAFE_INCREMENT * 1];
                int seed = SeedProvider.current();
                short key = (short) (~-10619 & seed | ~seed & ~0x297a);
                short key2 = (short) (SeedProvider.current() ^ 0xffffa906);
                // decodes the obfuscated header written before the entry
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    // Each code point is key + index + decoded - key2, since (a & b) + (a | b)
                    // equals a + b.
                    int offset = key + index;
                    codePoints[index] = codec.encode((offset & decoded) + (offset | decoded) - key2);
                    index = (index & 1) + (index | 1);
                }
                // The order is fixed: header, then send, then name; changing it changes what the
                // Writer2 receives. Each write passes false.
                path.write(new String(codePoints, 0, index), false);
                transport.getConnection().send(object, cache.get(object));
                path.write(object.getName(), false);
                return null;
            }
        }
        return null;


    }

    public Object dispatch(int operationCode, Object... args) {
        return dispatchWrite(operationCode, args);
    }
}
