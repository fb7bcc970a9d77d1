package app.core;

/**
 * A typed value property backed by a value holder.
 *
 * @param <V> Value type
 */
public class TypedValueAdapter<V> extends TypedValueProperty<V> {
    /**
     * The source value.
     */
    public final ValueHolder6<V> source;

    /**
     * Creates a TypedValueAdapter with the given source.
     *
     * @param source The source object.
     */
    public TypedValueAdapter(ValueHolder6<V> source) {
        super(ObservableWrapper6.decodeString("", (short) (Sequence.nextInt() ^ 0xffffb98c), shortOf(Sequence.nextInt())), source.getValueType());
        this.source = source;
    }

    // Instance dispatch

    public static int retryCount = 4;

    @Override
    public Object[] getItems() {
        return (Object[]) dispatchValues(323132);
    }

    // The branch is chosen by the remainder of the key.
    private Object dispatchValues(int salt, Object... args) {
        final int key = salt % (0x7c9f1820 ^ SequenceSource.getSeed());
        Object redirectTarget;
        switch (key) {
            case 26:
                redirectTarget = new Object[]{source};
                break;
            default:
                redirectTarget = super.dispatch(key, args);
                break;
        }
        return redirectTarget;
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatchValues(salt, args);
    }

    // Derives the second decoding key from a seed.
    private static short shortOf(int value) { return (short)((value | 0xffffce73) & (~value | ~-12685)); }
}
