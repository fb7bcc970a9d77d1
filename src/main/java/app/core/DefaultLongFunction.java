package app.core;

/** The empty long-to-boolean function: every key maps to the default value, false. */
public final class DefaultLongFunction implements Long2BooleanFunction {
    public static final DefaultLongFunction INSTANCE = new DefaultLongFunction();

    private DefaultLongFunction() {
    }

    @Override
    public boolean get(long key) {
        return false;
    }
}
