/*
 * Mapper for Snapshot values whose public methods each route a selector through dispatchLocal.
 * getName gives the class's simple name and getContext gives Item.DEFAULT. getValue creates a
 * fresh Snapshot, and bind copies a RequestConfig2 into a Snapshot. Unmatched remainders go to
 * ListenableMapper's dispatch.
 */
package app.core;

/**
 * Mapper that creates and fills {@link Snapshot} values.
 */
public class ObjectTypeHandler extends ListenableMapper {

    public final String simpleName;

    public ObjectTypeHandler() {
        this.simpleName = ObjectTypeHandler.class.getSimpleName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return (String) this.dispatchLocal(120511);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Item getContext() {
        return (Item) this.dispatchLocal(414217);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void bind(StateNode node, Object value) {
        this.dispatchLocal(210086, new Object[]{node, value});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StateNode getValue() {
        return (StateNode) this.dispatchLocal(592552);
    }

    private Object dispatchLocal(int selector, Object... args) {
        Object result = null;
        // The superclass receives the remainder, not the original selector.
        int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1819:
                result = this.simpleName;
                break;
            case 5389:
                result = Item.DEFAULT;
                break;
            // bind needs node to be a Snapshot and value a RequestConfig2, or a ClassCastException
            // is thrown. The node is changed in place and null is returned.
            case 5672:
                ((Snapshot) args[0]).copyFrom((RequestConfig2) args[1]);
                break;
            case 5686:
                // A new instance is created on every call; nothing is cached.
                result = new Snapshot();
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchLocal(selector, args);
    }

}
