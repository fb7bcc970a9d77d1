package app.core;

import java.util.Iterator;

public class CollectionMetrics {

    // Routes each public entry point to its body; the modulus is resolved at runtime.
    public static Object dispatch(int secretKey, Object... args) {
        Number number;
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    ElementIterable itemList = (ElementIterable) args[0];
                    int seed = SeedMask.get();
                    short key = (short) ((seed | 0xffffef1f) & (~seed | ~-4321));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        int shift = key + key;
                        int carry = length;
                        // bitwise addition of the position to the shift
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[length] = charMapper.toChar(index - shift);
                        length++;
                    }
                    ParamChecks.checkNotNull(itemList, new String(codes, 0, length));
                    long sum = 0L;
                    for (Iterator iterator = itemList.iterator(); iterator.hasNext();) {
                        LongBoxer item = (LongBoxer) iterator.next();
                        long value = item.longValue();
                        sum = (sum & value) + (sum | value);
                    }
                    number = sum;
                    break;
                }
            case 2:
                {
                    ElementIterable countList = (ElementIterable) args[0];
                    int seed = SeedOffset.get();
                    short key = (short) (~-32185 & seed | ~seed & ~0x7db8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        int shifted = key + length;
                        while (index != 0) {
                            int sum = shifted ^ index;
                            index = (shifted & index) << 1;
                            shifted = sum;
                        }
                        codes[length] = charMapper.toChar(shifted);
                        length = (length & 1) + (length | 1);
                    }
                    ParamChecks.checkNotNull(countList, new String(codes, 0, length));
                    int i = 0;
                    for (Iterator iterator = countList.iterator(); iterator.hasNext();) {
                        Counter count = (Counter) iterator.next();
                        int value = count.count();
                        // bitwise addition of the count to the running total
                        while (value != 0) {
                            int sum = i ^ value;
                            value = (i & value) << 1;
                            i = sum;
                        }
                    }
                    number = i;
                    break;
                }
            case 3:
                {
                    long[] values = (long[]) args[0];
                    KeyExtractor mapper = (KeyExtractor) args[1];
                    short nameKey = (short) (SeedMask.get() ^ 0xffffcc02);
                    int nameSeed = SeedMask.get();
                    ParamChecks.checkNotNull(values, NameDecoder.decode("", nameKey, (short) ((nameSeed | 0xffffa75b) & (~nameSeed | ~-22693))));
                    int baseSeed = SeedOffset.get();
                    short base = (short) (~-4966 & baseSeed | ~baseSeed & ~0x1365);
                    int stepSeed = SeedOffset.get();
                    short step = (short) (~-31909 & stepSeed | ~stepSeed & ~0x7ca4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        short[] keys = ShortKeyTable.keys;
                        short tableKey = keys[length % keys.length];
                        int shift = length * step;
                        int carry = base;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[length] = charMapper.toChar(index - (tableKey ^ shift));
                        length++;
                    }
                    ParamChecks.checkNotNull(mapper, new String(codes, 0, length));
                    double total = 0.0;
                    for (long value : values) {
                        total += ((Number) mapper.extractKey(value)).doubleValue();
                    }
                    number = total;
                    break;
                }
            default:
                return null;
        }
        return number;
    }

    public static final long checksum(ElementIterable itemList) {
        return (Long) dispatch(171445, itemList);
    }

    public static final int countChecksum(ElementIterable countList) {
        return (Integer) dispatch(197822, countList);
    }

    public static final double sumMapped(long[] values, KeyExtractor mapper) {
        return (Double) dispatch(131883, values, mapper);
    }
}
