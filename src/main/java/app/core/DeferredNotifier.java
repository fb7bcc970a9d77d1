/*
 * Runs a deferred deletion of a payload through the database's delegate, and offers static helpers
 * that upper-case a char and total Counter values picked from an array. Each public method passes
 * an operation code to a dispatcher that reduces it modulo a value combined from a constant and
 * RandomSeeds.nextInt3(). Codes that match no case return null.
 */
package app.core;

public class DeferredNotifier implements Runnable {
    /**
     * Owner whose delegate performs the deletion when run is called.
     */
    public final Database database;
    public final Object payload;

    public DeferredNotifier(Database database, Object obj) {
        this.database = database;
        this.payload = obj;
    }

    private Object notifyOwner(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // Deletes the payload given at construction and returns nothing.
                this.database.delegate.delete(this.payload);
                return null;
            default:
                return null;
        }
    }

    public static final char toUpperChar(char c) {
        // Unboxes the dispatcher's Character, so a null result would throw.
        return ((Character) dispatchChar(52754, Character.valueOf(c))).charValue();
    }

    public static final int sumValues(Object[] items, KeyExtractor selector) {
        return ((Integer) dispatchChar(13191, items, selector)).intValue();
    }

    // Routes an operation code to the matching static operation.
    public static Object dispatchChar(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Uses Character.toUpperCase, so characters without an upper-case form come back
                // unchanged.
                return Character.valueOf(Character.toUpperCase(((Character) args[0]).charValue()));
            case 3: {
                Object[] items = (Object[]) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                int seedA = IntSource.nextInt();
                MessageTask.checkNotNull(items, MaskedStringDecoder.decode("", (short) ((seedA | 0xffff9fdf) & (~seedA | ~-24609))));
                short base = (short) (IntSource.nextInt() ^ 0xffffc1b1);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Decodes the message used for the null check.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int ordinal = glyph.toOrdinal(codePoint);
                    short[] keys = MaskTable.keys;
                    // The mask cycles through MaskTable.keys by position, so masks repeat once
                    // index passes the table length.
                    short mask = keys[index % keys.length];
                    int key = base;
                    int carry = index;
                    while (carry != 0) {
                        int partial = key ^ carry;
                        carry = (key & carry) << 1;
                        key = partial;
                    }
                    // (mask | key) & (~mask | ~key) is mask XOR key, where key is base plus index
                    // from the carry loop above.
                    decoded[index] = glyph.fromOrdinal(ordinal - ((mask | key) & (~mask | ~key)));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(selector, new String(decoded, 0, index));
                int i = 0;
                int sum = Counter.of(0);
                int length = items.length;
                while (i < length) {
                    // The selector must return a Counter, whose value field is added; an empty
                    // array yields the starting value, and large totals wrap on int overflow.
                    sum += ((Counter) selector.extractKey(items[i])).value;
                    i = (i & 1) + (i | 1);
                }
                return Integer.valueOf(sum);
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Passes its own op code, so run and dispatch share one switch.
        notifyOwner(386537, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return notifyOwner(op, args);
    }
}
