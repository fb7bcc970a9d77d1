/*
 * Describes a property whose value is a collection of a given element class, and carries a static
 * char accessor reached through an int-keyed switch. The constructor hands the collection class up
 * to PropertyDescriptor, null-checks the element class and creates a CollectionFactory. invoke
 * forwards its array to route, which reduces the id modulo a value mixed from
 * RandomSeeds.nextInt3() and runs the matching case; that case rejects a null array and returns
 * its first char.
 */
package app.core;

import java.util.Collection;

public class ClassKeyedMap2<T, C extends Collection, E> extends PropertyDescriptor<T, C> {

    public ClassKeyedMap2(String propertyName, Class<? extends Collection> type, Class<E> elementType) {
        // The cast through raw Class is unchecked, so any collection class passes as Class<C> with
        // nothing verified at run time.
        super(propertyName, (Class<C>) (Class) type);
        this.elementType = (Class) ValueBinder2.checkNotNull(elementType);
        this.collectionFactory = new CollectionFactory<>();
    }

    public static final char invoke(char[] firstChar) {
        return (Character) route(105565, new Object[]{firstChar});
    }

    public static Object route(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 61: {
                char[] chars = (char[]) args[0];
                short key = (short) (MaskSeeds.maskSeed() ^ 0xffffa0ee);
                int[] message = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int shifted = (key & key) + (key | key);
                    int carry = length;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    message[length] = codec.fromOffset(shifted + offset);
                    length++;
                }
                NullChecks.checkParameter(chars, new String(message, 0, length));
                return chars[0];
            }
            default:
                return null;
        }
    }
}
