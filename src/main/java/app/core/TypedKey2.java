/*
 * Property key that pairs a ValueHolder6 with an index; it names itself with a decoded label and
 * takes its value type from the holder. getItems exposes the pair as an Object array through
 * dispatchFields. Codes that select no branch here go on to TypedValueProperty.dispatch.
 */
package app.core;

public class TypedKey2<V> extends TypedValueProperty<V> {
    public final ValueHolder6<V> type;
    public final int index;

    private static String decodeName() {
        int seed = MersenneTwisterRandom.randomInt();
        return Pair4.decodeString("95:2'", (short) (~-866 & seed | ~seed & ~0x361));
    }

    public TypedKey2(ValueHolder6<V> type, int index) {
        // type must be non-null, because getValueType is called on it while the superclass is
        // being built.
        super(decodeName(), type.getValueType());
        this.type = type;
        this.index = index;
    }

    private Object dispatchFields(int i, Object... os) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 26:
                // Returns a new array on each call, with index boxed as an Integer.
                return new Object[]{type, index};
            default:
                return super.dispatch(i1, os);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] getItems() {
        return (Object[]) dispatchFields(474794);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchFields(i, os);
    }
}
