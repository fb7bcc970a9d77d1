/*
 * Holds a DrmLicense and passes it to a ResultListener2 when handle is called. It also provides
 * static helpers to sort part of a double array and to look up an end record in a
 * RandomAccessFile. handle and invoke go through runAction, and sortRange through dispatch80; both
 * branch on the selector modulo (2090801184 XOR RandomSeeds.nextInt3()), and every path returns
 * null.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public final class TaskStartEvent implements Handler6 {
    public final DrmLicense license;

    public TaskStartEvent(DrmLicense drm_license) {
        this.license = drm_license;
    }

    public static final void sortRange(double[] dArr, int i, int i2) {
        dispatch80(105506, dArr, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * The remainder-2 branch null-checks the array with a decoded message, then sorts indexes from
     * intValue (inclusive) to intValue2 (exclusive). Any other remainder does nothing.
     */
    public static Object dispatch80(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                double[] dArr = (double[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                int nextInt2 = RandomSource.nextInt2();
                short s = (short) (~-7829 & nextInt2 | ~nextInt2 & ~7828);
                short nextInt22 = (short) (RandomSource.nextInt2() ^ 0xffffee7b);
                // Decodes the embedded message text
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // (s & i2) + (s | i2) equals s + i2. The carry loop then adds encodeStep, and
                    // nextInt22 is subtracted before decodeStep.
                    int i3 = (s & i2) + (s | i2);
                    while (encodeStep != 0) {
                        int i4 = i3 ^ encodeStep;
                        encodeStep = (i3 & encodeStep) << 1;
                        i3 = i4;
                    }
                    iArr[i2] = forCode.decodeStep(i3 - nextInt22);
                    i2++;
                }
                MessageTask.checkNotNull(dArr, new String(iArr, 0, i2));
                // Arrays.sort on doubles uses a total order: -0.0 comes before 0.0 and NaN sorts
                // last.
                Arrays.sort(dArr, intValue, intValue2);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns null without reading when the file is shorter than a threshold derived from
     * IntSource.nextLong() and a fixed mask. Otherwise it tries readEndOfCentralDirectory with 0
     * first and retries with a second computed argument only if the first result is null. I/O
     * errors propagate to the caller.
     */
    public static Pair findEndRecord(RandomAccessFile randomAccessFile) throws IOException {
        long length = randomAccessFile.length();
        long nextLong = IntSource.nextLong();
        long mask = ~-6809654886300829590L & 0x13e28d9fc8ac8e9cL | ~1432863348863307420L & 0xa17f3ef5c309386aL;
        if (length < ((nextLong | mask) & (~nextLong | ~mask))) {
            return null;
        }
        Pair pair = SeekBarEventHandler.readEndOfCentralDirectory(randomAccessFile, 0);
        if (pair != null) {
            return pair;
        }
        return SeekBarEventHandler.readEndOfCentralDirectory(randomAccessFile,
                (0x1e25f302 | 0x3f6634b0) & (~505803522 | ~1063662768) ^ 0x2143384d);
    }

    /**
     * Remainder 6163 casts the first argument to ResultListener2 and passes it the license. The
     * listener is not checked, so a wrong type throws ClassCastException.
     */
    private Object runAction(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6163:
                ((ResultListener2) objArr[0]).onComplete(this.license);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void handle(Object obj) {
        // Wraps obj as the single varargs element, which runAction reads as objArr[0].
        runAction(599623, obj);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return runAction(i, objArr);
    }
}
