/*
 * Counts a TaskConfig by activating it: count() reads the config's id, logs a warning with that id
 * when logging is enabled, hands the config to the SingletonHolder2 instance, and returns the id.
 * Constructing a handle marks the config as enabled. A static foldRight reduces a long array from
 * its last element toward the first through a Combiner, carrying values as LongBoxer. Both paths
 * go through dispatch methods whose case depends on RandomSeeds.nextInt3().
 */
package app.core;

public final class TaskHandle2 implements Countable {
    /**
     * This config is shared with the caller, and the constructor sets its enabled flag.
     */
    public final TaskConfig config;

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6345:
                int id = this.config.getId();
                // The warning text is decoded only when Logger2.enabled is set, which keeps that
                // work off the disabled path.
                if (Logger2.enabled) {
                    Object[] objArr2 = {Integer.valueOf(id)};
                    int randomInt = MersenneTwisterRandom.randomInt();
                    int randomInt2 = MersenneTwisterRandom.randomInt();
                    Logger2.warn(this, StringComparator.decodeString("", (short) (~-5777 & randomInt | ~randomInt & ~0x1690), (short) (~-5540 & randomInt2 | ~randomInt2 & ~0x15a3)), objArr2);
                }
                // Each count() call that reaches this case activates the same config again.
                SingletonHolder2.getInstance().activate(this.config);
                return Integer.valueOf(id);
            default:
                return null;
        }
    }

    public TaskHandle2(TaskConfig taskConfig, MetricsUtil metricsUtil) {
        this(taskConfig);
    }

    @Override
    public int count() {
        // count() unboxes the dispatcher's result, so it relies on the key landing on the
        // activation case.
        return ((Integer) dispatchInstance(547053, new Object[0])).intValue();
    }

    public TaskHandle2(TaskConfig taskConfig) {
        this.config = taskConfig;
        // Because enabled is set here, the config is enabled as soon as a handle exists, before
        // any count().
        this.config.enabled = true;
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public static final long foldRight(long[] jArr, Combiner combiner) {
        return ((Long) dispatchStatic(59349, new Object[]{jArr, combiner})).longValue();
    }

    // Routes static calls by key; the modulus depends on the runtime seed.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                long[] jArr = (long[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                short nextInt2 = (short) (RandomSeeds.nextInt3() ^ 0x281c);
                int nextInt3 = RandomSeeds.nextInt3();
                short nextInt32 = (short) ((nextInt3 | 0x7ca6) & (~nextInt3 | ~31910));
                // Decode the message for the null check.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] decodeTable = JsonMapAccessor.decodeTable;
                    short key = decodeTable[i2 % decodeTable.length];
                    int product = i2 * nextInt32;
                    // By the (a & b) + (a | b) identity, offset is product + nextInt2, where
                    // product is the index times the second seed.
                    int offset = (product & nextInt2) + (product | nextInt2);
                    // The XOR of offset with the repeating decodeTable key is subtracted from the
                    // encoded step.
                    iArr[i2] = forCode.decodeStep(encodeStep - (~offset & key | ~key & offset));
                    i2++;
                }
                ArgumentChecks.checkNotNull(jArr, new String(iArr, 0, i2));
                int nextInt322 = RandomSource.nextInt2();
                ArgumentChecks.checkNotNull(combiner, ReduceSingleObserver.decodeText("", (short) (~-27187 & nextInt322 | ~nextInt322 & ~0x6a32)));
                // A lastIndex below zero means an empty array, which has no starting value, so the
                // method throws UnsupportedOperationException.
                int lastIndex = ArrayUtils2.lastIndex(jArr);
                if (lastIndex < 0) {
                    short seedIndex = (short) (SeedState.getSeedIndex() ^ 0x7af7);
                    short seedIndex2 = (short) (SeedState.getSeedIndex() ^ 0x554);
                    // Decode the message for the empty case.
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i6 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar2 = stringCharReader3.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2);
                        short[] decodeTable = JsonMapAccessor.decodeTable;
                        short key = decodeTable[i6 % decodeTable.length];
                        // (seedIndex & seedIndex) + (seedIndex | seedIndex) is twice seedIndex,
                        // and i8 is the XOR of i7 with the table key.
                        int i7 = (seedIndex & seedIndex) + (seedIndex | seedIndex) + i6 * seedIndex2;
                        int i8 = (key | i7) & (~key | ~i7);
                        iArr2[i6] = forCode2.decodeStep(i8 + encodeStep2);
                        i6++;
                    }
                    throw new UnsupportedOperationException(new String(iArr2, 0, i6));
                }
                // The accumulator starts at the last element, and each earlier element is combined
                // with the current total, element first. With addition, {1, 2, 3} gives 3, then 2
                // + 3 = 5, then 1 + 5 = 6.
                long value = LongBoxer.fromLong(jArr[lastIndex]);
                for (int i12 = lastIndex - 1; i12 >= 0; i12--) {
                    // The combiner must return a LongBoxer, because its value field becomes the
                    // new accumulator.
                    value = ((LongBoxer) combiner.combine(LongBoxer.normalize(LongBoxer.fromLong(jArr[i12])), new LongBoxer(value))).value;
                }
                return Long.valueOf(value);
            }
            default:
                return null;
        }
    }
}
