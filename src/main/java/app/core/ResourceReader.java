/*
 * Reads the whole content of a URL into a byte array, and computes a running fold of a long array
 * into a list. Both public methods pass a fixed code to dispatchResource, whose cases check their
 * arguments against null with built messages before doing the work. An IOException from opening or
 * reading the stream reaches the caller.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceReader {
    public static double defaultValue = 0.0;

    public static final byte[] readBytes(URL url) throws IOException {
        return (byte[]) dispatchResource(349485, url);
    }

    public static final List scanLongs(long[] values, Combiner combiner) throws IOException {
        return (List) dispatchResource(441802, values, combiner);
    }

    public static Object dispatchResource(int i, Object... objArr) throws IOException {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                URL url = (URL) objArr[0];
                int seed = Sequence.nextInt();
                // Two keys come from separate Sequence seeds; each message char is the encoded
                // step plus key, its position and key2.
                short key = (short) (~-26102 & seed | ~seed & ~0x65f5);
                int seed2 = Sequence.nextInt();
                short key2 = (short) (~-7052 & seed2 | ~seed2 & ~0x1b8b);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    int readChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(readChar);
                    int encodeStep = forCode.encodeStep(readChar);
                    int sum = key + index;
                    // sum += encodeStep
                    while (encodeStep != 0) {
                        int partial = sum ^ encodeStep;
                        encodeStep = (sum & encodeStep) << 1;
                        sum = partial;
                    }
                    codes[index] = forCode.decodeStep(sum + key2);
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(url, new String(codes, 0, index));
                // The stream is opened before the try, so a failure to open propagates without
                // reaching the close in the finally.
                Closeable openStream = url.openStream();
                // Stays null on success; the catch records whatever is thrown, so the finally
                // hands the propagating Throwable, or null, to closeSuppressed along with the
                // stream.
                Throwable cause = null;
                try {
                    InputStream inputStream = (InputStream) openStream;
                    String message = UuidTypeHandler.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffbf9c),
                            (short) (RandomSource.nextInt2() ^ 0xffff9d34));
                    NodeMap.requireNonNull(inputStream, message);
                    // Returning from inside the try still runs the finally, so the stream is
                    // closed after all bytes are read.
                    return ClickHandler21.readAllBytes(inputStream);
                } catch (Throwable th) {
                    cause = th;
                    throw th;
                } finally {
                    MiscUtil.closeSuppressed(openStream, cause);
                }
            case 4:
                long[] values = (long[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                int seed3 = SeedSource.nextInt();
                int seed4 = SeedSource.nextInt();
                MessageTask.checkNotNull(values,
                        CharDecoder.decode("", (short) ((seed3 | 0x6127) & (~seed3 | ~24871)),
                        (short) (~15682 & seed4 | ~seed4 & 0x3d42)));
                int seed5 = IntSource.nextInt();
                MessageTask.checkNotNull(combiner,
                        StringDecoderB.decodeChars("", (short) ((seed5 | 0xfffffe7a) & (~seed5 | ~-390))));
                // An empty array returns the list from TextFormatter.getItems() without calling
                // combiner.
                if (values.length == 0) {
                    return TextFormatter.getItems();
                }
                long j = values[0];
                // Each entry is the fold up to that position: for [1, 2, 3] and a combiner that
                // adds, the list becomes [1, 3, 6].
                ArrayList arrayList = new ArrayList(values.length);
                arrayList.add(Long.valueOf(j));
                int length = values.length;
                for (int position = 1; position < length; position++) {
                    // The combiner gets the running value first and the next element second; its
                    // result is read through Number.longValue, so any numeric type it returns is
                    // turned into a long.
                    j = ((Number) combiner.combine(Long.valueOf(j), Long.valueOf(values[position]))).longValue();
                    arrayList.add(Long.valueOf(j));
                }
                return arrayList;
            default:
                return null;
        }
    }
}
