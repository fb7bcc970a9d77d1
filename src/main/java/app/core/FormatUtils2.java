/*
 * Two static helpers share one keyed dispatch. One maps each double in an array to a key computed
 * by a KeyExtractor and keeps array order. The other renders a Date with a SimpleDateFormat
 * pattern. Both public methods only forward their arguments to dispatchStatic.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FormatUtils2 {

    public static final Map buildValueMap(double[] dArr, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(402236, dArr, keyExtractor);
    }

    public static String formatDate(Date date, String str) {
        return (String) dispatchStatic(296733, date, str);
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 2: {
                double[] dArr = (double[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short seed = (short) (SeedGenerator.getSeed() ^ 0x1141);
                int seed2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(dArr, IntRangeIterator.decrypt("", seed, (short) ((seed2 | 0x4173) & (~seed2 | ~16755))));
                int seed3 = Sequence.nextInt();
                short nextInt2 = (short) (~-32109 & seed3 | ~seed3 & ~0x7d6c);
                int seed4 = Sequence.nextInt();
                short nextInt3 = (short) ((seed4 | 0xffffdbcf) & (~seed4 | ~-9265));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encodeStep = codec.encodeStep(nextChar);
                    short[] table = JsonMapAccessor.decodeTable;
                    short s = table[i3 % table.length];
                    int i5 = i3 * nextInt3 + nextInt2;
                    iArr[i3] = codec.decodeStep(encodeStep - ((s | i5) & (~s | ~i5)));
                    // adds one to the index without using +
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i3 ^ carry;
                        carry = (i3 & carry) << 1;
                        i3 = sum;
                    }
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr, 0, i3));
                // The capacity comes from ForwardingSingleObserver.capacityFor applied to the
                // array length, with a floor of 16 so that small or empty arrays still get at
                // least a 16-slot table.
                int capacityFor = ForwardingSingleObserver.capacityFor(dArr.length);
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor < 16 ? 16 : capacityFor);
                int length = dArr.length;
                // (i & 1) + (i | 1) equals i + 1: for i = 4 it is 0 + 5, and for i = 5 it is 1 +
                // 5.
                for (int i7 = 0; i7 < length; i7 = (i7 & 1) + (i7 | 1)) {
                    // Each value is boxed to a Double key. A repeated value overwrites its entry's
                    // extractor result but keeps its first position. Double.equals treats NaN as
                    // equal to NaN and 0.0 as unequal to -0.0, so all NaNs share one entry while
                    // the two zeros get separate ones.
                    double d = dArr[i7];
                    ((Map) linkedHashMap).put(d, keyExtractor.extractKey(d));
                }
                return (Map) linkedHashMap;
            }
            case 3: {
                Date date = (Date) args[0];
                String pattern = (String) args[1];
                // A new formatter per call means SimpleDateFormat's mutable state is never shared
                // between callers; an invalid pattern throws IllegalArgumentException and a null
                // pattern throws NullPointerException.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                simpleDateFormat.setLenient(false);
                return simpleDateFormat.format(date);
            }
            default:
                return null;
        }
    }
}
