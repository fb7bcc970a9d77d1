/*
 * Wraps a ValueHolder6 as a typed property, passing the holder's value type up to
 * TypedValueProperty. getItems and the public dispatch both go through dispatchLocal, where the
 * case-26 branch yields a one-element array holding the holder and every other remainder is handed
 * to the superclass dispatch.
 */
package app.core;

/**
 * Typed property backed by a {@link ValueHolder6}.
 */
public class ArrayTypeHandler<V> extends TypedValueProperty<V> {

    public final ValueHolder6<V> typeDescriptor;

    /**
     * @param typeDescriptor {@link ValueHolder6} of type {@link V} for this instance
     */
    public ArrayTypeHandler(ValueHolder6<V> typeDescriptor) {
        super(UserCheckboxListener.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdd20)), typeDescriptor.getValueType());
        this.typeDescriptor = typeDescriptor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] getItems() {
        return (Object[]) this.dispatchLocal(580298);
    }

    private Object dispatchLocal(int selector, Object... args) {
        // The branch is picked by the remainder of the selector modulo a value built from
        // RandomSeeds.nextInt3(). The superclass receives that remainder, not the original
        // selector.
        int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 26:
                return new Object[]{this.typeDescriptor};
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchLocal(selector, args);
    }

}
