package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class IndexedCallable3 implements Callable {
    public final DownloadManagerBase manager;
    /**
     * Passed as the state argument of listTasksWithState, not used as a position.
     */
    public final int index;

    public IndexedCallable3(DownloadManagerBase downloadManagerBase, int i) {
        this.manager = downloadManagerBase;
        this.index = i;
    }

    public static Object dispatchStaticBytes(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Clamps the first value, read as unsigned, into the range [second, third]
                byte b2 = (Byte) args[0];
                byte b3 = (Byte) args[1];
                byte b4 = (Byte) args[2];
                // (b3 + 255) - (0xff | b3) equals b3 & 0xff, the unsigned value: for b3 = -56 it
                // is 199 - (-1) = 200. The next line computes b4 & 0xff the same way by De
                // Morgan's law.
                int i2 = (b3 + 255) - (0xff | b3);
                int i3 = -1 - ((-1 - b4) | (-1 - 255));
                // A lower bound above the upper bound, as ordered by ClickHandler9.compare, is
                // rejected with an IllegalArgumentException whose message includes both bounds.
                if (ClickHandler9.compare(i2, i3) > 0) {
                    int nextValue;
                    int nextValue2;
                    int nextValue3;
                    throw new IllegalArgumentException(ReduceSingleObserver.decodeText("", (short) (((nextValue = SeedState.nextValue()) | 0x175d) & ((~nextValue) | (~5981))))
                            + ByteWrapper.formatByte(b4)
                            + LongArrayFiller.decryptString("", (short) (((nextValue2 = SeedState.nextValue()) | 0x7657) & ((~nextValue2) | (~30295))),
                            (short) (((~5935) & (nextValue3 = SeedState.nextValue())) | ((~nextValue3) & 0x172f)))
                            + String.valueOf(-1 - ((-1 - b3) | (-1 - 255))) + "");
                }
                int i4 = (b2 + 255) - (0xff | b2);
                // A value below the lower bound skips both branches and returns b3; a value above
                // the upper bound returns b4; any other value returns itself. So 250 with bounds
                // 10 and 200 returns the byte for 200.
                if (ClickHandler9.compare(i4, i2) >= 0) {
                    if (ClickHandler9.compare(i4, i3) > 0) {
                        b3 = b4;
                    } else {
                        b3 = b2;
                    }
                }
                return Byte.valueOf(b3);
            }
            case 3: {
                long[] jArr = (long[]) args[0];
                short s = (short) (RandomSource.nextInt2() ^ 0xffffe9b5);
                short s2 = (short) (RandomSource.nextInt2() ^ 0xffffe7f9);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i5 = (s & i4) + (s | i4);
                    // Adds encodeStep to i5 bit by bit
                    while (encodeStep != 0) {
                        int i6 = i5 ^ encodeStep;
                        encodeStep = (i5 & encodeStep) << 1;
                        i5 = i6;
                    }
                    iArr[i4] = forCode.decodeStep(i5 + s2);
                    // Adds 1 to i4, since (a & 1) + (a | 1) equals a + 1.
                    i4 = (i4 & 1) + (i4 | 1);
                }
                MessageTask.checkNotNull(jArr, new String(iArr, 0, i4));
                // registerLongs and toList receive a fresh copy, not the caller's array, so later
                // writes to that array do not reach them.
                long[] copyOf = Arrays.copyOf(jArr, jArr.length);
                short nextInt = (short) (IntSource.next() ^ 0xffff8158);
                int next = IntSource.next();
                NodeMap.requireNonNull(copyOf, UuidTypeHandler.decodeString("", nextInt, (short) ((next | 0xffffd933) & ((~next) | (~(-9933))))));
                CallbackRegistrar2.registerLongs(copyOf);
                return LongListFactory.toList(copyOf);
            }
            default:
                return null;
        }
    }

    /**
     * Returns b clamped between b2 and b3, with all three compared as unsigned values.
     */
    public static final byte median(byte b, byte b2, byte b3) {
        return ((Byte) dispatchStaticBytes(224198, Byte.valueOf(b), Byte.valueOf(b2), Byte.valueOf(b3))).byteValue();
    }

    public static final List toLongList(long[] jArr) {
        return (List) dispatchStaticBytes(211011, jArr);
    }

    @Override
    public final Object call() {
        return dispatch(7111, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                DownloadManagerBase downloadManagerBase = this.manager;
                int i2 = this.index;
                // Each call queries the database again, so the list reflects task states at the
                // moment the callable runs.
                return DownloadDatabase.toDownloadRequests(downloadManagerBase.database.listTasksWithState(i2));
            }
            default:
                return null;
        }
    }
}
