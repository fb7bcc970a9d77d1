/*
 * Runs TaskExecutor.load on the stored loader when used as a Runnable, and hosts two static
 * helpers. One returns the lowest set bit of a byte. The other returns the last index in a double
 * array whose element satisfies a predicate. Each of these passes a mode constant into a
 * dispatcher that picks its case from the remainder of the mode by a divisor computed at run time.
 */
package app.core;

public class TaskRunnable implements Runnable {

    public final TaskExecutor loader;

    public TaskRunnable(TaskExecutor loader) {
        this.loader = loader;
    }

    public static Object dispatchIndex(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte value = (Byte) args[0];
                // Masking with 255 treats the byte as unsigned before lowestOneBit; e.g. 12
                // (binary 1100) gives 4, -128 becomes 128 and casts back to -128, and 0 gives 0.
                return ByteBoxer.box((byte) Integer.lowestOneBit(value & 255));
            case 3:
                double[] array = (double[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // the null-check messages are decoded inline
                short key = (short) ~(SeedStore.classSeed() ^ 0x30ca);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each code point is offset by the key XORed with its index to build the
                    // message for the array null check.
                    codes[count] = mapper.fromCode((key ^ count) + mapper.toCode(codePoint));
                    count++;
                }
                MessageTask.checkNotNull(array, new String(codes, 0, count));
                short shift = (short) (SeedState.getSeedIndex() ^ 0x3cbe);
                int[] predicateCodes = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateCount = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    predicateCodes[predicateCount] = mapper.fromCode(mapper.toCode(codePoint) - (shift + shift + shift + predicateCount));
                    predicateCount++;
                }
                MessageTask.checkNotNull(predicate, new String(predicateCodes, 0, predicateCount));
                // Scans from the end, so {1.0, 2.0, 3.0} with a predicate testing greater than 1
                // gives 2; an empty array or no match gives -1.
                int index = array.length - 1;
                while (index >= 0) {
                    if ((Boolean) predicate.extractKey(array[index])) {
                        return index;
                    }
                    index--;
                }
                return -1;
        }
        return null;
    }

    private Object executeTask(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                TaskExecutor.load(loader);
                return null;
        }
        return null;
    }

    public static final byte identityByte(byte value) {
        return (byte) dispatchIndex(586868, value);
    }

    public static final int lastIndexWhere(double[] array, KeyExtractor predicate) {
        return (int) dispatchIndex(520929, array, predicate);
    }
    @Override
    public void run() {
        executeTask(498635);
    }

    public Object route(int mode, Object... args) {
        return executeTask(mode, args);
    }
}
