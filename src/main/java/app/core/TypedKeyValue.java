/*
 * A TypedValueProperty tied to a ValueHolder6 owner plus an index and flags. Its name is built by
 * decodeName and its type comes from the owner. getItems hands back owner, index and flags as one
 * array through handleDispatch, which picks a branch from a fixed code modulo 0x7C9F1820 XOR
 * RandomSeeds.nextInt3() and sends other codes to the parent's dispatch.
 */
package app.core;

public class TypedKeyValue<V> extends TypedValueProperty<V> {
    public final ValueHolder6<V> owner;

    public final int index;
    public final int flags;

    public TypedKeyValue(ValueHolder6<V> owner, int index, int flags) {
        // decodeName is static, so it can run inside the super call before owner, index and flags
        // are assigned; owner must be non-null here or getValueType throws NullPointerException.
        super(decodeName(), owner.getValueType());
        this.owner = owner;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public Object[] getItems() {
        return (Object[]) handleDispatch(197846);
    }

    private Object handleDispatch(int i, Object... os) {
        int code = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 26: {
                // index and flags are autoboxed to Integer, so callers read them back as boxed
                // values at positions 1 and 2.
                return new Object[]{owner, index, flags};
            }
        }
        return super.dispatch(code, os);
    }

    private static String decodeName() {
        int seed = SeedSequence.nextInt();
        short key = (short) ((seed | 0xffff8f46) & (~seed | ~-28858));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] shifts = ShiftTable.values;
            short shift = shifts[length % shifts.length];
            // additions spelled out with carries
            int sum = (key & key) + (key | key);
            int addend = length;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // This mix of and-not terms is sum XOR shift, e.g. 10 and 3 give 9, and the following
            // loop adds value to it.
            int mixed = ~sum & shift | ~shift & sum;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codes[length] = codec.fromValue(mixed);
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleDispatch(i, os);
    }
}
