/*
 * Copies a long array into a new HashSet and combines a double with a long through
 * DoubleMixer.mix. Both go through one static int-keyed dispatcher that returns null for codes
 * matching no case.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;

public class LongSetFactory {
    public static final HashSet toLongSet(long[] jArr) {
        return (HashSet) dispatch(59348, jArr);
    }

    public static final long mixValues(double d, long j) {
        return ((Long) dispatch(435205, Double.valueOf(d), Long.valueOf(j))).longValue();
    }

    public static Object dispatch(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // The long is passed first and the double second to DoubleMixer.mix.
                return Long.valueOf(DoubleMixer.mix(((Long) objArr[1]).longValue(), doubleValue));
            case 2:
                long[] jArr = (long[]) objArr[0];
                Preconditions2.checkNotNull(jArr, StringDecoder3.decode("", (short) (RandomSeeds.nextInt3() ^ 0x6704)));
                // The set is presized from the array length via capacityFor, and duplicate longs
                // collapse into one entry.
                HashSet hashSet = (HashSet) TakeWhileSubscriber.addAllLongs(jArr, (Collection) new HashSet(ForwardingSingleObserver.capacityFor(jArr.length)));
                return hashSet;
            default:
                return null;
        }
    }
}
