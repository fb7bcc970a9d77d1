/*
 * Presents a ValueHolder6 as a TypedValueProperty. The constructor passes a built name and the
 * holder's value type to the superclass. The holder is reported as the single item, and other
 * dispatch indexes fall through to the superclass.
 */
package app.core;

/**
 *  ValueAdapter adapts an instance of ValueHolder6 to an instance of TypedValueProperty.
 */
public class ValueAdapter<V> extends TypedValueProperty<V> {
    public final ValueHolder6<V> source;

    /**
     * @param source the ValueHolder6 to adapt.
     */
    public ValueAdapter(final ValueHolder6<V> source){
        super(UuidTypeHandler.decodeString("",(short) (PadSeeds.current() ^ 0xffffd2b5),(short) ~(PadSeeds.current() ^ 0x206d)),source.getValueType());
        this.source = source;
    }

    public Object dispatch(final int methodIndex, final Object... args) {
        int index = methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index){
            case 26:
                // A new one-element array on each call, so changes a caller makes do not reach
                // later calls.
                return new Object[] { source };
            default:
                // The reduced index is what the superclass receives.
                return super.dispatchAny(index,args);
        }
    }

    @Override
    public Object[] getItems() {
        return (Object[]) dispatch(356102);
    }

    public Object dispatchAny(final int methodIndex, final Object... args) {
        return dispatch(methodIndex,args);
    }
}
