/*
 * Provides a running fold and a flat-map over shorts, both routed through a switch on the
 * remainder of an operation code. scanList returns the seed followed by every intermediate result.
 * flatMapShortsTo maps each short to an Iterable and appends all of its items to the given
 * collection, which it returns.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScanUtils {

    public static final <T, R> List<R> scanList(
        Iterable<? extends T> list, R seed, Combiner<R, T, R> combiner) {
        return (List<R>) scanOp(586867, list, seed, combiner);
    }

    public static final Collection flatMapShortsTo(short[] values, Collection destination, Mapper mapper) {
        return (Collection) scanOp(468176, values, destination, mapper);
    }

    // Dispatches an operation code to the matching static member.
    public static Object scanOp(int opCode, Object... arguments) {
        // The remainder, taken modulo a value mixed from RandomSeeds, selects the case; any other
        // remainder returns null.
        switch (opCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return scanValues((Iterable) arguments[0], arguments[1], (Combiner) arguments[2]);
            case 2:
                return flatMapShortValues((short[]) arguments[0], (Collection) arguments[1], (Mapper) arguments[2]);
            default:
                return null;
        }
    }

    private static <T, R> List<R> scanValues(
        Iterable<? extends T> list, R seed, Combiner<R, T, R> combiner) {
        // sizeOrDefault supplies a size hint for the list, with 9 passed as its fallback. A hint
        // of 0 short-circuits to a one-element list holding only the seed.
        final int size = Transformer10.sizeOrDefault(list, 9);
        switch (size) {
            case 0:
                return Lists.<R>single(seed);

        }
        // The capacity leaves room for the seed plus one result per element. For example, seed 0
        // with elements 1, 2, 3 and addition gives 0, 1, 3, 6.
        final List<R> acc = new ArrayList<>(size + 1);
        acc.add(seed);
        R value = seed;
        for (T element : list) {
            value = combiner.combine(value, element);
            acc.add(value);
        }
        return acc;
    }

    private static Collection flatMapShortValues(short[] values, Collection destination, Mapper mapper) {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            // Each short is read through ShortArrays.get and boxed; the mapper's result must be
            // Iterable, and all of its items are added to the destination in order.
            CollectionHelper.addAll(destination, (Iterable) mapper.invoke(ShortValue.box(ShortArrays.get(values, i))));
        }
        return destination;
    }

    public static float decayRate = .98f;
    public static long seed = 2428527070996323976L;

}
