package app.core;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

public final class SortedSetFactory2 {
    public static final SortedSet sortedOf(Comparable[] comparableArr) {
        return (SortedSet) dispatch(560492, new Object[]{comparableArr});
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {
                Comparable[] comparableArr = (Comparable[]) objArr[0];
                short s = (short) (Sequence.nextInt() ^ 0xffffe207);
                short s1 = (short) (Sequence.nextInt() ^ 0xffff9ea0);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i4] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i4) - s1);
                    int i5 = 1;
                    while (i5 != 0) {
                        int sum = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = sum;
                    }
                }
                ObjectOps.requireNonNull(comparableArr, new String(iArr, 0, i4));
                return (SortedSet) ArrayCollections.addAllTo(comparableArr, (Collection) new TreeSet<>());
            }
            default:
                return null;
        }
    }
}
