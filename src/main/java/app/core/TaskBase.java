/*
 * Provides two static helpers routed through dispatchRead, and it extends MaxCounter with fifteen
 * volatile long fields. One helper sums the elements of an ElementIterable after cutting each to a
 * byte. The other checks a Publisher and a capacity and wraps them in a FlatMapOperator2 passed to
 * Writer2.write. The instance dispatch returns null for every code.
 */
package app.core;

import java.util.Iterator;

public class TaskBase extends MaxCounter {

    public static final int countItems(ElementIterable elements) {
        return (Integer) dispatchRead(646227, elements);
    }

    public static Object dispatchRead(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 15: {
                ElementIterable iterable = (ElementIterable) args[0];
                short base = (short) (CipherSeed.value() ^ 0xffffec08);
                int seed = CipherSeed.value();
                short step = (short) (seed ^ 0xffffa539);
                // decode an embedded string
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length % keys.length];
                    int mask = base + base + length * step;
                    // The per-character key is the table entry XOR (twice base plus position times
                    // step), and it is added to the character code.
                    chars[length] = codec.fromCode((tableKey ^ mask) + code);
                    length++;
                }
                // A null iterable fails here, before iteration starts.
                MessageTask.checkNotNull(iterable, new String(chars, 0, length));
                int i = 0;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Each element is cut to a signed byte, so 300 counts as 44 and 200 as -56;
                    // the int sum can also wrap on very long inputs.
                    byte result = ((Number) iterator.next()).byteValue();
                    i += result;
                }
                return i;
            }
            case 16: {
                Publisher publisher = (Publisher) args[0];
                // The capacity comes from Observable4.pickValue() and is checked by
                // ObjectOps.checkValue before the operator is built.
                int capacity = Observable4.pickValue();
                short sourceKey = (short) (CheckSeed.value() ^ 0x43db);
                int seed = CheckSeed.value();
                ObjectOps.requireNonNull(publisher, StringCipher.decode("", sourceKey, (short) (seed ^ 0x5394)));
                int firstSeed = MaskSeed.value();
                int secondSeed = MaskSeed.value();
                ObjectOps.checkValue(capacity, StringMask.decode("", (short) (firstSeed ^ 0xffffd797), (short) (secondSeed ^ 0xffffddc2)));
                return Writer2.write(new FlatMapOperator2<>(publisher, ClassFactoryC.create(), capacity, true));
            }
            default:
                return null;
        }
    }

    public static Observable5 openChannel(Publisher publisher) {
        return (Observable5) dispatchRead(204430, publisher);
    }

    public volatile long pad1;

    public volatile long pad2;

    public volatile long pad3;

    public volatile long pad4;

    public volatile long pad5;

    public volatile long pad6;

    public volatile long pad7;

    public volatile long pad8;

    public volatile long pad9;

    public volatile long pad10;

    public volatile long pad11;

    public volatile long pad12;

    public volatile long pad13;

    public volatile long pad14;

    public volatile long pad15;

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        // Returns null for every code, so a subclass that hands an unknown code up here gets null
        // back.
        return null;
    }
}
