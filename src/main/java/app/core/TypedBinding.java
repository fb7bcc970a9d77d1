/*
 * Wraps a ValueHolder6 as a typed property with an empty name and the holder's value type, and
 * exposes the holder as its only item.
 */
package app.core;

public class TypedBinding<V> extends TypedValueProperty<V>{
    public final ValueHolder6<V> source;

    public TypedBinding(ValueHolder6<V> source) {
        super("", source.getValueType());
        this.source = source;
    }

    @Override
    public Object[] getItems(){
        Object[] __o = new Object[1];
        __o[0] = source;
        return __o;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int key = id % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        if (key == 26) {
            return new Object[]{source};
        }
        // The parent receives the reduced key, not the original id.
        return super.dispatch(key, args);
    }

}
