/*
 * Holds a mutable start and end pair tied to an Environment2 owner and renders the pair as text. A
 * static nextUp helper is also reachable through id dispatch.
 */
package app.core;

public class Interval {

    /**
     * Both bounds start at 0, and nothing here keeps start at or below end.
     */
    public int start;
    public int end;

    public final Environment2 owner;

    public Interval(Environment2 owner) {
        this.owner = owner;
    }

    /**
     * The marker is ignored; this constructor only forwards to the one-argument constructor.
     */
    public Interval(Environment2 owner, ConstructorMarker marker) {
        this(owner);
    }

    /**
     * Returns the next representable double above value; for example, 1.0 gives 1.0 plus 2 to the
     * power of minus 52.
     */
    public static final double nextUp(double value) {
        return Math.nextUp(value);
    }

    /** Routes a numeric call id to the matching static member. */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                // Unboxing throws if args[0] is null or not a Double.
                return Math.nextUp(((Double) args[0]).doubleValue());
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // The result is assembled as a prefix, start, a separator, end and a closing brace. Both
        // text pieces are produced from key values each time this runs.
        short firstKey = (short) (LabelKey.value() ^ 0xffffa63d);
        short secondKey = (short) (LabelKey.value() ^ 0xffffe465);
        StringBuilder builder = new StringBuilder()
                .append(PairKeyCipher.decode("", firstKey, secondKey))
                .append(start);
        short offset = (short) (CipherKey.value() ^ 0xffffe6f2);
        short factor = (short) (CipherKey.value() ^ 0xfffff657);
        // decodes the obfuscated separator text character by character
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int code = mapper.toCode(c);
            short[] table = KeyTable.VALUES;
            chars[length] = mapper.fromCode(code - (table[length % table.length] ^ (length * factor + offset)));
            length++;
        }
        return builder.append(new String(chars, 0, length)).append(end).append('}').toString();
    }

    /** Routes a numeric call id to the matching instance member. */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 4716:
                return toString();
            default:
                return null;
        }
    }
}
