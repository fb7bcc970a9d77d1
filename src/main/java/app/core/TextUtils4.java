/*
 * Holds two static helpers. One produces the running accumulation of a float array under a
 * caller-supplied combiner. The other reads items from a character stream through
 * DialogButtonListener.readJson, hands each one to a key extractor, and closes the stream
 * afterwards. Both public methods pass a selector to dispatch, which picks a branch by the
 * selector modulo a runtime value from RandomSeeds and rethrows any failure unchanged.
 */
package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextUtils4 {

    public static final List accumulate(float[] fArr, Combiner combiner) throws IOException {
        return (List) dispatch(316513, fArr, combiner);
    }

    public static Object dispatch(int i, Object... objArr) throws IOException {
        try {
            Object obj = null;
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    float[] values = (float[]) objArr[0];
                    Combiner combiner = (Combiner) objArr[1];
                    int i2 = RandomSource.nextInt2();
                    int i3 = RandomSource.nextInt2();
                    MessageTask.checkNotNull(values, LookupHelper.convertChars("", (short) ((i2 | -16130) & ((i2 ^ -1) | 16129)), (short) ((i3 | -6049) & ((i3 ^ -1) | 6048))));
                    MessageTask.checkNotNull(combiner, StringDecoder3.decode("", (short) (SeedGenerator.getSeed() ^ 2274)));
                    // An empty array returns the shared EmptyList.EMPTY rather than a new list.
                    if ((values.length == 0 ? 1 : 0) != 0) {
                        obj = (List) EmptyList.EMPTY;
                        break;
                    } else {
                        float value = values[0];
                        // Sized to the input length, because the result holds exactly one entry
                        // per input value.
                        ArrayList arrayList = new ArrayList(values.length);
                        arrayList.add(Float.valueOf(value));
                        int length = values.length;
                        int i4 = 1;
                        while (i4 < length) {
                            // Each entry is the combiner applied to the previous entry and the
                            // next input. With {1, 2, 3} and addition, the list is [1, 3, 6]. The
                            // combiner must return a Number.
                            value = ((Number) combiner.combine(Float.valueOf(value), Float.valueOf(values[i4]))).floatValue();
                            arrayList.add(Float.valueOf(value));
                            i4++;
                        }
                        obj = (List) arrayList;
                        break;
                    }
                case 2:
                    Reader reader = (Reader) objArr[0];
                    KeyExtractor extractor = (KeyExtractor) objArr[1];
                    short s = (short) (MersenneTwisterRandom.randomInt() ^ -29948);
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i7 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int codedBase = forCode.codedBase(nextChar);
                        int i8 = (s & s) + (s | s) + s;
                        // (i8 & i7) + (i8 | i7) equals i8 + i7, so each code is shifted by a fixed
                        // amount plus its position.
                        iArr[i7] = forCode.selfBase(codedBase - ((i8 & i7) + (i8 | i7)));
                        i7++;
                    }
                    String str = new String(iArr, 0, i7);
                    // The reader and extractor are both null-checked before any wrapping or
                    // reading starts.
                    MessageTask.checkNotNull(reader, str);
                    int i9 = Sequence.nextInt();
                    short s2 = (short) ((i9 | -20570) & ((i9 ^ -1) | 20569));
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i10 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int codedBase2 = forCode2.codedBase(nextChar2);
                        short[] sArr = JsonMapAccessor.decodeTable;
                        short s3 = sArr[i10 % sArr.length];
                        iArr2[i10] = forCode2.selfBase(codedBase2 - (s3 ^ (s2 + i10)));
                        i10++;
                    }
                    String str2 = new String(iArr2, 0, i10);
                    MessageTask.checkNotNull(extractor, str2);
                    // An existing BufferedReader is used as is; any other Reader is wrapped with
                    // an 8192-character buffer. Closing the wrapper also closes the given reader.
                    Closeable closeable = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
                    Throwable th = null;
                    try {
                        try {
                            // Each item from readJson goes to extractKey in order. The extractor's
                            // return value is dropped, so the extractor matters only for what it
                            // does with each item.
                            for (Iterator iterator = DialogButtonListener.readJson((BufferedReader) closeable).iterator(); iterator.hasNext();) {
                                Object item = iterator.next();
                                extractor.extractKey(item);
                            }
                            DefaultName defaultName = DefaultName.INSTANCE;
                        } catch (Throwable e) {
                            // Keeps the first failure so the close call below receives it along
                            // with the stream.
                            th = e;
                            throw e;
                        }
                    } catch (Throwable e) {
                        // On failure the stream is closed with the caught throwable, and that
                        // throwable is rethrown. On success, the call after the block closes it
                        // with null.
                        CloseableUtils.closeFinally(closeable, th);
                        throw e;
                    }
                    CloseableUtils.closeFinally(closeable, null);
                    // This branch leaves obj null, so readLines produces no value.
                    break;
                default:
                    return null;
            }
            return obj;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void readLines(Reader reader, KeyExtractor extractor) throws IOException {
        dispatch(309920, reader, extractor);
    }

    /**
     * Generic throw that lets checked exceptions such as IOException leave dispatch unwrapped. It
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
