/*
 * Keeps an ordered set of okhttp Route objects and offers two static conversions reached through
 * dispatch by id. One unboxes an Integer[] into an int[]; the other converts a long given in an
 * ObjectSource unit into an encoded long.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class RouteHelper {
    /**
     * A LinkedHashSet keeps first-insertion order and silently drops a route that is already
     * present.
     */
    public final Set<Route> routes = new LinkedHashSet<>();

    public static final int[] toIntArray(Integer[] integers) {
        return (int[]) dispatch(92318, new Object[]{integers});
    }

    public static final long toEncodedValue(long value, ObjectSource unit) {
        return (Long) dispatch(468177, value, unit);
    }

    public static Object dispatch(int id, Object... args) {
        Object result;
        // Ids that leave a remainder other than 2 or 3 return null, which toIntArray passes on and
        // toEncodedValue fails to unbox.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
        case 2: {
            Integer[] integers = (Integer[]) args[0];
            int seed = MaskSeed.value();
            int seed2 = MaskSeed.value();
            ParameterChecks.checkNotNull(integers,
                    ArgumentDecoder.decode("", (short) (~15860 & seed | ~seed & 0x3df4),
                    (short) ((seed2 | 0x4c94) & (~seed2 | ~19604))));
            int length = integers.length;
            int[] values = new int[length];
            result = values;
            for (int i = 0; i < length; i++) {
                // Each element is auto-unboxed, so {1, 2} gives [1, 2], and a null element throws
                // NullPointerException part-way through.
                values[i] = integers[i];
            }
            break;
        }
        case 3: {
            long value = (Long) args[0];
            ObjectSource unit = (ObjectSource) args[1];
            int seed = OffsetSeed.value();
            int seed2 = OffsetSeed.value();
            ParameterChecks.checkNotNull(unit,
                    ParameterDecoder.decode("", (short) (~12796 & seed | ~seed & 0x31fc),
                    (short) (~3299 & seed2 | ~seed2 & 0xce3)));
            // The fixed TYPE_A bound is converted into the caller's unit so the range test
            // compares like with like. Values within it are converted to TYPE_A and passed to
            // twice; others are converted to TYPE_B and clamped to ±4611686018427387903 before
            // RangeResult.fromLong.
            long limit = ValueNode.convert2(4611686018426999999L, ObjectSource.TYPE_A, unit);
            // values inside the range keep full precision, larger ones are stored clamped
            result = new LongInterval(-limit, limit).contains(value)
                    ? ActivityStarterBuilder2.twice(ValueNode.convert2(value, unit, ObjectSource.TYPE_A))
                    : RangeResult.fromLong(RangeUtils.clamp(ValueNode.convert(value, unit, ObjectSource.TYPE_B),
                    -4611686018427387903L, 4611686018427387903L));
            break;
        }
        default:
            return null;
        }
        return result;
    }
}
