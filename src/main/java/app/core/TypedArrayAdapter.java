package app.core;

/**
 * Property typed by the wrapped ValueHolder6: its name comes from TextDecoder and its value class
 * from type.getValueClass(). Each call to its item list builds a new one-element array holding
 * that holder. Dispatch ids that match no case go to the superclass with the reduced index.
 */
public class TypedArrayAdapter<V> extends TypedValueProperty<V> {
    public static long serialVersionUID = -6270983465606289181L;
    public final ValueHolder6<V> type;

    public TypedArrayAdapter(ValueHolder6<V> type) {
        super(TextDecoder.decode("36/", (short) (OffsetSource.value() ^ 0xffffa043)), type.getValueClass());
        this.type = type;
    }

    @Override
    public Object[] getItems() {
        return (Object[]) dispatchInstance(448418, new Object[0]);
    }

    private Object dispatchInstance(int id, Object... args) {
        int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 26:
                return new Object[]{this.type};
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
