/*
 * Blocks the calling thread until download work posted to the handler's own handler signals a
 * latch, or until 30 seconds pass, then returns the downloaded value. The posted SortTask2 is
 * given this instance, and the latch and the volatile downloaded field are the state shared with
 * it. Static helpers null-check their inputs, then sum the values a KeyExtractor gives for each
 * character of a sequence, or for each element of an int array. All calls go through dispatch
 * switches keyed on the remainder against a DispatchSeed-derived value.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LatchedFuture implements ThrowingFunction3 {

    /**
     * A CountDownLatch cannot be reset, so after it reaches zero later waits return at once unless
     * a new latch is assigned.
     */
    public CountDownLatch latch;
    /**
     * Volatile so that a value written by another thread is visible to the thread returning from
     * apply.
     */
    public volatile Long downloaded;

    public final DownloadManagerBase handler;

    public LatchedFuture(DownloadManagerBase handler) {
        this.handler = handler;
        latch = new CountDownLatch(1);
        // Starts at zero, so a wait that times out before any update returns 0.
        downloaded = 0L;
    }

    @Override
    public Object apply(final Object t) throws Exception {
        return dispatchAsync(415879, t);
    }

    private Object dispatchAsync(int n, Object... args) {
        try {
            switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 457:
                    return dispatchAsync415879((DownloadTask5)args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException pass through unchanged, even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    private Long dispatchAsync415879(DownloadTask5 newTask) throws InterruptedException {
        handler.handler.post(new SortTask2(this, newTask));
        // The boolean from await is ignored, so a timeout and a completed signal look the same to
        // the caller; only downloaded reflects the outcome.
        latch.await(30L, TimeUnit.SECONDS);
        return downloaded;
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                return sumValues2((CharSequence)args[0], (KeyExtractor)args[1]);
            case 3:
                return sumValues2((int[])args[0], (KeyExtractor)args[1]);
            default:
                return null;
        }
    }

    private static long sumValues2(CharSequence source, KeyExtractor valueExtractor) {
        int sourceSeed = BiasSeed.value();
        short sourceKey = (short) (~13228 & sourceSeed | ~sourceSeed & 0x33ac);
        int[] sourceName = new int["".length()];
        CodePointReader sourceReader = new CodePointReader("");
        int sourceLength = 0;
        while (sourceReader.hasNext()) {
            int codePoint = sourceReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[sourceLength % table.length];
            // Each code point is lowered by (sourceKey + index) XOR a table entry chosen
            // cyclically by index.
            sourceName[sourceLength] = codec.fromCode(code - ((sourceKey + sourceLength) ^ tableKey));
            sourceLength++;
        }
        NullChecks.checkParameter(source, new String(sourceName, 0, sourceLength));

        int extractorSeed = PadSeed.value();
        short extractorKey = (short) ((extractorSeed | 0xfffffb74) & (~extractorSeed | ~-1164));
        int[] extractorName = new int["".length()];
        CodePointReader extractorReader = new CodePointReader("");
        int extractorLength = 0;
        while (extractorReader.hasNext()) {
            int codePoint = extractorReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The offset is three times the key plus the index.
            extractorName[extractorLength] = codec.fromCode(extractorKey + extractorKey + extractorKey + extractorLength + code);
            extractorLength++;
        }
        NullChecks.checkParameter(valueExtractor, new String(extractorName, 0, extractorLength));

        long sum = ULongValue.create(0L);
        for (int i = 0; i < source.length(); ++i) {
            char ch = source.charAt(i);
            // The extractor must return a ULongValue for every character. Mapping 'a' to 1 and 'b'
            // to 2 gives 6 for "abba", and overflow wraps as plain long addition.
            sum += ((ULongValue) valueExtractor.extractKey(ch)).toLong();
        }
        return sum;
    }

    private static double sumValues2(int[] values, KeyExtractor mapper) {
        int valuesSeed = PadSeed.value();
        short valuesKey = (short) (~-27323 & valuesSeed | ~valuesSeed & ~0x6aba);
        int[] valuesName = new int["".length()];
        CodePointReader valuesReader = new CodePointReader("");
        int valuesLength = 0;
        while (valuesReader.hasNext()) {
            int codePoint = valuesReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[valuesLength % table.length];
            valuesName[valuesLength] = codec.fromCode((tableKey ^ (valuesKey + valuesKey + valuesLength)) + code);
            valuesLength++;
        }
        NullChecks.checkParameter(values, new String(valuesName, 0, valuesLength));

        int mapperSeed = ShiftSeed.value();
        short mapperKey = (short) (~-15509 & mapperSeed | ~mapperSeed & ~0x3c94);
        int[] mapperName = new int["".length()];
        CodePointReader mapperReader = new CodePointReader("");
        int mapperLength = 0;
        while (mapperReader.hasNext()) {
            int codePoint = mapperReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The subtracted offset grows by one per position.
            mapperName[mapperLength] = codec.fromCode(code - (mapperKey + mapperLength));
            mapperLength++;
        }
        NullChecks.checkParameter(mapper, new String(mapperName, 0, mapperLength));

        double sum = 0.0;
        for (int i = 0; i < values.length; ++i) {
            // Each element is boxed before mapping, and the mapper must return a Number. With an
            // identity mapping, {1, 2, 3} sums to 6.0.
            sum += ((Number) mapper.extractKey(UnsignedInt.box(UnsignedIntArrays.elementAt(values, i)))).doubleValue();
        }
        return sum;
    }

    public static final long sumValues(CharSequence source, KeyExtractor valueExtractor) {
        // The cast unboxes the result, so a null from an unmatched dispatch case throws
        // NullPointerException.
        return (long)dispatchStatic(237386, source, valueExtractor);
    }

    public static final double sumValues(int[] values, KeyExtractor mapper) {
        return (double)dispatchStatic(494553, values, mapper);
    }

    public Object invoke(int n, Object... args) {
        // Forwards to the async dispatch, so a matching id blocks the caller just as apply does.
        return dispatchAsync(n, args);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
