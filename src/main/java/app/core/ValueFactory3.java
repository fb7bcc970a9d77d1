package app.core;

public final class ValueFactory3 implements Provider3 {

    @Override
    public Object get() {
        return dispatchInstance(139406);
    }

    /**
     * @return The FieldDescriptor instance.
     */
    public FieldDescriptor getFactory() {
        return (FieldDescriptor) dispatchInstance(646213);
    }

    // The branch is chosen by the remainder of the key.
    private Object dispatchInstance(int salt, Object... args) {
        Object redirectTarget;
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
            case 932:
                redirectTarget = getFactory();
                break;
            case 1:
                redirectTarget = CacheRecord.valueType;
                break;
            default:
                redirectTarget = null;
                break;
        }
        return redirectTarget;
    }

    public static Object dispatchStatic(int salt, Object... args) {
        Object redirectTarget;
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
            case 3:
                final byte x = (Byte) args[0];
                final byte y = (Byte) args[1];
                redirectTarget = new IntRange(x, y - 1);
                break;
            default:
                redirectTarget = null;
                break;
        }
        return redirectTarget;
    }

    /**
     * Creates a range from x to y, exclusive.
     *
     * @param x The lower bound of the range.
     * @param y The upper bound + 1.
     * @return The range.
     */
    public static final IntRange createRange(byte x, byte y) {
        return (IntRange) dispatchStatic(59349, x, y);
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatchInstance(salt, args);
    }
}
