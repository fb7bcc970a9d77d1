/*
 * Bundles a Runnable that signals completion to a TimedSubscriber's downstream with static helpers
 * for double arrays and output streams. run, reverse and create each pass a fixed code to a router
 * that reduces it modulo a value derived from RandomSeeds.nextInt3(). reverse checks its array and
 * range, then flips that slice in place. create checks both arguments for null before it wraps the
 * stream in an OutputStreamWriter. sort passes straight to java.util.Arrays.sort.
 */
package app.core;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class CompleteRunnable implements Runnable {
    public final TimedSubscriber holder;

    public CompleteRunnable(TimedSubscriber holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        route(116183);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Maps an operation code to its implementation.
    private Object route(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                try {
                    // The finally block makes the scheduler drain even when onComplete throws; the
                    // exception still propagates after the drain.
                    this.holder.downstream.onComplete();
                } finally {
                    this.holder.scheduler.drain();
                }
                return null;
            default:
                return null;
        }
    }

    public static Object routeStatic(int code, Object... args) {
        OutputStreamWriter writer = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) args[0];
                int fromIndex = (Integer) args[1];
                int toIndex = (Integer) args[2];
                NullChecks.checkNotNull(values, StringDecoderB.decode("", (short) (SecureRandomization.nextInt2() ^ 0xffffb23a)));
                AbstractFloatList.rangeChecker.checkRange(fromIndex, toIndex, values.length);
                // With fromIndex 2 and toIndex 7, middle is 4 and last starts at 6, so positions 2
                // and 6 swap, then 3 and 5, and 4 stays put. A slice of zero or one element gives
                // fromIndex == middle and leaves the array unchanged.
                int middle = (fromIndex + toIndex) / 2;
                if (fromIndex == middle) {
                    break;
                }
                // Swap elements pairwise from both ends towards the middle.
                int last = toIndex - 1;
                for (; fromIndex < middle; fromIndex++) {
                    double d = values[fromIndex];
                    values[fromIndex] = values[last];
                    values[last] = d;
                    last--;
                }
                // The reverse case leaves writer unset, so routeStatic returns null for it.
                break;
            }
            case 3: {
                OutputStream stream = (OutputStream) args[0];
                Charset charset = (Charset) args[1];
                int seed = SecureRandomization.nextInt2();
                short key = (short) ((seed | 0xffffe5b2) & (~seed | ~-6734));
                short step = (short) (SecureRandomization.nextInt2() ^ 0xfffff786);
                int[] decoded = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int i = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    int shift = i * step;
                    decoded[i] = codec.fromValue((~key & shift | ~shift & key) + charValue);
                    i++;
                }
                // The stream is checked before the charset, so a null stream is reported even when
                // both arguments are null.
                NullChecks.checkNotNull(stream, new String(decoded, 0, i));
                short charsetKey = (short) (SeedInt.getSeed() ^ 0xffffda14);
                short charsetOffset = (short) (SeedInt.getSeed() ^ 0xffffbb15);
                int[] charsetDecoded = new int["".length()];
                CodePointReader charsetCodePoints = new CodePointReader("");
                int j = 0;
                while (charsetCodePoints.hasNext()) {
                    int codePoint = charsetCodePoints.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    charsetDecoded[j] = codec.fromValue(codec.toValue(codePoint) - ((charsetKey & j) + (charsetKey | j)) - charsetOffset);
                    j++;
                }
                NullChecks.checkNotNull(charset, new String(charsetDecoded, 0, j));
                // The writer is created only after both null checks have passed.
                writer = new OutputStreamWriter(stream, charset);
                break;
            }
            default:
                return null;
        }
        return writer;
    }

    public static final void reverse(double[] values, int fromIndex, int toIndex) {
        routeStatic(342890, values, Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
    }

    public static final OutputStreamWriter create(OutputStream outputStream, Charset charset) {
        return (OutputStreamWriter) routeStatic(494553, outputStream, charset);
    }

   /**
    * Unlike reverse, sort does no checks of its own and relies on Arrays.sort to throw for a null
    * array or an invalid range.
    */
   public static void sort(double[] array, int value1, int value2) {
      java.util.Arrays.sort(array, value1, value2);
   }
}
