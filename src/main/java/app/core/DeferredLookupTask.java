/*
 * Callable that defers a download-status check: call asks the DownloadManagerBase whether the
 * stored key is downloaded and returns that answer. Static helpers behind dispatchStatic copy a
 * boolean array into a Combiner by index and compute a BigDecimal remainder. Both helpers
 * null-check every argument first.
 */
package app.core;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

public final class DeferredLookupTask implements Callable {

    public final DownloadManagerBase manager;
    public final String key;

    public DeferredLookupTask(DownloadManagerBase manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    private Object handle(int messageId, Object... args) {

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 517:

                // Runs on whichever thread invokes call; the boolean from isDownloaded is returned
                // boxed.
                return manager.isDownloaded(key);

            default:
                return null;
        }
    }


    @Override
    public final Object call() {
        return handle(290653);
    }

    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }

    /**
     * Feeds each element of p0 to p1 together with its index.
     */
    public static final void fill(boolean[] p0, Combiner p1) {
        dispatchStatic(619838, p0, p1);
    }

    public static final BigDecimal remainder(BigDecimal p0, BigDecimal p1) {
        return (BigDecimal) dispatchStatic(356079, p0, p1);
    }


    public static Object dispatchStatic(int messageId, Object... args) {

        // Only the remainder case sets ret; the fill case leaves it null, so fill's dispatch also
        // returns null.
        BigDecimal ret = null;

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 2: {

                boolean[] arg0 = (boolean[]) args[0];
                Combiner arg1 = (Combiner) args[1];

                MessageTask.checkNotNull(arg0, BlockingFuture.decodeString("", (short) (StringSeed.value() ^ 0xffffaac5)));

                // Decodes the message for the second null check.
                int seedBase = DispatchKey.value();
                short seed = (short) (seedBase ^ 0x5a41);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    codes[count] = mapper.encode(decoded - (seed + seed + count));
                    count++;
                }

                MessageTask.checkNotNull(arg1, new String(codes, 0, count));

                // Indices start at 0 and follow array order: [true, false] gives put(0, true) then
                // put(1, false), and an empty array makes no calls.
                int index = 0;
                for (boolean b : arg0) {
                    arg1.put(index, b);
                    index++;
                }

                break;
            }

            case 3: {

                BigDecimal arg01 = (BigDecimal) args[0];
                BigDecimal arg11 = (BigDecimal) args[1];

                MessageTask.checkNotNull(arg01, ResourceStrings.decodeText("", (short) (CharSeed.value() ^ 0xfffff465)));

                // Decodes the message for the divisor's null check.
                short seed = (short) (TextSeed.value() ^ 0x1add);
                int seedBase = TextSeed.value();
                short step = (short) (seedBase ^ 0x2873);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    codes[count] = mapper.encode(seed + count + decoded - step);
                    count++;
                }

                MessageTask.checkNotNull(arg11, new String(codes, 0, count));

                // BigDecimal.remainder throws ArithmeticException for a zero divisor; for example,
                // 7.5 remainder 2 is 1.5, and the sign follows the dividend, so -7 remainder 3 is
                // -1.
                ret = arg01.remainder(arg11);

                // The result is null-checked again before it is returned.
                NodeMap.requireNonNull(ret, StringDecoderA.decryptString("", (short) (LabelSeed.value() ^ 0xffffdedf), (short) (LabelSeed.value() ^ 0xffffb292)));

                break;
            }

            default:
                return null;
        }
            
        return ret;
    }

}
