/*
 * Writes a map entry to a Writer2 as key, separator and value, and offers two static helpers:
 * fetching a list element by index and building an insertion-ordered map from an int array. Every
 * public method passes a fixed selector into a private or static dispatcher. The dispatcher
 * reduces that selector modulo a value mixed from RandomSeeds.nextInt3() and runs the matching
 * case, and an unmatched remainder yields null without error. Argument arrays are positional, so
 * callers of dispatch must pass objects in the order each case casts them.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EntryEncoder implements ValueSetter {
    public final SqliteMetaData operator;

    public EntryEncoder(SqliteMetaData baseOperator) {
        this.operator = baseOperator;
    }

    private Object writeEntryImpl(int i, Object... objArr) {
        // Only the remainder of the selector decides the branch. Any remainder other than the
        // single case returns null, so a call through dispatch can silently do nothing.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886: {
                Writer2 writer2 = (Writer2) objArr[0];
                Map.Entry entry = (Map.Entry) objArr[1];
                String value;
                // A null value is swapped for a decoded default text, so the writer never receives
                // null in the value slot.
                if (entry.getValue() == null) {
                    int seed = SeedGenerator.getSeed();
                    value = StringDecoder3.decrypt("", (short) (~10305 & seed | ~seed & 0x2841));
                } else {
                    value = (String) entry.getValue();
                }
                // Written as key, separator, value.
                writer2.write(entry.getKey(), false)
                        .write(CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x1815)), false)
                        .write(value, false);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object compute(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List list = (List) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int seedIndex = SeedState.getSeedIndex();
                // The list is checked for null before indexing; an out-of-range index surfaces
                // from list.get itself.
                Preconditions2.checkNotNull(list, StringDecoderB.decode("", (short) (~8980 & seedIndex | ~seedIndex & 0x2314)));
                obj = list.get(intValue);
                break;
            }
            case 3: {
                int[] iArr2 = (int[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int nextInt32 = RandomSeeds.nextInt3();
                // (x | m) & (~x | ~m) is x XOR m, so key is the seed XORed with 0x6f60 and
                // truncated to 16 bits.
                short key = (short) ((nextInt32 | 0x6f60) & (~nextInt32 | ~28512));
                short step = (short) (RandomSeeds.nextInt3() ^ 0x2567);
                int[] iArr3 = new int["".length()];
                StringCharReader reader4 = new StringCharReader("");
                int i13 = 0;
                while (reader4.hasNext()) {
                    int nextChar2 = reader4.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar2);
                    int encodeStep3 = forCode3.encodeStep(nextChar2);
                    int product = i13 * step;
                    int i14 = ~key & product | ~product & key;
                    // (a & b) + (a | b) equals a + b, so each decoded char is its step value plus
                    // key XOR (index * step).
                    iArr3[i13] = forCode3.decodeStep((i14 & encodeStep3) + (i14 | encodeStep3));
                    i13++;
                }
                Preconditions2.checkNotNull(iArr2, new String(iArr3, 0, i13));
                int classSeed = SeedStore.classSeed();
                Preconditions2.checkNotNull(keyExtractor, DialogHelper.convertChars("",
                        (short) (~-19092 & classSeed | ~classSeed & ~0x4a93), (short) (SeedStore.classSeed() ^ 0xffffdb06)));
                int capacity;
                // The map starts with at least 16 buckets and keeps keys in array order. A
                // repeated key keeps its first position but takes the later value.
                LinkedHashMap linkedHashMap = new LinkedHashMap((capacity = Hashing.capacity(iArr2.length)) < 16 ? 16 : capacity);
                int length = iArr2.length;
                int i17 = 0;
                while (i17 < length) {
                    int index = Counter.toIndex(iArr2[i17]);
                    linkedHashMap.put(Counter.keyAt(index), keyExtractor.extractKey(new Counter(index)));
                    // Increment i17 by one using carry propagation.
                    int i19 = 1;
                    while (i19 != 0) {
                        int i21 = i17 ^ i19;
                        i19 = (i17 & i19) << 1;
                        i17 = i21;
                    }
                }
                obj = linkedHashMap;
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public static final Object elementAt(List list, int i) {
        return compute(520928, list, Integer.valueOf(i));
    }

    public static final Map decodeMap(int[] iArr, KeyExtractor keyExtractor) {
        return (Map) compute(184635, iArr, keyExtractor);
    }

    @Override // app.core.ValueSetter
    public void set(Writer2 writer2, Object value) {
        writeEntryImpl(355368, writer2, value);
    }

    public Object dispatch(int i, Object... objArr) {
        return writeEntryImpl(i, objArr);
    }
}
