/*
 * Holds a name and a string-keyed attribute map, and offers two static helpers. iterableOf sends
 * its supplier through createSession, which null-checks it and wraps it in a CompositeIterable.
 * unsignedByte widens a byte to its unsigned int value.
 */
package app.core;

import java.util.HashMap;

public class AttributeMap2 {
    public HashMap<String,Object> attributes;
    public String name;

    public AttributeMap2() {
        attributes = new HashMap<String,Object>();
    }

    public static final ElementIterable iterableOf(ValueSupplier2 supplier){
        return (ElementIterable) createSession(243981,supplier);
    }

    /**
     * The code is reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and the remainder selects
     * a case; a remainder with no case returns null.
     */
    public static Object createSession(int code,Object... args){
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                ValueSupplier2 seed = (ValueSupplier2)args[0];
                // decoded message for the null check of seed
                final short key = (short) (ValueWrapper.classSeed() ^ 0xffff8c85);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    final short[] table = JsonMapAccessor.decodeTable;
                    codes[n] = codec.encode((table[n % table.length] ^ (key + key + n)) + value);
                    n++;
                }
                // Rejects a null seed before it is wrapped, using the message built in the loop
                // above.
                AndroidCompat.notNull(seed,new String(codes, 0, n));
                return new CompositeIterable(seed);
            }
        }
        return  null;
    }

    /**
     * The left shift by 24 moves the byte's bits to the top, and the unsigned right shift brings
     * them back with zero fill; for -1 the int 0xFFFFFFFF becomes 0xFF000000 and then 0xFF, which
     * is 255.
     */
    public static int unsignedByte(final byte value) {
        final int byteBits     = 8;
        final int shift        = (Integer.SIZE - byteBits);
        final int signExtended = value << shift;
        final int unsigned     = signExtended >>> shift;
        return unsigned;
    }
}
