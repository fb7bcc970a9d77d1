/*
 * Wraps one final value that get returns, and offers two static factories through dispatchStatic.
 * One factory case maps null to the shared EMPTY holder. The other passes the value through
 * NullChecks.requireNonNull, with a message built at call time, before wrapping it. Instance
 * access goes through dispatchValue with fixed op codes.
 */
package app.core;

public final class ValueHolder4<T> implements ValueCallback2<T>, Getter<T> {
    /**
     * One shared holder stands for a null value, so empty results reuse this instance instead of
     * allocating a new one.
     */
    public static final ValueHolder4<Object> EMPTY = new ValueHolder4<Object>(null);
    public final T value;

    public ValueHolder4(T value) {
        this.value = value;
    }

    private Object dispatchValue(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 932:
                return value;
        }
        return null;
    }

    @Override
    public T get() {
        return (T) dispatchValue(535046);
    }

    public static <T> ValueCallback2<T> of(final T value) {
        return (ValueCallback2<T>) dispatchStatic(389050, value);
    }

    public static <T> ValueCallback2<T> ofNullable(final T value) {
        return (ValueCallback2<T>) dispatchStatic(283545, value);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Object value = args[0];
                // Null yields EMPTY, so callers can test for it by identity, while any other value
                // gets a fresh holder.
                return value == null ? EMPTY : new ValueHolder4<>(value);
            }
            case 3: {
                Object v = args[0];
                int seed = IntSource.nextValue();
                short base = (short) ((seed | 0xffffc290) & (~seed | ~-15728));
                short factor = (short) (IntSource.nextValue() ^ 0xffffd2e7);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                // Decodes the null-check message.
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int x = codec.encodeStep(c);
                    // Each position XORs a key from StringKeys.KEYS, cycling by index, with twice
                    // base plus the index times factor, and adds that to the character's encoded
                    // step.
                    short[] keys = StringKeys.KEYS;
                    short key = keys[i % keys.length];
                    int mix = base + base + i * factor;
                    int step = key ^ mix;
                    codes[i] = codec.decodeStep(step + x);
                    i++;
                }
                // The value goes through NullChecks.requireNonNull with the built message before
                // it is wrapped, unlike the other factory case, which accepts null.
                return new ValueHolder4<>(NullChecks.requireNonNull(v, new String(codes, 0, i)));
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {

        return dispatchValue(op, args);
    }
}
