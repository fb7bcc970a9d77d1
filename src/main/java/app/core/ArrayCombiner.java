/*
 * Wraps a function over Object arrays and offers two static list helpers. Every entry point passes
 * a code to a dispatcher that picks a case from that code modulo a value derived from
 * RandomSeeds.nextInt3(). Codes that land outside the handled cases yield null. One static case
 * maps an iterable of numeric indices to the boolean values at those positions. The other rejects
 * Marker5 values that are not ExcludedMarker and converts the rest to a list. The instance case
 * hands a list and the stored combiner to Observable4.transform.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ArrayCombiner<T, R> implements ThrowingFunction3 {
    public final ThrowingFunction3<? super Object[], ? extends R> combiner;

    public ArrayCombiner(ThrowingFunction3<? super Object[], ? extends R> actual) {
        this.combiner = actual;
    }

    // Static calls are routed here by code
    public static Object dispatch80(int code, Object... args) {
        List list;
        // The branch is code modulo a divisor built from RandomSeeds.nextInt3(), so the constants
        // passed by the wrapper methods must agree with that divisor to reach a real case.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                boolean[] selected = (boolean[]) args[0];
                Iterable indices = (Iterable) args[1];
                MessageTask.checkNotNull(selected,
                        StringUnmasker.decode("", (short) (XorSeed.value() ^ 0xffff8d17),
                        (short) (XorSeed.value() ^ 0xfffff86a)));
                MessageTask.checkNotNull(indices, ObservableWrapper6.decodeString("", (short) (BlendSeed.value() ^ 0xffffc115)));
                // Transformer10.sizeOrDefault supplies the capacity, with 10 as its fallback, and
                // a size of 0 returns the shared EmptyListHolder list instead of allocating one.
                int size = Transformer10.sizeOrDefault(indices, 10);
                if (size == 0) {
                    list = (List) EmptyListHolder.INSTANCE;
                    break;
                }
                ArrayList result = new ArrayList<>(size);
                // Each index is read as an int into selected, so every index must be in range. For
                // example, selected {true,false,true} with indices [2,0] gives [true,true]. A
                // repeated index repeats its value.
                for (Number number : (Iterable<Number>) indices) {
                    result.add(Boolean.valueOf(selected[number.intValue()]));
                }
                list = (List) result;
                break;
            }
            case 3: {
                Object value = args[0];
                String typeName = (String) args[1];
                // ForwardingOperator.throwClassCastException is given typeName only for Marker5
                // values that are not also ExcludedMarker. Every other value goes to
                // ResultCallback7.asList.
                if (value instanceof Marker5 && !(value instanceof ExcludedMarker)) {
                    ForwardingOperator.throwClassCastException(typeName);
                }
                list = ResultCallback7.asList(value);
                break;
            }
            default:
                return null;
        }
        return list;
    }

    public static List checkedAsList(Object value, String typeName) {
        return (List) dispatch80(125289, value, typeName);
    }

    public static final List selectBooleans(boolean[] selected, Iterable indices) {
        return (List) dispatch80(395642, selected, indices);
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                // The false flag and Observable4.bufferSize() are passed through unchanged along
                // with the combiner.
                return Observable4.transform((List) args[0], this.combiner, false, Observable4.bufferSize());
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object args) throws Exception {
        return dispatchMember(185089, args);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
