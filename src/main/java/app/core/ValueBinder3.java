/*
 * Binds FilteredOps items into PageState nodes. getValue supplies a new PageState on each call,
 * and bind copies an item into it. The name comes from the class's simple name. dispatch serves
 * the same members by key and passes any other key, already reduced, to ListenableMapper.
 */
package app.core;

public class ValueBinder3 extends ListenableMapper {

    public final String tag = ValueBinder3.class.getSimpleName();

    public static final String prepend(char c, String s) {
        Objects.requireNonNull(s, "");
        // Concatenation puts the character first: 'x' and "yz" give "xyz".
        return c + s;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return prepend((Character) args[0], (String) args[1]);
            default:
                return null;
        }
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public app.core.Item getContext() {
        return Item.DEFAULT;
    }


    /**
     * Both casts throw ClassCastException if node is not a PageState or item is not a FilteredOps.
     */
    @Override
    public void bind(StateNode node, Object item) {
        ((PageState) node).copyFrom((FilteredOps) item);
    }

    @Override
    public StateNode getValue() {
        return new PageState();
    }

    public Object dispatch(int id, Object... args) {
        int key = id % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 1819:
                return tag;
            case 5389:
                return Item.DEFAULT;
            case 5672:
                ((PageState) args[0]).copyFrom((FilteredOps) args[1]);
                return null;
            case 5686:
                return new PageState();
            default:
                return super.dispatch(key, args);
        }
    }
}
