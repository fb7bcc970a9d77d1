/*
 * Holds a map of entries and a transport, and writes one entry through the transport's connection
 * when set is called; it also offers static helpers that join two object arrays and pack an int
 * array into bytes. set and dispatch both feed a switch method whose matching branch writes a
 * decoded text to the writer, then stores the given holder with the value the map keeps for it.
 * concatArrays works the same way through a static switch method that null-checks both arrays
 * before copying.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

public class EntryStore implements ValueSetter
{
    public final RequestConfigurer cache;
    public final Transport transport;
    /**
     * Looked up by the holder passed to set; the value found is what gets stored through the
     * connection.
     */
    public final Map entries;

    public EntryStore(final RequestConfigurer f, final Transport y, final Map rp) {
        super();
        this.cache = f;
        this.transport = y;
        this.entries = rp;
    }
    
    public static final Object[] concatArrays(final Object[] array, final Object[] array2) {
        // Returns null instead of a joined array when the fixed code does not select the copying
        // branch, since the default case yields null.
        return (Object[])concatInternal(178040, array, array2);
    }
    
    public static byte[] toBytes(final int[] array) {
        // Four bytes per int in ByteBuffer's default big-endian order, so {1, 258} becomes
        // 0,0,0,1,0,0,1,2; an empty array gives an empty byte array.
        final ByteBuffer allocate = ByteBuffer.allocate(array.length * 4);
        for (final int value : array) {
            allocate.putInt(value);
        }
        // array() returns the buffer's backing array itself, which is exactly full because the
        // capacity equals the bytes written.
        return allocate.array();
    }

    public static Object concatInternal(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final Object[] array2 = (Object[])array[0];
                final Object[] array3 = (Object[])array[1];
                int seed = KeySeed.current();
                short key = (short)(~-31763 & seed | ~seed & ~0x7c12);
                // decode the obfuscated string
                int[] decoded = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int index = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // (key & index) + (key | index) equals key + index, e.g. key 5 and index 3
                    // give 1 + 7 = 8.
                    int shift = (key & index) + (key | index);
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    decoded[index] = codec.toCodePoint(shift);
                    index++;
                }
                Guards.checkNotNull(array2, new String(decoded, 0, index));
                int seed2 = ShiftSeed.current();
                short key2 = (short)(~25281 & seed2 | ~seed2 & 0x62c1);
                int seed3 = ShiftSeed.current();
                short bias = (short)(~8835 & seed3 | ~seed3 & 0x2283);
                // decode the obfuscated string
                int[] decoded2 = new int["".length()];
                CodePointScanner scanner2 = new CodePointScanner("");
                int index2 = 0;
                while (scanner2.hasNext()) {
                    int codePoint = scanner2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = (key2 & index2) + (key2 | index2);
                    // (shift & value) + (shift | value) is shift + value, so each code point
                    // becomes value + key2 + index2 - bias.
                    decoded2[index2] = codec.toCodePoint((shift & value) + (shift | value) - bias);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = sum;
                    }
                }
                Guards.checkNotNull(array3, new String(decoded2, 0, index2));
                final int length = array2.length;
                final int length2 = array3.length;
                // copyOf keeps array2's elements and pads with nulls to the joined length, which
                // arraycopy then fills; with lengths 2 and 3 the copy has 5 slots and array3 lands
                // in slots 2 to 4.
                final Object[] copy = Arrays.copyOf(array2, length + length2);
                System.arraycopy(array3, 0, copy, length, length2);
                short key3 = (short)(SeedGenerator.getSeed() ^ 0xffffc438);
                int seed4 = SeedGenerator.getSeed();
                NullChecks.checkResult(copy, StringDecoderA.decryptString("", key3, (short)((seed4 | 0xffffa977) & (~seed4 | ~-22153))));
                return copy;
            }
            default: {
                return null;
            }
        }
    }

    private Object putEntry(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886: {
                final Writer2 writer2 = (Writer2)array[0];
                final ValueHolder6 valueHolder6 = (ValueHolder6)array[1];
                int seed = KeySeed.current();
                short key = (short)((seed | 0xffffa59d) & (~seed | ~-23139));
                // decode the obfuscated string
                int[] decoded = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int index = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Subtracts key XOR index from each value, since (key | index) & (~key |
                    // ~index) is the XOR of the two.
                    decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - ((key | index) & (~key | ~index)));
                    index++;
                }
                // The text is written before the store, so the writer sees it even if
                // getConnection or store then throws.
                writer2.write(new String(decoded, 0, index), false);
                final IndexedArgs connection = this.transport.getConnection();
                // The value is read from the entries map at call time, so later changes to the map
                // are seen here; set's second argument serves as the key, not as the stored value.
                connection.store(valueHolder6, this.entries.get(valueHolder6));
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public void set(final Writer2 writer2, final Object o) {putEntry(5886, writer2, o);}

    public Object dispatch(final int n, final Object... array) {
        return putEntry(n, array);
    }
}
