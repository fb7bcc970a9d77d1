/*
 * Opens a PDF document for a content Uri through PdfiumCore, and hosts two static helpers:
 * unsigned radix formatting of a long and an emptiness check for long arrays. openSession and
 * invoke route to openInput, and the static helpers route to dispatch. Both select a case from the
 * key modulo a divisor computed from RandomSeeds.nextInt3, returning null when no case matches.
 * Any throwable raised while opening is rethrown unchanged through sneakyRethrow.
 */
package app.core;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public class UriSource implements SigningGateway {
    /**
     * The Uri opened on each openSession call; it is read at call time, so reassigning it changes
     * what later calls open.
     */
    public Uri uri;

    public static final String toRadixString(long value, int radix) {
        return (String)UriSource.dispatch(402236, value, radix);
    }

    // The operation is chosen by the key modulo a divisor derived at runtime.
    public static Object dispatch(int key, Object ... args) {
        Object result;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long value = (Long)args[0];
                int radix = (Integer)args[1];
                short offset = (short)(SeedStore.classSeed() ^ 34026);
                short subtrahend = (short)(SeedStore.classSeed() ^ 38533);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    codePoints[index] = codec.decodeStep((offset & index) + (offset | index) + codec.encodeStep(code) - subtrahend);
                    index++;
                }
                String message = new String(codePoints, 0, index);
                // Non-negative values are formatted directly; negative values are treated below as
                // unsigned 64-bit numbers.
                if (value >= 0L) {
                    String string = Long.toString(value, AsyncInvoker.requireValidDigit(radix));
                    NodeMap.requireNonNull(string, message);
                    result = string;
                    break;
                }
                // Unsigned division: halve first so the dividend stays non-negative.
                long divisor = (long)radix;
                long quotient = (value >>> 1) / divisor << 1;
                // The remainder can reach just under twice the divisor, so one correction step
                // suffices; for -1 (2^64 - 1) in radix 10, the quotient 1844674407370955160 and
                // remainder 15 become 1844674407370955161 and 5.
                long remainder = value - quotient * divisor;
                if (remainder >= divisor) {
                    quotient = quotient + 1L;
                    remainder -= divisor;
                }
                String string = Long.toString(quotient, AsyncInvoker.requireValidDigit(radix));
                NodeMap.requireNonNull(string, message);
                String remainderText = Long.toString(remainder, AsyncInvoker.requireValidDigit(radix));
                NodeMap.requireNonNull(remainderText, message);
                // Quotient digits followed by the single remainder digit give the full unsigned
                // text, "18446744073709551615" in the example above.
                result = string + remainderText;
                break;
            }
            case 3: {
                long[] values = (long[])args[0];
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                Preconditions.checkNotNull(values, TextCodec.decode("", (short)((firstSeed | 10494) & (~firstSeed | ~10494)), (short)(secondSeed ^ 5214)));
                // A null array is rejected by the check first; otherwise the result is true only
                // when the array has no elements.
                result = values.length == 0;
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static final boolean isEmpty(long[] list) {
        return (Boolean)UriSource.dispatch(382455, list);
    }

    private Object openInput(int n, Object ... objectArray) {
        try {
            switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 6208: {
                    Context context = (Context)objectArray[0];
                    PdfiumCore loader2 = (PdfiumCore)objectArray[1];
                    String string = (String)objectArray[2];
                    // Opens a file descriptor for the stored Uri with a mode string built from a
                    // seed, then lets PdfiumCore parse it, passing the third argument as the
                    // document password.
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri target = this.uri;
                    short modeSeed = (short)(SeedState.getSeedIndex() ^ 15264);
                    int[] modeCodePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        modeCodePoints[index] = codec.decodeStep(codec.encodeStep(code) - (modeSeed ^ index));
                        index++;
                    }
                    return loader2.newDocument(contentResolver.openFileDescriptor(target, new String(modeCodePoints, 0, index)), string);
                }
            }
            return null;
        }
        catch (Throwable throwable) {
            // Throwables, including the IOException that openSession declares, propagate without
            // being wrapped.
            throw UriSource.sneakyRethrow(throwable);
        }
    }

    public UriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument openSession(Context context, PdfiumCore loader, String possibleSigSource) throws IOException {
        return (PdfDocument)this.openInput(256780, context, loader, possibleSigSource);
    }

    /**
     * The cast to T is erased, so checked exceptions are thrown without wrapping; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T)t;
    }

    @Override
    public Object invoke(int key, Object ... args) {
        return this.openInput(key, args);
    }
}
