/*
 * Tests whether a set shares anything with the source's items, and separately zips a byte array
 * with an object array into pairs. test and zipPairs pass fixed ids to dispatchers that reduce
 * them modulo a value built from RandomSeeds.nextInt(); unmatched ids return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ValueIntersector implements Predicate {

    public static long SEED_A = -502562646270949838L;
    public static long SEED_B = -7098360935104053232L;

    public final Observable6 source;

    public ValueIntersector(Observable6 source) {
        this.source = source;
    }

    private Object intersectsSet(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5895: {
                Set other = (Set) args[0];
                // The check is true on any shared element; only when the two are disjoint does it
                // fall back to ActivityFragmentIntentBuilder.containsAttributeMatch, because the
                // OR short-circuits.
                return !Collections.disjoint(source.items, other) || ActivityFragmentIntentBuilder.containsAttributeMatch(source.items, other);
            }
            default:
                return null;
        }
    }

    public static final List zipPairs(byte[] bytes, Object[] objects) {
        return (List) dispatchZip(2, bytes, objects);
    }

    public static Object dispatchZip(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {
                byte[] values = (byte[]) args[0];
                Object[] objects = (Object[]) args[1];
                MessageTask.checkNotNull(values, UuidTypeHandler.decodeString("", (short) ~(MersenneTwisterRandom.randomInt() ^ 0x6661), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9a04)));
                MessageTask.checkNotNull(objects, ObservableWrapper6.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x952), (short) (SeedState.getSeedIndex() ^ 0x56b4)));
                // The pair count is the shorter length, so the extras in the longer array are
                // dropped; 3 bytes and 5 objects give 3 pairs.
                final int count = Math.min(values.length, objects.length);
                List<Pair3> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // Each byte is normalized before it is wrapped, and pairs keep the order of
                    // their index.
                    byte byte1 = ByteWrapper.normalize(values[i]);
                    Object object = objects[i];
                    ByteWrapper byte2 = ByteWrapper.of(byte1);
                    list.add(new Pair3(byte2, object));
                }
                return list;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean test(Object value) throws Exception {
        // The value is passed as the set to compare, and the dispatcher's result is unboxed as a
        // Boolean.
        return (Boolean) intersectsSet(375159, value);
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return intersectsSet(methodId, args);
    }
}
