/*
 * Wraps a FastScrollBubble in a Runnable whose run() removes it. It also adds static helpers that
 * pair two object arrays by index and take the minimum of an int and a long. Each public method
 * passes an integer code and its arguments to a dispatcher. The dispatcher's switch reduces the
 * code by a modulus taken from RandomSeeds.nextInt3() at call time, and codes that match no case
 * yield null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PlayerTask implements Runnable {
    /**
     * The bubble this task removes; it is fixed at construction and is the task's only state.
     */
    public final FastScrollBubble session;

    public PlayerTask(FastScrollBubble session) {
        this.session = session;
    }

    private Object executeTask(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // Removing the bubble is the task's only effect, and nothing is remembered between
                // runs, so running the task twice calls remove() twice.
                this.session.remove();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // run() passes a fixed code, and removal happens only when that code reduces to case 4085.
        executeTask(109589);
    }

    public Object dispatch80(int i, Object... objArr) {
        return executeTask(i, objArr);
    }

    public static Object dispatchZipPairs(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The int is widened to long before the comparison, so min(5, 3L) gives 3L and
                // min(-2, 7L) gives -2L.
                return Long.valueOf(Math.min(((Integer) objArr[0]).intValue(), ((Long) objArr[1]).longValue()));
            case 3:
                Object[] objArr2 = (Object[]) objArr[0];
                Object[] objArr3 = (Object[]) objArr[1];
                short classSeed = (short) (Sequence.nextInt() ^ -11707);
                int seqValue = Sequence.nextInt();
                short nextInt = (short) ((seqValue | -3494) & (~seqValue | ~-3494));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short s = JsonMapAccessor.decodeTable[i2 % JsonMapAccessor.decodeTable.length];
                    int i3 = classSeed + classSeed;
                    int i4 = i2 * nextInt;
                    // Adds i4 into i3 without using +: XOR keeps the sum bits and the left-shifted
                    // AND carries the rest. For example, 3 and 5 end as 8.
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    // Bitwise form of i3 ^ s.
                    int i5 = (~i3 & s) | (~s & i3);
                    iArr[i2] = forCode.decodeStep((i5 & encodeStep) + (i5 | encodeStep));
                    i2++;
                }
                // Both arrays must be non-null; the message for each checkNotNull call is built
                // character by character at run time.
                MessageTask.checkNotNull(objArr2, new String(iArr, 0, i2));
                short firstKey = (short) (IntSource.nextValue() ^ -9236);
                int nextValue = IntSource.nextValue();
                MessageTask.checkNotNull(objArr3, StringComparator.decodeString("", firstKey, (short) ((nextValue | -23791) & (~nextValue | ~-23791))));
                // Pairing stops at the shorter array, so lengths 3 and 5 give 3 pairs and the
                // extra elements of the longer array are dropped. The list is pre-sized to that
                // count.
                int min = Math.min(objArr2.length, objArr3.length);
                ArrayList arrayList = new ArrayList(min);
                for (int i6 = 0; i6 < min; i6++) {
                    arrayList.add(LoginResultHandler.pairOf(objArr2[i6], objArr3[i6]));
                }
                return arrayList;
            default:
                return null;
        }
    }

    public static final List zipPairs(Object[] objArr, Object[] objArr2) {
        // The cast to List relies on the code reaching the pairing case; any other result is null,
        // and the cast passes null through.
        return (List) dispatchZipPairs(435207, objArr, objArr2);
    }

    public static final long minLong(int i, long j) {
        return ((Long) dispatchZipPairs(435206, Integer.valueOf(i), Long.valueOf(j))).longValue();
    }
}
