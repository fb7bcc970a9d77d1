/*
 * A ListenableMapper whose dispatch cases return its runtime class's simple name, return
 * Item.DEFAULT, create a new DefaultSurface, or restore a DefaultSurface from an AttributeMap2.
 * Other indexes go to the superclass. The static toLinkedMap builds an insertion-ordered
 * LinkedHashMap from Pair3 pairs, after a null check on the array.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class NamedNode extends ListenableMapper {
    public final String simpleName;
    
    public NamedNode() {
        // getClass gives the runtime class, so each subclass records its own simple name.
        this.simpleName = this.getClass().getSimpleName();
    }
    
    public static Object buildMap(int methodIndex, Object... args) {
        switch(methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 2: {
                    Pair3[] array_ = (Pair3[]) args[0];
                    int firstSeed = SaltSeeds.current();
                    int secondSeed = SaltSeeds.current();
                    // A null pair array fails here with a message built by LookupHelper.
                    MessageTask.checkNotNull(array_, LookupHelper.convertChars("6(1;=",
                            (short) ((firstSeed | 0xffff8d01) & (~firstSeed | ~-29439)),
                            (short) (~-30950 & secondSeed | ~secondSeed & ~0x78e5)));
                    // LinkedHashMap keeps insertion order, so the entries iterate in the order
                    // populate adds the pairs. The initial capacity is derived from the pair
                    // count.
                    return (LinkedHashMap) ByteUtils2.populate(array_, (Map) new LinkedHashMap(ForwardingSingleObserver.capacityFor(array_.length)));
                }
            default:
        }
        return null;
    }
    
    public Object dispatch(int methodIndex, Object... args) {
        Object result = null;
        int index = methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1819:
                result = this.simpleName;
                break;
            case 5389:
                result = Item.DEFAULT;
                break;
            case 5672: {
                    ((DefaultSurface) (StateNode) args[0]).restoreState((AttributeMap2) args[1]);
                    break;
                }
            case 5686:
                // Each call creates a new surface, so no instance is shared between callers.
                result = new DefaultSurface();
                break;
            default:
                // The reduced index, not the original, is passed to the superclass.
                return super.dispatchAny(index,args);
        }
        return result;
    }
    
    public static final LinkedHashMap toLinkedMap(final Pair3... pairs) {
        // Wrapping pairs in an Object[] makes args[0] the whole Pair3 array. Passing pairs
        // directly would spread it as the varargs list, and args[0] would be the first pair.
        return (LinkedHashMap) buildMap(573680, new Object[]{pairs});
    }

    @Override
    public String getName() {
        return (String) dispatch(61165);
    }

    @Override
    public Item getContext() {
        return (Item) dispatch(315307);
    }

    @Override
    public void bind(StateNode state, Object entry) {
        dispatch(58424,state,entry);
    }

    @Override
    public StateNode getValue() {
        return (StateNode) dispatch(388138);
    }

    public Object dispatchAny(final int methodIndex, final Object... args) {
        return dispatch(methodIndex,args);
    }

    // the node's name that the property accessors read and write
    public String name;
}
