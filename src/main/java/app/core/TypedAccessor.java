/*
 * Wraps a ValueHolder6 as a TypedValueProperty: the superclass gets a name from keyName and the
 * source's value type. getItems and dispatch both route through dispatch281. Its one local case
 * returns a single-element array holding the source, and every other code goes to the superclass.
 */
package app.core;

/**
 * @param <V> the value type of the source
 */
public class TypedAccessor<V> extends TypedValueProperty<V> {
    public final ValueHolder6<V> source;

    /**
     * Creates a new accessor.
     *
     * @param source the source whose value type is used.
     */
    public TypedAccessor(ValueHolder6<V> source) {
        // keyName is static because the superclass arguments are evaluated before the instance
        // exists.
        super(keyName(), source.getValueType());

        this.source = source;
    }

    private Object dispatch281(int attr, Object... data1) {
        int reduced = attr % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 26:
                // A new array is built on each call, holding only source.
                return new Object[]{source};

            default:
                return super.dispatch(reduced, data1);
        }
    }

    @Override
    public Object[] getItems() {
        return (Object[]) dispatch281(382478);
    }

    private static String keyName() {
        int seed1 = MersenneTwisterRandom.randomInt();
        int seed2 = MersenneTwisterRandom.randomInt();
        return StringComparator.decodeString("", (short) (seed1 ^ -28141), (short) (seed2 ^ -5451));
    }

    @Override
    public Object dispatch(int attr, Object... data1) {
        return dispatch281(attr, data1);
    }
}
