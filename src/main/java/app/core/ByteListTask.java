/*
 * Holds a store and a source iterable for a Callable whose call() runs through an opcode
 * dispatcher, whose only working branch loads every entry of the source via store.source.loadAll.
 * Each entry point, instance or static, passes a fixed opcode that is reduced modulo a value
 * derived from DispatchSeed.value(). Only the listed remainders do work, and any other returns
 * null. The static side turns a collection of numbers into a byte array and reads one byte, with a
 * supplier that covers indexes out of range.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public class ByteListTask implements Callable {

    public final RxDataStore store;
    public final Iterable source;

    public ByteListTask(RxDataStore store, Iterable source) {
        this.store = store;
        this.source = source;
    }

    public Object dispatch(final int opcode, final Object... args) {
        return dispatchInstance(opcode, args);
    }

    private Object dispatchInstance(final int opcode, final Object... args) {
        // The remainder, not the raw opcode, picks the branch, so a caller's opcode must reduce to
        // a case label; any other value falls to default and returns null.
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 517: {
                // Returns whatever loadAll produces. Store and source are fixed at construction,
                // so repeated calls reload the same iterable.
                return store.source.loadAll(source);
            }
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // An empty argument array is enough because the working branch reads only fields.
        return dispatchInstance(567601, new Object[0]);
    }

    public static final byte[] toByteArray(Collection input) {
        return (byte[]) dispatchStatic(85724, input);
    }

    /**
     * An index out of range is not an error here; the supplier provides the value instead, as
     * handled in the static dispatcher.
     */
    public static final byte byteAt(byte[] arr, int index, Predicate2 supplier) {
        return (Byte) dispatchStatic(92319, arr, index, supplier);
    }

    public static Object dispatchStatic(final int op, final Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                Collection values = (Collection) args[0];
                short salt = (short) (KeySeed.value() ^ 0x5c35);
                Preconditions2.checkNotNull(values, StringLookup.decryptString("", salt, (short) (KeySeed.value() ^ 0x3129)));
                int size = values.size();
                // The array is sized once from size(), and each element fills the next slot in
                // iteration order.
                byte[] bytes = new byte[size];

                int idx = 0;
                for (Object obj : values) {
                    Number num = (Number) obj;
                    // byteValue keeps the low eight bits, so 300 becomes 44 and 255 becomes -1. A
                    // non-Number element fails at the cast, and a null element fails at this call.
                    byte val = num.byteValue();
                    int next = idx + 1;
                    bytes[idx] = val;
                    idx = next;
                }

                return bytes;
            }
            case 3: {
                byte[] arr = (byte[]) args[0];
                int idx = (Integer) args[1];
                Predicate2 supplier = (Predicate2) args[2];

                Preconditions2.checkNotNull(arr, KeyBuilder.decryptString("", (short) (MaskSource.value() ^ 0xffff970f), (short) (MaskSource.value() ^ 0xfffff3cc)));

                short key = (short) (SeedSource.getSeed() ^ 0x6bd);
                short step = (short) (SeedSource.getSeed() ^ 0x4a65);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.find(c);
                    int encoded = codec.doEncode(c);
                    int shift = n * step;
                    // Each code point is decoded by subtracting key XOR (position × step); for the
                    // third code point (n = 2) that is key ^ (2 * step). The result is the message
                    // for the supplier null check.
                    decoded[n] = codec.doDecode(encoded - (key ^ shift));
                    n++;
                }
                Preconditions2.checkNotNull(supplier, new String(decoded, 0, n));

                // Valid indexes run from 0 to ByteIndex.byteLength(arr) minus one. For example, -1
                // or an index equal to that length goes to the supplier.
                if (idx >= 0 && idx < ByteIndex.byteLength(arr)) {
                    // byteAt unboxes the .value field as a Byte, so that field must hold one.
                    return BoolConverter.convert(arr[idx]).value;
                } else {
                    // The supplier receives the boxed index and must return a BoolConverter; any
                    // other type fails at this cast.
                    BoolConverter wrapped = (BoolConverter) supplier.extractKey(Integer.valueOf(idx));
                    return wrapped.value;
                }
            }
            default:
                return null;
        }
    }
}
